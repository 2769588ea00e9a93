package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class BadmintonUploadCallback extends ActivityApiCallback
{
    final ArchiveBadmintonEditActivity activity;

    BadmintonUploadCallback(ArchiveBadmintonEditActivity archivebadmintoneditactivity, BaseActivity baseactivity)
    {
        super(baseactivity);
        activity = archivebadmintoneditactivity;
    }

    @Override
    public final void onEmpty()
    {
        // An empty response only hides the loading indicator.
        activity.hideLoading();
    }

    @Override
    public final void onData(Object obj)
    {
        // The returned string becomes archive.remarks. The local bitmap is shown instead of
        // fetching the uploaded image.
        String s = (String)obj;
        activity.archive.remarks = s;
        activity.coverImage.setImageBitmap(activity.avatarBitmap);
    }
}
