/*
 * A static wrapper around Android's Base64 that turns a string into Base64 text.
 */
package com.fy.fyzf.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {

    /* UTF-8字节的Base64，不换行 */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
