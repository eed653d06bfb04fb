/*
 * Hosts a bid record list chosen from the "type" extra. A missing extra defaults to 1, which shows
 * BidRecordListFragment. Any other value, such as 6 or 7 from BidMainActivity, is passed to
 * BidUnrecoveredFragment.
 */
package com.garleza.bidrecord.activity;

import com.garleza.base.activity.BaseActivity;
import com.garleza.bidrecord.fragment.BidRecordListFragment;
import com.garleza.bidrecord.fragment.BidUnrecoveredFragment;

/**
 * <p/>
 * <p/>
 * 投标记录
 */
public class BidRecordListActivity extends BaseActivity {

    @Override
    protected void initViews() {
        int type = getIntent().getIntExtra("type", 1);
        replaceFragment(type == 1 ? new BidRecordListFragment() : BidUnrecoveredFragment.newInstance(type));
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

}
