/*
 * Paged view that receives either an image list alone or a numeric amount together with an image
 * list.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.model.bean.FileBean;

import java.util.List;

public interface ChattelAmountContract {


    interface ChattelAmountView extends PagedDataView {

        void setImage(List<FileBean> fileBeanList);

        void setAmountNumOrImages(final double amountNum, final List<FileBean> fileBeanList);

    }
}
