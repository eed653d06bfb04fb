/*
 * Hosts either the payment or the gather fragment, chosen by the menuId extra (2040300 or a
 * missing extra means payment), and forwards activity results to whichever fragment is current.
 */
package com.garleza.paymentrequest.activity;

import android.content.Intent;

import com.garleza.base.activity.BaseActivity;
import com.garleza.paymentrequest.fragment.GatherFragment;
import com.garleza.paymentrequest.fragment.PaymentFragment;

public class PaymentRequestActivity extends BaseActivity {

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        replaceFragment(intent.getIntExtra("menuId", 2040300) == 2040300
                ? new PaymentFragment() : new GatherFragment());
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that results from activities started by the fragment reach it.
        getCurrentFragment().onActivityResult(requestCode, resultCode, data);

    }
}
