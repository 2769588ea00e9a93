/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The chat server's part: the mailbox of each user (messages and read acks waiting to be picked
 * up at the next login or refresh) and the chat groups with their members. Kept in files under
 * the app's files folder, so any account on this device reaches any other.
 */
final class ChatRelay {

    /** A read ack waiting for the sender of the message. */
    static final class Ack implements Serializable {
        private static final long serialVersionUID = 1L;
        final String reader;
        final String msgId;

        Ack(String reader, String msgId) {
            this.reader = reader;
            this.msgId = msgId;
        }
    }

    private ChatRelay() {
    }

    static File folder() {
        File dir = new File(EMChat.getInstance().context.getFilesDir(), "easemob");
        dir.mkdirs();
        return dir;
    }

    static synchronized Object read(File file) {
        if (!file.exists()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    static synchronized void write(File file, Object value) {
        try {
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
            try {
                out.writeObject(value);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot save " + file, e);
        }
    }

    private static File inbox(String user) {
        return new File(folder(), "inbox-" + user + ".ser");
    }

    /** Leaves a message or an Ack in the user's mailbox. */
    static synchronized void post(String user, Serializable item) {
        ArrayList<Serializable> items = (ArrayList<Serializable>) read(inbox(user));
        if (items == null) {
            items = new ArrayList<Serializable>();
        }
        items.add(item);
        write(inbox(user), items);
    }

    /** Empties the user's mailbox, returning what was in it. */
    static synchronized List<Serializable> take(String user) {
        ArrayList<Serializable> items = (ArrayList<Serializable>) read(inbox(user));
        inbox(user).delete();
        return items == null ? new ArrayList<Serializable>() : items;
    }

    static synchronized HashMap<String, ArrayList<String>> groups() {
        HashMap<String, ArrayList<String>> groups = (HashMap<String, ArrayList<String>>) read(new File(folder(), "groups.ser"));
        return groups == null ? new HashMap<String, ArrayList<String>>() : groups;
    }
}
