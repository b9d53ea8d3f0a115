package com.ralvolio.academy.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request signature: every request carries ToMD5(key, action) in its "sign" field next to its own
 * timestamp and token.
 */
public class MD5Util {

    /**
     * Lower-case hex MD5 of key followed by action, e.g. ToMD5("member", "verifytoken") digests
     * "memberverifytoken". A null argument counts as an empty string.
     */
    public static String ToMD5(String key, String action) {
        String text = (key == null ? "" : key) + (action == null ? "" : action);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
