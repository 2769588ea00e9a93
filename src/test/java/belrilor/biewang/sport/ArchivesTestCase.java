package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.SportFragment;
import belrilor.biewang.sport.activity.SportItemMainActivity;
import belrilor.biewang.sport.activity.SportPlayerFragment;
import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.model.LabeledValue;
import kankan.wheel.widget.WheelView;

/**
 * The archive jobs' way in: the main screen's sport hub row opens the sport's screen, whose
 * athlete list opens an archive and whose create button opens the editor. Dialog helpers act on
 * the dialog the app showed last, as a user's taps would.
 */
public abstract class ArchivesTestCase extends AppTestCase {

    /** Logs in, taps the sport's row on the main screen's sport tab and opens the sport screen. */
    protected SportItemMainActivity hub(String phone, String sport) throws Exception {
        DefaultMainActivity main = startMain(phone);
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
    protected Activity openArchive(FragmentActivity hub, int archiveId) throws Exception {
        final ListView list = (ListView) players(hub).getView().findViewById(R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            Object row = list.getItemAtPosition(i);
            if (row instanceof Assessment && ((Assessment) row).id == archiveId) {
                list.performItemClick(null, i, 0);
                Activity archive = openNext();
                idleUntil(() -> archive.findViewById(R.id.content_layout) == null
                        || archive.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
                AppHost.runFor(200);
                return archive;
            }
        }
        throw new AssertionError("archive " + archiveId + " is not in the list");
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
        return openArchive(hub, stored(userId, sport).optInt("id"));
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
        ((WheelView) dialog.findViewById(R.id.wheelView1)).b(item);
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
