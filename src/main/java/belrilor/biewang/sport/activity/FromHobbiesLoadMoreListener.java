/*
 * Loading more repeats the hobby search for the same hobby, the selected city and the current
 * location, at the current page, and passes the results to usersCallback. Refresh does nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class FromHobbiesLoadMoreListener
  implements RefreshListener
{
  final UserFromHobbiesActivity activity;

  FromHobbiesLoadMoreListener(UserFromHobbiesActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onLoadMore()
  {
    // The location is read twice, once for longitude and once for latitude.
    this.activity.app.services.user.searchByHobbies(this.activity.hobbyName, this.activity.app.getSelectedCity(), this.activity.app.getLocation().longitude, this.activity.app.getLocation().latitude, this.activity.page, this.activity.usersCallback);
  }

  @Override
  public final void onRefresh()
  {
  }
}
