/*
 * Checks the zone picker opened from the basketball editor. It covers the list's sections, that a
 * header tap does nothing, search narrowing, relocating through 重新定位, and the city-and-district
 * result handed back to the editor.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import belrilor.biewang.sport.activity.ArchiveActiveZoneActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ArchivesActiveZoneTest extends ArchivesTestCase {

    /**
     * Sections: located city, selected city, hot cities, all cities; headers do nothing; a search
     * narrows the list to matches; 重新定位 refreshes the located city; a city's district is the result.
     */
    @Test
    public void sectionsSearchAndThePickedDistrict() throws Exception {
        Activity edit = createFromHub(hub("13800000002", "篮球"));
        // On the basketball editor, the row with id delete is the one that opens the zone picker.
        tap(edit, R.id.delete);
        Activity zone = openNext();
        assertTrue(zone instanceof ArchiveActiveZoneActivity);
        ListView cities = (ListView) zone.findViewById(R.id.actListView);
        // Header items start with "@". The second item is the located city as the app holds it,
        // and the start located the device in Beijing.
        assertEquals(Arrays.asList("@定位到的城市", app.getLocation().name, "@当前选择的城市", "北京", "@热门城市", "北京"),
                items(cities).subList(0, 6));
        Dialog before = shownDialog();
        cities.performItemClick(null, 0, 0);
        // A header tap opens no dialog, so the latest shown dialog is still the same object.
        assertSame(before, shownDialog());
        ((EditText) zone.findViewById(R.id.inputPassword)).setText("州");
        // Typing 州 keeps only the cities containing it, and the basicInformation view is hidden
        // while the search is shown.
        assertEquals(Arrays.asList("广州", "杭州"), items(cities));
        assertEquals(View.GONE, zone.findViewById(R.id.basicInformation).getVisibility());
        tap(zone, R.id.editLocation);
        assertEquals("@定位到的城市", items(cities).get(0));
        // 重新定位 locates anew; the located-city row then shows the new fix.
        System.setProperty("sport.location", "23.1291,113.2644,广州市,天河区,广州市天河区体育西路");
        try {
            action(zone, "重新定位");
            Activity locating = openNext();
            // The locating screen finishes by itself once it has a fix; its result then goes back
            // to the picker.
            idleUntil(() -> locating.isFinishing());
            returnResult(locating, zone);
        } finally {
            System.clearProperty("sport.location");
        }
        assertEquals("广州", items(cities).get(1));
        // Position 3 is 北京, listed under 当前选择的城市. The district wheel then opens, and its item 4 is
        // 丰台区.
        cities.performItemClick(null, 3, 0);
        wheel(4);
        assertTrue(zone.isFinishing());
        returnResult(zone, edit);
        assertTrue(texts(edit).contains("北京 丰台区"));
    }

    /**
     * Collects every adapter item, headers included, in list order.
     */
    private static List<Object> items(ListView list) {
        List<Object> items = new ArrayList<Object>();
        for (int i = 0; i < list.getCount(); i++) {
            items.add(list.getItemAtPosition(i));
        }
        return items;
    }
}
