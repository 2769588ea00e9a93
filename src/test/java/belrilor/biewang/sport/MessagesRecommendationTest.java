/*
 * Checks the follow path end to end: logged in as user 1, the test follows user 5 from the second
 * profile screen, which must leave exactly one row in the backend's pushes table. It then logs in
 * as user 5 and replays the content intent of the one notification that arrives to open the
 * friend-recommendation list. The first data row of that list must start the older profile screen
 * for user 1. Both logins share one app and backend, so the push row written in the first half is
 * what the second login receives.
 */
package belrilor.biewang.sport;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import belrilor.biewang.sport.activity.FriendRecommendationListActivity;
import belrilor.biewang.sport.activity.UserProfileActivity;
import belrilor.biewang.sport.activity.UserProfileActivity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new follower arrives as a friend recommendation. */
public class MessagesRecommendationTest extends MessagesTestCase {

    @Test
    public void aNewFollowerIsRecommendedAndOpensTheirProfile() throws Exception {
        startMain(LI);
        UserProfileActivity2 profile = open(UserProfileActivity2.class, new Intent().putExtra("userId", 5));
        idleUntil(() -> profile.findViewById(R.id.profile_infobar).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.add_follow).performClick();
        idleUntil(() -> server.rows("pushes").size() == 1);

        startMain("13800000005");
        ShadowNotificationManager notices = Shadows.shadowOf(
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        idleUntil(() -> notices.size() == 1);
        Notification notice = notices.getAllNotifications().get(0);
        FriendRecommendationListActivity list = (FriendRecommendationListActivity) AppHost.open(
                Shadows.shadowOf(notice.contentIntent).getSavedIntent());
        assertTrue(AppHost.visibleTexts(list).toString(), AppHost.visibleTexts(list).contains("李明 将你加为好友"));

        ListView rows = (ListView) list.findViewById(R.id.activity_matchlist);
        // The first data row sits after any header rows, so its adapter position is the header
        // count; with no headers that is 0.
        tapRow(rows, rows.getHeaderViewsCount());
        Intent opened = nextStarted();
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("userId", 0));
    }
}
