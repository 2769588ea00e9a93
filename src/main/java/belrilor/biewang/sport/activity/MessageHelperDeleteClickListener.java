/*
 * Handles the delete dialog's click for the report at the activity's selectedPosition. It deletes
 * the report through messageDao and then drops it from the adapter. Nothing happens when
 * selectedPosition is negative, which is what MessageHelperItemClickListener stores when the
 * header row is tapped.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import belrilor.biewang.sport.data.LocalDataStore;
import belrilor.biewang.sport.model.Report;

final class MessageHelperDeleteClickListener implements DialogInterface.OnClickListener{
	final MessageHelperListActivity messageHelperListActivity;

	MessageHelperDeleteClickListener(MessageHelperListActivity messageHelperListActivity) {
		this.messageHelperListActivity = messageHelperListActivity;
	}
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		if (this.messageHelperListActivity.selectedPosition >= 0) {
			Report report = (Report) this.messageHelperListActivity.adapter.getItem(this.messageHelperListActivity.selectedPosition);
			SQLiteDatabase db = LocalDataStore.openDatabase(this.messageHelperListActivity.getBaseContext());
			// The report is deleted from the local database by report.id before the adapter drops
			// it. The true flag is passed through unchanged.
			this.messageHelperListActivity.app.dbHelper.messageDao.delete(db, report.id, true);
			this.messageHelperListActivity.adapter.remove(report);
		}
	}

}
