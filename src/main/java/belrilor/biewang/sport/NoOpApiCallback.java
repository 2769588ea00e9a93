/*
 * Discards every outcome of the device-token registration sent after login, so that call's result
 * and failures are never acted on.
 */
package belrilor.biewang.sport;

import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.ResponseCallback;

final class NoOpApiCallback implements ResponseCallback {

	final Applicationc app;
	
	NoOpApiCallback(Applicationc app) {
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
