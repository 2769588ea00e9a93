/*
 * Tests the relationship-category screens: browsing categories and their contacts, unfollowing,
 * creating a category with an icon, and deleting one. Results are checked against the server's
 * "relationships" and "relationship_categories" rows. Data rows are counted as the adapter count
 * minus header and footer views, so list decorations do not change the numbers.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;

import belrilor.biewang.sport.activity.CircleFragment;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.RelationShipCatPostActivity;
import belrilor.biewang.sport.activity.RelationShipManagerActivity;
import belrilor.biewang.sport.activity.RelationshipActivity;
import belrilor.biewang.sport.activity.UserProfileActivity2;
import belrilor.biewang.sport.model.Category;
import belrilor.biewang.sport.model.Contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PeopleRelationshipTest extends PeopleTestCase {

    /** Categories on the left, their contacts on the right; a contact opens the profile with archives. */
    @Test
    public void categoriesListTheirContactsAndAContactCanBeUnfollowed() throws Exception {
        // Going through the main screen, rather than opening RelationshipActivity directly, covers
        // the Circle tab link.
        DefaultMainActivity main = startMain("13800000001");
        idleUntil(() -> app.contactList != null);
        nextStarted();
        tab(main, CircleFragment.class).findViewById(R.id.recommend_text).performClick();
        RelationshipActivity screen = (RelationshipActivity) openNext();
        ListView tabs = (ListView) screen.findViewById(R.id.left_list_view);
        ListView people = (ListView) screen.findViewById(R.id.right_list_view);
        // User 1 sees three categories, and the third is the blacklist.
        assertEquals(3, tabs.getAdapter().getCount());
        assertEquals("黑名单", ((Category) tabs.getAdapter().getItem(2)).name);
        // With the first category selected, two contacts show. Selecting the second category
        // narrows this to one contact, user 4.
        assertEquals(2, people.getAdapter().getCount() - people.getHeaderViewsCount() - people.getFooterViewsCount());
        tapRow(tabs, 1);
        assertEquals(1, people.getAdapter().getCount() - people.getHeaderViewsCount() - people.getFooterViewsCount());
        assertEquals(4, (int) ((Contact) people.getAdapter().getItem(people.getHeaderViewsCount())).userId);

        // The first data row is at the header count, not at 0.
        tapRow(people, people.getHeaderViewsCount());
        UserProfileActivity2 profile = (UserProfileActivity2) openNext();
        TextView follow = (TextView) profile.findViewById(R.id.add_follow);
        // "取消关注" means the profile opened as followed; tapping it should turn the button into
        // "关注TA".
        idleUntil(() -> "取消关注".contentEquals(follow.getText()));
        follow.performClick();
        idleUntil(() -> "关注TA".contentEquals(follow.getText()));
        for (JSONObject row : server.rows("relationships")) {
            // No row may remain for owner 1 and user 4 once the unfollow is done.
            assertEquals(false, row.getInt("owner") == 1 && row.getInt("user_id") == 4);
        }
    }

    /** Manage categories: the add action opens the new-category screen; a name and an icon create it. */
    @Test
    public void aNewCategoryWithAnIconJoinsTheList() throws Exception {
        // Logs in without the main screen and opens RelationshipActivity directly.
        login("13800000001");
        idleUntil(() -> app.contactList != null);
        RelationshipActivity screen = open(RelationshipActivity.class, new android.content.Intent());
        tapAction(screen, 0);
        RelationShipManagerActivity manager = (RelationShipManagerActivity) openNext();
        ListView list = (ListView) manager.findViewById(R.id.left_list_view);
        // The manager starts with one data row before the new category is added.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        tapAction(manager, 0);
        RelationShipCatPostActivity post = (RelationShipCatPostActivity) openNext();
        // Saving with an empty name is refused with a toast and creates nothing.
        tapAction(post, 0);
        assertEquals(app.getString(R.string.relation_ship_name_empty), toast());
        ((EditText) post.findViewById(R.id.sent_history_content)).setText("篮球队");
        // Grid position 3 is stored as "icon_cat4.png", so positions map to one-based file names.
        tapRow((GridView) post.findViewById(R.id.pic_grid_view), 3);
        tapAction(post, 0);
        // The post screen finishing marks a successful save.
        idleUntil(() -> post.isFinishing());
        // The table already held two rows (the delete test leaves one of them), so the new
        // category sits at index 2.
        JSONObject created = server.rows("relationship_categories").get(2);
        assertEquals("篮球队", created.getString("name"));
        assertEquals("icon_cat4.png", created.getString("icon"));
        // A newly opened manager reloads, now showing 1 + 1 = 2 categories.
        ListView again = (ListView) open(RelationShipManagerActivity.class, new android.content.Intent())
                .findViewById(R.id.left_list_view);
        assertEquals(2, again.getAdapter().getCount() - again.getHeaderViewsCount() - again.getFooterViewsCount());
    }

    /** A confirmed delete removes the category on the server and from both lists; its friends go back to 我的好友. */
    @Test
    public void aDeletedCategorysFriendsShowUnderTheDefaultGroup() throws Exception {
        login("13800000001");
        idleUntil(() -> app.contactList != null);
        tapAction(open(RelationshipActivity.class, new android.content.Intent()), 0);
        ListView list = (ListView) openNext().findViewById(R.id.left_list_view);
        // Builds the first data row's view and clicks its delete button directly, then confirms in
        // the dialog.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls until the manager list has no data rows left.
        idleUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 0);
        assertEquals(1, server.rows("relationship_categories").size());
        // The only category left belongs to owner 2.
        assertEquals(2, server.rows("relationship_categories").get(0).getInt("owner"));
        // The relationship that pointed at the deleted category now has cat 0, the default group.
        assertEquals(0, server.rows("relationships").get(2).getInt("cat"));
        RelationshipActivity screen = open(RelationshipActivity.class, new android.content.Intent());
        ListView people = (ListView) screen.findViewById(R.id.right_list_view);
        // Three categories minus the deleted one leaves two.
        assertEquals(2, ((ListView) screen.findViewById(R.id.left_list_view)).getAdapter().getCount());
        // The default group shows the two contacts it had plus the one from the deleted category:
        // 2 + 1 = 3.
        assertEquals(3, people.getAdapter().getCount() - people.getHeaderViewsCount() - people.getFooterViewsCount());
    }
}
