package belrilor.biewang.sport;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import belrilor.biewang.sport.activity.DefaultGuideActivity;
import belrilor.biewang.sport.activity.DefaultLoadActivity;
import belrilor.biewang.sport.activity.DefaultLoginActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import stubserver.StubServer;

/**
 * The start: runs the backend stand-in and the app from its launcher, plays the user through the
 * guide and the login (a seeded account, "remember" ticked), shows each tab of the main screen,
 * then starts the app once more, when the saved ticket leads straight to the main screen. Each screen is written to target/screens/
 * as a PNG, and its visible texts are printed.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Settings: -Dstart.phone=..., -Dstart.password=... (the account to log in with).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private int shot = 0;

    @Test
    public void run() throws Exception {
        StubServer server = AppHost.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // The device grants what the manifest asks for, and has its storage card in.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        try {
            System.out.println("== fresh start");
            follow(launch(app));
            System.out.println("== start with the saved ticket");
            follow(launch(app));
        } finally {
            server.stop();
        }
    }

    private Activity launch(Application app) throws Exception {
        Intent intent = new Intent(app, DefaultLoadActivity.class);
        intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return AppHost.open(intent);
    }

    /** Follows the screens the app opens until the main screen shows. */
    private void follow(Activity screen) throws Exception {
        for (int step = 0; step < 8; step++) {
            AppHost.runFor(2500);
            record(screen);
            if (screen instanceof DefaultGuideActivity) {
                screen.findViewById(R.id.clear_text).performClick();
            } else if (screen instanceof DefaultLoginActivity) {
                ((EditText) screen.findViewById(R.id.search_box)).setText(System.getProperty("start.phone", "13800000001"));
                ((EditText) screen.findViewById(R.id.expensive_search_box)).setText(System.getProperty("start.password", "123456"));
                ((CheckBox) screen.findViewById(R.id.remember_check)).setChecked(true);
                screen.findViewById(R.id.login_button).performClick();
                final Activity login = screen;
                AppHost.idleUntil(() -> login.isFinishing(), 10000);
            } else if (screen instanceof DefaultMainActivity) {
                // The main screen starts the silent location screen, which finishes once located.
                Intent locate = AppHost.nextStarted(screen);
                if (locate != null) {
                    AppHost.open(locate);
                    AppHost.runFor(500);
                }
                showTabs((DefaultMainActivity) screen);
                return;
            }
            Intent next = AppHost.nextStarted(screen);
            if (next == null) {
                return;
            }
            screen = AppHost.open(next);
        }
    }

    /** Shows each tab of the main screen in turn, once its data has come. */
    private void showTabs(DefaultMainActivity main) throws Exception {
        if (shot > 4) {
            return;
        }
        ViewPager pager = (ViewPager) main.findViewById(R.id.vPager);
        for (int tab = 1; tab < pager.getAdapter().getCount(); tab++) {
            pager.setCurrentItem(tab, false);
            AppHost.runFor(3000);
            record(main);
        }
        pager.setCurrentItem(0, false);
    }

    private void record(Activity screen) throws Exception {
        String name = String.format("%02d-%s", ++shot, screen.getClass().getSimpleName());
        AppHost.screenshot(screen, new File("target/screens/" + name + ".png"));
        System.out.println("-- " + name + ": " + AppHost.visibleTexts(screen));
    }
}
