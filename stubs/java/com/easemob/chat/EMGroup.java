/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final String groupId;
    private final List<String> members;

    EMGroup(String groupId, List<String> members) {
        this.groupId = groupId;
        this.members = new ArrayList<String>(members);
    }

    public String getGroupId() {
        return groupId;
    }

    /** User names of the members. */
    public List<String> getMembers() {
        return members;
    }
}
