/*
 * Shows one level of the organization tree. initViews reads companyId, orgId and title from the
 * arguments that newInstance sets, shows the title, prepares a VirtualLayoutManager and asks
 * DepartmentShowPresenter to load. The presenter answers through showDepartment, which builds the
 * row adapters with DepartmentItemBuilder and installs them on the recycler.
 */
package com.garleza.contacts.department;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.contacts.R;
import com.garleza.contacts.R;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.views.TitleView;

/**
 * 公司结构展示
 */
public class DepartmentShowFragment extends BaseMvpFragment<DepartmentShowPresenter> implements DepartmentShowContract.DepartmentShowView {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.titleView)
    TitleView mTitleView;

    private String companyId;
    private String orgId;
    private String title;
    private VirtualLayoutManager layoutManager;

    /**
     * The third argument is stored under the title key; it becomes the screen title and the
     * orgName given to person pages.
     */
    public static DepartmentShowFragment newInstance(String companyId, String orgId, String userName) {
        DepartmentShowFragment fragment = new DepartmentShowFragment();
        Bundle args = new Bundle();
        args.putString("companyId", companyId);
        args.putString("orgId", orgId);
        args.putString("title", userName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        // Setup and loading run only when arguments exist, which newInstance always provides.
        if (arguments != null) {
            companyId = arguments.getString("companyId");
            orgId = arguments.getString("orgId");
            title = arguments.getString("title");
            // An empty title falls back to UserPrefs.getCompanyName().
            if (TextUtils.isEmpty(title)){
                title = UserPrefs.getCompanyName();
            }
            mTitleView.setMiddleText(title);

            layoutManager = new VirtualLayoutManager(activity);
            mRecycler.setHasFixedSize(true);
            mRecycler.setLayoutManager(layoutManager);
            // The layout manager is created before loading starts, so showDepartment can attach
            // its DelegateAdapter to it.
            presenter.loadDepartment(companyId, orgId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contacts_fragment_department_show;
    }

    @Override
    protected DepartmentShowPresenter createPresenter() {
        return new DepartmentShowPresenter();
    }

    @Override
    public void showDepartment(DepartmentInfo response) {
        // Each response replaces the whole adapter; the response must be non-null, since both the
        // builder and the next line read its fields.
        DepartmentItemBuilder itemBuilder = new DepartmentItemBuilder(activity, response, title);
        mTitleView.setLeftText(response.orgName);
        // The true flag makes the DelegateAdapter use each sub-adapter's own view type, which is
        // why every row kind in DepartmentItemBuilder returns a distinct type.
        DelegateAdapter adapter = new DelegateAdapter(layoutManager, true);
        adapter.setAdapters(itemBuilder.getAdapters());
        mRecycler.setAdapter(adapter);
    }
}
