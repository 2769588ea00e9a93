/*
 * Drives the place detail screen reached from the Discovery tab's football list. Each test starts
 * from detail(). It then follows one path out of that screen: dialing the phone number and
 * switching tabs, the photo into the album and its gallery, or the address into the map. Every
 * step acts on the screen or intent produced by the step before it, read through openNext or
 * nextStarted, so the steps only work in the order written.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import org.junit.Test;

import belrilor.biewang.sport.activity.PlaceAlbumActivity;
import belrilor.biewang.sport.activity.PlaceAlbumGalleryActivity;
import belrilor.biewang.sport.activity.PlaceDetailActivity;
import belrilor.biewang.sport.activity.PlaceMapActivity;
import belrilor.biewang.sport.widget.CustomGallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PlacesDetailTest extends PlacesCommerceTestCase {

    /** The first football place's detail, opened from the place list of the Discovery tab. */
    private Activity detail() throws Exception {
        locate("13800000001");
        Activity list = discover("足球", R.id.first_text_view);
        waitFor(list, "朝阳公园足球场");
        tapRow((ListView) list.findViewById(R.id.listview), 0);
        Activity detail = openNext();
        assertTrue(detail instanceof PlaceDetailActivity);
        // Waiting for the phone number, which the dial test later reads back as tel:010-65951111,
        // ties the helper's return to loaded detail data. The extra 300 ms of host time lets work
        // posted after that run before callers read views.
        waitFor(detail, "010-65951111");
        AppHost.runFor(300);
        return detail;
    }

    @Test
    public void detailShowsThePlaceDialsAndSwitchesTabs() throws Exception {
        Activity detail = detail();
        String texts = AppHost.visibleTexts(detail).toString();
        assertTrue(texts.contains("朝阳公园足球场"));
        assertTrue(((TextView) detail.findViewById(R.id.text_desc)).getText().toString().startsWith("标准11人制"));
        // The click must start a dial intent, not place a call. The test reads the next started
        // intent and checks both its action and the tel: URI built from the shown number.
        detail.findViewById(R.id.text_phone).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-65951111", dial.getData().toString());
        // Choosing the detail tab must show the product detail pane and hide the comment pane.
        // Both are checked, so a tab switch that left both visible would fail.
        detail.findViewById(R.id.tab_detail).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.product_detail).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.comment).getVisibility());
    }

    @Test
    public void photoOpensTheAlbumAndItsGallery() throws Exception {
        Activity detail = detail();
        detail.findViewById(R.id.imageView1).performClick();
        Activity album = openNext();
        assertTrue(album instanceof PlaceAlbumActivity);
        GridView grid = (GridView) album.findViewById(R.id.gridview);
        // Host time runs before the grid is counted, so its adapter has been filled; at least two
        // cells are needed for the tap on position 1.
        AppHost.runFor(300);
        assertTrue(grid.getCount() >= 2);
        // Tapping the second cell (position 1) must start the gallery with extra id 1, and the
        // gallery must then open already selected on that same position.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        Intent next = nextStarted();
        assertEquals(1, next.getIntExtra("id", -1));
        Activity gallery = AppHost.open(next);
        assertTrue(gallery instanceof PlaceAlbumGalleryActivity);
        CustomGallery pager = (CustomGallery) gallery.findViewById(R.id.gallery);
        assertEquals(1, pager.getSelectedItemPosition());
        // One tap on the selected picture must leave the gallery's header bar GONE.
        pager.performItemClick(pager.getSelectedView(), 1, 0);
        assertEquals(View.GONE, gallery.findViewById(R.id.header_action_bar).getVisibility());
    }

    @Test
    public void addressOpensTheMapWhoseMarkerShowsTheAddress() throws Exception {
        Activity detail = detail();
        detail.findViewById(R.id.text_address).performClick();
        Activity map = openNext();
        assertTrue(map instanceof PlaceMapActivity);
        AppHost.runFor(300);
        MapView view = (MapView) map.findViewById(R.id.mapview);
        // After loading, exactly one child view sits over the map. A tap at (10, 10), away from
        // the centre, must remove it.
        assertEquals(1, view.getChildCount());
        tap(view, 10, 10);
        assertEquals(0, view.getChildCount());
        // A tap 10 px above the view's centre must bring back one child, a TextView holding the
        // place's street address.
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f - 10);
        assertEquals("朝阳公园南路1号", ((TextView) view.getChildAt(0)).getText().toString());
    }
}
