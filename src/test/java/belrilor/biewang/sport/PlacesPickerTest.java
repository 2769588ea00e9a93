/*
 * Tests the place picker that the news publish screen starts for a result. It covers the picker's
 * range, category and order popups, the hand-back of the picked place to the news screen, and the
 * search screen reached from the picker's header. picker() opens the exact intent the news screen
 * asked for, popup() clicks a filter button and returns the newest popup's content, and pick()
 * clicks a list entry by its text. The filter steps must run in the order written, because each
 * one changes the list that the next assertion reads.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import belrilor.biewang.sport.activity.NewsPublishActivity;
import belrilor.biewang.sport.activity.PlaceDetailActivity;
import belrilor.biewang.sport.activity.PlaceSearchActivity;
import belrilor.biewang.sport.activity.SelectedPlaceActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PlacesPickerTest extends PlacesCommerceTestCase {

    /** The place picker, opened from the news publish screen's place button. */
    private Activity picker(NewsPublishActivity news) throws Exception {
        news.findViewById(R.id.btn_place).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(news).getNextStartedActivityForResult();
        // The picker must be started for a result with request code 3081. The host opens the very
        // intent that was recorded, not a new one.
        assertEquals(3081, asked.requestCode);
        Activity picker = AppHost.open(asked.intent);
        assertTrue(picker instanceof SelectedPlaceActivity);
        return picker;
    }

    private View popup(Activity screen, int buttonId) {
        screen.findViewById(buttonId).performClick();
        // This reads the application's most recent popup window, so it must come straight after
        // the click that shows it. If the click showed nothing, an older window comes back, and
        // the isShowing check is what rejects it when that window is closed.
        PopupWindow window = Shadows.shadowOf(app).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /**
     * Entries are matched with equals against the adapter's items, so the items must be the
     * strings themselves. The click passes a null view and the position as the id. With no match,
     * the method fails with an AssertionError naming the entry.
     */
    private static void pick(ListView list, String entry) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    @Test
    public void pickerFiltersAndHandsThePickedPlaceToTheNews() throws Exception {
        locate("13800000001");
        NewsPublishActivity news = open(NewsPublishActivity.class, new Intent());
        Activity picker = picker(news);
        waitFor(picker, "朝阳公园足球场");
        // Before the range is widened, the farther place 东单体育中心 must not be among the visible
        // texts.
        assertFalse(AppHost.visibleTexts(picker).toString().contains("东单体育中心"));

        // 附近 -> a wider radius brings the farther place in.
        View sort = popup(picker, R.id.near_button);
        sort.findViewById(R.id.distance).performClick();
        pick((ListView) sort.findViewById(R.id.list_view), "3000");
        // category: 球类 -> 篮球; sort by 热度.
        View categories = popup(picker, R.id.category_button);
        // Both levels are looked up in the same list view, so 篮球 must be in that adapter once 球类
        // has been clicked. The category button must then show 篮球.
        pick((ListView) categories.findViewById(R.id.list_view), "球类");
        pick((ListView) categories.findViewById(R.id.list_view), "篮球");
        assertEquals("篮球", ((Button) picker.findViewById(R.id.category_button)).getText().toString());
        View order = popup(picker, R.id.sort_button);
        order.findViewById(R.id.btnHot).performClick();
        assertEquals("热度", ((Button) picker.findViewById(R.id.sort_button)).getText().toString());
        // 推荐 within the city: basketball places first by heat.
        popup(picker, R.id.near_button).findViewById(R.id.near).performClick();
        waitFor(picker, "海淀体育馆");
        // With the basketball category and heat order applied, the football place must no longer
        // be visible.
        assertFalse(AppHost.visibleTexts(picker).toString().contains("朝阳公园足球场"));
        // 收藏: the caller's favourite places.
        popup(picker, R.id.near_button).findViewById(R.id.district).performClick();
        waitFor(picker, "朝阳公园足球场");

        ListView list = (ListView) picker.findViewById(R.id.item_list_view);
        // Tapping the first favourite row finishes the picker. The news screen is then given
        // RESULT_OK with null data, so the name it shows, 东单体育中心, cannot come from the result's
        // extras.
        tapRow(list, 0);
        assertTrue(picker.isFinishing());
        Shadows.shadowOf(news).receiveResult(new Intent(app, SelectedPlaceActivity.class), Activity.RESULT_OK, null);
        assertEquals("东单体育中心", ((Button) news.findViewById(R.id.btn_place)).getText().toString());
    }

    @Test
    public void searchFromThePickerFindsTheSeededPlace() throws Exception {
        locate("13800000001");
        Activity picker = picker(open(NewsPublishActivity.class, new Intent()));
        ViewGroup actions = (ViewGroup) picker.findViewById(R.id.right_container);
        // The search action is the last child of the header's action container, so it is found by
        // counting from the end.
        actions.getChildAt(actions.getChildCount() - 1).performClick();
        Activity search = openNext();
        assertTrue(search instanceof PlaceSearchActivity);
        ((EditText) search.findViewById(R.id.content)).setText("网球");
        // The query 网球 is submitted with the btn_time button. Tapping the first result must start
        // PlaceDetailActivity with id 4.
        search.findViewById(R.id.btn_time).performClick();
        waitFor(search, "国家网球中心");
        tapRow((ListView) search.findViewById(R.id.listview), 0);
        Intent detail = nextStarted();
        assertEquals(PlaceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("id", 0));
    }
}
