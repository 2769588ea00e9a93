/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The messages with one user or in one group, oldest first. The whole history is kept and saved;
 * getAllMessages() is the window shown, the newest PAGE at first, grown by loadMore...FromDB.
 */
public class EMConversation implements Serializable {
    private static final long serialVersionUID = 1L;
    static final int PAGE = 20;

    private final String userName;
    boolean group;
    final ArrayList<EMMessage> history = new ArrayList<EMMessage>();
    private transient ArrayList<EMMessage> window;

    EMConversation(String userName) {
        this.userName = userName;
    }

    private List<EMMessage> window() {
        if (window == null) {
            window = new ArrayList<EMMessage>(history.subList(Math.max(0, history.size() - PAGE), history.size()));
        }
        return window;
    }

    /** Saved while no other thread changes it. */
    private synchronized void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        out.defaultWriteObject();
    }

    public String getUserName() {
        return userName;
    }

    public boolean isGroup() {
        return group;
    }

    /** The loaded messages; the list object stays the same, so an adapter holding it sees changes. */
    public synchronized List<EMMessage> getAllMessages() {
        return window();
    }

    public synchronized EMMessage getMessage(String msgId) {
        for (EMMessage message : history) {
            if (message.msgId.equals(msgId)) {
                return message;
            }
        }
        return null;
    }

    public synchronized EMMessage getLastMessage() {
        return history.isEmpty() ? null : history.get(history.size() - 1);
    }

    public synchronized int getMsgCount() {
        return history.size();
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : history) {
            if (message.unread) {
                count++;
            }
        }
        return count;
    }

    public void resetUnreadMsgCount() {
        boolean changed = false;
        synchronized (this) {
            for (EMMessage message : history) {
                changed |= message.unread;
                message.unread = false;
            }
        }
        if (changed) {
            EMChatManager.getInstance().save();
        }
    }

    /** Adds a message (kept in time order) and saves the conversation. */
    public void addMessage(EMMessage message) {
        synchronized (this) {
            if (getMessage(message.msgId) != null) {
                return;
            }
            if (message.chatType == EMMessage.ChatType.GroupChat) {
                group = true;
            }
            List<EMMessage> shown = window();
            int at = history.size();
            while (at > 0 && history.get(at - 1).msgTime > message.msgTime) {
                at--;
            }
            history.add(at, message);
            int w = shown.size();
            while (w > 0 && shown.get(w - 1).msgTime > message.msgTime) {
                w--;
            }
            shown.add(w, message);
        }
        EMChatManager.getInstance().save();
    }

    public void removeMessage(String msgId) {
        synchronized (this) {
            EMMessage message = getMessage(msgId);
            if (message == null) {
                return;
            }
            history.remove(message);
            window().remove(message);
        }
        EMChatManager.getInstance().save();
    }

    /** Up to count messages older than startMsgId, oldest first; they are put in front of the loaded list. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int count) {
        EMMessage start = getMessage(startMsgId);
        List<EMMessage> older = new ArrayList<EMMessage>();
        if (start == null) {
            return older;
        }
        int end = history.indexOf(start);
        older.addAll(history.subList(Math.max(0, end - count), end));
        window().addAll(0, older);
        return older;
    }

    public List<EMMessage> loadMoreGroupMsgFromDB(String startMsgId, int count) {
        return loadMoreMsgFromDB(startMsgId, count);
    }
}
