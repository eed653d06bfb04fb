package com.github.mzule.activityrouter.router;

import com.garleza.chattelmanager.activity.AddedDetailActivity;
import com.garleza.chattelmanager.activity.ChattelDetailActivity;
import com.garleza.chattelmanager.activity.ChattelManagerActivity;
import com.garleza.chattelmanager.activity.RegisterAddressActivity;

/**
 * Registers the chattel (movable asset) routes: the home menu's asset screen, the detail screens
 * opened from work circle records, and the register-address picker that material screens open.
 */
public final class RouterMapping_chattelmanager {
    public static final void map() {
        // The home menu 3050100 opens this key; the "cost_" prefix is kept as callers spell it.
        Routers.map("cost_act_chattel_manager", ChattelManagerActivity.class, null, null);
        Routers.map("chattelAddedDetail", AddedDetailActivity.class, null, null);
        Routers.map("chattelChattelDetail", ChattelDetailActivity.class, null, null);
        Routers.map("costRegisterAddress", RegisterAddressActivity.class, null, null);
    }
}
