package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

//--------------------------------------------------------------------------
final class PlayerScrollListener
	implements AbsListView.OnScrollListener
{
	final MatchTeamPlayerFragment fragment;
	
	PlayerScrollListener(MatchTeamPlayerFragment fragment)
	{
		this.fragment = fragment;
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
            	fragment.imageHelper.pause();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
            	fragment.imageHelper.resume();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            	fragment.imageHelper.pause();
                break;
            default:
            	break;
        }
	}
}
