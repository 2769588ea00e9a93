/*
 * Runnable that sets the video screen's progress bar to the progress value captured when the task
 * was built.
 */
package belrilor.biewang.sport.activity;

final class VideoProgressTask2
    implements Runnable
{

    @Override
    public final void run()
    {
        callback.activity.progressBar.setProgress(progress);
    }

    VideoProgressTask2(VideoDownloadCallback callback, int progress1)
    {
        this.callback = callback;
        progress = progress1;
    }

    private final int progress;
    final VideoDownloadCallback callback;
}
