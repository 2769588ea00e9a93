/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.easemob.EMCallBack;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Logs in, keeps the logged-in user's conversations (saved per user in the app's files folder),
 * sends messages through ChatRelay and announces what arrives with ordered broadcasts.
 */
public class EMChatManager {
    private static final EMChatManager INSTANCE = new EMChatManager();
    private final EMChatOptions options = new EMChatOptions();
    private final List<ConnectionListener> connectionListeners = new ArrayList<ConnectionListener>();
    String currentUser;
    private HashMap<String, EMConversation> conversations = new HashMap<String, EMConversation>();

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    public EMChatOptions getChatOptions() {
        return options;
    }

    private Context context() {
        return EMChat.getInstance().context;
    }

    /** Any user name with a password logs in; the outcome is reported on the main thread. */
    public void login(final String user, final String password, final EMCallBack callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (user == null || user.length() == 0 || password == null || password.length() == 0) {
                    callback.onError(-1, "empty user or password");
                } else {
                    synchronized (EMChatManager.this) {
                        currentUser = user;
                        HashMap<String, EMConversation> saved = (HashMap<String, EMConversation>) ChatRelay.read(store(user));
                        conversations = saved == null ? new HashMap<String, EMConversation>() : saved;
                    }
                    callback.onSuccess();
                    for (ConnectionListener listener : new ArrayList<ConnectionListener>(connectionListeners)) {
                        listener.onConnected();
                    }
                    deliver();
                }
            }
        });
    }

    public synchronized void logout() {
        currentUser = null;
        conversations = new HashMap<String, EMConversation>();
    }

    private static File store(String user) {
        return new File(ChatRelay.folder(), "chat-" + user + ".ser");
    }

    /** Saves the logged-in user's conversations. */
    synchronized void save() {
        if (currentUser != null) {
            ChatRelay.write(store(currentUser), conversations);
        }
    }

    /** Never null: an unknown id gets a new empty conversation. */
    public synchronized EMConversation getConversation(String username) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    /** Picks up what waits for this user first, then lists every conversation. */
    public Map<String, EMConversation> getAllConversations() {
        deliver();
        synchronized (this) {
            return new HashMap<String, EMConversation>(conversations);
        }
    }

    /** Any stored message of the logged-in user, or null. */
    public synchronized EMMessage getMessage(String msgId) {
        for (EMConversation conversation : conversations.values()) {
            EMMessage message = conversation.getMessage(msgId);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    public String getNewMessageBroadcastAction() {
        return "easemob.newmsg." + EMChatConfig.getInstance().APPKEY;
    }

    public String getAckMessageBroadcastAction() {
        return "easemob.ackmsg." + EMChatConfig.getInstance().APPKEY;
    }

    /** The listener hears the present state at once, then every change. */
    public void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
        if (currentUser != null) {
            listener.onConnected();
        } else {
            listener.onDisConnected("not logged in");
        }
    }

    /** Marks a received message read and tells its sender. */
    public void ackMessageRead(String from, String msgId) throws Exception {
        String reader = currentUser;
        if (reader == null) {
            throw new IllegalStateException("not logged in");
        }
        EMMessage message = getMessage(msgId);
        if (message != null) {
            message.isAcked = true;
            message.unread = false;
            save();
        }
        ChatRelay.post(from, new ChatRelay.Ack(reader, msgId));
    }

    /**
     * Uploads the file of a file body (the remote URL names the stored copy), hands the message to
     * the receiver (each member of a group but the sender) and sets its status.
     */
    public void sendMessage(final EMMessage message, final EMCallBack callback) {
        message.status = EMMessage.Status.INPROGRESS;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String sender = currentUser;
                try {
                    if (sender == null) {
                        throw new IllegalStateException("not logged in");
                    }
                    if (message.body instanceof FileMessageBody) {
                        FileMessageBody body = (FileMessageBody) message.body;
                        File file = new File(body.localUrl);
                        if (!file.isFile()) {
                            throw new IllegalStateException("no file " + body.localUrl);
                        }
                        body.remoteUrl = file.toURI().toString();
                        body.secret = Integer.toHexString(body.remoteUrl.hashCode());
                        callback.onProgress(100, null);
                    }
                    List<String> receivers = new ArrayList<String>();
                    if (message.chatType == EMMessage.ChatType.GroupChat) {
                        List<String> members = ChatRelay.groups().get(message.to);
                        if (members == null) {
                            throw new IllegalStateException("no group " + message.to);
                        }
                        receivers.addAll(members);
                        receivers.remove(sender);
                    } else {
                        receivers.add(message.to);
                    }
                    for (String receiver : receivers) {
                        ChatRelay.post(receiver, message.copyForReceiver());
                    }
                    message.progress = 100;
                    message.status = EMMessage.Status.SUCCESS;
                    save();
                    callback.onSuccess();
                } catch (Exception e) {
                    message.status = EMMessage.Status.FAIL;
                    save();
                    callback.onError(-1, e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Stores what waits in the logged-in user's mailbox and announces each message and each read
     * ack with an ordered broadcast ("from", "msgid").
     */
    void deliver() {
        String user = currentUser;
        Context context = context();
        if (user == null || context == null) {
            return;
        }
        List<Serializable> items = ChatRelay.take(user);
        Collections.sort(items, new java.util.Comparator<Serializable>() {
            @Override
            public int compare(Serializable a, Serializable b) {
                return a instanceof EMMessage && b instanceof EMMessage
                        ? Long.valueOf(((EMMessage) a).msgTime).compareTo(((EMMessage) b).msgTime) : 0;
            }
        });
        for (Serializable item : items) {
            Intent intent;
            if (item instanceof EMMessage) {
                EMMessage message = (EMMessage) item;
                getConversation(message.conversationId()).addMessage(message);
                intent = new Intent(getNewMessageBroadcastAction());
                intent.putExtra("from", message.from);
                intent.putExtra("msgid", message.msgId);
                intent.putExtra("type", message.type.ordinal());
            } else {
                ChatRelay.Ack ack = (ChatRelay.Ack) item;
                EMMessage message = getMessage(ack.msgId);
                if (message != null) {
                    message.isAcked = true;
                    save();
                }
                intent = new Intent(getAckMessageBroadcastAction());
                intent.putExtra("from", ack.reader);
                intent.putExtra("msgid", ack.msgId);
            }
            context.sendOrderedBroadcast(intent, null);
        }
    }
}
