/*
 * Builds an OAuthException from an error response. errorCode takes the numeric code passed in.
 * error takes the body's error_code, errorDescription takes its error text, and errorType takes
 * its request field, with "" used for any missing key.
 */
package com.taldador.weibo;

import com.taldador.net.ErrorParser;
import com.taldador.net.OAuthException;

import org.json.JSONObject;

final class SinaWeiboResponseParser implements ErrorParser {

    final SinaWeiboAuthenticator owner;

    SinaWeiboResponseParser(final SinaWeiboAuthenticator owner) {
        this.owner = owner;
    }

    @Override
    public final OAuthException parse(final String response, final int errorCode) {
        final OAuthException error = new OAuthException();
        error.errorCode = String.valueOf(errorCode);
        try {
            final JSONObject obj = new JSONObject(response);
            error.error = obj.optString("error_code", "");
            error.errorDescription = obj.optString("error", "");
            error.errorType = obj.optString("request", "");
        } catch (Exception e) {
        }
        return error;
    }

}
