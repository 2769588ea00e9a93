/*
 * Sends Weibo API requests with the stored access token and starts authorization through a web
 * dialog. clientId, appSecret and redirectUri are static and empty until set. process builds the
 * full URL, adds the token and sends the request by GET or POST. Error replies go to this
 * instance's SinaWeiboResponseParser. The authorization URL carries no scope parameter.
 */
package com.taldador.weibo;

import android.content.Context;

import com.taldador.net.AuthCallback;
import com.taldador.net.Authenticator;
import com.taldador.net.AuthDialog;
import com.taldador.net.ErrorParser;
import com.taldador.net.HttpMethod;
import com.taldador.net.HttpUtils;
import com.taldador.net.Request;
import com.taldador.net.RequestParams;
import com.taldador.net.ResultListener;

public final class SinaWeiboAuthenticator extends Authenticator {

    public static String clientId = "";
    public static String appSecret = "";
    public static String redirectUri = "";

    /**
     * Each authenticator has its own parser, which is given this authenticator as its owner.
     */
    private final ErrorParser responseParser = new SinaWeiboResponseParser(this);

    @Override
    public final String process(final Request request) {
        final String url = "https://api.weibo.com/2/" + request.getUrl();
        // getToken() must already return a token, normally the one set by SinaWeiboAuthListener.
        request.addParam("access_token", getToken().accessToken);
        if (request.getMethod() == HttpMethod.GET) {
            return HttpUtils.httpGet(url, request.getParams(), responseParser);
        } else if (request.getMethod() == HttpMethod.POST) {
            return HttpUtils.httpPost(url, request.getParams(), responseParser);
        }
        // Any method other than GET or POST sends nothing and returns null.
        return null;
    }


    public final void authorize(final Context context, final AuthCallback listener) {
        final SinaWeiboAuthListener dialogListener =
                new SinaWeiboAuthListener(this, listener);

        final RequestParams params = new RequestParams();
        params.put("client_id", clientId);
        params.put("redirect_uri", redirectUri);
        params.put("response_type", "token");
        params.put("display", "mobile");

        final String authUrl = HttpUtils.buildUrl(
                "https://api.weibo.com/oauth2/authorize", params);

        new AuthDialog(context, authUrl, dialogListener).show();
    }

    @Override
    public final void execute(final Context context, final Request request, final ResultListener l) {
        super.execute(context, request, l);
    }
}
