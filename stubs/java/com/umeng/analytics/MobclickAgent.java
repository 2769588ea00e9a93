/* Stand-in for the Umeng analytics SDK (no registry serves it): called members only; it reports nothing. */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void updateOnlineConfig(Context context) {
    }
}
