package belrilor.biewang.sport.activity;

import java.util.Iterator;
import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.ContactUser;

/**
 * Fills the list with the contacts the server matched. There is no paging here.
 */
final class FromContractsLoadCallback extends ActivityApiCallback
{
  final UserFromContractsActivity activity;

  FromContractsLoadCallback(UserFromContractsActivity paramUserFromContractsActivity, BaseActivity paramBaseActivity)
  {
    super(paramBaseActivity);
    this.activity = paramUserFromContractsActivity;
  }

  @Override
  public final void onData(Object paramObject)
  {
    List localList = (List)paramObject;
    if ((localList != null) && (localList.size() > 0))
    {
      // The adapter is attached only when at least one match came back.
      this.activity.listView.setAdapter(this.activity.adapter);
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        ContactUser localContactUser = (ContactUser)localIterator.next();
        // A contact counts as followed (1) only when its id is in app.friends. A null friends set
        // makes every contact 0.
        if (this.activity.app.friends != null)
        {
          localContactUser.followState = this.activity.app.friends.contains(localContactUser.id.intValue()) ? 1 : 0;
        }
        else
        {
          localContactUser.followState = 0;
        }
        this.activity.adapter.add(localContactUser);
      }
    }
  }

  @Override
  public final void onEmpty()
  {
    // An empty reply only hides the loading indicator.
    this.activity.hideLoading();
  }
}
