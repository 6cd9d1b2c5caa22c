/*
 * Decides whether a host string is allowed. It reduces the string to a bare lower-case host name,
 * hashes that with SHA-256 into lower-case hex, and looks the hex up in a fixed set of digests.
 * Only digests are kept, so the accepted host names are never compared as text.
 */
package com.ixvitor.nationraid.security;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class DomainGuard {
    private DomainGuard() {}

    public static boolean isLocalTestingEnabled() {
        return false;
    }

    public static boolean isAuthorized(String rawHost) {
        return ALLOWED.contains(hash(normalize(rawHost)));
    }

    private static String normalize(String value) {
        if (value == null) return "";
        String host = value.trim().toLowerCase(Locale.ROOT);
        int schemeEnd = host.indexOf("://");
        if (schemeEnd >= 0) host = host.substring(schemeEnd + 3);
        int slash = host.indexOf('/');
        if (slash >= 0) host = host.substring(0, slash);
        int colon = host.indexOf(':');
        if (colon >= 0) host = host.substring(0, colon);
        while (host.endsWith(".")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }

    /**
     * Each byte becomes two hex digits, high nibble first, so a successful digest yields 64
     * characters; any exception returns an empty string instead.
     */
    private static String hash(String input) {
        try {
            byte[] raw = MessageDigest.getInstance("SHA-256").digest(input.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(64);
            for (byte b : raw) {
                sb.append(Character.forDigit((b >>> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static final Set<String> ALLOWED = new HashSet<String>(Arrays.asList(
            "b2e2bab2591e1c84e599fb7b7dadab995c072679a96582b333697bbaf9d67a6e",
            "472c8503510e584a9d3ca98a887e69183002169c489441591e0fb86320b5e5f2",
            "fe2eca6563c4c03d439a0a3f9391a0b3e52670a9182cbe79fc300301df6c940f",
            "bff8271d0ea28507cf845233f34a9c4c090f72666c702593ef199bedc5b31637",
            "1394f7959a77bf6f3eadbde39d195a5d7eaceabe657f5aa17bfdef7f9744adf3"
    ));
}
