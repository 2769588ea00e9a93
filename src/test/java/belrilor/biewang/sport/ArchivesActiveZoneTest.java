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

    /** Sections: located city, selected city, hot cities, all cities; a search narrows the list to matches. */
    @Test
    public void sectionsSearchAndThePickedDistrict() throws Exception {
        Activity edit = createFromHub(hub("13800000002", "篮球"));
        tap(edit, R.id.delete);
        Activity zone = openNext();
        assertTrue(zone instanceof ArchiveActiveZoneActivity);
        ListView cities = (ListView) zone.findViewById(R.id.actListView);
        assertEquals(Arrays.asList("@定位到的城市", app.getLocation().name, "@当前选择的城市", "重庆", "@热门城市", "北京"),
                items(cities).subList(0, 6));
        Dialog before = shownDialog();
        cities.performItemClick(null, 0, 0);
        assertSame(before, shownDialog());
        ((EditText) zone.findViewById(R.id.inputPassword)).setText("州");
        assertEquals(Arrays.asList("广州", "杭州"), items(cities));
        assertEquals(View.GONE, zone.findViewById(R.id.basicInformation).getVisibility());
        tap(zone, R.id.editLocation);
        assertEquals("@定位到的城市", items(cities).get(0));
        cities.performItemClick(null, 3, 0);
        wheel(4);
        assertTrue(zone.isFinishing());
        returnResult(zone, edit);
        assertTrue(texts(edit).contains("重庆 九龙坡区"));
    }

    private static List<Object> items(ListView list) {
        List<Object> items = new ArrayList<Object>();
        for (int i = 0; i < list.getCount(); i++) {
            items.add(list.getItemAtPosition(i));
        }
        return items;
    }
}
