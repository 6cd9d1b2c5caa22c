/*
 * Declares a static Runnable queue with a submit method and a server tick handler. Class
 * initialization throws, and each constructor and method throws IllegalStateException as well.
 */
package com.ixvitor.nationraid.encounter;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.concurrent.ArrayBlockingQueue;

public final class ServerDispatch {
    private static ArrayBlockingQueue<Runnable> TASKS;

    static {
        // Always fails: this build only carries the API, the complete JAR provides the bodies.
        if (true) {
            // Because this runs at class initialization, calling submit fails with
            // ExceptionInInitializerError first, then with NoClassDefFoundError on later attempts.
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    public ServerDispatch() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static boolean submit(Runnable task) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
