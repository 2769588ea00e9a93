/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The line to the chat server, which the app's backend stand-in plays: its address is the app's
 * base URL setting (system property sport.api.url, read as BaseApi.buildUrl reads it) and its
 * calls are the chat/ ones there (login, send, ack, receive, upload, groups). Messages travel as
 * JSON. Also keeps the device's own files (the saved conversations of each user).
 */
final class ChatRelay {

    /** The server answered with an error. */
    static final class Refused extends IOException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private ChatRelay() {
    }

    // ---- the device's files ----

    static File folder() {
        File dir = new File(EMChat.getInstance().context.getFilesDir(), "easemob");
        dir.mkdirs();
        return dir;
    }

    /** Where the files of the user's received messages go. */
    static File userFolder(String user) {
        File dir = new File(folder(), user);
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

    // ---- the server ----

    private static String base() {
        return System.getProperty("sport.api.url", "https://api.example/rest/");
    }

    /** Posts the form (name, value, ...) to chat/&lt;call&gt;/ and returns the reply's data (null for none). */
    private static Object call(String call, String... form) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(form[i]).append('=').append(URLEncoder.encode(form[i + 1] == null ? "" : form[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base() + "chat/" + call + "/").openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        OutputStream out = connection.getOutputStream();
        out.write(body.toString().getBytes("UTF-8"));
        out.close();
        String text = new String(readAll(connection.getInputStream()), "UTF-8");
        connection.disconnect();
        try {
            JSONObject reply = new JSONObject(text);
            if (reply.optInt("error_code") != 0) {
                throw new Refused(reply.optInt("error_code"), reply.optString("error_message"));
            }
            return reply.isNull("data") ? null : reply.get("data");
        } catch (JSONException e) {
            throw new IOException("bad reply from the chat server: " + text);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0;) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
        }
    }

    /** Returns the token the later calls carry. */
    static String login(String user, String password) throws IOException {
        return (String) call("login", "user", user, "password", password);
    }

    static void send(String user, String token, EMMessage message) throws IOException {
        call("send", "user", user, "token", token, "message", toJson(message).toString());
    }

    static void ack(String user, String token, String to, String msgId) throws IOException {
        call("ack", "user", user, "token", token, "to", to, "msg_id", msgId);
    }

    /** What waits in the user's mailbox: {"kind": "message"|"ack", "item": ...}, oldest first. */
    static JSONArray receive(String user, String token) throws IOException {
        // Messages come only when this is polled, whereas the Easemob SDK keeps a connection open
        // and gets them pushed.
        return (JSONArray) call("receive", "user", user, "token", token);
    }

    /** Uploads the body's file and sets its remote URL and secret. */
    static void upload(String user, String token, FileMessageBody body) throws IOException {
        File file = new File(body.localUrl);
        if (!file.isFile()) {
            throw new IOException("no file " + body.localUrl);
        }
        String data = android.util.Base64.encodeToString(readAll(new FileInputStream(file)), android.util.Base64.NO_WRAP);
        JSONObject reply = (JSONObject) call("upload", "user", user, "token", token, "name", file.getName(), "data", data);
        body.remoteUrl = reply.optString("url");
        body.secret = reply.optString("secret");
    }

    /** Fetches a message file (sending its secret) into the given file. */
    static void download(String url, String secret, File target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("share-secret", secret);
        byte[] bytes = readAll(connection.getInputStream());
        connection.disconnect();
        OutputStream out = new FileOutputStream(target);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
    }

    /** The groups the user belongs to: {"group_id", "members"}. */
    static JSONArray groups(String user, String token) throws IOException {
        return (JSONArray) call("groups", "user", user, "token", token);
    }

    /** One group, or null for an unknown id. */
    static JSONObject group(String user, String token, String groupId) throws IOException {
        return (JSONObject) call("group", "user", user, "token", token, "group_id", groupId);
    }

    // ---- messages as JSON ----

    static JSONObject toJson(EMMessage message) {
        try {
            JSONObject body = new JSONObject();
            if (message.body instanceof TextMessageBody) {
                body.put("text", ((TextMessageBody) message.body).getMessage());
            } else if (message.body instanceof LocationMessageBody) {
                LocationMessageBody location = (LocationMessageBody) message.body;
                body.put("address", location.getAddress());
                body.put("latitude", location.getLatitude());
                body.put("longitude", location.getLongitude());
            } else if (message.body instanceof FileMessageBody) {
                FileMessageBody file = (FileMessageBody) message.body;
                body.put("file_name", file.fileName);
                body.put("url", file.remoteUrl);
                body.put("secret", file.secret);
                if (file instanceof VoiceMessageBody) {
                    body.put("length", ((VoiceMessageBody) file).getLength());
                }
            }
            JSONObject json = new JSONObject();
            json.put("msg_id", message.msgId);
            json.put("type", message.type.name());
            json.put("chat_type", message.chatType.name());
            json.put("from", message.from);
            json.put("to", message.to);
            json.put("time", message.msgTime);
            json.put("body", body);
            return json;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A received message. A file body gets a local path in the receiver's folder (not yet
     * fetched); the file comes later through HttpFileManager.
     */
    static EMMessage fromJson(JSONObject json, String receiver) {
        EMMessage message = new EMMessage(EMMessage.Type.valueOf(json.optString("type")));
        message.direct = EMMessage.Direct.RECEIVE;
        message.status = EMMessage.Status.SUCCESS;
        message.msgId = json.optString("msg_id");
        message.chatType = EMMessage.ChatType.valueOf(json.optString("chat_type"));
        message.from = json.optString("from");
        message.to = json.optString("to");
        message.msgTime = json.optLong("time");
        message.unread = true;
        JSONObject body = json.optJSONObject("body");
        switch (message.type) {
            case TXT:
                message.body = new TextMessageBody(body.optString("text"));
                break;
            case LOCATION:
                message.body = new LocationMessageBody(body.optString("address"), body.optDouble("latitude"),
                        body.optDouble("longitude"));
                break;
            default:
                File local = new File(userFolder(receiver), remoteName(body.optString("url")));
                FileMessageBody file = message.type == EMMessage.Type.IMAGE ? new ImageMessageBody(local)
                        : message.type == EMMessage.Type.VOICE ? new VoiceMessageBody(local, body.optInt("length"))
                        : new VideoMessageBody(local);
                file.fileName = body.optString("file_name");
                file.remoteUrl = body.optString("url");
                file.secret = body.optString("secret");
                message.body = file;
                break;
        }
        return message;
    }

    static String remoteName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
