/*
 * A long press on a conversation remembers its position and opens the delete confirmation, whose
 * buttons go to the activity's firstDialogListener.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

final class ConversationLongClickListener
  implements AdapterView.OnItemLongClickListener
{
  final UserConversationListActivity activity;

  ConversationLongClickListener(UserConversationListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final boolean onItemLongClick(AdapterView parent, View view, int position, long id)
  {
    // The position is stored on the activity so the dialog's confirm handler can find the row
    // later.
    this.activity.selectedPosition = position;
    DialogUtils.showConfirmDialog(this.activity.getSelf(), this.activity.getString(R.string.conversation_delete_title), this.activity.getString(R.string.conversation_delete_message), this.activity.firstDialogListener);
    // Returning false tells the list that the long press was not consumed.
    return false;
  }
}
