package belrilor.biewang.sport;

import android.app.Activity;

import org.junit.Test;

import belrilor.biewang.sport.activity.SportItemMainActivity;

public class ArchivesFrisbeeTest extends ArchivesTestCase {

    @Test
    public void createFromTheSportHubThenReopen() throws Exception {
        SportItemMainActivity hub = hub("13800000001", "极限飞盘");
        Activity edit = createFromHub(hub);
        tap(edit, R.id.archive_pick_weight_row_title);
        type("李明");
        tap(edit, R.id.archive_pick_birthday_row);
        date(1992, 4, 18);
        tap(edit, R.id.archive_pick_height_row);
        wheel(15);
        tap(edit, R.id.archive_pick_weight_row);
        wheel(28);
        tap(edit, R.id.archive_pick_area_row);
        wheel(4);
        tap(edit, R.id.archive_pick_height_row_title);
        wheel(1);
        tap(edit, R.id.archive_pick_info);
        type("跑位积极");
        tap(edit, R.id.archive_pick_rank);
        choose(1);
        System.out.println("FRIS city " + app.getSelectedCity());
        rate(edit, new int[] {R.id.archive_detail_row_one, R.id.archive_detail_row_two, R.id.archive_detail_row_three,
                R.id.archive_detail_row_four, R.id.archive_detail_row_five, R.id.archive_detail_row_six,
                R.id.archive_detail_row_seven, R.id.archive_detail_row_eight}, new int[] {0, 1, 2, 3, 4, 3, 2, 1});
        Activity view = saveAndReopen(hub, edit, 1, "极限飞盘");
        System.out.println("FRI " + texts(view) + " " + ratings(view) + " " + stored(1, "极限飞盘"));
    }
}
