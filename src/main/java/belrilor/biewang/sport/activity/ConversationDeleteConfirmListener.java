package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import belrilor.biewang.sport.data.LocalDataStore;
import belrilor.biewang.sport.data.MessageDao;
import belrilor.biewang.sport.model.Report;

/**
 * Deletes the chosen conversation from the local database and then from the list.
 */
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
    // A negative selectedPosition means no row is chosen, so nothing is deleted.
    if (this.activity.selectedPosition >= 0)
    {
      Report localConversation = (Report)this.activity.adapter.getItem(this.activity.selectedPosition);
      LocalDataStore localDatabaseManager = this.activity.app.dbHelper;
      SQLiteDatabase localSQLiteDatabase = LocalDataStore.openDatabase(this.activity.getSelf());
      MessageDao localMessageDao = this.activity.app.dbHelper.messageDao;

      // The row id is passed as a bind argument, not spliced into the SQL.
      localSQLiteDatabase.execSQL("DELETE FROM conversation WHERE id = ?", new String[] { String.valueOf(localConversation.id.intValue()) });
      // The database is closed before the adapter changes. If the delete throws, the row stays in
      // the list.
      localSQLiteDatabase.close();
      this.activity.adapter.remove(localConversation);
    }
  }
}
