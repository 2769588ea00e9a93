/*
 * Opens user 5's profile while logged in as user 6 and follows its button to the two-person
 * thread, which must carry mine_id 6. The thread must show user 5's name first from the backend,
 * and again after the backend is stopped.
 */
package belrilor.biewang.sport;

import android.content.Intent;

import org.junit.Test;

import belrilor.biewang.sport.activity.UserConversationListActivity;
import belrilor.biewang.sport.activity.UserProfileActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The two-person thread a stranger's profile opens. */
public class MessagesThreadTest extends MessagesTestCase {

    @Test
    public void aStrangersThreadIsNamedFromTheServerThenFromTheDevice() throws Exception {
        startMain("13800000006");
        UserProfileActivity profile = open(UserProfileActivity.class, new Intent().putExtra("userId", 5));
        idleUntil(() -> profile.findViewById(R.id.imageButton2) != null && profile.findViewById(R.id.imageButton2).isShown());
        profile.findViewById(R.id.imageButton2).performClick();
        Intent open = nextStarted();
        assertEquals(6, open.getIntExtra("mine_id", 0));
        UserConversationListActivity thread = (UserConversationListActivity) AppHost.open(open);
        idleUntil(() -> AppHost.visibleTexts(thread).contains("刘洋"));

        // With the server stopped, the reopened thread can only take the name from what the first
        // open kept on the device.
        server.stop();
        UserConversationListActivity again = (UserConversationListActivity) AppHost.open(open);
        AppHost.runFor(300);
        assertTrue(AppHost.visibleTexts(again).contains("刘洋"));
    }
}
