/*
 * Paged list view with the same callback shape as McSupplierContract, receiving each
 * SupplierListBean page.
 */
package com.garleza.supplier.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.supplier.bean.SupplierListBean;

public interface McSupplierListContract {
  interface McSupplierListView extends PagedDataView {
    void queryMcSupplierSuccess(SupplierListBean listBean);
  }
}
