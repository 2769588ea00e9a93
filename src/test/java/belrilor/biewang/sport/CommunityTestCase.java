package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import belrilor.biewang.sport.activity.CommPhotoActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Clubs, forum, news, articles, communities and tips: screens reached from the main screen's tabs
 * (Sport 0, Career 1, Club 2, Community 3, Circle 4), the device standing in Beijing.
 */
public abstract class CommunityTestCase extends AppTestCase {

    static final int CAREER_TAB = 1;
    static final int CLUB_TAB = 2;
    static final int COMMUNITY_TAB = 3;
    static final int CIRCLE_TAB = 4;

    @After
    public void forgetPosition() {
        System.clearProperty("sport.location");
    }

    /** Main screen for user 1 (located by the CommLocationActivity it starts), showing that tab. */
    protected DefaultMainActivity mainOnTab(int page) throws Exception {
        System.setProperty("sport.location", "39.93,116.47,北京市,朝阳区,北京市朝阳区朝阳公园南路");
        DefaultMainActivity main = startMain("13800000001");
        ((ViewPager) main.findViewById(R.id.vPager)).setCurrentItem(page);
        AppHost.runFor(300);
        return main;
    }

    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static boolean shows(Activity activity, String text) {
        return AppHost.visibleTexts(activity).contains(text);
    }

    /** Taps the action bar item showing the text (text null: the first item). */
    protected static void tapAction(Activity activity, String text) {
        ViewGroup items = (ViewGroup) activity.findViewById(R.id.right_container);
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (text == null || item instanceof TextView && text.equals(((TextView) item).getText().toString())) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no action " + text);
    }

    /** Waits until the list's adapter (headers and footer included) has at least that many rows. */
    protected static void waitForRows(final ListView list, final int rows) throws Exception {
        AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= rows, 10000);
        AppHost.runFor(200);
    }

    /** The next screen the app starts, waiting for a request to come back first. */
    protected Intent awaitStarted() throws Exception {
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Taps the positive button of the dialog shown last. */
    protected static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the button's listener runs from a message
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the photo view: CommPhotoActivity opens; the picked photo comes back as "BitmapUri". */
    protected void attachPhoto(Activity screen, int photoViewId) throws Exception {
        screen.findViewById(photoViewId).performClick();
        Intent pick = nextStarted();
        assertEquals(CommPhotoActivity.class.getName(), pick.getComponent().getClassName());
        File file = new File(app.getCacheDir(), "pick.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("BitmapUri", Uri.fromFile(file)));
    }
}
