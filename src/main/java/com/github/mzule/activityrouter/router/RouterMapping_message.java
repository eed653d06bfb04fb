package com.github.mzule.activityrouter.router;

import com.garleza.message.activity.CloudSecretaryActivity;
import com.garleza.message.activity.InviteColleaguesActivity;
import com.garleza.message.activity.ScanAutoLoginPcActivity;
import com.garleza.message.conversation.MessageFragment;
import com.garleza.message.chat.ChatActivity;
import com.garleza.message.form.FormActivity;
import com.garleza.message.form.FormApproveDetailActivity;
import com.garleza.message.friend.activity.MessageFriendDetailActivity;
import com.garleza.message.friend.activity.SearchFriendActivity;

/**
 * Registers the message module's routes. One target is a fragment rather than an activity.
 */
public final class RouterMapping_message {
    public static final void map() {
        Routers.map("msgCloudSecertary", CloudSecretaryActivity.class, null, null);
        Routers.map("msgInviteColleagues", InviteColleaguesActivity.class, null, null);
        Routers.map("scanAutologinPc", ScanAutoLoginPcActivity.class, null, null);
        // Chat and the message fragment are registered under "contacts" prefixed names even though
        // they live in the message module.
        Routers.map("contactsChat", ChatActivity.class, null, null);
        Routers.map("qdDefH5Form", FormActivity.class, null, null);
        Routers.map("formApproveDetail", FormApproveDetailActivity.class, null, null);
        Routers.map("msgFriendDetail", MessageFriendDetailActivity.class, null, null);
        Routers.map("msgSearchFriend", SearchFriendActivity.class, null, null);
        // The target is a Fragment class. How Routers handles a fragment route is up to its own
        // code, not this mapping.
        Routers.map("contactsFrgHome", MessageFragment.class, null, null);
    }
}
