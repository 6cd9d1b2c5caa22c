/*
 * Replaces the bytes of mod classes, as they load, with AES-GCM-decrypted copies read from JAR
 * resources. prepend puts this transformer ahead of the others, eligible decides which classes it
 * handles, and resource maps a class name to its .bin path. transform reads, authenticates and
 * checks the payload, and any failure stops class loading with an IllegalStateException.
 */
package com.ixvitor.nationraid.bootstrap.releasevault;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.launchwrapper.IClassTransformer;

/** Decrypts NationRaid classes from encrypted resources embedded in the JAR. */
public final class BytecodeTransformer implements IClassTransformer {
    private static final int LIMIT = 4194332;
    private static final String OWNER = "com.ixvitor.nationraid.";
    private static final SecretKeySpec KEY = key();

    private static SecretKeySpec key() {
        try {
            // The AES-128 key is the first 16 bytes of the SHA-256 digest of the build seed,
            // computed once at class init.
            return new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(BuildKey.seed()), 16), "AES");
        } catch (NoSuchAlgorithmException error) { throw new ExceptionInInitializerError(error); }
    }
    public static boolean eligible(String className) {
        // The bootstrap package, which holds this transformer and BuildKey, stays plain, as do
        // RaidMotion and its nested classes, so they load without decryption.
        return className != null && className.startsWith(OWNER) && !className.startsWith("com.ixvitor.nationraid.bootstrap.") && !className.equals("com.ixvitor.nationraid.client.gui.RaidMotion") && !className.startsWith("com.ixvitor.nationraid.client.gui.RaidMotion$");
    }
    public static String resource(String className) { return "META-INF/nationraid/bytecode/" + className.replace('.', '/') + ".bin"; }
    /**
     * Example: [A, B] becomes [BytecodeTransformer, A, B], so decryption runs before any listed
     * transformer sees the class.
     */
    public static String[] prepend(String[] transformers) {
        String[] result = new String[transformers.length + 1];
        result[0] = BytecodeTransformer.class.getName();
        System.arraycopy(transformers, 0, result, 1, transformers.length);
        return result;
    }
    public byte[] transform(String name, String transformedName, byte[] bytes) {
        String className = transformedName == null ? name : transformedName;
        if (bytes == null || !eligible(className)) return bytes;
        try (InputStream input = BytecodeTransformer.class.getClassLoader().getResourceAsStream(resource(className))) {
            if (input == null) throw new IOException("Missing encrypted class");
            ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192]; int read;
            while ((read = input.read(buffer)) != -1) {
                // Comparing the read size against the remaining room under LIMIT avoids overflow
                // from adding sizes.
                if (read > LIMIT - encrypted.size()) throw new IOException("Oversized class payload");
                encrypted.write(buffer, 0, read);
            }
            byte[] sealed = encrypted.toByteArray();
            // The payload is a 12-byte nonce, then ciphertext ending in a 16-byte tag. A 32-byte
            // minimum leaves room for at least the 4 magic bytes checked below.
            if (sealed.length < 32) throw new IOException("Truncated class payload");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, KEY, new GCMParameterSpec(128, sealed, 0, 12));
            // The class name is bound as associated data, so a payload fails authentication if it
            // is loaded under any other name.
            cipher.updateAAD(className.getBytes(StandardCharsets.UTF_8));
            byte[] plain = cipher.doFinal(sealed, 12, sealed.length - 12);
            // Decrypted bytes must begin with the 0xCAFEBABE class-file magic.
            if (plain.length < 4 || (plain[0] & 255) != 0xca || (plain[1] & 255) != 0xfe || (plain[2] & 255) != 0xba || (plain[3] & 255) != 0xbe) throw new IOException("Invalid class payload");
            return plain;
        } catch (Exception error) { throw new IllegalStateException("JAR protegido incompleto ou corrompido: " + className, error); }
    }
}
