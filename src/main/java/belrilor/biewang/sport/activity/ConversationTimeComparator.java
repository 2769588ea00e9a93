/*
 * Orders chat contacts by the time of the last message in each contact's chat-library
 * conversation. compare delegates to compareByLastMessage, which reads both times directly. If any
 * lookup throws, it falls back to lastMessageTime for each contact separately, so one missing
 * conversation does not spoil the other contact's time.
 */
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
			// A contact whose conversation or last message cannot be looked up sorts after
			// those that have one.
			EMConversation conversation = EMChatManager.getInstance().getConversation(lOne.username);
			EMConversation conversation1 = EMChatManager.getInstance().getConversation(lTwo.username)
;
			EMMessage emMessage = conversation1.getLastMessage();
			EMMessage emMessage1 = conversation.getLastMessage();
			if (emMessage.getMsgTime() == emMessage1.getMsgTime()) {
				return 0;
			}
			// Returning 1 when the second contact's message is newer moves the first contact
			// later. For example, lOne at 100 and lTwo at 200 gives 1, so lTwo sorts first.
			if (emMessage.getMsgTime() > emMessage1.getMsgTime()) {
				return 1;
			} else {
				return -1;
			}
		} catch (Exception e) {
			long tOne = lastMessageTime(lOne);
			long tTwo = lastMessageTime(lTwo);
			// Same ordering as the try block. Two contacts that both lack a conversation are both
			// at Long.MIN_VALUE and compare as 0.
			return tTwo == tOne ? 0 : (tTwo > tOne ? 1 : -1);
		}
	}

	/**
	 * Long.MIN_VALUE is at or below every real timestamp, so a contact without a message never
	 * compares as newer than one with a message.
	 */
	private static long lastMessageTime(ChatContact contact) {
		try {
			return EMChatManager.getInstance().getConversation(contact.username).getLastMessage().getMsgTime();
		} catch (Exception e) {
			return Long.MIN_VALUE;
		}
	}

	@Override
	public int compare(ChatContact lOne, ChatContact lTwo) {
		return compareByLastMessage(lOne, lTwo);
	}

}
