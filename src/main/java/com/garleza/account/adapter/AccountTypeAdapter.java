package com.garleza.account.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.account.R;
import com.garleza.account.model.bean.DictBean;
import com.garleza.model.util.StringUtils;

import java.util.List;

public class AccountTypeAdapter extends BaseQuickAdapter<DictBean, BaseViewHolder> {

    /**
     * Matched against the type name, so two types with the same name would both be marked.
     */
    private String selectedType;

    public AccountTypeAdapter(@LayoutRes int layoutResId,
                              String selectedType,
                              @Nullable List<DictBean> data) {
        super(layoutResId, data);
        this.selectedType = selectedType;
    }

    @Override
    protected void convert(BaseViewHolder helper, DictBean bean) {
        if (bean != null) {
            // Calls getDictItemName again below without a null check, so a null name throws there.
            helper.setText(R.id.item_text_choosetype, StringUtils.objectToString((Object) bean.getDictItemName()));
            // mark the currently selected type
            if (bean.getDictItemName().equals(selectedType)) {
                // Only the selected type shows the icon; other rows are cleared below.
                helper.setImageResource(R.id.item_img_choosetype, R.drawable.account_icon_selected);
            } else {
                helper.setImageDrawable(R.id.item_img_choosetype, null);
            }
        }
    }
}
