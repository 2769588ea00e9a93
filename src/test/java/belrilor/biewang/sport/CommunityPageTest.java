/*
 * Opens a community page from the Community tab and checks its three pager tabs for players, teams
 * and places, and the Circle tab's team grid. tabList finds the fragment of a tab by type among
 * the page's support fragments and returns its list, so each tab is checked by the rows its
 * adapter holds. Pulls are started either through AppHost.pullDown or by calling a list's private
 * refresh listener, and the private refreshing flag shows whether a pull has ended. The team tab
 * loads only once its pager page shows, and the places tab has no rows.
 */
package belrilor.biewang.sport;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import belrilor.biewang.sport.activity.CommunityDetailActivity;
import belrilor.biewang.sport.activity.CommunityPlaceFragment;
import belrilor.biewang.sport.activity.CommunityPlayerFragment;
import belrilor.biewang.sport.activity.CommunityTeamFragment;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.MatchTeamInfoActivity;
import belrilor.biewang.sport.activity.RelationshipActivity;
import belrilor.biewang.sport.model.BatchList;
import belrilor.biewang.sport.model.TeamInfo;
import belrilor.biewang.sport.widget.RefreshListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The community page from the Community tab, with its players, teams and places tabs. */
public class CommunityPageTest extends CommunityTestCase {

    static ListView tabList(CommunityDetailActivity page, Class<? extends Fragment> type) {
        // The first fragment of the given type wins; no match fails with the type in the message.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (ListView) fragment.getView().findViewById(R.id.grab_content);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void communityTabOpensThePageWithItsThreeTabs() throws Exception {
        DefaultMainActivity main = mainOnTab(COMMUNITY_TAB);
        ((GridView) main.findViewById(R.id.community_school)).performItemClick(null, 1, 0);
        final CommunityDetailActivity page = (CommunityDetailActivity) openNext();
        assertTrue(shows(page, "重庆大学"));
        assertTrue(shows(page, "我的社区"));
        // players: the five sample players, at once
        assertEquals(5, tabList(page, CommunityPlayerFragment.class).getAdapter().getCount() - 2);
        assertTrue(shows(page, "纳达尔"));
        // a pull on the fixed rows ends at once
        AppHost.pullDown(tabList(page, CommunityPlayerFragment.class));
        // The refreshing flag is private and read by reflection; false right after the pull shows
        // it ended.
        assertEquals(false, ReflectionHelpers.getField(tabList(page, CommunityPlayerFragment.class), "refreshing"));
        // teams: loaded when their page shows, the first three basketball teams as one grid row
        ViewPager pager = (ViewPager) page.findViewById(R.id.viewpager);
        // Moving the pager to page 1 is what starts the team load.
        pager.setCurrentItem(1);
        final ListView teams = tabList(page, CommunityTeamFragment.class);
        idleUntil(() -> teams.getAdapter() != null && teams.getAdapter().getCount() == 3);
        // Row 1 is a BatchList grouping three TeamInfo items, which the comment above describes as
        // one grid row.
        BatchList row = (BatchList) teams.getAdapter().getItem(1);
        assertEquals(3, row.items.size());
        assertEquals("东城篮球联盟", ((TeamInfo) row.items.get(0)).name);
        // a pull reloads the teams in place of the old row and ends
        AppHost.pullDown(teams);
        // The wait compares by identity, so it ends only when the reload has replaced the old row
        // object.
        idleUntil(() -> teams.getAdapter().getItem(1) != row);
        assertEquals(3, teams.getAdapter().getCount());
        assertEquals(false, ReflectionHelpers.getField(teams, "refreshing"));
        // places: no data source; the page opens and a pull ends without error
        pager.setCurrentItem(2);
        AppHost.runFor(300);
        ListView places = tabList(page, CommunityPlaceFragment.class);
        // This passes if the places list has no adapter or row 1 is null, so no place rows exist.
        assertNull(places.getAdapter() == null ? null : places.getAdapter().getItem(1));
        ((RefreshListener) ReflectionHelpers.getField(places, "refreshListener")).onRefresh();
        AppHost.runFor(300);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void circleTabShowsTheUsersTeams() throws Exception {
        DefaultMainActivity main = mainOnTab(CIRCLE_TAB);
        final GridView circles = (GridView) main.findViewById(R.id.circle_grid);
        // The team grid fills after loading, so the wait needs a non-null adapter with at least
        // one item.
        idleUntil(() -> circles.getAdapter() != null && circles.getAdapter().getCount() > 0);
        circles.performItemClick(null, 0, 0);
        Intent team = nextStarted();
        assertEquals(MatchTeamInfoActivity.class.getName(), team.getComponent().getClassName());
        // The first item starts the team info screen with its TeamInfo under "instance".
        assertTrue(team.getSerializableExtra("instance") instanceof TeamInfo);
        // On the Circle tab recommend_text opens the relationship screen.
        main.findViewById(R.id.recommend_text).performClick();
        assertEquals(RelationshipActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
