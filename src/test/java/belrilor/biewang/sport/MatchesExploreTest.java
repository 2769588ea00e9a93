package belrilor.biewang.sport;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import org.junit.Test;

public class MatchesExploreTest extends MatchesTestCase {

    @Test
    public void explore() throws Exception {
        Activity hub = openHub("13800000001", 1);
        showTeamsTab(hub);
        Activity team = openTeam(hub, 0);
        AppHost.runFor(1500);
        System.out.println("TEAM " + team + " " + AppHost.visibleTexts(team));
        ((ViewPager) team.findViewById(R.id.pager)).setCurrentItem(1, false);
        AppHost.runFor(1500);
        System.out.println("MEMBERS " + AppHost.visibleTexts(team));
    }
}
