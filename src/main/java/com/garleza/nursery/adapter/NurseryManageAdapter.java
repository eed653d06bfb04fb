/*
 * Shows each nursery category with its stock count and a blue, underlined details link. The add
 * area and the details area are registered as child click targets, so taps on them reach the
 * adapter's child click listener along with the row.
 */
package com.garleza.nursery.adapter;

import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.bean.NurseryManagerBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.Locale;

public class NurseryManageAdapter extends BaseEmptyAdapter<NurseryManagerBean.RecordListBean> {

    public NurseryManageAdapter() {
        super(NurseryResources.layout.nursery_item_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, NurseryManagerBean.RecordListBean item) {
        //苗木分类名称
        helper.setText(NurseryResources.id.tv_name, item.categoryName);

        //库存
        TextView tvNum = helper.getView(NurseryResources.id.tv_number);
        helper.addOnClickListener(NurseryResources.id.fl_add);
        helper.addOnClickListener(NurseryResources.id.rl_details);
        int color = ViewUtils.getColorById(NurseryResources.color.ui_blue);
        // Locale.getDefault formats the count with the device's digits; for example, a
        // categoryTypeNum of 12 gives 库存：12株 followed by the link text.
        StyledTextBuilder builder = new StyledTextBuilder(String.format(Locale.getDefault(),
                "库存：%d株 ", item.categoryTypeNum));
        builder.appendWithSpans("详情", new UnderlineSpan(), new ForegroundColorSpan(color));
        builder.appendWithSpan(" >", new ForegroundColorSpan(color));
        tvNum.setText(builder);
    }
}
