/*
 * Loads a monthly summary for either machines or labour and turns it into header text plus a list
 * of ContractSummaryBean rows. Each method adds its filters to ApiParams.baseParams and subscribes
 * to an ArtificialApi call. In onSuccess, it pushes the header values to the view and then hands
 * every row to ViewUtils.applyListResult as a single page. The view must implement both
 * SheetDetailView and PagedDataView, because the cast to PagedDataView is only checked at run
 * time.
 */
package com.garleza.artificial.presenter;

import com.garleza.artificial.ArtificialApi;
import com.garleza.artificial.bean.ContractSummaryBean;
import com.garleza.artificial.bean.MachineSummarySheetBean;
import com.garleza.artificial.bean.SummarySheetBean;
import com.garleza.artificial.contract.SheetDetailContract;
import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ContractSummaryPresenter extends BasePresenter<SheetDetailContract.SheetDetailView> {
    /**
     * mouth is sent as businessDate. workMode goes under the key machineWorkMode here, unlike the
     * labour request, which uses workMode.
     */
    public void loadSheetSummary(String mouth, String projectId, String workMode, String supplierId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("businessDate", mouth);
        params.put("projectId", projectId);
        params.put("machineWorkMode", workMode);
        params.put("supplierId", supplierId);
        subscribe(createService(ArtificialApi.class).getSheetDetail(params), new BaseSubscriber<ResponseBean<MachineSummarySheetBean>, SheetDetailContract.SheetDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<MachineSummarySheetBean> response) {
                MachineSummarySheetBean sheetBean = response.data;
                view.setSheetDetail(NumberUtil.formatPlainString(sheetBean.machineSumWorkHours), sheetBean.supplierName, sheetBean.projectName, sheetBean.machineName);
                List<ContractSummaryBean> beans = new ArrayList<>();
                // When the detail list is absent or empty, applyListResult still runs with an
                // empty list, so the view is updated with zero rows.
                if (null != sheetBean.machineSummarySheetDetail && sheetBean.machineSummarySheetDetail.size() > 0) {
                    for (MachineSummarySheetBean.SheetDetailBean detailBean : sheetBean.machineSummarySheetDetail) {
                        ContractSummaryBean detailItem = new ContractSummaryBean();
                        detailItem.setDate(detailBean.businessDate);
                        detailItem.setWorkerTypeName(sheetBean.machineName);
                        // A machine row has a single hours figure, so the same formatted value
                        // fills work time, total day and first-type day. Second-type day is never
                        // set on machine rows.
                        detailItem.setWorkTime(NumberUtil.formatPlainString(detailBean.machineSumWorkingHours));
                        detailItem.setTotalDay(NumberUtil.formatPlainString(detailBean.machineSumWorkingHours));
                        detailItem.setFirstTypeDay(NumberUtil.formatPlainString(detailBean.machineSumWorkingHours));
                        // The estimate is copied as received here, whereas the labour path formats
                        // it through NumberUtil.
                        detailItem.sumEstimateMoney = detailBean.sumEstimateMoney;
                        beans.add(detailItem);
                    }
                }
                // All rows are delivered as page 1 with the row count as the total. For example, 5
                // detail days produce the call (1, 5, list of 5).
                ViewUtils.applyListResult((PagedDataView) view, 1, beans.size(), beans);
            }
        }, true);
    }

    /**
     * workName is not sent to the server; it only labels each row's worker type. mouth goes under
     * businessDate and workMode under the key workMode.
     */
    public void loadArtificialSummary(String mouth, String projectId, String supplierId, String workType, String workMode, String workName) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("businessDate", mouth);
        params.put("projectId", projectId);
        params.put("workType", workType);
        params.put("supplierId", supplierId);
        params.put("workMode", workMode);
        subscribe(createService(ArtificialApi.class).getArtificialSummary(params), new BaseSubscriber<ResponseBean<SummarySheetBean>, SheetDetailContract.SheetDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<SummarySheetBean> response) {
                SummarySheetBean sheetBean = response.data;
                view.setArtificialDetail(NumberUtil.formatPlainString(sheetBean.sumWorkHours), sheetBean.teamName);
                List<ContractSummaryBean> beans = new ArrayList<>();
                if (null != sheetBean.summarySheetDetailList && sheetBean.summarySheetDetailList.size() > 0) {
                    for (SummarySheetBean.SummaryDetailBean detailBean : sheetBean.summarySheetDetailList) {
                        ContractSummaryBean detailItem = new ContractSummaryBean();
                        detailItem.setDate(detailBean.businessDate);
                        detailItem.setWorkerTypeName(workName);
                        detailItem.setWorkTime(NumberUtil.formatPlainString(detailBean.sumWorkingHours));
                        // Each detail entry is expected to carry oneDaySummarySheetDetail. Its day
                        // totals fill the total, first-type and second-type columns, while
                        // sumWorkingHours fills the work time.
                        detailItem.setTotalDay(NumberUtil.formatPlainString(detailBean.oneDaySummarySheetDetail.totalDay));
                        detailItem.setFirstTypeDay(NumberUtil.formatPlainString(detailBean.oneDaySummarySheetDetail.firstTypeDay));
                        detailItem.setSecondTypeDay(NumberUtil.formatPlainString(detailBean.oneDaySummarySheetDetail.secondTypeDay));
                        detailItem.sumEstimateMoney = NumberUtil.formatPlainString(detailBean.oneDaySummarySheetDetail.sumEstimateMoney);
                        beans.add(detailItem);
                    }
                }
                ViewUtils.applyListResult((PagedDataView) view, 1, beans.size(), beans);
            }
        }, true);
    }
}
