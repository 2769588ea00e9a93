/*
 * Follows a Renren friend from the list when that row's add button is clicked, with only one
 * request running at a time.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.model.Audio;

final class FromRenrenAddClickListener
  implements View.OnClickListener
{
  final UserFromRenrenActivity activity;

  FromRenrenAddClickListener(UserFromRenrenActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    // A selectedPosition of -1 means no follow is running, and a current user id of 0 blocks the
    // click.
    if ((this.activity.selectedPosition == -1) && (this.activity.app.userProfile.id.intValue() != 0))
    {
      // The button's tag holds the row's adapter index.
      this.activity.selectedPosition = ((Integer)view.getTag()).intValue();
      Audio renrenFriend = (Audio)this.activity.adapter.getItem(this.activity.selectedPosition);
      // Only a friend with duration 0 (not followed) is sent; any other state sets
      // selectedPosition back to -1.
      if (renrenFriend.duration == 0)
      {
        this.activity.app.services.relationship.addRelationship(renrenFriend.id.intValue(), 0, this.activity.matchCallback);
        // marked as pending until the request returns
        ((Audio)this.activity.adapter.getItem(this.activity.selectedPosition)).duration = 2;
        this.activity.adapter.notifyDataSetChanged();
      }
      else
      {
        this.activity.selectedPosition = -1;
      }
    }
  }
}
