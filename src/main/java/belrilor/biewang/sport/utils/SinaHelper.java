/*
 * Persists and parses Sina Weibo account data. The token round-trips through an SnsDao record
 * keyed by user id and "sina". createSinaClient sets the authenticator's static app key and
 * redirect URI, and parseUserInfo reads the users/show reply.
 */
package belrilor.biewang.sport.utils;

import belrilor.biewang.sport.Applicationc;
import belrilor.biewang.sport.data.SnsDao;
import belrilor.biewang.sport.model.Notification;

import com.taldador.net.AccessToken;
import com.taldador.weibo.SinaWeiboAuthenticator;

import org.json.JSONObject;

public final class SinaHelper {
	public static AccessToken getSinaToken(Applicationc application) {
		SnsDao snsDao = application.dbHelper.snsDao;
		Notification note = snsDao.findAccount(application.dbHelper.openDatabase(application),
				application.userProfile.id, "sina");
		// Body, timestamp and link map to the token, expiry and scope, where the scope is the uid
		// saved by saveSinaToken; with no record the result is null.
		if (note != null) {
			AccessToken token = new AccessToken("sina_weibo_token");
			token.accessToken = note.body;
			token.expiresAt = note.timestamp;
			token.scope = note.link; //uid
			return token;
		}
		return null;
	}

	public static SinaWeiboAuthenticator createSinaClient() {
		SinaWeiboAuthenticator.clientId = "YOUR_SINA_APP_KEY";
		SinaWeiboAuthenticator.redirectUri = "http://www.sina.com";
		SinaWeiboAuthenticator sina = new SinaWeiboAuthenticator();
		return sina;
	}
	
	public static UserInfo parseUserInfo(String jsonObject) {
		try {
			UserInfo userInfo = new UserInfo();
			JSONObject object = new JSONObject(jsonObject);
			// Unlike the Renren reply, this one is a single object and the id is read as a string;
			// any missing key makes the method return null.
			userInfo.uid = object.getString("id");
			userInfo.name = object.getString("name");
			userInfo.avatarUrl = object.getString("profile_image_url");
			return userInfo;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void saveSinaToken(Applicationc context, AccessToken token) {
		if (token != null) {
			Notification note = Notification.create(context.userProfile.id, "sina", token.scope, token.accessToken, token.expiresAt);
			SnsDao snsDao = context.dbHelper.snsDao;
			snsDao.saveAccount(context.dbHelper.openDatabase(context), note);
		}
	}
}
