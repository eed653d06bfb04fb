package com.garleza.work.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.work.R;

import java.util.List;

/**
 * 银行网点：名称、地址，地址与已选地址相同的一行显示勾选。
 */
public class BankAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    private String selectedAddress;

    public BankAdapter(@LayoutRes int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        String address = item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet();
        helper.setText(R.id.tv_bank_name, item.toString());
        helper.setText(R.id.tv_bank_address, address);
        helper.getView(R.id.iv_bank_selected).setVisibility(TextUtils.equals(address, selectedAddress) ? View.VISIBLE : View.GONE);
    }

    public void setSelectedAddress(String selectedAddress) {
        this.selectedAddress = selectedAddress;
    }
}
