/*
 * Form for submitting a disposal request for a received material record. initViews reads the
 * record from the "bean" extra and shows either the quantity rows (deviceType 0) or the
 * all/partial choice layout, then asks the presenter for the stock record. initFormDataSuccess
 * fills the read-only rows, stores the received quantity and requests approver nodes. The disposal
 * way arrives from MaterialDisposeWayActivity through onActivityResult. Submit validates the
 * inputs and uploads photos; uploadFileSuccess then builds an ApplyRecordBean from the stored
 * fields and sends it. uploadSuccess opens the resulting detail, finishes and posts a
 * RefreshEvent.
 */
package com.garleza.material.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.material.R;
import com.garleza.material.bean.ApplyRecordBean;
import com.garleza.material.bean.MaterialInfoBean;
import com.garleza.material.bean.MyReceiveResponseBean;
import com.garleza.material.contract.FormDataContract;
import com.garleza.material.event.RefreshEvent;
import com.garleza.material.presenter.StockActualityPresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.adapter.ImageAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.ApproverFlowView;

import java.util.List;

/**
 * @mRvPhoto 照片
 * @mTllMaterialName 材料名称
 * @mTllMaterialType 材料类型
 * @mTllMaterialModel 材料规格
 * @mTllReceiveNum 领用数量
 * @mTllDisposeWay 处理方式布局
 * @mRgDispose 处理数量
 * @mTllDisposeNum 处理数量布局
 * @mLlParentCount 处理主件的局域布局
 * @mTllDisposeExplain 处理说明布局
 * @mTllDisposeResult 处理结果布局
 * @mTakePhotoView 处理结果图片
 * @mTvSubmit 提交按钮
 */
public class MaterialDisposeActivity extends BaseLoadActivity
        implements RadioGroup.OnCheckedChangeListener, FormDataContract.FormDataView {

    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.tll_material_name)
    TableLinearLayout mTllMaterialName;
    @BindView(R.id.tll_material_type)
    TableLinearLayout mTllMaterialType;
    @BindView(R.id.tll_material_model)
    TableLinearLayout mTllMaterialModel;
    @BindView(R.id.tll_receive_num)
    TableLinearLayout mTllReceiveNum;
    @BindView(R.id.tll_dispose_way)
    TableLinearLayout mTllDisposeWay;
    @BindView(R.id.rg_dispose)
    RadioGroup mRgDispose;
    @BindView(R.id.tll_dispose_num)
    TableLinearLayout mTllDisposeNum;
    @BindView(R.id.ll_parent_count)
    LinearLayout mLlParentCount;
    @BindView(R.id.tll_dispose_explain)
    TableLinearLayout mTllDisposeExplain;
    @BindView(R.id.tll_dispose_result)
    TableLinearLayout mTllDisposeResult;
    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Owns approver selection: requests nodes, validates choices, handles its own activity results
     * and supplies the nodes for the request.
     */
    private ApproverFlowView workFlowHelper;

    /**
     * Sent together with receiveType when requesting approver nodes.
     */
    private String receiveId;//当前地址ID
    private int receiveType;
    /**
     * Starts at 1 for main-part records. For deviceType 0 records initViews leaves it at 0, and it
     * changes only if the radio group fires. It is sent as deviceType in the request.
     */
    private int disposeType;//1.全部处理，2.部分处理
    /**
     * Upper bound for the disposal quantity checked on submit.
     */
    private double receiveNum;//领用数量
    private String disposeResult;//处理结果
    private String recordNo;//设施流转ID
    private String disposeWay;//处理方式
    /**
     * Read on submit; when empty, the request sends "0".
     */
    private String disposeNum;//处理数量
    /**
     * 1-based index of the chosen disposal way, sent as dealType.
     */
    private int wayPosition;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected StockActualityPresenter newPresenter() {
        return new StockActualityPresenter();
    }

    @Override
    protected void initViews() {
        mTvSubmit.setText(R.string.material_dispose);
        workFlowHelper = new ApproverFlowView(this);

        // Throws a NullPointerException a few lines down if the "bean" extra is missing.
        MyReceiveResponseBean.RecordListBean recordListBean = getIntent().getParcelableExtra("bean");
        mRvPhoto.setHasFixedSize(true);
        mRvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        receiveId = recordListBean.currentAddressId;
        receiveType = recordListBean.currentAddressType;

        // Parts dispose a typed quantity limited by the received amount; main parts choose all or
        // partial instead.
        if (recordListBean.deviceType == 0) {//如果是零件
            mTllDisposeNum.setVisibility(View.VISIBLE);//处理数量显示
            mTllReceiveNum.setVisibility(View.VISIBLE);//领用数量显示
        } else {//如果是主件
            mLlParentCount.setVisibility(View.VISIBLE);//处理数主件量布局显示
            disposeType = 1;//默认全部处理
        }

        mTllDisposeNum.setMoneyFilter();//处理数量输入框
        mRgDispose.setOnCheckedChangeListener(this);//处理主件单选控件
        // Used both to load the stock record and as stockActualityId in the submitted request.
        recordNo = recordListBean.stockActualityId;
        ((StockActualityPresenter) presenter).loadStockActuality(recordNo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_activity_dispose;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 001 is an octal literal equal to 1. Every other result, including a cancelled way pick,
        // is passed on to the photo view and the approver helper.
        if (requestCode == 001 && resultCode == RESULT_OK) {//处理方式选择回调
            // Falls back to 0 if the picker returned no position.
            wayPosition = data.getIntExtra(MaterialDisposeWayActivity.POSITION, 0);
            disposeWay = data.getStringExtra(MaterialDisposeWayActivity.SELECT_WAY);
            mTllDisposeWay.setRightText(disposeWay);
        } else {
            mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
            workFlowHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initFormDataSuccess(MaterialInfoBean detail) {
        mRvPhoto.setAdapter(new ImageAdapter(detail.stockImg));
        mTllMaterialName.setRightText(detail.stocklName);
        mTllMaterialType.setRightText(detail.materialTypeName);
        mTllMaterialModel.setRightText(detail.stockNorm);

        // Stored for every record type, because submit compares against it whenever the quantity
        // row is visible.
        receiveNum = detail.stockNum;
        // The received-quantity row is visible only for part records, so only those show the
        // number.
        if (mTllReceiveNum.getVisibility() == View.VISIBLE) {
            mTllReceiveNum.setRightText(NumberUtil.formatPlain(detail.stockNum));
        }
        // Approver nodes are requested only after the stock record is loaded, using the address
        // stored in initViews.
        workFlowHelper.requestNodesWithAddressType(0.0, 3050204, receiveId,
                receiveType, "stockMenuId");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Any id other than rb_dispose_all maps to 2 (partial), including -1 when the group is
        // cleared.
        disposeType = checkedId == R.id.rb_dispose_all ? 1 : 2;
    }

    @OnClick(R.id.tll_dispose_way)
    void disposeWayClick() {//处理方式选择
        Intent intent = new Intent(this, MaterialDisposeWayActivity.class);
        intent.putExtra(MaterialDisposeWayActivity.SELECT_WAY, disposeWay);
        startActivityForResult(intent, 001);
    }

    @OnClick(R.id.tv_submit)
    void submitDataClick() {//提交审批信息
        // Checks run in order; the first failure shows a toast and stops the submission.
        if (TextUtils.isEmpty(mTllDisposeWay.getRightText())) {
            showToast(R.string.material_please_choose_dispose_way);//请选择处理方式
            return;
        }

        disposeNum = mTllDisposeNum.getRightText();
        // The quantity checks apply only when the quantity row is visible, which is the
        // part-record case.
        if (mTllDisposeNum.getVisibility() == View.VISIBLE && TextUtils.isEmpty(disposeNum)) {//零件处理
            showToast(R.string.material_please_input_dispose_num);//请输入处理数量
            return;
        }

        // Example: an entry of "0.00" parses to 0.0 and is rejected.
        if (mTllDisposeNum.getVisibility() == View.VISIBLE && Double.parseDouble(disposeNum) == 0.0) {
            showToast(R.string.material_dispose_quantity_no_less_than_1);//处理数量不能为0
            return;
        }

        // Example: with receiveNum 5, an entry of 5.5 is rejected and 5 is accepted.
        if (mTllDisposeNum.getVisibility() == View.VISIBLE && Double.parseDouble(disposeNum) > receiveNum) {
            showToast(R.string.material_dispose_than_recever);//处理数量不能大于领用数量
            return;
        }

        disposeResult = mTllDisposeResult.getRightText();
        if (TextUtils.isEmpty(disposeResult)) {
            showToast(R.string.material_please_dispose_result);//处理结果不能为空
            return;
        }

        // A true result stops the submission before any upload starts.
        if (workFlowHelper.validateApprovers())
            return;

        ((StockActualityPresenter) presenter).uploadLists(mTakePhotoView.getValue());
    }

    @Override
    public void uploadError() {
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> sparseArray, List... folder) {
        // Built only after the upload returns, so the uploaded photo list can be attached.
        ApplyRecordBean applyRecordBean = new ApplyRecordBean();
        applyRecordBean.nodeList = workFlowHelper.getUploadNodes();
        // folder is varargs and may be empty; only its first list is used, as the site images.
        if (folder != null && folder.length != 0) {
            applyRecordBean.currentImg = folder[0];//现场图片
        }
        applyRecordBean.applyType = 170003;
        applyRecordBean.stockActualityId = recordNo;//设施流转记录ID
        applyRecordBean.dealResult = disposeResult;//处理结果
        applyRecordBean.dealType = wayPosition;//处理方式
        applyRecordBean.reason = mTllDisposeExplain.getRightText();//处理说明
        // Main-part records have no quantity entry, so "0" is sent.
        applyRecordBean.deviceNum = TextUtils.isEmpty(disposeNum) ? "0" : disposeNum;//处理数量
        applyRecordBean.warehoseState = 0;
        applyRecordBean.deviceType = disposeType;//1.全部处理，2.部分处理
        ((StockActualityPresenter) presenter).dealApplication(applyRecordBean, workFlowHelper);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * data is the new record's id; the detail screen opens with menu id 3050204.
     */
    @Override
    public void uploadSuccess(Object data) {
        Intent intent = new Intent(this, MaterialGiveBackDetailActivity.class);
        intent.putExtra("menuId", 3050204);
        intent.putExtra("ID", String.valueOf(data));
        startActivity(intent);
        finishActivity();
        // Tells subscribed lists, such as MaterialGeneralListActivity, to reload.
        EventBusUtil.post(new RefreshEvent());
    }
}
