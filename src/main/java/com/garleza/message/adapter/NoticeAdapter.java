/*
 * Renders Hyphenate messages as notice rows in one of two forms, chosen for the whole adapter by
 * noticeType. One form shows a title, an unread badge, a timestamp and an image taken from the img
 * attribute. The other builds a two-size title block from the title and the SDK digest, plus a
 * subtitle and a coloured read tip. The layout id is passed in, so it must contain the view ids
 * used by whichever form noticeType selects.
 */
package com.garleza.message.adapter;

import java.util.Date;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.garleza.base.AppContext;
import com.garleza.base.util.ViewUtils;
import com.garleza.message.MessageResource;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.text.StyledTextBuilder;

public class NoticeAdapter extends BaseEmptyAdapter<EMMessage> {


    private String noticeType;

    public NoticeAdapter(String noticeType, int layoutResId) {
        super(layoutResId, true);
        this.noticeType = noticeType;

    }

    @Override
    protected void convert(BaseViewHolder helper, EMMessage item) {
        if ("".equals(noticeType) || "".equals(noticeType)) {
            String value = item.getStringAttribute("title", "");
            helper.setText(MessageResource.id.tv_content, value);
            TextView tvState = helper.getView(MessageResource.id.tv_state);
            boolean isRead = !item.isUnread();
            tvState.setText(isRead ? "" : "");
            tvState.setTextColor(ViewUtils.getColorById(isRead ? MessageResource.color.ui_gray_9a : MessageResource.color.ui_blue));
            // Unread rows show the badge with its background and read rows hide it entirely.
            if (isRead) {
                tvState.setVisibility(View.GONE);
            } else {
                tvState.setVisibility(View.VISIBLE);
                tvState.setBackgroundResource(MessageResource.drawable.message_notice_unread);
            }
            long time = item.getMsgTime();
            helper.setText(MessageResource.id.tv_time, DateUtil.formatDateTime(new Date(time)));
            ImageView ivImage = helper.getView(MessageResource.id.iv_image);
            Object img = item.ext().get("img");
            // The img attribute may hold an array-like string, so brackets and quotes are
            // stripped. For example, ["a.png","b.png"] becomes a.png,b.png. A missing attribute
            // passes null to the loader.
            String url = img != null ? img.toString().replace("[", "").replace("]", "").replace("\"", "") : null;
            GlideUtils.loadImageWithDefault(url, ivImage);
        } else {
            String title = item.getStringAttribute("title", "");
            String subTitle = item.getStringAttribute("subTitle", "");
            long time = item.getMsgTime();
            String value = EaseCommonUtils.getMessageDigest(item, AppContext.context);
            TextView tvTitle = helper.getView(MessageResource.id.tv_title);
            // The title is shown at 17sp on its own line, followed by the digest at 13sp in gray,
            // all in one TextView.
            StyledTextBuilder styledTextBuilder = new StyledTextBuilder(title + "\n", new AbsoluteSizeSpan(DensityUtils.sp2px(17)));
            tvTitle.setText(styledTextBuilder.appendWithSpans(value, new AbsoluteSizeSpan(DensityUtils.sp2px(13)), new ForegroundColorSpan(ViewUtils.getColorById(MessageResource.color.ui_gray_9a))));
            helper.setText(MessageResource.id.tv_time, DateUtil.formatDateTime(new Date(time)));
            helper.setText(MessageResource.id.tv_sub_title, subTitle);
            // In this form the read tip stays visible, and only its colour tells read rows from
            // unread ones.
            TextView tvState = helper.getView(MessageResource.id.tv_notice_list_read_tip);
            boolean isRead = !item.isUnread();
            tvState.setText(isRead ? "" : "");
            tvState.setTextColor(ViewUtils.getColorById(isRead ? MessageResource.color.ui_gray_9a : MessageResource.color.ui_blue));
        }
    }
}
