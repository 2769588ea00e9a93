/*
 * Robolectric tests of ordering goods. The quantity must stay between one and ten, and submitting
 * needs a phone bound through an SMS code. Payment then either fails and leaves the order unpaid,
 * is abandoned by closing the web pay page, or succeeds through a shadowed payer and leads to the
 * result page. goodsOrder opens the order screen, and bindPhone and submit from the base class run
 * before payment. Results between screens are delivered by hand with receiveResult because
 * Robolectric does not route them.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import belrilor.biewang.sport.activity.CommWapPayActivity;
import belrilor.biewang.sport.activity.GoodsOrderActivity;
import belrilor.biewang.sport.activity.GoodsPaymentActivity;
import belrilor.biewang.sport.activity.PayResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommerceOrderTest extends PlacesCommerceTestCase {

    /**
     * Reads a view's current text; the cast fails if the id does not name a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void quantityStaysWithinOneToTen() throws Exception {
        GoodsOrderActivity order = goodsOrder(2);
        // order_pay lowers the quantity but not below 1, so one click at the start still shows
        // "1".
        order.findViewById(R.id.order_pay).performClick();
        assertEquals("1", text(order, R.id.original_price));
        for (int i = 0; i < 12; i++) {
            // order_cancel raises the quantity; twelve clicks from 1 stop at the maximum of 10,
            // and 10 × ￥199.00 makes the ￥1990.00 total.
            order.findViewById(R.id.order_cancel).performClick();
        }
        assertEquals("10", text(order, R.id.original_price));
        assertEquals("￥1990.00", text(order, R.id.total_price));
    }

    @Test
    public void orderNeedsAPhoneBoundWithTheSmsCode() throws Exception {
        GoodsOrderActivity order = goodsOrder(2);
        order.findViewById(R.id.bind_phone).performClick();
        // Submitting with no phone bound only shows this toast.
        assertEquals("请先绑定手机号码", toast());
        order.findViewById(R.id.phone).performClick();
        Activity bind = openNext();
        ((EditText) bind.findViewById(R.id.phone_input)).setText("1390000007");
        // A ten-digit number is rejected before any code is sent; the eleven-digit number set next
        // is accepted.
        bind.findViewById(R.id.send_verify_code).performClick();
        assertEquals("手机号码错误", toast());
        ((EditText) bind.findViewById(R.id.phone_input)).setText("13900000077");
        bind.findViewById(R.id.send_verify_code).performClick();
        idleUntil(() -> toast().contains("验证码："));
        // The code arrives in the toast after a full-width colon, and the regex keeps its six
        // digits.
        String code = toast().replaceAll(".*：(\\d{6}).*", "$1");
        // The button turns into a countdown once the code is sent, so sending has completed before
        // binding starts.
        idleUntil(() -> text(bind, R.id.send_verify_code).endsWith("秒后重新获取"));
        ((EditText) bind.findViewById(R.id.code)).setText("000000".equals(code) ? "111111" : "000000");
        // The code set here differs from the real one (111111 when the real code is 000000, else
        // 000000), so binding must fail and leave the bind screen open.
        bind.findViewById(R.id.bind_phone).performClick();
        idleUntil(() -> "验证码不正确".equals(toast()));
        assertFalse(bind.isFinishing());
        ((EditText) bind.findViewById(R.id.code)).setText(code);
        bind.findViewById(R.id.bind_phone).performClick();
        idleUntil(() -> bind.isFinishing());
        assertEquals("绑定成功", toast());
        close(bind);
        // onResume is called by reflection so the order screen reloads the bound phone, which it
        // shows masked as 139****0077.
        ReflectionHelpers.callInstanceMethod(order, "onResume");
        assertEquals("139****0077", text(order, R.id.phone));
    }

    @Test
    public void anUnpaidPaymentLeavesTheOrderUnpaid() throws Exception {
        GoodsOrderActivity order = goodsOrder(2);
        // One raise makes 2 units, so the payment shows 2 × ￥199.00 = ￥398.00 and the server row
        // holds num 2.
        order.findViewById(R.id.order_cancel).performClick();
        bindPhone(order, "13900000077");
        Activity payment = submit(order);
        assertTrue(payment instanceof GoodsPaymentActivity);
        assertEquals("￥398.00", text(payment, R.id.total_price));
        // On the payment screen the bind_phone view is the pay button; with no method chosen it
        // only shows a toast.
        payment.findViewById(R.id.bind_phone).performClick();
        assertEquals("请选择支付方式", toast());
        payment.findViewById(R.id.method_alipay).performClick();
        payment.findViewById(R.id.bind_phone).performClick();
        // With Alipay chosen, the pay attempt ends in a 支付失败。 dialog, the screen stays open, and
        // orders row 6 stays NE with num 2.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("支付失败。", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(payment.isFinishing());
        assertEquals("NE", server.rows("orders").get(6).getString("status"));
        assertEquals(2, server.rows("orders").get(6).getInt("num"));
    }

    @Test
    public void closingTheWebPayPageIsNotPaying() throws Exception {
        GoodsOrderActivity order = goodsOrder(2);
        bindPhone(order, "13900000077");
        Activity payment = submit(order);
        payment.findViewById(R.id.method_wechat).performClick();
        payment.findViewById(R.id.bind_phone).performClick();
        // Choosing WeChat opens the web pay page for result with request code 3094.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(payment).getNextStartedActivityForResult();
        assertEquals(3094, asked.requestCode);
        Activity web = AppHost.open(asked.intent);
        assertTrue(web instanceof CommWapPayActivity);
        web.findViewById(R.id.btn_close).performClick();
        assertTrue(web.isFinishing());
        // The closed page's result code is handed back to the payment screen, which must neither
        // finish nor mark the order paid.
        Shadows.shadowOf(payment).receiveResult(asked.intent, Shadows.shadowOf(web).getResultCode(), null);
        assertFalse(payment.isFinishing());
        assertEquals("NE", server.rows("orders").get(6).getString("status"));
    }

    /** Test-only: a payer whose payment goes through (the stand-in never does). */
    @Implements(alipay.AlipayPayer.class)
    public static class PaidPayer {
        /**
         * Replaces AlipayPayer.pay: it posts message 1 with a result string whose resultStatus is
         * 9000 to the given handler and returns true.
         */
        @Implementation
        public boolean pay(String orderInfo, Handler handler, Activity activity) {
            handler.obtainMessage(1, "resultStatus={9000};memo={};result={}").sendToTarget();
            return true;
        }
    }

    /**
     * Robolectric instruments the alipay package so the PaidPayer shadow takes the place of
     * AlipayPayer.pay in this test only.
     */
    @Test
    @Config(shadows = PaidPayer.class, instrumentedPackages = "alipay")
    public void aPaidPaymentOpensTheResultPage() throws Exception {
        GoodsOrderActivity order = goodsOrder(2);
        bindPhone(order, "13900000077");
        Activity payment = submit(order);
        payment.findViewById(R.id.method_alipay).performClick();
        payment.findViewById(R.id.bind_phone).performClick();
        // The handler message makes the payment screen finish; its result code is then delivered
        // to the order screen by hand.
        idleUntil(() -> payment.isFinishing());
        Intent asked = new Intent(app, GoodsPaymentActivity.class);
        Shadows.shadowOf(order).receiveResult(asked, Shadows.shadowOf(payment).getResultCode(), null);
        // The order screen finishes and opens PayResultActivity, whose apply button closes it.
        assertTrue(order.isFinishing());
        Activity result = openNext();
        assertTrue(result instanceof PayResultActivity);
        result.findViewById(R.id.apply).performClick();
        assertTrue(result.isFinishing());
    }
}
