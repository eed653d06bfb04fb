/*
 * Shows one supplier's details, loaded by id, with actions to call the supplier or open the edit
 * screen. initViews reads the id and asks SupplierDetailPresenter to load it. The presenter calls
 * initDetail, which stores the bean and fills the views. Editing opens SupplierEditInfoActivity
 * for result code 1, and onActivityResult either reloads the detail or closes this screen. Calling
 * first stores the number and asks the presenter for CALL_PHONE permission, whose answer comes
 * back through requestPermissionCallback.
 */
package com.garleza.supplier.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.PhoneUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.supplier.R;
import com.garleza.supplier.bean.SupplierInfoBean;
import com.garleza.supplier.contract.DetailContract;
import com.garleza.supplier.presenter.SupplierDetailPresenter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class SupplierInfoActivity extends BaseLoadActivity implements DetailContract.DetailView {


    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_moblie)
    TextView mTvMoblie;
    @BindView(R.id.tll_supplierContacts)
    TableLinearLayout mTllSupplierContacts;
    @BindView(R.id.tll_supplierTel)
    TableLinearLayout mTllSupplierTel;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;

    private String supplierId;
    private String phone;
    /**
     * Stays null until initDetail runs, so taps on the title button or the call icon before the
     * load finishes do nothing.
     */
    private SupplierInfoBean supplierInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.supplier_activity_info;
    }
    @Override
    protected void initViews() {
        supplierId = getIntent().getStringExtra("supplierId");
        ((SupplierDetailPresenter) presenter).loadDetail(supplierId);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (supplierInfo != null) {
                    // Editing is allowed when the user is verified or when the record's
                    // createUserId matches the current user id. Otherwise only a message is shown.
                    boolean isEdit = UserPrefs.isUserVerified() || TextUtils.equals(supplierInfo.createUserId, UserPrefs.getUserId());
                    if (isEdit) {
                        Intent intent = new Intent(SupplierInfoActivity.this, SupplierEditInfoActivity.class);
                        intent.putExtra("supplierInfoBean", supplierInfo);
                        // Request code 1 is the one onActivityResult matches.
                        startActivityForResult(intent, 1);
                    } else {
                        showErrorInfo("只有系统管理员和数据创建人可编辑");
                    }
                }
            }
        });
    }


    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected SupplierDetailPresenter newPresenter() {
        return new SupplierDetailPresenter();
    }

    @OnClick(R.id.iv_call_phone)
    void setInCallPhone() {
        if (supplierInfo != null) {
            // The number is saved here because dialing happens later, in
            // requestPermissionCallback, after the permission answer arrives.
            phone = supplierInfo.supplierTel;
            ((SupplierDetailPresenter) presenter).requestPermissions(SupplierInfoActivity.this, new String[]{Manifest.permission.CALL_PHONE});
        }
    }

    /**
     * If permission is refused (rst false), nothing is dialed and no message is shown.
     */
    @Override
    public void requestPermissionCallback(boolean rst) {
        if (rst) {
            PhoneUtils.callPhone(SupplierInfoActivity.this, phone);
        }
    }

    /**
     * The extra key must stay "supplierId" to match what initViews reads.
     */
    public static void startActivity(Context context, String supplierId) {
        Intent intent = new Intent(context, SupplierInfoActivity.class);
        intent.putExtra("supplierId", supplierId);
        context.startActivity(intent);
    }

    @Override
    public void initDetail(SupplierInfoBean supplierInfo) {
        this.supplierInfo = supplierInfo;
        mTitleView.setMiddleText(supplierInfo.supplierName);
        mTvName.setText(supplierInfo.supplierContacts);
        mTvMoblie.setText(supplierInfo.supplierTel);
        mTllSupplierContacts.setRightText(supplierInfo.supplierContacts);
        mTllSupplierTel.setRightText(supplierInfo.supplierTel);
        mTllRemark.setRightText(supplierInfo.remarks);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK comes from a save and reloads the same id. RESULT_CANCELED comes from a delete
        // in SupplierEditInfoActivity, and this screen closes because the record is gone.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ((SupplierDetailPresenter) presenter).loadDetail(supplierId);
            } else if (resultCode == RESULT_CANCELED){
                InputUtils.hideKeyboard(SupplierInfoActivity.this);
                finish();
            }
        }
    }
}
