/*
 * Fills each regulation row from a RegulationItem. The title and content are shown as text,
 * followed by a styled line made of the creator, the formatted commit time and a coloured
 * read-status label.
 */
package com.garleza.sharedoc.orgrules.adapter;

import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.orgrules.bean.RegulationItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.text.StyledTextBuilder;

public class RuleListAdapter extends BaseEmptyAdapter<RegulationItem> {
    public RuleListAdapter() {
        super(R.layout.doc_item_rule_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegulationItem item) {
        helper.setText(R.id.tv_item_title, StringUtils.objectToString((Object) item.getRegulationTitle()));
        helper.setText(R.id.tv_item_content, StringUtils.objectToString((Object) item.getRegulationContent()));
        // Only an exact match with the read label counts as read; a null or any other status shows
        // the unread label in blue.
        boolean hasMark = TextUtils.equals(item.getReadStatus(), "已读");
        // Two spaces separate creator, time and label, and a null creator appears as the text null
        // through string concatenation.
        final StyledTextBuilder builder = new StyledTextBuilder(item.getCreateUser() + "  " + DateUtil.formatTime(item.getCommitTime()) + "  ");
        if (hasMark)
            builder.appendWithSpan("已读", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)));
        else {
            builder.appendWithSpan("未读", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_blue)));
        }
        helper.setText(R.id.tv_item_user, builder);
    }

}
