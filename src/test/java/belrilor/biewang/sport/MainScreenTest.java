/*
 * Starts the main screen for user 1 and checks its five tab fragments, the broadcast sent when the
 * pager's page changes, the two-press back exit, and the screen each options item opens. The
 * receiver is registered before the screen starts, so it sees both the first page and the later
 * switch.
 */
package belrilor.biewang.sport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.activity.AppEditPasswordActivity;
import belrilor.biewang.sport.activity.AppReplyActivity;
import belrilor.biewang.sport.activity.CareerFragment;
import belrilor.biewang.sport.activity.CircleFragment;
import belrilor.biewang.sport.activity.ClubFragment;
import belrilor.biewang.sport.activity.CommAboutActivity;
import belrilor.biewang.sport.activity.CommunityFragment;
import belrilor.biewang.sport.activity.DefaultLocationActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.GoodsListActivity;
import belrilor.biewang.sport.activity.MessageCenterActivity;
import belrilor.biewang.sport.activity.OrderCenterActivity;
import belrilor.biewang.sport.activity.SportFragment;
import belrilor.biewang.sport.activity.SportWeekendActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainScreenTest extends AppTestCase {

    @Test
    public void fiveTabsWithSectionNumbersAndThePageBroadcast() throws Exception {
        final List<Integer> pages = new ArrayList<Integer>();
        // Records the "msg" extra of each page broadcast, or -1 when it is missing.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                pages.add(intent.getIntExtra("msg", -1));
            }
        }, new IntentFilter("belrilor.biewang.sport.viewpager_broadcast"));
        DefaultMainActivity main = startMain("13800000001");
        // Each fragment's section_number argument indexes this array, so the loop checks that
        // every fragment sits at its own section.
        Class[] order = {SportFragment.class, CareerFragment.class, ClubFragment.class,
                CommunityFragment.class, CircleFragment.class};
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        assertEquals(5, fragments.size());
        for (Fragment fragment : fragments) {
            int section = fragment.getArguments().getInt("section_number");
            assertEquals(order[section], fragment.getClass());
        }
        ((ViewPager) main.findViewById(R.id.vPager)).setCurrentItem(2);
        AppHost.runFor(300);
        // The first broadcast names page 0, sent when the screen starts; the last names page 2
        // after the switch, and the action bar's navigation index follows it.
        assertEquals(0, (int) pages.get(0));
        assertEquals(2, (int) pages.get(pages.size() - 1));
        assertEquals(2, main.getSupportActionBar().getSelectedNavigationIndex());
    }

    @Test
    public void backTwiceExits() throws Exception {
        DefaultMainActivity main = startMain("13800000001");
        // The first back press only shows the toast; a second press right after it finishes the
        // screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void optionsMenuOpensItsScreens() throws Exception {
        DefaultMainActivity main = startMain("13800000001");
        // items and screens are parallel arrays: item i must start screens[i]. Each nextStarted
        // call takes one started intent, so the two arrays must keep the same order.
        int[] items = {R.id.action_set_city, R.id.action_message, R.id.action_setting, R.id.action_feedback,
                R.id.action_goods, R.id.action_orders, R.id.action_weekend, R.id.action_update};
        Class[] screens = {DefaultLocationActivity.class, MessageCenterActivity.class, AppEditPasswordActivity.class,
                AppReplyActivity.class, GoodsListActivity.class, OrderCenterActivity.class, SportWeekendActivity.class,
                CommAboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            // The handler is called directly with a RoboMenuItem, so no menu needs to be inflated.
            main.onOptionsItemSelected(new RoboMenuItem(items[i]));
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }
}
