/*
 * Screen for adding a department tied to the orgId passed in, with an optional person in charge.
 * startActivity passes the id and a name that initViews displays. The save click checks the typed
 * name before handing the name, the id and the picked person to DepartmentPresenter.addDepartment.
 * The charge is picked in ChargeChooseActivity under request code 1, and addDepartmentSuccess
 * returns RESULT_OK to the caller and closes.
 */
package com.garleza.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.contacts.ContactsResources;
import com.garleza.contacts.contract.AddDepartmentContract;
import com.garleza.contacts.presenter.DepartmentPresenter;
import com.garleza.model.bean.ContactsPersonBean;

public class AddDepartmentActivity extends BaseLoadActivity implements AddDepartmentContract.AddDepartmentView {
    @BindView(ContactsResources.ContactsIds.et_org_name)
    EditText mEtOrgName;
    @BindView(ContactsResources.ContactsIds.tv_charge_name)
    TextView mTvChargeName;
    @BindView(ContactsResources.ContactsIds.tv_org_name)
    TextView mTvOrgName;

    /**
     * 当前部门Id
     */
    private long orgId;
    /**
     * 负责人信息
     */
    private ContactsPersonBean selectedPerson;

    @Override
    protected MvpPresenter createPresenter() {
        // Returns a DepartmentPresenter, which the cast in addCompanyOrg relies on.
        return createDepartmentPresenter();
    }

    @Override
    public void addDepartmentSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    protected DepartmentPresenter createDepartmentPresenter() {
        return new DepartmentPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // A missing orgId extra reads as -1, whereas AddChargeActivity defaults to 0.
        orgId = intent.getLongExtra("orgId", -1);
        String orgName = intent.getStringExtra("orgName");
        mTvOrgName.setText(orgName);
    }

    @Override
    protected int getLayoutId() {
        return ContactsResources.ContactsLayouts.contacts_activity_add_department;
    }

    public static void startActivity(Fragment fragment, long orgId, String orgName, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), AddDepartmentActivity.class);
        intent.putExtra("orgId", orgId);
        intent.putExtra("orgName", orgName);
        fragment.startActivityForResult(intent, requestCode);
    }

    @OnClick(ContactsResources.ContactsIds.tv_save)
    void addCompanyOrg() {
        // The text is trimmed, so spaces alone count as empty and show the toast. Unlike
        // AddChargeActivity there is no fallback to a hint.
        String orgName = ViewUtils.getTrimmedText((TextView) mEtOrgName);
        if (TextUtils.isEmpty(orgName)) {
            showToast(ContactsResources.String.contacts_department_no_empty);
        } else {
            ((DepartmentPresenter) presenter).addDepartment(orgName, orgId, selectedPerson);
        }
    }

    @OnClick(ContactsResources.ContactsIds.ll_sel_charge)
    void chooseCharge() {
        // Before any pick, null is passed, so the chooser gets no current person.
        ChargeChooseActivity.startActivity(this, selectedPerson != null ? selectedPerson.getUserId() : null, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1 with RESULT_OK, and reads the picked ContactsPersonBean from
        // the "bean" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            selectedPerson = (ContactsPersonBean) data.getSerializableExtra("bean");
            mTvChargeName.setText(selectedPerson.getUserName());
        }
    }
}
