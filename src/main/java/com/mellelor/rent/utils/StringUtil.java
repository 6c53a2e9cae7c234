/*
 * String helpers that split a comma-separated list, format the current time, and count the
 * characters of an int.
 */
package com.mellelor.rent.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StringUtil {
    /**
     * 根据特定的字符串将字符串转换为list
     */
    public static List<String> str2List(String urls) {
        List<String> paths;
        if (urls == null || urls.length() == 0) {
            paths = new ArrayList<>();
        } else if (urls.contains(",")) {
            String[] split = urls.split(",");
            // Arrays.asList gives a fixed-size list, unlike the ArrayList of the other branches;
            // "a,b," gives [a, b] because split drops trailing empty strings.
            paths = Arrays.asList(split);
        } else {
            paths = new ArrayList<>();
            paths.add(urls);
        }
        return paths;
    }

    /**
     * 返回yyyy-MM-dd HH:mm:ss格式的时间
     */
    public static String getTimeStr() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(new Date());
    }

    /**
     * 求数字的位数
     */
    public static int getLength(int number) {
        String string = String.valueOf(number);
        // A negative number counts its minus sign, e.g. -42 gives 3.
        return string.length();
    }
}
