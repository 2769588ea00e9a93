/*
 * Handles the Renren user lookup. A readable result puts the uid into the stored token, sends it
 * to the server under user/renren/, saves the token locally and loads the friends list. An
 * unreadable result, an exception or an OAuth error shows a message and closes the screen.
 */
package belrilor.biewang.sport.activity;

import com.taldador.net.OAuthException;
import com.taldador.net.ResultListener;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.PlainRequest;
import belrilor.biewang.sport.request.UserApi;
import belrilor.biewang.sport.utils.RenrenHelper;
import belrilor.biewang.sport.utils.UserInfo;

final class RenrenTokenCallback
  implements ResultListener
{
  final UserFromRenrenActivity activity;

  RenrenTokenCallback(UserFromRenrenActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onException(Exception exception)
  {
    this.activity.showError(this.activity.getString(R.string.request_failure), exception.getMessage());
    this.activity.finish();
  }

  @Override
  public final void onOAuthError(OAuthException exception)
  {
    this.activity.showError(exception.errorDescription, "Renren error: " + exception.error);
    this.activity.finish();
  }

  @Override
  public final void onResult(String result)
  {
    UserInfo userInfo = RenrenHelper.parseUserInfo(result);
    if (userInfo != null)
    {
      this.activity.token.userId = userInfo.uid;
      Map map = new HashMap();
      map.put("value", this.activity.token.userId);
      // No callback is given, so nothing in this class reacts to the server's reply.
      new PlainRequest(this.activity.app.services.user, UserApi.buildUrl("user/renren/"), map, null).execute();
      RenrenHelper.saveRenrenToken(this.activity.app, this.activity.token);
      this.activity.loadFriends();
      return;
    }
    // This is reached when parseUserInfo returns null.
    this.activity.showToast(R.string.request_failure);
    this.activity.finish();
  }
}
