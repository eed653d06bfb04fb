/*
 * View callbacks that DrawingPresenter drives: initial state, whether a DWG file opened, and
 * layout data as DrawingInfo, plus error display from ErrorInfoView.
 */
package com.garleza.constructionplans.contract;

import com.garleza.base.mvp.ErrorInfoView;
import com.garleza.constructionplans.bean.DrawingInfo;

public interface DrawingContract {

    interface View2 extends ErrorInfoView {

        void initState(int initState);

        /**
         * cad文件打开结果
         *
         * @param isOpen 是否打开成功
         */
        void openFileState(boolean isOpen);

        void toolsData(DrawingInfo info);

    }

}
