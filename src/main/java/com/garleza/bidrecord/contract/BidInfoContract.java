/*
 * Info screen view contract: extends NetErrorView and receives one follow-up entry to display.
 */
package com.garleza.bidrecord.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.bidrecord.bean.BidInfoBean;

public interface BidInfoContract {

  interface BidInfoView extends NetErrorView {

    //详情
    void showBidInfo(BidInfoBean bidInfoVo);
  }
}
