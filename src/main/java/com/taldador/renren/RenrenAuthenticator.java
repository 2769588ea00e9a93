/*
 * Signs Renren API calls with the app secret and sends them to one REST endpoint, and starts
 * authorization through a web dialog. The static clientId, appSecret, redirectUri and scopes must
 * be set before use. authorize hands the dialog outcome to RenrenAuthListener, which stores the
 * token that process later reads.
 */
package com.taldador.renren;

import android.content.Context;
import android.text.TextUtils;

import com.taldador.net.AuthCallback;
import com.taldador.net.Authenticator;
import com.taldador.net.AuthDialog;
import com.taldador.net.ErrorParser;
import com.taldador.net.HttpUtils;
import com.taldador.net.OAuthException;
import com.taldador.net.Request;
import com.taldador.net.RequestParams;
import com.taldador.net.ResultListener;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public final class RenrenAuthenticator extends Authenticator {

    public static String clientId = "";
    public static String appSecret = "";
    public static String redirectUri = "http://graph.renren.com/oauth/login_success.html";
    public static String[] scopes = null;
    
    private static final ErrorParser responseParser = new RenrenResponseParser();

    /**
     * Returns an exception only when the body is a JSON object that has both error_code and
     * error_msg. getString throws when a key is missing, so a normal result or a body that is not
     * an object gives null.
     */
    private static OAuthException parseError(final String json) {
        OAuthException error = null;
        try {
            error = new OAuthException();
            final JSONObject obj = new JSONObject(json);
            error.error = obj.getString("error_code");
            error.errorDescription = obj.getString("error_msg");
            error.errorUri = json;
            error.errorCode = "200";
        } catch (Exception e) {
            error = null;
        }
        return error;
    }

    @Override
    public final String process(final Request request) {
        // The token is added before signing so that it is covered by the signature. getToken()
        // must already return a token, normally the one stored by RenrenAuthListener.
        request.addParam("access_token", getToken().accessToken);
        
        final RequestParams params = request.getParams();
        final String secret = appSecret;
        final int size = params.size();
        final ArrayList<String> list = new ArrayList<String>(size);
        
        // Signature: MD5 of the sorted "name=value" pairs followed by the app secret
        for (int i = 0; i < size; ++i) {
            list.add(params.getName(i) + "=" + params.getValueAt(i));
        }
        // Sorting the whole "name=value" strings orders them by name. For example, b=2 and a=1
        // join to "a=1b=2" before the secret is appended, so the order in which parameters were
        // added does not matter.
        Collections.sort(list);
        
        final StringBuilder temp = new StringBuilder(TextUtils.join("", list));
        temp.append(secret);
        
        // sig is added only after hashing, so it is not part of its own input.
        request.addParam("sig", HttpUtils.hexDigest(temp.toString(), "MD5"));
        
        final String json = HttpUtils.httpPost("http://api.renren.com/restserver.do",
                request.getParams(), responseParser);
        // A successful HTTP reply can still carry a Renren error in its body, and it is checked
        // here.
        final OAuthException error = parseError(json);
        if (error != null) {
            // sneakyThrow never returns; the throw keyword is only for flow analysis. Callers
            // receive the OAuthException unchecked, even though process declares no exceptions.
            throw sneakyThrow(error);
        }
        return json;
    }
    
    /**
     * Builds a token-response authorization URL and shows it in a dialog. Scopes are joined with
     * spaces, so {"read_user","publish_feed"} becomes "read_user publish_feed". The scope
     * parameter is left out when scopes is null or empty.
     */
    public final void authorize(final Context context, final AuthCallback listener) {
        final RenrenAuthListener dialogListener = new RenrenAuthListener(this, listener);

        final RequestParams params = new RequestParams();
        params.put("client_id", clientId);
        params.put("redirect_uri", redirectUri);
        params.put("response_type", "token");
        params.put("display", "mobile");
        if (scopes != null && scopes.length > 0) {
            params.put("scope", TextUtils.join(" ", scopes));
        }

        final String authUrl = HttpUtils.buildUrl(
                "https://graph.renren.com/oauth/authorize", params);

        new AuthDialog(context, authUrl, dialogListener).show();
    }

    @Override
    public final void execute(final Context context, final Request request, final ResultListener l) {
        super.execute(context, request, l);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
