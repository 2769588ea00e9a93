package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.model.Lesson;

/**
 * Follows the contact whose row index is stored in the clicked view's tag.
 */
final class FromContractsAddClickListener
  implements View.OnClickListener
{
  final UserFromContractsActivity activity;

  FromContractsAddClickListener(UserFromContractsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    // lastPosition of -1 means no follow is in flight, so only one request runs at a time. A
    // current user id of 0 also blocks following.
    if ((this.activity.lastPosition == -1) && (this.activity.app.userProfile.id.intValue() != 0))
    {
      // The tag must be an Integer row index set by the adapter.
      this.activity.lastPosition = ((Integer)view.getTag()).intValue();
      Lesson contactUser = (Lesson)this.activity.adapter.getItem(this.activity.lastPosition);
      // Only unfollowed contacts (0) are sent. Followed (1) and pending (2) rows are ignored, and
      // lastPosition is cleared.
      if (contactUser.duration == 0)
      {
        this.activity.app.services.relationship.addRelationship(contactUser.id.intValue(), 0, this.activity.emptyCallback);
        // marked as pending until the request returns
        ((Lesson)this.activity.adapter.getItem(this.activity.lastPosition)).duration = 2;
        this.activity.adapter.notifyDataSetChanged();
      }
      else
      {
        this.activity.lastPosition = -1;
      }
    }
  }
}
