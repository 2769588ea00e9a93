/*
 * Receives the loaded tennis archive for ArchiveTennisActivity. Each of its three outcomes hides
 * the loading indicator, and errors then go on to the base callback's handling.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.model.WeightedScore;
import belrilor.biewang.sport.request.ApiException;

final class ArchiveTennisLoadCallback extends ActivityApiCallback
{

    final ArchiveTennisActivity activity;

    ArchiveTennisLoadCallback(ArchiveTennisActivity activity, BaseActivity baseActivity)
    {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public final void onApiError(ApiException e)
    {
        // Hiding comes before super so the indicator is gone whatever the base handler does next.
        activity.hideLoading();
        super.onApiError(e);
    }

    @Override
    public final void onData(Object obj)
    {
        obj = (Assessment)obj;
        // Only a WeightedScore replaces archive. With null or any other Assessment the current
        // archive stays, but bindArchive still runs.
        if (obj != null && (obj instanceof WeightedScore))
            activity.archive = (WeightedScore)obj;
        activity.bindArchive();
        // Hiding follows bindArchive, so the indicator stays up while the views are refilled.
        activity.hideLoading();
    }

    @Override
    public final void onException(Exception exception)
    {
        activity.hideLoading();
        super.onException(exception);
    }
}
