/*
 * The same default handling for BaseActivity screens: an exception toasts the network-failure
 * string and logs the exception message, and an API error toasts and logs its detail. onEmpty and
 * onData are left for subclasses.
 */
package belrilor.biewang.sport;

import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.ResponseCallback;

public class ActivityApiCallback implements ResponseCallback {
	
	final BaseActivity activity;
	
	public ActivityApiCallback(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onEmpty() {
	}

	@Override
	public void onException(Exception exception) {
		this.activity.showError(
				this.activity.getString(R.string.error_network_failure),
				exception.getMessage());
	}

	@Override
	public void onData(Object result) {
	}

	@Override
	public void onApiError(ApiException error) {
		this.activity.showError(
				error.getDetail(),
				error.getDetail());
	}
}
