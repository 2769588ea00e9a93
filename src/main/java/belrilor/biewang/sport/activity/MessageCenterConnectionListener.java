/*
 * Mirrors the chat connection state in MessageCenterActivity. headerView is hidden on connect or
 * reconnect. On an ordinary disconnect it is shown, with a "cannot reach the chat server" message
 * in emptyText. The connecting and reconnecting callbacks do nothing.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import com.easemob.chat.ConnectionListener;

import belrilor.biewang.sport.Applicationc;

final class MessageCenterConnectionListener implements ConnectionListener {
	final MessageCenterActivity messageCenterActivity;

	MessageCenterConnectionListener(MessageCenterActivity messageCenterActivity) {
		this.messageCenterActivity = messageCenterActivity;
	}

	@Override
	public void onConnected() {
		this.messageCenterActivity.headerView.setVisibility(View.GONE);
	}

	@Override
	public void onConnecting(String s) {

	}

	@Override
	public void onDisConnected(String s) {
		String st1 = "连接不到聊天服务器";
		// "conflict": the account was logged in on another device
		if (s != null && s.contains("conflict")) {
			st1 = "账号异地登录";
			// A conflict shows an "account logged in elsewhere" toast, then logs out of chat, and
			// does not show headerView.
			this.messageCenterActivity.showToast(st1);
			Applicationc.logoutChat();
		} else {
			this.messageCenterActivity.headerView.setVisibility(View.VISIBLE);
			this.messageCenterActivity.emptyText.setText(st1);
		}

	}

	@Override
	public void onReConnected() {
		this.messageCenterActivity.headerView.setVisibility(View.GONE);
	}

	@Override
	public void onReConnecting() {

	}

}
