/*
 * Entry screen for price approval with three tabs; each click opens PriceNewTabListActivity with
 * tab number 1, 2 or 3, and initViews is empty because the clicks are wired by annotation.
 */
package com.garleza.makeprice.activity;

import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.makeprice.R;

/**
 * 报价审核首页
 *
 */

public class PriceNewMainActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.price_activity_new_main;
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.tab_1)
    public void clickTab1(){
        PriceNewTabListActivity.startActivity(this, 1);
    }

    @OnClick(R.id.tab_2)
    public void clickTab2(){
        PriceNewTabListActivity.startActivity(this, 2);
    }

    @OnClick(R.id.tab_3)
    public void clickTab3(){
        PriceNewTabListActivity.startActivity(this, 3);
    }
}
