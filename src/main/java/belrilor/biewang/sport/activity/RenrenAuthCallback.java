/*
 * Reacts to the Renren sign-in. onStart, onOAuthError and onException each show a message and
 * close the screen. On success, the token is kept on the activity and the Renren user is fetched
 * next.
 */
package belrilor.biewang.sport.activity;

import com.taldador.net.AccessToken;
import com.taldador.net.AuthCallback;
import com.taldador.net.OAuthException;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.RenrenHelper;

final class RenrenAuthCallback
  implements AuthCallback
{
  final UserFromRenrenActivity activity;

  RenrenAuthCallback(UserFromRenrenActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onOAuthError(OAuthException exception)
  {
    // The second argument puts the prefix "Renren error: " in front of the OAuth error code.
    this.activity.showError(exception.errorDescription, "Renren error: " + exception.error);
    this.activity.finish();
  }

  @Override
  public final void onStart()
  {
    this.activity.showToast(R.string.renren_auth_cancel);
    this.activity.finish();
  }

  @Override
  public final void onSuccess(AccessToken token)
  {
    this.activity.hideLoading();
    this.activity.showToast(R.string.renren_auth_success);
    // The token is stored before the fetch so that later steps can read it from the activity.
    this.activity.token = token;
    // The next step, handled by authorizeCallback, links the Renren uid and loads friends.
    RenrenHelper.fetchRenrenUser(this.activity.getSelf(), this.activity.authenticator, this.activity.authorizeCallback);
  }

  @Override
  public final void onException(Exception exception)
  {
    this.activity.showError(this.activity.getString(R.string.request_failure), exception.getMessage());
    this.activity.finish();
  }
}
