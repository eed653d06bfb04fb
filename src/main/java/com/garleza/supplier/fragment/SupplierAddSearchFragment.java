/*
 * Shows a phone-number search box for adding a supplier. initViews sets up the SearchView with the
 * supplier input filters, a numeric keyboard, a hint and focus, and registers this fragment as its
 * search listener. When a search is submitted, onSearchClick shows an error for empty or too-short
 * input; otherwise it opens SupplierAddSearchListFragment with the number.
 */
package com.garleza.supplier.fragment;

import android.text.InputType;
import android.text.TextUtils;

import butterknife.BindView;

import com.garleza.base.fragment.BaseFragment;
import com.garleza.supplier.R;
import com.garleza.supplier.SupplierInputFilters;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;

/**
 * 添加供应商搜索界面
 */

public class SupplierAddSearchFragment extends BaseFragment implements SearchView.OnSearchValueListener {


    @BindView(R.id.query)
    SearchView mQuery;


    @Override
    protected void initViews() {
        mQuery.setFilters(SupplierInputFilters.buildInputFilters());
        mQuery.setInputType(InputType.TYPE_CLASS_NUMBER);
        mQuery.setOnSearchValueListener(this);
        mQuery.setHint("输入供应商手机号");
        mQuery.setMaxLines(11);
        InputUtils.requestEditTextFocus(activity, mQuery);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.supplier_fragment_add_search;
    }


    @Override
    public void onSearchClick(String query) {
        if (TextUtils.isEmpty(query)) {
            showErrorInfo("请输入手机号");
        } else {
            // Only the length is checked. A 10-character query is rejected, and 11 or more
            // characters go on to the result page.
            if (query.length() < 11) {
                showErrorInfo("请输入正确的手机号");
            } else {
                activity.startFragment(SupplierAddSearchListFragment.newInstance(query));
            }
        }
    }

}
