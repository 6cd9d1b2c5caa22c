/*
 * A Runnable holding a GuiRaid field; creating it or calling run() throws IllegalStateException,
 * and neither step triggers GuiRaid's class initialization.
 */
package com.ixvitor.nationraid.client.gui;

class GuiRaid$3 implements Runnable {
    GuiRaid screen;

    GuiRaid$3(GuiRaid screen) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @Override
    public void run() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
