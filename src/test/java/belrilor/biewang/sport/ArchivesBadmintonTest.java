package belrilor.biewang.sport;

import android.app.Activity;

import org.junit.Test;

import belrilor.biewang.sport.activity.SportItemMainActivity;

public class ArchivesBadmintonTest extends ArchivesTestCase {

    @Test
    public void createFromTheSportHubThenReopen() throws Exception {
        SportItemMainActivity hub = hub("13800000004", "羽毛球");
        Activity edit = createFromHub(hub);
        tap(edit, R.id.region_row);
        type("陈静");
        tap(edit, R.id.birth_date_row);
        date(1995, 3, 11);
        tap(edit, R.id.height_row);
        wheel(8);
        tap(edit, R.id.weight_row);
        wheel(14);
        tap(edit, R.id.play_years_row);
        wheel(3);
        tap(edit, R.id.intro_row);
        type("喜欢双打");
        tap(edit, R.id.experience_row);
        choose(3);
        rate(edit, new int[] {R.id.drive_row, R.id.serve_row, R.id.footwork_row, R.id.net_row, R.id.defense_row},
                new int[] {4, 3, 2, 1, 0});
        Activity view = saveAndReopen(hub, edit, 4, "羽毛球");
        System.out.println("BAD " + texts(view) + " " + ratings(view) + " " + stored(4, "羽毛球"));
    }
}
