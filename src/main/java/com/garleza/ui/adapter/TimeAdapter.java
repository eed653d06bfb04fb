/*
 * Binds each string item unchanged to the tv_time text view of the row layout given to the
 * constructor.
 */
package com.garleza.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.ui.R;

import java.util.List;

public class TimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TimeAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_time, item);
    }
}
