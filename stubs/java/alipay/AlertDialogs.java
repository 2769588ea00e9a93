/* Stand-in for the Alipay SDK sample's dialog helpers (no registry serves it): called members only. */
package alipay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void showAlert(Activity activity, String title, String message, int icon) {
        new AlertDialog.Builder(activity).setIcon(icon).setTitle(title).setMessage(message)
                .setPositiveButton("确定", null).show();
    }

    public static ProgressDialog showProgress(Activity activity, String message) {
        return ProgressDialog.show(activity, null, message, false, true);
    }
}
