/*
 * Screen for renaming a department and setting its person in charge, then submitting both through
 * OrgUserPresenter. initViews reads the department id, current name and current charge from the
 * Intent extras that startActivity writes, then posts this Runnable so run asks the presenter for
 * the department's users; they come back through setOrgUserList into the RecyclerView. Picking a
 * charge opens ChargeChooseActivity with request code 1, and the returned person is kept in
 * selectedPerson, which takes priority over the original charge when saving. A successful update
 * returns RESULT_OK and closes the screen.
 */
package com.garleza.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.contacts.ContactsResources;
import com.garleza.contacts.adapter.ContactsPersonAdapter;
import com.garleza.contacts.contract.OrgUserContract;
import com.garleza.contacts.presenter.OrgUserPresenter;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.ui.views.TitleView;

import java.util.List;

public class AddChargeActivity extends BaseLoadActivity implements OrgUserContract.OrgUserView, Runnable {
    @BindView(ContactsResources.ContactsIds.titleView)
    TitleView mTitleText;
    @BindView(ContactsResources.ContactsIds.et_org_name)
    EditText mEtOrgName;
    @BindView(ContactsResources.ContactsIds.iv_tip)
    View mIvtip;
    @BindView(ContactsResources.ContactsIds.tv_charge_name)
    TextView mTvChargeName;
    @BindView(ContactsResources.ContactsIds.recycler)
    RecyclerView mRecycler;

    /**
     * 当前部门
     */
    private long orgId;
    /**
     * 部门名称
     */
    private String userName;
    /**
     * 负责人用户标识、姓名
     */
    private String mainUserId, mainUserName;

    /**
     * Created on the first list delivery and reused after that, so it is null until setOrgUserList
     * first runs.
     */
    private ContactsPersonAdapter personAdapter;

    /**
     * Person returned by ChargeChooseActivity. While it is null, saveCharge and chooseCharge use
     * mainUserId and mainUserName from the Intent instead.
     */
    private ContactsPersonBean selectedPerson;

    @Override
    protected MvpPresenter createPresenter() {
        // Returns an OrgUserPresenter, which the casts in saveCharge and run rely on.
        return createChargePresenter();
    }

    protected OrgUserPresenter createChargePresenter() {
        return new OrgUserPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // A missing orgId extra reads as 0.
        orgId = intent.getLongExtra("orgId", 0);
        userName = intent.getStringExtra("userName");
        mainUserName = intent.getStringExtra("mainUserName");
        mainUserId = intent.getStringExtra("mainUserId");
        mTitleText.setMiddleText(userName);
        // The current name becomes the hint, so leaving the field blank keeps that name, because
        // saveCharge falls back to the hint text.
        mEtOrgName.setHint(userName);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));

        // With no current charge the tip view shows instead of a name. startActivity omits an
        // empty mainUserName, so a missing extra also takes this branch.
        if (TextUtils.isEmpty(mainUserName)) {
            mIvtip.setVisibility(View.VISIBLE);
        } else {
            mIvtip.setVisibility(View.GONE);
            mTvChargeName.setText(mainUserName);
        }
        // Loading is posted rather than called here, so run executes after initViews returns.
        MainHandler.post(this);
    }

    @Override
    protected int getLayoutId() {
        return ContactsResources.ContactsLayouts.contacts_activity_add_charge;
    }

    @Override
    public void setOrgUserList(List<ContactsPersonBean> dataList) {
        // The first call creates the adapter around the given list. Later calls only notify the
        // existing adapter.
        if (personAdapter == null) {
            personAdapter = new ContactsPersonAdapter(ContactsResources.ContactsLayouts.contacts_item_contacts_person2, dataList);
            mRecycler.setAdapter(personAdapter);
        } else {
            personAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateMainUserSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick(ContactsResources.ContactsIds.tv_save)
    void saveCharge() {
        String deptName;
        // Example: a field holding "  Sales " trims to "Sales". An empty or all-space field uses
        // the hint, which is the name passed in as userName.
        if (TextUtils.isEmpty(ViewUtils.getTrimmedText((TextView) mEtOrgName))) {
            deptName = mEtOrgName.getHint().toString();
        } else {
            deptName = ViewUtils.getTrimmedText((TextView) mEtOrgName);
        }
        // The toast appears only when both the typed text and the hint are empty.
        if (TextUtils.isEmpty(deptName)) {
            showToast(ContactsResources.String.contacts_dept_name_no_empty);
        } else {
            String userId;
            String userName;
            // A picked person wins over the original charge. If neither exists, null id and name
            // go to the presenter.
            if (selectedPerson != null) {
                userId = selectedPerson.getUserId();
                userName = selectedPerson.getUserName();
            } else {
                userId = mainUserId;
                userName = mainUserName;
            }
            ((OrgUserPresenter) presenter).updateMainUser(orgId, userId, userName, deptName);
        }
    }

    public static void startActivity(Fragment fragment, String userName, long orgId, String mainUserName, String mainUserId, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), AddChargeActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("orgId", orgId);
        intent.putExtra("mainUserId", mainUserId);
        // An empty mainUserName is left out, so initViews reads null and shows the tip.
        if (!TextUtils.isEmpty(mainUserName)) {
            intent.putExtra("mainUserName", mainUserName);
        }
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    public void run() {
        if (presenter != null) {
            ((OrgUserPresenter) presenter).loadOrgUsers(orgId);
        }
    }

    @OnClick(ContactsResources.ContactsIds.ll_sel_charge)
    void chooseCharge() {
        // Passes the charge currently in effect so the chooser can show it. Request code 1 is
        // matched in onActivityResult.
        ChargeChooseActivity.startActivity(this, selectedPerson != null ? selectedPerson.getUserId() : mainUserId, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1 with RESULT_OK. The chooser's result carries the picked
        // ContactsPersonBean under "bean".
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            selectedPerson = (ContactsPersonBean) data.getSerializableExtra("bean");
            mTvChargeName.setText(selectedPerson.getUserName());
        }
    }
}
