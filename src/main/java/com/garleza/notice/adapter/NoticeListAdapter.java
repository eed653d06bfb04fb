package com.garleza.notice.adapter;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.notice.NoticeResources;
import com.garleza.notice.bean.NoticeItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.text.StyledTextBuilder;

public class NoticeListAdapter extends BaseEmptyAdapter<NoticeItem> {

    public NoticeListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeItem item) {
        // A null row is skipped, so the holder keeps whatever text it showed before.
        if (item == null) {
            return;
        }
        helper.setText(NoticeResources.id.tv_notice_list_title, StringUtils.objectToString(item.getNoticeTitle()))
                .setText(NoticeResources.id.tv_notice_list_content, StringUtils.objectToString(item.getNoticeContents()));

        // The read state is compared against the localized string resource, so the stored value
        // must match that resource exactly.
        boolean isRead = TextUtils.equals(item.getReadState(), StringUtils.getStringRes(NoticeResources.string.notice_read));

        // Two spaces separate creator, time and the read marker, which is appended with its own
        // colour span.
        StyledTextBuilder styledText = new StyledTextBuilder(item.getCreateUser() + "  " + StringUtils.objectToString(item.getCreateTime()) + "  ");
        if (isRead) {
            styledText.appendWithSpan("已读", new ForegroundColorSpan(ViewUtils.getColorById(NoticeResources.color.ui_gray_9a)));
        } else {
            styledText.appendWithSpan("未读", new ForegroundColorSpan(ViewUtils.getColorById(NoticeResources.color.ui_blue)));
        }
        // Set as styled text so the colour span on the read marker survives.
        helper.setText(NoticeResources.id.tv_notice_list_namedate, styledText);
    }
}
