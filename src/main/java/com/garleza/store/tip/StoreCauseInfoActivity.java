/*
 * Shows a "detailed reason" page built from two intent extras. info fills the top text and falls
 * back to a fixed removal notice when it is empty. value fills a second text, which is hidden when
 * value is empty.
 */
package com.garleza.store.tip;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.store.R;
import com.garleza.ui.views.TitleView;

/**
 * 详细原因
 */
public class StoreCauseInfoActivity extends BaseActivity {
    @Override
    protected void initViews() {
        TitleView titleView = findViewById(R.id.titleView);
        TextView tvInfo = findViewById(R.id.tv_info);
        TextView tvValue = findViewById(R.id.tv_value);

        titleView.setMiddleText("详细原因");
        // The intent must carry an extras bundle, because getExtras() returns null when it has
        // none.
        String info = getIntent().getExtras().getString("info");
        String value = getIntent().getExtras().getString("value");
        if(TextUtils.isEmpty(info)){
            tvInfo.setText("信息违规被审核下架说明");
        }else{
            tvInfo.setText(info);
        }
        if(TextUtils.isEmpty(value)){
            tvValue.setVisibility(View.GONE);
        }else{
            tvValue.setText(value);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_cause_info;
    }


}
