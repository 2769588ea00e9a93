package belrilor.biewang.sport;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowEnvironment;

import belrilor.biewang.sport.activity.CommLocationActivity;
import belrilor.biewang.sport.activity.SportDiscoveryFragment;
import belrilor.biewang.sport.activity.SportItemMainActivity;

/**
 * Places, shop, orders, weekend and coaches tests: the device stands in Beijing (where the seeded
 * places, goods, activities and coaches are), located the way the main screen does at start.
 */
public abstract class PlacesCommerceTestCase extends AppTestCase {

    /** The device's storage is there (ImageCache keeps downloaded pictures on it). */
    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Logs in and lets CommLocationActivity (the main screen starts it) take the position. */
    protected void locate(String phone) throws Exception {
        login(phone);
        System.setProperty("sport.location", "39.93,116.47,北京市,朝阳区,北京市朝阳区朝阳公园南路");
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

    protected void waitFor(final Activity screen, final String text) throws Exception {
        idleUntil(() -> AppHost.visibleTexts(screen).toString().contains(text));
    }
}
