/* Stand-in for the Alipay mobile payment SDK (no registry serves it; billing): answers unpaid, never success. */
package alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class AlipayPayer {

    /**
     * Takes the signed order string and reports on the handler (what = 1, obj = the result string in
     * the SDK's form). No payment service is here, so the order stays unpaid: a signed order comes
     * back as cancelled (6001), an unsigned one as failed (4000).
     */
    public boolean pay(String orderInfo, Handler handler, Activity activity) {
        if (orderInfo == null || handler == null) {
            return false;
        }
        String result;
        if (orderInfo.contains("&sign=\"") && orderInfo.contains("out_trade_no=\"")) {
            result = "resultStatus={6001};memo={操作已经取消。};result={}";
        } else {
            result = "resultStatus={4000};memo={订单支付失败。};result={}";
        }
        Message message = handler.obtainMessage(1, result);
        handler.sendMessage(message);
        return true;
    }
}
