package belrilor.biewang.sport.activity;

import java.util.Iterator;
import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Audio;

/**
 * Shows the Renren friends the server returned, marking those already followed.
 */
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
    List localList = (List)data;
    // This callback does not accept a null list.
    if (localList.size() > 0)
    {
      this.activity.listView.setAdapter(this.activity.adapter);
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        Audio localRenrenFriend = (Audio)localIterator.next();
        // A null app.contactList shows every friend as not followed (0).
        if (this.activity.app.contactList != null)
        {
          localRenrenFriend.duration = this.activity.app.contactList.hasItem(localRenrenFriend.id.intValue()) ? 1 : 0;
        }
        else
        {
          localRenrenFriend.duration = 0;
        }
        this.activity.adapter.addItemIfAbsent(localRenrenFriend);
      }
    }
  }

  @Override
  public final void onEmpty()
  {
    this.activity.hideLoading();
  }
}
