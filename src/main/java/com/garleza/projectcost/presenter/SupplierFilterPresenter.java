/*
 * Supplies the option list shown for one filter item. loadSuppliers either fetches a page of
 * suppliers (type 3) or users (types 2 and 7) matching a keyword, or builds a fixed local list
 * (types 4, 5, 6 and 10). Every list goes through markSelected, which flags options whose code is
 * among the filter item's chosen values before handing the page to the view. setFilterItem must be
 * called before loadSuppliers, since markSelected reads filterItem.values.
 */
package com.garleza.projectcost.presenter;

import android.text.TextUtils;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.projectcost.ProjectCostApi;
import com.garleza.projectcost.contract.FeeContract;
import com.garleza.projectcost.bean.PcWindowsItemUiBean;
import com.garleza.projectcost.bean.SelectItem;
import com.garleza.projectcost.bean.Supplier;
import com.garleza.projectcost.bean.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SupplierFilterPresenter extends BasePresenter<FeeContract.FeeView> {

    /**
     * Holds the filter item whose current selections decide which options come back marked.
     */
    PcWindowsItemUiBean filterItem;

    public void setFilterItem(PcWindowsItemUiBean filterItem) {
        this.filterItem = filterItem;
    }

    public void loadSuppliers(int filterType, int supplierType, String keyword, final int page) {

        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        // A filterType matched by no case sends no request and gives the view no result.
        switch (filterType) {
            case 3:
                // Suppliers are filtered by type and by name keyword.
                params.put("supplierType", supplierType);
                params.put("supplierName", keyword);
                subscribe(createService(ProjectCostApi.class).querySupplierList(params), new BaseSubscriber<ResponseBean<PagedResult<Supplier>>, FeeContract.FeeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<Supplier>> pagedResultResponseBean) {
                        List<SelectItem> selectItems = new ArrayList<>();
                        for (Supplier item : pagedResultResponseBean.data.recordList) {
                            // The supplier id becomes the option's code, which markSelected
                            // compares with chosen codes.
                            selectItems.add(new SelectItem(item.supplierName, item.supplierId, item.supplierContacts, item.supplierTel));
                        }
                        markSelected((PagedDataView) view, page, pagedResultResponseBean.data.totalCount, selectItems);
                    }
                });
                break;
            case 10:
                //两个人工费类型 计时与包工
                List<SelectItem> items = new ArrayList<>();
                // Fixed options need no request; total is the list size, so the view sees one
                // complete page.
                items.add(new SelectItem("计时", "1", 10));
                items.add(new SelectItem("包工", "2", 10));
                markSelected((PagedDataView) getView(), page, items.size(), items);
                break;
            // Type 4 falls through to 5, so both get the same two status options, each tagged with
            // the filterType it came from.
            case 4:
                //材料 大型/机械设备
            case 5:
                //综合表单的状态
                List<SelectItem> status = new ArrayList<>();
                status.add(new SelectItem("预报销", "0", filterType));
                status.add(new SelectItem("一次性报销", "3", filterType));
                markSelected((PagedDataView) getView(), page, status.size(), status);
                break;
            case 6:
                //综合表单的类型
                List<SelectItem> types = new ArrayList<>();
                // These options use the two-argument constructor, with no filter type tag.
                types.add(new SelectItem("预报销", "1"));
                types.add(new SelectItem("一次性报销", "2"));
                types.add(new SelectItem("包料进场验报", "3"));
                markSelected((PagedDataView) getView(), page, types.size(), types);
                break;
            case 2:
            case 7:
                // Users are limited to the current company and searched with the keyword under
                // keys.
                params.put("companyId", UserPrefs.getCompanyId());
                params.put("keys", keyword);
                subscribe(createService(ProjectCostApi.class).queryUserAddressList(params), new BaseSubscriber<ResponseBean<PagedResult<User>>, FeeContract.FeeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<User>> pagedResultResponseBean) {
                        List<SelectItem> selectItems = new ArrayList<>();
                        for (User item : pagedResultResponseBean.data.recordList) {
                            selectItems.add(new SelectItem(item.userName, item.userId));
                        }
                        // Each user's id is the code compared against the chosen values.
                        markSelected((PagedDataView) view, page, pagedResultResponseBean.data.totalCount, selectItems);
                    }
                });
                break;
        }

    }


    /**
     * 标记选中的
     *
     * @param view        分页视图
     * @param filterItems 包含着选过的
     */
    private void markSelected(PagedDataView view, int page, int total, List<SelectItem> filterItems) {
        // Codes are compared with TextUtils.equals; for example, with chosen codes {"2"} and the
        // type 10 list, only the second option is marked. The marking only ever sets selected to
        // true.
        for (PcWindowsItemUiBean.ValueBean valueBean : filterItem.values) {
            for (SelectItem selectItem : filterItems) {
                if (TextUtils.equals(selectItem.code, valueBean.code)) {
                    selectItem.selected = true;
                }
            }
        }
        // The marked list then goes to the paged view with the caller's page and total.
        ViewUtils.applyListResult(view, page, total, filterItems);
    }


}
