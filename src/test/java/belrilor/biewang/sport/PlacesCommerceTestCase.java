package belrilor.biewang.sport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import belrilor.biewang.sport.activity.CommLocationActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.GoodsDetailActivity;
import belrilor.biewang.sport.activity.GoodsOrderActivity;
import belrilor.biewang.sport.activity.SportDiscoveryFragment;
import belrilor.biewang.sport.activity.SportItemMainActivity;
import belrilor.biewang.sport.widget.LoadingDialog;

import static org.junit.Assert.assertEquals;

/**
 * Places, shop, orders, weekend and coaches tests: the device stands in Beijing (where the seeded
 * places, goods, activities and coaches are), located the way the main screen does at start.
 */
public abstract class PlacesCommerceTestCase extends AppTestCase {

    static final String BEIJING = "39.93,116.47,北京市,朝阳区,北京市朝阳区朝阳公园南路";

    /** The device's storage is there (ImageCache keeps downloaded pictures on it). */
    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Opens the main screen (located in Beijing), then the screen an item of its options menu leads to. */
    protected Activity fromMenu(String phone, int itemId) throws Exception {
        System.setProperty("sport.location", BEIJING);
        DefaultMainActivity main = startMain(phone);
        main.onOptionsItemSelected(new RoboMenuItem(itemId));
        return openNext();
    }

    /** Logs in and lets CommLocationActivity (the main screen starts it) take the position. */
    protected void locate(String phone) throws Exception {
        login(phone);
        System.setProperty("sport.location", BEIJING);
        open(CommLocationActivity.class, new Intent());
        idleUntil(() -> app.getLocation() != null);
    }

    @After
    public void forgetPosition() {
        System.clearProperty("sport.location");
    }

    /** Opens the sport hub of a sport, as the sport tab does, and taps a link of its Discovery tab. */
    protected Activity discover(String type, int linkId) throws Exception {
        SportItemMainActivity hub = open(SportItemMainActivity.class, new Intent().putExtra("type", type));
        for (Fragment fragment : hub.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SportDiscoveryFragment) {
                fragment.getView().findViewById(linkId).performClick();
            }
        }
        return openNext();
    }

    /** Taps row i (0 = first data row) of a list whose first position is a header. */
    protected void tapRow(ListView list, int row) {
        View view = list.getAdapter().getView(row + 1, null, list);
        list.performItemClick(view, row + 1, 0);
    }

    /** The order screen of a goods, opened from its detail as the goods list does (located, logged in). */
    protected GoodsOrderActivity goodsOrder(int goodsId) throws Exception {
        locate("13800000001");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, new Intent().putExtra("id", goodsId));
        idleUntil(() -> detail.findViewById(R.id.container).getVisibility() == View.VISIBLE && !loading(detail));
        detail.findViewById(R.id.purchase).performClick();
        return (GoodsOrderActivity) openNext();
    }

    /** Binds a phone from an order screen's phone row with the code the SMS stand-in reply carries. */
    protected void bindPhone(Activity order, String phone) throws Exception {
        order.findViewById(R.id.phone).performClick();
        bindFrom(openNext(), phone);
        ReflectionHelpers.callInstanceMethod(order, "onResume");
    }

    /** On the bind screen: sends the code, enters it and binds. */
    protected void bindFrom(Activity bind, String phone) throws Exception {
        ((EditText) bind.findViewById(R.id.phone_input)).setText(phone);
        bind.findViewById(R.id.send_verify_code).performClick();
        idleUntil(() -> toast() != null && toast().contains("验证码：") && !loading(bind));
        ((EditText) bind.findViewById(R.id.code)).setText(toast().replaceAll(".*验证码：(\\d{6}).*", "$1"));
        bind.findViewById(R.id.bind_phone).performClick();
        idleUntil(() -> bind.isFinishing());
        // its code countdown ends with the screen
        close(bind);
    }

    /** Submits the order (phone bound) and opens the payment screen it starts for result 3093. */
    protected Activity submit(Activity order) throws Exception {
        while (Shadows.shadowOf(order).getNextStartedActivityForResult() != null) {
            // earlier starts
        }
        order.findViewById(R.id.bind_phone).performClick();
        idleUntil(() -> Shadows.shadowOf(order).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(order).getNextStartedActivityForResult();
        assertEquals(3093, asked.requestCode);
        nextStarted();
        return AppHost.open(asked.intent);
    }

    /** Waits until the screen shows the text and no loading dialog covers it. */
    protected void waitFor(final Activity screen, final String text) throws Exception {
        try {
            idleUntil(() -> AppHost.visibleTexts(screen).toString().contains(text) && !loading(screen));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + AppHost.visibleTexts(screen) + (loading(screen) ? " (loading)" : ""));
        }
    }

    protected static boolean loading(Activity screen) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && owner != screen) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialog instanceof LoadingDialog && dialog.isShowing() && owner == screen) {
                return true;
            }
        }
        return false;
    }

    protected static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
