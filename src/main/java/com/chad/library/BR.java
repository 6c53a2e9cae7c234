/*
 * Data-binding variable ids, from 0 for _all up to 10 for viewModle; binding classes use these
 * ints to tell which variable a setter or change notification concerns.
 */
package com.chad.library;

public class BR {
    public static final int _all = 0;

    public static final int activity = 1;

    public static final int filterActivity = 2;

    public static final int headerBean = 3;

    public static final int houseDetailActivity = 4;

    public static final int isRightVisible = 5;

    public static final int mefragment = 6;

    public static final int permissionActivity = 7;

    public static final int saveEnable = 8;

    public static final int title = 9;

    public static final int viewModle = 10;
}
