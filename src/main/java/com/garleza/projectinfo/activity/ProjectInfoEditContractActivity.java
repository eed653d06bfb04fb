/*
 * Form for one contact's name and phone. initViews takes the screen title and an optional
 * ContactorBean from the intent and pre-fills the two rows. Saving checks both rows, turns the
 * title into a numeric type, posts the result as a DisTincEventBean on EventBus and closes. The
 * result therefore reaches an EventBus subscriber instead of coming back through setResult.
 */
package com.garleza.projectinfo.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.projectinfo.ProjectInfoResources;
import com.garleza.projectinfo.R;
import com.garleza.projectinfo.bean.ContactorBean;
import com.garleza.projectinfo.bean.DisTincEventBean;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * 编辑联系人
 */

public class ProjectInfoEditContractActivity extends BaseActivity {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_contracter_name)
    TableLinearLayout mTllContracterName;
    @BindView(R.id.tll_contracter_phone)
    TableLinearLayout mTllContracterPhone;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * The "title" extra; it both labels the screen and selects the event type on save.
     */
    private String titleText;

    @Override
    protected int getLayoutId() {
        return ProjectInfoResources.layout.projectinfo_activity_editcontract;
    }

    @Override
    protected void initViews() {
        mTvSubmit.setText(ViewUtils.getAppResources().getString(ProjectInfoResources.string.projectinfo_save));
        Intent intent=getIntent();
        titleText = intent.getStringExtra("title");
        mTitleView.setMiddleText(titleText);
        ContactorBean bean= (ContactorBean) intent.getSerializableExtra("bean");
        // Pre-fills only when at least one of contactNum or contactor is non-empty; both rows are
        // then filled even if one value is empty.
        if (bean!=null&&(!bean.contactNum.isEmpty()||!bean.contactor.isEmpty())){
            mTllContracterName.setRightText(bean.contactor);
            mTllContracterPhone.setRightText(bean.contactNum);
        }
    }
    @OnClick(R.id.tv_submit)
    void onSaveClick(View view){
        InputUtils.showKeyboard(view);
        // Name is checked before phone, so with both empty only the name prompt appears.
        if(mTllContracterName.getRightText().isEmpty()){
            showErrorInfo("请填写联系人名");
        }else if(mTllContracterPhone.getRightText().isEmpty()){
            showErrorInfo("请填写联系电话");
        }else {
            DisTincEventBean bean = new DisTincEventBean();
            // The title is matched against three string resources: tracecontactor gives type 0,
            // contactor gives 1 and unitContactor gives 2. A title matching none leaves type
            // unassigned here.
            if (TextUtils.equals(titleText, ViewUtils.getAppResources().getString(ProjectInfoResources.string.projectinfo_tracecontactor)))
                bean.type = 0;
            if (TextUtils.equals(titleText, ViewUtils.getAppResources().getString(ProjectInfoResources.string.projectinfo_contactor)))
                bean.type = 1;
            if (TextUtils.equals(titleText, ViewUtils.getAppResources().getString(ProjectInfoResources.string.projectinfo_unitContactor)))
                bean.type = 2;
            bean.username = mTllContracterName.getRightText();
            bean.userphone = mTllContracterPhone.getRightText();
            // Posted before finish so the subscriber receives name, phone and type; this screen
            // returns no result intent.
            EventBusUtil.post(bean);
            finish();
        }
    }
}
