// Stand-in for the chat service's server (Easemob): chat logins, the mailbox of each chat user, chat groups and the files of chat messages.
package stubserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chat user names are the users' ids. A login gives a chat token that later calls carry
 * ("user", "token"). A sent message (JSON text in "message") is kept in "chat_messages" and left in
 * the mailbox ("chat_mailbox") of its receiver, or of each member of its group but the sender;
 * "chat/receive/" hands a user's mailbox over and empties it. Read acks travel the same way.
 * Groups are the teams' chat groups (team/activate_team_chatgroup/): the creator and the approved
 * members. Uploaded files are served back at /files/ (with a secret, which the
 * downloads send and nothing checks).
 */
final class ChatHandlers {

    private ChatHandlers() {
    }

    static void register(StubServer s) {
        s.route("chat/login/", ChatHandlers::login);
        s.route("chat/send/", ChatHandlers::send);
        s.route("chat/ack/", ChatHandlers::ack);
        s.route("chat/receive/", ChatHandlers::receive);
        s.route("chat/upload/", ChatHandlers::upload);
        s.route("chat/groups/", ChatHandlers::groups);
        s.route("chat/group/", ChatHandlers::group);
    }

    static Object login(Req r) {
        JSONObject user = r.store.user(AccountHandlers.parse(r.s("user")));
        if (user == null || r.s("password").isEmpty()) {
            throw new ApiError(2001, "聊天账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        r.store.removeWhere("chat_sessions", "user", r.s("user"));
        r.store.insert("chat_sessions", Store.o("user", r.s("user"), "token", token));
        return token;
    }

    /** The chat user of the call. */
    static String caller(Req r) {
        if (r.s("token").isEmpty() || r.store.first("chat_sessions", "user", r.s("user"), "token", r.s("token")) == null) {
            throw new ApiError(2002, "未登录聊天服务器");
        }
        return r.s("user");
    }

    static Object send(Req r) throws JSONException {
        String sender = caller(r);
        JSONObject message = new JSONObject(r.s("message"));
        if (!sender.equals(message.optString("from"))) {
            throw new ApiError(2003, "发送者不符");
        }
        List<String> receivers = new ArrayList<String>();
        String to = message.optString("to");
        if ("GroupChat".equals(message.optString("chat_type"))) {
            List<String> members = members(r.store, to);
            if (members == null) {
                throw new ApiError(2004, "群组不存在");
            }
            if (!members.contains(sender)) {
                throw new ApiError(2005, "不是该群组的成员");
            }
            receivers.addAll(members);
            receivers.remove(sender);
        } else {
            if (r.store.user(AccountHandlers.parse(to)) == null) {
                throw new ApiError(2006, "聊天对象不存在");
            }
            receivers.add(to);
        }
        r.store.insert("chat_messages", Store.copy(message));
        for (String receiver : receivers) {
            r.store.insert("chat_mailbox", Store.o("owner", receiver, "kind", "message", "item", Store.copy(message)));
        }
        return null;
    }

    static Object ack(Req r) {
        String reader = caller(r);
        r.store.insert("chat_mailbox", Store.o("owner", r.s("to"), "kind", "ack",
                "item", Store.o("reader", reader, "msg_id", r.s("msg_id"))));
        return null;
    }

    static Object receive(Req r) {
        String user = caller(r);
        JSONArray items = new JSONArray();
        List<JSONObject> rows = r.store.where("chat_mailbox", "owner", user);
        for (JSONObject row : rows) {
            items.put(Store.o("kind", row.optString("kind"), "item", row.optJSONObject("item")));
        }
        r.store.all("chat_mailbox").removeAll(rows);
        return items;
    }

    static Object upload(Req r) {
        String user = caller(r);
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(r.s("data").replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            throw new ApiError(2007, "文件数据无法识别");
        }
        String fileName = r.s("name").replaceAll("[^A-Za-z0-9_.-]", "_");
        JSONObject row = r.store.insert("chat_files", Store.o("owner", user,
                "secret", UUID.randomUUID().toString().replace("-", "")));
        String name = "chat_" + row.optInt("id") + "_" + fileName;
        Store.set(row, "name", name);
        r.store.files.put(name, bytes);
        return Store.o("url", r.store.base + "files/" + name, "secret", row.optString("secret"));
    }

    static Object groups(Req r) {
        String user = caller(r);
        JSONArray result = new JSONArray();
        for (JSONObject team : r.store.all("teams")) {
            String id = team.optString("chat_group");
            List<String> members = id.isEmpty() ? null : members(r.store, id);
            if (members != null && members.contains(user)) {
                result.put(Store.o("group_id", id, "members", new JSONArray(members)));
            }
        }
        return result;
    }

    /** One group, or no data for an unknown id. */
    static Object group(Req r) {
        caller(r);
        List<String> members = members(r.store, r.s("group_id"));
        return members == null ? null : Store.o("group_id", r.s("group_id"), "members", new JSONArray(members));
    }

    /** The chat user names of a team group: the creator, then the approved members; null for no group. */
    static List<String> members(Store store, String groupId) {
        JSONObject team = groupId.isEmpty() ? null : store.first("teams", "chat_group", groupId);
        if (team == null) {
            return null;
        }
        List<String> members = new ArrayList<String>();
        members.add(String.valueOf(team.optInt("creator_id")));
        for (JSONObject row : TeamHandlers.approved(store, team)) {
            JSONObject archive = store.get("sportsmen", row.optInt("archive_id"));
            String id = archive == null ? null : String.valueOf(archive.optInt("user_id"));
            if (id != null && !members.contains(id)) {
                members.add(id);
            }
        }
        return members;
    }
}
