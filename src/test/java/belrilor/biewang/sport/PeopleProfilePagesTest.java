/*
 * Tests profile pages while logged in as user 1: editing his own gender and school, following a
 * bound Weibo account to the web screen, and opening sport archives from the second profile
 * screen. Edits are checked in the backend's users table, whose first row is user 1. A fresh open
 * of the profile must also show the saved school. Screens reached by a tap are either read from
 * the started-intent queue with nextStarted or opened with openNext.
 */
package belrilor.biewang.sport;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;

import belrilor.biewang.sport.activity.ArchiveFootballActivity;
import belrilor.biewang.sport.activity.FriendsActivity;
import belrilor.biewang.sport.activity.NewsCommentActivity;
import belrilor.biewang.sport.activity.SnsPageActivity;
import belrilor.biewang.sport.activity.UserAlbumActivity;
import belrilor.biewang.sport.activity.UserProfileActivity;
import belrilor.biewang.sport.activity.UserProfileActivity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PeopleProfilePagesTest extends PeopleTestCase {

    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Returns only once the header's album row is present, so callers can use header views at
     * once.
     */
    private UserProfileActivity profile(int userId) throws Exception {
        UserProfileActivity profile = open(UserProfileActivity.class, new Intent().putExtra("userId", userId));
        idleUntil(() -> profile.findViewById(R.id.profile_header_album_layout) != null);
        return profile;
    }

    /** On his own profile the user changes his gender and school; the album row opens his photo posts, a post its comments. */
    @Test
    public void ownProfileSavesTheGenderAndSchoolAndOpensTheAlbum() throws Exception {
        login("13800000001");
        UserProfileActivity own = profile(1);
        own.findViewById(R.id.profile_header_gender).performClick();
        AlertDialog genders = (AlertDialog) dialog();
        assertEquals("女", genders.getListView().getAdapter().getItem(1));
        // Item 1 of the gender list was checked to be the female label, and picking it must save
        // the code fe on the backend.
        Shadows.shadowOf(genders).clickOnItem(1);
        idleUntil(() -> "fe".equals(server.rows("users").get(0).getString("gender")));
        own.findViewById(R.id.profile_header_school).performClick();
        AlertDialog school = (AlertDialog) dialog();
        ((EditText) school.findViewById(R.id.dialog_edit_profile_editText)).setText("四川大学");
        school.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "四川大学".equals(server.rows("users").get(0).optString("school")));
        // A second open of the profile checks that the school is read back from the backend rather
        // than left in the edited view.
        TextView reopened = (TextView) profile(1).findViewById(R.id.profile_header_school);
        idleUntil(() -> "四川大学".equals(reopened.getText().toString()));
        own.findViewById(R.id.profile_header_album_layout).performClick();
        UserAlbumActivity album = (UserAlbumActivity) openNext();
        ListView list = (ListView) album.findViewById(R.id.pro_list);
        idleUntil(() -> rows(list) > 0);
        // The button inside the album row, not the row itself, opens the post's comment screen.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.button).performClick();
        assertEquals(NewsCommentActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A bound Weibo account's row opens its page in the app's web screen. */
    @Test
    public void aBoundWeiboRowOpensTheWeiboPage() throws Exception {
        login("13800000001");
        profile(3).findViewById(R.id.profile_header_weibo_layout).performClick();
        Intent page = nextStarted();
        assertEquals(SnsPageActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is built from the Weibo id bound to user 3.
        assertEquals("http://m.weibo.cn/u/1850000003", page.getStringExtra("url"));
        assertTrue(!AppHost.open(page).isFinishing());
    }

    /** The hub's "my profile" lists the user's sport archives; a row opens that sport's archive. */
    @Test
    public void myProfileListsArchivesThatOpenTheirSport() throws Exception {
        login("13800000001");
        open(FriendsActivity.class, new Intent()).findViewById(R.id.my_profile).performClick();
        UserProfileActivity2 mine = (UserProfileActivity2) openNext();
        ListView list = (ListView) mine.findViewById(R.id.record_list);
        idleUntil(() -> rows(list) == 2);
        // The follow bar is hidden because the user is looking at his own profile.
        assertEquals(android.view.View.GONE, mine.findViewById(R.id.follow_bar).getVisibility());
        int footballRow = -1;
        // Finds the row by its sport rather than by position, so the test does not depend on the
        // order of the two archives. Null items are skipped, and footballRow stays -1 if no
        // football archive is listed.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item != null && "足球".equals(((belrilor.biewang.sport.model.Assessment) item).referenceId)) {
                footballRow = i;
            }
        }
        tapRow(list, footballRow);
        assertEquals(ArchiveFootballActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
