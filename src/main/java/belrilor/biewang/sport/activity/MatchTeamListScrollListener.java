package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

//--------------------------------------------------------------------------
final class MatchTeamListScrollListener
	implements AbsListView.OnScrollListener
{
	final MatchTeamListActivity activity;
	
	MatchTeamListScrollListener(MatchTeamListActivity activity)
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
            	activity.imageHelper.pause();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
            	activity.imageHelper.resume();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            	activity.imageHelper.pause();
                break;
            default:
            	break;
        }
	}
}
