package belrilor.biewang.sport;

import android.app.Activity;

import org.junit.Test;

import belrilor.biewang.sport.activity.SportItemMainActivity;

public class ArchivesTennisTest extends ArchivesTestCase {

    @Test
    public void createFromTheSportHubThenReopen() throws Exception {
        SportItemMainActivity hub = hub("13800000001", "网球");
        Activity edit = createFromHub(hub);
        tap(edit, R.id.profile_score);
        type("李明");
        tap(edit, R.id.profile_skill);
        date(1992, 4, 18);
        tap(edit, R.id.profile_tactic);
        wheel(15);
        tap(edit, R.id.profile_fitness);
        wheel(28);
        tap(edit, R.id.profile_weight0);
        wheel(4);
        tap(edit, R.id.tennis_age0);
        wheel(6);
        tap(edit, R.id.profile_birthday0);
        type("发球稳定");
        tap(edit, R.id.profile_height0);
        choose(2);
        System.out.println("TENNIS city " + app.getSelectedCity());
        rate(edit, new int[] {R.id.tennis_name, R.id.tennis_level0, R.id.tennis_style, R.id.tennis_hand,
                R.id.tennis_court}, new int[] {1, 2, 3, 4, 0});
        Activity view = saveAndReopen(hub, edit, 1, "网球");
        System.out.println("TEN " + texts(view) + " " + ratings(view) + " " + stored(1, "网球"));
    }
}
