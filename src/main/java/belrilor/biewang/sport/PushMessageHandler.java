package belrilor.biewang.sport;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

import belrilor.biewang.sport.data.LocalDataStore;

/**
 * Keeps each push as a row of the local "message" table, as MessageHelperListActivity and
 * FriendRecommendationListActivity read it (id, fr, ta, data, time, type, flag 0 = unread), then
 * lets the push service show its notification. The push's custom text is
 * {"type","fr","ta","data","time"}.
 */
final class PushMessageHandler extends UmengMessageHandler {

	final Applicationc app;

	PushMessageHandler(Applicationc app) {
		this.app = app;
	}

	@Override
	public void dealWithNotificationMessage(Context context, UMessage msg) {
		try {
			JSONObject row = new JSONObject(msg.custom);
			SQLiteDatabase db = LocalDataStore.openDatabase(app);
			try {
				db.execSQL("INSERT INTO message (fr, ta, data, time, type, flag) VALUES (?, ?, ?, ?, ?, ?)",
						new Object[] { row.getInt("fr"), row.getInt("ta"), row.getJSONObject("data").toString(),
								row.getString("time"), row.getString("type"), 0 });
			} finally {
				db.close();
			}
		} catch (JSONException e) {
			return;
		}
		super.dealWithNotificationMessage(context, msg);
	}
}
