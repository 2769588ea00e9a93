/*
 * Robolectric test of the coach path. After locating the user, the tennis discovery entry opens
 * the coach list and a tapped row opens that coach's detail. The detail's contact button offers a
 * two-item dialog that either starts a dial intent or opens a chat. Each screen is taken from the
 * previous one's start queue by the PlacesCommerceTestCase helpers, so the steps must run in this
 * order.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import belrilor.biewang.sport.activity.ChatActivity;
import belrilor.biewang.sport.activity.CoachDetailActivity;
import belrilor.biewang.sport.activity.CoachListActivity;
import belrilor.biewang.sport.model.ChatContact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommerceCoachTest extends PlacesCommerceTestCase {

    @Test
    public void discoveryListsTheSportsCoachesAndOneCanBeCalledOrMessaged() throws Exception {
        locate("13800000001");
        // The second text view of the tennis discovery entry opens the coach list; the list fills
        // asynchronously, so waitFor below holds until a coach's line appears.
        Activity list = discover("网球", R.id.second_text_view);
        assertTrue(list instanceof CoachListActivity);
        waitFor(list, "网球爱好者兼业余教练。");
        // Only tennis coaches are listed, so no football text may show.
        assertFalse(AppHost.visibleTexts(list).toString().contains("足球"));
        tapRow((ListView) list.findViewById(R.id.list_main), 0);
        Activity detail = openNext();
        assertTrue(detail instanceof CoachDetailActivity);
        String texts = AppHost.visibleTexts(detail).toString();
        assertTrue(texts, texts.contains("陈静-网球 · 3年教龄"));
        assertTrue(texts, texts.contains("PTR初级教练"));

        // Item 0 of the contact dialog dials the coach's number; item 1 starts the chat screen
        // with a ChatContact.
        detail.findViewById(R.id.contact_button).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        Shadows.shadowOf(choice).clickOnItem(0);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000004", dial.getData().toString());
        // The button is clicked again to get a fresh dialog for the second choice.
        detail.findViewById(R.id.contact_button).performClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries chatType 1 and the contact's username, checked here as "4".
        assertEquals(1, chat.getIntExtra("chatType", 0));
        assertEquals("4", ((ChatContact) chat.getSerializableExtra("instance")).username);
    }
}
