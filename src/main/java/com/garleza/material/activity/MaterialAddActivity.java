/*
 * Builds a new stock entry from a storage place (warehouse or project), a material type, a spec
 * and one of two forms: a count form or a photo form, chosen by the switch. The two forms are
 * fragments that share one container, and only one is visible at a time. Submitting validates the
 * input, then passes the visible form's photo lists to AddStockPresenter for upload.
 * uploadFileSuccess fills a MaterialSaveBean from the screen, the form and the approver nodes, and
 * calls addStock. uploadSuccess then opens the detail screen and closes this one. projectId,
 * materialId and tabType come from the selection screens and are reused for approvers and saving.
 */
package com.garleza.material.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.material.R;
import com.garleza.material.R;
import com.garleza.material.contract.MaterialContractView;
import com.garleza.material.bean.MaterialSaveBean;
import com.garleza.material.fragment.InputCountFragment;
import com.garleza.material.fragment.TakePhotoFragment;
import com.garleza.material.presenter.AddStockPresenter;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.ui.views.SwitchButton;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料增加页面
 */
public class MaterialAddActivity extends BaseLoadActivity
        implements MaterialContractView, SwitchButton.OnCheckedChangeListener {

    /**
     * Form positions used by showFragment and saved across recreation: 0 is the count form (switch
     * off) and 1 is the photo form (switch on).
     */
    public static final int FRAGMENT_INPUTNUM = 0;
    public static final int FRAGMENT_TAKEPHOTO = 1;

    /**
     * Bundle key under which currentPosition is saved and restored.
     */
    public static final String POSITION = "position";

    @BindView(R.id.sbButton_switch)
    SwitchButton mSbButtonSwitch;
    @BindView(R.id.fl_framelayout)
    FrameLayout mFlFramelayout;
    @BindView(R.id.tll_place_put)
    TableLinearLayout mTllPlacePut;
    @BindView(R.id.tll_type_material)
    TableLinearLayout mTllTypeMaterial;
    @BindView(R.id.tll_stockNorm)
    TableLinearLayout mTllStockNorm;
    @BindView(R.id.recyclerView_flow)
    RecyclerView mRecyclerViewFlow;
    @BindView(R.id.tv_approval)
    TextView mTvApproval;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.title)
    TitleView mTitleView;

    /**
     * Each fragment stays null until showFragment first adds it, and is then kept, so values typed
     * into it survive toggling the switch.
     */
    private InputCountFragment inputCountFragment;
    private TakePhotoFragment takePhotoFragment;
    private FragmentManager fragmentManager;
    private int currentPosition;
    private String materialId;
    /**
     * Starts empty so the place selector gets an ID extra before any place has been picked; it is
     * replaced by the projectId returned with request code 258.
     */
    private String projectId = "";
    /**
     * Read from the launching intent (default 1) and passed on to the place selector, to the
     * approver request and to stockAddressType when saving.
     */
    private int tabType;
    private ApproverFlowView workflowHelper;

    @Override
    protected MvpPresenter createPresenter() {
        // newPresenter is protected, so a subclass can return its own AddStockPresenter without
        // overriding createPresenter.
        return newPresenter();
    }

    @Override
    protected void initViews() {
        workflowHelper = new ApproverFlowView(this);
        //初始化fragment
        //获得fragment管理器
        fragmentManager = getSupportFragmentManager();
        //获取需要创建的类型
        tabType = getIntent().getIntExtra("tabselecttype", 1);

        mSbButtonSwitch.setOnCheckedChangeListener(this);
        // The count form is shown first; onCheckedChanged swaps forms afterwards.
        showFragment(FRAGMENT_INPUTNUM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_activity_add;
    }

    protected AddStockPresenter newPresenter() {
        return new AddStockPresenter();
    }

    @OnClick(R.id.tv_submit)
    void onViewClicked() {
        //验证输入是否合理
        if (!checkInput()) {
            return;
        }

        // The number and order of lists decide how uploadFileSuccess reads fileBeans: one list
        // means real-goods photos, and two lists mean list photos first, then real-goods photos.
        if (!mSbButtonSwitch.isChecked() && inputCountFragment != null) {
            List<String> photos = inputCountFragment.getPhotos();
            //上传fileBean
            List[] lists = new ArrayList[1];
            lists[0] = photos;
            ((AddStockPresenter) presenter).uploadStringFiles(true, lists);
        } else if (mSbButtonSwitch.isChecked() && takePhotoFragment != null) {
            List<String> firstPhotos = takePhotoFragment.getFirstPhotos();
            List<String> secondPhotos = takePhotoFragment.getSecondPhotos();
            //上传fileBean
            List[] lists = new ArrayList[2];
            lists[0] = firstPhotos;
            lists[1] = secondPhotos;
            ((AddStockPresenter) presenter).uploadStringFiles(true, lists);
        }
    }

    @OnClick(R.id.tll_place_put)
    void onAddressClicked() {
        //选择物料存放位置
        Intent intent = new Intent(this, WarehouseOrProjectSelectActivity.class);
        intent.putExtra("ID", projectId);
        intent.putExtra("type", tabType);
        // Request code 258 is matched in onActivityResult to read projectName and projectId.
        startActivityForResult(intent, 258);
    }

    @OnClick(R.id.tll_type_material)
    void onTypeClicked() {
        //选择物料类型
        Bundle bundle = new Bundle();
        bundle.putString("materials_type", mTllTypeMaterial.getRightText());
        bundle.putString("title", getString(R.string.material_select_material_type));
        // Request code 259 is matched in onActivityResult to read materials_type and materials_id.
        RouterUtils.openForResultWithBundle(this, "cost_act_material_select",bundle,259);
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean checked) {
        if (checked) {
            showFragment(FRAGMENT_TAKEPHOTO);
        } else {
            showFragment(FRAGMENT_INPUTNUM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The approver view sees every result first, whatever its request code, before this
        // activity checks its own codes.
        workflowHelper.handleActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 258) {//地址选择返回，把地址选择工作流需要用的projectId传递，设置给工作流
            String projectName = data.getStringExtra("projectName");
            mTllPlacePut.setRightText(TextUtils.isEmpty(projectName) ? "" : projectName);
            projectId = data.getStringExtra("projectId");
            //加载审批人信息
            workflowHelper.requestNodesByAddress(0.0, 3050201, projectId, tabType);
        } else if (resultCode == RESULT_OK && requestCode == 259) {
            String projectName = data.getStringExtra("materials_type");
            materialId = data.getStringExtra("materials_id");
            mTllTypeMaterial.setRightText(TextUtils.isEmpty(projectName) ? "" : projectName);
        } else {
            // Any other code, or a cancelled 258 or 259, goes to whichever form the switch shows.
            // That fragment is non-null because showing it is what sets the switch state.
            if (mSbButtonSwitch.isChecked()) {
                takePhotoFragment.handleActivityResult(requestCode, resultCode, data);
            } else {
                inputCountFragment.handleActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showFragment(int position) {
        // Both forms are hidden first, then the requested one is added on first use or shown
        // again. An unknown position leaves both hidden but is still stored in currentPosition.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        currentPosition = position;
        switch (position) {
            case FRAGMENT_INPUTNUM:
                if (inputCountFragment == null) {
                    inputCountFragment = new InputCountFragment();
                    transaction.add(R.id.fl_framelayout, inputCountFragment);
                } else {
                    transaction.show(inputCountFragment);
                }
                break;
            case FRAGMENT_TAKEPHOTO:
                if (takePhotoFragment == null) {
                    takePhotoFragment = new TakePhotoFragment();
                    transaction.add(R.id.fl_framelayout, takePhotoFragment);
                } else {
                    transaction.show(takePhotoFragment);
                }
                break;
        }
        transaction.commit();
    }

    public void hideFragment(FragmentTransaction transaction) {
        if (inputCountFragment != null) {
            transaction.hide(inputCountFragment);
        }
        if (takePhotoFragment != null) {
            transaction.hide(takePhotoFragment);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the visible form's position is saved; onRestoreInstanceState uses it to show that
        // form again.
        outState.putInt(POSITION, currentPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        showFragment(savedInstanceState.getInt(POSITION));
        // The switch saves no state of its own, so it is checked again for the photo form.
        mSbButtonSwitch.setChecked(savedInstanceState.getInt(POSITION) == FRAGMENT_TAKEPHOTO);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void uploadSuccess(Object bean) {
        // Submit is disabled before the screen closes, so no second save can start. The response
        // data becomes the id for the detail screen through String.valueOf, which turns a null
        // into "null".
        mTvSubmit.setEnabled(false);
        MaterialAddDetailActivity.startActivity(this, String.valueOf(((ResponseBean) bean).data));
        finish();
    }


    /**
     * 文件上传完成后提交物料信息
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> specialIds, List... fileBeans) {
        MaterialSaveBean bean = new MaterialSaveBean();
        bean.userName = CurrentUser.getInstance().getCurrentUser().getUserName();
                bean.materialTypeId = materialId;
        bean.materialTypeName = mTllTypeMaterial.getRightText();
        // Approver nodes are sent as one JSON string.
        bean.nodeList = GsonUtils.toJson(workflowHelper.getUploadNodes());
        bean.stockAddressId = projectId;
        bean.stockAddress = mTllPlacePut.getRightText();
        bean.stockAddressType = tabType;
        bean.stockNorm = mTllStockNorm.getRightText();
        // stockType is 2 for the photo form and 1 for the count form.
        bean.stockType = mSbButtonSwitch.isChecked() ? 2 : 1;
        if (!mSbButtonSwitch.isChecked() && inputCountFragment != null) {
            bean.stocklName = inputCountFragment.getMaterialName();
            bean.stockNum = inputCountFragment.getCount();
            bean.stockUnit = inputCountFragment.getUnit();
            bean.remarks = inputCountFragment.getDescription();
            // If the file list count does not match the form (one for count, two for photo), the
            // images are left unset and the bean is still saved.
            if (fileBeans != null && fileBeans.length == 1) {
                bean.stockImg = fileBeans[0];
            }
        } else if (mSbButtonSwitch.isChecked() && takePhotoFragment != null) {
            bean.stocklName = takePhotoFragment.getMaterialName();
            bean.remarks = takePhotoFragment.getDescription();
            if (fileBeans != null && fileBeans.length == 2) {
                // Index 0 holds the first-photo list and index 1 the second, matching the order in
                // onViewClicked.
                bean.listImg = fileBeans[0];
                bean.stockImg = fileBeans[1];
            }
        }
        ((AddStockPresenter) presenter).addStock(bean, workflowHelper);
    }

    @Override
    public void uploadError() {
    }

    /**
     * 输入是否合理
     *
     * @return true验证通过
     */
    private boolean checkInput() {
        // Checks run in order and stop at the first failure, which shows a toast: place, type,
        // spec, then the visible form's fields and photos. valid becomes true only when everything
        // passes and validateApprovers returns false.
        boolean valid = false;
        if (TextUtils.isEmpty(mTllPlacePut.getRightText())) {
            showToast(R.string.material_choose_address);
        } else if (TextUtils.isEmpty(mTllTypeMaterial.getRightText())) {
            showToast(R.string.material_choose_material_type);
        } else if (TextUtils.isEmpty(mTllStockNorm.getRightText())) {
            showToast(R.string.material_input_model);
        } else {
            if (!mSbButtonSwitch.isChecked()) {
                // inputCountFragment was added in initViews, so it is non-null here.
                if (TextUtils.isEmpty(inputCountFragment.getMaterialName())) {
                    showToast(R.string.material_input_name);
                    return valid;
                }
                if (TextUtils.isEmpty(inputCountFragment.getCount())) {
                    showToast(R.string.material_input_count);
                    return valid;
                }
                if (TextUtils.isEmpty(inputCountFragment.getUnit())) {
                    showToast(R.string.material_input_unit);
                    return valid;
                }
                if (inputCountFragment.getPhotos().isEmpty()) {
                    showToast(R.string.material_takephoto_realgoods);
                    return valid;
                }
            } else if (mSbButtonSwitch.isChecked()) {
                // Reached only when the switch is on, which means showFragment has already created
                // takePhotoFragment.
                if (TextUtils.isEmpty(takePhotoFragment.getMaterialName())) {
                    showToast(R.string.material_input_name);
                    return valid;
                }
                if (takePhotoFragment.getFirstPhotos().isEmpty()) {
                    showToast(R.string.material_takephoto_list_img);
                    return valid;
                }
                if (takePhotoFragment.getSecondPhotos().isEmpty()) {
                    showToast(R.string.material_takephoto_realgoods);
                    return valid;
                }
            }
            if (!workflowHelper.validateApprovers()) {
                valid = true;
            }
        }
        return valid;
    }
}
