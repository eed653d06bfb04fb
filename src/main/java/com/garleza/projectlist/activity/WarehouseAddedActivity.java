/*
 * Form for creating a warehouse, or editing the one passed in the "bean" extra, whose presence
 * sets isEditMode. In add mode the keeper is fixed to the current user and the keeper row is
 * disabled; in edit mode the fields are prefilled and the keeper can be changed through a contact
 * chooser. Submit validates the form, then hands a WarehouseInfoBean to the presenter, which calls
 * back uploadSuccess or finishActivity. Only edit mode adds a custom exit animation.
 */
package com.garleza.projectlist.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.projectlist.R;
import com.garleza.projectlist.bean.ProjectBean;
import com.garleza.projectlist.bean.WarehouseDetailBean;
import com.garleza.projectlist.bean.WarehouseInfoBean;
import com.garleza.projectlist.contract.ProjectFormView;
import com.garleza.projectlist.presenter.WarehouseAddPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class WarehouseAddedActivity extends BaseLoadActivity implements ProjectFormView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_warehouse_name)
    TableLinearLayout mTllWarehouseName;
    @BindView(R.id.tll_warehouse_keeper)
    TableLinearLayout mTllWarehouseKeeper;
    @BindView(R.id.tll_warehouse_address)
    TableLinearLayout mTllWarehouseAddress;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Request code for the contact chooser; onActivityResult compares against this field through
     * this.requestCode, since its parameter has the same name.
     */
    private final int requestCode = 1;
    /**
     * 仓管员
     */
    private String keeperName, principalId, warehouseId;
    /**
     * True only when a bean arrived in the intent; it picks the success message and whether the
     * exit animation runs.
     */
    private boolean isEditMode;

        protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    protected WarehouseAddPresenter createPresenter() {
        return new WarehouseAddPresenter();
    }

    @Override
    protected void initViews() {
        WarehouseDetailBean bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            isEditMode = true;
            fillEditData(bean);
        } else {
            mTitleView.setMiddleText("新增仓库");
            // The new warehouse's keeper defaults to the current account and user id, and the row
            // is disabled so it cannot be changed.
            keeperName = UserPrefs.getAccount();
            principalId = UserPrefs.getUserId();
            mTllWarehouseKeeper.setRightText(keeperName);
            mTllWarehouseKeeper.setRightViewEnabled(false);
            mTllWarehouseKeeper.setRightIconVisible(false);
            mTllWarehouseKeeper.setEnabled(false);
        }
    }

    private void fillEditData(WarehouseDetailBean bean) {
        mTitleView.setMiddleText("编辑仓库");
        principalId = bean.warehouseUserId;
        keeperName = bean.warehouseUser;
        // Kept so the submitted bean refers to this warehouse; in add mode it stays null.
        warehouseId = bean.warehouseId;
        mTllWarehouseName.getRightView().setText(bean.warehouseName);
        mTllWarehouseAddress.setRightText(bean.address);
        mTllWarehouseKeeper.setRightText(bean.warehouseUser);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.project_activity_warehouse_added;
    }

    @OnClick(R.id.tv_submit)
    void submitClick() {
        String warehouseName = mTllWarehouseName.getRightText(),
                address = mTllWarehouseAddress.getRightText();

        // The name is checked before the keeper, so a form missing both shows only the name
        // message; the address may be empty.
        if (TextUtils.isEmpty(warehouseName)) {
            showToast(R.string.project_please_warehouse_name);
        } else if (TextUtils.isEmpty(keeperName)) {
            showToast(R.string.project_please_choose_warehouse_keeper);
        } else {
            // 组装提交数据
            WarehouseInfoBean infoBean = new WarehouseInfoBean();
            infoBean.warehouseUser = keeperName;
            infoBean.warehouseUserId = principalId;
            infoBean.address = address;
            infoBean.warehouseId = warehouseId;
            infoBean.warehouseName = warehouseName;
            ((WarehouseAddPresenter) presenter).saveWarehouse(infoBean);
        }
    }

    @Override
    public void finishActivity() {
        finish();
        applyExitAnimation();
    }

    /**
     * 编辑模式下执行返回的动画
     */
    private void applyExitAnimation() {
        // overridePendingTransition runs right after finish, which is when it takes effect for
        // this exit.
        if (isEditMode) {
            overridePendingTransition(R.anim.project_finish_in, R.anim.project_finish_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        applyExitAnimation();
    }

    @Override
    public void uploadSuccess() {
        // RESULT_OK serves a caller that used startActivityForResult, while the posted ProjectBean
        // marks ProjectListActivity for a refresh on resume.
        setResult(RESULT_OK);
        // 项目列表刷新列表
        EventBusUtil.post(new ProjectBean());
        // Disabling submit stops a second save of the same data from this screen.
        mTvSubmit.setEnabled(false);
        showErrorInfo(isEditMode ? "您的编辑仓库已保存" : "您的新增仓库已提交");
    }

    @OnClick(R.id.tll_warehouse_keeper)
    void principalClick() {
        // 如果没有负责人 点击后没有任何反应
        if (TextUtils.isEmpty(principalId)) {
            return;
        }

        // The chooser receives the current keeper's id as mainUserId plus the title text; its
        // answer comes back in onActivityResult.
        RouterUtils.openForResult(this, String.format("contactsApproveChoose?mainUserId=%s&title=%s", principalId, "仓管员"), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            // The result must carry a ContactsPersonBean under "bean"; both id and name are
            // replaced so the next submit and the next chooser use the new keeper.
            ContactsPersonBean selectBean = (ContactsPersonBean) data.getSerializableExtra("bean");
            String selectName = selectBean.getUserName();
            principalId = selectBean.getUserId();
            keeperName = selectName;
            mTllWarehouseKeeper.setRightText(selectName);
        }
    }
}
