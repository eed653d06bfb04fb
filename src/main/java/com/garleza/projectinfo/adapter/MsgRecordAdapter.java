/*
 * Fills one follow-up log row of the projectinfo_item_msgrecord layout with the avatar, author
 * name, time and text from a ReceiptMsgBean.
 */
package com.garleza.projectinfo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.projectinfo.ProjectInfoResources;
import com.garleza.projectinfo.bean.ReceiptMsgBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class MsgRecordAdapter extends BaseEmptyAdapter<ReceiptMsgBean> {

    public MsgRecordAdapter() {
        super(ProjectInfoResources.layout.projectinfo_item_msgrecord);
    }

    /**
     * The avatar loads through GlideUtils.loadTextAvatar from headIcon, with createUser also
     * passed in; the other three views get plain text.
     */
    @Override
    protected void convert(BaseViewHolder helper, ReceiptMsgBean item) {
        //用户头像
        GlideUtils.loadTextAvatar(mContext, item.headIcon, item.createUser, (ImageView) helper.getView(ProjectInfoResources.id.iv_userheard));
        //用户名
        helper.setText(ProjectInfoResources.id.tv_username, item.createUser);
        //日期
        helper.setText(ProjectInfoResources.id.tv_time, item.createTime);
        //文字
        helper.setText(ProjectInfoResources.id.tv_remaks, item.bidProjectReceipt);
    }
}
