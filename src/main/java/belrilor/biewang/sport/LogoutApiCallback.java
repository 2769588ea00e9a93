/*
 * Ignores every outcome of the device-token logout call sent by logout, so a failure there never
 * reaches the user or stops logout.
 */
package belrilor.biewang.sport;

import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.ResponseCallback;

final class LogoutApiCallback implements ResponseCallback {
	
	final Applicationc app;
	
	LogoutApiCallback(Applicationc app) {
		this.app = app;
	}
	
    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onException(Exception exception) {
    }

    @Override
    public final void onData(Object d) {
    }

    @Override
    public final void onApiError(ApiException error) {
    }
}
