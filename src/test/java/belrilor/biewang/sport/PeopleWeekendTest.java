/*
 * Tests the weekend-activity screens: publishing from the form, the hub's This week and My
 * activities tabs, an activity's comments, members and invitations, and editing by the creator.
 * weekend() starts the main screen once per test with a location set in the "sport.location"
 * system property, drains the screens it started, and opens the hub from the options menu;
 * forgetPosition clears the property after each test. The hub's lists hold ChunkList rows, each a
 * group of UserInfo items, and the helpers flatten those groups and search them by the item's city
 * field, where the title is read. Results are checked against the server's "activities" and
 * "activity_members" tables.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.activity.ActivityCommentActivity;
import belrilor.biewang.sport.activity.ActivityInvitationActivity;
import belrilor.biewang.sport.activity.ActivityMemberActivity;
import belrilor.biewang.sport.activity.ActivityPublishActivity;
import belrilor.biewang.sport.activity.BBSDetailActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.MyActivityFragment;
import belrilor.biewang.sport.activity.SportWeekendActivity;
import belrilor.biewang.sport.activity.UserProfileActivity;
import belrilor.biewang.sport.activity.WeekActivityFragment;
import belrilor.biewang.sport.activity.WeekendDetailActivity;
import belrilor.biewang.sport.model.ChunkList;
import belrilor.biewang.sport.model.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PeopleWeekendTest extends PeopleTestCase {

    /**
     * Kept for the whole test, so a second weekend() call reuses the same main screen.
     */
    private DefaultMainActivity main;

    /** Logs in (the main screen locates the device in Beijing), opens the weekend hub from the menu. */
    private SportWeekendActivity weekend() throws Exception {
        // Only the first call sets the location and starts the main screen; later calls just
        // reopen the hub.
        if (main == null) {
            // Set before startMain so the main screen's locating reads it at start.
            System.setProperty("sport.location", "39.93,116.47,北京市,朝阳区,北京市朝阳区朝阳公园南路");
            main = startMain("13800000001");
        }
        // Drains every pending start, so that openNext below returns the hub and not an earlier
        // screen.
        while (nextStarted() != null) {
            // screens the main screen asked for on its own
        }
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_weekend));
        return (SportWeekendActivity) openNext();
    }

    @After
    public void forgetPosition() {
        System.clearProperty("sport.location");
    }

    /**
     * Finds the tab's fragment among the hub's fragments and returns its list. If no fragment of
     * that class is attached, an AssertionError is thrown.
     */
    private static ListView list(SportWeekendActivity hub, Class<? extends Fragment> tab, int listId) {
        for (Fragment fragment : hub.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return (ListView) fragment.getView().findViewById(listId);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** The activities a grid list shows (rows are chunks of activities). */
    private static List<UserInfo> shown(ListView list) {
        List<UserInfo> items = new ArrayList<UserInfo>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object row = adapter.getItem(i);
            if (row instanceof ChunkList) {
                for (Object item : ((ChunkList) row).items) {
                    items.add((UserInfo) item);
                }
            }
        }
        return items;
    }

    /**
     * Compares the title with each item's city field, where these lists carry the activity title.
     */
    private static boolean lists(ListView list, String title) {
        for (UserInfo item : shown(list)) {
            if (title.equals(item.city)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the activity with this title in a grid list. */
    private static void tapActivity(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof ChunkList) {
                GridView grid = (GridView) list.getAdapter().getView(i, null, list).findViewById(R.id.grid_view);
                for (int j = 0; j < grid.getAdapter().getCount(); j++) {
                    if (title.equals(((UserInfo) grid.getAdapter().getItem(j)).city)) {
                        tapRow(grid, j);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no activity " + title);
    }

    /** How many activities the user created or joined, as the server keeps them. */
    private int mine(int userId) throws Exception {
        java.util.Set<Integer> ids = new java.util.HashSet<Integer>();
        for (JSONObject row : server.rows("activity_members")) {
            if (row.getInt("user_id") == userId) {
                ids.add(row.getInt("activity_id"));
            }
        }
        for (JSONObject row : server.rows("activities")) {
            if (row.getInt("creator_id") == userId) {
                ids.add(row.getInt("id"));
            }
        }
        return ids.size();
    }

    /**
     * The one-slot array lets the lambda store the intent it polls for. The call blocks until some
     * screen has been started.
     */
    private Intent started() throws Exception {
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** An empty title is refused by the form's check; a published activity keeps its picked place's district and shows in this week's list and in My activities. */
    @Test
    public void aPublishedActivityIsListedInThisWeekAndMyActivities() throws Exception {
        SportWeekendActivity hub = weekend();
        tapAction(hub, 0);
        ActivityPublishActivity form = (ActivityPublishActivity) openNext();
        ((EditText) form.findViewById(R.id.inputMobile)).setText("十人局，新手友好，自带水");
        // Saving without a title shows the error toast and leaves the form open.
        tapAction(form, 0);
        assertEquals(app.getString(R.string.error_no_titile), toast());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.inputPassword)).setText("周日奥森飞盘局");
        // the nearest place, picked in the place picker
        form.findViewById(R.id.categoryText).performClick();
        // The category row starts the place picker for a result. The test opens that intent
        // itself, because Robolectric does not launch it.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(form).getNextStartedActivityForResult();
        Activity picker = AppHost.open(asked.intent);
        ListView places = (ListView) picker.findViewById(R.id.item_list_view);
        // Waits until the picker lists more than two places.
        idleUntil(() -> places.getAdapter() != null && places.getAdapter().getCount() > 2);
        tapRow(places, places.getHeaderViewsCount());
        // Reports RESULT_OK to the form with no data Intent, after the picker row has been tapped.
        Shadows.shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, null);
        tapAction(form, 0);
        idleUntil(() -> form.isFinishing());
        // The newest activity is the table's last row.
        JSONObject created = server.rows("activities").get(server.rows("activities").size() - 1);
        assertEquals("周日奥森飞盘局", created.getString("title"));
        assertEquals(1, created.getInt("creator_id"));
        // The district comes from the picked place, not from anything typed.
        assertEquals("朝阳区", created.getString("district"));

        // Reuses the main screen and opens a fresh hub, so both tabs load the new activity from
        // the server.
        SportWeekendActivity again = weekend();
        ListView week = list(again, WeekActivityFragment.class, R.id.record_list);
        idleUntil(() -> lists(week, "周日奥森飞盘局"));
        ((ViewPager) again.findViewById(R.id.viewPager)).setCurrentItem(1);
        // My activities is looked up only after the pager moves to page 1, which is where it
        // loads.
        ListView mine = list(again, MyActivityFragment.class, R.id.rich_list);
        idleUntil(() -> lists(mine, "周日奥森飞盘局"));
    }

    /** My activities (the hub's second tab) loads when shown; an activity opens its forum topic. */
    @Test
    public void myActivityOpensItsTopic() throws Exception {
        SportWeekendActivity hub = weekend();
        ((ViewPager) hub.findViewById(R.id.viewPager)).setCurrentItem(1);
        ListView mine = list(hub, MyActivityFragment.class, R.id.rich_list);
        // Polls until the tab shows exactly as many activities as the server counts for user 1.
        idleUntil(() -> shown(mine).size() == mine(1));
        tapActivity(mine, "奥森夜跑10公里");
        // The tap only starts the topic screen; started() waits for its intent.
        assertEquals(BBSDetailActivity.class.getName(), started().getComponent().getClassName());
    }

    /** From an activity's detail: a comment is posted and counted, members open profiles, friends are checked for inviting. */
    @Test
    public void theDetailCommentsListsMembersAndInvitesFriends() throws Exception {
        SportWeekendActivity hub = weekend();
        ListView week = list(hub, WeekActivityFragment.class, R.id.record_list);
        idleUntil(() -> lists(week, "周六朝阳公园足球友谊赛"));
        tapActivity(week, "周六朝阳公园足球友谊赛");
        // The detail is opened from the started intent by hand.
        WeekendDetailActivity detail = (WeekendDetailActivity) AppHost.open(started());

        // btn_right starts the comment screen and its intent is kept, so the result can be routed
        // back.
        detail.findViewById(R.id.btn_right).performClick();
        Intent write = nextStarted();
        ActivityCommentActivity comment = (ActivityCommentActivity) AppHost.open(write);
        ((EditText) comment.findViewById(R.id.inputPassword)).setText("算我一个，踢中场");
        tapAction(comment, 0);
        idleUntil(() -> comment.isFinishing());
        // Feeds the comment screen's result intent back to the detail, which then shows the
        // updated count "4 评论".
        Shadows.shadowOf(detail).receiveResult(write, Activity.RESULT_OK, Shadows.shadowOf(comment).getResultIntent());
        assertEquals("4 评论", ((TextView) detail.findViewById(R.id.radio_activity_info)).getText().toString());

        tapAction(detail, 0);
        ActivityMemberActivity members = (ActivityMemberActivity) openNext();
        ListView people = (ListView) members.findViewById(R.id.actListView);
        // The members screen loads four data rows; the first opens that member's profile.
        idleUntil(() -> people.getAdapter().getCount() - people.getHeaderViewsCount() - people.getFooterViewsCount() == 4);
        tapRow(people, people.getHeaderViewsCount());
        assertEquals(UserProfileActivity.class.getName(), nextStarted().getComponent().getClassName());

        tapAction(detail, 1);
        ActivityInvitationActivity invite = (ActivityInvitationActivity) openNext();
        ListView friends = (ListView) invite.findViewById(R.id.actListView);
        // Tapping rows 2 and 3 checks two friends, and the title counts them. Tapping row 3 again
        // unchecks it, so the title drops from 2 to 1.
        tapRow(friends, 2);
        tapRow(friends, 3);
        assertEquals("邀请好友(2)", ((TextView) invite.findViewById(R.id.title)).getText().toString());
        tapRow(friends, 3);
        assertEquals("邀请好友(1)", ((TextView) invite.findViewById(R.id.title)).getText().toString());
    }

    /** The detail's edit opens the form filled from the activity; the creator's change is saved. */
    @Test
    public void theCreatorEditsTheActivityFromItsDetail() throws Exception {
        SportWeekendActivity hub = weekend();
        ListView week = list(hub, WeekActivityFragment.class, R.id.record_list);
        idleUntil(() -> lists(week, "周六朝阳公园足球友谊赛"));
        tapActivity(week, "周六朝阳公园足球友谊赛");
        WeekendDetailActivity detail = (WeekendDetailActivity) AppHost.open(started());
        // The third action-bar item of the detail opens the edit form.
        tapAction(detail, 2);
        ActivityPublishActivity form = (ActivityPublishActivity) openNext();
        EditText title = (EditText) form.findViewById(R.id.inputPassword);
        // The form is prefilled with the activity's current title.
        assertEquals("周六朝阳公园足球友谊赛", title.getText().toString());
        title.setText("周六朝阳公园足球赛（改时间）");
        tapAction(form, 0);
        idleUntil(() -> form.isFinishing());
        // The edit updates row 0, the same activity, instead of adding a new row.
        assertEquals("周六朝阳公园足球赛（改时间）", server.rows("activities").get(0).getString("title"));
        // The form reports RESULT_OK to its caller after saving.
        assertTrue(Shadows.shadowOf(form).getResultCode() == Activity.RESULT_OK);
    }
}
