/*
 * Fills countersign rows with the title, the state text colored by its code, the submitter and the
 * time. getStateColor turns the state code into a color.
 */
package com.garleza.compactmanager.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.compactmanager.CompactResource;
import com.garleza.compactmanager.bean.CompactCounterSignItemBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class CompactTabAdapter extends BaseEmptyAdapter<CompactCounterSignItemBean> {

    public CompactTabAdapter() {
        super(CompactResource.layout.compact_item_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompactCounterSignItemBean item) {
        helper.setText(CompactResource.id.tv_title, item.counterSignTitle);
        //状态
        helper.setText(CompactResource.id.tv_state, item.stateName);
        helper.setTextColor(CompactResource.id.tv_state, getStateColor(item.state));
        //提交人
        helper.setText(CompactResource.id.tv_content, item.createUser);
        helper.setText(CompactResource.id.tv_time, item.createTime);

    }


    /**
     * Codes 1, 2 and 3 map to the waiting, cancelled and passed colors; every other value,
     * including 0 or a negative number, gets the refused color. The result is a resolved color
     * value, ready for setTextColor.
     */
    private int getStateColor(int state) {
        int colorId;
        switch (state) {
            case 1:
                colorId = ViewUtils.getColorById(CompactResource.color.ui_approval_wait);
                break;
            case 2:
                colorId = ViewUtils.getColorById(CompactResource.color.color_cancle);//已撤销
                break;
            case 3:
                colorId = ViewUtils.getColorById(CompactResource.color.ui_approval_pass);
                break;
            default:
                colorId = ViewUtils.getColorById(CompactResource.color.ui_approval_refuse);
                break;
        }

        return colorId;
    }
}
