/*
 * Displays one recorded follow-up entry by choosing a fragment from the entry's detailType and
 * placing it in the activity. The entry arrives as a serialized BidFollowBean.BidFollowTypeBean in
 * the "bean" extra and is passed whole to the chosen fragment. If no fragment matches the type,
 * createFragment throws, and initViews shows the message and closes the screen.
 */
package com.garleza.bidrecord.activity;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.bidrecord.fragment.BidAnswerFragment2;
import com.garleza.bidrecord.fragment.BidBondRecoveryFragment2;
import com.garleza.bidrecord.fragment.BidBookPurchaseFragment2;
import com.garleza.bidrecord.fragment.BidPayDepositFragment2;
import com.garleza.bidrecord.fragment.BidPaymentOfBondFragment2;
import com.garleza.bidrecord.fragment.BidPaymentOfBondRecoveryFragment2;
import com.garleza.bidrecord.fragment.BidQuoteAgainFragment2;
import com.garleza.bidrecord.fragment.BidStopFragment2;
import com.garleza.bidrecord.fragment.BidWinFragment2;

public class BidInfoActivity extends BaseActivity {
    private BidFollowBean.BidFollowTypeBean followTypeBean;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        followTypeBean = (BidFollowBean.BidFollowTypeBean) getIntent().getSerializableExtra("bean");
        // Any exception from creating or placing the fragment, including the unknown-type case,
        // shows its message and finishes, so the screen does not stay open empty.
        try {
            replaceFragment(createFragment());
        } catch (Exception e) {
            showErrorInfo(e.getMessage());
            finish();
        }
    }

    private BaseFragment createFragment() throws Exception {
        BaseMvpFragment fragment;
        // Maps detailType values 80000101 to 80000109 one to one onto the nine "2" fragments, in
        // the same value order as BidManagerActivity's switch; for example, 80000106 yields
        // BidWinFragment2. Taps on 80000100 in BidFollowActivity open the bid detail and never
        // start this screen.
        switch (followTypeBean.detailType) {
            case 80000101:
                fragment = BidBookPurchaseFragment2.newInstance(followTypeBean);
                break;
            case 80000102:
                fragment = BidAnswerFragment2.newInstance(followTypeBean);
                break;
            case 80000103:
                fragment = BidStopFragment2.newInstance(followTypeBean);
                break;
            case 80000104:
                fragment = BidPayDepositFragment2.newInstance(followTypeBean);
                break;
            case 80000105:
                fragment = BidQuoteAgainFragment2.newInstance(followTypeBean);
                break;
            case 80000106:
                fragment = BidWinFragment2.newInstance(followTypeBean);
                break;
            case 80000107:
                fragment = BidBondRecoveryFragment2.newInstance(followTypeBean);
                break;
            case 80000108:
                fragment = BidPaymentOfBondFragment2.newInstance(followTypeBean);
                break;
            case 80000109:
                fragment = BidPaymentOfBondRecoveryFragment2.newInstance(followTypeBean);
                break;
            default:
                // This message is what the user sees through showErrorInfo in initViews.
                throw new Exception("投标类型不存在");
        }
        return fragment;
    }

}
