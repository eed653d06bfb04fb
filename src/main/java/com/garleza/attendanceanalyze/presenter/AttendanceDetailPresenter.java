/*
 * Pages through the check logs of one selected HeroBean, twenty rows per page, and hands each page
 * to the view through ViewUtils.applyListResult. The rows are displayed with the selected bean's
 * name and head image, which are copied onto every row before applyListResult.
 */
package com.garleza.attendanceanalyze.presenter;

import com.garleza.attendanceanalyze.AttendanceApi;
import com.garleza.attendanceanalyze.bean.CheckLogBean;
import com.garleza.attendanceanalyze.bean.HeroBean;
import com.garleza.attendanceanalyze.contract.AttendanceDetailContract;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class AttendanceDetailPresenter extends BasePresenter<AttendanceDetailContract.AttendanceDetailView> {
    public void loadAttendanceDetail(final int pageNo, final HeroBean bean) {
        Map<String,Object> params= ApiParams.baseParams();
        params.put("pageSize",20);
        params.put("userId",bean.userId);
        params.put("currentPage",pageNo);
        // companyId comes from CurrentUser's current user, so that user must be set before this
        // runs. userId narrows the query to the selected person.
        params.put("companyId",CurrentUser.getInstance().getCurrentUser().getCompanyId());
        subscribe(createService(AttendanceApi.class).queryCheckChampionListPage(params),new LoadErrorSubscriber<ResponseBean<PagedResult<CheckLogBean>>, AttendanceDetailContract.AttendanceDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<CheckLogBean>> pagedResultResponseBean) {
                List<CheckLogBean> dataList=pagedResultResponseBean.data.getRecordList();
                // A null or empty page skips the copy loop but still reaches applyListResult, so
                // the view also gets told about empty pages.
                if (dataList!=null && !dataList.isEmpty()){
                    for (CheckLogBean checkLogBean : dataList) {
                        checkLogBean.userImg=bean.userHeadImage;
                        checkLogBean.userName=bean.userName;
                    }
                }
                // The total count and the list are read through PagedResult getters here, and
                // pageNo is the value the caller asked for.
                ViewUtils.applyListResult(view,pageNo,pagedResultResponseBean.data.getTotalCount(),dataList);
            }
        });
    }
}
