/*
 * Loads the whole income/expense list for one type and year in a single request, with no paging.
 * Before display it rewrites each row's name and category from BusinessSpendConstants, then
 * applies the list to the view as page 1.
 */
package com.garleza.businessspend.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.businessspend.BusinessSpendApi;
import com.garleza.businessspend.BusinessSpendConstants;
import com.garleza.businessspend.bean.IncomeOut;
import com.garleza.businessspend.contract.CompactContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class IncomeOutPresenter extends BasePresenter<CompactContract.CompactView> {

    public void loadIncomeOut(int incomeOutType, String year) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("incomeOutType", incomeOutType);
        params.put("year", year);
        subscribe(createService(BusinessSpendApi.class).queryIncomeDetail(params), new LoadErrorSubscriber<ResponseBean<List<IncomeOut>>, CompactContract.CompactView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<IncomeOut>> response) {
                // Rows whose type has no description keep the server's name and a null category.
                List<IncomeOut> list = response.data;
                if (ViewUtils.isNotEmpty(response.data)) {
                    for (IncomeOut incomeOut : list) {
                        String category = BusinessSpendConstants.getTypeDescription(incomeOut.incomeOutType);
                        if (category != null) {
                            // 描述格式为 "名称,种类"
                            String[] arr = category.split(",");
                            // The description must contain a comma, or arr[1] throws
                            // ArrayIndexOutOfBoundsException. For "A,B", the category becomes B
                            // and the name becomes A.
                            incomeOut.category = arr[1];
                            incomeOut.incomeOutName = arr[0];
                        }
                    }
                }
                // The page is always 1 because the whole list arrives at once. This call also runs
                // when the data is empty or null.
                ViewUtils.applyListResultDefault((PagedDataView) view, 1, response.data);
            }
        });
    }

}
