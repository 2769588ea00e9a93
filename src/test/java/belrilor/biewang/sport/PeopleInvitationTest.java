/*
 * Tests the invitation flow for user 3. A push of type I01 is passed to the app's push handler,
 * which stores it in the local message table. The helper list's first row opens the confirm
 * screen, and its accept and decline buttons each end the screen with a result code and remove the
 * stored message. The messages helper counts I01 rows straight from the local database, and
 * accepting must also add an activity_members row on the backend.
 */
package belrilor.biewang.sport;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;

import belrilor.biewang.sport.activity.ActivityInvitationConfirmActivity;
import belrilor.biewang.sport.activity.MessageHelperListActivity;
import belrilor.biewang.sport.data.LocalDataStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PeopleInvitationTest extends PeopleTestCase {

    /**
     * An invitation push (type I01) as the backend would send it: no call in the app sends
     * invitations, so it is handed to the app's push handler here.
     */
    private void invitationArrives(int to, int activityId) {
        UMessage push = new UMessage();
        push.title = "活动邀请";
        push.text = "李明 邀请你参加活动";
        push.activity = MessageHelperListActivity.class.getName();
        // In the custom JSON, fr is sender 1, ta is the addressee and data holds the activity id;
        // the tests pass to=3 to match the logged-in user and activityId=1.
        push.custom = "{\"type\":\"I01\",\"fr\":1,\"ta\":" + to + ",\"time\":\"2026-01-10 10:00:00\","
                + "\"data\":{\"id\":" + activityId + ",\"name\":\"李明\"}}";
        new PushMessageHandler(app).dealWithNotificationMessage(app, push);
    }

    private int messages() {
        SQLiteDatabase db = LocalDataStore.openDatabase(app);
        // Counts every stored I01 message, not just those of one activity, so a test expects 0
        // once its single invitation has been handled.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM message WHERE type = 'I01'", null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        db.close();
        return count;
    }

    private ActivityInvitationConfirmActivity openInvitation() throws Exception {
        MessageHelperListActivity helper = open(MessageHelperListActivity.class, new Intent());
        ListView list = (ListView) helper.findViewById(R.id.activity_matchlist);
        tapRow(list, list.getHeaderViewsCount());
        ActivityInvitationConfirmActivity confirm = (ActivityInvitationConfirmActivity) openNext();
        // The content layout becomes visible only after the invitation's activity has loaded, so
        // fields are read only after this wait.
        idleUntil(() -> confirm.findViewById(R.id.contentLayout).getVisibility() == View.VISIBLE);
        return confirm;
    }

    /** A notification row opens the invitation; accepting joins the activity and drops the message. */
    @Test
    public void acceptingAnInvitationJoinsTheActivity() throws Exception {
        login("13800000003");
        invitationArrives(3, 1);
        ActivityInvitationConfirmActivity confirm = openInvitation();
        assertEquals("周六朝阳公园足球友谊赛", ((TextView) confirm.findViewById(R.id.imeiInput)).getText().toString());
        confirm.findViewById(R.id.editLocation).performClick();
        idleUntil(() -> confirm.isFinishing());
        // Accepting ends the screen with result code 3 and declining with 4, so the opener can
        // tell the two apart.
        assertEquals(3, Shadows.shadowOf(confirm).getResultCode());
        boolean joined = false;
        for (JSONObject row : server.rows("activity_members")) {
            joined |= row.getInt("activity_id") == 1 && row.getInt("user_id") == 3;
        }
        assertTrue(joined);
        assertEquals(0, messages());
    }

    /** Declining sends nothing and drops the message. */
    @Test
    public void decliningDropsTheMessage() throws Exception {
        login("13800000003");
        invitationArrives(3, 1);
        // The member count before declining lets the last check show that declining added no row.
        int members = server.rows("activity_members").size();
        ActivityInvitationConfirmActivity confirm = openInvitation();
        confirm.findViewById(R.id.clear).performClick();
        assertEquals(4, Shadows.shadowOf(confirm).getResultCode());
        assertEquals(0, messages());
        assertEquals(members, server.rows("activity_members").size());
    }
}
