/*
 * Shows one row per project with a fixed profile icon, the project name and its catalog count.
 * When there are no projects, it shows a message and the default icon.
 */
package com.garleza.datum.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.datum.DatumR;
import com.garleza.datum.bean.DatumProjectBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ProjectAdapter extends BaseEmptyAdapter<DatumProjectBean> {

    public ProjectAdapter() {
        super(DatumR.layout.datum_item_base);
        setEmptyTextAndIcon("无项目信息，请至“名录管理”中创建项目后操作", defaultIconRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatumProjectBean item) {
        helper.setImageResource(DatumR.id.iv_icon, DatumR.drawable.datum_ic_profile);
        helper.setText(DatumR.id.tv_project_name, item.projectName);
        // %d requires catalogNum to be an integer type; any other type throws
        // IllegalFormatConversionException during binding.
        helper.setText(DatumR.id.tv_datum_amount, String.format("资料件数(%d)", item.catalogNum));
    }
}
