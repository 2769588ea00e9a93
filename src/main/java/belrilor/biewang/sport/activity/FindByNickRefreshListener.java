/*
 * Loading more repeats the last keyword search at the current page. The callbacks already advanced
 * page when the previous page arrived, so this requests the next one. Pull-to-refresh does
 * nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class FindByNickRefreshListener
  implements RefreshListener
{
  final UserFindByNickActivity activity;

  FindByNickRefreshListener(UserFindByNickActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onLoadMore()
  {
    this.activity.app.services.user.searchByKeyword(this.activity.keyword, this.activity.page, this.activity.searchCallback);
  }

  @Override
  public final void onRefresh()
  {
  }
}
