/*
 * Screen for entering a new supplier, with the phone number and contact name prefilled from intent
 * extras. A fragment opens it for a result. On save it checks the name, contact and remark fields,
 * fills a SupplierRequest and passes it to the presenter. When uploadSuccess is called back, the
 * screen sets RESULT_OK, posts SupplierSavedEvent and closes. The supplierType extra must be a
 * numeric string that acts as a 1-based index into the supplier_title_name array.
 */
package com.garleza.supplier.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.supplier.R;
import com.garleza.supplier.contract.UploadContract;
import com.garleza.supplier.bean.SupplierRequest;
import com.garleza.supplier.bean.SupplierSavedEvent;
import com.garleza.supplier.presenter.SupplierUploadPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class SupplierSaveInfoActivity extends BaseLoadActivity
        implements UploadContract.UploadView {

    @BindView(R.id.tll_name)
    TableLinearLayout mTllName;
    @BindView(R.id.tll_people_name)
    TableLinearLayout mTllPeopleName;
    @BindView(R.id.tll_mobile)
    TableLinearLayout mTllMobile;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.titleView)
    TitleView mTitleView;

    private String userAccount, userName, supplierType;

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        userAccount = intent.getStringExtra("userAccount");
        userName = intent.getStringExtra("userName");
        // supplierType stays a String and is parsed here and again on save; a null or non-numeric
        // extra throws NumberFormatException.
        supplierType = intent.getStringExtra("supplierType");
        //设置手机号
        mTllMobile.setRightText(userAccount);
        //设置联系人
        mTllPeopleName.setRightText(userName);
        //设置标题
        String[] title = ViewUtils.getStringArray2(R.array.supplier_title_name);
        // Example: supplierType "2" selects title[1], giving 编辑%s供应商 filled with that entry; "0"
        // or a value past the array length throws ArrayIndexOutOfBoundsException.
        mTitleView.setMiddleText(String.format("编辑%s供应商", title[Integer.parseInt(supplierType) - 1]));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.supplier_activity_save_info;
    }

    /**
     * setTvSave casts the presenter field to SupplierUploadPresenter, so the presenter in use must
     * be of this type.
     */
    protected SupplierUploadPresenter createPresenter() {
        return new SupplierUploadPresenter();
    }

    @OnClick(R.id.tv_save)
    public void setTvSave() {
        String name = mTllName.getRightText();

        // The fields are checked in this order: name, contact, then remark. The first empty one
        // shows its message and returns, so no request is sent.
        if (TextUtils.isEmpty(name)) {
            showErrorInfo("请填写供应商名称");
            return;
        }

        String peopleName = mTllPeopleName.getRightText();
        if (TextUtils.isEmpty(peopleName)) {
            showErrorInfo("请输入联系人");
            return;
        }

        if (TextUtils.isEmpty(mTllRemark.getRightText())) {
            showErrorInfo("请填写该供应商主营业务");
            return;
        }

        SupplierRequest request = new SupplierRequest();
        request.supplierName = name;
        request.supplierContacts = peopleName;
        // The phone sent is the original userAccount extra; mTllMobile is never read back, so
        // edits in that row do not reach the request.
        request.supplierTel = userAccount;
        request.supplierType = Integer.parseInt(supplierType);
        request.remarks = mTllRemark.getRightText();
        ((SupplierUploadPresenter) presenter).uploadSupplier(request);
    }

    @Override
    public void uploadSuccess() {
        showErrorInfo("保存成功");
        // The result is set before finish so the calling fragment's onActivityResult sees
        // RESULT_OK, while the event reaches any other subscribers.
        setResult(RESULT_OK);
        EventBusUtil.post(new SupplierSavedEvent());
        finish();
    }

    /**
     * The intent is launched through the Fragment, so the result comes back to that fragment's
     * onActivityResult with requestCode.
     */
    public static void startActivity(Fragment context, String userAccount, String userName,
                                     String type, int requestCode) {
        Intent intent = new Intent(context.getActivity(), SupplierSaveInfoActivity.class);
        intent.putExtra("userAccount", userAccount);
        intent.putExtra("userName", userName);
        intent.putExtra("supplierType", type);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the soft keyboard on pause keeps it from staying open after the screen loses
        // focus; the null check covers a missing input service.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
