/*
 * This dialog button deletes nothing; it only runs the same new-message check that the ten-second
 * refresh task performs.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class ConversationDialogCancelListener
  implements DialogInterface.OnClickListener
{
  final UserConversationListActivity activity;

  ConversationDialogCancelListener(UserConversationListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    UserConversationListActivity.checkNewMessages();
  }
}
