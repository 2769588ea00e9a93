/* Stand-in for the second copy of the Alipay SDK sample's dialog helpers (no registry serves it): called members only. */
package payment;

import android.app.Activity;
import android.app.ProgressDialog;

public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void showAlert(Activity activity, String title, String message, int icon) {
        alipay.AlertDialogs.showAlert(activity, title, message, icon);
    }

    public static ProgressDialog showProgressDialog(Activity activity, String message) {
        return alipay.AlertDialogs.showProgress(activity, message);
    }
}
