/*
 * Fills the nickname-search list with its first page. It attaches the adapter, advances page, sets
 * each user's follow state from app.contactList and adds the users. It also decides whether more
 * pages can be loaded. onEmpty ends the loading state and turns the search button back on.
 */
package belrilor.biewang.sport.activity;

import java.util.Iterator;
import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Contact;

final class FindByNickFirstPageCallback extends ActivityApiCallback
{
  final UserFindByNickActivity activity;

  FindByNickFirstPageCallback(UserFindByNickActivity activity, BaseActivity context)
  {
    super(context);
    this.activity = activity;
  }

  @Override
  public final void onData(Object data)
  {
    List list = (List)data;
    if ((list != null) && (list.size() > 0))
    {
      // The adapter is attached only once a non-empty page arrives.
      this.activity.listView.setAdapter(this.activity.adapter);
      this.activity.page = 1 + this.activity.page;
      Iterator iterator = list.iterator();
      while (iterator.hasNext())
      {
        Contact user = (Contact)iterator.next();
        if (this.activity.app.contactList != null)
        {
          user.followState = this.activity.app.contactList.hasItem(user.id.intValue()) ? 1 : 0;
        }
        else
        {
          user.followState = 0;
        }
      }
      this.activity.adapter.addItems(list);
    }
    // Twenty rows is a full page, so more may follow: 20 results set hasMore to true, while 7
    // results or a null list set it to false.
    if ((list != null) && (list.size() == 20))
    {
      this.activity.listView.setHasMore(true);
      return;
    }
    this.activity.listView.setHasMore(false);
  }

  @Override
  public final void onEmpty()
  {
    this.activity.hideLoading();
    this.activity.searchButton.setEnabled(true);
  }
}
