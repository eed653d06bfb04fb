/*
 * Renders each RegulationItem row. The title and content go to their own text views. A third line
 * joins the creator and the formatted commit time with a colored read marker.
 */
package com.garleza.sharedoc.standard.adapter;

import android.support.annotation.LayoutRes;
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

/**
 * 法规列表Adapter
 */

public class StandardListAdapter extends BaseEmptyAdapter<RegulationItem> {

    /**
     * layoutResId is passed straight to the base adapter; StandardTypeListActivity supplies the
     * row layout.
     */
    public StandardListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegulationItem item) {
        // The title and content are passed as Object to StringUtils.objectToString before setText.
        helper.setText(R.id.tv_item_title, StringUtils.objectToString((Object) item.getRegulationTitle()));
        helper.setText(R.id.tv_item_content, StringUtils.objectToString((Object) item.getRegulationContent()));
        //是否已阅读
        boolean isReaded = TextUtils.equals(item.getReadStatus(), "已读");
        //设置发布人和已读未读
        StyledTextBuilder cs = new StyledTextBuilder(item.getCreateUser() + "  " + DateUtil.formatDate(item.getCommitTime()) + "  ");
        // Only an exact match with the read-status text counts as read, and TextUtils.equals also
        // accepts null. Any other value shows the unread label in blue; a read row shows the read
        // label in gray.
        if (isReaded){
            cs.appendWithSpan("已读", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)));
        } else {
            cs.appendWithSpan("未读", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_blue)));
        }
        // The color span covers only the appended marker. The creator and time keep the view's
        // default color.
        helper.setText(R.id.tv_item_user, cs);
    }
}
