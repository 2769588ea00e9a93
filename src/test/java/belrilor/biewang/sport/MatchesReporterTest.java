/*
 * Covers the reporter pages of the league's match. reporters() opens the match, taps its reporter
 * entry and waits for a known report. From there, tests reach the posting, ranking, detail and
 * my-reports screens through the popup menu that menu() reads. Posting needs a picture, supplied
 * by feeding a PNG file URI back as the picker's result. Results are checked both on screen and in
 * the test server's news and news_comments rows.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import belrilor.biewang.sport.activity.ReportMyActivity;
import belrilor.biewang.sport.activity.ReportPostActivity;
import belrilor.biewang.sport.activity.ReportRankActivity;
import belrilor.biewang.sport.activity.ReporterDetailActivity;
import belrilor.biewang.sport.activity.ReporterMainActivity;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.model.Schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The match's reporters, from the league's match page. */
public class MatchesReporterTest extends MatchesTestCase {

    /** The reporter feed of 2026北京业余足球联赛. */
    private Activity reporters(String phone) throws Exception {
        // Same route as the match tests: hub at sport row 1, teams tab, first match, then the
        // reporter entry.
        Activity hub = openHub(phone, 1);
        showTeamsTab(hub);
        Activity match = openMatch(hub, 0);
        tap(match, "记者");
        final Activity feed = openNext();
        idleUntil(() -> AppHost.visibleTexts(feed).contains("场边观赛，雷霆队进攻流畅"));
        return feed;
    }

    /** Taps an entry of the "我是记者" menu. */
    private Intent menu(Activity feed, String entry) {
        // The menu is a popup window whose three buttons are matched by their text, so entry must
        // equal one of their labels.
        tap(feed, "我是记者");
        android.view.View popup = Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        TextView button = null;
        for (int id : new int[] {R.id.share_button, R.id.call_button, R.id.message_button}) {
            if (entry.equals(((TextView) popup.findViewById(id)).getText().toString())) {
                button = (TextView) popup.findViewById(id);
            }
        }
        button.performClick();
        // The start of the chosen screen is only recorded, so the caller gets the intent and opens
        // it itself when needed.
        return nextStarted();
    }

    private ListView feedList(Activity feed) {
        return (ListView) feed.findViewById(R.id.item_list_view);
    }

    private Activity detailOf(final Activity feed, String text) throws Exception {
        ListView list = feedList(feed);
        // Rows are Post items whose tags field holds the report text; any row whose text matches
        // is clicked, then the detail it started is taken.
        for (int i = 0; i < rows(list).getCount(); i++) {
            if (text.equals(((Post) rows(list).getItem(i)).tags)) {
                list.performItemClick(null, list.getHeaderViewsCount() + i, 0);
            }
        }
        final Activity detail = openNext();
        idleUntil(() -> AppHost.visibleTexts(detail).contains(text));
        return detail;
    }

    private Uri photo() throws Exception {
        // Writes a 40 by 30 ARGB bitmap as PNG into the cache dir, so the post screen gets a real,
        // readable file URI.
        File file = new File(app.getCacheDir(), "report.png");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(file);
    }

    @Test
    public void matchReporterFeedAndTheReporterMenu() throws Exception {
        Activity feed = reporters("13800000002");
        assertTrue(feed instanceof ReporterMainActivity);
        assertEquals(3, rows(feedList(feed)).getCount());
        assertTrue(AppHost.visibleTexts(feed).containsAll(Arrays.asList("精彩瞬间", "第二轮2:1战胜海淀飞鹰，全队发挥出色！")));
        Intent mine = menu(feed, "我的报道");
        assertEquals(ReportMyActivity.class.getName(), mine.getComponent().getClassName());
        // My reports receive the match id as an int extra, read with 0 as the fallback.
        assertEquals(1, mine.getIntExtra("id", 0));
    }

    @Test
    public void emptyReportIsRefusedByTheFormsChecks() throws Exception {
        Activity feed = reporters("13800000002");
        Activity post = AppHost.open(menu(feed, "发报道"));
        assertTrue(post instanceof ReportPostActivity);
        // The news row count is kept to prove that the refused attempts stored no report.
        int news = server.rows("news").size();
        tap(post, "发布");
        // The checks run in order, picture first and then text, so the second tap needs the
        // picture result delivered before it.
        assertEquals("请先选择图片", toast());
        post.findViewById(R.id.sent_history_show_pic_small).performClick();
        // The picture result answers the intent that the thumbnail click started, and carries the
        // file URI under BitmapUri.
        Shadows.shadowOf(post).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("BitmapUri", photo()));
        tap(post, "发布");
        assertEquals("请先输入内容", toast());
        AppHost.runFor(300);
        assertEquals(news, server.rows("news").size());
        assertFalse(post.isFinishing());
    }

    @Test
    public void postedReportShowsInTheFeedAndInMyReports() throws Exception {
        final Activity feed = reporters("13800000002");
        Intent postIntent = menu(feed, "发报道");
        final Activity post = AppHost.open(postIntent);
        post.findViewById(R.id.sent_history_show_pic_small).performClick();
        Shadows.shadowOf(post).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("BitmapUri", photo()));
        ((EditText) post.findViewById(R.id.sent_history_content)).setText("雷霆队角球破门");
        // The counter shows typed characters over the 140 limit: seven characters give 7/140.
        assertEquals("7/140", ((TextView) post.findViewById(R.id.text_last_message_count)).getText().toString());
        // Sharing to Sina needs its sign-in, which the share stand-in refuses: the choice stays off.
        post.findViewById(R.id.image_view_camera).performClick();
        tap(post, "发布");
        // The post screen finishes once the server has stored the report, so the new row is then
        // the last one of news.
        idleUntil(() -> post.isFinishing());
        JSONObject report = server.rows("news").get(server.rows("news").size() - 1);
        assertEquals("雷霆队角球破门", report.getString("status"));
        assertEquals(1, report.getInt("match"));
        assertEquals(2, report.getInt("user_id"));
        // Only checks that an image reference was stored, not its value.
        assertTrue(report.getString("image").length() > 0);
        // Placed where the app located the user.
        assertEquals(app.getLocation().name, report.getString("city"));
        assertEquals(app.getLocation().address, report.getString("district"));

        // Hands the post's result code back to the feed as the result of its start intent, which
        // makes the feed reload and show four reports with the new one first.
        Shadows.shadowOf(feed).receiveResult(postIntent, Shadows.shadowOf(post).getResultCode(), null);
        idleUntil(() -> rows(feedList(feed)).getCount() == 4);
        assertEquals("雷霆队角球破门", ((Post) rows(feedList(feed)).getItem(0)).tags);
        final Activity mine = AppHost.open(menu(feed, "我的报道"));
        idleUntil(() -> AppHost.visibleTexts(mine).containsAll(Arrays.asList("雷霆队角球破门", "场边观赛，雷霆队进攻流畅")));
    }

    @Test
    public void rankingShowsTheCallerAndTheMatchsReporters() throws Exception {
        Activity feed = reporters("13800000001");
        Intent rank = menu(feed, "排行");
        assertEquals(ReportRankActivity.class.getName(), rank.getComponent().getClassName());
        final Activity ranking = AppHost.open(rank);
        final ListView list = (ListView) ranking.findViewById(R.id.ranking_list_view);
        // The list and the caller's own header fill from separate answers, so both are awaited
        // before the name is read.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3
                && ((TextView) ranking.findViewById(R.id.text_user_name)).getText().length() > 0);
        assertEquals("李明", ((TextView) ranking.findViewById(R.id.text_user_name)).getText().toString());
        assertTrue(AppHost.visibleTexts(ranking).containsAll(Arrays.asList("王芳", "刘洋")));
    }

    @Test
    public void reportDetailTakesCommentsAndEncouragement() throws Exception {
        // 赵磊 has not encouraged 李明's report yet.
        Activity feed = reporters("13800000006");
        final Activity detail = detailOf(feed, "第二轮2:1战胜海淀飞鹰，全队发挥出色！");
        assertTrue(detail instanceof ReporterDetailActivity);
        final ListView list = (ListView) detail.findViewById(R.id.left_list_view);
        idleUntil(() -> rows(list) != null && row(list, "恭喜！") >= 0);
        final TextView likes = (TextView) detail.findViewById(R.id.like_count);
        // The like count starts from whatever the server holds; the first tap adds one and the
        // second takes it back.
        final int liked = Integer.parseInt(likes.getText().toString());

        detail.findViewById(R.id.encourage).performClick();
        idleUntil(() -> likes.getText().toString().equals(String.valueOf(liked + 1)));
        detail.findViewById(R.id.encourage).performClick();
        idleUntil(() -> likes.getText().toString().equals(String.valueOf(liked)));

        // The comment count before sending lets the test confirm one row added and then removed.
        int comments = server.rows("news_comments").size();
        ((EditText) detail.findViewById(R.id.sent_history_content)).setText("角度太刁了");
        detail.findViewById(R.id.button_comment_send).performClick();
        idleUntil(() -> row(list, "角度太刁了") >= 0);
        assertEquals(comments + 1, server.rows("news_comments").size());

        // The own comment can be deleted with a long press.
        int row = row(list, "角度太刁了");
        // The long-click listener is called directly with the header-shifted position and the row
        // id; the confirm dialog's positive button then deletes.
        list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount() + row, row);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> row(list, "角度太刁了") < 0);
        assertEquals(comments, server.rows("news_comments").size());
    }

    /** The position of the comment with this text in the comment list, or -1. */
    private static int row(ListView comments, String text) {
        // Comment rows are Schedule items whose notes field holds the text; the first match wins.
        for (int i = 0; i < rows(comments).getCount(); i++) {
            if (text.equals(((Schedule) rows(comments).getItem(i)).notes)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void authorDeletesHisReport() throws Exception {
        Activity feed = reporters("13800000001");
        final Activity detail = detailOf(feed, "第二轮2:1战胜海淀飞鹰，全队发挥出色！");
        tap(detail, "删除");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> detail.isFinishing());
        assertEquals("报道已删除", toast());
        // The deleted report's row, with id 17, must be gone from news.
        assertNull(server.rows("news").stream().filter(n -> n.optInt("id") == 17).findFirst().orElse(null));
    }
}
