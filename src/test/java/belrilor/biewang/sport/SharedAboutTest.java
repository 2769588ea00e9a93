/*
 * Covers the about screen reached from the main screen's update menu item. The tests cover the
 * version check in both outcomes, a newer build downloaded through to the package installer
 * intent, a download that cannot connect, and the recommend and licence buttons. checkVersion
 * waits for a showing AlertDialog that is not a ProgressDialog. ProgressDialog is itself an
 * AlertDialog subclass, so without that check a progress dialog could be taken for the answer.
 */
package belrilor.biewang.sport;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.security.Permission;
import java.util.zip.ZipFile;

import belrilor.biewang.sport.activity.CommAboutActivity;
import belrilor.biewang.sport.activity.CommAgreementActivity;
import belrilor.biewang.sport.activity.CommDownloadActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SharedAboutTest extends AppTestCase {

    private CommAboutActivity openAbout() throws Exception {
        DefaultMainActivity main = startMain("13800000001");
        // The about screen is reached by calling the options menu handler with a fake menu item,
        // rather than by tapping a menu on screen.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_update));
        return (CommAboutActivity) openNext();
    }

    private AlertDialog checkVersion(CommAboutActivity about) throws Exception {
        about.findViewById(R.id.btn_first).performClick();
        idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing();
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A newer build on the server: the dialog offers it, the download fetches it and hands it to the installer. */
    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        CommAboutActivity about = openAbout();
        assertEquals("Ver. 1.0", ((TextView) about.findViewById(R.id.text_version)).getText().toString());
        AlertDialog offer = checkVersion(about);
        assertTrue(Shadows.shadowOf(offer).getMessage().toString().contains("最新版本：1.1"));

        // Storage is marked mounted before the offer is accepted. Accepting must start the
        // download screen with extra id 2.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.runFor(100);
        Intent download = nextStarted();
        assertEquals(2, download.getIntExtra("id", 0));
        // The installer hand-over ends with System.exit(0), which would end the host: refused here.
        SecurityManager before = System.getSecurityManager();
        // checkPermission is overridden to allow everything, so checkExit is the only refusal. The
        // previous manager is restored in the finally block whether or not the assertions pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit refused by the test host");
            }
        });
        try {
            assertTrue(AppHost.open(download) instanceof CommDownloadActivity);
            final Intent[] install = new Intent[1];
            // The install intent appears only after the download completes, so the host idles
            // until nextStarted returns one. The one-element array lets the lambda store that
            // intent for the assertions that follow.
            idleUntil(() -> (install[0] = nextStarted()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The apk path comes from the intent's data URI. Opening the file as a zip and finding
            // META-INF/MANIFEST.MF shows that a readable archive was written.
            File apk = new File(install[0].getData().getPath());
            assertEquals("BiewangSport2.2.apk", apk.getName());
            ZipFile zip = new ZipFile(apk);
            assertTrue(zip.getEntry("META-INF/MANIFEST.MF") != null);
            zip.close();
            AppHost.runFor(100);
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            // Once the download is done, the progress dialog's maximum and its progress must both
            // equal the file's length in bytes.
            assertEquals(apk.length(), progress.getMax());
            assertEquals(apk.length(), progress.getProgress());
        } finally {
            System.setSecurityManager(before);
        }
    }

    /** A download that cannot reach its server closes its progress dialog and its screen. */
    @Test
    public void aFailedDownloadClosesTheScreen() throws Exception {
        // Port 1 on localhost is used as an address that refuses connections. The screen must
        // finish on its own and leave the latest dialog no longer showing.
        CommDownloadActivity download = (CommDownloadActivity) AppHost.open(new Intent(app, CommDownloadActivity.class)
                .putExtra("name", "http://localhost:1/BiewangSport2.2.apk").putExtra("id", 2));
        idleUntil(download::isFinishing);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sameVersionIsUpToDate() throws Exception {
        CommAboutActivity about = openAbout();
        // The installed versionCode is raised to 2 after the screen has opened, so the check must
        // report the shown version 1.0 as the latest one.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        AlertDialog latest = checkVersion(about);
        assertEquals("当前版本 1.0 已是最新版本", Shadows.shadowOf(latest).getMessage().toString());
    }

    /** Recommending goes to the share SDK, which refuses; the licence text is kept in the encrypted
     * content.zip asset, which is not shipped: the licence screen opens empty. */
    @Test
    public void recommendAndLicenceFromAbout() throws Exception {
        CommAboutActivity about = openAbout();
        about.findViewById(R.id.btn_second).performClick();
        assertEquals("分享服务不可用", toast());
        about.findViewById(R.id.btn_third).performClick();
        CommAgreementActivity licence = (CommAgreementActivity) openNext();
        assertEquals("", ((TextView) licence.findViewById(R.id.text_content)).getText().toString());
    }
}
