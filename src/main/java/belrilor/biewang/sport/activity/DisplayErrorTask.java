/*
 * Runs on the UI thread after a failed download: it closes the progress dialog and shows the
 * placeholder image instead of the picture.
 */
package belrilor.biewang.sport.activity;

final class DisplayErrorTask
    implements Runnable
{

    @Override
    public final void run()
    {
        callback.activity.progressDialog.dismiss();
        callback.activity.imageView.setImageResource(callback.activity.placeholderRes);
    }

    DisplayErrorTask(OfflineDownloadCallback callback)
    {
        this.callback = callback;
    }

    final OfflineDownloadCallback callback;
}
