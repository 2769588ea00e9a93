package belrilor.biewang.sport.activity;

import java.util.Iterator;
import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.RenrenFriend;

/**
 * Shows the Renren friends the server returned, marking those already followed.
 */
final class FromRenrenLoadCallback extends ActivityApiCallback
{
  final UserFromRenrenActivity activity;

  FromRenrenLoadCallback(UserFromRenrenActivity paramUserFromRenrenActivity, BaseActivity paramBaseActivity)
  {
    super(paramBaseActivity);
    this.activity = paramUserFromRenrenActivity;
  }

  @Override
  public final void onData(Object paramObject)
  {
    List localList = (List)paramObject;
    // This callback does not accept a null list.
    if (localList.size() > 0)
    {
      this.activity.listView.setAdapter(this.activity.adapter);
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        RenrenFriend localRenrenFriend = (RenrenFriend)localIterator.next();
        // A null app.friends set shows every friend as not followed (0).
        if (this.activity.app.friends != null)
        {
          localRenrenFriend.followState = this.activity.app.friends.contains(localRenrenFriend.id.intValue()) ? 1 : 0;
        }
        else
        {
          localRenrenFriend.followState = 0;
        }
        this.activity.adapter.addItem(localRenrenFriend);
      }
    }
  }

  @Override
  public final void onEmpty()
  {
    this.activity.hideLoading();
  }
}
