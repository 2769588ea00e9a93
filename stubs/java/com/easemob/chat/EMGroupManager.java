/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups live on the chat server (ChatRelay); getGroupsFromServer keeps those the logged-in user
 * belongs to, which getAllGroups then lists. The server calls block the calling thread.
 */
public class EMGroupManager {
    private static final EMGroupManager INSTANCE = new EMGroupManager();
    private volatile List<EMGroup> joined = new ArrayList<EMGroup>();

    public static EMGroupManager getInstance() {
        return INSTANCE;
    }

    private static String user() throws EaseMobException {
        String user = EMChatManager.getInstance().currentUser;
        if (user == null) {
            throw new EaseMobException("not logged in");
        }
        return user;
    }

    private static EMGroup group(JSONObject json) {
        List<String> members = new ArrayList<String>();
        JSONArray names = json.optJSONArray("members");
        for (int i = 0; names != null && i < names.length(); i++) {
            members.add(names.optString(i));
        }
        return new EMGroup(json.optString("group_id"), members);
    }

    public List<EMGroup> getGroupsFromServer() throws EaseMobException {
        String user = user();
        JSONArray groups;
        try {
            groups = ChatRelay.groups(user, EMChatManager.getInstance().token());
        } catch (Exception e) {
            throw new EaseMobException(e.getMessage());
        }
        List<EMGroup> mine = new ArrayList<EMGroup>();
        for (int i = 0; i < groups.length(); i++) {
            mine.add(group(groups.optJSONObject(i)));
        }
        joined = mine;
        return new ArrayList<EMGroup>(mine);
    }

    /** The groups found by the last getGroupsFromServer. */
    public List<EMGroup> getAllGroups() {
        return new ArrayList<EMGroup>(joined);
    }

    /** Null for an unknown group id. */
    public EMGroup getGroupFromServer(String groupId) throws EaseMobException {
        String user = user();
        try {
            JSONObject group = ChatRelay.group(user, EMChatManager.getInstance().token(), groupId);
            return group == null ? null : group(group);
        } catch (Exception e) {
            throw new EaseMobException(e.getMessage());
        }
    }
}
