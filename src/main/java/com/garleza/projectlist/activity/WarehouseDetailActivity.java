/*
 * Shows one warehouse's details, loaded by the ID passed in the intent, and lets permitted users
 * open an edit screen. initViews reads the "ID" extra and asks the presenter to load it.
 * initWarehouseDetail then stores the bean and fills the name, address and keeper rows. The title
 * bar's edit button works only after that bean exists. A successful return from the editor reloads
 * the same ID.
 */
package com.garleza.projectlist.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.projectlist.R;
import com.garleza.projectlist.R;
import com.garleza.projectlist.bean.WarehouseDetailBean;
import com.garleza.projectlist.presenter.WarehouseDetailPresenter;
import com.garleza.projectlist.contract.WarehouseDetailContract;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * 仓库明细
 */
public class WarehouseDetailActivity extends BaseLoadActivity<WarehouseDetailPresenter> implements WarehouseDetailContract.WarehouseDetailView {

    @BindView(R.id.tll_warehouse_name)
    TableLinearLayout mTllWarehouseName;
    @BindView(R.id.tll_warehouse_keeper)
    TableLinearLayout mTllWarehouseKeeper;
    @BindView(R.id.tll_warehouse_address)
    TableLinearLayout mTllWarehouseAddress;
    @BindView(R.id.titleView)
    TitleView mTitleView;

    /**
     * Kept so onActivityResult can reload the same warehouse after an edit.
     */
    private String warehouseId;
    /**
     * Null until the first initWarehouseDetail call, so edit taps made before loading finishes are
     * ignored.
     */
    private WarehouseDetailBean warehouseDetail;

    @Override
    protected WarehouseDetailPresenter createPresenter() {
        // Delegates to the protected newPresenter hook, which subclasses can override to supply a
        // different presenter.
        return newPresenter();
    }

    @Override
    public void initWarehouseDetail(WarehouseDetailBean warehouseDetail) {
        // Stored so the edit click handler and canEdit can read the loaded data.
        this.warehouseDetail = warehouseDetail;
        mTllWarehouseName.setRightText(warehouseDetail.warehouseName);
        mTllWarehouseAddress.setRightText(warehouseDetail.address);
        mTllWarehouseKeeper.setRightText(warehouseDetail.warehouseUser);
    }

    protected WarehouseDetailPresenter newPresenter() {
        return new WarehouseDetailPresenter();
    }

    @Override
    protected void initViews() {
        // Passed to the presenter as is, so a missing extra becomes a null ID.
        warehouseId = getIntent().getStringExtra("ID");
        presenter.loadWarehouseDetail(warehouseId);

        mTitleView.setRightText(StringUtils.getStringRes(R.string.ui_edit));
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (warehouseDetail != null){
                    if (canEdit()){
                        Intent intent = new Intent(WarehouseDetailActivity.this, WarehouseAddedActivity.class);
                        intent.putExtra("bean", warehouseDetail);
                        // Request code 1 must match the check in onActivityResult, or the screen
                        // will not refresh after an edit.
                        startActivityForResult(intent,1);
                    } else {
                        showErrorInfo("只有系统管理员和仓管员可编辑");
                    }
                }
            }
        });
    }

    /**
     * Editing is allowed if any of three checks passes: the user is verified, the user's ID equals
     * the keeper's ID, or the server flag oneself is 1. For example, with oneself 0, an unverified
     * user with ID "u7" and keeper ID "u7" gets true.
     */
    private boolean canEdit(){
        return UserPrefs.isUserVerified() ||
                TextUtils.equals(warehouseDetail.warehouseUserId, UserPrefs.getUserId()) ||
                warehouseDetail.oneself == 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.project_activity_warehouse_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or a result from another request, leaves the shown data untouched.
        if (requestCode == 1 && resultCode == RESULT_OK){
            presenter.loadWarehouseDetail(warehouseId);
        }
    }
}
