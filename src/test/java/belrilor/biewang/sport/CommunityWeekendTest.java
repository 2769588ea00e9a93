/*
 * Exercises three screens: the tips page of the weekend hub and its dial button, the training
 * request form with its step-by-step validation, and the comment form on an activity. Each test
 * either logs in or starts the main screen, drives the views directly, then checks toasts for
 * refusals and the server's stored rows for what was sent.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import belrilor.biewang.sport.activity.ActivityCommentActivity;
import belrilor.biewang.sport.activity.CommSportTypeActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.SportWeekendActivity;
import belrilor.biewang.sport.activity.TrainingCollectionActivity;
import belrilor.biewang.sport.widget.SelectDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tips in the weekend hub, a training request, a comment on an activity. */
public class CommunityWeekendTest extends CommunityTestCase {

    @Test
    public void weekendHubTipsTabListsTipsAndDials() throws Exception {
        DefaultMainActivity main = mainOnTab(0);
        // The options handler is called directly with a RoboMenuItem carrying the weekend id, so
        // no menu needs to be inflated.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_weekend));
        final SportWeekendActivity hub = (SportWeekendActivity) openNext();
        // find walks the decor view depth first and returns the first ViewPager; page 2 is the
        // tips page, set without a smooth scroll.
        find(hub.getWindow().getDecorView(), ViewPager.class).setCurrentItem(2, false);
        final ListView tips = (ListView) hub.findViewById(R.id.content_view);
        // Exactly five tips are expected before the text check, and the extra run lets the rows
        // lay out.
        idleUntil(() -> tips.getAdapter() != null && tips.getAdapter().getCount() == 5);
        AppHost.runFor(200);
        assertTrue(shows(hub, "运动前充分热身"));
        hub.findViewById(R.id.action_button).performClick();
        Intent dial = nextStarted();
        // The action button only opens the dialer with the number filled in; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
    }

    @Test
    public void trainingRequestIsCheckedAndSent() throws Exception {
        login("13800000001");
        final TrainingCollectionActivity form = open(TrainingCollectionActivity.class, new Intent().putExtra("type", "网球"));
        // Opening the form shows a SelectDialog notice, and the first Button inside it closes it.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof SelectDialog && notice.isShowing());
        find(notice.getWindow().getDecorView(), Button.class).performClick();
        assertFalse(notice.isShowing());
        tapAction(form, "提交");
        // Submitting before a sport type is picked through the picker is refused, even though the
        // opening intent carried a type.
        assertEquals("请选择运动类型！", toast());
        // tv_blank starts CommSportTypeActivity, whose result carries the chosen type under
        // "type".
        form.findViewById(R.id.tv_blank).performClick();
        Intent pick = nextStarted();
        assertEquals(CommSportTypeActivity.class.getName(), pick.getComponent().getClassName());
        Shadows.shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("type", "网球"));
        ((RadioButton) form.findViewById(R.id.type_youth)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.level_small)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.time_intro)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_name)).setText("李明");
        ((EditText) form.findViewById(R.id.et_remark)).setText("13800000001");
        // With the name and the phone number typed into et_remark, the next missing field is the
        // email.
        tapAction(form, "提交");
        assertEquals("请输入邮箱！", toast());
        ((EditText) form.findViewById(R.id.et_contact_way)).setText("liming@example.com");
        tapAction(form, "提交");
        idleUntil(() -> form.isFinishing());
        // The first row is taken, which assumes no earlier training request was stored.
        JSONObject row = server.rows("training_requests").get(0);
        assertEquals("网球", row.getString("type"));
        // The radio buttons map to columns as they stand: type_youth to ages "青年", level_small to
        // kind "小班", time_intro to level "入门".
        assertEquals("青年", row.getString("ages"));
        assertEquals("小班", row.getString("kind"));
        assertEquals("入门", row.getString("level"));
        assertEquals("liming@example.com", row.getString("email"));
    }

    @Test
    public void activityCommentIsCheckedAndSent() throws Exception {
        login("13800000001");
        final ActivityCommentActivity comment = open(ActivityCommentActivity.class, new Intent().putExtra("id", 1));
        // Counting the rows first lets the final check prove that exactly one comment was added.
        int stored = server.rows("activity_comments").size();
        tapAction(comment, "完成");
        assertEquals("请输入内容", toast());
        ((EditText) comment.findViewById(R.id.inputPassword)).setText("我报名了");
        // The counter shows characters over the limit: the four characters of "我报名了" give 4/140.
        assertEquals("4/140", ((android.widget.TextView) comment.findViewById(R.id.wordCount)).getText().toString());
        tapAction(comment, "完成");
        idleUntil(() -> comment.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(comment).getResultCode());
        assertEquals(stored + 1, server.rows("activity_comments").size());
    }
}
