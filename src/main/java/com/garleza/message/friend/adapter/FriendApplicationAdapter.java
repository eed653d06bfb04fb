/*
 * List adapter for friend-application chat messages. Each row shows the message digest with emoji
 * turned into image spans, the applicant's name and head icon read from message attributes, and a
 * tag set by the read flag: read rows show 已同意 with no background, unread rows show the
 * message_go_see image.
 */
package com.garleza.message.friend.adapter;

import android.text.Spannable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.garleza.base.AppContext;
import com.garleza.message.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class FriendApplicationAdapter extends BaseEmptyAdapter<EMMessage> {

    public FriendApplicationAdapter() {
        super(R.layout.message_item_friend_application);
    }

    @Override
    protected void convert(BaseViewHolder helper, EMMessage item) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        // The digest text is run through EaseSmileUtils so emoji codes in it display as images.
        Spannable message = EaseSmileUtils.getSmiledText(AppContext.context,
                EaseCommonUtils.getMessageDigest(item, AppContext.context));
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(message);
        String username = item.getStringAttribute("applyUserName", "");
        helper.setText(R.id.tv_name, username);
        GlideUtils.loadTextAvatar(ivHeader.getContext(), item.getStringAttribute("headIcon", ""), username, ivHeader);
        TextView tvGoSee = helper.getView(R.id.tv_go_see);
        // A read message is treated as already handled.
        boolean handle = !item.isUnread();

        tvGoSee.setText(handle ? "已同意" : "");
        // Both branches set a background because rows are recycled; skipping the null case would
        // leave the go-see image on a handled row.
        if (handle) {
            tvGoSee.setBackground(null);
        } else {
            tvGoSee.setBackgroundResource(R.mipmap.message_go_see);
        }
    }
}
