/*
 * Backs the transfer/cost list screen with four paged loaders: personnel, machine, material and
 * project fees. It also has delete and transfer actions for personnel and machine costs. Each
 * loader requests 20 rows for a business date and turns the server beans into WorkerCostBean rows.
 * It then hands the page number, total count and rows to ViewUtils.applyListResult on the view
 * cast to PagedDataView. Deletes end in refreshData and transfers in transferSuccess, so the view
 * reloads or reports the result itself. The loaders use LoadErrorSubscriber, while deletes and
 * transfers use BaseSubscriber.
 */
package com.garleza.cost.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostApi;
import com.garleza.cost.bean.FeeSummaryBean;
import com.garleza.cost.bean.MachineCostBean;
import com.garleza.cost.bean.MaterialCostBean;
import com.garleza.cost.bean.PersonnelCostItem;
import com.garleza.cost.bean.WorkerCostBean;
import com.garleza.cost.contract.TransferContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProjectCostPresenter extends BasePresenter<TransferContract.TransferView> {

    public void loadPersonnelCosts(String datetime, final int page) {
        Map<String, Object> params = ApiParams.baseParams();
        // The "companyId" key is filled from UserPrefs.getCompanyId(), the same value the other
        // list loads in this file send.
        params.put("companyId", UserPrefs.getCompanyId());
        // currentPage is the caller's page unchanged, so pages are counted from whatever base the
        // caller uses. page == 1 is also what the final subscribe flag is computed from.
        params.put("currentPage", page);
        params.put("pageSize", 20);
        params.put("businessDate", datetime);
        subscribe(createService(CostApi.class).getPersonnelCostListPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<PersonnelCostItem>>, TransferContract.TransferView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<PersonnelCostItem>> value) {
                        // totalCount is the server's count over all pages, not the size of this
                        // page. It is passed on to applyListResult as is.
                        int count = value.data.totalCount;
                        List<PersonnelCostItem> list = value.data.recordList;
                        List<WorkerCostBean> beanList = new ArrayList<>();
                        // An empty page still calls applyListResult with an empty beanList, so the
                        // view receives the count even when no rows come back.
                        if (!list.isEmpty()) {
                            for (int i = 0; i < list.size(); i++) {
                                PersonnelCostItem dto = list.get(i);
                                WorkerCostBean wc = new WorkerCostBean();
                                wc.setTitle(dto.getProjectName());
                                // workMode 1 shows 计时, and any other value, including 0, shows 包工.
                                // The raw workMode is also kept in flag below, for code that needs
                                // the number.
                                wc.setMode(dto.getWorkMode() == 1 ? "计时" : "包工");
                                // The two counts fill the %s slots after
                                // NumberUtil.formatPlainString and are joined with " , ". A row
                                // with 3 technicians and 5 general workers therefore shows both
                                // counts on one line.
                                wc.setWorkersAndNum(
                                        String.format("技术工%s人", NumberUtil.formatPlainString(list.get(i).getMechanicNumber()))
                                                + " , " + String.format("普工%s人", NumberUtil.formatPlainString(list.get(i).getGeneralNumber())));
                                wc.setSupplierName(dto.getSupplierName());
                                wc.setState(dto.getState());
                                // nextUseId carries costPersonnelId, the same id the delete and
                                // transfer methods in this class take.
                                wc.setNextUseId(dto.getCostPersonnelId());
                                wc.setFlag(dto.getWorkMode());
                                wc.setCreateUserId(dto.getCreateUserId());
                                wc.setAssignUserId(dto.getAssignUserId());
                                wc.personType = dto.personType;
                                wc.sumCost = dto.sumCost;
                                // one-off reimbursements show the total amount instead of the workers
                                if (wc.personType == 2) {
                                    wc.setMode("一次性报销");
                                    wc.setWorkersAndNum(NumberUtil.formatCurrency(wc.sumCost));
                                    wc.setState(2);
                                }
                                beanList.add(wc);
                            }
                        }
                        ViewUtils.applyListResult((PagedDataView) getView(), page, count, beanList);
                    }
                },
                page == 1);
    }

    /**
     * 获取机械费用列表
     */
    public void loadMachineCosts(String datetime, final int page) {
        // Unlike the personnel, material and project loaders, the machine request puts no
        // companyId into params.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("currentPage", page);
        params.put("pageSize", 20);
        params.put("businessDate", datetime);
        subscribe(createService(CostApi.class).getMcCostMachineListPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<MachineCostBean>>, TransferContract.TransferView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<MachineCostBean>> value) {
                        int count = value.data.totalCount;
                        List<MachineCostBean> list = value.data.recordList;
                        List<WorkerCostBean> beanList = new ArrayList<>();
                        if (!list.isEmpty()) {
                            for (int i = 0; i < list.size(); i++) {
                                MachineCostBean dto = list.get(i);
                                WorkerCostBean wc = new WorkerCostBean();
                                wc.setTitle(dto.getProjectName());
                                // machineWorkMode uses the same 1 means 计时, otherwise 包工 rule as
                                // personnel. Its raw value goes into flag.
                                wc.setMode(dto.getMachineWorkMode() == 1 ? "计时" : "包工");
                                wc.setFlag(dto.getMachineWorkMode());
                                // The text is the machine name, two spaces, then the count
                                // formatted by formatPlainString.
                                wc.setWorkersAndNum(dto.getMachineName() + "  " + NumberUtil.formatPlainString(list.get(i).getMachineNumber()));
                                wc.setSupplierName(dto.getSupplierName());
                                wc.setState(dto.getState());
                                wc.setNextUseId(dto.getCostMachineId());
                                wc.setCreateUserId(dto.getCreateUserId());
                                wc.setAssignUserId(dto.getAssignUserId());
                                wc.personType = dto.personType;
                                // sumCost comes from machineSumCost. This is the value
                                // formatCurrency shows when personType is 2.
                                wc.sumCost = dto.machineSumCost;
                                if (wc.personType == 2) {
                                    wc.setMode("一次性报销");
                                    wc.setWorkersAndNum(NumberUtil.formatCurrency(wc.sumCost));
                                    wc.setState(2);
                                }
                                beanList.add(wc);
                            }
                        }
                        ViewUtils.applyListResult((PagedDataView) getView(), page, count, beanList);
                    }
                },
                page == 1);
    }

    /**
     * 获取材料费用列表
     */
    public void loadMaterialCosts(String datetime, final int page) {
        // Material rows are keyed on costType rather than personType. They never copy state,
        // createUserId or assignUserId from the server bean.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("currentPage", page);
        params.put("pageSize", 20);
        params.put("businessDate", datetime);
        params.put("companyId", UserPrefs.getCompanyId());

        subscribe(createService(CostApi.class).getCostMaterialListPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<MaterialCostBean>>, TransferContract.TransferView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<MaterialCostBean>> value) {
                        int count = value.data.totalCount;
                        List<MaterialCostBean> list = value.data.recordList;
                        List<WorkerCostBean> beanList = new ArrayList<>();
                        if (!list.isEmpty()) {
                            for (int i = 0; i < list.size(); i++) {
                                MaterialCostBean dto = list.get(i);
                                // A costType of 2 marks a one-off reimbursement. This flag decides
                                // both of the text fields below.
                                boolean isOnce = dto.getCostType() == 2;
                                WorkerCostBean wc = new WorkerCostBean();
                                wc.setTitle(dto.getProjectName());
                                // costType 1 shows 材料预报销, 2 shows 一次性报销, and any other value shows
                                // 包料进场验报.
                                wc.setMode(dto.getCostType() == 1 ? "材料预报销"
                                        : dto.getCostType() == 2 ? "一次性报销" : "包料进场验报");
                                wc.setFlag(dto.getCostType());
                                // One-off rows get an empty string here. Other rows join the
                                // material name, the formatted quantity and the unit with no
                                // separator.
                                wc.setWorkersAndNum(isOnce ? "" : dto.getMaterialName() + NumberUtil.formatPlainString(dto.getMaterialNumber()) + dto.getMaterialUnit());
                                // For one-off rows the supplier slot shows the formatted total
                                // cost, not a supplier name.
                                wc.setSupplierName(isOnce ? NumberUtil.formatCurrency(dto.getMaterialSumCost())
                                        : dto.getSupplierName());
                                // Every material row gets state 2, no matter what the server bean
                                // holds.
                                wc.setState(2);
                                wc.setNextUseId(dto.getCostMaterialId());
                                // costType is stored both as flag and through setCostType, so code
                                // that reads either sees the same value.
                                wc.setCostType(dto.getCostType());
                                beanList.add(wc);
                            }
                        }
                        ViewUtils.applyListResult((PagedDataView) getView(), page, count, beanList);
                    }
                },
                page == 1);
    }


    /**
     * 获取项目费用列表
     */
    public void loadProjectCosts(String datetime, final int page) {
        // Project fees are also filtered by the current user's id, on top of companyId and the
        // business date.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("currentPage", page);
        params.put("pageSize", 20);
        params.put("businessDate", datetime);
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("userId", UserPrefs.getUserId());
        subscribe(createService(CostApi.class).getProjectFeeListPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<FeeSummaryBean>>, TransferContract.TransferView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<FeeSummaryBean>> value) {
                        int count = value.data.totalCount;
                        List<FeeSummaryBean> list = value.data.recordList;
                        List<WorkerCostBean> beanList = new ArrayList<>();
                        if (!list.isEmpty()) {
                            for (int i = 0; i < list.size(); i++) {
                                // Each project row has the fixed mode 项目费用, flag 0 and state 2.
                                // The only per-row values are the project name, the
                                // currency-formatted feeSumMoney and the id.
                                WorkerCostBean wc = new WorkerCostBean();
                                wc.setTitle(list.get(i).projectName);
                                wc.setMode("项目费用");
                                wc.setFlag(0);
                                wc.setWorkersAndNum(NumberUtil.formatCurrency(list.get(i).feeSumMoney));
                                wc.setState(2);
                                // nextUseId is taken from extraText, not from a cost id field as
                                // in the other loaders.
                                wc.setNextUseId(list.get(i).extraText);
                                beanList.add(wc);
                            }
                        }
                        ViewUtils.applyListResult((PagedDataView) getView(), page, count, beanList);
                    }
                },
                page == 1);
    }

    /**
     * Sends only the personnelCostId. On success the view reloads through refreshData and gets no
     * row to remove.
     */
    public void deletePersonnelCost(String personnelCostId) {
        Map<String, Object> params = ApiParams.baseParams();

        //费用id
        params.put("personnelCostId", personnelCostId);

        subscribe(createService(CostApi.class).deletePersonnelCost(params)
                , new BaseSubscriber<ResponseBean, TransferContract.TransferView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean value) {
                        getView().refreshData();
                    }
                }, true);
    }

    /**
     * 转加
     *
     * @param userName       接收人
     */
    public void transferPersonnelCost(String supplier, String transferUserId, final String userName, String personnelCostId) {
        // The supplier argument is sent under the key companyId, not a supplier key. userName is
        // final so the success callback can pass it to transferSuccess.
        Map<String, Object> params = ApiParams.baseParams();

        //费用id
        params.put("personnelCostId", personnelCostId);
        //供应商id
        params.put("companyId", supplier);
        //转加用户id
        params.put("userId", transferUserId);
        //转加用户名
        params.put("userName", userName);


        subscribe(createService(CostApi.class).transferPersonnelCost(params)
                , new BaseSubscriber<ResponseBean, TransferContract.TransferView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean value) {
                        getView().transferSuccess(userName);
                    }
                }, true);
    }

    /**
     * 删除机械费用
     */
    public void deleteMachineCost(String costMachineId) {
        // Same flow as deletePersonnelCost, with the id under costMachineId and deleteCostMachine
        // as the endpoint.
        Map<String, Object> params = ApiParams.baseParams();

        //费用id
        params.put("costMachineId", costMachineId);

        subscribe(createService(CostApi.class).deleteCostMachine(params)
                , new BaseSubscriber<ResponseBean, TransferContract.TransferView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean value) {
                        getView().refreshData();
                    }
                }, true);
    }

    /**
     * 转加
     *
     * @param userName 接收人
     */
    public void transferMachineCost(String supplier, String transferUserId, final String userName, String costMachineId) {
        // Mirrors transferPersonnelCost for machine costs. The supplier again goes under companyId
        // and the receiver's name is echoed to transferSuccess.
        Map<String, Object> params = ApiParams.baseParams();

        //费用id
        params.put("costMachineId", costMachineId);
        //供应商id
        params.put("companyId", supplier);
        //转加用户id
        params.put("userId", transferUserId);
        //转加用户名
        params.put("userName", userName);


        subscribe(createService(CostApi.class).transferCostMachine(params)
                , new BaseSubscriber<ResponseBean, TransferContract.TransferView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean value) {
                        getView().transferSuccess(userName);
                    }
                }, true);

    }
}
