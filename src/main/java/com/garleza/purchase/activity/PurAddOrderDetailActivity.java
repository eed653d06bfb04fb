/*
 * Collects one purchase detail line (name, a type picked on another screen, model, quantity, unit,
 * photos, remark) and hands it back to the screen that opened it. Saving checks the required
 * fields and then starts the photo upload through the presenter. The bean is built only in the
 * upload callback: it is filled from the form plus the uploaded file list, returned under the
 * "bean" extra with RESULT_OK, and the screen then closes. The chosen type's id and name come from
 * onActivityResult and are read when the bean is built.
 */
package com.garleza.purchase.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.purchase.contract.PurchaseBaseView;
import com.garleza.purchase.bean.PurPlanOrderDetailBean;
import com.garleza.purchase.presenter.PurchaseBasePresenter;
import com.garleza.res.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

public class PurAddOrderDetailActivity extends BaseLoadActivity<PurchaseBasePresenter> implements PurchaseBaseView {

    @BindView(R.id.tll_name)
    TableLinearLayout mTllName;
    @BindView(R.id.tll_type)
    TableLinearLayout mTllType;
    @BindView(R.id.tll_model)
    TableLinearLayout mTllModel;
    @BindView(R.id.tll_num)
    TableLinearLayout mTllNum;
    @BindView(R.id.tll_unit)
    TableLinearLayout mTllUnit;
    @BindView(R.id.tpv_upload)
    TakePhotoView mTpvUpload;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Set from the material-selection result; the id becomes itemType and the name becomes
     * itemTypeName and the text shown in the type row.
     */
    private String materialId;
    private String materialType;

    @Override
    protected PurchaseBasePresenter createPresenter() {
        return new PurchaseBasePresenter();
    }

    @Override
    protected void initViews() {
        // The shared submit button is relabelled as save, and the quantity row gets the number
        // input filter.
        mTvSubmit.setText(R.string.ui_save);
        mTllNum.setNumberInputFilter();
        mTllRemark.setRightGravity(Gravity.TOP);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pur_activity_add_order_detail;
    }

    @OnClick(R.id.tll_type)
    void typeClick() {
        // Request code 1 is what onActivityResult checks to tell this result apart from photo
        // results, so both places must use the same value.
        RouterUtils.openForResult(this, "cost_act_material_select", 1);
    }

    @OnClick(R.id.tv_submit)
    void submitClick() {
        // Checks run in order: name, type, quantity, unit. The first one that fails shows its
        // message and stops; model and remark are optional.
        if (TextUtils.isEmpty(mTllName.getRightText())) {
            showErrorInfo("请输入物品名称");
        } else if (TextUtils.isEmpty(mTllType.getRightText())) {
            showErrorInfo("请选择物品类型");
        } else {
            String num = mTllNum.getRightText();
            if (TextUtils.isEmpty(num)) {
                showErrorInfo("请输入要货数量");
            } else if (NumberUtil.parseDoubleOrZero(num) == 0) {
                showErrorInfo("要货数量不能小于1");
            } else if (TextUtils.isEmpty(mTllUnit.getRightText())) {
                showErrorInfo("请输入单位");
            } else {
                List<FileBean> fileBeans = mTpvUpload.getFileBeanList();
                // The upload runs even when no photo was added; the detail is returned only once
                // the presenter calls uploadFileSuccess.
                presenter.uploadFileBeansMixed(true, fileBeans);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Any request code other than 1 goes to the photo view,
        // which handles its own camera or gallery results.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                materialType = data.getStringExtra("materials_type");
                materialId = data.getStringExtra("materials_id");
                mTllType.setRightText(materialType);
            } else {
                mTpvUpload.setOnActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> typeArray, List... fileLists) {
        // Runs when the upload finishes; fileLists[0] holds the uploaded files for the single
        // upload started in submitClick, and no list at all means no photo.
        InputUtils.hideKeyboard(this);
        PurPlanOrderDetailBean detailBean = new PurPlanOrderDetailBean();
        detailBean.imgList = GsonUtils.convertList(fileLists == null || fileLists.length == 0 ? null : fileLists[0], FileBean.class);
        detailBean.itemName = mTllName.getRightText();
        detailBean.itemType = materialId;
        detailBean.itemTypeName = materialType;
        detailBean.qualityRequire = mTllRemark.getRightText();
        // The quantity is parsed again here because only its text was kept; the check in
        // submitClick already rejected a zero.
        detailBean.reqNum = NumberUtil.parseDoubleOrZero(mTllNum.getRightText());
        detailBean.unitName = mTllUnit.getRightText();
        detailBean.specModel = mTllModel.getRightText();
        Intent data = new Intent();
        // The caller reads the result under the key "bean"; putExtra accepts the bean only because
        // it is Serializable or Parcelable.
        data.putExtra("bean", detailBean);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void uploadError() {

    }
}
