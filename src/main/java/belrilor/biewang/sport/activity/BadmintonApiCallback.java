/*
 * Handles the reply to saving the badminton archive. Every outcome first hides the loading
 * indicator, and a true result closes the edit screen with the archive.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class BadmintonApiCallback extends ActivityApiCallback
{
    final ArchiveBadmintonEditActivity activity;

    BadmintonApiCallback(ArchiveBadmintonEditActivity archivebadmintoneditactivity, BaseActivity baseactivity)
    {
        super(baseactivity);
        activity = archivebadmintoneditactivity;
    }

    @Override
    public final void onException(Exception exception)
    {
        activity.hideLoading();
        super.onException(exception);
    }

    @Override
    public final void onData(Object obj)
    {
        Boolean boolean1 = (Boolean)obj;
        activity.hideLoading();
        if(boolean1.booleanValue())
        {
            // isNew picks between the created and the edited toast.
            if(activity.isNew)
                activity.showToast("\u521B\u5EFA\u6210\u529F");
            else
                activity.showToast("\u7F16\u8F91\u6210\u529F");
            // The caller receives the archive under "instance".
            activity.setResult(Activity.RESULT_OK, (new Intent()).putExtra("instance", activity.archive));
            // RESULT_OK goes back to whichever screen started the editor with request code 3110.
            activity.finish();
        }
        // super.onData runs for both true and false; on false the screen stays open with the
        // user's entries.
        super.onData(boolean1);
    }

    @Override
    public final void onApiError(ApiException apiexception)
    {
        activity.hideLoading();
        super.onApiError(apiexception);
    }
}
