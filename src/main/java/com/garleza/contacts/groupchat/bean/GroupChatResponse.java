/*
 * Gson model of the group-creation reply: a uri plus a nested data object holding the new group's
 * ID.
 */
package com.garleza.contacts.groupchat.bean;

import com.google.gson.annotations.SerializedName;

public class GroupChatResponse {
    @SerializedName("uri")
    public String uri;
    @SerializedName("data")
    public GroupChatData data;

    public static class GroupChatData {
        /**
         * Mapped from the JSON key "groupid", which is all lower case, onto the camel-case field.
         */
        @SerializedName("groupid")
        public String groupId;
    }
}
