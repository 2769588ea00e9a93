/*
 * Covers the tennis archive: creating one from the hub, an owner's edit of height and level,
 * another user's archive, and save refused without every rating. Row ids do not match their
 * fields. profile_score takes the name, profile_skill the birth date, profile_tactic the height,
 * profile_fitness the weight, profile_weight0 the years, tennis_age0 the level, profile_birthday0
 * the intro and profile_height0 the goal. The stored row keeps the level under position.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import belrilor.biewang.sport.activity.ArchiveTennisActivity;
import belrilor.biewang.sport.activity.SportItemMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ArchivesTennisTest extends ArchivesTestCase {

    /**
     * Five rating rows in tap order; choice c shows as c + 1.
     */
    private static final int[] RATINGS = {R.id.tennis_name, R.id.tennis_level0, R.id.tennis_style, R.id.tennis_hand,
            R.id.tennis_court};

    @Test
    public void createFromTheSportHubThenReopen() throws Exception {
        SportItemMainActivity hub = hub("13800000001", "网球");
        Activity edit = createFromHub(hub);
        String face = photo(edit, R.id.tennis_portrait, 1);
        tap(edit, R.id.profile_score);
        type("李明");
        tap(edit, R.id.profile_skill);
        date(1992, 4, 18);
        tap(edit, R.id.profile_tactic);
        // Height item 15 gives 175CM, and weight item 28 gives 68KG.
        wheel(15);
        tap(edit, R.id.profile_fitness);
        wheel(28);
        tap(edit, R.id.profile_weight0);
        wheel(4);
        tap(edit, R.id.tennis_age0);
        // Level item 6 shows as 4.0; item 7 in the edit below shows 4.5.
        wheel(6);
        tap(edit, R.id.profile_birthday0);
        type("发球稳定");
        tap(edit, R.id.profile_height0);
        choose(2);
        // The district wheel lists the selected city's districts (the start locates 北京).
        tap(edit, R.id.profile_club);
        // District item 1 is 西城区, shown with the city in profile_location before saving.
        wheel(1);
        assertEquals("北京 西城区", ((TextView) edit.findViewById(R.id.profile_location)).getText().toString());
        // Ratings 2, 3, 4, 5 and 1 sum to 15 over five, so the overall bar is 3.
        rate(edit, RATINGS, new int[] {1, 2, 3, 4, 0});
        Activity view = saveAndReopen(hub, edit, 1, "网球");
        assertTrue(view instanceof ArchiveTennisActivity);
        assertEquals(face, stored(1, "网球").optString("face"));
        List<String> texts = texts(view);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("李明", "90后 身高：175CM 体重：68KG \n活动区域：北京 西城区",
                "提高水平", "发球稳定", "5年", "4.0")));
        assertEquals(Arrays.asList(3f, 2f, 3f, 4f, 5f, 1f), ratings(view));
    }

    @Test
    public void ownerEditsFromTheArchiveScreen() throws Exception {
        SportItemMainActivity hub = hub("13800000002", "网球");
        Activity view = openArchive(hub, 4);
        Activity edit = editor(view);
        tap(edit, R.id.profile_tactic);
        // Item 10 gives 170CM, which is also the hub row's attempts.
        wheel(10);
        tap(edit, R.id.tennis_age0);
        wheel(7);
        // Rating 5 on tennis_court is the sixth bar.
        rate(edit, new int[] {R.id.tennis_court}, new int[] {4});
        saveEditAndGoBack(edit, view, hub);
        assertTrue(texts(view).toString(), texts(view).containsAll(Arrays.asList(
                "90后 身高：170CM 体重：52KG \n活动区域：北京 海淀区", "4.5")));
        assertEquals(5f, ratings(view).get(5), 0);
        assertEquals(170, (int) listed(hub, 4).attempts);
        assertEquals("4.5", stored(2, "网球").optString("position"));
    }

    @Test
    public void othersArchiveOffersTheirProfileAndAChat() throws Exception {
        // User 1 opens archive 7, owned by user 4, 陈静.
        othersArchive("网球", 7, 4, "陈静");
    }

    @Test
    public void saveIsRefusedUntilEveryRatingIsSet() throws Exception {
        Activity edit = createFromHub(hub("13800000001", "网球"));
        // The range skips the first row, so tennis_name stays unrated.
        rate(edit, Arrays.copyOfRange(RATINGS, 1, 5), new int[] {1, 1, 1, 1});
        refusedWithoutEveryRating(edit, 1, "网球");
    }
}
