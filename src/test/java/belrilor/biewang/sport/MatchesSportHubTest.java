package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.SportItemMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MatchesSportHubTest extends AppTestCase {

    private Activity openHub(String phone, int row) throws Exception {
        DefaultMainActivity main = startMain(phone);
        nextStarted();
        ListView sports = (ListView) main.findViewById(R.id.content_list_view);
        sports.performItemClick(null, row, 0);
        Activity hub = openNext();
        AppHost.runFor(1000);
        return hub;
    }

    @Test
    public void explore() throws Exception {
        Activity hub = openHub("13800000002", 1);
        System.out.println(AppHost.visibleTexts(hub));
        ((ViewPager) hub.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        AppHost.runFor(2000);
        System.out.println(AppHost.visibleTexts(hub));
        hub.findViewById(R.id.add).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.runFor(2000);
        System.out.println(toast());
        System.out.println(nextStarted());
    }
}
