/*
 * Follows notices from the server into the message helper list. In the first test one account's
 * comment reaches the other as a push notice; the notice opens the helper list, and the list's row
 * opens the commented post. In the second, a custom push payload given straight to
 * PushMessageHandler appears in the list with the refusal's reason.
 */
package belrilor.biewang.sport;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import belrilor.biewang.sport.activity.MessageHelperListActivity;
import belrilor.biewang.sport.activity.NewsDetailActivity;
import belrilor.biewang.sport.model.Schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A notice of a comment on one's post, from the push to the post. */
public class MessagesHelperTest extends MessagesTestCase {

    @Test
    public void aCommentOnMyPostArrivesAsANoticeThatOpensThePost() throws Exception {
        startMain(WANG);
        Schedule comment = new Schedule();
        comment.startHour = 1;
        comment.notes = "这球踢得漂亮";
        // The comment is sent with postNewsComment; the post opened later carries id 1, the same
        // number set in startHour.
        app.services.news.postNewsComment(comment, new NoOpApiCallback(app));
        // The stub's pushes table gains one row when the comment is made, which is what LI then
        // receives.
        idleUntil(() -> server.rows("pushes").size() == 1);

        startMain(LI);
        ShadowNotificationManager notices = Shadows.shadowOf(
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        idleUntil(() -> notices.size() == 1);
        Notification notice = notices.getAllNotifications().get(0);
        assertEquals("王芳 评论了你的动态", Shadows.shadowOf(notice).getContentText().toString());
        // The notice's PendingIntent intent is opened directly, as a tap on the notice would.
        Intent tap = Shadows.shadowOf(notice.contentIntent).getSavedIntent();
        MessageHelperListActivity helper = (MessageHelperListActivity) AppHost.open(tap);
        ListView list = (ListView) helper.findViewById(R.id.activity_matchlist);
        // Header and footer rows are subtracted so only real entries count, and there must be
        // exactly one.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertTrue(AppHost.visibleTexts(helper).contains("王芳 对您的健身日记进行了评论。点击查看"));

        // The first entry sits after the header views; tapping it must start NewsDetailActivity
        // for post 1.
        tapRow(list, list.getHeaderViewsCount());
        Intent post = nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(1, post.getIntExtra("id", 0));

        // the notice is 李明's alone: 王芳 on the same phone sees none
        startMain(WANG);
        MessageHelperListActivity own = open(MessageHelperListActivity.class, new Intent());
        ListView ownList = (ListView) own.findViewById(R.id.activity_matchlist);
        // The same subtraction as above, here leaving zero entries.
        assertEquals(0, ownList.getAdapter().getCount() - ownList.getHeaderViewsCount() - ownList.getFooterViewsCount());
    }

    /** A notice that one's place was refused says why. */
    @Test
    public void aRefusedPlaceNoticeGivesTheReason() throws Exception {
        login(LI);
        UMessage push = new UMessage();
        push.custom = "{\"type\":\"\",\"fr\":0,\"ta\":1,\"time\":\"2026-01-10 10:00:00\","
                + "\"data\":{\"flag\":1,\"name\":\"朝阳体育馆\",\"reason\":\"照片不清晰\"}}";
        // The handler is called directly with the JSON in the message's custom field; with flag 1
        // in data, the list shows the not-passed text built from name and reason.
        new PushMessageHandler(app).dealWithNotificationMessage(app, push);
        MessageHelperListActivity helper = open(MessageHelperListActivity.class, new Intent());
        assertTrue(AppHost.visibleTexts(helper).contains("您发布的场地《朝阳体育馆》没有通过了审核。原因是：照片不清晰"));
    }
}
