/*
 * Entry menu with four buttons. The deal-with button opens the object list, and the car and
 * receive buttons open the cart list with type 2 or 1. Any other bound id, which in practice is
 * the data bank button, opens the project list.
 */
package com.garleza.datum.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.datum.R;
import com.garleza.datum.R;

public class DatumMainActivity extends BaseActivity {
    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.datum_activity_main;
    }

    @OnClick({R.id.tv_data_bank, R.id.tv_data_car, R.id.tv_data_deal_with,R.id.tv_receive})
    void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_data_deal_with) startActivity(new Intent(this, DatumObjectListActivity.class));
        else if (i == R.id.tv_data_car) startCarList(2);
        else if (i == R.id.tv_receive) startCarList(1);
        else startActivity(new Intent(this, DatumProjectListActivity.class));
    }

    /**
     * The type extra selects the cart list mode. DatumFileDetailActivity also opens that list with
     * type 2.
     */
    private void startCarList(int type) {
        Intent intent = new Intent(this, DatumFileCarListActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
