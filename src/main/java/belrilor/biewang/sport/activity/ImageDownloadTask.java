/*
 * Runnable that downloads one image URL into the activity's imagePath through HttpFileManager. It
 * passes the APPKEY from EMChatConfig and the given parameters, and progress, success and errors
 * go to the supplied CloudOperationCallback.
 */
package belrilor.biewang.sport.activity;

import com.easemob.chat.EMChatConfig;
import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;

import java.util.Map;

final class ImageDownloadTask
    implements Runnable
{

    @Override
    public final void run()
    {
        // imagePath is read when run executes, not when the task is built.
        downloader.downloadFile(url, activity.imagePath, EMChatConfig.getInstance().APPKEY, params, callback);
    }

    ImageDownloadTask(ShowBigImageActivity activity1, HttpFileManager httpfilemanager, String imageUrl, Map params, CloudOperationCallback callback)
    {
        activity = activity1;
        downloader = httpfilemanager;
        url = imageUrl;
        this.params = params;
        this.callback = callback;
    }

    final ShowBigImageActivity activity;
    private final HttpFileManager downloader;
    private final String url;
    private final Map params;
    private final CloudOperationCallback callback;
}
