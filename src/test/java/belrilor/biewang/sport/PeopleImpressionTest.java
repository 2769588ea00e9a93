/*
 * Tests writing and deleting impressions on a profile while logged in as user 1. The impression
 * row of the profile opens the impression list, and the list's first action-bar item starts the
 * writing screen. That screen's result is handed back by hand so the list reloads. The backend's
 * impressions table starts with 7 rows, and the counts are checked against that.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;

import belrilor.biewang.sport.activity.UserImpressionActivity;
import belrilor.biewang.sport.activity.UserImpressionPostActivity;
import belrilor.biewang.sport.activity.UserProfileActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PeopleImpressionTest extends PeopleTestCase {

    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private UserProfileActivity profile(int userId) throws Exception {
        UserProfileActivity profile = open(UserProfileActivity.class, new Intent().putExtra("userId", userId));
        idleUntil(() -> profile.findViewById(R.id.profile_header_impression_layout) != null);
        return profile;
    }

    /** A visitor's empty impression is refused and nothing is stored; a written one is listed. */
    @Test
    public void anEmptyImpressionIsRefusedAndAWrittenOneIsListed() throws Exception {
        login("13800000001");
        profile(2).findViewById(R.id.profile_header_impression_layout).performClick();
        UserImpressionActivity impressions = (UserImpressionActivity) openNext();
        ListView list = (ListView) impressions.findViewById(R.id.list_view);
        idleUntil(() -> rows(list) == 1);
        tapAction(impressions, 0);
        Intent write = nextStarted();
        UserImpressionPostActivity post = (UserImpressionPostActivity) AppHost.open(write);
        ((EditText) post.findViewById(R.id.content)).setText(" \n ");
        tapAction(post, 0);
        idleUntil(() -> "请写下你对TA的印象".equals(toast()));
        assertFalse(post.isFinishing());
        assertEquals(7, server.rows("impressions").size());

        ((EditText) post.findViewById(R.id.content)).setText("网前小球细腻");
        tapAction(post, 0);
        idleUntil(() -> post.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(post).getResultCode());
        // The write screen was opened from a captured intent rather than by the list, so its
        // result is passed to the list explicitly; RESULT_OK makes the list fetch again and show a
        // second row.
        Shadows.shadowOf(impressions).receiveResult(write, Activity.RESULT_OK, null);
        idleUntil(() -> rows(list) == 2);
    }

    /** The owner taps an impression about himself and confirms: it is deleted. */
    @Test
    public void theOwnerDeletesAnImpression() throws Exception {
        login("13800000001");
        profile(1).findViewById(R.id.profile_header_impression_layout).performClick();
        UserImpressionActivity impressions = (UserImpressionActivity) openNext();
        ListView list = (ListView) impressions.findViewById(R.id.list_view);
        idleUntil(() -> rows(list) == 3);
        // The first data row is the impression with id 3, which the loop below checks is gone
        // after the confirmation.
        tapRow(list, list.getHeaderViewsCount());
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> rows(list) == 2);
        assertEquals(6, server.rows("impressions").size());
        for (JSONObject row : server.rows("impressions")) {
            assertTrue(row.getInt("id") != 3);
        }
    }
}
