package belrilor.biewang.sport.activity;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

import java.util.Comparator;

import belrilor.biewang.sport.model.ChatContact;

final class ConversationTimeComparator implements Comparator<ChatContact> {
	final MessageCenterActivity messageCenterActivity;

	ConversationTimeComparator(MessageCenterActivity messageCenterActivity) {
		this.messageCenterActivity = messageCenterActivity;
	}

	// newest last message first
	private static int compareByLastMessage(ChatContact lOne, ChatContact lTwo) {
		try {
			// Any exception while looking up either conversation or its last message returns -1,
			// so lOne sorts first.
			EMConversation conversation = EMChatManager.getInstance().getConversation(lOne.username);
			EMConversation conversation1 = EMChatManager.getInstance().getConversation(lTwo.username)
;
			EMMessage emMessage = conversation1.getLastMessage();
			EMMessage emMessage1 = conversation.getLastMessage();
			// lTwo's time is on the left side. Example: lOne at 100 and lTwo at 200 returns 1, so
			// lOne moves after lTwo.
			if (emMessage.getMsgTime() == emMessage1.getMsgTime()) {
				return 0;
			}
			if (emMessage.getMsgTime() > emMessage1.getMsgTime()) {
				return 1;
			} else {
				return -1;
			}
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public int compare(ChatContact lOne, ChatContact lTwo) {
		return compareByLastMessage(lOne, lTwo);
	}

}
