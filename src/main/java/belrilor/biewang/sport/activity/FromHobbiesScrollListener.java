/*
 * Pauses the hobby list's image loader during touch scrolls and flings and resumes it when the
 * list stops; any other state is ignored.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class FromHobbiesScrollListener
  implements AbsListView.OnScrollListener
{
  final UserFromHobbiesActivity activity;

  FromHobbiesScrollListener(UserFromHobbiesActivity activity)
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
    // A fling (2) leaves the switch and falls through to the pause call below, just as state 1
    // does.
    case 2:
    }
    this.activity.imageLoader.pause();
  }
}
