/*
 * Drives the news publisher opened from the Career tab through a full post, a private post and two
 * refusals, then checks the rows the server stored and what the detail screen shows to the author
 * and to a second user. The dialog pickers are worked through wheel(), which sets a wheel in the
 * latest dialog, and confirm(), which accepts it, so each wheel call must come right after the
 * click that opens its dialog. pickPlace() runs the sign picker on its own and returns its result
 * intent, which the publisher then receives as the place picker's result. newsText() and
 * firstPost() read back the outcome: the detail text or refusal toast, and the head post of the
 * feed.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.NewsDetailActivity;
import belrilor.biewang.sport.activity.NewsPublishActivity;
import belrilor.biewang.sport.activity.NewsSignActivity;
import belrilor.biewang.sport.activity.SelectedPlaceActivity;
import belrilor.biewang.sport.model.ItemList;
import belrilor.biewang.sport.model.Post;
import kankan.wheel.widget.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Publishing news from the Career tab, and the "sign" place picker beside it. */
public class CommunityPublishTest extends CommunityTestCase {

    /**
     * Returns the wheel with that id inside the most recently shown dialog, so it must be called
     * after the click that opens that dialog and before any other dialog appears; an absent id
     * gives null.
     */
    static WheelView wheel(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (WheelView) dialog.findViewById(id);
    }

    /** Picks a nearby place in the sign picker, as the place picker hands it over ("select_place"). */
    Intent pickPlace(Activity from) throws Exception {
        // Opens the sign picker by itself with an empty intent, so its result is read from its
        // shadow and handed over by the caller.
        final NewsSignActivity sign = open(NewsSignActivity.class, new Intent());
        final ListView places = (ListView) sign.findViewById(R.id.listview);
        // Three rows are awaited because the click below uses position 1, and the count includes
        // headers and footer.
        waitForRows(places, 3);
        places.performItemClick(null, 1, 0);
        // A pick must finish the picker with RESULT_OK; the returned intent is the data the
        // publisher later receives.
        assertTrue(sign.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(sign).getResultCode());
        return Shadows.shadowOf(sign).getResultIntent();
    }

    @Test
    public void publishedNewsHeadsTheCareerFeed() throws Exception {
        DefaultMainActivity main = mainOnTab(CAREER_TAB);
        main.findViewById(R.id.createNewPostCardFooter).performClick();
        Intent open = nextStarted();
        NewsPublishActivity publish = (NewsPublishActivity) AppHost.open(open);
        ((EditText) publish.findViewById(R.id.content)).setText("傍晚绕奥森跑了一圈");
        // The counter shows the typed length over the limit: the nine characters of the text give
        // 9/140.
        assertEquals("9/140", ((TextView) publish.findViewById(R.id.timeview)).getText().toString());
        attachPhoto(publish, R.id.photo);
        // place: the picker opens for 3081; the sign picker's choice comes back the same way
        publish.findViewById(R.id.btn_place).performClick();
        // The place button starts SelectedPlaceActivity; its intent is kept so the result can be
        // matched to that request.
        Intent placePicker = nextStarted();
        assertEquals(SelectedPlaceActivity.class.getName(), placePicker.getComponent().getClassName());
        Shadows.shadowOf(publish).receiveResult(placePicker, Activity.RESULT_OK, pickPlace(publish));
        // The button text is read once the result has arrived, and is checked to be non-empty only
        // at the end, after the post is stored.
        String placeName = ((Button) publish.findViewById(R.id.btn_place)).getText().toString();
        // calories need the sport and the duration first
        publish.findViewById(R.id.btn_time).performClick();
        assertEquals("请先设置「运动/时长」", toast());
        // The sport/duration button opens two dialogs in turn: item 0 of the first wheel and item
        // 2 of the second give the text "跑步 30分钟" checked below.
        publish.findViewById(R.id.btn_date).performClick();
        wheel(R.id.wheel_select_city).setCurrentItem(0);
        confirm();
        wheel(R.id.province).setCurrentItem(2);
        confirm();
        assertEquals("跑步 30分钟", ((Button) publish.findViewById(R.id.btn_date)).getText().toString());
        publish.findViewById(R.id.btn_time).performClick();
        // Confirming both calorie dialogs unchanged accepts the computed value, which for running
        // 30 minutes reads 153.6大卡.
        confirm();
        confirm();
        assertEquals("153.6大卡", ((Button) publish.findViewById(R.id.btn_time)).getText().toString());
        // manual entry: a lone "." is no number and leaves the value as it was
        publish.findViewById(R.id.btn_time).performClick();
        // On confirm, item 3 of the first wheel leads to a dialog with a text input, which the
        // next step fills.
        wheel(R.id.wheelView1).setCurrentItem(3);
        confirm();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input)).setText(".");
        confirm();
        assertEquals("153.6大卡", ((Button) publish.findViewById(R.id.btn_time)).getText().toString());
        // Sina sharing: sign-in is refused by the stand-in, so sharing stays off
        publish.findViewById(R.id.ibtn_camera).performClick();
        tapAction(publish, "发布");
        // Publishing runs asynchronously, so the looper is idled until the screen finishes before
        // the server rows are read.
        idleUntil(() -> publish.isFinishing());
        List<JSONObject> news = server.rows("news");
        // The newest row is taken to be the last one, which relies on rows coming back in the
        // order they were stored.
        JSONObject row = news.get(news.size() - 1);
        // The content is stored under "status" and the 30-minute duration under "hour", as the
        // keys stand.
        assertEquals("傍晚绕奥森跑了一圈", row.getString("status"));
        assertEquals("跑步", row.getString("sport"));
        assertEquals(30, row.getInt("hour"));
        assertEquals(153.6, row.getDouble("cal"), 0.01);
        assertFalse(row.getString("image").isEmpty());
        assertTrue(row.getInt("place") > 0);
        assertFalse(placeName.isEmpty());
        // Hands the publisher's result code to the main screen as the answer to the intent that
        // opened it, with no data; the wait below then expects the feed to show the new row's id
        // as its first post.
        Shadows.shadowOf(main).receiveResult(open, Shadows.shadowOf(publish).getResultCode(), null);
        final ListView feed = (ListView) main.findViewById(R.id.careerList);
        idleUntil(() -> firstPost(feed) != null && firstPost(feed).id == row.getInt("id"));
        // public, the default: another user opens it too
        login("13800000002");
        idleUntil(() -> app.userProfile.id == 2);
        assertEquals("傍晚绕奥森跑了一圈", newsText(row.getInt("id")));
    }

    /** Opens the news detail as the logged-in user: the text shown, or the toast of a refusal. */
    String newsText(int id) throws Exception {
        // Earlier toasts are cleared so that a stale one cannot end the wait below.
        ShadowToast.reset();
        final NewsDetailActivity detail = open(NewsDetailActivity.class, new Intent().putExtra("id", id));
        // Waits for either the content view or a refusal toast; when the view exists, its text is
        // returned.
        idleUntil(() -> detail.findViewById(R.id.news_content) != null || toast() != null);
        TextView text = (TextView) detail.findViewById(R.id.news_content);
        return text != null ? text.getText().toString() : toast();
    }

    @Test
    public void privateNewsIsSeenByItsAuthorOnly() throws Exception {
        DefaultMainActivity main = mainOnTab(CAREER_TAB);
        main.findViewById(R.id.createNewPostCardFooter).performClick();
        NewsPublishActivity publish = (NewsPublishActivity) openNext();
        ((EditText) publish.findViewById(R.id.content)).setText("只给自己看的训练记录");
        publish.findViewById(R.id.btn_date).performClick();
        wheel(R.id.wheel_select_city).setCurrentItem(0);
        confirm();
        wheel(R.id.province).setCurrentItem(2);
        confirm();
        publish.findViewById(R.id.btn_time).performClick();
        confirm();
        confirm();
        // The type button shows a popup window; the item tapped in it makes the post readable by
        // its author only, as the two reads below check.
        publish.findViewById(R.id.btn_typepick).performClick();
        Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_tool_publish_walk).performClick();
        tapAction(publish, "发布");
        idleUntil(() -> publish.isFinishing());
        List<JSONObject> news = server.rows("news");
        // The id of the newest row is kept so both users open the same post.
        int id = news.get(news.size() - 1).getInt("id");
        assertEquals("只给自己看的训练记录", newsText(id));
        login("13800000002");
        idleUntil(() -> app.userProfile.id == 2);
        // The second user gets the refusal toast instead of the text.
        assertEquals("你没有权限查看该动态", newsText(id));
    }

    /**
     * Scans the feed adapter for the first ItemList group and returns its first item as a Post;
     * gives null when no group is present, and expects a group it finds to hold at least one item.
     */
    static Post firstPost(ListView feed) {
        for (int i = 0; i < feed.getAdapter().getCount(); i++) {
            Object group = feed.getAdapter().getItem(i);
            if (group instanceof ItemList) {
                return (Post) ((ItemList) group).items.get(0);
            }
        }
        return null;
    }

    @Test
    public void newsWithoutSportIsRefused() throws Exception {
        DefaultMainActivity main = mainOnTab(CAREER_TAB);
        main.findViewById(R.id.createNewPostCardFooter).performClick();
        NewsPublishActivity publish = (NewsPublishActivity) openNext();
        // The row count taken before the attempts lets the final check prove that nothing was
        // stored.
        int stored = server.rows("news").size();
        tapAction(publish, "发布");
        // With empty content, the content check fires before the sport check.
        assertEquals("请输入内容", toast());
        ((EditText) publish.findViewById(R.id.content)).setText("只有文字");
        tapAction(publish, "发布");
        assertEquals("请选择运动类型和时长", toast());
        // Time is given for any request that might have been sent before the rows are counted
        // again.
        AppHost.runFor(300);
        assertEquals(stored, server.rows("news").size());
    }
}
