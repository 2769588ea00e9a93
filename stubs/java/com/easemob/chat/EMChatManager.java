/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.easemob.EMCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Logs in to the chat server (ChatRelay), keeps the logged-in user's conversations (saved per user
 * in the app's files folder), sends messages through the server and, on login and on each look at
 * all conversations, picks up what the server kept for this user, announcing each message and
 * each read ack with an ordered broadcast. Server calls run on background threads; what the app
 * sees changes on the main thread.
 */
public class EMChatManager {
    private static final EMChatManager INSTANCE = new EMChatManager();
    private final EMChatOptions options = new EMChatOptions();
    private final List<ConnectionListener> connectionListeners = new ArrayList<ConnectionListener>();
    private final Handler main = new Handler(Looper.getMainLooper());
    String currentUser;
    private String token;
    private boolean connected;
    /** Counts the logins; only the latest one takes effect. */
    private int attempts;
    HashMap<String, EMConversation> conversations = new HashMap<String, EMConversation>();

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    public EMChatOptions getChatOptions() {
        return options;
    }

    private Context context() {
        return EMChat.getInstance().context;
    }

    /**
     * Logs in on a background thread; the callback hears the outcome there, the connection
     * listeners on the main thread. Another user's session and conversations are dropped at once;
     * the same user keeps the conversations held.
     */
    public void login(final String user, final String password, final EMCallBack callback) {
        final boolean same;
        final int attempt;
        synchronized (this) {
            attempt = ++attempts;
            same = user != null && user.equals(currentUser);
            if (!same) {
                logout();
            }
            token = null;
            connected = false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String session;
                try {
                    if (user == null || user.length() == 0 || password == null || password.length() == 0) {
                        throw new ChatRelay.Refused(-1, "empty user or password");
                    }
                    session = ChatRelay.login(user, password);
                } catch (Exception e) {
                    callback.onError(e instanceof ChatRelay.Refused ? ((ChatRelay.Refused) e).code : -1, e.getMessage());
                    disconnected(e.getMessage(), null);
                    return;
                }
                synchronized (EMChatManager.this) {
                    if (attempt != attempts) {
                        return;
                    }
                    currentUser = user;
                    token = session;
                    if (!same) {
                        HashMap<String, EMConversation> saved = (HashMap<String, EMConversation>) ChatRelay.read(store(user));
                        conversations = saved == null ? new HashMap<String, EMConversation>() : saved;
                    }
                }
                callback.onSuccess();
                reconnected(false, session);
                deliver();
            }
        }).start();
    }

    public synchronized void logout() {
        currentUser = null;
        token = null;
        connected = false;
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

    /** Every conversation held; also asks the server for what waits for this user (it comes by broadcast). */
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

    /** The listener hears the present state at once, then every change (on the main thread). */
    public void addConnectionListener(ConnectionListener listener) {
        synchronized (connectionListeners) {
            connectionListeners.add(listener);
        }
        if (connected) {
            listener.onConnected();
        } else {
            listener.onDisConnected(currentUser == null ? "not logged in" : "disconnected");
        }
    }

    public void removeConnectionListener(ConnectionListener listener) {
        synchronized (connectionListeners) {
            connectionListeners.remove(listener);
        }
    }

    private List<ConnectionListener> listeners() {
        synchronized (connectionListeners) {
            return new ArrayList<ConnectionListener>(connectionListeners);
        }
    }

    /**
     * The server answered a call of the given session: tells the listeners when the line was down
     * before (or at login). Answers to an earlier session are not news.
     */
    private void reconnected(boolean again, String session) {
        synchronized (this) {
            if (connected || session == null || !session.equals(token)) {
                return;
            }
            connected = true;
        }
        final boolean after = again;
        main.post(new Runnable() {
            @Override
            public void run() {
                for (ConnectionListener listener : listeners()) {
                    if (after) {
                        listener.onReConnected();
                    } else {
                        listener.onConnected();
                    }
                }
            }
        });
    }

    /** The server could not be reached (in the given session, null at login) or refused the login. */
    private void disconnected(final String reason, String session) {
        synchronized (this) {
            if (session != null && !session.equals(token)) {
                return;
            }
            connected = false;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (ConnectionListener listener : listeners()) {
                    listener.onDisConnected(reason);
                }
            }
        });
    }

    /** Marks a received message read and tells its sender (through the server, in the background). */
    public void ackMessageRead(final String from, final String msgId) throws Exception {
        final String reader;
        final String session;
        synchronized (this) {
            reader = currentUser;
            session = token;
        }
        if (reader == null) {
            throw new IllegalStateException("not logged in");
        }
        EMMessage message = getMessage(msgId);
        if (message != null) {
            message.isAcked = true;
            message.unread = false;
            save();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ChatRelay.ack(reader, session, from, msgId);
                } catch (Exception e) {
                    disconnected(e.getMessage(), session);
                }
            }
        }).start();
    }

    /**
     * Uploads the file of a file body, hands the message to the server (which keeps it for the
     * receiver, or each member of a group but the sender) and sets its status; the callback hears
     * the outcome on the background thread.
     */
    public void sendMessage(final EMMessage message, final EMCallBack callback) {
        message.status = EMMessage.Status.INPROGRESS;
        final String sender;
        final String session;
        synchronized (this) {
            sender = currentUser;
            session = token;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (sender == null) {
                        throw new IllegalStateException("not logged in");
                    }
                    message.from = sender;
                    if (message.body instanceof FileMessageBody) {
                        ChatRelay.upload(sender, session, (FileMessageBody) message.body);
                        message.progress = 100;
                        callback.onProgress(100, null);
                    }
                    ChatRelay.send(sender, session, message);
                    message.progress = 100;
                    message.status = EMMessage.Status.SUCCESS;
                    save();
                    callback.onSuccess();
                } catch (Exception e) {
                    if (!(e instanceof ChatRelay.Refused) && sender != null) {
                        disconnected(e.getMessage(), session);
                    }
                    message.status = EMMessage.Status.FAIL;
                    save();
                    callback.onError(e instanceof ChatRelay.Refused ? ((ChatRelay.Refused) e).code : -1, e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Picks up what the server kept for the logged-in user: fetches the thumbnail of each picture
     * and the file of each voice message, then (on the main thread) stores the messages and
     * announces each message and each read ack with an ordered broadcast ("from", "msgid").
     */
    void deliver() {
        final String user;
        final String session;
        synchronized (this) {
            user = currentUser;
            session = token;
        }
        if (user == null || context() == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONArray items;
                try {
                    items = ChatRelay.receive(user, session);
                } catch (Exception e) {
                    disconnected(e.getMessage(), session);
                    return;
                }
                reconnected(true, session);
                final List<Object> arrived = new ArrayList<Object>();
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.optJSONObject(i);
                    if ("message".equals(item.optString("kind"))) {
                        EMMessage message = ChatRelay.fromJson(item.optJSONObject("item"), user);
                        fetchFiles(message);
                        arrived.add(message);
                    } else {
                        arrived.add(item.optJSONObject("item"));
                    }
                }
                if (arrived.isEmpty()) {
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        announce(user, arrived);
                    }
                });
            }
        }).start();
    }

    /** The thumbnail of a picture ("th" + its name, beside where the picture goes) and a voice message's file. */
    private static void fetchFiles(EMMessage message) {
        try {
            if (message.body instanceof ImageMessageBody) {
                ImageMessageBody body = (ImageMessageBody) message.body;
                File local = new File(body.localUrl);
                ChatRelay.download(body.remoteUrl, body.secret, new File(local.getParentFile(), "th" + local.getName()));
            } else if (message.body instanceof VoiceMessageBody) {
                VoiceMessageBody body = (VoiceMessageBody) message.body;
                ChatRelay.download(body.remoteUrl, body.secret, new File(body.localUrl));
            }
        } catch (Exception e) {
            // shown as a picture that failed; a voice message without its file does not play
        }
    }

    private void announce(String user, List<Object> arrived) {
        if (!user.equals(currentUser)) {
            return;
        }
        List<Intent> intents = new ArrayList<Intent>();
        for (Object item : arrived) {
            Intent intent;
            if (item instanceof EMMessage) {
                EMMessage message = (EMMessage) item;
                getConversation(message.conversationId()).addMessage(message);
                intent = new Intent(getNewMessageBroadcastAction());
                intent.putExtra("from", message.from);
                intent.putExtra("msgid", message.msgId);
                intent.putExtra("type", message.type.ordinal());
            } else {
                JSONObject ack = (JSONObject) item;
                EMMessage message = getMessage(ack.optString("msg_id"));
                if (message != null) {
                    message.isAcked = true;
                    save();
                }
                intent = new Intent(getAckMessageBroadcastAction());
                intent.putExtra("from", ack.optString("reader"));
                intent.putExtra("msgid", ack.optString("msg_id"));
            }
            intents.add(intent);
        }
        broadcast(intents, 0);
    }

    /** One ordered broadcast after the other, as the system delivers them. */
    private void broadcast(final List<Intent> intents, final int next) {
        if (next >= intents.size()) {
            return;
        }
        context().sendOrderedBroadcast(intents.get(next), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcast(intents, next + 1);
            }
        }, main, 0, null, null);
    }

    /** Token of the logged-in user's session, for the group calls. */
    synchronized String token() {
        return token;
    }
}
