/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Groups live with ChatRelay (the server side); getGroupsFromServer keeps those the logged-in user
 * belongs to, which getAllGroups then lists.
 */
public class EMGroupManager {
    private static final EMGroupManager INSTANCE = new EMGroupManager();
    private List<EMGroup> joined = new ArrayList<EMGroup>();

    public static EMGroupManager getInstance() {
        return INSTANCE;
    }

    public List<EMGroup> getGroupsFromServer() throws EaseMobException {
        String user = EMChatManager.getInstance().currentUser;
        if (user == null) {
            throw new EaseMobException("not logged in");
        }
        List<EMGroup> mine = new ArrayList<EMGroup>();
        for (Map.Entry<String, ArrayList<String>> group : ChatRelay.groups().entrySet()) {
            if (group.getValue().contains(user)) {
                mine.add(new EMGroup(group.getKey(), group.getValue()));
            }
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
        if (EMChatManager.getInstance().currentUser == null) {
            throw new EaseMobException("not logged in");
        }
        ArrayList<String> members = ChatRelay.groups().get(groupId);
        return members == null ? null : new EMGroup(groupId, members);
    }
}
