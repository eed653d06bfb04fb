/*
 * Renders one row per Hyphenate message for a notification list layout, taking the title,
 * applicant, organisation and time from the message and its extension attributes. It only reads
 * the unread flag and does not write it back. Unread rows get dark name text and one title
 * background; read rows get gray text and another background.
 */
package com.garleza.message.adapter;

import java.util.Date;

import android.content.Context;
import android.text.Spannable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.message.MessageResource;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

public class CloudSecretary3Adapter extends BaseEmptyAdapter<EMMessage> {
    public CloudSecretary3Adapter() {
        super(MessageResource.layout.message_item_cloud_secretary3, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, EMMessage item) {
        Context context = mContext.getApplicationContext();
        // The digest is built with the application context, and emoji codes in it become image
        // spans.
        Spannable span = EaseSmileUtils.getSmiledText(context,
                EaseCommonUtils.getMessageDigest(item, context));
        helper.setText(MessageResource.id.tv_content, span);

        String orgName = item.getStringAttribute("orgName", "");
        String title = item.getStringAttribute("title", "");
        String name = item.getStringAttribute("applyUserName", "");
        String type = item.getStringAttribute("menuName", "");
        // One timestamp drives both the date line and the hour-minute line.
        long time = item.getMsgTime();

        helper.setText(MessageResource.id.tv_time, DateUtil.formatDate(new Date(time)));
        helper.setText(MessageResource.id.tv_title, title);
        helper.setText(MessageResource.id.tv_cloud_secretary_time, DateUtil.formatHourMinute(new Date(time)));
        helper.setText(MessageResource.id.tv_name, name);
        helper.setText(MessageResource.id.tv_cloud_secretary_name, orgName);

        boolean unread = item.isUnread();
        // One colour is shared by the applicant and organisation fields, so both always switch
        // together.
        int color = ViewUtils.getColorById(unread ? MessageResource.color.ui_black_3f : MessageResource.color.ui_gray_9a);
        helper.setTextColor(MessageResource.id.tv_name, color);
        helper.setTextColor(MessageResource.id.tv_cloud_secretary_name, color);

        // The title background image flips with the same unread flag as the text colours.
        helper.setBackgroundRes(MessageResource.id.tv_title, unread ? MessageResource.mipmap.message_ic_weidu : MessageResource.mipmap.message_ic_yidu );
    }
}
