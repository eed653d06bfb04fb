/*
 * Binds each seal application to a list row: the file name as title, the creator and formatted
 * create time beneath it, and the state name colored by its state.
 */
package com.garleza.work.seal.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.work.R;
import com.garleza.work.seal.bean.PapersListBean;
import com.garleza.workflow.util.ActivityLauncher;

public class PapersListAdapter extends BaseEmptyAdapter<PapersListBean> {

    public PapersListAdapter() {
        super(R.layout.work_item_papers_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, PapersListBean item) {
        helper.setText(R.id.tv_title, item.signetFile);
        // Creator and formatted time are joined by a single space.
        helper.setText(R.id.tv_date, item.createUser + " " + DateUtil.formatTime(item
                .createTime));
        TextView tvState = helper.getView(R.id.tv_state);
        // The color comes from ActivityLauncher.getStateColor for item.state, while the text comes
        // from stateName on the same item.
        tvState.setTextColor(ActivityLauncher.getStateColor(item.state));
        tvState.setText(item.stateName);
    }

}
