/*
 * Handles an image API response for the frisbee archive editor. The returned string goes into
 * archive.remarks, and the activity's photo bitmap is shown in avatarView.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class ArchiveFrisbeeEditImageCallback extends ActivityApiCallback
{

    final ArchiveFrisbeeEditActivity activity;

    ArchiveFrisbeeEditImageCallback(ArchiveFrisbeeEditActivity activity, BaseActivity baseActivity)
    {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public final void onData(Object obj)
    {
        obj = (String)obj;
        // remarks is what ArchiveFrisbeeClickListener uses as the chat avatar when it is not
        // empty.
        activity.archive.remarks = ((String) (obj));
        activity.avatarView.setImageBitmap(activity.photo);
    }

    @Override
    public final void onEmpty()
    {
        // An empty response only hides the loading indicator, and avatar and remarks stay as they
        // were.
        activity.hideLoading();
    }
}
