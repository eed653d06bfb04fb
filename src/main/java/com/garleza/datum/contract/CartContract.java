/*
 * View callbacks for a successful cart add, the cart's file count and a loaded
 * DatumFileDetailBean, plus the error handling from NetErrorView.
 */
package com.garleza.datum.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.datum.bean.DatumFileDetailBean;

public interface CartContract {
    interface View2 extends NetErrorView {
        void addDatumCarSuccess();

        void initCartFileNum(int size);

        void initFileDetail(DatumFileDetailBean detailBean);
    }
}
