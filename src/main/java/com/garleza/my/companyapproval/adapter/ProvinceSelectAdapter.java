/*
 * Lists provinces by name and shows a selected marker on the row whose name equals selectedName.
 * The selected name can change through a setter.
 */
package com.garleza.my.companyapproval.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.my.MyResources.MyIds;
import com.garleza.my.companyapproval.bean.ProvinceInfo;

public class ProvinceSelectAdapter extends BaseQuickAdapter<ProvinceInfo, BaseViewHolder> {

    private String selectedName;

    public ProvinceSelectAdapter(@LayoutRes int layoutResId, String selectedName) {
        super(layoutResId);
        this.selectedName = selectedName;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceInfo item) {
        if (item != null){
            helper.setText(MyIds.tv_province_name, item.getProvinceName());
            // Both branches set visibility, so a recycled row never keeps an earlier marker.
            if (item.getProvinceName().equals(selectedName)){
                helper.setVisible(MyIds.iv_selected, true);
            }else {
                helper.setVisible(MyIds.iv_selected, false);
            }
        }
    }

    /**
     * The setter only stores the name; the rows change only after the adapter is told its data
     * changed.
     */
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }
}
