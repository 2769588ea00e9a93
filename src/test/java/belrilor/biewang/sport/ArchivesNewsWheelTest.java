/*
 * Checks the two-wheel sport picker on the publish screen. The career tab's create footer opens
 * the publish screen, and its btn_date opens a dialog with a group wheel and a sport wheel.
 * Turning the group wheel refills the sport wheel, but during a touch drag only once the drag
 * ends. Confirming opens a minutes dialog. The button then reads the chosen sport's key and the
 * minutes.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;

import belrilor.biewang.sport.activity.CareerFragment;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.data.TypeSelection;
import belrilor.biewang.sport.model.Setting;
import kankan.wheel.widget.WheelView;

import static org.junit.Assert.assertEquals;

public class ArchivesNewsWheelTest extends ArchivesTestCase {

    /** The publish screen's sport picker: the group wheel refills the sport wheel, after a drag only once it ends. */
    @Test
    public void theGroupWheelRefillsTheSportWheel() throws Exception {
        DefaultMainActivity main = startMain("13800000001");
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CareerFragment) {
                // Each fragment found of that type gets a tap on its footer, which starts the
                // publish screen.
                f.getView().findViewById(R.id.createNewPostCardFooter).performClick();
            }
        }
        Activity publish = openNext();
        tap(publish, R.id.btn_date);
        AlertDialog dialog = (AlertDialog) shownDialog();
        WheelView groups = (WheelView) dialog.findViewById(R.id.wheel_select_province);
        WheelView sports = (WheelView) dialog.findViewById(R.id.wheel_select_city);
        // The sport wheel is set to 0 first, so the refill's move to item 1 can be seen.
        sports.setCurrentItem(0);
        groups.setCurrentItem(2);
        assertEquals(1, sports.getCurrentItem()); // refilled with group 2, which starts on its second item
        sports.setCurrentItem(0);
        // Down at y 100 and a move to y 20 scroll the group wheel without lifting the finger.
        drag(groups, MotionEvent.ACTION_DOWN, 100);
        drag(groups, MotionEvent.ACTION_MOVE, 20);
        assertEquals(0, sports.getCurrentItem()); // not while the drag goes on
        drag(groups, MotionEvent.ACTION_UP, 20);
        assertEquals(1, sports.getCurrentItem());
        int group = groups.getCurrentItem();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog minutes = (AlertDialog) shownDialog();
        ((WheelView) minutes.findViewById(R.id.province)).setCurrentItem(2);
        minutes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        TypeSelection types = app.sessionManager.types.getTypes();
        // Item 1 of the chosen group matches the sport wheel's item 1 after the refill.
        Setting sport = (Setting) types.getGroupItems((String) types.getGroups().get(group)).get(1);
        assertEquals(sport.key + " 30分钟", ((TextView) publish.findViewById(R.id.btn_date)).getText().toString());
    }

    /**
     * Sends one touch event at x 10 and the given y straight to the wheel's onTouchEvent,
     * bypassing dispatch.
     */
    private static void drag(WheelView wheel, int action, float y) {
        long now = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }
}
