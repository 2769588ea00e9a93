package belrilor.biewang.sport;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.model.CityInfo;
import stubserver.StubServer;

/**
 * Each test runs the app under Robolectric against a fresh backend stand-in seeded from
 * stubs/seed.json (seed users 13800000001 to 13800000006, password 123456).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StubServer server;
    protected Applicationc app;

    @Before
    public void startApp() throws Exception {
        server = AppHost.startServer();
        app = (Applicationc) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS);
        // The device has its storage card in.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Each test is a fresh start of the app: no tap is remembered from an earlier one.
        org.robolectric.util.ReflectionHelpers.setStaticField(belrilor.biewang.sport.utils.StorageUtil.class, "lastClickTime", 0L);
    }

    @After
    public void stopServer() throws Exception {
        // Requests still on their way end within the test that sent them, not in the next one.
        for (int round = 0; round < 3; round++) {
            final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
            android.os.AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            done.await(30, java.util.concurrent.TimeUnit.SECONDS);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            awaitImageLoads();
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        server.stop();
    }

    /**
     * Image downloads run on ImageLoader's own pool and hand their bitmaps to the main looper: they
     * end within the test that started them. Once each of the pool's threads holds a barrier task,
     * every download queued before has run.
     */
    private static void awaitImageLoads() throws Exception {
        Object loader = org.robolectric.util.ReflectionHelpers.getStaticField(belrilor.biewang.sport.com.ImageLoader.class, "instance");
        if (loader == null) {
            return;
        }
        java.util.concurrent.ThreadPoolExecutor pool = org.robolectric.util.ReflectionHelpers.getField(loader, "executor");
        final java.util.concurrent.CyclicBarrier barrier = new java.util.concurrent.CyclicBarrier(pool.getCorePoolSize() + 1);
        for (int i = 0; i < pool.getCorePoolSize(); i++) {
            pool.execute(() -> {
                try {
                    barrier.await(30, java.util.concurrent.TimeUnit.SECONDS);
                } catch (Exception e) {
                    // the test goes on without it
                }
            });
        }
        barrier.await(30, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Logs a seeded user in as the splash does with a saved ticket. */
    protected void login(String phone) throws Exception {
        app.login2(new CityInfo(phone, "123456", "phone"), null);
        idleUntil(() -> app.isLoggedIn());
    }

    /** Logs in and opens the main screen, as the start does; its silent location screen runs too. */
    protected DefaultMainActivity startMain(String phone) throws Exception {
        login(phone);
        DefaultMainActivity main = open(DefaultMainActivity.class, new Intent());
        openNext();
        idleUntil(() -> app.getLocation() != null);
        AppHost.runFor(500);
        return main;
    }

    /** startMain with the device located in Beijing, where the seeded rows of the city lists are. */
    protected DefaultMainActivity startMainInBeijing(String phone) throws Exception {
        System.setProperty("sport.location", "39.93,116.47,北京市,朝阳区,北京市朝阳区朝阳公园南路");
        try {
            return startMain(phone);
        } finally {
            System.clearProperty("sport.location");
        }
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        intent.setClass(app, type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen the app last asked to start. */
    protected Activity openNext() throws Exception {
        Intent next = nextStarted();
        if (next == null) {
            throw new AssertionError("no screen was started");
        }
        return AppHost.open(next);
    }

    protected Intent nextStarted() {
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    protected void idleUntil(Callable<Boolean> condition) throws Exception {
        AppHost.idleUntil(condition, 30000);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Leaves a screen for good, as the back key does: it pauses, stops and lets go of its receivers. */
    protected static void close(Activity screen) {
        android.app.Instrumentation system = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
        screen.finish();
        system.callActivityOnPause(screen);
        system.callActivityOnStop(screen);
        system.callActivityOnDestroy(screen);
    }
}
