/*
 * Handles the load response for the frisbee archive screen.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.model.EightPartScore;
import belrilor.biewang.sport.request.ApiException;

final class ArchiveFrisbeeLoadCallback extends ActivityApiCallback
{

    final ArchiveFrisbeeActivity activity;

    ArchiveFrisbeeLoadCallback(ArchiveFrisbeeActivity activity, BaseActivity baseActivity)
    {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public final void onApiError(ApiException e)
    {
        // Errors and exceptions hide the loading indicator, then defer to the base callback.
        activity.hideLoading();
        super.onApiError(e);
    }

    @Override
    public final void onData(Object obj)
    {
        obj = (Assessment)obj;
        // Only an EightPartScore replaces activity.archive, and null or another Assessment keeps
        // the current archive. bindArchive runs in every case before loading is hidden.
        if (obj != null && (obj instanceof EightPartScore))
            activity.archive = (EightPartScore)obj;
        activity.bindArchive();
        activity.hideLoading();
    }

    @Override
    public final void onException(Exception exception)
    {
        activity.hideLoading();
        super.onException(exception);
    }
}
