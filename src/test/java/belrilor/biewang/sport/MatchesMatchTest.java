/*
 * Drives the league match page end to end under Robolectric. league() walks from the sport hub's
 * teams tab into the first match and waits for its feed text. Each test then opens one page from
 * there, through tap, openNext or the started intent. Web pages are checked by the URL their
 * WebView last loaded, which page() builds from the test server's base URL. The video test shares
 * one captured MediaPlayer across two player screens, so playing() must clear it before each open.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;

import belrilor.biewang.sport.activity.BBSDetailActivity;
import belrilor.biewang.sport.activity.ClubDetailActivity;
import belrilor.biewang.sport.activity.CmsCommentListActivity;
import belrilor.biewang.sport.activity.MatchDetailActivity;
import belrilor.biewang.sport.activity.MatchTeamInfoActivity;
import belrilor.biewang.sport.activity.PlayMatchVideoActivity;
import belrilor.biewang.sport.model.Comment;
import belrilor.biewang.sport.model.Reservation;
import belrilor.biewang.sport.model.TeamInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The match page and the pages it opens. */
public class MatchesMatchTest extends MatchesTestCase {

    /** The match page of 2026北京业余足球联赛, from the football hub's match list. */
    private Activity league() throws Exception {
        // Opens the hub for the user of the given phone at sport row 1, then switches to the teams
        // tab, where the match list is.
        Activity hub = openHub("13800000001", 1);
        showTeamsTab(hub);
        // Takes the first match of that list; the wait below holds until its feed has loaded, so
        // callers always start from a filled page.
        final Activity match = openMatch(hub, 0);
        idleUntil(() -> AppHost.visibleTexts(match).contains("联赛第三轮对阵出炉"));
        return match;
    }

    private Activity open(Activity from, String label) throws Exception {
        // Taps the labelled control and takes the activity it started, then gives the new page 300
        // ms of looper time so its first requests can answer.
        tap(from, label);
        Activity next = openNext();
        AppHost.runFor(300);
        return next;
    }

    /** The stand-in's page of match 1. */
    private String page() {
        // Swaps the REST path of the base URL for the match page path, so a base ending in rest/
        // gives the same host ending in pages/match/1.
        return server.baseUrl().replace("rest/", "pages/match/1");
    }

    private String loaded(Activity activity, int webView) {
        // Reads the URL that Robolectric's WebView shadow recorded for the last load, since no
        // page is really rendered.
        return Shadows.shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void matchPageShowsItsFeedsAndOpensTheirThreadAndTheClub() throws Exception {
        Activity match = league();
        assertTrue(match instanceof MatchDetailActivity);
        assertTrue(AppHost.visibleTexts(match).containsAll(Arrays.asList("最新赛事", "2026北京业余足球联赛",
                "北京地区规模最大的业余足球联赛，分组循环赛制。")));
        ListView feeds = (ListView) match.findViewById(R.id.listview);
        // Clicks the first feed row; the position skips the header views, which the ListView
        // counts before the adapter rows.
        feeds.performItemClick(null, feeds.getHeaderViewsCount(), 0);
        // The feed's forum thread is fetched, then opened.
        assertEquals(BBSDetailActivity.class.getName(), started().getComponent().getClassName());
        // Opens the club page from the forum control and gives it 500 ms to fetch before its name
        // is checked.
        tap(match, "论坛");
        Activity club = AppHost.open(started());
        AppHost.runFor(500);
        assertTrue(club instanceof ClubDetailActivity);
        assertTrue(AppHost.visibleTexts(club).contains("北京雷霆足球俱乐部"));
    }

    @Test
    public void matchCentrePicksAGroupAndOpensItsScheduleAndRanking() throws Exception {
        // Waits for the group name, because the centre fills its tiles only after its request
        // answers.
        final Activity centre = open(league(), "比赛中心");
        idleUntil(() -> AppHost.visibleTexts(centre).contains("甲组"));
        Activity schedule = openTile(centre, R.id.team_one);
        assertTrue(AppHost.visibleTexts(schedule).containsAll(Arrays.asList("第 1 轮", "北京雷霆足球队", "海淀飞鹰足球队")));
        Activity ranking = openTile(centre, R.id.team_two);
        // 雷霆 won both played games: first of A组, from the played fixtures.
        assertTrue(AppHost.visibleTexts(ranking).containsAll(Arrays.asList("A组", "北京雷霆足球队")));
        ListView table = (ListView) ranking.findViewById(R.id.listview);
        // Table rows are Reservation items: note carries the team name and quantity carries the
        // value checked as 2 for the leader.
        assertEquals("北京雷霆足球队", ((Reservation) rows(table).getItem(0)).note);
        assertEquals(2, (int) ((Reservation) rows(table).getItem(0)).quantity);
        // Every row shows its rank, not only a group's first.
        int second = table.getHeaderViewsCount() + 1 - table.getFirstVisiblePosition();
        TextView rank = (TextView) table.getChildAt(second).findViewById(R.id.state_text);
        assertTrue(rank.isShown() && "2".equals(rank.getText().toString()));

        // Two groups: the action bar offers the other one.
        tap(centre, "切换");
        // The group chooser is the latest dialog; item 1 is the second group, whose schedule is
        // then checked for its own fixtures.
        AlertDialog groups = (AlertDialog) ShadowDialog.getLatestDialog();
        groups.getListView().performItemClick(null, 1, 0);
        AppHost.runFor(100);
        assertTrue(AppHost.visibleTexts(centre).contains("联赛杯"));
        schedule = openTile(centre, R.id.team_one);
        assertTrue(AppHost.visibleTexts(schedule).containsAll(Arrays.asList("第 1 轮", "望京足球队", "丰台足球俱乐部队")));
    }

    /**
     * Clicks a centre tile, then waits until the opened page shows more than three texts, a sign
     * that its data arrived and not just its title.
     */
    private Activity openTile(Activity centre, int tile) throws Exception {
        centre.findViewById(tile).performClick();
        final Activity page = openNext();
        idleUntil(() -> AppHost.visibleTexts(page).size() > 3);
        return page;
    }

    @Test
    public void teamsOfTheMatchOpenTheTeamPage() throws Exception {
        final Activity teams = open(league(), "参赛队伍");
        final ListView list = (ListView) teams.findViewById(R.id.list_match);
        // The adapter is set only after loading, so all four rows are awaited; position header+2
        // is the third team.
        idleUntil(() -> rows(list) != null && rows(list).getCount() == 4);
        assertTrue(AppHost.visibleTexts(teams).containsAll(Arrays.asList("参赛队伍", "望京足球队", "等级分:720")));
        list.performItemClick(null, list.getHeaderViewsCount() + 2, 0);
        Intent page = nextStarted();
        assertEquals(MatchTeamInfoActivity.class.getName(), page.getComponent().getClassName());
        // The team page gets the whole TeamInfo as the serializable instance extra, so its name is
        // read straight from the intent.
        assertEquals("望京足球队", ((TeamInfo) page.getSerializableExtra("instance")).name);
    }

    @Test
    public void fixturePageSwitchesBetweenHomeAndAwayAndCloses() throws Exception {
        Activity page = open(league(), "赛程");
        assertEquals(page(), loaded(page, R.id.webview));
        tap(page, "客队");
        // Each side tap reloads the WebView with a side query appended to the match page URL; the
        // plain URL shows first.
        assertEquals(page() + "?side=away", loaded(page, R.id.webview));
        tap(page, "主队");
        assertEquals(page() + "?side=home", loaded(page, R.id.webview));
        tap(page, "关闭");
        assertTrue(page.isFinishing());
    }

    @Test
    public void introductionAndNewsShowTheMatchPage() throws Exception {
        Activity match = league();
        Activity intro = open(match, "介绍");
        assertTrue(AppHost.visibleTexts(intro).contains("赛事介绍"));
        assertEquals(page(), loaded(intro, R.id.wv_content));
        Activity news = open(match, "新闻");
        assertEquals(page(), loaded(news, R.id.wv_content));
        tap(news, "查看评论");
        Intent comments = nextStarted();
        assertEquals(CmsCommentListActivity.class.getName(), comments.getComponent().getClassName());
        // The match id is compared through getExtras, so the extra must be stored as an Integer.
        assertEquals(1, comments.getExtras().get("id"));
    }

    @Test
    public void videoTapCountsThePlayAndThePlayerShowsAStreamError() throws Exception {
        final Activity videos = open(league(), "视频");
        final ListView list = (ListView) videos.findViewById(R.id.activity_matchlist);
        idleUntil(() -> rows(list) != null && rows(list).getCount() == 3);
        Comment first = (Comment) rows(list).getItem(0);
        // The Comment's likes field holds the view count; the tap raises it on this same object,
        // which the assertion below reads without reloading.
        int views = first.likes;
        list.performItemClick(null, 1, 0);
        assertEquals(views + 1, (int) first.likes);
        Intent play = nextStarted();
        // The player gets the clip's Comment, whose reply field carries the video id used in the
        // stream URL.
        assertEquals(first.reply, ((Comment) play.getSerializableExtra("instance")).reply);

        // The stream host is outside: here the player prepares, starts, then loses the stream.
        String url = "http://v.youku.com/player/getRealM3U8/vid/" + first.reply + "/type/video.m3u8";
        // ShadowMediaPlayer refuses data sources it has no info for, so the stream URL is
        // registered with a 60000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        final MediaPlayer[] player = new MediaPlayer[1];
        // A one-element array lets the lambda hand back each created player, since locals captured
        // by a lambda must be effectively final.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        Activity screen = playing(play, player);
        Shadows.shadowOf(player[0]).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertEquals("视频播放失败", toast());
        assertTrue(screen.isFinishing());
        // A clip played to its end closes the screen.
        screen = playing(play, player);
        // 61 seconds of looper time pass the registered 60 s duration, so the completion listener
        // runs.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(screen.isFinishing());
    }

    /** Opens the player screen and gives it its surface: the clip plays. */
    private Activity playing(Intent play, MediaPlayer[] player) throws Exception {
        // Cleared so that the wait below sees the player this screen creates, not the one from the
        // previous screen.
        player[0] = null;
        Activity screen = AppHost.open(play);
        assertTrue(screen instanceof PlayMatchVideoActivity);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadows.shadowOf(
                (SurfaceView) screen.findViewById(R.id.surface_video))).getFakeSurfaceHolder();
        // Robolectric never creates surfaces, so each registered callback is told by hand; this is
        // what lets the activity start playback.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        idleUntil(() -> player[0] != null && player[0].isPlaying());
        return screen;
    }

    /** The screen the app asks to start once its request has answered. */
    private Intent started() throws Exception {
        final Intent[] next = new Intent[1];
        // nextStarted is polled inside the condition until the app has started a screen, because
        // the start waits on a request.
        idleUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }
}
