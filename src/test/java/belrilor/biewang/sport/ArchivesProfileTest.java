/*
 * User 1 opens basketball archive 5, whose btnLink starts the owner's profile. The profile's
 * record list holds Assessment rows keyed by sport in referenceId. Tapping the 极限飞盘 row must open
 * a frisbee archive showing the owner's name with their position.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;

import belrilor.biewang.sport.activity.ArchiveFrisbeeActivity;
import belrilor.biewang.sport.activity.UserProfileActivity2;
import belrilor.biewang.sport.model.Assessment;

import static org.junit.Assert.assertTrue;

public class ArchivesProfileTest extends ArchivesTestCase {

    /** The owner's profile (opened from someone else's archive) lists their archives; a sport row opens one. */
    @Test
    public void profileSportRowsOpenTheArchives() throws Exception {
        Activity basketball = openArchive(hub("13800000001", "篮球"), 5);
        // btnLink starts the owner's profile screen.
        tap(basketball, R.id.btnLink);
        final Activity profile = openNext();
        assertTrue(profile instanceof UserProfileActivity2);
        final ListView rows = (ListView) profile.findViewById(R.id.record_list);
        // The list counts its headers too, so it has loaded only once it has more rows than
        // headers.
        idleUntil(() -> rows.getCount() > rows.getHeaderViewsCount());
        for (int i = 0; i < rows.getCount(); i++) {
            Object row = rows.getItemAtPosition(i);
            if (row instanceof Assessment && "极限飞盘".equals(((Assessment) row).referenceId)) {
                // guardedTap waits out the list's double-tap window, so the tap is not dropped.
                guardedTap(rows, i);
            }
        }
        Activity frisbee = loaded(openNext());
        assertTrue(frisbee instanceof ArchiveFrisbeeActivity);
        assertTrue(texts(frisbee).contains("张伟（组织进攻）"));
    }
}
