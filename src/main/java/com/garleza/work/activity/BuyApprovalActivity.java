/*
 * Form for filing a purchase request through an approval workflow. initViews asks the presenter
 * for purchase categories, which arrive in getBuyTypeSuccess and feed the category picker, and has
 * ApproverFlowView request the approval nodes. On submit the form is validated and turned into a
 * BuyRequestBean, then passed to the presenter together with the approver view, the photos and the
 * menu name. uploadSuccess then opens the detail screen for the new id and closes the form.
 * Activity results go to both the photo view and the approver view, and the approver view is
 * released on destroy.
 */
package com.garleza.work.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.OptionPickerView;
import com.garleza.ui.views.text.DecimalInputFilter2;
import com.garleza.work.R;
import com.garleza.work.model.bean.BuyRequestBean;
import com.garleza.work.model.bean.DictItemBean;
import com.garleza.work.presenter.BuyPresenter;
import com.garleza.work.view2.BuyTypeContract;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作 - 采购审批
 */

public class BuyApprovalActivity extends BaseLoadActivity implements BuyTypeContract.BuyTypeView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_buy_type)
    TableLinearLayout mTllBuyType;
    @BindView(R.id.tll_pay_date)
    TableLinearLayout mTllPayDate;
    @BindView(R.id.tll_buy_reason)
    TableLinearLayout mTllBuyReason;
    @BindView(R.id.tll_goods_name)
    TableLinearLayout mTllGoodsName;
    @BindView(R.id.tll_goods_standards)
    TableLinearLayout mTllGoodsStandards;
    @BindView(R.id.tll_goods_num)
    TableLinearLayout mTllGoodsNum;
    @BindView(R.id.tll_goods_unit)
    TableLinearLayout mTllGoodsUnit;
    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;

    /**
     * Display names in the same order as buyTypes.
     */
    private ArrayList<String> buyTypeNames;
    /**
     * Created in initViews and released and nulled in onDestroy.
     */
    private ApproverFlowView workflowHelper;

    private List<DictItemBean> buyTypes;//采购类别

    /**
     * Read from the intent and only forwarded to the presenter on submit.
     */
    private String menuName;

    @Override
    protected MvpPresenter createPresenter() {
        return initPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_buyapproval;
    }

    @Override
    protected void initViews() {
        menuName = getIntent().getStringExtra("menuName");

        // Starts empty; loadBuyTypes on the next line fills it later through getBuyTypeSuccess.
        buyTypeNames = new ArrayList<>();

        ((BuyPresenter) presenter).loadBuyTypes();//获取采购类别

        workflowHelper = new ApproverFlowView(this);

        mTitleView.setOnLeftAndRightClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        // The same flow number is passed to ActivityLauncher.startDetail in uploadSuccess, so the
        // two values belong together.
        workflowHelper.requestNodes(0, 2030320);

        DecimalInputFilter2 decimalInputFilter2 = new DecimalInputFilter2();
        decimalInputFilter2.setDecimalPlaces(0);
    }

    @OnClick(R.id.tll_buy_type)
    void onBuyTypeClicked() {
        // buyTypeNames stays empty until the categories load, so an empty list is reported as a
        // network problem instead of opening an empty picker.
        if (!buyTypeNames.isEmpty()) {
            OptionPickerView<String> optionPickerView = new OptionPickerView<>(this);
            optionPickerView.setPicker(buyTypeNames);
            optionPickerView.setCyclic(false);
            optionPickerView.setCancelable(true);
            optionPickerView.setOnItemSelectedListener(new OptionPickerView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int options1, int options2, int options3) {
                    // options1 indexes buyTypeNames. Only the display name is stored, and
                    // buildRequestBean maps it back to a value by comparing names.
                    mTllBuyType.setRightText(buyTypeNames.get(options1));
                }
            });
            optionPickerView.show();
        } else {
            showErrorInfo("请检查网络状况");
        }
    }

    @OnClick(R.id.tv_submit)
    void onSubmitClicked() {
        // Nothing is sent unless validateInput passes every required field and an approver list is
        // present.
        if (validateInput()) {
            ((BuyPresenter) presenter).submitBuy(buildRequestBean(), workflowHelper, mTakePhotoView.getValue(), menuName);
        }
    }

    protected BuyPresenter initPresenter() {
        return new BuyPresenter();
    }

    @Override
    public void getBuyTypeSuccess(List<DictItemBean> data) {
        // Names are appended to the list that already exists, not swapped in as a new list.
        buyTypes = data;
        for (int i = 0; i < buyTypes.size(); i++) {
            buyTypeNames.add(buyTypes.get(i).getDictItemName());
        }
    }

    @Override
    public void uploadSuccess(Object id) {
        showErrorInfo(ViewUtils.getAppResources().getString(R.string.ui_submit_success));
        // The returned id is turned into a string with String.valueOf for the detail screen, and
        // this form then finishes.
        ActivityLauncher.startDetail(BuyApprovalActivity.this, BuyApprovalDetailActivity.class, String.valueOf(id), 2030320);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to both the photo view and the approver view through this
        // single entry point.
        super.onActivityResult(requestCode, resultCode, data);
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
        workflowHelper.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * 生成BuyRequestBean
     */
    private BuyRequestBean buildRequestBean() {
        BuyRequestBean bean = new BuyRequestBean();
        // The chosen name is matched back to its value. If no name matches, or the categories
        // never loaded, buyType stays unset. If two categories share a name, the last match wins
        // because the loop does not stop early.
        if (buyTypes != null) {
            for (int i = 0; i < buyTypes.size(); i++) {
                if (TextUtils.equals(mTllBuyType.getRightText(), buyTypes.get(i).getDictItemName())) {
                    bean.setBuyType(buyTypes.get(i).getDictItemValue());
                }
            }
        }
        bean.setBuyDate(mTllPayDate.getRightText());
        bean.setBuyReason(mTllBuyReason.getRightText());
        bean.setItemName(mTllGoodsName.getRightText());
        bean.setItemSpec(mTllGoodsStandards.getRightText());
        bean.setItemNumber(mTllGoodsNum.getRightText());
        bean.setItemUnit(mTllGoodsUnit.getRightText());
        bean.setRemark(mTllRemark.getRightText());
        // Company and org come from stored user preferences, not from the form.
        bean.setCompanyId(UserPrefs.getCompanyId());
        bean.setOrgId(UserPrefs.getOrgId());
        return bean;
    }

    /**
     * 验证输入值
     */
    private boolean validateInput() {
        // Checks run in form order and stop at the first failure, so only one message shows. Date,
        // unit and remark are not required.
        if (TextUtils.isEmpty(mTllBuyType.getRightText())) {
            showErrorInfo("请选择采购类别");
            return false;
        }
        if (TextUtils.isEmpty(mTllBuyReason.getRightText())) {
            showErrorInfo("请输入采购原因");
            return false;
        }
        if (TextUtils.isEmpty(mTllGoodsName.getRightText())) {
            showErrorInfo("请输入采购物品名");
            return false;
        }
        if (TextUtils.isEmpty(mTllGoodsStandards.getRightText())) {
            showErrorInfo("请输入采购物品规格说明");
            return false;
        }
        if (TextUtils.isEmpty(mTllGoodsNum.getRightText())) {
            showErrorInfo("请输入采购数量");
            return false;
        }
        // A null node list means no approver has been chosen yet.
        if (workflowHelper.getUploadNodes() == null) {
            showErrorInfo("请选择审批人");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is released once and the field nulled, so nothing reaches it afterwards.
        if (workflowHelper != null) {
            workflowHelper.release();
            workflowHelper = null;
        }
    }
}
