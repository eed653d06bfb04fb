/*
 * Loads one page of project cost records and routes a tapped record to its detail screen.
 * loadCostData builds a parameter map from paging, project, year and the chosen filter items, and
 * picks one of four cost-list requests by costType. On success it shows the four-cost totals and
 * feeds the matching section of the report into the paged list. openDetail turns a record into a
 * route name, an id and a menu id from its concrete class and mode fields, then asks the view to
 * open it.
 */
package com.garleza.projectcost.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.projectcost.ProjectCostApi;
import com.garleza.projectcost.contract.CostContract;
import com.garleza.projectcost.bean.CostReport;
import com.garleza.projectcost.bean.FeeCost;
import com.garleza.projectcost.bean.MachineCost;
import com.garleza.projectcost.bean.MaterialCost;
import com.garleza.projectcost.bean.PcWindowsItemUiBean;
import com.garleza.projectcost.bean.PersonnelCost;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class CostListPresenter extends BasePresenter<CostContract.CostView> {

    //根据筛选项加载成本列表数据
    public void loadCostData(String projectId, String currentYear, int dateType, List<PcWindowsItemUiBean> filterItems, final int page, int costType) {
        // Paging keys come first; projectId and currentYear are always sent unless a date filter
        // removes the year below.
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        params.put("projectId", projectId);
        params.put("currentYear", currentYear);

        //筛选
        for (PcWindowsItemUiBean item : filterItems) {
            // Filter items with no chosen values are skipped, so they add no key and cannot remove
            // currentYear.
            if (item.values.size() == 0) continue;
            String params_key = "";
            switch (item.type) {
                case 1://日期筛选
                    // A date filter replaces the default year, so the server gets only the chosen
                    // period: dateType 1 sends yearMonth, any other value sends yearStr.
                    params.remove("currentYear");
                    params_key = dateType == 1 ? "yearMonth" : "yearStr";
                    break;
                case 2://报销人 加班打卡人员
                // Types 2 and 7 share createUserId, and types 4, 5, 6 and 10 share workMode, so
                // when two of them carry values the later item in filterItems overwrites the
                // earlier one.
                case 7://打卡人员
                    params_key = "createUserId";
                    break;
                case 3://供应商名称
                    params_key = "supplierId";
                    break;
                case 4://材料成本
                case 5://大型资产/机械设备
                case 6://人工成本
                case 10://人工模式
                    params_key = "workMode";
                    break;
            }
            // The value is whatever getValueCodes returns for the item; put replaces any earlier
            // value under the same key.
            params.put(params_key, item.getValueCodes());
        }


        ProjectCostApi api = createService(ProjectCostApi.class);
        // It stays null when costType is outside 1 to 4, and then no request is made and the view
        // gets no callback.
        Observable<ResponseBean<CostReport>> observable = null;
        switch (costType) {
            case 1:
                observable = api.queryPersonnelCostList(params);
                break;
            case 2:
                observable = api.queryMachineCostList(params);
                break;
            case 3:
                observable = api.queryMaterialCostList(params);
                break;
            case 4:
                observable = api.queryFeeCostList(params);
                break;

        }
        if (observable != null) {
            // The last argument is true only for the first page; later pages pass false.
            subscribe(observable, new LoadErrorSubscriber<ResponseBean<CostReport>, CostContract.CostView>(getView()) {
                @Override
                public void onSuccess(ResponseBean<CostReport> costReportResponseBean) {
                    PagedResult result = null;
                    // The same costType that chose the request chooses the report section: 1
                    // personCost, 2 machineCost, 3 materialCost, 4 feeCost, whose totalCount and
                    // recordList then go to the list view.
                    switch (costType) {
                        case 1:
                            result = costReportResponseBean.data.personCost;
                            break;
                        case 2:
                            result = costReportResponseBean.data.machineCost;
                            break;
                        case 3:
                            result = costReportResponseBean.data.materialCost;
                            break;
                        case 4:
                            result = costReportResponseBean.data.feeCost;
                            break;
                    }
                    //四项费用
                    view.showFourCost(costReportResponseBean.data.fourCostFee);
                    //列表
                    ViewUtils.applyListResult((PagedDataView) view, page, result.totalCount, result.recordList);
                }
            }, page == 1);
        }
    }

    //打开详情
    public void openDetail(Object item) {

        // route stays null when the item is none of the four cost classes, and then nothing is
        // opened.
        String route = null;
        String id = null;
        int menuId = 0;
        if (item instanceof PersonnelCost) {//人工费
            PersonnelCost cost = (PersonnelCost) item;
            id = cost.costPersonnelId;
            // Base menu id for personnel records; only workMode 3 replaces it.
            menuId = 3020101;
            // workMode 1 opens the shared form; 3 opens the forecast detail with its own menu
            // id; every other value opens the contractor detail.
            if (cost.workMode == 1) {//mode =1共享表单
                route = "costShareForm";
            } else if (cost.workMode == 3) {//mode =3 预报销明细
                route = "costOneForecastDetail";
                menuId = 3020111;
            } else {//其他模式 外接详情
                route = "costContractorDetail";
            }

        } else if (item instanceof MachineCost) {//机械费
            MachineCost cost = (MachineCost) item;
            id = cost.costMachineId;
            menuId = 3020102;
            // Machine records split the same three ways on machineWorkMode, with their own menu
            // ids.
            if (cost.machineWorkMode == 1) {
                route = "costShareForm";
            } else if (cost.machineWorkMode == 3) {//mode =3 预报销明细
                menuId = 3020112;
                route = "costOneForecastDetail";
            } else {
                route = "costContractorDetail";
            }
        } else if (item instanceof MaterialCost) {//材料費
            MaterialCost cost = (MaterialCost) item;
            id = cost.costMaterialId;
            menuId = 3020103;
            // Material records have one menu id; costType 2 opens the forecast detail and any
            // other value opens the shared form.
            route = cost.costType == 2 ? "costOneForecastDetail" : "costShareForm";
        } else if (item instanceof FeeCost) {//利润/管理费
            FeeCost cost = (FeeCost) item;
            id = cost.projectFeeId;
            menuId = 3020104;
            // Fee records: type 1 opens the forecast detail and any other value opens
            // forecastApproveDetail.
            route = cost.type == 1 ? "costOneForecastDetail" : "forecastApproveDetail";
        }

        if (route != null) getView().showCostDetail(route, id, menuId);

    }


}
