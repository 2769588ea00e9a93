/*
 * Tests the two sport type pickers. The multi-choice picker, opened from the own profile, caps the
 * choice at five and saves it to the server as hobbies. The single-choice picker, opened from the
 * friends hub, returns one type. tapRow stands in for a touch by calling performItemClick with a
 * freshly built row view. tapChild turns a group and child index into the list's flat position,
 * which counts the children of expanded groups only.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;

import belrilor.biewang.sport.activity.CommMultiSportTypeActivity;
import belrilor.biewang.sport.activity.CommSportTypeActivity;
import belrilor.biewang.sport.activity.FriendsActivity;
import belrilor.biewang.sport.activity.UserFromHobbiesActivity;
import belrilor.biewang.sport.activity.UserProfileActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class SharedSportTypesTest extends AppTestCase {

    private static void tapRow(AdapterView<?> list, int position) {
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        // getView is given a null convertView, so a new row view is built for the click, and the
        // adapter's item id is passed as the click id.
        list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
    }

    private static void tapChild(ExpandableListView list, int group, int child) {
        // Flat positions depend on which groups are expanded, so this must be called after the
        // group is open. With group 0 collapsed and group 1 expanded, child 0 of group 1 is at
        // flat position 2.
        tapRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)));
    }

    /** The own profile's sport row: up to five types from data_types.json, saved as the profile's hobbies. */
    @Test
    public void profilePicksUpToFiveSportTypes() throws Exception {
        login("13800000001");
        UserProfileActivity profile = open(UserProfileActivity.class, new Intent().putExtra("userId", 1));
        TextView sports = (TextView) profile.findViewById(R.id.profile_header_location);
        // The profile starts with two types already chosen, shown as 足球 篮球.
        idleUntil(() -> "足球 篮球".equals(sports.getText().toString()));
        sports.performClick();
        Intent pick = nextStarted();
        CommMultiSportTypeActivity picker = (CommMultiSportTypeActivity) AppHost.open(pick);
        ExpandableListView list = (ExpandableListView) picker.findViewById(R.id.list_main);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());

        tapRow(list, 0);
        tapRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1)));
        // After group 0 and then group 1 are tapped, group 0 must be collapsed.
        assertFalse(list.isGroupExpanded(0));
        // With two types already chosen, the first three children of group 1 fill the five places.
        // The fourth tap must be refused with the five-item toast.
        tapChild(list, 1, 0);
        tapChild(list, 1, 1);
        tapChild(list, 1, 2);
        tapChild(list, 1, 3);
        assertEquals("最多只能选择5项", toast());

        ((ViewGroup) picker.findViewById(R.id.header_action_bar).findViewById(R.id.right_container)).getChildAt(0).performClick();
        idleUntil(() -> picker.isFinishing());
        assertEquals("足球 篮球 跑步 骑行 登山", server.rows("users").get(0).getString("hobbies"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        // The profile receives RESULT_OK with null data and still shows the new five, so it does
        // not read them from the result's extras.
        Shadows.shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals("足球 篮球 跑步 骑行 登山", sports.getText().toString());
    }

    /** The friends hub's hobby row: one type, headings not tappable, handed back as "type". */
    @Test
    public void friendsHubPicksOneSportType() throws Exception {
        login("13800000001");
        FriendsActivity hub = open(FriendsActivity.class, new Intent());
        hub.findViewById(R.id.menu_hobbies).performClick();
        Intent pick = nextStarted();
        CommSportTypeActivity picker = (CommSportTypeActivity) AppHost.open(pick);
        AdapterView<?> list = (AdapterView<?>) picker.findViewById(R.id.list_main);
        // Tapping row 1 must leave the picker open. Tapping row 10 must finish it with 跑步 under
        // the type extra.
        tapRow(list, 1);
        assertFalse(picker.isFinishing());
        tapRow(list, 10);
        assertEquals("跑步", Shadows.shadowOf(picker).getResultIntent().getStringExtra("type"));
        // The picker's result code and intent are forwarded to the hub. The hub must then start
        // UserFromHobbiesActivity with the chosen type under the extra id.
        Shadows.shadowOf(hub).receiveResult(pick, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        Intent hobbies = nextStarted();
        assertEquals(UserFromHobbiesActivity.class.getName(), hobbies.getComponent().getClassName());
        assertEquals("跑步", hobbies.getStringExtra("id"));
    }
}
