/*
 * Ends the client's current session once per run. The first call sets a static flag before doing
 * anything, so every later call returns at once, whatever reason it passes.
 */
package com.ixvitor.nationraid.security;

import net.minecraft.client.Minecraft;

public final class SecurityKill {
    private static boolean triggered;

    private SecurityKill() {}

    public static void trigger(String reason) {
        if (triggered) return;
        triggered = true;
        // Any throwable from the client calls is swallowed, and the flag stays set even then.
        try {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71441_e != null) {
                mc.field_71441_e.func_72882_A();
            }
            mc.func_147108_a(null);
        } catch (Throwable ignored) {
        }
    }
}
