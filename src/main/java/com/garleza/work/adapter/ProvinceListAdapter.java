package com.garleza.work.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.work.R;
import com.garleza.work.model.bean.ProvinceBean;

import java.util.List;

/**
 * 省份列表：名称与已选名称相同的一行显示勾选。
 */
public class ProvinceListAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {

    private String selectedName;

    public ProvinceListAdapter(@LayoutRes int layoutResId, @Nullable List<ProvinceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {
        helper.setText(R.id.tv_city_name, item.getProvinceName());
        helper.getView(R.id.iv_city_selected).setVisibility(TextUtils.equals(item.getProvinceName(), selectedName) ? View.VISIBLE : View.GONE);
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }
}
