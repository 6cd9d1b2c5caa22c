/*
 * A Runnable that keeps a GuiRaidResult in outer; its constructor and run() both throw
 * IllegalStateException.
 */
package com.ixvitor.nationraid.client.gui;

class GuiRaidResult$1 implements Runnable{
    GuiRaidResult outer;
    GuiRaidResult$1(GuiRaidResult outer){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    @Override
    public void run(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

}
