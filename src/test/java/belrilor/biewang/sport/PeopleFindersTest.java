/*
 * Tests the ways the friends hub finds people: nearby users, users with a given hobby,
 * address-book matches, SMS invitations from the Career tab, and the Renren and Sina Weibo
 * sign-ins. The hub helper logs in as user 1, waits for the contact list and feeds a fixed
 * position to CommLocationActivity through the sport.location system property. It opens the hub
 * only once the app has a location. The After method clears the property so it cannot carry into
 * other tests. Counts on screen are compared with the backend's users table.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;

import belrilor.biewang.sport.activity.CareerFragment;
import belrilor.biewang.sport.activity.CommLocationActivity;
import belrilor.biewang.sport.activity.CommSportTypeActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.FindNearbyUserActivity;
import belrilor.biewang.sport.activity.FriendInvitationActivity;
import belrilor.biewang.sport.activity.FriendsActivity;
import belrilor.biewang.sport.activity.UserFromContractsActivity;
import belrilor.biewang.sport.activity.UserFromHobbiesActivity;
import belrilor.biewang.sport.activity.UserFromRenrenActivity;
import belrilor.biewang.sport.activity.UserFromSinaWeiboActivity;
import belrilor.biewang.sport.activity.UserProfileActivity;
import belrilor.biewang.sport.model.Contact;
import belrilor.biewang.sport.model.Lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PeopleFindersTest extends PeopleTestCase {

    /**
     * Counts data rows only, as the adapter count minus header and footer rows. It returns 0 while
     * no adapter is set, so waits can poll it before the list has loaded.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Logs in, lets CommLocationActivity (the main screen starts it) take the position, opens the hub. */
    private FriendsActivity hub() throws Exception {
        login("13800000001");
        idleUntil(() -> app.contactList != null);
        // Comma-separated latitude and longitude followed by place names, read as the current
        // position.
        System.setProperty("sport.location", "39.93,116.47,北京市,朝阳区,北京市朝阳区朝阳公园南路");
        open(CommLocationActivity.class, new Intent());
        idleUntil(() -> app.getLocation() != null);
        return open(FriendsActivity.class, new Intent());
    }

    @After
    public void forgetPosition() {
        System.clearProperty("sport.location");
    }

    /** Nearby users, nearest first; a row opens the profile. */
    @Test
    public void nearbyUsersOpenTheirProfile() throws Exception {
        hub().findViewById(R.id.menu_nearby).performClick();
        FindNearbyUserActivity nearby = (FindNearbyUserActivity) openNext();
        ListView list = (ListView) nearby.findViewById(R.id.pro_list);
        // every other user with a stored position
        idleUntil(() -> rows(list) == server.rows("users").size() - 1);
        tapRow(list, list.getHeaderViewsCount());
        Intent profile = nextStarted();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals((int) ((Contact) list.getAdapter().getItem(list.getHeaderViewsCount())).userId,
                profile.getIntExtra("userId", 0));
    }

    /** The hobby row asks for a sport, then lists the users who play it. */
    @Test
    public void theHobbyFinderListsUsersOfThePickedSport() throws Exception {
        FriendsActivity hub = hub();
        hub.findViewById(R.id.menu_hobbies).performClick();
        // The hobby row starts the sport picker for a result instead of opening a list. The test
        // answers it with RESULT_OK and the sport in the type extra, and this leads the hub to
        // open the user list.
        Intent pick = Shadows.shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(CommSportTypeActivity.class.getName(), pick.getComponent().getClassName());
        Shadows.shadowOf(hub).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("type", "羽毛球"));
        UserFromHobbiesActivity found = (UserFromHobbiesActivity) openNext();
        ListView list = (ListView) found.findViewById(R.id.pro_list);
        idleUntil(() -> rows(list) > 0 && rows(list) == playing("羽毛球"));
    }

    /**
     * Counts users whose hobbies text contains the sport, leaving out user 1, the viewer. contains
     * is a substring test, so a sport named inside a longer hobby entry also counts.
     */
    private int playing(String sport) {
        int count = 0;
        for (org.json.JSONObject user : server.rows("users")) {
            count += user.optString("hobbies").contains(sport) && user.optInt("id") != 1 ? 1 : 0;
        }
        return count;
    }

    /** Address-book numbers that belong to users are matched; one is followed from its row. */
    @Test
    public void phoneContactsAreMatchedAndFollowed() throws Exception {
        // Three address-book entries. One number is written with country code, spaces and dashes
        // and must still match user 5, one is user 2's plain number, and one matches no user, so
        // exactly two rows appear.
        AddressBook.install(new String[] {"刘洋", "+86 138-0000-0005"}, new String[] {"王芳", "13800000002"},
                new String[] {"老同学", "13912345678"});
        hub().findViewById(R.id.menu_contacts).performClick();
        UserFromContractsActivity contacts = (UserFromContractsActivity) openNext();
        ListView list = (ListView) contacts.findViewById(R.id.pro_list);
        idleUntil(() -> rows(list) == 2);
        Lesson liu = (Lesson) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals(5, (int) liu.id);
        // The duration field works as a follow flag here: 0 for user 5, who is not yet followed,
        // and 1 for user 2. After tapping the row's button it turns to 1 and user 5 joins the
        // contact list.
        assertEquals(0, liu.duration);
        assertEquals(1, ((Lesson) list.getAdapter().getItem(list.getHeaderViewsCount() + 1)).duration);
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.item_button).performClick();
        idleUntil(() -> liu.duration == 1);
        assertTrue(app.contactList.hasItem(5));
    }

    /** The Career tab's card count opens the SMS invitation of mobile contacts; an invited number is kept. */
    @Test
    public void theCareerCardInvitesAContactBySms() throws Exception {
        // Only the mobile number is listed; the landline entry is left out, so the list has one
        // row.
        AddressBook.install(new String[] {"老同学", "13912345678"}, new String[] {"座机", "010-62345678"});
        DefaultMainActivity main = startMain("13800000001");
        nextStarted();
        tab(main, CareerFragment.class).findViewById(R.id.cardCount).performClick();
        FriendInvitationActivity invite = (FriendInvitationActivity) openNext();
        ListView list = (ListView) invite.findViewById(R.id.list);
        idleUntil(() -> rows(list) == 1);
        // The first tap asks for confirmation and, once confirmed, sends the invitation; the
        // second tap on the same number only shows a toast instead.
        tapRow(list, 0);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> app.hasInvitation("13912345678"));
        assertEquals("13912345678", server.rows("invitations").get(0).getString("phone"));
        tapRow(list, 0);
        assertEquals("「别忘运动」已向TA发送了邀请短信", toast());
    }

    /** Renren and Sina Weibo can't be had: their sign-in page refuses and the screens say so and close. */
    @Test
    public void renrenAndSinaSignInIsRefused() throws Exception {
        FriendsActivity hub = hub();
        hub.findViewById(R.id.menu_renren).performClick();
        UserFromRenrenActivity renren = (UserFromRenrenActivity) openNext();
        // The sign-in page refuses with this message, and the screen shows it as a toast and
        // finishes.
        refuseSignIn("应用未通过审核");
        assertEquals("应用未通过审核", toast());
        assertTrue(renren.isFinishing());
        hub.findViewById(R.id.menu_sina).performClick();
        UserFromSinaWeiboActivity sina = (UserFromSinaWeiboActivity) openNext();
        refuseSignIn("应用未通过审核");
        assertTrue(sina.isFinishing());
    }
}
