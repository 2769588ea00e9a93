/*
 * Receives the outcome of the big-image download and hands each event to a task posted with
 * runOnUiThread, because the views it updates belong to the activity's UI thread.
 */
package belrilor.biewang.sport.activity;

import android.util.Log;

import com.easemob.cloud.CloudOperationCallback;

import java.io.File;

/**
 * 文件下载网络服务完成时回调
 * 
 */
final class OfflineDownloadCallback implements CloudOperationCallback
{

    OfflineDownloadCallback(ShowBigImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onError(String msg)
    {
        Log.e("###", "offline file transfer error:" + msg);
        // A failed transfer deletes whatever was written to imagePath, so no partial file remains
        // there.
        File file = new File(activity.imagePath);
        if (file.exists()) {
            file.delete();
        }
        activity.runOnUiThread(new DisplayErrorTask(this));
    }

    @Override
    public final void onProgress(int progress)
    {
        Log.d("ease", "Progress: " + progress);
        activity.runOnUiThread(new ProgressUpdateTask(this, progress));
    }

    @Override
    public final void onSuccess(String arg0)
    {
        // The success message is ignored, since DisplaySuccessTask reads the file from imagePath.
        activity.runOnUiThread(new DisplaySuccessTask(this));
    }

    final ShowBigImageActivity activity;
}
