/*
 * Handles each later page of a nickname search. A non-empty page advances page, gets its follow
 * states and is appended to the adapter that is already in place. The page size of 20 decides
 * whether loading more stays possible. onEmpty stops the load-more spinner and turns the search
 * button back on.
 */
package belrilor.biewang.sport.activity;

import java.util.Iterator;
import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Contact;

final class FindByNickSearchCallback extends ActivityApiCallback
{
  final UserFindByNickActivity activity;

  FindByNickSearchCallback(UserFindByNickActivity activity, BaseActivity context)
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
      // page is raised here before the next load-more request reads it; for example, after page 2
      // arrives, page becomes 3.
      this.activity.page = 1 + this.activity.page;
      Iterator iterator = list.iterator();
      while (iterator.hasNext())
      {
        Contact user = (Contact)iterator.next();
        // If app.contactList is null, every user is shown as not followed (0). Otherwise the state is
        // 1 when the id is in contactList.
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
    // Only a full page of 20 keeps load-more on; a shorter page or a null list ends it.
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
    this.activity.listView.onLoadMoreComplete();
    this.activity.searchButton.setEnabled(true);
  }
}
