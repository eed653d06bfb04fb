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
         * totalPage is the page count just loaded; 1 means the list restarted.
         */
        void toTop(int totalPage);
    }
}
