/*
 * Covers the ultimate frisbee archive: creating one from the hub, an owner's edit, another user's
 * archive, and save refused without every rating. Row ids do not match their fields.
 * archive_pick_weight_row_title takes the name, archive_pick_area_row the years and
 * archive_pick_height_row_title the position. There is no city step: archive_pick_area_input opens
 * a district wheel straight away. The stored row keeps the eighth rating under fluency.
 */
package belrilor.biewang.sport;

import android.app.Activity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import belrilor.biewang.sport.activity.ArchiveFrisbeeActivity;
import belrilor.biewang.sport.activity.SportItemMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ArchivesFrisbeeTest extends ArchivesTestCase {

    /**
     * Eight rating rows in tap order; choice c shows as c + 1.
     */
    private static final int[] RATINGS = {R.id.archive_detail_row_one, R.id.archive_detail_row_two,
            R.id.archive_detail_row_three, R.id.archive_detail_row_four, R.id.archive_detail_row_five,
            R.id.archive_detail_row_six, R.id.archive_detail_row_seven, R.id.archive_detail_row_eight};

    @Test
    public void createFromTheSportHubThenReopen() throws Exception {
        SportItemMainActivity hub = hub("13800000001", "极限飞盘");
        Activity edit = createFromHub(hub);
        String face = photo(edit, R.id.archive_avatar_row, 1);
        tap(edit, R.id.archive_pick_weight_row_title);
        type("李明");
        tap(edit, R.id.archive_pick_birthday_row);
        date(1992, 4, 18);
        tap(edit, R.id.archive_pick_height_row);
        // Height item 15 gives 175CM.
        wheel(15);
        tap(edit, R.id.archive_pick_weight_row);
        // Weight item 28 gives 68KG.
        wheel(28);
        tap(edit, R.id.archive_pick_area_row);
        // Years item 4 gives 5年, and position item 1 is cutter.
        wheel(4);
        tap(edit, R.id.archive_pick_height_row_title);
        wheel(1);
        tap(edit, R.id.archive_pick_info);
        type("跑位积极");
        tap(edit, R.id.archive_pick_rank);
        // Choice 1 is 求收留.
        choose(1);
        // The district wheel lists the selected city's districts (the start locates 北京).
        tap(edit, R.id.archive_pick_area_input);
        // District item 2 is 朝阳区.
        wheel(2);
        // Ratings 1 to 5, then 4, 3 and 2, sum to 24 over eight, so the mean is 3.
        rate(edit, RATINGS, new int[] {0, 1, 2, 3, 4, 3, 2, 1});
        Activity view = saveAndReopen(hub, edit, 1, "极限飞盘");
        assertTrue(view instanceof ArchiveFrisbeeActivity);
        assertEquals(face, stored(1, "极限飞盘").optString("face"));
        List<String> texts = texts(view);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("李明", "90后 身高：175CM 体重：68KG \n活动区域：北京 朝阳区",
                "求收留", "跑位积极", "5年", "cutter")));
        assertEquals(Arrays.asList(3f, 1f, 2f, 3f, 4f, 5f, 4f, 3f, 2f), ratings(view));
    }

    @Test
    public void ownerEditsFromTheArchiveScreen() throws Exception {
        SportItemMainActivity hub = hub("13800000003", "极限飞盘");
        // User 3 owns archive 6.
        Activity view = openArchive(hub, 6);
        Activity edit = editor(view);
        tap(edit, R.id.archive_pick_height_row);
        // Item 30 gives 190CM, which also becomes the hub row's attempts.
        wheel(30);
        // Rating 5 on row eight is the ninth bar and is stored as fluency.
        rate(edit, new int[] {R.id.archive_detail_row_eight}, new int[] {4});
        saveEditAndGoBack(edit, view, hub);
        assertTrue(texts(view).toString(), texts(view).contains("90后 身高：190CM 体重：85KG \n活动区域：北京 东城区"));
        assertEquals(5f, ratings(view).get(8), 0);
        assertEquals(190, (int) listed(hub, 6).attempts);
        assertEquals(5, stored(3, "极限飞盘").optInt("fluency"));
    }

    @Test
    public void othersArchiveOffersTheirProfileAndAChat() throws Exception {
        // User 1 opens archive 6, owned by user 3, 张伟.
        othersArchive("极限飞盘", 6, 3, "张伟");
    }

    @Test
    public void saveIsRefusedUntilEveryRatingIsSet() throws Exception {
        Activity edit = createFromHub(hub("13800000001", "极限飞盘"));
        // Seven rows are rated; archive_detail_row_eight stays unset.
        rate(edit, Arrays.copyOf(RATINGS, 7), new int[] {1, 1, 1, 1, 1, 1, 1});
        refusedWithoutEveryRating(edit, 1, "极限飞盘");
    }
}
