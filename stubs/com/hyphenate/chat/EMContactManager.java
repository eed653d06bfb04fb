// Stand-in for the Easemob chat SDK's EMContactManager (com.hyphenate.chat): the black list is kept
// on this device.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EMContactManager {
    private final Set<String> blackList = new LinkedHashSet<>();

    public synchronized void addUserToBlackList(String username, boolean both) {
        blackList.add(username);
    }

    public synchronized void removeUserFromBlackList(String username) {
        blackList.remove(username);
    }

    public synchronized List<String> getBlackListFromServer() {
        return new ArrayList<>(blackList);
    }
}
