package com.garleza.work.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TableLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.work.R;
import com.garleza.work.model.bean.ItemBean;
import com.garleza.work.model.bean.ResIntentBean;
import com.garleza.work.presenter.ResApplyPresenter;
import com.garleza.work.view.GoodsItemView;
import com.garleza.work.view2.ResApplyView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * 领用申请
 */
public class GetGoodsActivity extends BaseLoadActivity implements ResApplyView, GoodsItemView.OnDeleteListener {

    @BindView(R.id.tll_res_intent)
    TableLinearLayout mTllResIntent;
    @BindView(R.id.tll_res_date)
    TableLinearLayout mTllResDate;
    @BindView(R.id.tl_goods)
    TableLayout mTlGoods;
    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;

    private ApproverFlowView workflowHelper;
    private String menuName;
    private final List<GoodsItemView> goodsItems = new ArrayList<>();

    @Override
    protected MvpPresenter createPresenter() {
        return initPresenter();
    }

    protected ResApplyPresenter initPresenter() {
        return new ResApplyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_getgoods;
    }

    @Override
    protected void initViews() {
        menuName = getIntent().getStringExtra("menuName");
        workflowHelper = new ApproverFlowView(this);
        workflowHelper.requestNodes(0, 2030340);
        addGoodsItem();
    }

    @OnClick(R.id.ll_addgoods)
    void addGoodsItem() {
        GoodsItemView item = new GoodsItemView(this);
        item.setContainer(mTlGoods);
        item.attachAt(item.findAddGoodsIndex());
        item.setOnDeleteListener(this);
        goodsItems.add(item);
    }

    @Override
    public void onDelete(GoodsItemView goodsItem, int index) {
        goodsItem.detach();
        goodsItems.remove(goodsItem);
    }

    @OnClick(R.id.tv_submit)
    void onSubmitClicked() {
        if (validateInput()) {
            ResIntentBean entity = new ResIntentBean();
            entity.setResIntent(mTllResIntent.getRightText());
            entity.setResDate(mTllResDate.getRightText());
            entity.setCompanyId(UserPrefs.getCompanyId());
            ArrayList<ItemBean> items = new ArrayList<>();
            for (GoodsItemView goods : goodsItems) {
                ItemBean item = new ItemBean();
                item.setItemName(goods.getName());
                item.setItemNumber(goods.getCount());
                items.add(item);
            }
            ((ResApplyPresenter) presenter).submitResApply(entity, items, workflowHelper, mTakePhotoView.getValue(), menuName);
        }
    }

    private boolean validateInput() {
        if (TextUtils.isEmpty(mTllResIntent.getRightText())) {
            showErrorInfo("请输入领用用途");
            return false;
        }
        if (TextUtils.isEmpty(mTllResDate.getRightText())) {
            showErrorInfo("请选择领用日期");
            return false;
        }
        if (goodsItems.isEmpty()) {
            showErrorInfo("请添加领用物品");
            return false;
        }
        for (GoodsItemView goods : goodsItems) {
            if (TextUtils.isEmpty(goods.getName()) || TextUtils.isEmpty(goods.getCount())) {
                showErrorInfo("请输入物品名称和数量");
                return false;
            }
        }
        if (workflowHelper.getUploadNodes() == null) {
            showErrorInfo("请选择审批人");
            return false;
        }
        return true;
    }

    @Override
    public void uploadSuccess(Object id) {
        showErrorInfo(ViewUtils.getAppResources().getString(R.string.ui_submit_success));
        ActivityLauncher.startDetail(this, GetGoodsDetailActivity.class, String.valueOf(id), 2030340);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
        workflowHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (workflowHelper != null) {
            workflowHelper.release();
            workflowHelper = null;
        }
    }
}
