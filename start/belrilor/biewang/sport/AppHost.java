package belrilor.biewang.sport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * The app's host here: Robolectric stands in for the device. It starts the backend stand-in,
 * opens screens the way the system would, lets the main thread and the app's background requests
 * run, and records what a screen shows.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the backend stand-in on a free loopback port and points the app at it. */
    public static StubServer startServer() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("sport.api.url", server.baseUrl());
        return server;
    }

    /**
     * Runs the main thread's queued work until the condition holds; requests run on background
     * threads meanwhile, and the app's clock moves on 50 ms a round so its delayed posts fire.
     */
    public static void idleUntil(Callable<Boolean> condition, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    /** Lets the app run for a while, advancing its clock: delayed posts (the splash's wait) fire. */
    public static void runFor(long millis) throws Exception {
        long step = 100;
        for (long t = 0; t < millis; t += step) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step));
            Thread.sleep(5);
        }
    }

    /** Scrolls to the top of the list and drags it down: a pull to refresh. */
    public static void pullDown(android.widget.ListView list) throws Exception {
        list.setSelection(0);
        runFor(200);
        drag(list, 20, 600);
    }

    /** Scrolls to the end of the list and drags it up: a pull to load more. */
    public static void pullUp(android.widget.ListView list) throws Exception {
        list.setSelection(list.getCount() - 1);
        runFor(200);
        drag(list, 400, 20);
    }

    private static void drag(View view, float fromY, float toY) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 240, android.view.MotionEvent.ACTION_UP, x, toY, 0));
        runFor(100);
    }

    /** Opens the screen an intent names, as the system would. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        return controller.get();
    }

    /** The next screen the app asked to start, or null. */
    public static Intent nextStarted(Activity from) {
        return Shadows.shadowOf(from.getApplication()).getNextStartedActivity();
    }

    /** The texts of the text views on the screen, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<String>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only what is on the screen: pager pages beside the current one are left out.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
