/*
 * Appends later pages of hobby search results to the adapter that is already attached. Each user's
 * follow state is set from app.contactList, and page is advanced. A page of 20 keeps load-more
 * possible, while a shorter page or a null list ends it. onEmpty stops the load-more spinner.
 */
package belrilor.biewang.sport.activity;

import java.util.Iterator;
import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Contact;

final class FromHobbiesPageCallback extends ActivityApiCallback
{
  final UserFromHobbiesActivity activity;

  FromHobbiesPageCallback(UserFromHobbiesActivity activity, BaseActivity context)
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
      // page is raised only for a non-empty page, so an empty reply leaves the next request at the
      // same page.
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
        this.activity.adapter.add(user);
      }
    }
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
  }
}
