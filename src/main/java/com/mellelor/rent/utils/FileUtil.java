/*
 * Reads the bundled raw city list resource into a UTF-8 string, returning an empty string if
 * anything fails.
 */
package com.mellelor.rent.utils;

import android.content.Context;

import com.mellelor.rent.R;

import java.io.InputStream;

public class FileUtil {
    public static String getFromRaw(Context context) {
        String result = "";
        try {
            InputStream in = context.getResources().openRawResource(R.raw.citylist);
            // The buffer is sized from available() and filled with a single read.
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            result = new String(buffer, "utf-8");
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
