package com.ixvitor.nationraid.network;

/**
 * Runnable pairing a MsgRelicState handler with a message; its package-private constructor and run
 * both throw IllegalStateException, so it can be neither created nor run.
 */
class RelicStateTask implements Runnable {
    MsgRelicState.Handler self;
    MsgRelicState message;
    RelicStateTask(MsgRelicState.Handler self, MsgRelicState message) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    @Override
    public void run() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
