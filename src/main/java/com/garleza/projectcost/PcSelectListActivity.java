/*
 * A searchable selection list whose behaviour depends on the PcWindowsItemUiBean passed in the
 * intent under BEAN. Its type picks the title, whether search and the confirm button appear, and
 * the adapter's two flags. Pages load through SupplierFilterPresenter with the type, a cost type
 * from the "type" extra and the search keyword. Submitting copies the selected items into
 * windowsItem.values and returns windowsItem as RESULT_OK data, except when the single selected
 * code is "0", which reloads the first page as type 10 instead. Types 4 and 5 have no confirm
 * button and submit on every selection change.
 */
package com.garleza.projectcost;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.projectcost.adapter.SelectCostAdapter;
import com.garleza.projectcost.contract.FeeContract;
import com.garleza.projectcost.bean.PcWindowsItemUiBean;
import com.garleza.projectcost.bean.SelectItem;
import com.garleza.projectcost.presenter.SupplierFilterPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;

public class PcSelectListActivity extends BaseSearchListActivity implements FeeContract.FeeView {

    public static final String BEAN = "bean";
    SelectCostAdapter adapter;

    PcWindowsItemUiBean windowsItem;

    /**
     * costType is static, so it is shared by all instances and keeps its value after the activity
     * finishes; setupList reads it from the "type" extra with default 1.
     */
    public static int costType;

    @Override
    protected MvpPresenter createPresenter() {
        // newPresenter is protected and can be overridden, but whatever it returns must be a
        // SupplierFilterPresenter, since setupList and loadPage cast presenter to that type.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pc_select_list;
    }

    @Override
    protected void setupList() {
        // super.setupList() runs first, so presenter and windowsItem, set in getAdapter(), are already
        // there before use.
        super.setupList();
        // The search box exists only once super.setupList() has looked it up.
        searchView.setEnabled(windowsItem.type != 6 && windowsItem.type != 5 && windowsItem.type != 4);
        ((SupplierFilterPresenter) presenter).setFilterItem(windowsItem);

        // Set before initLoadData() so any page load it starts sends this cost type.
        costType = getIntent().getIntExtra("type", 1);

        initLoadData();

        TextView confirm = (TextView) findViewById(R.id.tv_submit);
        confirm.setText("确定");

        // Types 4 and 5 share a title and both hide confirm, because they submit on selection
        // change instead; types not listed keep the layout's title.
        switch (windowsItem.type) {
            case 3:
                titleView.setMiddleText("选择供应商");
                break;
            case 6:
                titleView.setMiddleText("选择类型");
                break;
            case 2:
                titleView.setMiddleText("选择经办人");
                break;
            case 7:
                titleView.setMiddleText("选择提交人");
                break;
            case 4:
                titleView.setMiddleText("选择报销类型");
                confirm.setVisibility(View.GONE);
                break;
            case 5:
                titleView.setMiddleText("选择报销类型");
                confirm.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The search box is hidden for the fixed-choice types 4, 5 and 6.
        searchView.setVisibility(windowsItem.type == 6 || windowsItem.type == 5 || windowsItem.type == 4 ? View.GONE : View.VISIBLE);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For an empty selection, types 3, 6, 2 and 7 ask first in a dialog, and every
                // other type leaves message null and submits an empty list at once.
                if (adapter.getSelectedItems().size() == 0) {
                    String message = null;
                    switch (windowsItem.type) {
                        case 3:
                            message = "您未选择任何供应商，是否确定？";
                            break;
                        case 6:
                            message = "您未选择任何类型，是否确定？";
                            break;
                        case 2:
                            message = "您未选择任何经办人，是否确定？";
                            break;
                        case 7:
                            message = "您未选择任何提交人，是否确定？";
                            break;
                    }

                    if (message != null) {
                        MessageDialog.builder(PcSelectListActivity.this)
                                .setMessage(message)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        submitSelection();
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .create()
                                .show();
                    } else {
                        submitSelection();
                    }
                } else {
                    submitSelection();
                }
            }
        });

        // Only types 4 and 5 react here, and each change submits the current selection straight
        // away.
        adapter.setOnSelectListener(new SelectCostAdapter.OnSelectListener() {
            @Override
            public void onSelectionChanged() {
                switch (windowsItem.type) {
                    case 4:
                    case 5:
                        submitSelection();
                        break;
                }
            }
        });
    }

    private void submitSelection() {
        // values is cleared first and rebuilt in the adapter's selection order, so earlier values
        // are not kept.
        windowsItem.values.clear();
        SelectItem lastItem = null;
        for (SelectItem item : adapter.getSelectedItems()) {
            lastItem = item;
            String name = "";
            // Items of type 10 get a name prefix while their code stays the same; a name "X"
            // becomes "预报销-X".
            if (item.type == 10) {
                name = "预报销-";
            }

            // When exactly one value results, lastItem is that item, so the code check below never
            // reads a null lastItem.
            windowsItem.values.add(new PcWindowsItemUiBean.ValueBean(item.code, name + item.name));
        }

        //仅选中编码为"0"的一项时，以类型10重新加载第一页
        if (windowsItem.values.size() == 1 && TextUtils.equals(lastItem.code, "0")) {
            // The type is switched to 10 only for the duration of the synchronous loadPage(1) call, which
            // reads it when building the request, then put back.
            int oldType = windowsItem.type;
            windowsItem.type = 10;

            loadPage(1);

            windowsItem.type = oldType;
        } else {
            // In every other case the updated windowsItem goes back under BEAN with RESULT_OK and
            // the activity closes.
            Intent intent = new Intent();
            intent.putExtra(BEAN, windowsItem);
            setResult(RESULT_OK, intent);

            finish();
        }
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Reads windowsItem here because getAdapter() runs before setupList(); a missing extra would fail
        // at the type check.
        windowsItem = getIntent().getParcelableExtra(BEAN);

        // The first flag is true only for type 3, and the second is false only for types 4 and 5,
        // the same two types that submit on change.
        adapter = new SelectCostAdapter(windowsItem.type == 3,
                windowsItem.type != 5 && windowsItem.type != 4);
        return adapter;
    }

    @Override
    protected void loadPage(int currentPage) {
        ((SupplierFilterPresenter) presenter).loadSuppliers(windowsItem.type, costType, keyword, currentPage);
    }

    protected SupplierFilterPresenter newPresenter() {
        return new SupplierFilterPresenter();
    }


}
