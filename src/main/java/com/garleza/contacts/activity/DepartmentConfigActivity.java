/*
 * Hosts the department configuration screen as a fragment inside a full-screen FrameLayout that is
 * built in code. initViews reads the company name from the launching intent and asks
 * RootDepartmentPresenter for the root department. The presenter answers through showDepartment,
 * which starts DepartmentConfigFragment with that department id and a one-entry list holding the
 * company name. startActivity is the launch helper and opens the screen for a result under the
 * caller's request code.
 */
package com.garleza.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.contacts.ContactsResources.ContactsDrawables;
import com.garleza.contacts.ContactsResources.ContactsIds;
import com.garleza.contacts.contract.DepartmentContract;
import com.garleza.contacts.presenter.RootDepartmentPresenter;
import com.garleza.contacts.fragment.DepartmentConfigFragment;

import java.util.ArrayList;

/**
 * @描述 部门配置activity
 */

public class DepartmentConfigActivity extends BaseLoadActivity implements DepartmentContract.DepartmentView {
    /**
     * Intent extra key under which startActivity stores the is_transfer flag.
     */
    public static final String IS_TRANSFE = "is_transfer";
    private FrameLayout contentLayout;
    private String companyName;

    @Override
    protected int getFragmentContainerId() {
        return ContactsIds.fl_content;
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because initViews builds its own layout in code instead of inflating a
        // resource.
        return 0;
    }


    @Override
    protected void initViews() {
        contentLayout = new FrameLayout(this);
        // Gives the code-built layout the id that getFragmentContainerId reports, so fragment
        // transactions aimed at that container id land inside it.
        contentLayout.setId(getFragmentContainerId());
        contentLayout.setBackgroundResource(ContactsDrawables.bg_Gray);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(contentLayout, params);
        // Must be read before loadRootDepartment runs, because showDepartment later puts
        // companyName into the fragment's list.
        companyName = getIntent().getStringExtra("company_name");
        ((RootDepartmentPresenter) presenter).loadRootDepartment();
    }

    public static void startActivity(Activity activity, String companyName, boolean is_transfer, int requestCode) {
        Intent intent = new Intent(activity, DepartmentConfigActivity.class);
        intent.putExtra("company_name", companyName);
        intent.putExtra(IS_TRANSFE, is_transfer);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showDepartment(long departmentId) {
        // Capacity is 1 because the list carries only the company name, e.g. "Acme" becomes
        // ["Acme"].
        ArrayList<String> stringArrayList = new ArrayList<>(1);
        stringArrayList.add(companyName);
        startFragment(DepartmentConfigFragment.newInstance(departmentId, stringArrayList));
    }

    protected RootDepartmentPresenter createPresenter() {
        return new RootDepartmentPresenter();
    }

    @Override
    public void onBackPressed() {
        // Back presses pop the fragment back stack instead of running the default Activity back
        // handling.
        popBackStack();
    }
}
