/*
 * Tests the sport hub reached from a sport row: its athlete list, the teams page with team
 * creation, and the links on the discovery page. Each test opens the hub through openHub, then
 * checks either the intents the hub starts, via nextStarted, or the rows the test server stored.
 * Team creation goes through an AlertDialog whose EditText is found in its decor view. A refused
 * empty name leaves the teams table unchanged.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import belrilor.biewang.sport.activity.ArchiveFootballActivity;
import belrilor.biewang.sport.activity.ArchiveFootballEditActivity;
import belrilor.biewang.sport.activity.CoachListActivity;
import belrilor.biewang.sport.activity.MatchTeamInfoActivity;
import belrilor.biewang.sport.activity.PlaceListActivity;
import belrilor.biewang.sport.activity.SportItemMainActivity;
import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.model.TeamInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Sport tab, the sport hub and its three pages. */
public class MatchesSportHubTest extends MatchesTestCase {

    @Test
    public void sportRowOpensItsHubWithTheAthletesOfTheSport() throws Exception {
        // 王芳 has no football archive: the hub offers to create one.
        final Activity hub = openHub("13800000002", 1);
        assertTrue(hub instanceof SportItemMainActivity);
        final ListView athletes = (ListView) hub.findViewById(R.id.list);
        // The list fills after loading, so both athletes are awaited; the create control turns
        // visible only once the hub has found no archive of this sport for the user.
        idleUntil(() -> rows(athletes) != null && rows(athletes).getCount() == 2);
        assertTrue(AppHost.visibleTexts(hub).containsAll(Arrays.asList("足球", "运动员", "队伍&赛事", "发现", "刘洋", "李明")));
        View create = hub.findViewById(R.id.createArchive);
        idleUntil(() -> create.getVisibility() == View.VISIBLE);
        create.performClick();
        assertEquals(ArchiveFootballEditActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Clicking the first athlete starts the archive page, with that row's Assessment id as its
        // id extra.
        athletes.performItemClick(null, athletes.getHeaderViewsCount(), 0);
        Intent archive = nextStarted();
        assertEquals(ArchiveFootballActivity.class.getName(), archive.getComponent().getClassName());
        assertEquals(((Assessment) rows(athletes).getItem(0)).id, archive.getExtras().get("id"));

        // A tab tap turns the pager, which tells the pages which one shows.
        ((TabHost) hub.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // Selecting tab 2 must move the pager to page 2 as well.
        assertEquals(2, ((ViewPager) hub.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void teamsPageListsMatchesAndTeamsAndCreatesATeam() throws Exception {
        Activity hub = openHub("13800000002", 1);
        showTeamsTab(hub);
        // Before any creation, the teams page shows one match and offers to create a team.
        assertEquals(1, ((ListView) hub.findViewById(R.id.matchList)).getCount());
        assertEquals("创建队伍", ((Button) hub.findViewById(R.id.add)).getText().toString());

        // No name: the server refuses and no team is made.
        int teams = server.rows("teams").size();
        hub.findViewById(R.id.add).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "请填写队伍名称".equals(toast()));
        assertEquals(teams, server.rows("teams").size());

        hub.findViewById(R.id.add).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("周末足球队");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "创建队伍成功".equals(toast()));
        // The new team is appended, so its row sits at the index of the old count; sport, creator
        // and city come from the hub and the user, not from the dialog.
        JSONObject team = server.rows("teams").get(teams);
        assertEquals("周末足球队", team.getString("name"));
        assertEquals("足球", team.getString("sport_type"));
        assertEquals(2, team.getInt("creator_id"));
        assertEquals("北京", team.getString("city"));
        Intent page = nextStarted();
        assertEquals(MatchTeamInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("周末足球队", ((TeamInfo) page.getSerializableExtra("instance")).name);
        // After creating a team, the button turns into the user's own team entry.
        assertEquals("我的队伍", ((Button) hub.findViewById(R.id.add)).getText().toString());
    }

    @Test
    public void discoveryLinksOpenTheSportsPlacesAndCoaches() throws Exception {
        Activity hub = openHub("13800000001", 2);
        ((ViewPager) hub.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // The pager was moved straight to the discovery page without animation; 300 ms let that
        // page lay out.
        AppHost.runFor(300);
        tap(hub, "附近的篮球场馆");
        Intent places = nextStarted();
        assertEquals(PlaceListActivity.class.getName(), places.getComponent().getClassName());
        // The sport of the hub opened at row 2 is passed on as the type extra to both lists.
        assertEquals("篮球", places.getStringExtra("type"));
        tap(hub, "身边的篮球教练");
        Intent coaches = nextStarted();
        assertEquals(CoachListActivity.class.getName(), coaches.getComponent().getClassName());
        assertEquals("篮球", coaches.getStringExtra("type"));
    }
}
