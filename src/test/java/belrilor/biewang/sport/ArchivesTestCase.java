package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.activity.ChatActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.SportFragment;
import belrilor.biewang.sport.activity.SportItemMainActivity;
import belrilor.biewang.sport.activity.SportPlayerFragment;
import belrilor.biewang.sport.activity.UserProfileActivity2;
import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.model.ChatContact;
import belrilor.biewang.sport.model.LabeledValue;
import kankan.wheel.widget.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The archive jobs' way in: the main screen's sport hub row opens the sport's screen, whose
 * athlete list opens an archive and whose create button opens the editor. Dialog helpers act on
 * the dialog the app showed last, as a user's taps would.
 */
public abstract class ArchivesTestCase extends AppTestCase {

    /** Logs in (located in Beijing), taps the sport's row on the main screen's sport tab and opens the sport screen. */
    protected SportItemMainActivity hub(String phone, String sport) throws Exception {
        DefaultMainActivity main = startMainInBeijing(phone);
        nextStarted();
        SportFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SportFragment) {
                tab = (SportFragment) f;
            }
        }
        ListView rows = (ListView) tab.getView().findViewById(R.id.content_list_view);
        for (int i = 0; i < rows.getCount(); i++) {
            Object row = rows.getItemAtPosition(i);
            if (row instanceof LabeledValue && sport.equals(((LabeledValue) row).label)) {
                rows.performItemClick(null, i, 0);
            }
        }
        SportItemMainActivity hub = (SportItemMainActivity) openNext();
        final ListView list = (ListView) players(hub).getView().findViewById(R.id.list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        return hub;
    }

    protected SportPlayerFragment players(FragmentActivity hub) {
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (f instanceof SportPlayerFragment) {
                return (SportPlayerFragment) f;
            }
        }
        throw new AssertionError("no athlete list");
    }

    /** Taps the athlete list's row of the archive and opens the archive screen it starts. */
    protected Activity openArchive(FragmentActivity hub, final int archiveId) throws Exception {
        final ListView list = (ListView) players(hub).getView().findViewById(R.id.list);
        idleUntil(() -> position(list, archiveId) >= 0);
        guardedTap(list, position(list, archiveId));
        return loaded(openNext());
    }

    private static long lastGuardedTap;

    /**
     * Taps a list row whose listener drops a tap within 2 s (wall clock) of the last one as a
     * double tap (StorageUtil.isDoubleClick): waits out the 2 s first.
     */
    protected static void guardedTap(ListView list, int position) throws InterruptedException {
        long wait = lastGuardedTap + 2100 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        list.performItemClick(null, position, 0);
        lastGuardedTap = System.currentTimeMillis();
    }

    private static int position(ListView list, int archiveId) {
        for (int i = 0; i < list.getCount(); i++) {
            Object row = list.getItemAtPosition(i);
            if (row instanceof Assessment && ((Assessment) row).id == archiveId) {
                return i;
            }
        }
        return -1;
    }

    /** Waits until the archive screen shows the loaded archive (its overall bar is set). */
    protected Activity loaded(final Activity archive) throws Exception {
        idleUntil(() -> ratings(archive).size() > 0 && ratings(archive).get(0) > 0);
        return archive;
    }

    /** Taps the athlete list's create button and opens the editor it starts. */
    protected Activity createFromHub(SportItemMainActivity hub) throws Exception {
        final View create = players(hub).getView().findViewById(R.id.createArchive);
        idleUntil(() -> create.getVisibility() == View.VISIBLE);
        create.performClick();
        return openNext();
    }

    /** Saves the editor, waits for it to close, hands its result to the hub and reopens the archive. */
    protected Activity saveAndReopen(SportItemMainActivity hub, final Activity edit, int userId, String sport)
            throws Exception {
        action(edit, "保存");
        idleUntil(() -> edit.isFinishing());
        assertEquals("创建成功", toast());
        returnResult(edit, hub);
        assertEquals(View.GONE, players(hub).getView().findViewById(R.id.createArchive).getVisibility());
        return openArchive(hub, stored(userId, sport).optInt("id"));
    }

    /** The owner taps the archive screen's edit action: the editor opens on the archive. */
    protected Activity editor(Activity archive) throws Exception {
        action(archive, "编辑");
        return openNext();
    }

    /** Saves an edit, hands the result back to the archive screen, then leaves it with Back. */
    protected void saveEditAndGoBack(final Activity edit, final Activity archive, SportItemMainActivity hub)
            throws Exception {
        action(edit, "保存");
        idleUntil(() -> edit.isFinishing());
        assertEquals("编辑成功", toast());
        returnResult(edit, archive);
        archive.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(archive.isFinishing());
        returnResult(archive, hub);
    }

    /** The hub list's row of the archive. */
    protected Assessment listed(SportItemMainActivity hub, int archiveId) {
        ListView list = (ListView) players(hub).getView().findViewById(R.id.list);
        return (Assessment) list.getItemAtPosition(position(list, archiveId));
    }

    /**
     * The photo row: the photo screen offers camera or album; the album's pick is cropped and
     * the crop's bitmap comes back to the editor, which uploads it. Returns the stored photo URL.
     */
    protected String photo(Activity edit, int row, int userId) throws Exception {
        tap(edit, row);
        Activity photo = openNext();
        choose(1);
        ShadowActivity shadow = Shadows.shadowOf(photo);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadow.receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(72, 72, Bitmap.Config.ARGB_8888)));
        assertTrue(photo.isFinishing());
        returnResult(photo, edit);
        idleUntil(() -> server.rows("users").get(userId - 1).has("sportsman_face"));
        AppHost.runFor(200);
        return server.rows("users").get(userId - 1).optString("sportsman_face");
    }

    /** The zone row opens the zone picker: pick a city (searched by name) and a district. */
    protected void zone(Activity edit, int row, String city, int district) throws Exception {
        tap(edit, row);
        final Activity zone = openNext();
        ((EditText) zone.findViewById(R.id.inputPassword)).setText(city);
        ListView cities = (ListView) zone.findViewById(R.id.actListView);
        for (int i = 0; i < cities.getCount(); i++) {
            if (city.equals(cities.getItemAtPosition(i))) {
                cities.performItemClick(null, i, 0);
            }
        }
        wheel(district);
        assertTrue(zone.isFinishing());
        returnResult(zone, edit);
    }

    /** Someone else's archive: its bottom bar opens the owner's profile and a chat with the owner. */
    protected void othersArchive(String sport, int archiveId, int ownerId, String ownerName) throws Exception {
        Activity archive = openArchive(hub("13800000001", sport), archiveId);
        tap(archive, R.id.btnLink);
        Intent profile = nextStarted();
        assertEquals(UserProfileActivity2.class.getName(), profile.getComponent().getClassName());
        assertEquals(ownerId, profile.getIntExtra("userId", 0));
        tap(archive, R.id.btnChat);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("chatType", 0));
        assertEquals(String.valueOf(ownerId), ((ChatContact) chat.getSerializableExtra("instance")).username);
        assertEquals(ownerName, ((ChatContact) chat.getSerializableExtra("instance")).nickname);
    }

    /** Save is refused while a rating is missing: a notice, nothing sent, the editor stays. */
    protected void refusedWithoutEveryRating(Activity edit, int userId, String sport) throws Exception {
        action(edit, "保存");
        AppHost.runFor(300);
        assertEquals("请完成必填项目", toast());
        assertFalse(edit.isFinishing());
        assertNull(stored(userId, sport));
    }

    /** The edited screen closed with a result: hand it to the screen that started it. */
    protected void returnResult(Activity from, Activity to) throws Exception {
        Shadows.shadowOf(to).receiveResult(from.getIntent(), Shadows.shadowOf(from).getResultCode(),
                Shadows.shadowOf(from).getResultIntent());
        AppHost.runFor(200);
    }

    /** The server's stored archive of a user and sport. */
    protected JSONObject stored(int userId, String sport) {
        for (JSONObject row : server.rows("sportsmen")) {
            if (row.optInt("user_id") == userId && sport.equals(row.optString("sport_type"))) {
                return row;
            }
        }
        return null;
    }

    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Runs what the taps posted to the main thread (dialog buttons answer through it). */
    protected static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the action bar item with this text. */
    protected static void action(Activity activity, String text) {
        View item = find(activity.getWindow().getDecorView(), text);
        if (item == null) {
            throw new AssertionError("no action " + text);
        }
        item.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Turns the shown wheel to the item and confirms. */
    protected static void wheel(int item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheelView1)).setCurrentItem(item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks an item of the shown single-choice dialog. */
    protected static void choose(int item) {
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    /** Types into the shown text dialog and confirms. */
    protected static void type(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Sets the shown date picker (month 1-12) and confirms. */
    protected static void date(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Rates each row in turn with the choice's position (0 = first). */
    protected static void rate(Activity activity, int[] rows, int[] choices) {
        for (int i = 0; i < rows.length; i++) {
            tap(activity, rows[i]);
            choose(choices[i]);
        }
    }

    /** Every shown text of the screen, in order, scrolled out of sight or not. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<String>();
        collect(activity.getWindow().getDecorView(), texts, null);
        return texts;
    }

    /** Every shown rating bar's rating, in order. */
    protected static List<Float> ratings(Activity activity) {
        List<Float> ratings = new ArrayList<Float>();
        collect(activity.getWindow().getDecorView(), null, ratings);
        return ratings;
    }

    private static void collect(View view, List<String> texts, List<Float> ratings) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (texts != null && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (ratings != null && view instanceof RatingBar) {
            ratings.add(((RatingBar) view).getRating());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, ratings);
            }
        }
    }

    protected static Dialog shownDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
