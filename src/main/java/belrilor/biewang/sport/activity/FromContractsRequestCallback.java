package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.model.ContactUser;
import belrilor.biewang.sport.model.User;

/**
 * Settles the pending follow state of one contact row and releases the one-request lock.
 */
final class FromContractsRequestCallback
  implements ResponseCallback
{
  final UserFromContractsActivity activity;
  /**
   * Null until onStart. The other callbacks assume onStart has already run.
   */
  ContactUser currentItem;

  FromContractsRequestCallback(UserFromContractsActivity paramUserFromContractsActivity)
  {
    this.activity = paramUserFromContractsActivity;
    this.currentItem = null;
  }

  @Override
  public final void onApiError(ApiException paramApiException)
  {
    // On failure the row goes back to not followed (0), and selectedPosition -1 allows a new
    // follow.
    this.currentItem.followState = 0;
    this.activity.adapter.notifyDataSetChanged();
    this.activity.selectedPosition = -1;
    this.activity.showError(paramApiException.getDetail(), paramApiException.getDetail());
  }

  @Override
  public final void onData(Object paramObject)
  {
    User localUser = (User)paramObject;
    // On success the row shows followed (1), and the returned user joins app.friends for later
    // lists.
    this.currentItem.followState = 1;
    this.activity.adapter.notifyDataSetChanged();
    this.activity.selectedPosition = -1;
    this.activity.app.friends.add(localUser);
  }

  @Override
  public final void onException(Exception paramException)
  {
    this.currentItem.followState = 0;
    this.activity.adapter.notifyDataSetChanged();
    this.activity.selectedPosition = -1;
    this.activity.showError(this.activity.getString(2131362039), paramException.getMessage());
  }

  @Override
  public final void onStart()
  {
    // The row object is captured at request start, so the result updates that contact even if the
    // adapter order later changes.
    this.currentItem = ((ContactUser)this.activity.adapter.getItem(this.activity.selectedPosition));
  }
}
