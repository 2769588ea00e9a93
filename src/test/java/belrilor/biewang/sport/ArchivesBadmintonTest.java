/*
 * Covers the badminton archive end to end. A new archive is filled in through each editor row,
 * saved and reopened. The owner changes the height and one rating. Another user's archive links to
 * its owner, and save is refused while a rating is unset. The row ids do not name what they edit:
 * region_row takes the name and account_row the zone. Wheel items map to values as shown: height
 * 160 + item, weight 40 + item, years item + 1.
 */
package belrilor.biewang.sport;

import android.app.Activity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import belrilor.biewang.sport.activity.ArchiveBadmintonActivity;
import belrilor.biewang.sport.activity.SportItemMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ArchivesBadmintonTest extends ArchivesTestCase {

    /**
     * The five rating rows, in the order rate taps them; each row's choice c shows as rating c +
     * 1.
     */
    private static final int[] RATINGS = {R.id.drive_row, R.id.serve_row, R.id.footwork_row, R.id.net_row,
            R.id.defense_row};

    @Test
    public void createFromTheSportHubThenReopen() throws Exception {
        SportItemMainActivity hub = hub("13800000004", "羽毛球");
        Activity edit = createFromHub(hub);
        String face = photo(edit, R.id.avatar_row, 4);
        tap(edit, R.id.region_row);
        type("陈静");
        tap(edit, R.id.birth_date_row);
        date(1995, 3, 11);
        tap(edit, R.id.height_row);
        // Height item 8 shows as 168CM.
        wheel(8);
        tap(edit, R.id.weight_row);
        // Weight item 14 shows as 54KG.
        wheel(14);
        tap(edit, R.id.play_years_row);
        // Item 3 of the years wheel shows as 4年.
        wheel(3);
        tap(edit, R.id.intro_row);
        type("喜欢双打");
        tap(edit, R.id.experience_row);
        // Choice 3 is 新手入门.
        choose(3);
        zone(edit, R.id.account_row, "北京", 1);
        // Choices 4, 3, 2, 1 and 0 give ratings 5 to 1, so the overall bar is their mean, 3.
        rate(edit, RATINGS, new int[] {4, 3, 2, 1, 0});
        Activity view = saveAndReopen(hub, edit, 4, "羽毛球");
        assertTrue(view instanceof ArchiveBadmintonActivity);
        assertEquals(face, stored(4, "羽毛球").optString("face"));
        List<String> texts = texts(view);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("陈静", "90后 身高：168CM 体重：54KG \n活动区域：北京 西城区",
                "新手入门", "喜欢双打", "4年")));
        assertEquals(Arrays.asList(3f, 5f, 4f, 3f, 2f, 1f), ratings(view));
    }

    @Test
    public void ownerEditsFromTheArchiveScreen() throws Exception {
        SportItemMainActivity hub = hub("13800000002", "羽毛球");
        Activity view = openArchive(hub, 3);
        Activity edit = editor(view);
        tap(edit, R.id.height_row);
        // Item 10 gives 170CM. The hub row's attempts field and the stored height both follow it.
        wheel(10);
        // Choice 4 gives rating 5, the last of the six bars.
        rate(edit, new int[] {R.id.defense_row}, new int[] {4});
        saveEditAndGoBack(edit, view, hub);
        assertTrue(texts(view).toString(), texts(view).contains("90后 身高：170CM 体重：52KG \n活动区域：北京 海淀区"));
        assertEquals(5f, ratings(view).get(5), 0);
        assertEquals(170, (int) listed(hub, 3).attempts);
        assertEquals(170, stored(2, "羽毛球").optInt("height"));
    }

    @Test
    public void othersArchiveOffersTheirProfileAndAChat() throws Exception {
        // User 1 opens archive 9, owned by user 5, 刘洋.
        othersArchive("羽毛球", 9, 5, "刘洋");
    }

    @Test
    public void saveIsRefusedUntilEveryRatingIsSet() throws Exception {
        Activity edit = createFromHub(hub("13800000004", "羽毛球"));
        // Only the first four rows get a rating, so defense_row is left unset.
        rate(edit, Arrays.copyOf(RATINGS, 4), new int[] {1, 1, 1, 1});
        refusedWithoutEveryRating(edit, 4, "羽毛球");
    }
}
