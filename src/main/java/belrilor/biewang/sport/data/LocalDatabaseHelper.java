/*
 * Defines the schema of the "localdata" SQLite database at version 3, with tables for sns account
 * rows, users, conversations, messages and invited contact phones. A new database gets every table
 * from onCreate, and older ones are brought forward in onUpgrade.
 */
package belrilor.biewang.sport.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * DAO : SQLite Database helper
 */
public final class LocalDatabaseHelper extends SQLiteOpenHelper {

    public LocalDatabaseHelper(Context context) {
        // Raising this version number makes SQLiteOpenHelper call onUpgrade with the old number on
        // the next open.
        super(context, "localdata", null, 3);
    }

    /**
     * The UNIQUE constraint on phone makes a plain second insert of the same phone fail instead of
     * adding a duplicate row.
     */
    private static String createContactInvitationSql() {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS contact_invitation(");
        builder.append("id INTEGER PRIMARY KEY AUTOINCREMENT, ");
        builder.append("phone TEXT UNIQUE NOT NULL)");
        return builder.toString();
    }

    /**
     * onCreate and the version-2 upgrade step share this statement, so both build the same message
     * table.
     */
    private static String createMessageSql() {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS message(");
        builder.append("id INTEGER PRIMARY KEY, ");
        builder.append("fr INTEGER NOT NULL, "); // from
        builder.append("ta INTEGER NOT NULL, "); // to
        builder.append("data TEXT, ");
        builder.append("time TEXT, ");
        builder.append("type TEXT, ");
        builder.append("flag TEXT)");
        return builder.toString();
    }

    /**
     * Runs only when the database file does not exist yet, and IF NOT EXISTS makes each statement
     * a no-op if its table is already there.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Save SNS account information
        StringBuilder builder;
        builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS sns(");
        // The sns table has no key, so rows stay one per uid and sns_id only through the
        // count-then-insert-or-update in SnsDao.saveAccount.
        builder.append("uid INTEGER, ");
        builder.append("sns_id TEXT, ");
        builder.append("sns_uid TEXT, ");
        builder.append("sns_token TEXT, ");
        builder.append("sns_expires TEXT)");
        db.execSQL(builder.toString());

        // Save user information
        builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS user(");
        // The id primary key lets SnsDao.saveUsers replace an existing user row with INSERT OR
        // REPLACE.
        builder.append("id INTEGER PRIMARY KEY, ");
        builder.append("name TEXT, ");
        builder.append("face TEXT)");
        db.execSQL(builder.toString());

        builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS conversation(");
        builder.append("id INTEGER PRIMARY KEY, ");
        builder.append("user_id INTEGER NOT NULL, ");
        builder.append("thread_id INTEGER NOT NULL, ");
        builder.append("type INTEGER NOT NULL, ");
        builder.append("content TEXT NOT NULL, ");
        builder.append("time TEXT NOT NULL, ");
        // flag takes 0 when an insert leaves it out.
        builder.append("flag INTEGER NOT NULL DEFAULT 0)");
        db.execSQL(builder.toString());

        // Save messages
        db.execSQL(createMessageSql());
        db.execSQL(createContactInvitationSql());
    }

    /**
     * Example: a version-1 database runs both steps, dropping four tables and creating message and
     * contact_invitation, while a version-2 database only creates contact_invitation.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int old, int newVer) {
        // Steps run in turn from the old version, so any earlier database reaches the current one.
        if (old < 2) {
            // onCreate creates none of these four tables, and dropping them discards any data they
            // held.
            db.execSQL("DROP TABLE IF EXISTS place_verify");
            db.execSQL("DROP TABLE IF EXISTS place_error_feedback");
            db.execSQL("DROP TABLE IF EXISTS invitation");
            db.execSQL("DROP TABLE IF EXISTS recommendation");
            db.execSQL(createMessageSql());
        }
        if (old < 3) {
            db.execSQL(createContactInvitationSql());
        }
    }
}
