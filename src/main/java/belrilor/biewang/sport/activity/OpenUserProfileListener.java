/*
 * Opens the profile of a user chosen in the conversation list.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.adapter.OnItemSelectListener;

final class OpenUserProfileListener
  implements OnItemSelectListener
{
  final UserConversationListActivity activity;

  OpenUserProfileListener(UserConversationListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onSelect(int userId)
  {
    Intent intent = new Intent(this.activity.getBaseContext(), UserProfileActivity.class);
    // If a profile screen is already in this task, FLAG_ACTIVITY_CLEAR_TOP closes every screen
    // above it before the profile is shown.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("userId", userId);
    this.activity.startActivity(intent);
  }
}
