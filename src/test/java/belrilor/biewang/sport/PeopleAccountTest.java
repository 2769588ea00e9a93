/*
 * Covers account screens reached from the main menu: the settings screen for changing the password
 * and logging out, and the feedback screen. One private helper opens settings and another fills
 * the password fields and submits. The tests then check toasts, whether screens finish, the
 * backend's tables and the app's login state.
 */
package belrilor.biewang.sport;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import belrilor.biewang.sport.activity.AppEditPasswordActivity;
import belrilor.biewang.sport.activity.AppReplyActivity;
import belrilor.biewang.sport.activity.DefaultGuideActivity;
import belrilor.biewang.sport.activity.DefaultLoadActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.model.CityInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PeopleAccountTest extends PeopleTestCase {

    /**
     * Takes the intent the main screen has already started off the queue, so that openNext opens
     * the settings screen.
     */
    private AppEditPasswordActivity settings(DefaultMainActivity main) throws Exception {
        nextStarted();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_setting));
        return (AppEditPasswordActivity) openNext();
    }

    /**
     * Fills in the old password and puts the new one into both inputMobile and validation so the
     * two match, then taps the view with id clear, which acts as submit.
     */
    private static void change(AppEditPasswordActivity screen, String old, String fresh) {
        ((EditText) screen.findViewById(R.id.inputPassword)).setText(old);
        ((EditText) screen.findViewById(R.id.inputMobile)).setText(fresh);
        ((EditText) screen.findViewById(R.id.validation)).setText(fresh);
        screen.findViewById(R.id.clear).performClick();
    }

    /** A wrong old password shows the server's error; the right one changes it, and the new one logs in. */
    @Test
    public void changedPasswordLogsInAfterAWrongOldOneIsRefused() throws Exception {
        AppEditPasswordActivity screen = settings(startMain("13800000001"));
        change(screen, "000000", "654321");
        idleUntil(() -> "原密码不正确".equals(toast()));
        // The refused change leaves the screen open, so the second attempt runs on the same
        // screen.
        assertFalse(screen.isFinishing());
        change(screen, "123456", "654321");
        idleUntil(() -> screen.isFinishing());
        assertEquals("密码修改成功", toast());

        // After logout, the old password 123456 must fail to log in within 500 ms, while 654321
        // must succeed.
        app.logout();
        app.login2(new CityInfo("13800000001", "123456", "phone"), null);
        AppHost.runFor(500);
        assertFalse(app.isLoggedIn());
        app.login2(new CityInfo("13800000001", "654321", "phone"), null);
        idleUntil(() -> app.isLoggedIn());
    }

    /** The settings screen's logout drops the ticket and the device token; the splash then leads to the guide. */
    @Test
    public void logoutThenTheSplashLeadsToTheGuide() throws Exception {
        // The start with a saved ticket: the splash logs in and leads to the main screen.
        app.saveLoginTicket(new CityInfo("13800000001", "123456", "phone"));
        open(DefaultLoadActivity.class, new Intent());
        // Waits for the login and also for the device token row it registers, because the logout
        // must later remove that row.
        idleUntil(() -> app.isLoggedIn() && !server.rows("device_tokens").isEmpty());
        // Runs the clock 2500 ms so that the splash moves on to the main screen.
        AppHost.runFor(2500);
        DefaultMainActivity main = (DefaultMainActivity) openNext();
        AppEditPasswordActivity screen = settings(main);
        tapAction(screen, 0);
        assertFalse(app.isLoggedIn());
        assertNull(app.loadLoginTicket());
        idleUntil(() -> server.rows("device_tokens").isEmpty());
        assertTrue(screen.isFinishing());

        // The logout starts the splash again; with no saved ticket, the same 2500 ms leads it to
        // the guide.
        DefaultLoadActivity splash = (DefaultLoadActivity) openNext();
        AppHost.runFor(2500);
        assertEquals(DefaultGuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Feedback from the main menu counts the text up to 500; its submit sends it and the screen closes. */
    @Test
    public void feedbackCountsItsTextAndSendsIt() throws Exception {
        DefaultMainActivity main = startMain("13800000001");
        nextStarted();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_feedback));
        AppReplyActivity feedback = (AppReplyActivity) openNext();
        assertEquals("0/500", ((TextView) feedback.findViewById(R.id.wordCount)).getText().toString());
        ((EditText) feedback.findViewById(R.id.inputPassword)).setText("希望增加飞盘场地");
        // The counter counts characters of the text, so the eight-character input reads 8/500.
        assertEquals("8/500", ((TextView) feedback.findViewById(R.id.wordCount)).getText().toString());
        tapAction(feedback, 0);
        idleUntil(() -> feedback.isFinishing());
        assertEquals(1, server.rows("feedback").get(0).getInt("user_id"));
        assertEquals("希望增加飞盘场地", server.rows("feedback").get(0).getString("content"));
    }
}
