package com.ixvitor.nationraid.bootstrap;

/** Set once the relic stat hook has been installed into the JRM stat methods. */
public final class RelicHookStatus {
    /**
     * Volatile so a value written during class transformation is seen by other threads; set true
     * only after a successful patch.
     */
    public static volatile boolean ready;
}
