// Stands in for Umeng's analytics (com.umeng.analytics, not served). Analytics is not rebuilt
// here: this only keeps the page collection mode the app sets.
package com.umeng.analytics;

public class MobclickAgent {
    static PageMode pageCollectionMode;

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }
}
