/*
 * Reads a whole asset file in 8 KB chunks and returns it as a UTF-8 string.
 */
package com.fy.fyzf.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a JSON file from the assets.
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        // All bytes are gathered before decoding, so a multi-byte character that is split across
        // two buffers still decodes whole.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // On an open or read failure the stack trace is printed and the bytes read so far are
            // returned. If the file could not be opened, that is an empty string.
            e.printStackTrace();
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
