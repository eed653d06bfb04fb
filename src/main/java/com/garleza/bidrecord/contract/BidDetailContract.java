/*
 * Detail-screen view contract: extends NetErrorView and adds a callback receiving the loaded bid
 * details.
 */
package com.garleza.bidrecord.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.bidrecord.bean.BidDetailBean;

/**
 * @Describe 详情
 */
public interface BidDetailContract {

  interface DetailView extends NetErrorView {
    //初始化详情
    void initBidDetail(BidDetailBean bidVo);
  }
}
