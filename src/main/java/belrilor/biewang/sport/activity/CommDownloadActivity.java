/*
 * Downloads an update package on a background thread while a horizontal progress dialog is on
 * screen, then can hand the saved APK to the system installer. onInit needs both the "name" and
 * "id" extras, builds the file name from the version id and starts the thread. progressDialog and
 * apkFileName are package-visible and shared with the handler and thread built with this activity.
 */
package belrilor.biewang.sport.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import belrilor.biewang.sport.BaseActivity;

public class CommDownloadActivity extends BaseActivity {

    private String appName;
    String apkFileName;
    ProgressDialog progressDialog;
    DownloadProgressHandler handler = new DownloadProgressHandler(this);
    private FileDownloadThread downloadThread;

    // 停止下载并关闭页面
    void cancelService() {
        if (downloadThread != null) {
            // Interrupting only signals the thread, and the activity closes right away whatever
            // the thread does next.
            downloadThread.interrupt();
        }
        finish();
    }

    // 安装下载好的安装包并退出
    static void installApk(CommDownloadActivity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // The path under external storage ends with apkFileName, so it must name the same file the
        // download thread saved.
        intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                "/data/belrilor.biewang.sport/soft//" + activity.apkFileName)), "application/vnd.android.package-archive");
        activity.startActivity(intent);
        // Ends the whole process once the installer has been launched.
        System.exit(0);
    }

    @Override
    protected final void onInit() {
        super.onInit();

        if (!getIntent().hasExtra("name") || !getIntent().hasExtra("id")) {
            finish();
            return;
        }

        appName = getIntent().getStringExtra("name");
        // Presence was checked above, so the default of 1 applies only if the extra is not an int.
        int newVersion = getIntent().getIntExtra("id", 1);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍候...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();

        // Version id 5, for example, gives "BiewangSport2.5.apk".
        apkFileName = "BiewangSport2." + newVersion + ".apk";
        downloadThread = new FileDownloadThread(this, appName, apkFileName);
        downloadThread.start();
    }
}
