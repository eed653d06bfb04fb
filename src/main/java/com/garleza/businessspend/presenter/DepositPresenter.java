/*
 * Loads paged lists of cash, bond, contract and expense records for the detail list view. It also
 * maps a numeric list type code to an adapter and to a detail target. Each load builds page
 * params, adds its filters, subscribes to a BusinessSpendApi call and passes the page, total count
 * and records to ViewUtils.applyListResult. The same type code drives createAdapter and
 * openDetail, so the row class each list returns must match the cast in openDetail.
 */
package com.garleza.businessspend.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.businessspend.BusinessSpendApi;
import com.garleza.businessspend.adapter.CashAdapter;
import com.garleza.businessspend.adapter.CompactAdapter;
import com.garleza.businessspend.adapter.PettyCashAdapter;
import com.garleza.businessspend.bean.BidBond;
import com.garleza.businessspend.bean.CashAdvance;
import com.garleza.businessspend.bean.CashApply;
import com.garleza.businessspend.contract.DetailContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.Map;

public class DepositPresenter extends BasePresenter<DetailContract.DetailView> {

    /**
     * A null year is left out of the params, so no year key is sent. page is final so the
     * anonymous subscriber can hand it back with the result.
     */
    public void loadCashList(int cashType, String year, final int page) {
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        params.put("cashType", cashType);
        if (year != null) {
            params.put("year", year);
        }
        subscribe(createService(BusinessSpendApi.class).querySpareGoldPage(params), new LoadErrorSubscriber<ResponseBean<PagedResult<CashApply>>, DetailContract.DetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<CashApply>> response) {
                ViewUtils.applyListResult((PagedDataView) view, page, response.data.totalCount, response.data.recordList);
            }
        });
    }


    /**
     * 小额实报
     */

    public void loadSmallExpendList(String year, final int page) {
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        params.put("year", year);
        requestList(page, params, "bi/enterprise/querySmallExpendListPage");
    }

    /**
     * Type codes choose two flags and an endpoint. For example, 21 gives incomeOutType 1,
     * projectType 1 and the contract list; 13 gives 2, 1 and the other-pay list; 24 gives 1, 2 and
     * the other-pay list.
     */
    public void loadOtherPayList(int type, String year, final int page) {
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        // Codes 21 to 24 give 1. Every other code, including 11 to 14, gives 2.
        int incomeOutType = (type == 22
                || type == 21
                || type == 23
                || type == 24) ? 1 : 2;
        // Codes 11, 13, 21 and 23 give 1. Any other code gives 2.
        int projectType = (type == 21
                || type == 11
                || type == 23
                || type == 13) ? 1 : 2;
        params.put("year", year);
        params.put("incomeOutType", incomeOutType);
        params.put("projectType", projectType);
        // Codes 11, 12, 21 and 22 query the contract list. Any other code queries the other-pay
        // list.
        boolean isList = (type == 21
                || type == 11
                || type == 12
                || type == 22);
        String url = isList ? "bi/enterprise/queryContractListPage" : "bi/enterprise/queryOtherPayListPage";
        requestList(page, params, url);
    }

    /**
     * Shared by the three url-based loads. Every response is parsed as CashAdvance rows whatever
     * the url, so each endpoint must return that shape. params is a raw Map sent unchanged.
     */
    private void requestList(final int page, Map params, String url) {
        subscribe(createService(BusinessSpendApi.class).postByUrl(url, params), new LoadErrorSubscriber<ResponseBean<PagedResult<CashAdvance>>, DetailContract.DetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<CashAdvance>> response) {
                ViewUtils.applyListResult((PagedDataView) view, page, response.data.totalCount, response.data.recordList);
            }
        });
    }

    /**
     * 即时支出
     */

    public void loadImmediateExpendList(String year, final int page) {
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        params.put("year", year);
        requestList(page, params, "bi/enterprise/queryImmediateExpendListPage");
    }

    public void loadBondList(int bondType, final int page) {
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        params.put("bondType", bondType);
        // bondType is the only filter here; no year is sent for bonds.
        subscribe(createService(BusinessSpendApi.class).queryBondPage(params), new LoadErrorSubscriber<ResponseBean<PagedResult<BidBond>>, DetailContract.DetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<BidBond>> response) {

                ViewUtils.applyListResult((PagedDataView) view, page, response.data.totalCount, response.data.recordList);
            }
        });
    }

    /**
     * The id depends on the row's class: bidId for BidBond, cashId for CashApply. Any other object
     * is cast to CashAdvance, and a different class throws ClassCastException. mType then picks
     * the page name and type code. Codes not handled by the switch, such as 30, leave page null,
     * so no screen opens.
     */
    public void openDetail(Object data, int mType, int flag) {
        String page;
        int type;
        String cashId = data instanceof BidBond ? ((BidBond) data).bidId : data instanceof CashApply ? ((CashApply) data).cashId : ((CashAdvance) data).dataPkId;
        switch (mType) {
            case 11:
            case 12:
                page = "compactClearList";
                type = 2070200;
                break;
            case 13:
            case 23:
                page = "paymentDetail";
                type = 2040300;
                break;
            case 14:
                page = "paymentDetail";
                type = 2040500;
                break;
            case 21:
            case 22:
                page = "compactClearList";
                type = 2040200;
                break;
            case 24:
                page = "paymentDetail";
                type = 2040300;
                break;
            case 25:
                page = "reimburseDetail";
                type = 2040100;
                break;
            case 26:
                page = "smallActApproveDetail";
                type = 2040600;
                break;
            case 27:
                page = "pettyCashReim";
                type = 2040400;
                break;
            case 28:
                page = "pettyCashReim";
                type = 3021000;
                break;
            case 31:
                page = "pettyCashReim";
                // For code 31 the flag decides: a nonzero flag gives the same code as 28, and zero
                // gives the same code as 27.
                type = flag != 0 ?
                        3021000 : 2040400;
                break;
            default:
                page = null;
                type = 0;
                break;
        }
        // A null page means this mType has no detail target, so the view is not called.
        if (page != null) {
            getView().startDetailActivity(page, type, cashId);
        }
    }

    /**
     * Codes 27, 28 and 31 get the petty cash adapter, 30 gets the compact adapter, and every other
     * code gets the cash adapter. openDetail has no case for 30, so rows of that list open
     * nothing.
     */
    public BaseEmptyAdapter createAdapter(int mType) {
        BaseEmptyAdapter adapter;
        switch (mType) {
            case 27:
            case 28:
            case 31:
            adapter = new PettyCashAdapter();
            break;
            case 30:
            adapter = new CompactAdapter();
            break;
            default:
                adapter = new CashAdapter();
        }
        return adapter;
    }
}
