/*
 * Handles the initial conversation-list load for MessageCenterActivity. On data, markNeedReload
 * runs first. A non-empty list is then sorted with sortConversations and added to the adapter;
 * otherwise the empty view is set. Exceptions and API errors hide the loading indicator before the
 * base handling runs.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class MessageCenterLoadCallback extends ActivityApiCallback {
	final MessageCenterActivity messageCenterActivity;

	MessageCenterLoadCallback(MessageCenterActivity messageCenterActivity, BaseActivity context) {
		super(context);
		this.messageCenterActivity = messageCenterActivity;
	}

	@Override
	public void onException(Exception e) {
		this.messageCenterActivity.hideLoading();
		super.onException(e);
	}

	@Override
	public void onData(Object arg0) {
		List list = (List) arg0;
		// This runs even when the list is null or empty.
		MessageCenterActivity.markNeedReload(this.messageCenterActivity);
		if (list != null && list.size() > 0) {
			MessageCenterActivity.sortConversations(
this.messageCenterActivity, list);
			this.messageCenterActivity.adapter.addItems(list);
		} else {
			this.messageCenterActivity.listView.setEmptyView(this.messageCenterActivity.emptyView);
		}
		// The adapter is attached on both branches, so an empty adapter lets the list show its
		// empty view. Loading is hidden after that.
		this.messageCenterActivity.listView.setAdapter(this.messageCenterActivity.adapter);
		this.messageCenterActivity.hideLoading();
	}

	@Override
	public void onApiError(ApiException arg0) {
		this.messageCenterActivity.hideLoading();
		super.onApiError(arg0);
	}

}
