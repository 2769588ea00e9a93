/*
 * Reaches clubs and forum topics from the main screen's Club and Circle tabs and checks following,
 * searching, joining, quitting, members, club info, topic floors, replies, new topics and video
 * playback. Helper methods chain navigation: the Club tab title opens the followed clubs, a named
 * club opens its home, and the club home's popup menu leads to members, info and topic posting.
 * Private fields such as the popup and list refresh listeners are read by reflection to drive what
 * a user would tap or pull. Server row counts taken before an action are compared after it to
 * prove what was stored or refused.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import belrilor.biewang.sport.activity.BBSDetailActivity;
import belrilor.biewang.sport.activity.BBSPostActivity;
import belrilor.biewang.sport.activity.BBSReplyActivity;
import belrilor.biewang.sport.activity.ClubDetailActivity;
import belrilor.biewang.sport.activity.ClubInfoActivity;
import belrilor.biewang.sport.activity.ClubListActivity;
import belrilor.biewang.sport.activity.ClubMemberListActivity;
import belrilor.biewang.sport.activity.ClubSearchActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.MyConcernedClubActivity;
import belrilor.biewang.sport.activity.MyForumActivity;
import belrilor.biewang.sport.activity.PlayBBSVideoActivity;
import belrilor.biewang.sport.activity.UserProfileActivity;
import belrilor.biewang.sport.model.Event;
import belrilor.biewang.sport.model.Merchant;
import belrilor.biewang.sport.model.Session;
import belrilor.biewang.sport.widget.RefreshListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Clubs and forum, from the main screen's Club and Circle tabs. */
public class CommunityClubForumTest extends CommunityTestCase {

    /** Taps the club of that name in the first club grid of the screen. */
    void tapClub(final Activity screen, String name) throws Exception {
        // find gives null until a GridView is in the window's view tree, so this wait holds until
        // the club grid exists.
        idleUntil(() -> find(screen.getWindow().getDecorView(), GridView.class) != null);
        GridView grid = find(screen.getWindow().getDecorView(), GridView.class);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Adapter items are Merchant objects matched by name; the first match is clicked, and
            // no match fails the test with the club's name.
            if (name.equals(((Merchant) grid.getAdapter().getItem(i)).name)) {
                grid.performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError("no club " + name);
    }

    /** Club tab title -> followed clubs. */
    MyConcernedClubActivity openFollowedClubs() throws Exception {
        DefaultMainActivity main = mainOnTab(CLUB_TAB);
        // A click on the Club tab's title text is what opens the followed clubs screen.
        main.findViewById(R.id.title_text).performClick();
        return (MyConcernedClubActivity) openNext();
    }

    ClubDetailActivity openClub(String name) throws Exception {
        tapClub(openFollowedClubs(), name);
        ClubDetailActivity club = (ClubDetailActivity) openNext();
        // Waiting for four rows means callers receive a club home whose list has already loaded.
        waitForRows((ListView) club.findViewById(R.id.default_list_view), 4);
        return club;
    }

    /** Opens the club home's "more" popup and taps one of its buttons. */
    static void tapMenu(ClubDetailActivity club, int buttonId) {
        // A null label is passed so tapAction hits the unlabeled action that opens the "more"
        // popup.
        tapAction(club, null);
        // The popup is a private field of the activity, read by reflection, and the assert fails
        // if the tap did not show it.
        PopupWindow popup = ReflectionHelpers.getField(club, "actionPopup");
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(buttonId).performClick();
    }

    static String menuText(ClubDetailActivity club, int buttonId) {
        // The button is read from the popup's content view even while the popup is closed, which
        // lets the join test poll the label before its first tap.
        PopupWindow popup = ReflectionHelpers.getField(club, "actionPopup");
        return ((Button) popup.getContentView().findViewById(buttonId)).getText().toString();
    }

    /** Club tab -> the topic of that title. */
    BBSDetailActivity openTopicFromClubTab(String title) throws Exception {
        DefaultMainActivity main = mainOnTab(CLUB_TAB);
        ListView list = (ListView) main.findViewById(R.id.club_list_view);
        waitForRows(list, 3);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            // Rows of several types share this list; only Session rows are topics, and the title
            // is matched against the Session's ip field.
            if (row instanceof Session && title.equals(((Session) row).ip)) {
                list.performItemClick(null, i, 0);
                BBSDetailActivity topic = (BBSDetailActivity) openNext();
                // Three floor rows are awaited so the caller reads a loaded topic.
                waitForRows((ListView) topic.findViewById(R.id.list), 3);
                return topic;
            }
        }
        throw new AssertionError("no topic " + title);
    }

    // ---- jobs ----

    @Test
    public void clubTabTopicShowsItsFloorsAndItsClub() throws Exception {
        final BBSDetailActivity topic = openTopicFromClubTab("上周友谊赛集锦");
        assertTrue(shows(topic, "上周友谊赛集锦"));
        assertTrue(shows(topic, "播放视频"));
        final ListView floors = (ListView) topic.findViewById(R.id.list);
        // Floors are Event items whose organizer field holds the floor text; position 3 is one of
        // the loaded replies.
        assertEquals("那个远射太漂亮了！", ((Event) floors.getAdapter().getItem(3)).organizer);
        // a pull reloads the floors from the first page and hands the topic back (3841)
        ((RefreshListener) ReflectionHelpers.getField(floors, "refreshListener")).onRefresh();
        idleUntil(() -> Shadows.shadowOf(topic).getResultCode() == 3841);
        // After the reload from the first page the floor list holds five rows.
        assertEquals(5, floors.getAdapter().getCount());
        topic.findViewById(R.id.news_reply).performClick();
        // news_reply on the topic screen opens the topic's club home.
        assertEquals(ClubDetailActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void replyToATopicReturnsTheNewCount() throws Exception {
        BBSDetailActivity topic = openTopicFromClubTab("求推荐适合草地的球鞋");
        // The row count before replying is also the index the new reply takes, checked below.
        int posts = server.rows("bbs_posts").size();
        tapAction(topic, "跟帖");
        // The started intent is kept for receiveResult, as the reply is opened by hand.
        Intent open = nextStarted();
        final BBSReplyActivity reply = (BBSReplyActivity) AppHost.open(open);
        attachPhoto(reply, R.id.new_post_image);
        ((EditText) reply.findViewById(R.id.reply_content)).setText("推荐碎钉的");
        tapAction(reply, "发布");
        idleUntil(() -> reply.isFinishing());
        assertEquals(posts + 1, server.rows("bbs_posts").size());
        // The new row is the last one, and a non-empty image column shows the attached photo was
        // sent.
        assertFalse(server.rows("bbs_posts").get(posts).getString("image").isEmpty());
        Intent result = Shadows.shadowOf(reply).getResultIntent();
        int count = result.getIntExtra("count", 0);
        // The reply screen's own result code and intent are passed to the topic, as the system
        // would on return.
        Shadows.shadowOf(topic).receiveResult(open, Shadows.shadowOf(reply).getResultCode(), result);
        final ListView floors = (ListView) topic.findViewById(R.id.list);
        // The topic reloads to six floors with the new reply at position 4.
        idleUntil(() -> floors.getAdapter().getCount() == 6);
        assertEquals("推荐碎钉的", ((Event) floors.getAdapter().getItem(4)).organizer);
        assertEquals(3841, Shadows.shadowOf(topic).getResultCode());
        Session back = (Session) Shadows.shadowOf(topic).getResultIntent().getSerializableExtra("instance");
        // The Session the topic hands back must carry the reply screen's count in its retries
        // field.
        assertEquals(count, back.retries);
    }

    @Test
    public void clubTabOpensFollowedClubsAndTheirSearch() throws Exception {
        final MyConcernedClubActivity clubs = openFollowedClubs();
        idleUntil(() -> shows(clubs, "京城篮球俱乐部"));
        assertTrue(shows(clubs, "北京雷霆足球俱乐部"));
        assertTrue(shows(clubs, "极限飞盘北京"));
        // The badminton club is not among the followed clubs, so it is reached below only through
        // search.
        assertFalse(shows(clubs, "飞羽羽毛球俱乐部"));
        clubs.findViewById(R.id.footerView_button).performClick();
        ClubSearchActivity search = (ClubSearchActivity) openNext();
        // On the search screen join_quit_button opens a club list filtered by a tag.
        search.findViewById(R.id.join_quit_button).performClick();
        ClubListActivity byTag = (ClubListActivity) openNext();
        tapClub(byTag, "飞羽羽毛球俱乐部");
        // That tag list holds only the one club.
        assertEquals(1, ((GridView) find(byTag.getWindow().getDecorView(), GridView.class)).getAdapter().getCount());
        ((EditText) search.findViewById(R.id.content_input)).setText(" 网球 ");
        search.findViewById(R.id.search_button).performClick();
        Intent byWord = nextStarted();
        assertEquals("网球", byWord.getStringExtra("type"));
    }

    @Test
    public void clubHomeJoinsAndQuits() throws Exception {
        MyConcernedClubActivity clubs = openFollowedClubs();
        clubs.findViewById(R.id.footerView_button).performClick();
        ClubSearchActivity search = (ClubSearchActivity) openNext();
        search.findViewById(R.id.join_quit_button).performClick();
        // The badminton club is reached through search because it is not followed.
        tapClub(openNext(), "飞羽羽毛球俱乐部");
        final ClubDetailActivity club = (ClubDetailActivity) openNext();
        waitForRows((ListView) club.findViewById(R.id.default_list_view), 4);
        assertTrue(shows(club, "周四晚上场地调整"));
        // The label starts as "加入", meaning the user is not yet a member.
        idleUntil(() -> "加入".equals(menuText(club, R.id.join_quit_button)));
        tapMenu(club, R.id.join_quit_button);
        idleUntil(() -> "退出".equals(menuText(club, R.id.join_quit_button)));
        assertEquals("加入俱乐部成功", toast());
        // club_members rows with club_id 3 go to four after joining and back to three after
        // quitting, so this club is taken as id 3.
        assertEquals(4, server.rows("club_members").stream().filter(m -> m.optInt("club_id") == 3).count());
        tapMenu(club, R.id.join_quit_button);
        idleUntil(() -> "加入".equals(menuText(club, R.id.join_quit_button)));
        assertEquals("退出俱乐部成功", toast());
        assertEquals(3, server.rows("club_members").stream().filter(m -> m.optInt("club_id") == 3).count());
    }

    @Test
    public void clubHomeShowsMembersAndInfo() throws Exception {
        ClubDetailActivity club = openClub("北京雷霆足球俱乐部");
        // On the club popup chat_button opens the member list.
        tapMenu(club, R.id.chat_button);
        final ClubMemberListActivity members = (ClubMemberListActivity) openNext();
        ListView list = (ListView) members.findViewById(R.id.default_list_view);
        waitForRows(list, 4);
        assertTrue(shows(members, "刘洋"));
        // Member row 2 opens the profile with userId 5.
        list.performItemClick(null, 2, 0);
        Intent profile = nextStarted();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(5, profile.getIntExtra("userId", 0));
        // share_button on the same popup opens the club info screen, whose description shows the
        // address.
        tapMenu(club, R.id.share_button);
        ClubInfoActivity info = (ClubInfoActivity) openNext();
        assertEquals("北京市朝阳区朝阳公园南门", ((TextView) info.findViewById(R.id.description_text)).getText().toString());
    }

    @Test
    public void newTopicWithAPhotoHeadsTheClubList() throws Exception {
        final ClubDetailActivity club = openClub("北京雷霆足球俱乐部");
        // send_button on the popup opens the new topic screen.
        tapMenu(club, R.id.send_button);
        Intent open = nextStarted();
        final BBSPostActivity post = (BBSPostActivity) AppHost.open(open);
        attachPhoto(post, R.id.new_post_image);
        ((EditText) post.findViewById(R.id.article_title)).setText("周日加练");
        ((EditText) post.findViewById(R.id.new_post_content)).setText("早上八点，朝阳公园");
        tapAction(post, "发布");
        idleUntil(() -> post.isFinishing());
        // Only the result code is passed back; the club home is expected to reload its list from
        // it.
        Shadows.shadowOf(club).receiveResult(open, Shadows.shadowOf(post).getResultCode(), null);
        final ListView list = (ListView) club.findViewById(R.id.default_list_view);
        // The wait ends when row 2 is a Session and row 3 holds the new title, so the new topic
        // sits right below the pinned one.
        idleUntil(() -> list.getAdapter().getCount() > 3 && list.getAdapter().getItem(2) instanceof Session
                && "周日加练".equals(((Session) list.getAdapter().getItem(3)).ip));
        // pinned topic first, then the new one
        assertEquals("【置顶】俱乐部训练时间安排", ((Session) list.getAdapter().getItem(2)).ip);
    }

    @Test
    public void emptyTopicIsRefusedBeforeSending() throws Exception {
        ClubDetailActivity club = openClub("北京雷霆足球俱乐部");
        tapMenu(club, R.id.send_button);
        BBSPostActivity post = (BBSPostActivity) openNext();
        int topics = server.rows("bbs_titles").size();
        ((EditText) post.findViewById(R.id.article_title)).setText("有标题");
        ((EditText) post.findViewById(R.id.new_post_content)).setText("   ");
        tapAction(post, "发布");
        // After 500 ms the screen is still open and bbs_titles is unchanged, so nothing was sent.
        AppHost.runFor(500);
        assertFalse(post.isFinishing());
        assertEquals(topics, server.rows("bbs_titles").size());
    }

    @Test
    public void circleTabJoinOpensMyForums() throws Exception {
        DefaultMainActivity main = mainOnTab(CIRCLE_TAB);
        // On the Circle tab join_text opens the user's forums.
        main.findViewById(R.id.join_text).performClick();
        MyForumActivity forums = (MyForumActivity) openNext();
        ListView list = (ListView) forums.findViewById(R.id.rich_list);
        waitForRows(list, 3);
        assertTrue(shows(forums, "联赛第三轮对阵出炉"));
        // Forum row 1 opens its topic, and the list header tab opens the followed clubs.
        list.performItemClick(null, 1, 0);
        assertEquals(BBSDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        forums.findViewById(R.id.rich_list_header_tab).performClick();
        assertEquals(MyConcernedClubActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void forumVideoOpensWithControlsAndShowsItsErrorPath() throws Exception {
        BBSDetailActivity topic = openTopicFromClubTab("上周友谊赛集锦");
        // On a topic with a video news_like opens the video player.
        topic.findViewById(R.id.news_like).performClick();
        final PlayBBSVideoActivity video = (PlayBBSVideoActivity) openNext();
        SurfaceView surface = (SurfaceView) video.findViewById(R.id.surface_video);
        // surfaceCreated is called directly so the player starts as it would once its surface
        // exists.
        video.surfaceCreated(surface.getHolder());
        // The outside stream cannot be had here: the loading view goes and the user is told.
        assertEquals(View.GONE, video.findViewById(R.id.pb_loading).getVisibility());
        assertEquals("视频播放失败", toast());
        // A tap on the surface shows the seek bar, and the wait checks that it hides again by
        // itself.
        surface.performClick();
        assertEquals(View.VISIBLE, video.findViewById(R.id.seekbar).getVisibility());
        idleUntil(() -> video.findViewById(R.id.seekbar).getVisibility() == View.GONE);
    }
}
