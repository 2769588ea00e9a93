/*
 * Updates the download dialog's message with the current percentage on the UI thread. For progress
 * 42, the text ends in "42%".
 */
package belrilor.biewang.sport.activity;

final class ProgressUpdateTask
    implements Runnable
{

    @Override
    public final void run()
    {
        callback.activity.progressDialog.setMessage((new StringBuilder("\u4E0B\u8F7D\u56FE\u7247: ")).append(progress).append("%").toString());
    }

    ProgressUpdateTask(OfflineDownloadCallback callback, int progress)
    {
        this.callback = callback;
        this.progress = progress;
    }

    final OfflineDownloadCallback callback;
    private final int progress;
}
