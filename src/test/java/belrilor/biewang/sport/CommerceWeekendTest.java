/*
 * Robolectric tests of the weekend-activity hub and what it leads to. The hub lists this week's
 * activities and paged tips, and a picked activity opens its detail for result. The detail shows
 * comments and members and takes new comments, and ordering leads to a payment that fails or is
 * abandoned. An activity from the net offers no order. pick finds a grid item by title and returns
 * the start-for-result it causes, and detail chains the menu, the wait and pick to open a
 * WeekendDetailActivity.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import belrilor.biewang.sport.activity.ActivityCommentActivity;
import belrilor.biewang.sport.activity.SportWeekendActivity;
import belrilor.biewang.sport.activity.UserProfileActivity;
import belrilor.biewang.sport.activity.WeekendDetailActivity;
import belrilor.biewang.sport.activity.WeekendOrderActivity;
import belrilor.biewang.sport.activity.WeekendPaymentActivity;
import belrilor.biewang.sport.model.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommerceWeekendTest extends PlacesCommerceTestCase {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks an activity of this week's grid by its title; the hub starts the detail for result. */
    private ShadowActivity.IntentForResult pick(Activity hub, String title) throws Exception {
        ListView list = (ListView) hub.findViewById(R.id.record_list);
        // Row 1 of the hub's list holds this week's grid; its view is built directly from the
        // adapter to reach the grid's adapter and items.
        GridView grid = (GridView) list.getAdapter().getView(1, null, list).findViewById(R.id.grid_view);
        // Emptying the for-result queue first ensures the start returned below is the one this
        // click causes.
        while (Shadows.shadowOf(hub).getNextStartedActivityForResult() != null) {
            // earlier starts
        }
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Grid items are UserInfo whose city field holds the activity title; every item that
            // matches is clicked.
            if (title.equals(((UserInfo) grid.getAdapter().getItem(i)).city)) {
                grid.performItemClick(null, i, i);
            }
        }
        // The click may start the detail later, so the wait idles until a for-result start is
        // queued.
        idleUntil(() -> Shadows.shadowOf(hub).peekNextStartedActivityForResult() != null);
        // Robolectric also records a start for result in its plain start queue; nextStarted takes
        // that copy so it does not linger for later checks.
        nextStarted();
        return Shadows.shadowOf(hub).getNextStartedActivityForResult();
    }

    private WeekendDetailActivity detail(String title) throws Exception {
        Activity hub = fromMenu("13800000001", R.id.action_weekend);
        waitFor(hub, title);
        return (WeekendDetailActivity) AppHost.open(pick(hub, title).intent);
    }

    @Test
    public void hubShowsThisWeeksActivitiesItsPagesAndOpensOne() throws Exception {
        Activity hub = fromMenu("13800000001", R.id.action_weekend);
        assertTrue(hub instanceof SportWeekendActivity);
        waitFor(hub, "羽毛球双打练习赛");
        String texts = AppHost.visibleTexts(hub).toString();
        assertTrue(texts.contains("篮球3v3斗牛"));
        // These two activities must not appear in this week's list.
        assertFalse(texts.contains("网球交流赛"));
        assertFalse(texts.contains("上海滨江骑行"));
        ViewPager pager = (ViewPager) hub.findViewById(R.id.viewPager);
        // Moving the pager to page 2 loads the tip text; stepping back through pages 1 and 0, with
        // 300 ms of run time each, lets the switches settle before picking.
        pager.setCurrentItem(2, false);
        waitFor(hub, "运动前充分热身");
        pager.setCurrentItem(1, false);
        AppHost.runFor(300);
        pager.setCurrentItem(0, false);
        AppHost.runFor(300);
        ShadowActivity.IntentForResult asked = pick(hub, "羽毛球双打练习赛");
        assertEquals(WeekendDetailActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Only the low 16 bits of the request code are compared, so any bits set above them do not
        // affect the check.
        assertEquals(3108, asked.requestCode & 0xffff);
    }

    @Test
    public void detailShowsCommentsAndMembersAndTakesANewComment() throws Exception {
        WeekendDetailActivity detail = detail("羽毛球双打练习赛");
        String texts = AppHost.visibleTexts(detail).toString();
        // The detail header shows the price, members joined out of the limit (3 of 12), and the
        // description.
        assertTrue(texts, texts.contains("￥30.0"));
        assertTrue(texts, texts.contains("人数(3/12)"));
        assertTrue(texts, texts.contains("双打练习赛，水平不限，场地费AA。"));
        // The info radio shows comments and the member radio shows members; each switch reloads,
        // so waitFor holds until content appears.
        detail.findViewById(R.id.radio_activity_info).performClick();
        waitFor(detail, "可以的，欢迎");
        detail.findViewById(R.id.radio_activity_member).performClick();
        waitFor(detail, "羽毛球双打找搭档");
        ListView members = (ListView) detail.findViewById(R.id.list_activity_comment);
        // Tapping member 0 opens that user's profile, after which the detail's result code is
        // 3841.
        members.performItemClick(null, 0, 0);
        Intent profile = nextStarted();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(3841, Shadows.shadowOf(detail).getResultCode());

        // The right button opens the comment screen for result; a returned count of 5 relabels the
        // info radio as "5 评论".
        detail.findViewById(R.id.btn_right).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(ActivityCommentActivity.class.getName(), asked.intent.getComponent().getClassName());
        Shadows.shadowOf(detail).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("count", 5));
        assertEquals("5 评论", text(detail, R.id.radio_activity_info));
    }

    @Test
    public void orderingLeavesTheActivityOrderUnpaid() throws Exception {
        WeekendDetailActivity detail = detail("羽毛球双打练习赛");
        detail.findViewById(R.id.btn_left).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(3106, asked.requestCode);
        Activity order = AppHost.open(asked.intent);
        assertTrue(order instanceof WeekendOrderActivity);
        // The order screen starts at quantity 1 and refuses to submit until a phone is bound.
        assertEquals("1", text(order, R.id.text_exchange_remark));
        order.findViewById(R.id.btn_submit_order).performClick();
        assertEquals("请先绑定手机号码", toast());
        order.findViewById(R.id.btn_bind_phone).performClick();
        Activity bind = openNext();
        // bindFrom completes the bind; onResume, called by reflection, then refreshes the masked
        // phone shown on the button.
        bindFrom(bind, "13900000071");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(order, "onResume");
        assertEquals("139****0071", text(order, R.id.btn_bind_phone));
        order.findViewById(R.id.btn_submit_order).performClick();
        // The bind screen's plain start stands in the list too: wait for the payment's 3093.
        final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // started[0] is an array slot because the lambda can only capture effectively final
        // locals; each start that does not match is popped and discarded while polling.
        idleUntil(() -> (started[0] = Shadows.shadowOf(order).getNextStartedActivityForResult()) != null
                && started[0].requestCode == 3093);
        ShadowActivity.IntentForResult paying = started[0];
        // The plain-queue copy of the payment start is consumed too.
        nextStarted();
        Activity payment = AppHost.open(paying.intent);
        assertTrue(payment instanceof WeekendPaymentActivity);
        assertEquals("1", text(payment, R.id.text_exchange_remark));
        // Alipay fails with a 支付失败。 dialog and activity_orders row 1 stays NE; the wallet choice
        // then opens the web page for result 3094, and closing that page also leaves the row NE.
        payment.findViewById(R.id.push_alipay).performClick();
        payment.findViewById(R.id.btn_submit_order).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付失败。", Shadows.shadowOf(alert).getMessage().toString());
        assertFalse(payment.isFinishing());
        assertEquals("NE", server.rows("activity_orders").get(1).getString("status"));

        payment.findViewById(R.id.push_wallet).performClick();
        payment.findViewById(R.id.btn_submit_order).performClick();
        ShadowActivity.IntentForResult web = Shadows.shadowOf(payment).getNextStartedActivityForResult();
        assertEquals(3094, web.requestCode);
        Activity page = AppHost.open(web.intent);
        page.findViewById(R.id.btn_close).performClick();
        Shadows.shadowOf(payment).receiveResult(web.intent, Shadows.shadowOf(page).getResultCode(), null);
        assertFalse(payment.isFinishing());
        assertEquals("NE", server.rows("activity_orders").get(1).getString("status"));
    }

    @Test
    public void anActivityFromTheNetOffersNoOrder() throws Exception {
        WeekendDetailActivity detail = detail("极限飞盘入门体验课");
        assertTrue(AppHost.visibleTexts(detail).contains("本信息来自网络"));
        detail.findViewById(R.id.btn_left).performClick();
        // An activity from the net starts no order screen; the left button only shows a dialog
        // that asks the user to contact the organiser online.
        assertEquals(null, Shadows.shadowOf(detail).getNextStartedActivityForResult());
        assertEquals("本信息来自网络，请联系网络发起人吧~",
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
