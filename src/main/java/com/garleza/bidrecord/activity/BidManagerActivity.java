/*
 * Hosts the editing fragment for adding one follow-up of a chosen type to a bid. It reads the bid
 * id, type value and follow bean from the intent and maps the type to a fragment in initFragment,
 * then places that fragment. An unknown type shows an error and finishes. The fragment is kept in
 * currentFragment because activity results are forwarded to it by hand.
 */
package com.garleza.bidrecord.activity;

import android.content.Intent;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.bidrecord.fragment.BidAnswerFragment;
import com.garleza.bidrecord.fragment.BidBondRecoveryFragment;
import com.garleza.bidrecord.fragment.BidBookPurchaseFragment;
import com.garleza.bidrecord.fragment.BidPayDepositFragment;
import com.garleza.bidrecord.fragment.BidPaymentOfBondFragment;
import com.garleza.bidrecord.fragment.BidPaymentOfBondRecoveryFragment;
import com.garleza.bidrecord.fragment.BidQuoteAgainFragment;
import com.garleza.bidrecord.fragment.BidStopFragment;
import com.garleza.bidrecord.fragment.BidWinFragment;

public class BidManagerActivity extends BaseActivity {
    /**
     * -1 when the extra is missing; that value falls to the default branch and closes the screen.
     */
    private int dictItemValue;
    private String bidId;
    private BidFollowBean followBean;
    private BaseMvpFragment currentFragment;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        bidId = getIntent().getStringExtra("ID");
        dictItemValue = getIntent().getIntExtra("dictItemValue", -1);
        // Needed only for 80000104 and 80000107, whose fragments take the whole bean instead of
        // the id.
        followBean = (BidFollowBean) getIntent().getSerializableExtra("bean");
        try {
            // initFragment must run first so currentFragment is set before it is placed; if
            // initFragment throws, replaceFragment is skipped.
            initFragment();
            replaceFragment(currentFragment);
        } catch (Exception e) {
            showErrorInfo(e.getMessage());
            finish();
        }
    }

    private void initFragment() throws Exception {
        // Uses the same value range as BidInfoActivity, and every fragment also receives the type
        // as a string. For example, 80000107, reached after verification in BidFollowListActivity,
        // builds BidBondRecoveryFragment with followBean and "80000107".
        switch (dictItemValue) {
            case 80000101:
                currentFragment = BidBookPurchaseFragment.newInstance(bidId, String.valueOf(dictItemValue));
                break;
            case 80000102:
                currentFragment = BidAnswerFragment.newInstance(bidId, String.valueOf(dictItemValue));
                break;
            case 80000103:
                currentFragment = BidStopFragment.newInstance(bidId, String.valueOf(dictItemValue));
                break;
            case 80000104:
                currentFragment = BidPayDepositFragment.newInstance(followBean, String.valueOf(dictItemValue));
                break;
            case 80000105:
                currentFragment = BidQuoteAgainFragment.newInstance(bidId, String.valueOf(dictItemValue));
                break;
            case 80000106:
                currentFragment = BidWinFragment.newInstance(bidId, String.valueOf(dictItemValue));
                break;
            case 80000107:
                currentFragment = BidBondRecoveryFragment.newInstance(followBean, String.valueOf(dictItemValue));
                break;
            case 80000108:
                currentFragment = BidPaymentOfBondFragment.newInstance(bidId, String.valueOf(dictItemValue));
                break;
            case 80000109:
                currentFragment = BidPaymentOfBondRecoveryFragment.newInstance(bidId, String.valueOf(dictItemValue));
                break;
            default:
                throw new Exception("投标类型不存在");
        }
    }

    /**
     * Results for requests started through this activity reach the fragment only through this
     * forwarding.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }
}
