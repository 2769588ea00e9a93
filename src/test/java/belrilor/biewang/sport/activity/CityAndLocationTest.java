/*
 * Tests the app's location in three ways: a position given through the "sport.location" system
 * property, the default place when no position is given, and the city picker opened from the main
 * screen's menu. The picker tests cover its search box, its letter side bar, choosing a city and
 * its relocate item. Results are read from the app object, the stub server's user rows and the
 * picker's fields.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

import belrilor.biewang.sport.AppHost;
import belrilor.biewang.sport.AppTestCase;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Place;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The located city, the city picker and where they come from. */
public class CityAndLocationTest extends AppTestCase {

    @Test
    public void theSettingsPositionIsStoredAndReported() throws Exception {
        // The value lists latitude, longitude, two place names and an address, separated by
        // commas. The assertions show the stored names without the 市 and 区 suffixes. The finally
        // block clears the property even if the start fails, so later tests do not see it.
        System.setProperty("sport.location", "39.9219,116.4436,北京市,朝阳区,北京市朝阳区工人体育场北路");
        try {
            startMain("13800000003");
        } finally {
            System.clearProperty("sport.location");
        }
        Place place = app.getLocation();
        assertEquals("北京", place.name);
        assertEquals("朝阳", place.address);
        assertEquals(39.9219, place.latitude, 1e-9);
        assertEquals(116.4436, place.longitude, 1e-9);
        assertEquals("北京", app.getSelectedCity());
        // The upload to the server runs in the background, so the test waits for the users row at
        // index 2 to show the latitude before it reads the other fields.
        idleUntil(() -> server.rows("users").get(2).optDouble("latitude") == 39.9219);
        JSONObject me = server.rows("users").get(2);
        assertEquals(116.4436, me.getDouble("longitude"), 1e-9);
        assertEquals("北京", me.getString("city"));
    }

    @Test
    public void withoutAPositionTheDefaultPlaceStands() throws Exception {
        startMain("13800000001");
        // With no property set, the place stays at the app's default, 重庆 at latitude 29.5672.
        assertEquals("重庆", app.getLocation().name);
        assertEquals(29.5672, app.getLocation().latitude, 1e-9);
    }

    /**
     * Starts the main screen, selects its set-city menu item, and returns the picker screen that
     * this opens.
     */
    private DefaultLocationActivity openPicker() throws Exception {
        DefaultMainActivity main = startMain("13800000001");
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_set_city));
        return (DefaultLocationActivity) openNext();
    }

    /**
     * Searches the adapter's items one by one with equals. A missing city throws an AssertionError
     * that names the city, instead of returning -1.
     */
    private static int position(ListView list, String city) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (city.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        throw new AssertionError(city + " is not listed");
    }

    @Test
    public void pickerListsSearchesJumpsAndSetsTheCity() throws Exception {
        DefaultLocationActivity picker = openPicker();
        // Located city, current choice, hot cities, all cities.
        assertEquals("重庆", picker.cityAdapter.getItemText(1));
        assertTrue(picker.cityAdapter.getCount() > 20);

        // The pinyin query narrows the list to one city. The clear button is visible only while
        // there is text, and clearing the text brings back the full list.
        picker.searchBox.setText("SHANG");
        assertEquals(1, picker.cityAdapter.getCount());
        assertEquals("上海", picker.cityAdapter.getItemText(0));
        assertEquals(View.VISIBLE, picker.clearButton.getVisibility());
        picker.clearButton.performClick();
        assertEquals(View.INVISIBLE, picker.clearButton.getVisibility());
        assertTrue(picker.cityAdapter.getCount() > 20);

        // A touch on the side bar's "S" shows the letter and jumps to the first S city.
        View bar = picker.letterList;
        // If the bar is split into 27 equal slots, this y is the middle of slot index 19. For a
        // 540-pixel bar, y is 390. The assertions show that slot is "S".
        float y = bar.getHeight() * 19.5f / 27;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("S", picker.hintView.getText().toString());
        assertEquals(View.VISIBLE, picker.hintView.getVisibility());
        assertEquals(picker.letterIndex.get("S"), picker.cityList.getSelectedItemPosition());
        // After 1.5 s of app time the letter hint hides again.
        AppHost.runFor(1500);
        assertEquals(View.INVISIBLE, picker.hintView.getVisibility());

        int shanghai = position(picker.cityList, "上海");
        // Only the position is used here; the view is null and the id is 0.
        picker.cityList.performItemClick(null, shanghai, 0);
        assertEquals("上海", app.getSelectedCity());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
    }

    @Test
    public void relocateItemLocatesAgainAndRefreshesTheLocatedRow() throws Exception {
        DefaultLocationActivity picker = openPicker();
        ((android.view.ViewGroup) picker.findViewById(R.id.right_container)).getChildAt(0).performClick();
        // The first child of right_container is the relocate item. Clicking it starts
        // CommLocationActivity with showProgress set.
        Intent locate = nextStarted();
        assertEquals(CommLocationActivity.class.getName(), locate.getComponent().getClassName());
        assertTrue(locate.getBooleanExtra("showProgress", false));
        // The property is set before the location screen opens, so the screen reads the Shanghai
        // position.
        System.setProperty("sport.location", "31.2304,121.4737,上海市,黄浦区,上海市黄浦区人民大道");
        try {
            Activity locating = AppHost.open(locate);
            idleUntil(locating::isFinishing);
            // The result is delivered to the picker by hand, once the location screen has
            // finished. The picker then refreshes its located row, row 1.
            Shadows.shadowOf(picker).receiveResult(locate, Activity.RESULT_OK, null);
        } finally {
            System.clearProperty("sport.location");
        }
        assertEquals("上海", picker.cityAdapter.getItemText(1));
    }
}
