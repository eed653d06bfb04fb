/*
 * Fills one row per labor record with the creator, work type name and business date, plus a number
 * whose source depends on the mode set through setType.
 */
package com.garleza.labor.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.labor.R;
import com.garleza.labor.bean.LaborRecord;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ProjectDetailsAdapter extends BaseEmptyAdapter<LaborRecord> {

    private int type;

    public ProjectDetailsAdapter() {
        super(R.layout.labor_item_project_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaborRecord item) {
        helper.setText(R.id.tv_name, item.createUser);
        helper.setText(R.id.tv_content, item.workTypeName);
        helper.setText(R.id.tv_time, item.businessDate);
        // Mode 1 shows sumPerson. Any other value, including the initial 0 before setType is
        // called, shows sumWorkDays.
        if (type == 1) {
            helper.setText(R.id.tv_number, String.valueOf(item.sumPerson));
        } else {
            helper.setText(R.id.tv_number, String.valueOf(item.sumWorkDays));
        }
    }

    public void setType(int type) {
        this.type = type;
    }

}
