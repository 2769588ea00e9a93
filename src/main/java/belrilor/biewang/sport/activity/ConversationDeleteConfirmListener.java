/*
 * Runs when the delete dialog is confirmed. It removes the conversation row chosen by the long
 * click, first from the local database and then from the adapter, so the list and the store stay
 * in step.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import belrilor.biewang.sport.data.LocalDataStore;
import belrilor.biewang.sport.data.MessageDao;
import belrilor.biewang.sport.model.Report;

final class ConversationDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final UserConversationListActivity activity;

  ConversationDeleteConfirmListener(UserConversationListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // selectedPosition is set by the long-click listener; a negative value means no row is chosen,
    // and nothing is deleted.
    if (this.activity.selectedPosition >= 0)
    {
      Report conversation = (Report)this.activity.adapter.getItem(this.activity.selectedPosition);
      LocalDataStore databaseManager = this.activity.app.dbHelper;
      SQLiteDatabase db = LocalDataStore.openDatabase(this.activity.getSelf());
      MessageDao messageDao = this.activity.app.dbHelper.messageDao;

      db.execSQL("DELETE FROM conversation WHERE id = ?", new String[] { String.valueOf(conversation.id.intValue()) });
      db.close();
      this.activity.adapter.remove(conversation);
    }
  }
}
