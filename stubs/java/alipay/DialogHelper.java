/* Stand-in for the Alipay SDK sample's dialog helper (no registry serves it): called members only. */
package alipay;

import android.app.Activity;

public final class DialogHelper {
    private DialogHelper() {
    }

    public static void showDialog(Activity activity, String title, String message, int icon) {
        AlertDialogs.showAlert(activity, title, message, icon);
    }
}
