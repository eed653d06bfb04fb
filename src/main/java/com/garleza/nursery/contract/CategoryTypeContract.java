/*
 * Callback contract for the category type screen. The presenter reports a finished upload through
 * uploadSuccess and delivers the dictionary items to show through initCategoryTypeDetails.
 */
package com.garleza.nursery.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.nursery.bean.DictItemBean;

import java.util.List;

/**
 * <p>
 * 描述: 苗木种类类型
 */

public interface CategoryTypeContract {

    interface CategoryTypeView extends NetErrorView {

        /**
         * 提交成功
         */
        void uploadSuccess();

        /**
         * 显示苗木种类列表
         */
        void initCategoryTypeDetails(List<DictItemBean> list);

    }

}
