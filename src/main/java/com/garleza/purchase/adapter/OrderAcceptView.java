/*
 * Calls the acceptance screen makes on its list: show plan details, submit acceptance, forward
 * activity results.
 */
package com.garleza.purchase.adapter;

import android.content.Intent;

import com.garleza.purchase.bean.PurApplyDetailBean;

public interface OrderAcceptView
{
    void showApplyDetail(PurApplyDetailBean applyDetailBean);

    void submitAccept();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
