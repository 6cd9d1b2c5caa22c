package com.ixvitor.nationraid.network;

/**
 * Runnable pairing a MsgRewardsInfo handler with its message; the constructor and run both throw
 * IllegalStateException, leaving the two package-private fields unset.
 */
class RewardsInfoTask implements Runnable {
    MsgRewardsInfo.Handler self; MsgRewardsInfo message;
    RewardsInfoTask(MsgRewardsInfo.Handler self, MsgRewardsInfo message){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    @Override public void run() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
