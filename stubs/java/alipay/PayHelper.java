/* Stand-in for the Alipay SDK's secure-pay check (no registry serves it; billing): called members only. */
package alipay;

import android.app.Activity;

public class PayHelper {
    private final Activity activity;

    public PayHelper(Activity activity) {
        this.activity = activity;
    }

    /** Whether the payer can be used: the stand-in payer is always there (it answers unpaid). */
    public boolean check() {
        return activity != null && !activity.isFinishing();
    }
}
