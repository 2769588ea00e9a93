/*
 * Reads, saves and fetches Renren account data for the signed-in user. The token lives in an
 * SnsDao record keyed by user id and "renren". createRenrenClient configures the authenticator,
 * fetchRenrenUser asks for uid, name and headurl, and parseUserInfo turns that reply into a
 * UserInfo.
 */
package belrilor.biewang.sport.utils;

import belrilor.biewang.sport.Applicationc;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.data.SnsDao;
import belrilor.biewang.sport.model.Notification;

import com.taldador.net.AccessToken;
import com.taldador.net.Request;
import com.taldador.net.ResultListener;
import com.taldador.renren.RenrenAuthenticator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RenrenHelper {
	public static AccessToken getRenrenToken(Applicationc application) {
		SnsDao snsDao = application.dbHelper.snsDao;
		Notification note = snsDao.findAccount(application.dbHelper.openDatabase(application),
				application.userProfile.id, "renren");
		// The record's body, timestamp and link become the token, expiry and scope, so the scope
		// carries the uid that saveRenrenToken stored; with no record the result is null.
		if (note != null) {
			AccessToken token = new AccessToken("renren_token");
			token.accessToken = note.body;
			token.expiresAt = note.timestamp;
			token.scope = note.link; // uid
			return token;
		}
		return null;
	}

	public static RenrenAuthenticator createRenrenClient() {
		// These are static class settings, so they apply to every RenrenAuthenticator, and they
		// are set before the instance is made.
		RenrenAuthenticator.clientId = "YOUR_RENREN_API_KEY";
		RenrenAuthenticator.appSecret = "YOUR_RENREN_APP_SECRET";
		RenrenAuthenticator.scopes = new String[]{"status_update"};
		RenrenAuthenticator renren = new RenrenAuthenticator();
		return renren;
	}

	public static UserInfo parseUserInfo(String jsonArray) {
		try {
			UserInfo userInfo = new UserInfo();
			JSONArray array = new JSONArray(jsonArray);
			// Only the first array element is read. An empty array, a missing key or a non-integer
			// uid lands in the catch and yields null. Example:
			// [{"uid":42,"name":"A","headurl":"h"}] gives uid "42".
			JSONObject object = array.getJSONObject(0);
			userInfo.uid = String.valueOf(object.getInt("uid"));
			userInfo.name = object.getString("name");
			userInfo.avatarUrl = object.getString("headurl");
			return userInfo;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void saveRenrenToken(Applicationc context, AccessToken token) {
		// A null token is ignored and nothing is written.
		if (token != null) {
			Notification note = Notification.create(context.userProfile.id, "renren", token.scope, token.accessToken, token.expiresAt);
			SnsDao snsDao = context.dbHelper.snsDao;
			snsDao.saveAccount(context.dbHelper.openDatabase(context), note);
		}
	}
	
	public static void fetchRenrenUser(BaseActivity activity, RenrenAuthenticator client, ResultListener listener) {
		Request r = new Request();
		r.addParam("method", "users.getInfo");
		r.addParam("v", "1.0");
		r.addParam("format", "JSON");
		// These are exactly the keys parseUserInfo reads.
		r.addParam("fields", "uid,name,headurl");
		client.execute(activity, r, listener);
	}
}
