/*
 * Renders one row per Hyphenate message in a notification list, reading the title, applicant,
 * organisation, menu name and menu id from the message's extension attributes. The body line is
 * the SDK digest with emoji converted. The date and hour-minute lines both come from the message
 * timestamp. Read state colours the read tip.
 */
package com.garleza.message.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.message.MessageResource;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

import java.util.Date;

public class CloudSecretary2Adapter extends BaseEmptyAdapter<EMMessage> {

    private final boolean isBusinessAdmin;

    public CloudSecretary2Adapter(String imUserId) {
        super(MessageResource.layout.message_item_cloud_secretary2, true);

        // Compared with one fixed IM id; when it matches, rows show the applicant without the
        // organisation name.
        isBusinessAdmin = TextUtils.equals("qdtecadmin_business", imUserId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EMMessage item) {
        Context context = mContext.getApplicationContext();
        Spannable span = EaseSmileUtils.getSmiledText(context,
                EaseCommonUtils.getMessageDigest(item, context));
        helper.setText(MessageResource.id.tv_cloud_secretary_state, span);
        TextView tvRead = helper.getView(MessageResource.id.tv_notice_list_read_tip);
        // Read is the inverse of isUnread. It picks gray or blue for the tip and is also written
        // back onto the message as the isRead attribute.
        boolean read = !item.isUnread();
        tvRead.setText(read ? "" : "");
        tvRead.setTextColor(ViewUtils.getColorById(read ? MessageResource.color.ui_gray_9a : MessageResource.color.ui_blue));
        item.setAttribute("isRead", read);

        String orgName = item.getStringAttribute("orgName", "");
        String title = item.getStringAttribute("title", "");
        String name = item.getStringAttribute("applyUserName", "");
        String modifyType = item.getStringAttribute("menuName", "");
        // The same millisecond timestamp feeds both the date field and the hour-minute field.
        long time = item.getMsgTime();
        TextView tvType = helper.getView(MessageResource.id.tv_cloud_secretary_type);
        tvType.setText(modifyType);
        helper.setText(MessageResource.id.tv_cloud_secretary_date, DateUtil.formatDate(new Date(time)));
        helper.setText(MessageResource.id.tv_cloud_secretary_title, title);
        helper.setText(MessageResource.id.tv_cloud_secretary_time, DateUtil.formatHourMinute(new Date(time)));
        int menuId = item.getIntAttribute("menuId", 0);
        TextView tvName = helper.getView(MessageResource.id.tv_cloud_secretary_name);
        // For example, applicant "A" with organisation "B" shows "A B" for ordinary users but just
        // "A" for the matching admin id.
        name = isBusinessAdmin ? name : name + " " + orgName;
        if (menuId == 3020101 || menuId == 3020102) {
            int otherContent = item.getIntAttribute("otherContent", 0);
            name += (otherContent == 1 ? "" : "");
        }
        tvName.setText(name);
    }
}
