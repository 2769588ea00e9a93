/*
 * Completes a follow request started from the Renren list. onEmpty picks the row at
 * selectedPosition, and the outcome then marks that row followed (1) or sets it back to not
 * followed (0). It also resets selectedPosition to -1 so another follow can start, and shows any
 * error.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.model.Audio;
import belrilor.biewang.sport.model.Contact;

final class FromRenrenRequestCallback
  implements ResponseCallback
{
  final UserFromRenrenActivity activity;
  /**
   * Set in onEmpty, which the request calls before every outcome, from selectedPosition. Later callbacks rely on it.
   */
  Audio currentItem;

  FromRenrenRequestCallback(UserFromRenrenActivity activity)
  {
    this.activity = activity;
    this.currentItem = null;
  }

  @Override
  public final void onApiError(ApiException error)
  {
    // A failure turns the pending row (2) back to 0, so its add button sends a request again.
    this.currentItem.duration = 0;
    this.activity.adapter.notifyDataSetChanged();
    this.activity.selectedPosition = -1;
    // The API error's detail is passed as both arguments to showError.
    this.activity.showError(error.getDetail(), error.getDetail());
  }

  @Override
  public final void onData(Object data)
  {
    Contact user = (Contact)data;
    // Success marks the row followed (1) and records the user in app.contactList.
    this.currentItem.duration = 1;
    this.activity.adapter.notifyDataSetChanged();
    this.activity.selectedPosition = -1;
    if (this.activity.app.contactList != null) {
      this.activity.app.contactList.addItem(user);
    }
  }

  @Override
  public final void onException(Exception exception)
  {
    this.currentItem.duration = 0;
    this.activity.adapter.notifyDataSetChanged();
    this.activity.selectedPosition = -1;
    this.activity.showError(this.activity.getString(R.string.request_failure), exception.getMessage());
  }

  @Override
  public final void onEmpty()
  {
    // The row is looked up at this moment, so selectedPosition must still hold the clicked index
    // when onEmpty runs.
    this.currentItem = ((Audio)this.activity.adapter.getItem(this.activity.selectedPosition));
  }
}
