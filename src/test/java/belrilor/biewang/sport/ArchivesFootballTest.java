/*
 * Covers the football archive: creating one from the hub, an owner's weight and rating edit,
 * another user's archive, and save refused with a rating unset. Row ids do not name their fields.
 * row_age takes the name, row_hobby the birth date, row_extra the height, row_position the weight,
 * row_year the years, row_team the position, row_date the intro and delete the zone. The hub row's
 * correct field holds the weight.
 */
package belrilor.biewang.sport;

import android.app.Activity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import belrilor.biewang.sport.activity.ArchiveFootballActivity;
import belrilor.biewang.sport.activity.SportItemMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ArchivesFootballTest extends ArchivesTestCase {

    /**
     * Seven rating rows in tap order; choice c shows as c + 1.
     */
    private static final int[] RATINGS = {R.id.row_rating, R.id.row_player_name, R.id.row_player_birthday,
            R.id.row_remark, R.id.row_birthday, R.id.row_height, R.id.row_weight};

    @Test
    public void createFromTheSportHubThenReopen() throws Exception {
        SportItemMainActivity hub = hub("13800000002", "足球");
        Activity edit = createFromHub(hub);
        String face = photo(edit, R.id.row_avatar, 2);
        tap(edit, R.id.row_age);
        type("王芳");
        tap(edit, R.id.row_hobby);
        date(1994, 9, 2);
        tap(edit, R.id.row_extra);
        // Height item 5 gives 165CM, and weight item 12 gives 52KG.
        wheel(5);
        tap(edit, R.id.row_position);
        wheel(12);
        tap(edit, R.id.row_year);
        wheel(2);
        tap(edit, R.id.row_team);
        // Position item 1 is 前腰.
        wheel(1);
        tap(edit, R.id.row_date);
        type("边路突破");
        tap(edit, R.id.row_area);
        choose(2);
        zone(edit, R.id.delete, "北京", 3);
        // Ratings 1, 2, 3, 4, 5, 3 and 2 sum to 20 over seven. The overall bar shows 2, as the
        // assertion below expects.
        rate(edit, RATINGS, new int[] {0, 1, 2, 3, 4, 2, 1});
        Activity view = saveAndReopen(hub, edit, 2, "足球");
        assertTrue(view instanceof ArchiveFootballActivity);
        assertEquals(face, stored(2, "足球").optString("face"));
        List<String> texts = texts(view);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("王芳", "90后 身高：165CM 体重：52KG \n活动区域：北京 海淀区",
                "提高水平", "边路突破", "3年", "前腰")));
        assertEquals(Arrays.asList(2f, 1f, 2f, 3f, 4f, 5f, 3f, 2f), ratings(view));
    }

    @Test
    public void ownerEditsFromTheArchiveScreen() throws Exception {
        SportItemMainActivity hub = hub("13800000001", "足球");
        Activity view = openArchive(hub, 1);
        Activity edit = editor(view);
        tap(edit, R.id.row_position);
        // Weight item 30 gives 70KG, which lands in the hub row's correct field and the stored
        // weight.
        wheel(30);
        // Rating 5 on row_weight is the eighth bar, after the overall one.
        rate(edit, new int[] {R.id.row_weight}, new int[] {4});
        saveEditAndGoBack(edit, view, hub);
        assertTrue(texts(view).toString(), texts(view).contains("90后 身高：170CM 体重：70KG \n活动区域：北京 朝阳区"));
        assertEquals(5f, ratings(view).get(7), 0);
        assertEquals(70, (int) listed(hub, 1).correct);
        assertEquals(70, stored(1, "足球").optInt("weight"));
    }

    @Test
    public void othersArchiveOffersTheirProfileAndAChat() throws Exception {
        // User 1 opens archive 8, owned by user 5, 刘洋.
        othersArchive("足球", 8, 5, "刘洋");
    }

    @Test
    public void saveIsRefusedUntilEveryRatingIsSet() throws Exception {
        Activity edit = createFromHub(hub("13800000002", "足球"));
        // The range starts at 1, so row_rating is the row left unrated.
        rate(edit, Arrays.copyOfRange(RATINGS, 1, 7), new int[] {1, 1, 1, 1, 1, 1});
        refusedWithoutEveryRating(edit, 2, "足球");
    }
}
