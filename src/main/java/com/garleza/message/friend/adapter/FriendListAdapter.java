/*
 * Renders GetUserByAccountBean rows: avatar, name, a status line picked by state and, in friend
 * mode, a one-character type tag. friendMode is plain adapter state read on each bind, so changing
 * it shows up only when rows are bound again.
 */
package com.garleza.message.friend.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.message.R;
import com.garleza.message.friend.bean.GetUserByAccountBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.text.StyledTextBuilder;

public class FriendListAdapter extends BaseEmptyAdapter<GetUserByAccountBean> {
    private boolean friendMode;

    public void setFriendMode(boolean friendMode) {
        this.friendMode = friendMode;
    }

    public FriendListAdapter() {
        super(R.layout.message_item_friend_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserByAccountBean item) {
        GlideUtils.loadTextAvatar(helper.itemView.getContext(), item.headIcon, item.userName, (ImageView) helper.getView(R.id.iv_header));
        StyledTextBuilder textBuilder = new StyledTextBuilder(item.userName);
        helper.setText(R.id.tv_name, textBuilder);
        String status = null;
        // 0, 1 and 2 map to the three status lines; any other state leaves status null, and the
        // content line is set to null.
        switch (item.state) {
            case 0:
                status = "已发送过好友申请，等待对方同意";
                break;
            case 1:
                status = "TA已是您的好友";
                break;
            case 2:
                status = "可添加TA为好友";
                break;
        }
        // Visibility is set on every bind, so a recycled row never keeps the tag from another
        // mode.
        helper.setVisible(R.id.tv_type, friendMode);
        if (friendMode) {
            // friendType 1 gives 通 on blue; every other value, 0 included, gives 帮 on yellow.
            helper.setText(R.id.tv_type, item.friendType == 1 ? "通" : "帮");
            helper.setBackgroundRes(R.id.tv_type, item.friendType == 1 ? R.drawable.message_blue_round : R.drawable.message_yellow_round);
        }
        helper.setText(R.id.tv_content, status);
    }
}
