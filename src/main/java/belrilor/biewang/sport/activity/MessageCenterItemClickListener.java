/*
 * Opens a chat when a conversation row in MessageCenterActivity is tapped. Taps that
 * StorageUtil.isDoubleClick reports as double clicks are ignored, and a null row item does
 * nothing. A contact whose username equals the logged-in user's id as a string gets a "cannot chat
 * with yourself" toast instead. Both chat branches start ChatActivity under request code 3077,
 * delivered back to the activity's onActivityResult.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;

import java.util.Iterator;

import belrilor.biewang.sport.model.ChatContact;
import belrilor.biewang.sport.utils.StorageUtil;

final class MessageCenterItemClickListener implements OnItemClickListener {
	final MessageCenterActivity messageCenterActivity;

	MessageCenterItemClickListener(MessageCenterActivity messageCenterActivity) {
		this.messageCenterActivity = messageCenterActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (!StorageUtil.isDoubleClick()) {
			ChatContact contact = (ChatContact) ((Adapter) parent.getAdapter()).getItem(position);
			if (contact != null) {
				if (!contact.username
.equals(this.messageCenterActivity.app.userProfile.id.toString())) {
					// a known group id opens a group chat, anything else a single chat
					boolean flag = false;
					// The loop checks every group known to EMGroupManager and does not stop at a
					// match. flag only ever turns true, so repeated ids change nothing.
					Iterator<EMGroup> iterator = EMGroupManager.getInstance().getAllGroups().iterator();
					do {
						if (iterator.hasNext()) {
							EMGroup emGroup = iterator.next();
							if (emGroup.getGroupId().equals(contact.username
)) {
								flag = true;
							}
						} else {
							break;
						}
					} while (true);
					Class localClass;
					if (flag) {
						localClass = ChatActivity.class;
						// A group chat sends chatType 2 and only the id. The single chat below
						// sends chatType 1 and the whole ChatContact under "instance".
						this.messageCenterActivity.startActivityForResult(
								(new Intent(this.messageCenterActivity.getSelf(), localClass)).putExtra("chatType", 2).putExtra("id", contact.username
),
								3077);
					} else {
						localClass = ChatActivity.class;
						this.messageCenterActivity.startActivityForResult(
								(new Intent(this.messageCenterActivity.getSelf(), localClass)).putExtra("chatType", 1).putExtra("instance", contact),
								3077);
					}
				} else {
					this.messageCenterActivity.showToast("不能和自己聊天");
				}
			}
		}
	}

}
