/*
 * Declares a public no-argument constructor and four public void methods, one of which takes a
 * String. All five throw IllegalStateException, so no CommonProxy, and no subclass instance, can
 * be constructed or called.
 */
package com.ixvitor.nationraid.common;

public class CommonProxy {
    public CommonProxy() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void registerHandlers() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void openRaidGui() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void openRaidAdminGui() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void handlePartySync(final String json) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
