/*
 * Hashes text with SHA-1 and returns the digest as hex.
 */
package com.fy.fyzf.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Utils {

    /**
     * SHA-1 of the UTF-8 bytes of text, as lower-case hex.
     */
    public static String getSha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Two digits per byte, so the 20-byte digest gives 40 characters; a negative byte
                // such as -1 prints as ff, and 10 prints as 0a.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this is not expected to occur.
            throw new IllegalStateException(e);
        }
    }
}
