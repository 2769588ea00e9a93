/*
 * Reads the device's contacts on a background thread. Back on the main thread it hides the loading
 * indicator and, if contacts were read, shows a matching message and sends them to the server to
 * be matched.
 */
package belrilor.biewang.sport.activity;

import android.os.AsyncTask;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.data.ContactLoader;

final class FromContractsLoadTask extends AsyncTask<Object, Integer, Integer>
{
  final UserFromContractsActivity activity;

  FromContractsLoadTask(UserFromContractsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  protected final Integer doInBackground(Object... params)
  {
    this.activity.contacts = ContactLoader.loadContacts(this.activity.getSelf());
    // onPostExecute does not use the returned 0.
    return Integer.valueOf(0);
  }

  @Override
  protected final void onPostExecute(Integer result)
  {
    super.onPostExecute(result);
    this.activity.hideLoading();
    if (this.activity.contacts != null)
    {
      this.activity.showLoading(R.string.matching_contacts);
      this.activity.app.services.user.contactQuery(this.activity.contacts, this.activity.contactsCallback);
    }
  }
}
