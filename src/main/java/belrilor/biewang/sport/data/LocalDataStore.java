/*
 * Groups the DAO objects in one holder and opens the app's writable SQLite database through
 * LocalDatabaseHelper, which creates or upgrades the schema on open. Each call builds a new helper
 * and connection.
 */
package belrilor.biewang.sport.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * data access store
 */
public final class LocalDataStore {

    public final SnsDao snsDao = new SnsDao();
    public final ReservedRepo reserved = new ReservedRepo();
    public final MessageDao messageDao = new MessageDao();

    public static SQLiteDatabase openDatabase(Context context) {
        SQLiteOpenHelper helper = new LocalDatabaseHelper(context);
        return helper.getWritableDatabase();
    }
}
