/*
 * Shows one stock item and submits a request to take it out to a chosen place. initViews reads
 * orgName, ID and type from the intent, sets the title, shapes the form by applyType, asks
 * MaterialDetailPresenter for the item detail and guards the amount field. setMaterialDetail fills
 * the form, the stock images and the single approver. applyForUse validates on submit: type 1 goes
 * straight to submitApply, and type 2 first uploads two photo lists and continues in
 * uploadFileSuccess. uploadSuccess opens the created record, posts a Placeholder event and closes.
 */
package com.garleza.material.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.garleza.base.util.RouterUtils;
import com.garleza.material.R;
import com.garleza.material.adapter.MaterialTakeAdapter;
import com.garleza.material.bean.MaterialInfoBean;
import com.garleza.material.bean.TransferUploadBean;
import com.garleza.material.contract.MaterialDetailContract;
import com.garleza.material.presenter.MaterialDetailPresenter;
import com.garleza.material.state.Placeholder;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.takephotoview.GalleryActivity;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.CircleImageView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.workflow.bean.NodeListUploadBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MaterialTakeActivity extends BaseLoadActivity implements RadioGroup.OnCheckedChangeListener, MaterialDetailContract.MaterialDetailView {

    @BindView(R.id.rg_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.et_remark_content)
    ContainsEmojiEditText mEtRemarkContent;
    @BindView(R.id.tv_remark_title)
    TextView mTvRemarkTitle;
    @BindView(R.id.tbl_place)
    TableLinearLayout mTblPlace;
    @BindView(R.id.tbl_date)
    TableLinearLayout mTblDate;
    @BindView(R.id.civ_approver_head)
    CircleImageView mCivApproverHead;
    @BindView(R.id.tbl_amount)
    TableLinearLayout mTblAmount;
    @BindView(R.id.tbl_unit)
    TableLinearLayout mTblUnit;
    @BindView(R.id.tbl_stock_amount)
    TableLinearLayout mTblStockAmount;
    @BindView(R.id.tbl_material_type)
    TableLinearLayout mTblMaterialType;
    @BindView(R.id.tbl_material_size)
    TableLinearLayout mTblMaterialSize;
    @BindView(R.id.tbl_material_name)
    TableLinearLayout mTblMaterialName;
    @BindView(R.id.recycler_material)
    RecyclerView mRecyclerMaterial;
    @BindView(R.id.tv_approver_amount)
    TextView mTvApproverAmount;
    @BindView(R.id.ll_switch)
    LinearLayout mLlSwitch;
    @BindView(R.id.tv_approvalName)
    TextView mTvApprovalName;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tpv_take_list)
    TakePhotoView mTpvTakeList;
    @BindView(R.id.tpv_stock_list)
    TakePhotoView mTpvStockList;


    private int addressType = 1;//地址类型
    /**
     * Null until the address picker returns on request code 1; applyForUse refuses to submit while
     * it is empty.
     */
    private String placeId; //地址id

    /**
     * Read from the intent extra "type". Type 1 asks for an amount and hides the switch and
     * photos; type 2 hides the amount, stock and unit rows and needs both photo lists.
     */
    private int applyType = 1;
    /**
     * Sent as deviceType: 0 is set for applyType 1, and for type 2 the radio group maps take-all
     * to 1 and take-part to 2.
     */
    private int takeType;
    private MaterialInfoBean materialDetail;
    /**
     * Filled with one node in setMaterialDetail; while it is empty, applyForUse blocks the submit.
     */
    private List<NodeListUploadBean> approvers = new ArrayList<>();
    private String materialId;
    private String approverCid;

    @Override
    protected MvpPresenter createPresenter() {
        return createTakePresenter();
    }

    protected MaterialDetailPresenter createTakePresenter() {
        return new MaterialDetailPresenter();
    }

    @Override
    protected void initViews() {
        String orgName = getIntent().getStringExtra("orgName");
        materialId = getIntent().getStringExtra("ID");
        // The static startActivity below passes only ID, so on that path applyType falls back to
        // 1.
        applyType = getIntent().getIntExtra("type", 1);
        mTitleView.setMiddleText(String.format(getString(R.string.material_take_form), orgName));
        // Runs after applyType is read because the layout choices branch on it.
        initMaterialViews();
        ((MaterialDetailPresenter) presenter).loadMaterialDetail(materialId);
        initAmountWatcher();
    }

    private void initMaterialViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerMaterial.setLayoutManager(linearLayoutManager);
        mRecyclerMaterial.setHasFixedSize(true);
        if (applyType == 1) {
            takeType = 0;
            mLlSwitch.setVisibility(View.GONE);
            mTpvTakeList.setVisibility(View.GONE);
            mTpvStockList.setVisibility(View.GONE);
        } else {
            takeType = 1;
            mTblAmount.setVisibility(View.GONE);
            mTblStockAmount.setVisibility(View.GONE);
            mTblUnit.setVisibility(View.GONE);
        }
        // Each photo view gets its own pair of request codes, separate from code 1 used by the
        // address picker, because onActivityResult hands every result to both views.
        mTpvTakeList.setRequestCode(257, 258);
        mTpvStockList.setRequestCode(513, 514);
        mTpvStockList.getTvHint().setTextSize(12);

        // onCheckedChanged maps rb_take_all to takeType 1 and rb_take_part to 2.
        mRadioGroup.setOnCheckedChangeListener(this);
        mRadioGroup.check(R.id.rb_take_all);
    }

    private void initAmountWatcher() {
        mTblAmount.setNumberInputFilter();
        mTblAmount.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears any entry above the stock count. This needs materialDetail to be loaded,
                // so typing before the detail arrives is not checked here.
                if (materialDetail != null && !TextUtils.isEmpty(s.toString()) && Integer.parseInt(s.toString()) > materialDetail.stockNum) {
                    showToast(R.string.material_take_amount_input_warning);
                    // Setting the text to empty triggers this watcher again, and the check then
                    // passes because the text is empty. For example, with stockNum 10, typing 12
                    // shows the warning and clears the field.
                    mTblAmount.getRightView().setText("");
                }
            }
        });
    }

    @Override
    public void setMaterialDetail(MaterialInfoBean materialInfoBean) {
        // Stored first because the amount watcher and applyForUse compare entries against its
        // stockNum.
        materialDetail = materialInfoBean;
        mTblMaterialType.setRightText(materialInfoBean.materialTypeName);
        mTblStockAmount.setRightText(NumberUtil.formatPlain(materialInfoBean.stockNum));
        mTblUnit.setRightText(materialInfoBean.stockUnit);
        mTblMaterialSize.setRightText(materialInfoBean.stockNorm);
        mTblMaterialName.setRightText(materialInfoBean.stocklName);
        mTvRemarkTitle.setText(R.string.material_take_reason);
        mEtRemarkContent.setHint(R.string.material_take_reason_hint);
        mTblDate.setRightText(DateUtil.formatDate(new Date()));
        mTvSubmit.setText(R.string.material_take_apply);
        // Each stock image URL becomes a FileBean; a null or empty stockImg leaves the list empty.
        // The same list goes to GalleryActivity with the tapped position.
        ArrayList<FileBean> fileBeans = new ArrayList<>();
        if (materialInfoBean.stockImg != null && materialInfoBean.stockImg.size() > 0) {
            for (String url : materialInfoBean.stockImg) {
                FileBean fileBean = new FileBean();
                fileBean.setFileUrl(url);
                fileBeans.add(fileBean);
            }
        }
        MaterialTakeAdapter materialTakeAdapter = new MaterialTakeAdapter();
        materialTakeAdapter.setNewData(fileBeans);
        materialTakeAdapter.setOnItemClickListener((adapter, view, position) -> GalleryActivity.startActivity(this, position, fileBeans));
        mRecyclerMaterial.setAdapter(materialTakeAdapter);

        if (!TextUtils.isEmpty(materialInfoBean.createUser)) {
            mTvApprovalName.setText(materialInfoBean.createUser);
        }
        // Kept for submitApply, which sends it as the request's cid.
        approverCid = materialInfoBean.cid;
        GlideUtils.loadImageWithPlaceholder(this, materialInfoBean.icon, mCivApproverHead, R.mipmap.default_recavatar);
        //获取审批人
        approvers.add(new NodeListUploadBean(materialInfoBean.createUser, materialInfoBean.createUserId, "0"));
        if (!TextUtils.isEmpty(materialInfoBean.createUserId)) {
            mTvApproverAmount.setText(String.format("已选择%d人", 1));
        }
    }

    @OnClick(R.id.tbl_place)
    void selectAddress() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", addressType);
        bundle.putString("ID", placeId);
        // The current type and id go in the bundle; the picked place returns in onActivityResult
        // under request code 1.
        RouterUtils.openForResultWithBundle(this, "costRegisterAddress", bundle, 1);
    }

    @OnClick(R.id.tv_submit)
    void applyForUse() {
        // Checks run in order and the first failure shows one message. For type 1 the amount must
        // be non-empty, above 0 and, once the detail is loaded, at most stockNum: with stockNum
        // 10, "0" and "11" are refused and "10" passes. Then a place name and id are required,
        // then at least one approver, and for type 2 both photo lists must be non-empty.
        if (applyType == 1 && (TextUtils.isEmpty(mTblAmount.getRightText()) || Integer.parseInt(mTblAmount.getRightText()) <= 0 || (materialDetail != null && Integer.parseInt(mTblAmount.getRightText()) > materialDetail.stockNum))) {
            showToast(R.string.material_take_amount_warning);
        } else if (TextUtils.isEmpty(mTblPlace.getRightText()) || TextUtils.isEmpty(placeId)) {
            showToast(R.string.material_take_to_warning);
        } else if (approvers == null || approvers.size() < 1) {
            showErrorInfo("没有获取到审批人，请退出重试");
        } else if (applyType == 2) {
            if (mTpvTakeList.getValue() == null || mTpvTakeList.getValue().size() <= 0) {
                showToast(R.string.material_take_amount_photo_warning);
            } else if (mTpvStockList.getValue() == null || mTpvStockList.getValue().size() <= 0) {
                showToast(R.string.material_stock_list_warning);
            } else {
                //先上传到存储平台
                List[] lists = new ArrayList[2];
                // Index 0 holds the take photos and 1 the stock photos; submitApply reads them
                // back in this order as useImg and repertoryImg.
                lists[0] = (ArrayList) mTpvTakeList.getValue();
                lists[1] = (ArrayList) mTpvStockList.getValue();
                ((MaterialDetailPresenter) presenter).uploadLists(lists);
            }
        } else {
            submitApply();
        }
    }

    /**
     * Type 1 calls this with no arguments, so lists is an empty array and both image fields stay
     * unset; type 2 reaches it through uploadFileSuccess with the uploaded lists.
     */
    private void submitApply(List... lists) {
        TransferUploadBean transferUploadBean = new TransferUploadBean();
        transferUploadBean.applyType = 170001;//申请类型
        // deviceNum is set only when the amount field has text; type 2 hides that row.
        if (!TextUtils.isEmpty(mTblAmount.getRightText())) transferUploadBean.deviceNum = Integer.parseInt(mTblAmount.getRightText());
        transferUploadBean.deviceType = takeType;
        transferUploadBean.nodeList = approvers;

        if (lists != null && lists.length > 0) {
            transferUploadBean.useImg = lists[0];
            transferUploadBean.repertoryImg = lists[1];
        }
        if (!TextUtils.isEmpty(mEtRemarkContent.getText().toString())) {
            transferUploadBean.reason = mEtRemarkContent.getText().toString();
        }
        transferUploadBean.stockActualityId = materialId;//材机id
        transferUploadBean.toAddress = mTblPlace.getRightText();//去向地名称
        transferUploadBean.toAddressId = placeId;//去向地id
        transferUploadBean.toAddressType = addressType;//去向地类型
        transferUploadBean.warehoseState = 2;//出库、调拨状态
        // The approver's cid comes from the loaded detail.
        transferUploadBean.cid = approverCid;
        ((MaterialDetailPresenter) presenter).uploadFile(transferUploadBean, String.valueOf(3050202));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_activity_take_idle_material;
    }

    /**
     * Passes only ID, so initViews uses the default type 1 and gets no orgName extra.
     */
    public static void startActivity(Activity activity, String materialId) {
        Intent intent = new Intent(activity, MaterialTakeActivity.class);
        intent.putExtra("ID", materialId);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both photo views receive every result before the address case below is checked.
        mTpvTakeList.setOnActivityResult(requestCode, resultCode, data);
        mTpvStockList.setOnActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The picker's extras are read only on RESULT_OK, so a cancelled pick keeps
                    // the previous place.
                    placeId = data.getStringExtra("ID");
                    addressType = data.getIntExtra("type", 1);
                    mTblPlace.setRightText(data.getStringExtra("projectName"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void uploadSuccess(Object result) {
        // Submit is disabled before leaving, and the response's data field, turned into a string,
        // is the id of the record opened next.
        mTvSubmit.setEnabled(false);
        MaterialTakeDetailActivity.startActivity(this, String.valueOf(((ResponseBean) result).data));
        EventBusUtil.post(new Placeholder());
        finish();
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> uploadState, List... fileBeans) {
        // The uploaded lists are forwarded as the varargs array, in the order given to
        // uploadLists.
        submitApply(fileBeans);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (checkedId == R.id.rb_take_all) {
            takeType = 1;
        } else if (checkedId == R.id.rb_take_part) {
            takeType = 2;
        }
    }
}
