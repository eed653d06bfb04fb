/*
 * Shows an existing supplier for editing and sends the edited values, or a delete request, to
 * SupplierEditPresenter. initViews reads the supplier bean from the intent and copies its fields
 * into the views. The save button validates the inputs and builds a SupplierRequest, and the
 * title's right button asks the user to confirm a delete. The presenter reports back through
 * updateSuccess or deleatSuccess. Each of these posts SupplierSavedEvent so that subscribed list
 * screens reload, then sets a result code for the opener and finishes.
 */
package com.garleza.supplier.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.supplier.R;
import com.garleza.supplier.bean.SupplierInfoBean;
import com.garleza.supplier.bean.SupplierRequest;
import com.garleza.supplier.bean.SupplierSavedEvent;
import com.garleza.supplier.contract.DeleteUpdateContract;
import com.garleza.supplier.presenter.SupplierEditPresenter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class SupplierEditInfoActivity extends BaseLoadActivity implements DeleteUpdateContract.DeleteUpdateView {


    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_name)
    TableLinearLayout mTllName;
    @BindView(R.id.tll_people_name)
    TableLinearLayout mTllPeopleName;
    @BindView(R.id.et_remark)
    ContainsEmojiEditText mEtRemark;
    @BindView(R.id.tll_mobile)
    TableLinearLayout mTllMobile;

    private SupplierInfoBean supplierInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.supplier_activity_edit_info;
    }

    @Override
    protected void initViews() {
        // fillInfo runs right after this and reads the bean's fields directly, so whoever starts
        // this screen must put a SupplierInfoBean under the "supplierInfoBean" key.
        supplierInfo = getIntent().getParcelableExtra("supplierInfoBean");
        fillInfo();
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (supplierInfo != null) {
                    showDeleteDialog();
                }
            }
        });

    }

    private void fillInfo() {
        mTllName.setRightText(supplierInfo.supplierName);
        mTllPeopleName.setRightText(supplierInfo.supplierContacts);
        mEtRemark.setText(supplierInfo.remarks);
        mTllMobile.setRightText(supplierInfo.supplierTel);
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Other methods cast the shared presenter field to SupplierEditPresenter, so an override must
     * return that type or a subclass of it.
     */
    protected SupplierEditPresenter newPresenter() {
        return new SupplierEditPresenter();
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Name, contacts and remark are checked in that order. The first empty one shows its
        // message and stops the save, so each tap shows at most one message.
        String name = mTllName.getRightText();
        if (TextUtils.isEmpty(name)) {
            showErrorInfo("请填写供应商名称");
            return;
        }
        String peopleName = mTllPeopleName.getRightText();
        if (TextUtils.isEmpty(peopleName)) {
            showErrorInfo("请输入联系人");
            return;
        }
        // The remark is trimmed before the check, so a remark of only spaces counts as empty and
        // blocks the save.
        String remark = ViewUtils.getTrimmedText(mEtRemark);
        if (TextUtils.isEmpty(remark)) {
            showErrorInfo("请填写该供应商主营业务");
            return;
        }
        SupplierRequest request = new SupplierRequest();
        request.supplierName = name;
        request.supplierContacts = peopleName;
        request.remarks = ViewUtils.getTrimmedText(mEtRemark);
        // Tel, type and id come from the bean received at start, not from the views, so the mobile
        // row's displayed text is never read back.
        request.supplierTel = supplierInfo.supplierTel;
        request.supplierType = supplierInfo.supplierType;
        request.supplierId = supplierInfo.supplierId;
        ((SupplierEditPresenter) presenter).saveSupplier(request);
    }

    /**
     * RESULT_OK makes SupplierInfoActivity reload the detail under request code 1. The event
     * refreshes SupplierMainActivity and SupplierLocalSearchActivity if they are registered.
     */
    @Override
    public void updateSuccess() {
        InputUtils.hideKeyboard(SupplierEditInfoActivity.this);
        showErrorInfo("保存成功");
        setResult(RESULT_OK);
        EventBusUtil.post(new SupplierSavedEvent());
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * RESULT_CANCELED tells SupplierInfoActivity to close too, since the record it shows has been
     * deleted.
     */
    @Override
    public void deleatSuccess() {
        showErrorInfo("删除成功");
        InputUtils.hideKeyboard(SupplierEditInfoActivity.this);
        setResult(RESULT_CANCELED);
        EventBusUtil.post(new SupplierSavedEvent());
        finish();
    }

    /**
     * "否" has no listener and only closes the dialog. "是" dismisses the dialog and then asks the
     * presenter to delete by supplierId, and the answer arrives through deleatSuccess.
     */
    private void showDeleteDialog() {
        MessageDialog.builder(SupplierEditInfoActivity.this)
                .setTitle("提示")
                .setTitleTextColor(ViewUtils.getColorById(R.color.ui_blue))
                .setMessage("是否确定删除")
                .setNegativeButton("否",null)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        ((SupplierEditPresenter) presenter).deleteSupplier(supplierInfo.supplierId);
                    }
                })
                .create().show();
    }
}
