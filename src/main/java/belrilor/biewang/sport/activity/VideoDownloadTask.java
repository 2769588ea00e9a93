/*
 * Runnable that downloads one video URL into ShowVideoActivity's videoPath through
 * HttpFileManager. It passes the APPKEY from EMChatConfig and the given parameters, and progress,
 * success and errors go to the supplied CloudOperationCallback.
 */
package belrilor.biewang.sport.activity;

import com.easemob.chat.EMChatConfig;
import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;

import java.util.Map;

final class VideoDownloadTask
    implements Runnable
{

    @Override
    public final void run()
    {
        // videoPath is read when run executes, not at construction.
        downloader.downloadFile(url, activity.videoPath, EMChatConfig.getInstance().APPKEY, params, callback);
    }

    VideoDownloadTask(ShowVideoActivity activity1, HttpFileManager httpfilemanager, String videoUrl, Map params, CloudOperationCallback callback)
    {
        activity = activity1;
        downloader = httpfilemanager;
        url = videoUrl;
        this.params = params;
        this.callback = callback;
    }

    final ShowVideoActivity activity;
    private final HttpFileManager downloader;
    private final String url;
    private final Map params;
    private final CloudOperationCallback callback;
}
