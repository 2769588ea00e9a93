/*
 * Replaces the message center rows with a refreshed set. A non-empty list is sorted with
 * sortConversations before it is added; otherwise the empty view is set. An empty response ends
 * the list's refresh state before the base onEmpty runs.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class MessageCenterRefreshCallback extends ActivityApiCallback {
	final MessageCenterActivity messageCenterActivity;

	MessageCenterRefreshCallback(MessageCenterActivity messageCenterActivity, BaseActivity context) {
		super(context);
		this.messageCenterActivity = messageCenterActivity;
	}

	@Override
	public void onEmpty() {
		this.messageCenterActivity.listView.onRefreshComplete();
		super.onEmpty();
	}

	@Override
	public void onData(Object data) {
		List list = (List) data;
		// Clearing happens before the null check, so a null or empty result leaves no rows.
		this.messageCenterActivity.adapter.clear();
		if (list != null && list.size() > 0) {
			MessageCenterActivity.sortConversations(
this.messageCenterActivity, list);
			this.messageCenterActivity.adapter.addItems(list);
		} else {
			this.messageCenterActivity.listView.setEmptyView(this.messageCenterActivity.emptyView);
		}
	}

}
