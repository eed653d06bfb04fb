/*
 * Fills contract record rows for a list: an unread dot, the title, the type, the state text and a
 * submitter line. The state text is colored by its code, and the type tag gets its background and
 * color from the type's display name.
 */
package com.garleza.compactmanager.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.compactmanager.CompactResource;
import com.garleza.compactmanager.bean.CompactMessageListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class CompactRecordListAdapter extends BaseEmptyAdapter<CompactMessageListBean.CompactRecordBean> {

    public CompactRecordListAdapter() {
        super(CompactResource.layout.compact_item_recordlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompactMessageListBean.CompactRecordBean item) {
        ((TextView) helper.getView(CompactResource.id.tv_redpoint)).setVisibility(item.isRead == 0 ? View.VISIBLE : View.INVISIBLE);
        helper.setText(CompactResource.id.tv_title, item.purchaseContractTitle);
        helper.setText(CompactResource.id.tv_compacttype, item.purchaseContractTypeName);

        helper.setText(CompactResource.id.tv_state, item.purchaseContractStateName);
        // Example: createUser A and createTime T give the line "A 提交 T".
        helper.setText(CompactResource.id.tv_person, item.createUser + " 提交 " + item.createTime);

        //状态
        int color;
        // States 2, 3 and 4 each have their own color; 1 and any unknown code share the default.
        switch (item.purchaseContractState) {
            case 2:
                color = ViewUtils.getColorById(CompactResource.color.rules_type_administrative);
                break;
            case 3:
                color = ViewUtils.getColorById(CompactResource.color.ui_color_finish);
                break;
            case 4:
                color = ViewUtils.getColorById(CompactResource.color.ui_blue);
                break;
            case 1:
            default:
                color = ViewUtils.getColorById(CompactResource.color.rules_type_employee);
                break;
        }
        helper.setTextColor(CompactResource.id.tv_state, color);
        //合同类型
        switch (item.purchaseContractTypeName) {
            case "机械合同":
                helper.setBackgroundRes(CompactResource.id.tv_compacttype, CompactResource.mipmap.compact_bg_machine);
                helper.setTextColor(CompactResource.id.tv_compacttype, ViewUtils.getColorById(CompactResource.color.ui_color_finish));
                break;
            case "材料合同":
                helper.setBackgroundRes(CompactResource.id.tv_compacttype, CompactResource.mipmap.compact_bg_material);
                helper.setTextColor(CompactResource.id.tv_compacttype, ViewUtils.getColorById(CompactResource.color.ui_blue));
                break;
            case "分包合同":
                helper.setBackgroundRes(CompactResource.id.tv_compacttype, CompactResource.mipmap.compact_bg_pakege);
                helper.setTextColor(CompactResource.id.tv_compacttype, ViewUtils.getColorById(CompactResource.color.rules_type_employee));
                break;
            case "劳务合同":
                helper.setBackgroundRes(CompactResource.id.tv_compacttype, CompactResource.mipmap.compact_bg_laowu);
                helper.setTextColor(CompactResource.id.tv_compacttype, ViewUtils.getColorById(CompactResource.color.rules_type_administrative));
                break;
            case "其他合同":
            default:
                helper.setBackgroundRes(CompactResource.id.tv_compacttype, CompactResource.mipmap.compact_bg_other);
                break;
        }


    }
}
