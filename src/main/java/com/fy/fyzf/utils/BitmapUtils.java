package com.fy.fyzf.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Writes the bitmap as a JPEG (quality 80) to a new file in the temp (cache) directory.
     */
    public static File compressImage(Bitmap bitmap) {
        try {
            File file = File.createTempFile("img", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return file;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
