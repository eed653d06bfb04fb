/*
 * Shows search history entries by name and adds new entries at the top without name duplicates.
 */
package com.garleza.material.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.material.R;
import com.garleza.model.bean.OptionBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 搜索历史适配器
 */
public class MaterialHistoryAdapter extends BaseEmptyAdapter<OptionBean> {

    public MaterialHistoryAdapter() {
        super(R.layout.material_item_search_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionBean item) {
        helper.setText(R.id.tv_search_history, item.getName());
    }

    /**
     * 新的搜索词加在最前面，已有同名记录时不重复添加
     */
    public void addHistory(OptionBean optionBean) {
        // Linear scan by name with TextUtils.equals, so two null names count as the same entry and
        // the new one is dropped.
        for (OptionBean bean : getData()) {
            if (TextUtils.equals(bean.getName(), optionBean.getName())) {
                return;
            }
        }
        // Position 0 puts the newest search first.
        addData(0, optionBean);
    }
}
