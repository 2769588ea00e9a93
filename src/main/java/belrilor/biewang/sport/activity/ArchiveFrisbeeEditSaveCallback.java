/*
 * Handles the save response of the frisbee archive editor. Every path hides the loading indicator
 * before the base callback runs. A true result shows a create or edit toast, chosen by
 * isNewArchive, returns the archive with RESULT_OK and finishes the screen. A false result leaves
 * the screen open.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class ArchiveFrisbeeEditSaveCallback extends ActivityApiCallback
{

    final ArchiveFrisbeeEditActivity activity;

    ArchiveFrisbeeEditSaveCallback(ArchiveFrisbeeEditActivity activity, BaseActivity baseActivity)
    {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public final void onApiError(ApiException e)
    {
        activity.hideLoading();
        super.onApiError(e);
    }

    @Override
    public final void onData(Object obj)
    {
        obj = (Boolean)obj;
        activity.hideLoading();
        if (((Boolean) (obj)).booleanValue())
        {
            if (activity.isNewArchive)
                activity.showToast("\u521B\u5EFA\u6210\u529F");
            else
                activity.showToast("\u7F16\u8F91\u6210\u529F");
            // The caller reads the saved archive back from "instance".
            activity.setResult(Activity.RESULT_OK, (new Intent()).putExtra("instance", activity.archive));
            activity.finish();
        }
        // The base handler still runs after finish() on success, and also when the result is
        // false.
        super.onData(obj);
    }

    @Override
    public final void onException(Exception exception)
    {
        activity.hideLoading();
        super.onException(exception);
    }
}
