/*
 * Walks the article list, an article's web page, its comment list, the comment and reply post
 * screen, and the subject web page through the running app against the server rows. Each test logs
 * in with one phone number, opens a screen directly, then taps rows or action-bar items and
 * follows each started intent into the next activity. Checks read visible text, a WebView's last
 * loaded URL, toasts and the server's stored rows. Results from finished screens are handed back
 * by hand with receiveResult.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import belrilor.biewang.sport.activity.CmsCommentListActivity;
import belrilor.biewang.sport.activity.CmsCommentPostActivity;
import belrilor.biewang.sport.activity.CmsDetailActivity;
import belrilor.biewang.sport.activity.CmsListActivity;
import belrilor.biewang.sport.activity.PlaceDetailActivity;
import belrilor.biewang.sport.activity.SubjectMainActivity;
import belrilor.biewang.sport.model.Banner;
import belrilor.biewang.sport.model.Transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Articles ("体育人间"), their comments and the subject page. Nothing in the code starts
 * CmsListActivity or SubjectMainActivity, so they are opened as their own entry points.
 */
public class CommunityArticlesTest extends CommunityTestCase {

    @Test
    public void articleListOpensThePageAndItsComments() throws Exception {
        // The session made here is what the comment and post screens below run under.
        login("13800000001");
        CmsListActivity list = open(CmsListActivity.class, new Intent());
        ListView articles = (ListView) list.findViewById(R.id.default_list_view);
        waitForRows(articles, 3);
        assertTrue(shows(list, "2026北京业余足球联赛开幕"));
        // Row position 1 is clicked only after the wait above, so the adapter already holds it by
        // then.
        articles.performItemClick(null, 1, 0);
        CmsDetailActivity page = (CmsDetailActivity) openNext();
        WebView web = (WebView) page.findViewById(R.id.web_view);
        // The expected page URL comes from the server base URL by swapping its "rest/" segment for
        // "pages/cms/1", so the tapped row must be the article with id 1.
        assertEquals(server.baseUrl().replace("rest/", "pages/cms/1"), Shadows.shadowOf(web).getLastLoadedUrl());
        tapAction(page, "查看评论");
        final CmsCommentListActivity comments = (CmsCommentListActivity) openNext();
        final ListView rows = (ListView) comments.findViewById(R.id.default_list_view);
        waitForRows(rows, 3);
        assertTrue(shows(comments, "我们队也报名了"));
        tapAction(comments, "写评论");
        // The intent is kept and opened with AppHost.open, not openNext, because this same intent
        // object must be passed to receiveResult below for the list to match the result to its
        // request.
        Intent write = nextStarted();
        final CmsCommentPostActivity post = (CmsCommentPostActivity) AppHost.open(write);
        ((EditText) post.findViewById(R.id.content_input)).setText("开幕式在哪看");
        tapAction(post, "发送");
        // The post screen finishes once the send has gone through, so waiting here orders the
        // stored comment before the result reaches the list.
        idleUntil(() -> post.isFinishing());
        // The list gets RESULT_OK by hand and is then expected to reload and show the new comment.
        Shadows.shadowOf(comments).receiveResult(write, Activity.RESULT_OK, null);
        idleUntil(() -> shows(comments, "开幕式在哪看"));
    }

    @Test
    public void replyTakesThePrefixAndAnEmptyCommentIsRefused() throws Exception {
        login("13800000001");
        // The comment list is opened on its own with the "id" extra 1, the same article the first
        // test reaches.
        CmsCommentListActivity comments = open(CmsCommentListActivity.class, new Intent().putExtra("id", 1));
        ListView rows = (ListView) comments.findViewById(R.id.default_list_view);
        waitForRows(rows, 3);
        // Clicking a comment row starts the post screen as a reply and carries that row's
        // Transaction under "instance", which the next lines check.
        rows.performItemClick(null, 1, 0);
        Intent reply = nextStarted();
        assertTrue(reply.getSerializableExtra("instance") instanceof Transaction);
        CmsCommentPostActivity post = (CmsCommentPostActivity) AppHost.open(reply);
        EditText box = (EditText) post.findViewById(R.id.content_input);
        // The reply box is prefilled as "回复 ", at least one character of name, then a colon.
        assertTrue(box.getText().toString().matches("回复 .+:"));
        box.setText("");
        // The row count is taken before sending, so an unchanged count after the wait shows the
        // empty comment never reached the server.
        int stored = server.rows("cms_comments").size();
        tapAction(post, "发送");
        assertEquals("请输入内容", toast());
        // The 300 ms run gives any queued request time to land before the count is compared.
        AppHost.runFor(300);
        assertEquals(stored, server.rows("cms_comments").size());
    }

    @Test
    public void subjectPageLoadsWithTheSessionAndJumpsToAPlace() throws Exception {
        login("13800000001");
        Banner banner = new Banner();
        banner.title = "2026北京业余足球联赛";
        banner.content = "subject?id=1";
        SubjectMainActivity subject = open(SubjectMainActivity.class, new Intent().putExtra("instance", banner));
        WebView web = (WebView) subject.findViewById(R.id.subject);
        assertEquals("https://app.example/subject?id=1&uid=1&access_token=" + app.services.getAccessToken(),
                Shadows.shadowOf(web).getLastLoadedUrl());
        // The object registered on the WebView under "backend" is fetched so the test can call
        // jumpPlace as page script would.
        SubjectMainActivity.MyObject backend = (SubjectMainActivity.MyObject) Shadows.shadowOf(web).getJavascriptInterface("backend");
        backend.jumpPlace(5);
        // Running the looper for 100 ms gives any work jumpPlace queued time to start the place
        // screen before the intent is read.
        AppHost.runFor(100);
        Intent place = nextStarted();
        assertEquals(PlaceDetailActivity.class.getName(), place.getComponent().getClassName());
        assertEquals(5, place.getIntExtra("id", 0));
    }
}
