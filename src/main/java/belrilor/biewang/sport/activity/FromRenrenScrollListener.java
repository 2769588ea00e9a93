/*
 * Pauses the Renren list's image loader during touch scrolls and flings and resumes it once the
 * list is idle; any other state is ignored.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class FromRenrenScrollListener
  implements AbsListView.OnScrollListener
{
  final UserFromRenrenActivity activity;

  FromRenrenScrollListener(UserFromRenrenActivity activity)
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
    default:
      return;
    case 0:
      this.activity.imageLoader.resume();
      return;
    case 1:
      this.activity.imageLoader.pause();
      return;
    // A fling (2) leaves the switch and falls through to the pause call below.
    case 2:
    }
    this.activity.imageLoader.pause();
  }
}
