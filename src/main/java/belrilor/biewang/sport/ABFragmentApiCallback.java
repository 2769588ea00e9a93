/*
 * Default API handler for ABBaseFragment screens: a network exception shows the network-failure
 * string and logs the exception message, and an API error shows and logs its detail. Empty and
 * data results do nothing unless a subclass overrides them.
 */
package belrilor.biewang.sport;

import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.ResponseCallback;

public class ABFragmentApiCallback implements ResponseCallback {
	
	final ABBaseFragment activity;
	
	public ABFragmentApiCallback(ABBaseFragment activity) {
		this.activity = activity;
	}
	
	@Override
	public void onEmpty() {
	}

	@Override
	public void onException(Exception exception) {
		// The fragment may have been detached before the response arrived, leaving no activity to
		// show the error on.
		if (this.activity.getBaseActivity() == null) {
			return;
		}
		this.activity.getBaseActivity().showError(
				this.activity.getString(R.string.error_network_failure),
				exception.getMessage());
	}

	@Override
	public void onData(Object result) {
	}

	@Override
	public void onApiError(ApiException error) {
		if (this.activity.getBaseActivity() == null) {
			return;
		}
		this.activity.getBaseActivity().showError(
				error.getDetail(),
				error.getDetail());
	}
}
