package com.garleza.pricemade.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.model.bean.FileBean;

import java.util.List;

public interface PriceReferenceContract {

    /**
     * Paged list view that can also show a reference's attachments.
     */
    interface PriceReferenceView extends PagedDataView{
        void setPriceDetail(List<FileBean> attachVoList);

        /**
         * page is the page just loaded; 1 means the list restarted.
         */
        void toTop(int page);
    }
}
