package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.model.ContactUser;

/**
 * Follows the contact whose row index is stored in the clicked view's tag.
 */
final class FromContractsAddClickListener
  implements View.OnClickListener
{
  final UserFromContractsActivity activity;

  FromContractsAddClickListener(UserFromContractsActivity paramUserFromContractsActivity)
  {
    this.activity = paramUserFromContractsActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // selectedPosition of -1 means no follow is in flight, so only one request runs at a time. A
    // current user id of 0 also blocks following.
    if ((this.activity.selectedPosition == -1) && (this.activity.app.currentUser.id.intValue() != 0))
    {
      // The tag must be an Integer row index set by the adapter.
      this.activity.selectedPosition = ((Integer)paramView.getTag()).intValue();
      ContactUser localContactUser = (ContactUser)this.activity.adapter.getItem(this.activity.selectedPosition);
      // Only unfollowed contacts (0) are sent. Followed (1) and pending (2) rows are ignored, but
      // selectedPosition stays set.
      if (localContactUser.followState == 0)
      {
        this.activity.app.api.friendApi.follow(localContactUser.id.intValue(), 0, this.activity.followCallback);
        // marked as pending until the request returns
        ((ContactUser)this.activity.adapter.getItem(this.activity.selectedPosition)).followState = 2;
        this.activity.adapter.notifyDataSetChanged();
      }
    }
  }
}
