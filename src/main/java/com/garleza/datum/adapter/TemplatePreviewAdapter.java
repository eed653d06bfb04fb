/*
 * Previews a catalog template tree as a flat list. Level-3 entries are indented further, and
 * entries with children gain a right arrow.
 */
package com.garleza.datum.adapter;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.DatumR;
import com.garleza.datum.bean.DatumTemplateListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;

/**
 * @describe 文件夹模板预览适配器
 */
public class TemplatePreviewAdapter extends BaseEmptyAdapter<DatumTemplateListBean> {

    /**
     * The drawable is loaded once in the constructor and reused for every row.
     */
    private final Drawable arrowDrawable;

    public TemplatePreviewAdapter() {
        super(DatumR.layout.datum_item_temp_preview, true);
        arrowDrawable = ViewUtils.getDrawableById(DatumR.drawable.ui_ic_gray_right_arrow);
    }
    @Override
    protected void convert(BaseViewHolder helper, DatumTemplateListBean bean) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getView(DatumR.id.iv_folder).getLayoutParams();
        // Level 3 gets a 44dp left margin and every other level gets 10dp. Setting it on each bind
        // also resets recycled rows.
        params.leftMargin = bean.catalogLevel == 3 ? DensityUtils.dp2px(44.0F) : DensityUtils.dp2px(10.0F);
        TextView tvName = helper.getView(DatumR.id.tv_temp_name);
        tvName.setText(bean.catalogName);
        // The arrow appears only when the level is not 2 and childrenList is non-empty. For
        // example, level 1 with two children shows it, while level 2 never does.
        tvName.setCompoundDrawables(null, null, bean.catalogLevel != 2 && ViewUtils.isNotEmpty(bean.childrenList) ? arrowDrawable : null, null);
    }
}
