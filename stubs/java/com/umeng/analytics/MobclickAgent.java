// Stand-in for the Umeng SDK's MobclickAgent. The analytics service is not rebuilt: no pages are collected.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
