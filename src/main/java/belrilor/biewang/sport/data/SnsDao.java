/*
 * Stores and reads linked social-service accounts in the sns table and writes user rows into the
 * user table. Each static method works on a database passed in and closes it at the end, so one
 * connection serves one call. Account data travels in Notification objects: type carries the app
 * id, title the service id, link the service user id, body the token and timestamp the expiry.
 */
package belrilor.biewang.sport.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.Collection;
import java.util.Iterator;

import belrilor.biewang.sport.model.Contact;
import belrilor.biewang.sport.model.Notification;

public final class SnsDao {

    /**
     * 查找已经登录的SNS账号信息。
     * @param sd 数据库访问对象
     * @param appType 本地应用账号的ID
     * @param snsId 第三方账号系统编号
     * @return 第三方账号信息，系统自动关闭数据库
     */
    public static Notification findAccount(
        SQLiteDatabase sd, int appType, String snsId) {
        Notification item = null;
        Cursor cur = sd.query("sns", null, "uid = ? AND sns_id = ?",
                              new String[] {
                                  String.valueOf(appType),
                                  snsId },
                              null, null, null);
        if (cur.moveToFirst()) {
            // Columns are read by index in table order, 2 as sns_uid, 3 as sns_token and 4 as
            // sns_expires, and only the first matching row is used.
            String uid = cur.getString(2);
            String token = cur.getString(3);
            String expires = cur.getString(4);
            // No row, or a row with any empty field, gives null; Long.valueOf throws on an expiry
            // that is not a whole number.
            if (!TextUtils.isEmpty(uid) &&
                !TextUtils.isEmpty(token) &&
                !TextUtils.isEmpty(expires)) {
                item = Notification.create(appType, snsId, uid, token,
                                             Long.valueOf(expires));
            }
        }
        cur.close();
        sd.close();
        return item;
    }

    public static void saveUsers(SQLiteDatabase sd, Collection users) {
        // All users are written in one transaction. An exception skips setTransactionSuccessful,
        // so the whole batch rolls back, and the exception is printed, not thrown.
        sd.beginTransaction();
        try {
            Iterator i = users.iterator();
            while (i.hasNext()) {
                Contact u = (Contact)i.next();
                // INSERT OR REPLACE on the id primary key overwrites any user row that already has
                // the same id.
                sd.execSQL("INSERT OR REPLACE INTO user VALUES(?, ?, ?)",
                           new String[] {
                               String.valueOf(u.id),
                               u.name,
                               u.face });
            }
            sd.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        sd.endTransaction();
        sd.close();
    }

    /**
     * Counts rows with the same app id and service id, then inserts when there are none and
     * otherwise updates every matching row.
     */
    public static void saveAccount(SQLiteDatabase sd, Notification balance) {
        String uid = String.valueOf(balance.type);

        String[] whereArgs = new String[] {
            uid,
            balance.title };
        Cursor cur = sd.rawQuery("SELECT COUNT(*) FROM sns WHERE uid = ? AND sns_id = ?", whereArgs);

        int rows = 0;
        if (cur.moveToFirst()) {
            rows = cur.getInt(0);
        }
        cur.close();
        ContentValues input = new ContentValues();
        input.put("uid", balance.type);
        input.put("sns_id", balance.title);
        input.put("sns_uid", balance.link);
        input.put("sns_token", balance.body);
        // findAccount later parses this column back with Long.valueOf, so it has to hold a whole
        // number.
        input.put("sns_expires", balance.timestamp);
        if (rows == 0) {
            sd.insert("sns", null, input);
        }
        else {
            sd.update("sns", input, "uid = ? AND sns_id = ?", whereArgs);
        }
        sd.close();
    }
}
