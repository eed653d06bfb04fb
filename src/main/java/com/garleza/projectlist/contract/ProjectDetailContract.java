/*
 * Defines the callback a project detail screen implements to receive its loaded ProjectDetailBean.
 * It extends NetErrorView for error reporting.
 */
package com.garleza.projectlist.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.projectlist.bean.ProjectDetailBean;

public interface ProjectDetailContract {

    interface ProjectDetailView extends NetErrorView {

        /**
         * 初始化详情
         */
        void initProjectDetail(ProjectDetailBean projectDetail);

    }

}
