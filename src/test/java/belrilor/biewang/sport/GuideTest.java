/*
 * Checks the first-run guide: a five-page gallery that moves one page per fling, and a button that
 * starts the login screen and closes the guide.
 */
package belrilor.biewang.sport;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;

import belrilor.biewang.sport.activity.DefaultGuideActivity;
import belrilor.biewang.sport.activity.DefaultLoginActivity;
import belrilor.biewang.sport.widget.CustomGallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GuideTest extends AppTestCase {

    @Test
    public void fivePagesOneFlingOnePageThenLogin() throws Exception {
        DefaultGuideActivity guide = open(DefaultGuideActivity.class, new Intent());
        CustomGallery gallery = (CustomGallery) guide.findViewById(R.id.guide_flipper);
        assertEquals(5, gallery.getAdapter().getCount());

        // The paused test looper cannot step a scroll animation that reposts itself: no animation.
        gallery.setAnimationDuration(0);
        long now = SystemClock.uptimeMillis();
        // A fast, long swipe to the left still moves exactly one page.
        gallery.onFling(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0),
                MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 200, 0), -9000, 0);
        AppHost.runFor(300);
        // Starting from page 0, a single fling ends on position 1, however large its velocity.
        assertEquals(1, gallery.getSelectedItemPosition());

        // clear_text is the button that leaves the guide here; it must both start login and finish
        // the guide.
        guide.findViewById(R.id.clear_text).performClick();
        assertEquals(DefaultLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
