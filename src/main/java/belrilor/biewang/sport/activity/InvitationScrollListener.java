/*
 * Pauses activity.helper while the invitation list scrolls and resumes it once scrolling stops.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class InvitationScrollListener implements AbsListView.OnScrollListener
{

    final ActivityInvitationActivity activity;

    InvitationScrollListener(ActivityInvitationActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Scroll positions are not needed, only state changes.
     */
    @Override
    public final void onScroll(AbsListView listView, int i, int j, int k)
    {
    }

    @Override
    public final void onScrollStateChanged(AbsListView listView, int i)
    {
        // States follow AbsListView: touch scroll (1) and fling (2) pause, idle (0) resumes, and
        // other values are ignored.
        switch (i)
        {
        case 1:
            activity.helper.pause();
            return;

        case 2:
            activity.helper.pause();
            return;

        case 0:
            activity.helper.resume();
            return;
        }
    }
}
