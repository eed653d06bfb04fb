/*
 * Renders each brief record in a project's record list as its title with a type icon and a state
 * label.
 */
package com.garleza.completion.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.completion.R;
import com.garleza.completion.bean.CompletionRecordBrief;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class RecordItemAdapter extends BaseEmptyAdapter<CompletionRecordBrief> {

    public RecordItemAdapter() {
        super(R.layout.completion_item_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompletionRecordBrief item) {
        TextView tvCompletionName = helper.getView(R.id.tv_completion_name);
        int imgId;
        // Types 1 to 3 each have their own icon; any other type passes 0 as the drawable id.
        switch (item.manageType){
            case 1:
                imgId = R.mipmap.completion_ic_check_accept;
                break;
            case 2:
                imgId = R.mipmap.completion_ic_transfer;
                break;
            case 3:
                imgId = R.mipmap.completion_ic_actual_budget;
                break;
            default:
                imgId =0;
                break;
        }
        tvCompletionName.setCompoundDrawables(ViewUtils.getDrawableById(imgId),null,null,null);
        tvCompletionName.setText(item.manageTitle);

        TextView tvCompletionState = helper.getView(R.id.tv_completion_state);
        String[]states=ViewUtils.getStringArray2(R.array.completion_tab_bottom);
        // State 0 shows no text, and any other state n shows entry n - 1 of completion_tab_bottom.
        // For example, state 1 shows its first entry.
        tvCompletionState.setText(item.manageState ==0?"":states[item.manageState -1]);


    }
}
