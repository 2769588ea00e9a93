package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

/**
 * Requests the next hobby page for the same sport, city and current location.
 */
final class FromHobbiesLoadMoreListener
  implements RefreshListener
{
  final UserFromHobbiesActivity activity;

  FromHobbiesLoadMoreListener(UserFromHobbiesActivity paramUserFromHobbiesActivity)
  {
    this.activity = paramUserFromHobbiesActivity;
  }

  @Override
  public final void onLoadMore()
  {
    // The location is read twice, once for latitude and once for longitude.
    this.activity.app.api.userApi.findByHobby(this.activity.sportId, this.activity.app.getCity(), this.activity.app.getLocation().latitude, this.activity.app.getLocation().longitude, this.activity.page, this.activity.loadMoreCallback);
  }

  @Override
  public final void onRefresh()
  {
  }
}
