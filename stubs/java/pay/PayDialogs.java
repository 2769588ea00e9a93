/* Stand-in for the third copy of the Alipay SDK sample's dialog helper (no registry serves it): called members only. */
package pay;

import android.app.Activity;

public final class PayDialogs {
    private PayDialogs() {
    }

    public static void show(Activity activity, String title, String message, int icon) {
        alipay.AlertDialogs.showAlert(activity, title, message, icon);
    }
}
