/* Stand-in for the third copy of the Alipay SDK's secure-pay check (no registry serves it; billing): called members only. */
package pay;

import android.app.Activity;

public class PayHelper extends alipay.PayHelper {
    public PayHelper(Activity activity) {
        super(activity);
    }
}
