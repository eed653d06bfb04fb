// Stand-in for EaseUI's EaseAtMessageHelper (com.hyphenate.easeui.model): keeps the users picked to
// be @-mentioned and the groups where the current user was mentioned.
package com.hyphenate.easeui.model;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();
    private static final String[] AT_ALL = {"@所有人", "@all"};

    private final List<String> toAtUserList = new ArrayList<>();
    private final Set<String> atMeGroups = new HashSet<>();

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    /**
     * Whether the content still mentions one of the picked users ("@name").
     */
    public synchronized boolean containsAtUsername(String content) {
        if (content == null) return false;
        for (String username : toAtUserList) {
            if (content.contains("@" + username)) return true;
        }
        return false;
    }

    public boolean containsAtAll(String content) {
        if (content == null) return false;
        for (String all : AT_ALL) {
            if (content.contains(all)) return true;
        }
        return false;
    }

    /**
     * The picked users the content still mentions, or null if none.
     */
    public synchronized List<String> getAtMessageUsernames(String content) {
        List<String> list = null;
        for (String username : toAtUserList) {
            if (content != null && content.contains("@" + username)) {
                if (list == null) list = new ArrayList<>();
                list.add(username);
            }
        }
        return list;
    }

    public JSONArray atListToJsonArray(List<String> atList) {
        JSONArray array = new JSONArray();
        if (atList != null) {
            for (String username : atList) {
                array.put(username);
            }
        }
        return array;
    }

    public synchronized void removeAtMeGroup(String groupId) {
        atMeGroups.remove(groupId);
    }

    public synchronized void cleanToAtUserList() {
        toAtUserList.clear();
    }
}
