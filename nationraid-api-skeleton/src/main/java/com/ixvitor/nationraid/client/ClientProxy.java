/*
 * Client-side proxy that FML injects into NationRaid.proxy. It overrides four CommonProxy hooks:
 * handler registration, the two raid GUIs and party sync. Each override throws
 * IllegalStateException, as does the constructor.
 */
package com.ixvitor.nationraid.client;

import com.ixvitor.nationraid.common.CommonProxy;

public class ClientProxy extends CommonProxy {

    public ClientProxy() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    @Override
    public void registerHandlers() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    @Override
    public void openRaidGui() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    @Override
    public void openRaidAdminGui() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    @Override
    public void handlePartySync(String json) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
