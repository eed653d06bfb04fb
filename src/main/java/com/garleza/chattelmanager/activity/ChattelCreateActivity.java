/*
 * A form for creating a new chattel item, with fields for name, category, number, unit, model and
 * photos. The category comes from ChattelBigCategoryActivity with action 2 and the caller's
 * warehouseId, and its reply on request code 1 replaces categoryParam. Submit checks the fields in
 * order and stops at the first failure, then has the presenter upload the photos. On
 * uploadFileSuccess an ItemVo is built from the form and the uploaded attachments, returned as
 * RESULT_OK under "bean", and the screen closes.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.ChattelUtils;
import com.garleza.chattelmanager.bean.ChattelAddItemBean;
import com.garleza.chattelmanager.bean.ChattelSmallCategoryParam;
import com.garleza.chattelmanager.contract.ChattelDocumentContract;
import com.garleza.chattelmanager.presenter.ChattelWorkflowPresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

public class ChattelCreateActivity extends BaseLoadActivity implements ChattelDocumentContract {
    @BindView(ChattelResources.id.take_photo_view)
    TakePhotoView mTakePhotoView;
    @BindView(ChattelResources.id.tll_name)
    TableLinearLayout mTllName;
    @BindView(ChattelResources.id.tll_category)
    TableLinearLayout mTllCategory;
    @BindView(ChattelResources.id.tll_number)
    TableLinearLayout mTllNum;
    @BindView(ChattelResources.id.tll_unit)
    TableLinearLayout mTllUnit;
    @BindView(ChattelResources.id.tll_model)
    TableLinearLayout mTllModel;
    @BindView(ChattelResources.id.tv_submit)
    TextView tllSubmit;

    /**
     * Created on the first category tap and then replaced by the param that the picker returns, so
     * a later tap reopens the picker with the previous choice.
     */
    private ChattelSmallCategoryParam categoryParam;


    public static void startActivityForResult(Activity activity, String projectId, int requestCode) {
        Intent intent = new Intent(activity, ChattelCreateActivity.class);
        intent.putExtra("warehouseId", projectId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        tllSubmit.setText("");
        mTakePhotoView.setLeftText("");
        mTakePhotoView.setRightHint("请上传动产照片(必传)");
        // Restricts what can be typed into the number row.
        ChattelUtils.applyNumberInputFilter(mTllNum);
    }

    protected ChattelWorkflowPresenter createPresenter() {
        return new ChattelWorkflowPresenter();
    }


    @OnClick(ChattelResources.id.tll_category)
    public void selectModel() {
        if (categoryParam == null) {
            categoryParam = new ChattelSmallCategoryParam();
            // Action 2 gets neither the filter nor the management title in the category screen and
            // is passed to its presenter.
            categoryParam.action = 2;
            categoryParam.warehouseId = getIntent().getStringExtra("warehouseId");
        }
        // Request code 1 is the one that onActivityResult treats as a category reply.
        ChattelBigCategoryActivity.startActivityForResult(this, categoryParam, 1);
    }

    @OnClick(ChattelResources.id.tv_submit)
    public void submit() {
        if (TextUtils.isEmpty(mTllName.getRightText())) {
            showErrorInfo("请输入动产名称");
            return;
        }

        if (TextUtils.isEmpty(mTllCategory.getRightText())) {
            showErrorInfo("请选择动产类别");
            return;
        }
        String numStr = mTllNum.getRightText();
        if (TextUtils.isEmpty(numStr)) {
            showErrorInfo("请输入动产数量");
            return;
        }
        // Text that does not parse counts as zero, so "abc" and "0.0" are rejected here while
        // "1.5" passes.
        if (NumberUtil.parseDoubleOrZero(numStr) <= 0) {
            showErrorInfo("动产数量不能为0");
            return;
        }

        if (TextUtils.isEmpty(mTllUnit.getRightText())) {
            showErrorInfo("");
            return;
        }
        // At least one photo is required before the upload starts.
        if (mTakePhotoView.getFileBeanList() == null || mTakePhotoView.getFileBeanList().isEmpty()) {
            showErrorInfo("请上传动产照片");
            return;
        }
        ((ChattelWorkflowPresenter) presenter).uploadFileBeans(mTakePhotoView.getFileBeanList());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the photo view first, so its own camera or gallery replies are
        // handled whatever their request code.
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            //品类选择回来
            categoryParam = (ChattelSmallCategoryParam) data.getSerializableExtra("bean");
            mTllCategory.setRightText(categoryParam.checkedName);
        }
    }


    @Override
    public void uploadFileSuccess(SparseArray<Integer> map, List... result) {
        ChattelAddItemBean.ItemVo item = new ChattelAddItemBean.ItemVo();
        // The first list in the upload result becomes the item's attachments, so at least one list
        // must be delivered.
        item.attachs = result[0];
        item.cateGoryName = categoryParam.checkedName;
        item.inventoryId = "";
        item.inventoryNum = mTllNum.getRightText();
        // The big category code comes from the parent chosen in ChattelBigCategoryActivity, and
        // the item category id from the checked small category.
        item.itemBigCategoryId = categoryParam.parentCode;
        item.itemCategoryId = categoryParam.checkedId;
        item.itemId = "";

        item.itemName = mTllName.getRightText();
        String rightText = mTllModel.getRightText();
        // The model field is optional, so empty text is replaced before the item is built.
        if (TextUtils.isEmpty(rightText)) {
            rightText = "";
        }
        item.itemSpec = rightText;
        item.unit = mTllUnit.getRightText();
        Intent intent = new Intent();
        // Returned under "bean", the same key the category screens use for their result.
        intent.putExtra("bean", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void uploadError() {

    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_create;
    }
}
