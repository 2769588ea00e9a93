/*
 * Drives one user through finding another by nickname and then following, categorising, renaming,
 * blocking and unblocking them, checking each step against the server's "relationships" rows. The
 * relation helper looks up the row for an owner/user pair, and the test reaches the search through
 * a fixed chain of screens: main, Circle tab, relationships, friends hub, nickname search,
 * profile. Each screen comes from openNext after the tap that starts it. Server and view changes
 * are polled with idleUntil rather than asserted at once.
 */
package belrilor.biewang.sport;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;

import belrilor.biewang.sport.activity.CircleFragment;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.FriendsActivity;
import belrilor.biewang.sport.activity.RelationshipActivity;
import belrilor.biewang.sport.activity.UserFindByNickActivity;
import belrilor.biewang.sport.activity.UserProfileActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PeopleProfileTest extends PeopleTestCase {

    /**
     * Scans the relationships table and returns the first row whose owner and user_id both match,
     * or null when the pair has none. The null return lets idleUntil wait for a follow to create
     * the row.
     */
    private JSONObject relation(int owner, int userId) {
        for (JSONObject row : server.rows("relationships")) {
            // optInt yields 0 for a missing field, so a row without these fields never matches the
            // nonzero ids used here.
            if (row.optInt("owner") == owner && row.optInt("user_id") == userId) {
                return row;
            }
        }
        return null;
    }

    /** A (李明) finds B (刘洋) by nickname from the Circle tab, follows, files, names, blocks and unblocks B. */
    @Test
    public void followCategoryAliasBlockAndUnblockFromTheNicknameSearch() throws Exception {
        DefaultMainActivity main = startMain("13800000001");
        // The contact list must be loaded before the Circle tab is used.
        idleUntil(() -> app.contactList != null);
        // Drops a start the main screen made by itself, so the following openNext returns the
        // screen this test's tap opens.
        nextStarted();
        tab(main, CircleFragment.class).findViewById(R.id.recommend_text).performClick();
        RelationshipActivity relationships = (RelationshipActivity) openNext();
        // The second right-hand action-bar item leads to the friends hub.
        tapAction(relationships, 1);
        FriendsActivity hub = (FriendsActivity) openNext();
        hub.findViewById(R.id.menu_nick).performClick();
        UserFindByNickActivity search = (UserFindByNickActivity) openNext();
        // an empty search sends nothing and leaves the button usable
        search.findViewById(R.id.input_button).performClick();
        assertTrue(search.findViewById(R.id.input_button).isEnabled());
        ((EditText) search.findViewById(R.id.input_edit)).setText("刘洋");
        search.findViewById(R.id.input_button).performClick();
        ListView results = (ListView) search.findViewById(R.id.pro_list);
        // Waits for more than one row, so that position 1, which is tapped next, exists.
        idleUntil(() -> results.getAdapter() != null && results.getAdapter().getCount() > 1);
        tapRow(results, 1);
        UserProfileActivity profile = (UserProfileActivity) openNext();
        // The stranger button shows once the profile has loaded for a user not yet followed.
        idleUntil(() -> profile.findViewById(R.id.strangerButton) != null
                && profile.findViewById(R.id.strangerButton).getVisibility() == View.VISIBLE);

        // Following creates the 1→5 row in the default category, cat 0.
        profile.findViewById(R.id.imageButton1).performClick();
        idleUntil(() -> relation(1, 5) != null);
        assertEquals(0, relation(1, 5).getInt("cat"));
        // imageButton3 appearing marks the screen's switch to the friend state, which the menu
        // below needs.
        idleUntil(() -> profile.findViewById(R.id.imageButton3).getVisibility() == View.VISIBLE);

        // friend menu: category 球友
        tapAction(profile, 0);
        // button2 opens the category list, where item 0 is stored as cat 1. The list therefore
        // starts one past the default group.
        popupView(R.id.button2).performClick();
        Shadows.shadowOf((AlertDialog) dialog()).clickOnItem(0);
        idleUntil(() -> relation(1, 5).getInt("cat") == 1);
        // alias
        tapAction(profile, 0);
        popupView(R.id.button1).performClick();
        ((EditText) dialog().findViewById(R.id.dialog_edit_profile_editText)).setText("小刘");
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "小刘".equals(relation(1, 5).getString("alias")));

        // B's profile opened again shows the friend state, the alias and the nickname
        UserProfileActivity again = open(UserProfileActivity.class, new Intent().putExtra("userId", 5));
        idleUntil(() -> again.findViewById(R.id.imageButton3) != null
                && again.findViewById(R.id.imageButton3).getVisibility() == View.VISIBLE);
        assertEquals("小刘", ((TextView) again.findViewById(R.id.profile_header_name)).getText().toString());
        assertTrue(((TextView) again.findViewById(R.id.profile_header_info)).getText().toString().contains("刘洋"));

        // block, then unblock
        tapAction(profile, 0);
        popupView(R.id.button3).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> app.getString(R.string.operation_blocked_ok).equals(toast()));
        // A blocked relation keeps its row, with cat -1.
        assertEquals(-1, relation(1, 5).getInt("cat"));
        UserProfileActivity blocked = open(UserProfileActivity.class, new Intent().putExtra("userId", 5));
        // On a blocked profile imageButton4 shows; tapping it returns the row to cat 0.
        idleUntil(() -> blocked.findViewById(R.id.imageButton4) != null
                && blocked.findViewById(R.id.imageButton4).getVisibility() == View.VISIBLE);
        blocked.findViewById(R.id.imageButton4).performClick();
        idleUntil(() -> relation(1, 5).getInt("cat") == 0);
    }
}
