/*
 * Builds an OAuthException from an error response. errorCode takes the numeric code passed in, and
 * error and errorDescription take the body's error and error_description fields, with "" used for
 * a missing key.
 */
package com.taldador.renren;

import com.taldador.net.ErrorParser;
import com.taldador.net.OAuthException;

import org.json.JSONObject;

final class RenrenResponseParser implements ErrorParser {

    @Override
    public final OAuthException parse(final String response, final int errorCode) {
        final OAuthException error = new OAuthException();
        error.errorCode = String.valueOf(errorCode);
        try {
            final JSONObject obj = new JSONObject(response);
            error.error = obj.optString("error", "");
            error.errorDescription = obj.optString("error_description", "");
        } catch (Exception e) {
        }
        return error;
    }

}
