/*
 * Fills the hobby search list with its first results. A non-empty page advances page, attaches the
 * adapter and adds each user along with its follow state. A page of exactly 20 keeps load-more on,
 * and any other result turns it off. onEmpty hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.Iterator;
import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Contact;

final class FromHobbiesLoadCallback extends ActivityApiCallback
{
  final UserFromHobbiesActivity activity;

  FromHobbiesLoadCallback(UserFromHobbiesActivity activity, BaseActivity context)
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
      // Because page is advanced here, the next load-more request asks for the following page.
      this.activity.page = 1 + this.activity.page;
      this.activity.listView.setAdapter(this.activity.adapter);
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
        // Users are added one at a time after their follow state is set: 1 if in app.contactList,
        // otherwise 0.
        this.activity.adapter.add(user);
      }
    }
    // For example, 20 users set hasMore to true, while 12 users or a null list set it to false.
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
  }
}
