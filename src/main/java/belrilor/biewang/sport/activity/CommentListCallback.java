/*
 * Fills the profile screen's list from a loaded list of items and shows bottomBar only when that
 * list is null or empty. The loading indicator is cleared on success, exception and API error
 * alike.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class CommentListCallback extends ActivityApiCallback {
	final UserProfileActivity2 activity;

	CommentListCallback(final UserProfileActivity2 activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onException(Exception e) {
		activity.hideLoading();
		super.onException(e);
	}

	@Override
	public void onData(Object data) {
		List items = (List) data;
		if (items != null && items.size() > 0) {
			activity.bottomBar.setVisibility(View.GONE);
			// Items are appended to whatever the adapter already holds, not swapped in.
			activity.adapter.addItems(items);
		} else {
			activity.bottomBar.setVisibility(View.VISIBLE);
		}
		// The adapter is attached after every load, even when nothing was added.
		activity.listView.setAdapter(activity.adapter);
		activity.hideLoading();
	}

	@Override
	public void onApiError(ApiException error) {
		activity.hideLoading();
		super.onApiError(error);
	}
}
