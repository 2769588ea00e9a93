/*
 * Checks the main screen's tabs, which load their content only when their page is selected. Each
 * test starts the main screen for a seeded account, moves the pager to a section, and finds that
 * tab's fragment by its "section_number" argument. It then waits for the tab's lists to fill from
 * the stub server. The career tests also create posts through the app's news service and send
 * screen results back through the main screen.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.Date;

import belrilor.biewang.sport.AppHost;
import belrilor.biewang.sport.AppTestCase;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.ItemList;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The main screen's tabs, each loading its data when its page is shown. */
public class TabsTest extends AppTestCase {

    /**
     * Holds the main screen from the latest showTab call. Results meant for the career tab are
     * delivered through this screen.
     */
    private DefaultMainActivity main;

    /**
     * The cast is unchecked: if the caller's declared type is not the section's fragment class, a
     * ClassCastException is thrown at the assignment. The 300 ms run gives the pager time to
     * create the page before the fragments are searched.
     */
    private <T extends Fragment> T showTab(String phone, int section) throws Exception {
        main = startMain(phone);
        ((ViewPager) main.findViewById(R.id.vPager)).setCurrentItem(section);
        AppHost.runFor(300);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("section_number") == section) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no tab " + section);
    }

    /**
     * Adapter rows are day groups, not records, so this adds up each group's items. For example,
     * groups of 12 and 8 give 20.
     */
    private static int records(CareerFragment career) {
        int count = 0;
        for (int i = 0; i < career.adapter.getCount(); i++) {
            count += ((ItemList) career.adapter.getItem(i)).items.size();
        }
        return count;
    }

    /** Posts through the app's own news API, as the publish screen does. */
    private void post(int count) throws Exception {
        // The array lets the anonymous callback count. Only onData counts, so a failed post makes
        // the wait time out.
        final int[] done = {0};
        for (int i = 0; i < count; i++) {
            Post post = new Post();
            post.tags = "跑步" + i;
            post.extra = "跑步";
            post.sortOrder = 30;
            post.price = 100.0;
            post.place.name = "北京";
            app.services.news.postNews(post, new ResponseCallback() {
                public void onEmpty() { }
                public void onException(Exception e) { }
                public void onData(Object data) { done[0]++; }
                public void onApiError(ApiException e) { }
            });
        }
        idleUntil(() -> done[0] == count);
    }

    @Test
    public void careerFeedIsGroupedByDayPagedBy20AndReloadsOnPull() throws Exception {
        login("13800000001");
        // The posts are made before the tab opens, so its first load includes them.
        post(8);
        final CareerFragment career = showTab("13800000001", 1);
        // The first page holds 20 records. Group 0 is today, and its name is the date in the
        // pattern shown.
        idleUntil(() -> records(career) == 20);
        assertEquals(DateUtil.formatDate(new Date(), "yyyy年MM月dd日 E"), ((ItemList) career.adapter.getItem(0)).name);
        // Today: 8 posts of 100 kcal and the seeded 800 kcal game.
        assertTrue(((TextView) career.headerView.findViewById(R.id.textView1)).getText().toString().contains("1600.0"));
        // Pulling up loads the next page; reaching 21 records shows it added one record.
        AppHost.pullUp(career.listView);
        idleUntil(() -> records(career) == 21);
        // A new post of today comes in with the pull: the header counts it.
        post(1);
        // Pulling down reloads only the first page, so the count falls back to 20. The header
        // total becomes 1600 plus the new post's 100, which is 1700.0.
        AppHost.pullDown(career.listView);
        idleUntil(() -> records(career) == 20);
        assertTrue(((TextView) career.headerView.findViewById(R.id.textView1)).getText().toString().contains("1700.0"));
    }

    @Test
    public void careerTapsOpenStatisticsHotNewsInvitationsDetailAndPublish() throws Exception {
        CareerFragment career = showTab("13800000001", 1);
        idleUntil(() -> career.adapter.getCount() > 0);
        // The header, the detail view and the card count each start their own screen. Each
        // nextStarted call takes the next started intent in order.
        career.headerView.performClick();
        assertEquals(StatisticActivity.class.getName(), nextStarted().getComponent().getClassName());
        career.detailView.performClick();
        assertEquals(NewsHotActivity.class.getName(), nextStarted().getComponent().getClassName());
        career.cardCountView.performClick();
        assertEquals(FriendInvitationActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A record opens its news (3104); an edited post coming back (3841) replaces the row.
        android.widget.ListView records = (android.widget.ListView) career.listView.findViewById(R.id.team_list);
        Post first = (Post) records.getAdapter().getItem(0);
        records.performItemClick(null, 0, 0);
        Intent news = nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        // The news screen gets the post's id as the int extra "id".
        assertEquals(first.id.intValue(), news.getIntExtra("id", 0));
        // The edited copy keeps the first post's id, time, rating and shares, so only its tags
        // differ from the row.
        Post edited = new Post();
        edited.id = first.id;
        edited.tags = "改过的记录";
        edited.publishedAt = first.publishedAt;
        edited.rating = first.rating;
        edited.shares = first.shares;
        // The result goes to the main screen, not the fragment; the row's new tags show that it
        // reached the career list.
        org.robolectric.Shadows.shadowOf(main).receiveResult(news, 3841, new Intent().putExtra("instance", edited));
        assertEquals("改过的记录", ((Post) ((ItemList) career.adapter.getItem(0)).items.get(0)).tags);

        career.footerView.performClick();
        Intent publish = nextStarted();
        assertEquals(NewsPublishActivity.class.getName(), publish.getComponent().getClassName());
        // A published post (result 3096) comes back through the main screen: newer records are fetched.
        final int before = records(career);
        post(1);
        org.robolectric.Shadows.shadowOf(main).receiveResult(publish, Activity.RESULT_OK, new Intent());
        idleUntil(() -> records(career) == before + 1);
    }

    @Test
    public void clubTabListsMyClubsThreadsAndOpensATopic() throws Exception {
        ClubFragment club = showTab("13800000001", 2);
        idleUntil(() -> club.clubAdapter.getCount() > 0);
        assertEquals(View.GONE, club.emptyText.getVisibility());
        // The row at position 1 opens the topic screen.
        club.clubList.performItemClick(null, 1, 0);
        assertEquals(BBSDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void clubTabWithoutClubsShowsItsEmptyText() throws Exception {
        // In the seed data this account has no clubs, so the adapter stays empty and the empty
        // text is shown.
        ClubFragment club = showTab("13800000007", 2);
        idleUntil(() -> club.emptyText.getVisibility() == View.VISIBLE);
        assertEquals(0, club.clubAdapter.getCount());
    }

    @Test
    public void communityTabShowsMyCommunitiesAndTheResidentialAreasNearby() throws Exception {
        CommunityFragment community = showTab("13800000001", 3);
        idleUntil(() -> community.secondGrid.getAdapter() != null && community.secondGrid.getAdapter().getCount() > 0);
        // The default place is 沙坪坝: three of the POI file's 小区 lie within 1000 m.
        assertEquals(3, community.secondGrid.getAdapter().getCount());
        // The first nearby area opens the community detail screen, which gets that area's PoiItem
        // as "instance".
        community.secondGrid.performItemClick(null, 0, 0);
        Intent detail = nextStarted();
        assertEquals(CommunityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("沙坪坝阳光小区", ((belrilor.biewang.sport.model.PoiItem) detail.getSerializableExtra("instance")).name);
    }

    @Test
    public void circleTabWithoutTeamsShowsItsEmptyText() throws Exception {
        // The account with no clubs has no teams either.
        CircleFragment circle = showTab("13800000007", 4);
        idleUntil(() -> circle.emptyText.getVisibility() == View.VISIBLE);
        assertEquals(0, circle.circleAdapter.getCount());
    }

    @Test
    public void circleTabShowsMyTeamsAndItsLinks() throws Exception {
        CircleFragment circle = showTab("13800000001", 4);
        idleUntil(() -> circle.circleAdapter.getCount() > 0);
        assertEquals(View.GONE, circle.emptyText.getVisibility());
        // A team in the grid opens the team info screen. The recommend and join texts open the
        // relationship and forum screens.
        circle.circleGrid.performItemClick(null, 0, 0);
        assertEquals(MatchTeamInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        circle.recommendText.performClick();
        assertEquals(RelationshipActivity.class.getName(), nextStarted().getComponent().getClassName());
        circle.joinText.performClick();
        assertEquals(MyForumActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
