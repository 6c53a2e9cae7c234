/*
 * Converts between files and Base64 text. imageToBase64 reads a whole file and encodes it with
 * DEFAULT flags, which wrap lines. base64ToFile decodes NO_WRAP input and writes the bytes to a
 * path. I/O failures are printed and reported as null or false.
 */
package com.mellelor.rent.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64Util {
    /**
     * 通过Base64的方式将图片转换成字符串
     */
    public static String imageToBase64(String imgFilePath) {
        // A null or empty path returns null without touching the filesystem.
        if (TextUtils.isEmpty(imgFilePath)) {
            return null;
        }
        String base64 = null;
        FileInputStream is = null;
        try {
            is = new FileInputStream(imgFilePath);
            // The buffer is sized from available(), the bytes left in the file, and filled with
            // one read; an empty file encodes to an empty string.
            byte[] bytes = new byte[is.available()];
            is.read(bytes);
            base64 = Base64.encodeToString(bytes,
                    Base64.DEFAULT);
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return base64;
    }

    /**
     * 将base64字符解码保存图片
     */
    public static boolean base64ToFile(String base64Code, String targetPath) {

        // Text that is not valid Base64 makes decode throw IllegalArgumentException here, before
        // any file is opened.
        byte[] buffer = Base64.decode(base64Code, Base64.NO_WRAP);

        // adding 256 and narrowing back to byte leaves each value unchanged
        for (int i = 0; i < buffer.length; i++) {
            if (buffer[i] < 0) {
                buffer[i] += 256;
            }
        }

        // Returns true only when open, write, flush and close all succeed. An existing file at
        // targetPath is overwritten.
        // The stream is closed on failure too.
        try (OutputStream out = new FileOutputStream(targetPath)) {

            out.write(buffer);
            out.flush();
            out.close();

            return true;
        } catch (FileNotFoundException e) {

            e.printStackTrace();

            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
