package belrilor.biewang.sport;

import android.app.Activity;

import org.junit.Test;

import belrilor.biewang.sport.activity.SportItemMainActivity;

public class ArchivesFootballTest extends ArchivesTestCase {

    @Test
    public void createFromTheSportHubThenReopen() throws Exception {
        SportItemMainActivity hub = hub("13800000002", "足球");
        Activity edit = createFromHub(hub);
        tap(edit, R.id.row_age);
        type("王芳");
        tap(edit, R.id.row_hobby);
        date(1994, 9, 2);
        tap(edit, R.id.row_extra);
        wheel(5);
        tap(edit, R.id.row_position);
        wheel(12);
        tap(edit, R.id.row_year);
        wheel(2);
        tap(edit, R.id.row_team);
        wheel(1);
        tap(edit, R.id.row_date);
        type("边路突破");
        tap(edit, R.id.row_area);
        choose(2);
        rate(edit, new int[] {R.id.row_rating, R.id.row_player_name, R.id.row_player_birthday, R.id.row_remark,
                R.id.row_birthday, R.id.row_height, R.id.row_weight}, new int[] {0, 1, 2, 3, 4, 2, 1});
        Activity view = saveAndReopen(hub, edit, 2, "足球");
        System.out.println("FOOT " + texts(view) + " " + ratings(view) + " " + stored(2, "足球"));
    }
}
