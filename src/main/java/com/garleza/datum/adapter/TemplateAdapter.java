/*
 * Lists catalog templates by name and shows a state marker on each template whose isUse is not 0.
 */
package com.garleza.datum.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.datum.DatumR;
import com.garleza.datum.bean.DatumTemplateListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class TemplateAdapter extends BaseEmptyAdapter<DatumTemplateListBean> {
    public TemplateAdapter() {
        super(DatumR.layout.datum_item_template, true);
        setEmptyText("抱歉！此项目无任何文件！请联系项目负责人上传文件。");
    }

    @Override
    protected void convert(BaseViewHolder helper, DatumTemplateListBean bean) {
        TextView tvTemp = helper.getView(DatumR.id.tv_temp);
        View tvState = helper.getView(DatumR.id.tv_state);
        // isUse 0 sets show to true, which makes the marker INVISIBLE. The marker keeps its space,
        // so names stay aligned whether it is shown or not.
        boolean show = bean.isUse == 0;
        tvState.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        tvTemp.setText(bean.catalogName);
    }
}
