/*
 * View contract for the create and edit screen served by ProjectInfoPresenter. It receives tender
 * types from loadTenderTypes, the record from loadRootDetail, and upload results through the
 * inherited view methods.
 */
package com.garleza.projectinfo.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadResultActivityView;
import com.garleza.projectinfo.bean.DictItemBean;
import com.garleza.projectinfo.bean.ProjectInfoRootDetailBean;
import com.garleza.workflow.contract.FlowContract;

import java.util.List;

public interface ProjectInfoContract {

    interface ProjectInfoView extends UploadResultActivityView, NetErrorView, FlowContract {

        void initTenderTypeSuccess(List<DictItemBean> tenderType);

        void onQueryRootDetailSuccess(ProjectInfoRootDetailBean root);
    }
}
