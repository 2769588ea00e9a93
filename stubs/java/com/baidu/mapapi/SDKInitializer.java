/* Stand-in for the Baidu map SDK (no registry serves it): called members only. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }
}
