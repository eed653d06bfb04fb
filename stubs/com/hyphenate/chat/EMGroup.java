// Stand-in for the Easemob chat SDK's EMGroup (com.hyphenate.chat): groups are kept on this device.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EMGroup {
    private final String groupId;
    private String groupName;
    private final String description;
    private final String owner;
    private final List<String> members;
    private boolean msgBlocked;

    EMGroup(String groupId, String groupName, String description, String owner, String[] members) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.members = new ArrayList<>(Arrays.asList(members));
    }

    public String getGroupId() {
        return groupId;
    }

    void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public boolean isMsgBlocked() {
        return msgBlocked;
    }

    void setMsgBlocked(boolean msgBlocked) {
        this.msgBlocked = msgBlocked;
    }
}
