package com.garleza.account.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.account.R;
import com.garleza.account.model.bean.AccountTypeBean;
import com.garleza.model.util.StringUtils;

import java.util.List;

public class AccountTypeAdapter extends BaseQuickAdapter<AccountTypeBean, BaseViewHolder> {

    /**
     * Matched against the type name, so two types with the same name would both be marked.
     */
    private String selectedType;

    public AccountTypeAdapter(@LayoutRes int layoutResId,
                              String selectedType,
                              @Nullable List<AccountTypeBean> data) {
        super(layoutResId, data);
        this.selectedType = selectedType;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountTypeBean bean) {
        if (bean != null) {
            // Calls getTypeName again below without a null check, so a null name throws there.
            helper.setText(R.id.item_text_choosetype, StringUtils.objectToString((Object) bean.getTypeName()));
            // mark the currently selected type
            if (bean.getTypeName().equals(selectedType)) {
                // The icon is only set, never cleared, so a recycled row can keep the selected
                // icon.
                helper.a(R.id.item_img_choosetype, R.drawable.account_icon_selected);
            }
        }
    }
}
