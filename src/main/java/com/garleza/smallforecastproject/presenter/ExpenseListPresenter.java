/*
 * Loads expense claims grouped by project and flattens them into one list of rows for a multi-type
 * adapter, where each group gives a header row followed by its expense lines. The result is always
 * applied to the view as page 1.
 */
package com.garleza.smallforecastproject.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.smallforecastproject.SmallExpenseApi;
import com.garleza.smallforecastproject.bean.ExpenseGroup;
import com.garleza.smallforecastproject.bean.ExpenseListItem;
import com.garleza.smallforecastproject.contract.ExpenseListContract;

import java.util.ArrayList;
import java.util.List;

public class ExpenseListPresenter extends BasePresenter<ExpenseListContract.ExpenseListView> {

    /**
     * 报销单列表加载
     *
     * @param type  为1时按month查询
     */
    public void loadList(final int type, String month) {
        // Any type other than 1 loads the prepare list and ignores month.
        subscribe(type == 1 ? createService(SmallExpenseApi.class).queryHistoryList(month)
                        : createService(SmallExpenseApi.class).queryPrepareList(),
                new BaseSubscriber<ResponseBean<List<ExpenseGroup>>, ExpenseListContract.ExpenseListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<ExpenseGroup>> data) {
                // Example: groups with 3 lines and 1 line give 6 rows, in the order header, 3
                // lines, header, 1 line.
                List<ExpenseListItem> items = new ArrayList();
                if (data.data != null) {
                    for (int i = 0; i < data.data.size(); i++) {
                        ExpenseGroup group = data.data.get(i);
                        // The header row also keeps a reference to the group's full line list.
                        items.add(new ExpenseListItem(group.expenseId, group.expenseList, group.projectId, group.projectName));
                        // Each group's expenseList is read directly, so it must not be null.
                        for (int j = 0; j < group.expenseList.size(); j++) {
                            ExpenseGroup.ExpenseItem expenseItem = group.expenseList.get(j);
                            items.add(new ExpenseListItem(expenseItem.createTime, expenseItem.expenseDetailId, expenseItem.expenseMoney, expenseItem.expenseType,expenseItem.expenseTypeName));
                        }
                    }
                    // Passes page 1 and the flattened row count, so the whole list is delivered as
                    // one page.
                    ViewUtils.applyListResult(ExpenseListPresenter.this.getView(), 1, items.size(), items);
                }else {
                    // With no data, an empty list and a count of 0 are applied.
                    ViewUtils.applyListResult(ExpenseListPresenter.this.getView(), 1, items.size(), items);
                }
            }
        });
    }
}
