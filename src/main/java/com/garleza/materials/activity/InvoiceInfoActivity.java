package com.garleza.materials.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.cost.CostResources;
import com.garleza.model.util.GsonUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.io.Serializable;
import java.util.Map;

/**
 * 报销明细（发票）查看：逐项列出明细行的内容
 */
public class InvoiceInfoActivity extends BaseActivity {

    public static void startActivity(Activity activity, Object detail, int menuId, String id) {
        Intent intent = new Intent(activity, InvoiceInfoActivity.class);
        intent.putExtra("bean", (Serializable) detail);
        intent.putExtra("menuId", menuId);
        intent.putExtra("ID", id);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_activity_invoice_info;
    }

    @Override
    protected void initViews() {
        TitleView titleView = (TitleView) findViewById(CostResources.CostIdResource.titleView);
        titleView.setMiddleText("明细详情");
        LinearLayout content = (LinearLayout) findViewById(CostResources.CostIdResource.ll_content);
        Object detail = getIntent().getSerializableExtra("bean");
        if (detail == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : GsonUtils.toMap(detail).entrySet()) {
            if (entry.getValue() == null || entry.getValue() instanceof Iterable || entry.getValue() instanceof Map) {
                continue;
            }
            TableLinearLayout row = new TableLinearLayout(this);
            row.setLeftText(entry.getKey());
            row.setRightText(String.valueOf(entry.getValue()));
            content.addView(row);
        }
    }
}
