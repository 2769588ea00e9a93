/*
 * Exercises BaiduMapActivity in both of its modes within one test. Opened with no point, it acts
 * as a picker: it names the located area and returns its coordinates through its first header
 * action. Opened with latitude, longitude and address extras, it acts as a viewer: it offers no
 * header action and shows the address when the marker is tapped.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import belrilor.biewang.sport.activity.BaiduMapActivity;

import static org.junit.Assert.assertEquals;

public class PlacesMapTest extends PlacesCommerceTestCase {

    @Test
    public void pickerSendsTheLocatedPointAndTheBubbleShowsIt() throws Exception {
        locate("13800000001");
        // The chat's "send location": no point given, so the map offers the device's position.
        BaiduMapActivity picker = open(BaiduMapActivity.class, new Intent());
        AppHost.runFor(300);
        MapView pickerMap = (MapView) picker.findViewById(R.id.bmapView);
        // In picker mode the first child over the map is a TextView naming the located area.
        assertEquals("朝阳", ((TextView) pickerMap.getChildAt(0)).getText().toString());
        ViewGroup actions = (ViewGroup) picker.findViewById(R.id.right_container);
        // The first header action sends the point back. The activity must set RESULT_OK with
        // latitude 39.93 and longitude 116.47 in the result, each compared to within 1e-9.
        actions.getChildAt(0).performClick();
        ShadowActivity shadow = Shadows.shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent sent = shadow.getResultIntent();
        assertEquals(39.93, sent.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(116.47, sent.getDoubleExtra("longitude", 0), 1e-9);

        // A location bubble opens the map at the point it carries: no send action, the address shown.
        BaiduMapActivity shown = open(BaiduMapActivity.class, new Intent().putExtra("latitude", 39.938)
                .putExtra("longitude", 116.479).putExtra("address", "朝阳公园南路1号"));
        AppHost.runFor(300);
        // With a point passed in, the header's action container holds no children, so nothing can
        // be sent back.
        assertEquals(0, ((ViewGroup) shown.findViewById(R.id.right_container)).getChildCount());
        MapView map = (MapView) shown.findViewById(R.id.bmapView);
        // A tap at (5, 5) is off the marker and clears the bubble. The later tap 5 px above the
        // centre must show the address again as child 0.
        tap(map, 5, 5);
        assertEquals(0, map.getChildCount());
        tap(map, map.getWidth() / 2f, map.getHeight() / 2f - 5);
        assertEquals("朝阳公园南路1号", ((TextView) map.getChildAt(0)).getText().toString());
    }
}
