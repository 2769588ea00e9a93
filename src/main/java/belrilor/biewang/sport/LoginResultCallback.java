/*
 * Bridges the login API call from login2 to the caller's ResultCallback. Data applies the login
 * result to the application and then reports success, while exceptions and API errors report
 * failure. An empty response reports nothing, so the caller then gets neither callback.
 */
package belrilor.biewang.sport;

import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.LoginResult;
import belrilor.biewang.sport.request.ResponseCallback;

final class LoginResultCallback implements ResponseCallback {
	
	final Applicationc app;
    private final ResultCallback callback;

    LoginResultCallback(Applicationc app, ResultCallback callback) {
    	
    	this.app = app;
        this.callback = callback;
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onException(Exception exception) {
        if (this.callback != null) {
            callback.onFailure();
        }
    }

    @Override
    public final void onData(Object data) {
    
        LoginResult result = (LoginResult)data;
        this.app.contactList = null;
        // Applied before onSuccess, so the caller already sees a filled profile and set auth.
        this.app.applyLoginResult(result);

        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public final void onApiError(ApiException error) {
    	
        if (callback != null) {
            callback.onFailure();
        }
    }
}
