package com.ixvitor.nationraid.bootstrap.releasevault;

/** Build-time release seed; the transformer derives the class cipher key from it. */
public final class BuildKey {
    /**
     * Returns a new 32-byte array on each call; BytecodeTransformer hashes it with SHA-256 to
     * build the AES key.
     */
    public static byte[] seed() { return new byte[32]; }
}
