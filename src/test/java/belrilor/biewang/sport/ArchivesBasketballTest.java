/*
 * Covers the basketball archive: creating one from the sport hub and reopening it, an owner's
 * edit, another user's archive, and save refused without every rating. Editor row ids do not match
 * their fields: row_age takes the name, row_date the birth date, row_hobby the height, row_team
 * the weight and delete the zone. The stored row keeps the birth date as "1994-09-02 00:00:00" and
 * the last rating under grammar.
 */
package belrilor.biewang.sport;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import belrilor.biewang.sport.activity.ArchiveBasketballActivity;
import belrilor.biewang.sport.activity.ArchiveBasketballEditActivity;
import belrilor.biewang.sport.activity.SportItemMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ArchivesBasketballTest extends ArchivesTestCase {

    /**
     * The six rating rows in tap order; a choice c shows as rating c + 1.
     */
    private static final int[] RATINGS = {R.id.row_name, R.id.row_birthday, R.id.row_height, R.id.row_weight,
            R.id.row_note, R.id.row_remark};

    @Test
    public void createFromTheSportHubThenReopen() throws Exception {
        SportItemMainActivity hub = hub("13800000002", "篮球");
        Activity edit = createFromHub(hub);
        assertTrue(edit instanceof ArchiveBasketballEditActivity);
        String face = photo(edit, R.id.row_avatar, 2);
        tap(edit, R.id.row_age);
        type("王芳");
        tap(edit, R.id.row_date);
        // The helper takes month 9 and hands the picker month index 8; the stored birth still
        // reads 09.
        date(1994, 9, 2);
        tap(edit, R.id.row_hobby);
        // Height item 5 gives 165CM.
        wheel(5);
        tap(edit, R.id.row_team);
        // Weight item 12 gives 52KG.
        wheel(12);
        tap(edit, R.id.row_year);
        wheel(2);
        tap(edit, R.id.row_position);
        // Position item 1 is 得分后卫.
        wheel(1);
        tap(edit, R.id.row_extra);
        type("喜欢投篮");
        tap(edit, R.id.row_area);
        choose(2);
        zone(edit, R.id.delete, "北京", 2);
        // Ratings come out as 1, 2, 3, 4, 5 and 3, which sum to 18, so the mean shown first is 3.
        rate(edit, RATINGS, new int[] {0, 1, 2, 3, 4, 2});
        Activity view = saveAndReopen(hub, edit, 2, "篮球");
        JSONObject row = stored(2, "篮球");
        assertEquals("1994-09-02 00:00:00", row.optString("birth"));
        assertEquals(face, row.optString("face"));
        assertTrue(view instanceof ArchiveBasketballActivity);
        List<String> texts = texts(view);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("王芳", "90后 身高：165CM 体重：52KG \n活动区域：北京 朝阳区",
                "提高水平", "喜欢投篮", "3年", "得分后卫")));
        // The overall bar (the mean) comes first, then the six ratings.
        assertEquals(Arrays.asList(3f, 1f, 2f, 3f, 4f, 5f, 3f), ratings(view));
    }

    @Test
    public void ownerEditsFromTheArchiveScreen() throws Exception {
        SportItemMainActivity hub = hub("13800000001", "篮球");
        Activity view = openArchive(hub, 2);
        Activity edit = editor(view);
        tap(edit, R.id.row_hobby);
        // Item 20 gives 180CM; the hub row's attempts field carries the height.
        wheel(20);
        // Choice 4 on the remark row is rating 5, the seventh bar, stored as grammar.
        rate(edit, new int[] {R.id.row_remark}, new int[] {4});
        saveEditAndGoBack(edit, view, hub);
        assertTrue(texts(view).toString(), texts(view).contains("90后 身高：180CM 体重：68KG \n活动区域：北京 朝阳区"));
        assertEquals(5f, ratings(view).get(6), 0);
        assertEquals(180, (int) listed(hub, 2).attempts);
        assertEquals(180, stored(1, "篮球").optInt("height"));
        assertEquals(5, stored(1, "篮球").optInt("grammar"));
    }

    @Test
    public void othersArchiveOffersTheirProfileAndAChat() throws Exception {
        // User 1 opens archive 5, owned by user 3, 张伟.
        othersArchive("篮球", 5, 3, "张伟");
    }

    @Test
    public void saveIsRefusedUntilEveryRatingIsSet() throws Exception {
        Activity edit = createFromHub(hub("13800000002", "篮球"));
        // The first five rows are rated and row_remark is left out.
        rate(edit, Arrays.copyOf(RATINGS, 5), new int[] {1, 1, 1, 1, 1});
        refusedWithoutEveryRating(edit, 2, "篮球");
    }
}
