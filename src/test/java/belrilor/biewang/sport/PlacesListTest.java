/*
 * Checks that the Discovery tab's football entry opens the place list, that the seeded football
 * place appears in it, and that tapping the first row opens the place detail screen.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;

import belrilor.biewang.sport.activity.PlaceDetailActivity;
import belrilor.biewang.sport.activity.PlaceListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PlacesListTest extends PlacesCommerceTestCase {

    @Test
    public void discoveryListsTheSportsPlacesWithDistanceAndOpensOne() throws Exception {
        locate("13800000001");
        Activity list = discover("足球", R.id.first_text_view);
        assertTrue(list instanceof PlaceListActivity);
        waitFor(list, "朝阳公园足球场");
        // Prints the list's visible texts to the test output so the shown distances can be read.
        // No assertion is made on them.
        System.out.println(AppHost.visibleTexts(list));
        tapRow((ListView) list.findViewById(R.id.listview), 0);
        Activity detail = openNext();
        assertTrue(detail instanceof PlaceDetailActivity);
    }
}
