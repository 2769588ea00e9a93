package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.model.FivePartScore;
import belrilor.biewang.sport.request.ApiException;

/**
 * Loads the badminton archive. Every outcome hides the loading indicator.
 */
final class BadmintonLoadCallback extends ActivityApiCallback
{
    final ArchiveBadmintonActivity activity;

    BadmintonLoadCallback(ArchiveBadmintonActivity archivebadmintonactivity, BaseActivity baseactivity)
    {
        super(baseactivity);
        activity = archivebadmintonactivity;
    }

    @Override
    public final void onApiError(ApiException apiexception)
    {
        activity.hideLoading();
        super.onApiError(apiexception);
    }

    @Override
    public final void onData(Object obj)
    {
        Assessment assessment = (Assessment)obj;
        // Any result that is not a FivePartScore, including null, leaves the current archive
        // untouched and shows a notice instead of binding.
        if(assessment != null && (assessment instanceof FivePartScore))
        {
            activity.archive = (FivePartScore)assessment;
            activity.bindArchive();
        } else
        {
            activity.showToast("\u6682\u65E0\u6570\u636E");
        }
        activity.hideLoading();
    }

    @Override
    public final void onException(Exception exception)
    {
        activity.hideLoading();
        super.onException(exception);
    }
}
