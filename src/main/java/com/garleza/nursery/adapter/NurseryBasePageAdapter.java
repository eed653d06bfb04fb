/*
 * Renders each nursery base row. The name and address are set as plain text. The people line is
 * built with StyledTextBuilder: the manager and creator names are grey, while both labels keep the
 * TextView's default color.
 */
package com.garleza.nursery.adapter;

import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.bean.NurseryBasePageBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.text.StyledTextBuilder;

/**
 * 苗圃列表adapter
 */

public class NurseryBasePageAdapter extends BaseEmptyAdapter<NurseryBasePageBean> {

    public NurseryBasePageAdapter() {
        super(NurseryResources.layout.nursery_item_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, NurseryBasePageBean bean) {

        //名称
        helper.setText(NurseryResources.id.tv_title, bean.nurseryName);

        //地址
        helper.setText(NurseryResources.id.tv_location, bean.nurseryAddress);

        //负责人、创建人
        StyledTextBuilder builder = new StyledTextBuilder("负责人：");
        builder.appendWithSpan(bean.nurseryManager,
                new ForegroundColorSpan(ViewUtils.getColorById(NurseryResources.color.ui_gray_9a)));
        // The second label takes the TextView's current text color, so it looks like the unstyled
        // first label; the leading spaces keep the two name pairs apart on one line.
        builder.appendWithSpan("        创建人：", new ForegroundColorSpan(
                ((TextView) helper.getView(NurseryResources.id.tv_people)).getCurrentTextColor()));
        builder.appendWithSpan(bean.createUser,
                new ForegroundColorSpan(ViewUtils.getColorById(NurseryResources.color.ui_gray_9a)));
        helper.setText(NurseryResources.id.tv_people, builder);

    }
}
