package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * Pauses image loading while a player list scrolls: the sport hub's athlete list or a team's
 * member list. The fragment is stored, not its loader, because the loaders are assigned in
 * onCreateView, after this listener is built.
 */
final class PlayerScrollListener implements OnScrollListener {

	final SportPlayerFragment fragment;

	final MatchTeamPlayerFragment teamFragment;

	PlayerScrollListener(SportPlayerFragment fragment) {
		this.fragment = fragment;
		this.teamFragment = null;
	}

	PlayerScrollListener(MatchTeamPlayerFragment fragment) {
		this.fragment = null;
		this.teamFragment = fragment;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		if (teamFragment != null) {
			onTeamScrollStateChanged(scrollState);
			return;
		}
		// apiClient is paused while the list is dragged or flinging, and resumed only when
		// scrolling stops.
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_IDLE:
			fragment.apiClient.resume();
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			fragment.apiClient.pause();
			break;
		case OnScrollListener.SCROLL_STATE_FLING:
			fragment.apiClient.pause();
			break;
		}
	}

    private void onTeamScrollStateChanged(int scrollState)
    {
        switch (scrollState)
        {
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
            	teamFragment.imageHelper.pause();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
            	teamFragment.imageHelper.resume();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            	teamFragment.imageHelper.pause();
                break;
            default:
            	break;
        }
	}
}
