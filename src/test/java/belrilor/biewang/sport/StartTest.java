/*
 * Checks where the splash screen leads, depending on the saved login ticket: none, one the server
 * accepts, or one it refuses. Each test opens the splash, waits for the screen it starts, and
 * compares that screen's class and the app's login state.
 */
package belrilor.biewang.sport;

import android.content.Intent;

import org.junit.Test;

import belrilor.biewang.sport.activity.DefaultGuideActivity;
import belrilor.biewang.sport.activity.DefaultLoadActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.model.CityInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The splash: where the start leads, by the saved login ticket. */
public class StartTest extends AppTestCase {

    /**
     * Returns the first intent the splash starts. The one-slot array lets the lambda store it,
     * because a lambda may only capture effectively final locals. The finishing check makes sure
     * the splash does not stay in the back stack.
     */
    private Intent startFromSplash() throws Exception {
        DefaultLoadActivity splash = open(DefaultLoadActivity.class, new Intent());
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null);
        assertTrue(splash.isFinishing());
        return next[0];
    }

    @Test
    public void withoutTicketTheGuideOpens() throws Exception {
        assertEquals(DefaultGuideActivity.class.getName(), startFromSplash().getComponent().getClassName());
        assertFalse(app.isLoggedIn());
    }

    @Test
    public void savedTicketLogsInAgainAndOpensTheMainScreen() throws Exception {
        // The ticket holds phone, password and kind; the splash logs in again with it before
        // choosing the main screen.
        app.saveLoginTicket(new CityInfo("13800000002", "123456", "phone"));
        assertEquals(DefaultMainActivity.class.getName(), startFromSplash().getComponent().getClassName());
        assertTrue(app.isLoggedIn());
        assertEquals("王芳", app.userProfile.name);
    }

    @Test
    public void ticketTheServerRefusesLeadsToTheGuide() throws Exception {
        // Same phone with a wrong password: the login fails, so the guide opens and the app stays
        // logged out.
        app.saveLoginTicket(new CityInfo("13800000002", "wrong", "phone"));
        assertEquals(DefaultGuideActivity.class.getName(), startFromSplash().getComponent().getClassName());
        assertFalse(app.isLoggedIn());
    }
}
