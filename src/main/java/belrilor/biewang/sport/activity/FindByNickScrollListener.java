/*
 * Pauses the search screen's image loader while the list is moving and resumes it once the list
 * stops, so images load only while the list is at rest.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class FindByNickScrollListener
  implements AbsListView.OnScrollListener
{
  final UserFindByNickActivity activity;

  FindByNickScrollListener(UserFindByNickActivity activity)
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
    // State 2 (a fling) leaves the switch and reaches the pause call below, just like state 1
    // (touch scroll); state 0 is idle.
    case 2:
    }
    this.activity.imageLoader.pause();
  }
}
