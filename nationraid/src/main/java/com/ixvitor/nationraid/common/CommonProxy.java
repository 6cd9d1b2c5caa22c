/*
 * Each hook is an empty method, so calling them here does nothing.
 */
package com.ixvitor.nationraid.common;

public class CommonProxy {
    public void registerHandlers() {}
    public void openRaidGui() {}
    public void openRaidAdminGui() {}
    public void handlePartySync(String json) {}
}
