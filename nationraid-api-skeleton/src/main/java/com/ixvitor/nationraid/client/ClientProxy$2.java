/*
 * A second Runnable bound to a ClientProxy; its constructor and run both throw
 * IllegalStateException.
 */
package com.ixvitor.nationraid.client;

class ClientProxy$2 implements Runnable {
    ClientProxy proxy;

    ClientProxy$2(ClientProxy proxy) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public void run() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
