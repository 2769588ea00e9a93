/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import java.io.Serializable;
import java.util.UUID;

/**
 * One chat message: kept in its conversation and saved with it.
 */
public class EMMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public enum ChatType { Chat, GroupChat }

    public Direct direct;
    public Status status = Status.CREATE;
    public boolean isAcked;
    public int progress;

    final Type type;
    MessageBody body;
    long msgTime;
    String msgId;
    String from;
    String to;
    ChatType chatType = ChatType.Chat;
    boolean unread;

    EMMessage(Type type) {
        this.type = type;
    }

    /** A message from the logged-in user, to be given a receiver and a body. */
    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type);
        message.direct = Direct.SEND;
        message.from = EMChatManager.getInstance().currentUser;
        message.msgTime = System.currentTimeMillis();
        message.msgId = UUID.randomUUID().toString();
        return message;
    }

    public void addBody(MessageBody body) {
        this.body = body;
    }

    /** The receiver: a user name, or the group id for a group chat. */
    public void setReceipt(String to) {
        this.to = to;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Type getType() {
        return type;
    }

    public MessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    /** The chat this message belongs to, seen from its owner: the group, or the other user. */
    String conversationId() {
        if (chatType == ChatType.GroupChat) {
            return to;
        }
        return direct == Direct.SEND ? to : from;
    }

    @Override
    public int hashCode() {
        return msgId == null ? 0 : msgId.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EMMessage && msgId != null && msgId.equals(((EMMessage) o).msgId);
    }
}
