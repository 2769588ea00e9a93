/*
 * Pull-to-refresh on the message center list calls reloadConversations on the activity. Load-more
 * does nothing, so this list is never paged.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class MessageCenterPagingListener implements RefreshListener {
	final MessageCenterActivity messageCenterActivity;

	MessageCenterPagingListener(MessageCenterActivity messageCenterActivity) {
		this.messageCenterActivity = messageCenterActivity;
	}

	@Override
	public void onRefresh() {
		this.messageCenterActivity.reloadConversations();
	}

	@Override
	public void onLoadMore() {

	}

}
