/*
 * Shows the server's matches for the phone's contacts. For a non-empty list it attaches the
 * adapter and adds each match after setting its duration field, which serves here as the follow
 * state, to 1 or 0. Unlike the paged lists, there is no load-more handling. onEmpty ends the
 * loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.Iterator;
import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Lesson;

final class FromContractsLoadCallback extends ActivityApiCallback
{
  final UserFromContractsActivity activity;

  FromContractsLoadCallback(UserFromContractsActivity activity, BaseActivity context)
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
      this.activity.listView.setAdapter(this.activity.adapter);
      Iterator iterator = list.iterator();
      while (iterator.hasNext())
      {
        Lesson contactUser = (Lesson)iterator.next();
        // A contact counts as followed (1) only when its id is in app.contactList. A null registry
        // makes every contact 0.
        if (this.activity.app.contactList != null)
        {
          contactUser.duration = this.activity.app.contactList.hasItem(contactUser.id.intValue()) ? 1 : 0;
        }
        else
        {
          contactUser.duration = 0;
        }
        // Rows are added one at a time, each one already carrying its follow state.
        this.activity.adapter.add(contactUser);
      }
    }
  }

  @Override
  public final void onEmpty()
  {
    this.activity.hideLoading();
  }
}
