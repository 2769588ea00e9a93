/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.List;

public class EMGroupManager {
    private static final EMGroupManager INSTANCE = new EMGroupManager();

    public static EMGroupManager getInstance() {
        return INSTANCE;
    }

    /** The stand-in keeps no groups of its own: a group chat is addressed by its id alone. */
    public List getGroupsFromServer() throws EaseMobException {
        if (EMChatManager.getInstance().currentUser == null) {
            throw new EaseMobException("not logged in");
        }
        return new ArrayList();
    }
}
