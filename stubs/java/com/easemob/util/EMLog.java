/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
