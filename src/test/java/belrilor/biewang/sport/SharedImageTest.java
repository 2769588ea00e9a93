/*
 * A single test walks from UserAlbumActivity into CommImageActivity. At each step it waits with
 * idleUntil until an image view holds a BitmapDrawable before reading it. Touch events are built
 * by hand with MotionEvent.obtain from one uptime base t, so their timing is fixed. AppHost.runFor
 * advances host time so posted show and hide work runs.
 */
package belrilor.biewang.sport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import belrilor.biewang.sport.activity.CommImageActivity;
import belrilor.biewang.sport.activity.UserAlbumActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SharedImageTest extends AppTestCase {

    /** An album picture shows in the list and opens full screen, fetched from the server; a drag moves it, a tap shows the bar for 3 s. */
    @Test
    public void albumPictureOpensZoomable() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        login("13800000001");
        // The album screen reads the logged-in profile from the app's temporary object slot under
        // the key instance, so the slot is filled before the screen opens.
        app.putTempObject("instance", app.userProfile);
        UserAlbumActivity album = open(UserAlbumActivity.class, new Intent());
        ListView list = (ListView) album.findViewById(R.id.pro_list);
        idleUntil(() -> list.findViewById(R.id.picture) != null);
        ImageView picture = (ImageView) list.findViewById(R.id.picture);
        // the list's image loader fetches the thumbnail from the server
        idleUntil(() -> picture.getDrawable() instanceof BitmapDrawable);
        String url = (String) picture.getTag();
        // The thumbnail's tag holds its URL, which must start with the server's base URL with
        // rest/ replaced by files/. The viewer is later checked to receive the same string under
        // url.
        assertTrue(url.startsWith(server.baseUrl().replace("rest/", "files/")));
        picture.performClick();

        CommImageActivity image = (CommImageActivity) openNext();
        assertEquals(url, image.getIntent().getStringExtra("url"));
        ImageView view = (ImageView) image.findViewById(R.id.img_show);
        idleUntil(() -> view.getDrawable() instanceof BitmapDrawable);
        // The full picture must decode to a bitmap 96 px wide.
        assertEquals(96, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());

        View bar = image.findViewById(R.id.header_action_bar);
        float[] before = new float[9];
        // The matrix is read before the drag. A down at (100, 100) followed by a move and up at
        // (140, 130) must shift MTRANS_X by 40 and MTRANS_Y by 30, each within half a pixel.
        view.getImageMatrix().getValues(before);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 140, 130, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 140, 130, 0));
        AppHost.runFor(100);
        float[] after = new float[9];
        view.getImageMatrix().getValues(after);
        assertEquals(before[Matrix.MTRANS_X] + 40, after[Matrix.MTRANS_X], 0.5f);
        assertEquals(before[Matrix.MTRANS_Y] + 30, after[Matrix.MTRANS_Y], 0.5f);

        // The bar is hidden first so that the tap's effect can be seen. A down and up at the same
        // point 50 ms apart must act as a tap, not as a drag.
        bar.setVisibility(View.GONE);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_DOWN, 140, 130, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, 140, 130, 0));
        AppHost.runFor(100);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // After 3000 ms more of host time, the bar must be hidden again.
        AppHost.runFor(3000);
        assertEquals(View.GONE, bar.getVisibility());

        // The shown bitmap is kept before back is pressed, so its recycled state can be checked
        // after the screen closes.
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        image.onBackPressed();
        assertTrue(shown.isRecycled());
        assertTrue(image.isFinishing());
    }
}
