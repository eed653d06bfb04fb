/*
 * Collects a new material item from a form and returns it to the calling activity under the "BEAN"
 * extra. The category row opens StoresTypeActivity, and its result fills categoryId and
 * categoryName. Submit copies name, spec and unit from the rows, then checks name, category, a
 * non-zero quantity, unit and at least one photo, in that order. It stops with a toast at the
 * first failure; otherwise it uploads the photos through WorkflowUploadPresenter.
 * uploadFileSuccess, the FileUploadView callback, completes goodsBean with the uploaded
 * attachments and finishes with RESULT_OK.
 */
package com.garleza.storesmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.storesmanager.StoresUtils;
import com.garleza.storesmanager.StoresResources.StoresLayouts;
import com.garleza.storesmanager.StoresResources.StoresViewIds;
import com.garleza.storesmanager.bean.StoresGoodsUiBean;
import com.garleza.storesmanager.bean.StoresTypeBean;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

/**
 * 创建物料
 */
public class StoresCreateActivity extends BaseLoadActivity implements FileUploadView, NetErrorView {
    TableLinearLayout nameLayout;
    TableLinearLayout typeLayout;
    TableLinearLayout modelLayout;
    TableLinearLayout numLayout;
    TableLinearLayout unitLayout;
    TakePhotoView photoView;

    /**
     * Filled in over several steps: category in onActivityResult, text fields and num on submit,
     * and attachments after upload. This same instance is what gets returned.
     */
    StoresGoodsUiBean goodsBean = new StoresGoodsUiBean();

    /**
     * Request code for the category picker; the same result path also forwards it to photoView.
     */
    public static final int SELECT_TYPE_RESULT = 1;


    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        nameLayout = findViewById(StoresViewIds.tll_name);
        typeLayout = findViewById(StoresViewIds.tll_type);
        modelLayout = findViewById(StoresViewIds.tll_model);
        numLayout = findViewById(StoresViewIds.tll_num);
        unitLayout = findViewById(StoresViewIds.tll_unit);
        photoView = findViewById(StoresViewIds.take_photo);

        StoresUtils.setNumericInput(numLayout);
        typeLayout.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoresTypeActivity.startActivityForResult(StoresCreateActivity.this, SELECT_TYPE_RESULT);
            }
        });
        findViewById(StoresViewIds.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsBean.itemName = nameLayout.getRightText();
                goodsBean.itemSpec = modelLayout.getRightText();
                goodsBean.unit = unitLayout.getRightText();
                if (TextUtils.isEmpty(goodsBean.itemName)) {
                    ToastUtils.showToast("");
                    return;
                }

                if (TextUtils.isEmpty(goodsBean.categoryId)) {
                    ToastUtils.showToast("");
                    return;
                }

                // The assignment inside the condition stores the parsed quantity in goodsBean.num
                // before comparing it with 0. For example, "2.5" sets num to 2.5 and passes, while
                // "0" sets num to 0 and is rejected. Text that parseDouble cannot read throws
                // NumberFormatException.
                if (TextUtils.isEmpty(numLayout.getRightText()) || (goodsBean.num = Double.parseDouble(numLayout.getRightText())) == 0) {
                    ToastUtils.showToast("");
                    return;
                }

                if (TextUtils.isEmpty(goodsBean.unit)) {
                    ToastUtils.showToast("");
                    return;
                }

                List<FileBean> fileBeans = photoView.getFileBeanList();
                // At least one photo is required. uploadFileSuccess relies on this when it reads
                // the first attachment for defaultImg.
                if (fileBeans.size() == 0) {
                    ToastUtils.showToast("");
                    return;
                }
                ((WorkflowUploadPresenter) presenter).uploadFileBeans(fileBeans);
            }
        });
    }

    public static void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, StoresCreateActivity.class), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are dropped before photoView sees them. Every OK result goes to
        // photoView, including the category picker's, so photoView has to ignore request codes it
        // does not own.
        if (resultCode != RESULT_OK) return;
        photoView.setOnActivityResult(requestCode, resultCode, data);

        if (requestCode == SELECT_TYPE_RESULT) {
            // The picker must return a StoresTypeBean under "BEAN"; a missing extra makes typeBean
            // null.
            StoresTypeBean typeBean = data.getParcelableExtra("BEAN");
            typeLayout.setRightText(typeBean.categoryName);
            goodsBean.categoryId = typeBean.categoryId;
            goodsBean.categoryName = typeBean.categoryName;
        }
    }

    @Override
    protected int getLayoutId() {
        return StoresLayouts.stores_activity_create;
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> typeArray, List... lists) {
        // lists[0] holds the uploaded file records. Each URL is made absolute before the first one
        // becomes defaultImg, so defaultImg is also absolute.
        goodsBean.attachList = GsonUtils.convertList(lists[0], FileBean.class);
        for (FileBean bean : goodsBean.attachList) {
            bean.setFileUrl(StoresUtils.toAbsoluteUrl(bean.getFileUrl()));
        }
        goodsBean.defaultImg = goodsBean.attachList.get(0).getFileUrl();

        Intent intent = new Intent();
        intent.putExtra("BEAN", goodsBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void uploadError() {

    }

    /**
     * Protected factory called by createPresenter, so a subclass can return its own upload
     * presenter.
     */
    protected WorkflowUploadPresenter newPresenter() {
        return new WorkflowUploadPresenter();
    }
}
