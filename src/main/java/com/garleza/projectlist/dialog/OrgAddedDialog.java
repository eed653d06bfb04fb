/*
 * A dialog for entering or viewing three fields of an organisation: name, contact and phone. The
 * caller passes a type, a detail flag and an optional bean as arguments. onResume builds the title
 * from the type and fills the fields from the bean. In detail mode it locks the fields. Otherwise
 * it shows the submit button, and submitClick checks the three fields, then sends a new bean on
 * the event bus and closes the dialog.
 */
package com.garleza.projectlist.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.dialog.BaseDialog;
import com.garleza.base.util.EventBusUtil;
import com.garleza.model.util.StringUtils;
import com.garleza.projectlist.R;
import com.garleza.projectlist.bean.OrgInfoBean;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class OrgAddedDialog extends BaseDialog {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tll_org_name)
    TableLinearLayout mTllOrgName;
    @BindView(R.id.tll_contact)
    TableLinearLayout mTllContact;
    @BindView(R.id.tll_phone)
    TableLinearLayout mTllPhone;
    /**
     * Tracks whether the bean values have been copied into the fields. onResume runs on every
     * resume, so without this flag each resume would overwrite the user's edits with the bean
     * values.
     */
    private boolean mFieldsFilled;

    @Override
    protected int getLayoutId() {
        return R.layout.project_dialog_dev_org;
    }

    @Override
    protected void initViews() {
        // Reset whenever the views are set up, so each new view hierarchy is filled from the bean
        // once.
        mFieldsFilled = false;
        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Expects the arguments bundle to be set before the dialog resumes; a missing "type" reads
        // as 0.
        Bundle bundle = getArguments();
        int type = bundle.getInt("type");
        boolean isDetail = bundle.getBoolean("isDetail", false);
        // A null bean leaves the three fields as laid out; a bean fills them only once per view.
        OrgInfoBean bean = bundle.getParcelable("bean");
        String tittle;
        // Type 1 gives the creation label and 2 the supervisor label; any other value, including 0
        // when the key is missing, falls to the design label. The unit string is appended after
        // it.
        switch (type) {
            case 1:
                tittle = StringUtils.getStringRes(R.string.project_creation);
                break;
            case 2:
                tittle = StringUtils.getStringRes(R.string.project_supervisor);
                break;
            default:
                tittle = StringUtils.getStringRes(R.string.project_design);
                break;
        }
        mTitleView.setMiddleText(String.format("%s%s", tittle, StringUtils.getStringRes(R.string.project_unit)));
        mTvSubmit.setText(R.string.ui_save);
        if (bean != null && !mFieldsFilled) {
            mFieldsFilled = true;
            mTllOrgName.setRightText(StringUtils.objectToString(bean.orgName));
            mTllContact.setRightText(StringUtils.objectToString(bean.userName));
            mTllPhone.setRightText(StringUtils.objectToString(bean.tel));
        }
        // Detail mode disables the three input views and leaves the submit button's visibility as
        // the layout sets it; edit mode makes submit visible.
        if (isDetail) {
            mTllOrgName.getRightView().setEnabled(false);
            mTllContact.getRightView().setEnabled(false);
            mTllPhone.getRightView().setEnabled(false);
        } else {
            mTvSubmit.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_submit)
    void submitClick() {
        String orgName = mTllOrgName.getRightText();
        String contact = mTllContact.getRightText();
        String phone = mTllPhone.getRightText();
        // Checks run in the order name, contact, phone, and only the first empty one shows its
        // toast.
        if (TextUtils.isEmpty(orgName)) {
            showToast(R.string.project_please_org_name);
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            showToast(R.string.project_please_contact);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.project_please_phone);
            return;
        }
        OrgInfoBean bean = new OrgInfoBean();
        bean.userName = contact;
        bean.tel = phone;
        bean.orgName = orgName;
        // The dialog closes before the bean is posted, so subscribers receive a fresh bean holding
        // exactly the three entered values.
        dismissAllowingStateLoss();
        EventBusUtil.post(bean);
    }
}
