// Stands in for Umeng's common SDK (com.umeng.commonsdk, not served). Analytics is not rebuilt
// here: this only keeps the settings the app gives.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static String appKey;
    static String channel;
    static int deviceType;

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        preInit(context, appkey, channel);
        UMConfigure.deviceType = deviceType;
    }
}
