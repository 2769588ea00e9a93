/*
 * Runnable whose run does nothing. It only keeps a reference to the VideoDownloadCallback it was
 * built with.
 */
package belrilor.biewang.sport.activity;

final class NoopTask implements Runnable
{

    NoopTask(VideoDownloadCallback videodownloadcallback)
    {
        callback = videodownloadcallback;
    }

    @Override
    public final void run()
    {
    }

    final VideoDownloadCallback callback;
}
