/*
 * Entry screen whose two buttons open PurListActivity, tv_apply with roleType 1 and tv_assign with
 * roleType 2; PurMainActivity_ViewBinding wires the clicks to onViewClicked.
 */
package com.garleza.purchase.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.res.R;

public class PurMainActivity extends BaseActivity {

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.pur_activity_main;
    }

    @OnClick({R.id.tv_apply, R.id.tv_assign})
    void onViewClicked(View view) {
        int roleType = view.getId() == R.id.tv_apply ? 1 : 2;

        Intent intent = new Intent(this, PurListActivity.class);
        intent.putExtra("roleType", roleType);
        startActivity(intent);
    }
}
