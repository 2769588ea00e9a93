package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

//--------------------------------------------------------------------------
final class VideoScrollListener
	implements AbsListView.OnScrollListener
{
	final MatchVideosActivity activity;
	
	VideoScrollListener(MatchVideosActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	}
	
	@Override
    public final void onScrollStateChanged(AbsListView view, int scrollState)
    {
        switch (scrollState)
        {
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
            	activity.userManager.pause();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
            	activity.userManager.resume();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            	activity.userManager.pause();
                break;
            default:
            	break;
        }
	}
}
