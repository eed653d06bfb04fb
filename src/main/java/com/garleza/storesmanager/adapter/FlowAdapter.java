/*
 * Binds document summaries into list rows showing the creator, the code with its detail count, the
 * time, and a state label. The label colour depends on the row's state and on the docType the
 * adapter was constructed with.
 */
package com.garleza.storesmanager.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.storesmanager.StoresResources;
import com.garleza.storesmanager.StoresResources.StoresLayouts;
import com.garleza.storesmanager.StoresResources.StoresViewIds;
import com.garleza.storesmanager.bean.DocumentSummaryBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 业务流程 adapter
 */

public class FlowAdapter extends BaseEmptyAdapter<DocumentSummaryBean> {
    /**
     * Fixed at construction: docType 1 selects the input colour table, and any other value selects
     * the general one.
     */
    private int docType;

    public FlowAdapter(int docType) {
        super(StoresLayouts.stores_item_flow);
        this.docType = docType;
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentSummaryBean item) {
        helper.setText(StoresViewIds.tv_name, item.createUserName);
        helper.setText(StoresViewIds.tv_content, String.format("", item.docCode, item.detailCount));
        helper.setText(StoresViewIds.tv_time, item.createTime);
        helper.setText(StoresViewIds.tv_type, item.stateName);
        helper.setTextColor(StoresViewIds.tv_type, getStateColor(item.state));
    }

    /**
     * Colour resources indexed by state - 1, used only when docType is 1.
     */
    private static final int[] STATE_INPUT_COLORS = {
            StoresResources.StoresColors.stores_flow_state_input_1,
            StoresResources.StoresColors.stores_flow_state_input_2,
            StoresResources.StoresColors.stores_flow_state_input_3,
            StoresResources.StoresColors.stores_flow_state_input_4};

    /**
     * Colour resources indexed by state - 1, used for every docType other than 1.
     */
    private static final int[] STATE_COLORS = {
            StoresResources.StoresColors.stores_flow_state_1,
            StoresResources.StoresColors.stores_flow_state_2,
            StoresResources.StoresColors.stores_flow_state_3,
            StoresResources.StoresColors.stores_flow_state_4};

    /**
     * state is 1-based: state 1 maps to index 0 and state 4 to index 3. Both tables have four
     * entries, so a state outside 1..4 throws ArrayIndexOutOfBoundsException.
     */
    private int getStateColor(int state) {
        if (docType == 1) {
            return mContext.getResources().getColor(STATE_INPUT_COLORS[state - 1]);
        } else {
            return mContext.getResources().getColor(STATE_COLORS[state - 1]);
        }
    }

}
