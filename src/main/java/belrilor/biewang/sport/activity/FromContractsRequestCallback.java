package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.model.Lesson;
import belrilor.biewang.sport.model.Contact;

/**
 * Settles the pending follow state of one contact row and releases the one-request lock.
 */
final class FromContractsRequestCallback
  implements ResponseCallback
{
  final UserFromContractsActivity activity;
  /**
   * Null until onEmpty, which the request calls before every outcome.
   */
  Lesson currentItem;

  FromContractsRequestCallback(UserFromContractsActivity activity)
  {
    this.activity = activity;
    this.currentItem = null;
  }

  @Override
  public final void onApiError(ApiException error)
  {
    // On failure the row goes back to not followed (0), and lastPosition -1 allows a new
    // follow.
    this.currentItem.duration = 0;
    this.activity.adapter.notifyDataSetChanged();
    this.activity.lastPosition = -1;
    this.activity.showError(error.getDetail(), error.getDetail());
  }

  @Override
  public final void onData(Object data)
  {
    Contact user = (Contact)data;
    // On success the row shows followed (1), and the returned user joins app.contactList for later
    // lists.
    this.currentItem.duration = 1;
    this.activity.adapter.notifyDataSetChanged();
    this.activity.lastPosition = -1;
    if (this.activity.app.contactList != null) {
      this.activity.app.contactList.addItem(user);
    }
  }

  @Override
  public final void onException(Exception exception)
  {
    this.currentItem.duration = 0;
    this.activity.adapter.notifyDataSetChanged();
    this.activity.lastPosition = -1;
    this.activity.showError(this.activity.getString(R.string.request_failure), exception.getMessage());
  }

  @Override
  public final void onEmpty()
  {
    // The row object is captured at request start, so the result updates that contact even if the
    // adapter order later changes.
    this.currentItem = ((Lesson)this.activity.adapter.getItem(this.activity.lastPosition));
  }
}
