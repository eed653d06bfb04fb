/*
 * Opens the detail screen for a chattel record chosen by its numeric type. Types 160001 and 160002
 * go to AddedDetailActivity with a fixed menu id and the type itself. Types 160003 to 160007 each
 * map to a menu id for ChattelDetailActivity, and any other type opens nothing.
 */
package com.garleza.chattelmanager;

import android.content.Context;

import com.garleza.chattelmanager.activity.AddedDetailActivity;
import com.garleza.chattelmanager.activity.ChattelDetailActivity;

/**
 * <p>
 * 动产-动产详情入口
 */

public class ChattelDetailLauncher {

    /**
     * 跳转动产详情页
     * @param type 类型
     * @param id 动产id
     */
    public static void launchChattelDetail(Context context, int type, String id) {
        // Zero means "no ChattelDetailActivity to start". It stays 0 for the two
        // AddedDetailActivity types and for any unlisted type.
        int menuId = 0;
        switch (type){
            case 160001:
            case 160002:
                // For example, type 160002 starts AddedDetailActivity with 3050101 and 160002. The
                // break leaves menuId at 0, so the check below starts no second screen.
                AddedDetailActivity.startActivity(context, id, 3050101, type);
                break;
            case 160003:
                menuId = 3050102;
                break;
            case 160004:
                menuId = 3050103;
                break;
            case 160005:
                menuId =3050104;
                break;
            case 160006:
                // The menu ids here do not follow type order: 160006 gets 3050106 while 160007
                // gets 3050105.
                menuId = 3050106;
                break;
            case 160007:
                menuId = 3050105;
                break;
        }
        if (menuId != 0){
            ChattelDetailActivity.startActivity(context, id, menuId);
        }
    }
}
