/*
 * Shows the user's Renren friends. For a non-empty list it attaches the adapter and adds each
 * friend, with its follow state in duration set to 1 when its id is in app.contactList. onEmpty
 * hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.Iterator;
import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Audio;

final class FromRenrenLoadCallback extends ActivityApiCallback
{
  final UserFromRenrenActivity activity;

  FromRenrenLoadCallback(UserFromRenrenActivity activity, BaseActivity context)
  {
    super(context);
    this.activity = activity;
  }

  @Override
  public final void onData(Object data)
  {
    List list = (List)data;
    if (list.size() > 0)
    {
      this.activity.listView.setAdapter(this.activity.adapter);
      Iterator iterator = list.iterator();
      while (iterator.hasNext())
      {
        Audio renrenFriend = (Audio)iterator.next();
        // A null app.contactList shows every friend as not followed (0).
        if (this.activity.app.contactList != null)
        {
          renrenFriend.duration = this.activity.app.contactList.hasItem(renrenFriend.id.intValue()) ? 1 : 0;
        }
        else
        {
          renrenFriend.duration = 0;
        }
        // Friends are added through addItemIfAbsent, one at a time, after their follow state has
        // been set.
        this.activity.adapter.addItemIfAbsent(renrenFriend);
      }
    }
  }

  @Override
  public final void onEmpty()
  {
    this.activity.hideLoading();
  }
}
