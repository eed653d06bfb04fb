// Stand-in for the Easemob chat SDK's EMGroupManager (com.hyphenate.chat): the chat server cannot be
// had here, so the groups created on this device, or by the backend through serverCreateGroup, are the ones
// "the server" knows.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class EMGroupManager {

    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    private static final AtomicLong SEQUENCE = new AtomicLong(System.currentTimeMillis());

    private final EMClient client;
    private final Map<String, EMGroup> groups = new HashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public synchronized EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason,
                                            EMGroupOptions option) throws HyphenateException {
        String owner = client.getCurrentUser();
        if (owner == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        EMGroup group = new EMGroup(String.valueOf(SEQUENCE.incrementAndGet()), groupName, desc, owner, allMembers);
        groups.put(group.getGroupId(), group);
        return group;
    }

    /** The chat server's side: the backend makes a group for owner with these members (IM account names). */
    public synchronized EMGroup serverCreateGroup(String owner, String groupName, String desc, String[] members) {
        EMGroup group = new EMGroup(String.valueOf(SEQUENCE.incrementAndGet()), groupName, desc, owner, members);
        groups.put(group.getGroupId(), group);
        return group;
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    public EMGroup changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        EMGroup group = getGroupFromServer(groupId);
        group.setGroupName(changedGroupName);
        return group;
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        EMGroup group = getGroup(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " does not exist");
        }
        return group;
    }

    /**
     * Answers at once, on the caller's thread.
     */
    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callBack) {
        EMGroup group;
        try {
            group = getGroupFromServer(groupId);
        } catch (HyphenateException e) {
            callBack.onError(e.getErrorCode(), e.getMessage());
            return;
        }
        callBack.onSuccess(group);
    }

    public void blockGroupMessage(String groupId) throws HyphenateException {
        getGroupFromServer(groupId).setMsgBlocked(true);
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        getGroupFromServer(groupId).setMsgBlocked(false);
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }
}
