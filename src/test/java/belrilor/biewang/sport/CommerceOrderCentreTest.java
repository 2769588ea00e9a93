/*
 * Robolectric tests of the order centre. Tickets are browsed by state through three buttons, and
 * the unpaid tab lists orders that a long press cancels or a tap reopens for a new quantity and
 * payment. A ticket row opens its detail. Assertions read both the screens and the fake server's
 * orders table, so each test checks that the UI change was also written to the server.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import belrilor.biewang.sport.activity.GoodsPaymentActivity;
import belrilor.biewang.sport.activity.GoodsUnpayOrderActivity;
import belrilor.biewang.sport.activity.OrderCenterActivity;
import belrilor.biewang.sport.activity.TicketDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommerceOrderCentreTest extends PlacesCommerceTestCase {

    @Test
    public void ticketsByStateAndALongPressCancelsAnUnpaidOrder() throws Exception {
        Activity centre = fromMenu("13800000001", R.id.action_orders);
        assertTrue(centre instanceof OrderCenterActivity);
        waitFor(centre, "朝阳公园足球场代金券");
        assertTrue(AppHost.visibleTexts(centre).contains("东单篮球夜场包场券"));
        // The coupon and ticket buttons switch the ticket list's state; each switch reloads, so
        // waitFor holds until that state's title shows.
        centre.findViewById(R.id.coupon).performClick();
        waitFor(centre, "羽毛球畅打卡体验券");
        centre.findViewById(R.id.ticket).performClick();
        waitFor(centre, "足球训练营体验券");
        assertTrue(AppHost.visibleTexts(centre).contains("网球订场优惠券"));

        centre.findViewById(R.id.tab_1).performClick();
        waitFor(centre, "等待付款");
        ListView unpaid = (ListView) centre.findViewById(R.id.my_order_unpay);
        // The long-click listener is called directly with position 1 and no view, which is enough
        // for it to raise the confirm dialog.
        unpaid.getOnItemLongClickListener().onItemLongClick(unpaid, null, 1, 0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirmed cancel, the reload finds no unpaid orders and shows the 暂无数据 toast;
        // also waiting for loading to end keeps the next steps off a half-finished refresh.
        idleUntil(() -> "暂无数据".equals(toast()) && !loading(centre));
        // The extra 100 ms lets work still pending after the load run before the server and screen
        // are read.
        AppHost.runFor(100);
        // The cancelled order is stored with status CA and then appears on the paid tab among
        // cancelled and expired orders.
        assertEquals("CA", server.rows("orders").get(0).getString("status"));
        assertFalse(AppHost.visibleTexts(centre).contains("等待付款"));
        centre.findViewById(R.id.tab_paid_order).performClick();
        waitFor(centre, "订单失效");
        assertTrue(AppHost.visibleTexts(centre).contains("订单取消"));
    }

    @Test
    public void anUnpaidOrderReopensWithANewQuantity() throws Exception {
        Activity centre = fromMenu("13800000001", R.id.action_orders);
        centre.findViewById(R.id.tab_1).performClick();
        waitFor(centre, "等待付款");
        tapRow((ListView) centre.findViewById(R.id.my_order_unpay), 0);
        Activity order = openNext();
        assertTrue(order instanceof GoodsUnpayOrderActivity);
        assertTrue(AppHost.visibleTexts(order).contains("朝阳公园足球场2小时场地券"));
        // Each order_cancel click raises the quantity by one, so two clicks take this unpaid order
        // from 1 to 3 units.
        for (int i = 0; i < 2; i++) {
            order.findViewById(R.id.order_cancel).performClick();
        }
        // 3 units at ￥298.00 give the ￥894.00 shown here and carried over to the payment screen.
        assertEquals("￥894.00", ((TextView) order.findViewById(R.id.total_price)).getText().toString());
        bindPhone(order, "13900000071");
        Activity payment = submit(order);
        assertTrue(payment instanceof GoodsPaymentActivity);
        assertEquals("￥894.00", ((TextView) payment.findViewById(R.id.total_price)).getText().toString());
        // Submitting writes the new quantity 3 to the server row, while the status stays NE,
        // unpaid.
        assertEquals(3, server.rows("orders").get(0).getInt("num"));
        assertEquals("NE", server.rows("orders").get(0).getString("status"));
    }

    @Test
    public void aTicketOpensItsDetail() throws Exception {
        Activity centre = fromMenu("13800000001", R.id.action_orders);
        waitFor(centre, "朝阳公园足球场代金券");
        // Row 0 of the unused-goods list is ticket BW20260002, whose detail shows its code and its
        // unused state.
        tapRow((ListView) centre.findViewById(R.id.my_goods_unused), 0);
        Activity ticket = openNext();
        assertTrue(ticket instanceof TicketDetailActivity);
        String texts = AppHost.visibleTexts(ticket).toString();
        assertTrue(texts, texts.contains("朝阳公园足球场代金券"));
        assertTrue(texts, texts.contains("券号：BW20260002"));
        assertTrue(texts, texts.contains("未使用"));
    }
}
