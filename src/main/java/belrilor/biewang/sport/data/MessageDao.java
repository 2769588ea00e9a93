/*
 * Deletes one message row by id, bound as a parameter, and closes the database only when the
 * caller asks.
 */
package belrilor.biewang.sport.data;

import android.database.sqlite.SQLiteDatabase;

public final class MessageDao {

    /**
     * 删除某一条留言
     */
    public void delete(SQLiteDatabase sd, int id, boolean close) {
        sd.execSQL("DELETE FROM message WHERE id = ?",
                   new String[] { String.valueOf(id) });
        if (close) {
            sd.close();
        }
    }
}
