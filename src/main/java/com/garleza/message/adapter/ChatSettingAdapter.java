/*
 * Renders the member grid of a chat settings screen, where each ChatPersonBean is either a member
 * or, depending on its type, an add or remove tile. Delete icons appear only while both the
 * constructor's allowDelete flag and the editMode flag are true, and never on the current user's
 * own entry.
 */
package com.garleza.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.message.MessageResource;
import com.garleza.message.setting.ChatPersonBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class ChatSettingAdapter extends BaseEmptyAdapter<ChatPersonBean> {

    private boolean editMode;
    private boolean allowDelete;

    /**
     * @param allowDelete 是否允许删除
     */
    public ChatSettingAdapter(boolean allowDelete) {
        super(MessageResource.layout.message_item_chat_setting);
        this.allowDelete = allowDelete;
    }

    /**
     * Only stores the flag; the caller must refresh the list before rows redraw with or without
     * delete icons.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatPersonBean item) {
        ImageView ivAvatar = helper.getView(MessageResource.id.iv_avatar);
        View ivDel = helper.getView(MessageResource.id.iv_del);
        // Type 1 is the add tile and type 2 the remove tile, and both hide the name and the delete
        // icon. Every other type is drawn as a member with a text avatar.
        switch (item.type) {
            case 1:
                ivAvatar.setImageResource(MessageResource.drawable.message_ic_chat_setting_add);
                ivDel.setVisibility(View.GONE);
                helper.setText(MessageResource.id.tv_name, "");
                break;
            case 2:
                ivAvatar.setImageResource(MessageResource.drawable.message_ic_chat_setting_remove);
                ivDel.setVisibility(View.GONE);
                helper.setText(MessageResource.id.tv_name, "");
                break;
            default:
                GlideUtils.loadTextAvatar(helper.itemView.getContext(), item.getHeadIcon(), item.getUserName(), ivAvatar);
                helper.setText(MessageResource.id.tv_name, item.getUserName());

                if (allowDelete && editMode) {
                    // Comparing the member's IM id with the logged-in IM user name keeps the
                    // current user from deleting themselves.
                    ivDel.setVisibility(TextUtils.equals(item.getImUserId(), UserPrefs.getImUserName()) ? View.GONE : View.VISIBLE);
                } else {
                    ivDel.setVisibility(View.GONE);
                }
                break;
        }
        // The delete icon's click is registered on every row, including the add and remove tiles
        // where the icon is hidden.
        helper.addOnClickListener(MessageResource.id.iv_del);
    }

}
