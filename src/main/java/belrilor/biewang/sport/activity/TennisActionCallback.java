package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class TennisActionCallback extends ActivityApiCallback
{
    final ArchiveTennisEditActivity activity;

    TennisActionCallback(ArchiveTennisEditActivity archivetenniseditactivity, BaseActivity baseactivity)
    {
        super(baseactivity);
        activity = archivetenniseditactivity;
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
        // The returned string becomes tennisRecord.remarks. The local bitmap is shown instead of
        // fetching the uploaded image.
        String s = (String)obj;
        activity.tennisRecord.remarks = s;
        activity.photoView.setImageBitmap(activity.photoBitmap);
    }
}
