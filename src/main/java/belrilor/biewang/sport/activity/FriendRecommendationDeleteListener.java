/*
 * When deletion is confirmed, removes the selected recommendation first from the local database
 * through messageDao and then from the adapter.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import belrilor.biewang.sport.data.LocalDataStore;
import belrilor.biewang.sport.model.Report;

final class FriendRecommendationDeleteListener implements DialogInterface.OnClickListener {
    final FriendRecommendationListActivity activity;

    FriendRecommendationDeleteListener(FriendRecommendationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // selectedPosition is the position minus one from the item click listener, so a tap on the
        // header row leaves -1 and nothing is deleted.
        if (activity.selectedPosition >= 0) {
            Report model = (Report) activity.adapter.getItem(activity.selectedPosition);
            LocalDataStore ds = activity.app.dbHelper;
            SQLiteDatabase db = ds.openDatabase(activity.getBaseContext());
            activity.app.dbHelper.messageDao.delete(db, model.id, true);

            activity.adapter.remove(model);
        }
    }
}
