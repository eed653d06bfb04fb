/*
 * Stop-bid view contract; StopView adds nothing beyond PagedDataView.
 */
package com.garleza.bidrecord.contract;

import com.garleza.base.mvp.PagedDataView;

//停止投标
public interface BidStopContract {

  interface StopView extends PagedDataView {
  }
}
