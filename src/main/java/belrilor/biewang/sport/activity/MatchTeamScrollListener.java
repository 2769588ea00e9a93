/*
 * Pauses the fragment's apiClient while its list is moving and resumes it once scrolling stops.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class MatchTeamScrollListener implements AbsListView.OnScrollListener
{

    /**
     * Item positions are not needed, so this callback is empty.
     */
    @Override
    public final void onScroll(AbsListView view, int firstItem, int visible, int total)
    {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState)
    {
        // Values 0, 1 and 2 are AbsListView's idle, touch-scroll and fling states. Any other value
        // leaves apiClient as it is.
        switch(scrollState)
        {
        default:
            break;

        case 0: // '\0'
            fragment.apiClient.resume();
            break;

        case 1: // '\001'
        case 2: // '\002'
            fragment.apiClient.pause();
            break;
        }
    }

    MatchTeamScrollListener(SportMatchTeamFragment teamfragment)
    {
        super();
        fragment = teamfragment;
    }
    final SportMatchTeamFragment fragment;
}
