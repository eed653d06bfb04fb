/*
 * Screen for entering a new payee: a row of tabs picks the payee kind, four labelled fields take
 * the name, account number, bank and branch, and the title bar's right button submits. Submission
 * checks the fields in order, builds a PayeeListBean and passes it to the presenter, which posts
 * it as JSON. The shared state is mSelectedTab, which tab changes set and which is used both for
 * the name hint and for the saved tabIndex. On success the screen sets RESULT_OK, so the list that
 * opened it reloads.
 */
package com.garleza.payee;

import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * 收款人
 */
public class PayeeAddActivity extends BaseLoadActivity implements TabLayout.OnTabSelectedListener, PayeeAddView {

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_payee_name)
    TableLinearLayout mTllPayeeName;
    @BindView(R.id.tll_account_id)
    TableLinearLayout mTllAccountId;
    @BindView(R.id.tll_account_bank_name)
    TableLinearLayout mTllAccountBankName;
    @BindView(R.id.tll_account_sub_bank_name)
    TableLinearLayout mTllAccountSubBankName;

    /**
     * Index of the chosen tab. It stays 0 until onTabSelected runs, and it also indexes
     * mPayeeNames, so payee_name needs an entry for each tab in payee_tab.
     */
    private int mSelectedTab;
    private String[] mPayeeNames;

    @Override
    protected MvpPresenter createPresenter() {
        return createAddPresenter();
    }

    protected PayeeAddPresenter createAddPresenter() {
        return new PayeeAddPresenter();
    }

    @Override
    protected void initViews() {
        mPayeeNames = ViewUtils.getStringArray2(R.array.payee_name);
        ViewUtils.setupTabDividers(mTab);
        for (final String data : ViewUtils.getStringArray2(R.array.payee_tab)) {
            mTab.addTab(mTab.newTab().setText(data));
        }
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputUtils.showKeyboard(v);
                submitPayee();
            }
        });
        // The listener is registered after the tabs are added, so selecting the first tab during
        // setup does not call onTabSelected.
        mTab.addOnTabSelectedListener(this);
    }

    /**
     * 校验输入后保存收款人
     */
    private void submitPayee() {
        // Fields are checked in order and only the first empty one is reported; for example, a
        // filled name with an empty account shows the account prompt and nothing is sent.
        String payeeName = mTllPayeeName.getRightText();
        if (TextUtils.isEmpty(payeeName)) {
            showErrorInfo("请输入" + mPayeeNames[mSelectedTab]);
            return;
        }
        String id = mTllAccountId.getRightText();
        if (TextUtils.isEmpty(id)) {
            showErrorInfo("请输入收款账号");
            return;
        }
        String bankName = mTllAccountBankName.getRightText();
        if (TextUtils.isEmpty(bankName)) {
            showErrorInfo("请输入银行");
            return;
        }
        String subBankName = mTllAccountSubBankName.getRightText();
        if (TextUtils.isEmpty(subBankName)) {
            showErrorInfo("请输入开户行");
            return;
        }
        PayeeListBean data = new PayeeListBean();
        data.accountNumber = id;
        data.payeeName = payeeName;
        // accountType is always 2 from this screen; only the tab index tells payee kinds apart.
        data.accountType = 2;
        data.tabIndex = mSelectedTab;
        data.bankName = bankName;
        data.subBankName = subBankName;
        ((PayeeAddPresenter) presenter).addPayee(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.payee_activity_add;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mSelectedTab = tab.getPosition();
        mTllPayeeName.setRightHint(mPayeeNames[mSelectedTab] + "（必填）");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void uploadSuccess() {
        showToast(R.string.ui_save_success);
        setResult(RESULT_OK);
    }
}
