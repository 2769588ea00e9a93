/*
 * Starts playback of the downloaded video: it hides the loading view, resets the progress bar and
 * plays the file at videoPath from the beginning.
 */
package belrilor.biewang.sport.activity;

import android.net.Uri;
import android.view.View;

import java.io.File;

final class VideoPrepareTask 
    implements Runnable
{

    @Override
    public final void run()
    {
        callback.activity.loadingView.setVisibility(View.GONE);
        callback.activity.progressBar.setProgress(0);
        callback.activity.videoView.setVideoURI(Uri.fromFile(new File(callback.activity.videoPath)));
        // seekTo(0) makes playback begin at the start of the file.
        callback.activity.videoView.seekTo(0);
        callback.activity.videoView.requestFocus();
        callback.activity.videoView.start();
    }

    VideoPrepareTask(VideoDownloadCallback callback1)
    {
        callback = callback1;
    }

    final VideoDownloadCallback  callback;
}
