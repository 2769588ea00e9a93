/*
 * Reaches hot news from the Career tab and checks its refresh and paging, then news detail,
 * comment posting, reply prefixes, comment and news deletion, likes and the likers list. Helpers
 * open the hot news grid, tap a card by news id and open that news detail, so each test starts
 * from a loaded screen. Comments are counted as the Schedule rows of the detail list, since other
 * row types share it. Server rows for comments, likes and news are compared before and after each
 * action to confirm what was stored or removed.
 */
package belrilor.biewang.sport;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.NewsCommentActivity;
import belrilor.biewang.sport.activity.NewsDetailActivity;
import belrilor.biewang.sport.activity.NewsHotActivity;
import belrilor.biewang.sport.activity.NewsPeopleActivity;
import belrilor.biewang.sport.activity.UserProfileActivity;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.model.Schedule;
import belrilor.biewang.sport.widget.RefreshListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Hot news, news detail, its comments, likes and likers, from the Career tab. */
public class CommunityNewsTest extends CommunityTestCase {

    /** Career tab -> hot news. */
    NewsHotActivity openHotNews() throws Exception {
        // A click on viewCareerCardDetail of the Career tab opens hot news.
        DefaultMainActivity main = mainOnTab(CAREER_TAB);
        main.findViewById(R.id.viewCareerCardDetail).performClick();
        final NewsHotActivity hot = (NewsHotActivity) openNext();
        // The cards grid is built after loading, so find gives null until it exists.
        idleUntil(() -> find(hot.getWindow().getDecorView(), GridView.class) != null);
        return hot;
    }

    /** Taps the card of that news in the hot news grid. */
    static void tapCard(NewsHotActivity hot, int newsId) {
        GridView grid = find(hot.getWindow().getDecorView(), GridView.class);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Cards are Post items matched by id; no match fails with that id.
            if (((Post) grid.getAdapter().getItem(i)).id == newsId) {
                grid.performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError("no card " + newsId);
    }

    NewsDetailActivity openNews(int newsId) throws Exception {
        tapCard(openHotNews(), newsId);
        final NewsDetailActivity detail = (NewsDetailActivity) openNext();
        // findViewById gives null until the praise button is in the hierarchy, so the wait returns
        // only a built detail screen.
        idleUntil(() -> detail.findViewById(R.id.news_praise_bottom) != null);
        return detail;
    }

    static ListView comments(NewsDetailActivity detail) {
        return (ListView) detail.findViewById(R.id.activity_matchlist);
    }

    static int commentCount(NewsDetailActivity detail) {
        int count = 0;
        // Only Schedule rows are counted, so other rows in the list never change the comment
        // count.
        for (int i = 0; i < comments(detail).getAdapter().getCount(); i++) {
            count += comments(detail).getAdapter().getItem(i) instanceof Schedule ? 1 : 0;
        }
        return count;
    }

    @Test
    public void hotNewsRefreshesAndOpensTheDetail() throws Exception {
        NewsHotActivity hot = openHotNews();
        GridView grid = find(hot.getWindow().getDecorView(), GridView.class);
        int cards = grid.getAdapter().getCount();
        // At least six cards must show for the refresh check below to mean something.
        assertTrue(cards >= 6);
        ListView list = (ListView) hot.findViewById(R.id.activity_matchlist);
        // The pull listener is a private field of the list, read by reflection to call load-more
        // and refresh directly.
        RefreshListener pull = ReflectionHelpers.getField(list, "refreshListener");
        // more: older than the last card's id (none here); refresh: the first page again
        int rows = list.getAdapter().getCount();
        pull.onLoadMore();
        AppHost.runFor(1000);
        // Load-more asks for news older than the last card, and here none exist, so the row count
        // stays the same.
        assertEquals(rows, list.getAdapter().getCount());
        pull.onRefresh();
        AppHost.runFor(1000);
        // The grid is looked up again because the refresh may rebuild it, and its card count must
        // match the first load.
        idleUntil(() -> find(hot.getWindow().getDecorView(), GridView.class) != null);
        assertEquals(cards, find(hot.getWindow().getDecorView(), GridView.class).getAdapter().getCount());
        tapCard(hot, 13);
        Intent detail = nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped card's news id under "id".
        assertEquals(13, detail.getIntExtra("id", 0));
    }

    @Test
    public void newsDetailPostsDeletesCommentsAndLikes() throws Exception {
        final NewsDetailActivity detail = openNews(15);
        assertEquals("海淀体育馆双打练习，手感不错",
                ((android.widget.TextView) detail.findViewById(R.id.news_content)).getText().toString());
        // News 15 starts with one comment.
        idleUntil(() -> commentCount(detail) == 1);
        ((EditText) detail.findViewById(R.id.forum_comment_text)).setText("周末一起打");
        detail.findViewById(R.id.forum_chat_send).performClick();
        idleUntil(() -> commentCount(detail) == 2);
        assertEquals("发送成功", toast());
        final Button comments = (Button) detail.findViewById(R.id.news_comment_bottom);
        // The bottom comment button's text follows the count, becoming "2" after the send.
        idleUntil(() -> "2".equals(comments.getText().toString()));
        // long press on the own comment, then confirm: the comment's id is sent
        int mine = server.rows("news_comments").size();
        ListView list = comments(detail);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            if (row instanceof Schedule && "周末一起打".equals(((Schedule) row).notes)) {
                // The long-click listener is called directly for the row holding the sent text;
                // the loop has no break, so every matching row would be long-pressed.
                list.getOnItemLongClickListener().onItemLongClick(list, null, i, list.getAdapter().getItemId(i));
            }
        }
        confirm();
        idleUntil(() -> commentCount(detail) == 1);
        assertEquals(mine - 1, server.rows("news_comments").size());
        // unlike (user 1 liked it), then like again: the count the server returns is shown
        final Button likes = (Button) detail.findViewById(R.id.news_praise_bottom);
        String before = likes.getText().toString();
        detail.findViewById(R.id.news_favorite).performClick();
        // The captured text is compared until the shown like count changes after the unlike.
        idleUntil(() -> !before.equals(likes.getText().toString()));
        assertEquals(Integer.parseInt(before) - 1, Integer.parseInt(likes.getText().toString()));
        // The shown count must equal the news_likes rows for news 15, so the number comes from the
        // server.
        assertEquals(Integer.parseInt(before) - 1, server.rows("news_likes").stream().filter(l -> l.optInt("news_id") == 15).count());
        detail.findViewById(R.id.news_favorite).performClick();
        idleUntil(() -> before.equals(likes.getText().toString()));
        // Liking again restores the count and leaves result code 3841 on the detail screen.
        assertEquals(3841, Shadows.shadowOf(detail).getResultCode());
    }

    @Test
    public void likersOpenTheirProfiles() throws Exception {
        NewsDetailActivity detail = openNews(15);
        detail.findViewById(R.id.news_praise_bottom).performClick();
        final NewsPeopleActivity people = (NewsPeopleActivity) openNext();
        final ListView list = (ListView) people.findViewById(R.id.listview);
        idleUntil(() -> list.getAdapter().getCount() > 0);
        // The extra 300 ms lets the list settle before its first row is clicked.
        AppHost.runFor(300);
        list.performItemClick(null, 0, list.getAdapter().getItemId(0));
        assertEquals(UserProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void authorDeletesOwnNews() throws Exception {
        final NewsDetailActivity detail = openNews(16);
        tapAction(detail, "删除");
        confirm();
        idleUntil(() -> detail.isFinishing());
        // A deleted news item finishes its detail with RESULT_OK, and no news row with id 16
        // remains.
        assertEquals(android.app.Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
        assertTrue(server.rows("news").stream().noneMatch(n -> n.optInt("id") == 16));
    }

    @Test
    public void emptyOrPrefixOnlyCommentIsRefused() throws Exception {
        final NewsDetailActivity detail = openNews(16);
        // News 16 starts with three comments.
        idleUntil(() -> commentCount(detail) == 3);
        int stored = server.rows("news_comments").size();
        // a tap on a comment prefills the reply prefix; the prefix alone is refused
        ListView list = comments(detail);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof Schedule) {
                // Only the first comment row is tapped, so the box holds that one reply prefix.
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                break;
            }
        }
        EditText box = (EditText) detail.findViewById(R.id.forum_comment_text);
        assertTrue(box.getText().toString().startsWith("回复 "));
        // Sending the prefix alone is refused like an empty comment.
        detail.findViewById(R.id.forum_chat_send).performClick();
        assertEquals("请输入内容", toast());
        // the comment screen refuses an empty comment too, then sends one and returns the count
        login("13800000001");
        final NewsCommentActivity comment = open(NewsCommentActivity.class, new Intent().putExtra("id", 16));
        tapAction(comment, "发送");
        assertEquals("请输入内容", toast());
        AppHost.runFor(300);
        // The 300 ms run gives a request time to land, and the unchanged count shows the empty
        // send stored nothing.
        assertEquals(stored, server.rows("news_comments").size());
        ((EditText) comment.findViewById(R.id.forum_comment_text)).setText("再来一场");
        // The counter shows the typed length against a limit of 140, so four characters read
        // "4/140".
        assertEquals("4/140", ((android.widget.TextView) comment.findViewById(R.id.actionBar_loginButton)).getText().toString());
        tapAction(comment, "发送");
        // The screen finishes only after sending, and then its result intent carries a "count"
        // extra.
        idleUntil(() -> comment.isFinishing());
        assertEquals(4, Shadows.shadowOf(comment).getResultIntent().getIntExtra("count", 0));
        assertFalse(server.rows("news_comments").isEmpty());
    }
}
