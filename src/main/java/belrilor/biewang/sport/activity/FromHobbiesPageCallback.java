package belrilor.biewang.sport.activity;

import java.util.Iterator;
import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Contact;

/**
 * Appends a later page of hobby results to the existing adapter.
 */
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
    List localList = (List)data;
    if ((localList != null) && (localList.size() > 0))
    {
      // The page advances only when rows arrive, so a failed or empty load asks for the same page
      // next time.
      this.activity.page = 1 + this.activity.page;
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        Contact localUser = (Contact)localIterator.next();
        if (this.activity.app.contactList != null)
        {
          localUser.followState = this.activity.app.contactList.hasItem(localUser.id.intValue()) ? 1 : 0;
        }
        else
        {
          localUser.followState = 0;
        }
        this.activity.adapter.add(localUser);
      }
    }
    // Paging stops once a page has fewer than 20 rows.
    if ((localList != null) && (localList.size() == 20))
    {
      this.activity.listView.setHasMore(true);
      return;
    }
    this.activity.listView.setHasMore(false);
  }

  @Override
  public final void onEmpty()
  {
    // Only the load-more footer is finished here. The loading indicator belongs to the first-page
    // callback.
    this.activity.listView.onLoadMoreComplete();
  }
}
