package belrilor.biewang.sport.activity;

import com.taldador.net.d;
import com.taldador.net.k;
import com.taldador.net.m;

import belrilor.biewang.sport.utils.RenrenHelper;

/**
 * Reacts to the Renren sign-in result. Every outcome except the token path finishes the activity.
 */
final class RenrenAuthCallback
  implements k
{
  final UserFromRenrenActivity activity;

  RenrenAuthCallback(UserFromRenrenActivity paramUserFromRenrenActivity)
  {
    this.activity = paramUserFromRenrenActivity;
  }

  @Override
  public final void a(m paramOAuthException)
  {
    this.activity.showError(paramOAuthException.b, "Renren error: " + paramOAuthException.a);
    this.activity.finish();
  }

  @Override
  public final void a()
  {
    this.activity.showToastRes(2131362043);
    this.activity.finish();
  }

  @Override
  public final void a(d paramAccessToken)
  {
    this.activity.hideLoading();
    this.activity.showToastRes(2131362044);
    // The token is kept on the activity because the user-info step later writes the Renren uid
    // into it.
    this.activity.accessToken = paramAccessToken;
    // The next step, handled by userInfoListener, links the Renren uid and loads friends.
    RenrenHelper.fetchRenrenUser(this.activity.getSelf(), this.activity.renren, this.activity.userInfoListener);
  }

  @Override
  public final void a(Exception paramException)
  {
    this.activity.showError(this.activity.getString(2131362039), paramException.getMessage());
    this.activity.finish();
  }
}
