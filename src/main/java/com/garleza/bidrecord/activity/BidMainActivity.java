/*
 * Entry menu for bid records: each of the three options opens BidRecordListActivity with a numeric
 * "type" extra, which that activity uses to pick a list fragment.
 */
package com.garleza.bidrecord.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.bidrecord.R;

/**
 * <p/>
 * 投标信息主界面
 */
public class BidMainActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.bid_activity_main;
    }

    @Override
    protected void initViews() {
    }

    @OnClick({R.id.tv_bid_object, R.id.tv_bid_bid, R.id.tv_bid_performance})
    void viewOnClick(View view) {
        // For example, tapping tv_bid_bid sends 6. Only type 1 gets the plain record list, while 6
        // and 7 go to BidUnrecoveredFragment, and 0 remains if no id matches.
        int type = 0;
        if (view.getId() == R.id.tv_bid_object) {
            type = 1;
        } else if (view.getId() == R.id.tv_bid_bid) {
            type = 6;
        } else if (view.getId() == R.id.tv_bid_performance) {
            type = 7;
        }
        Intent intent = new Intent(this, BidRecordListActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

}
