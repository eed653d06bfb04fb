/*
 * Lets the user enter a document's name, number, type, remark and attachments, then submits them
 * in two stages through HandleDictPresenter. initViews asks the presenter for the type dictionary,
 * which arrives in showDictList and feeds a choice popup built on first use; the picked position
 * is kept in selectedTypeIndex. Submitting first uploads the attachments. uploadFileSuccess then
 * builds a DocumentHandleVo from the form and the uploaded files and sends it. uploadSuccess opens
 * the detail screen for the returned id and closes this one.
 */
package com.garleza.datum.handle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.datum.R;
import com.garleza.datum.handle.activity.DatumHandleInfoActivity;
import com.garleza.datum.handle.bean.DictItem;
import com.garleza.datum.handle.bean.DocumentHandleVo;
import com.garleza.datum.handle.contract.HandleDictContract;
import com.garleza.datum.handle.presenter.HandleDictPresenter;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.popup.ChoiceListPopup;

import java.util.ArrayList;
import java.util.List;

public class DatumHandleAddFragment extends BaseMvpFragment implements HandleDictContract.HandleDictView {

    @BindView(R.id.tll_datum_name)
    TableLinearLayout mTllName;
    @BindView(R.id.tll_datum_number)
    TableLinearLayout mTllNumber;
    @BindView(R.id.tll_datum_type)
    TableLinearLayout mTllType;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;

    @BindView(R.id.tfv_attach)
    TakeFileListView mTfvAttach;

    /**
     * Display names in the same order as datumTypes, so a position picked in the popup indexes
     * both lists; both stay null until showDictList receives a non-null list.
     */
    private List<String> typeNames;
    private List<DictItem> datumTypes;

    private ChoiceListPopup typePicker;

    /**
     * -1 means no type has been picked yet, and submitClick refuses to submit while it is
     * negative.
     */
    private int selectedTypeIndex = -1;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter delegates here, and the casts to HandleDictPresenter in this class rely on
     * this returning that type.
     */
    protected HandleDictPresenter newPresenter() {
        return new HandleDictPresenter();
    }

    @Override
    protected void initViews() {

        mTllType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTypePicker();
            }
        });

        ((HandleDictPresenter) presenter).loadDictList();

    }

    private void showTypePicker() {
        // Null means the dictionary has not arrived or came back null, so an error is shown
        // instead of an empty popup.
        if (typeNames == null) {
            showErrorInfo("资料类型加载失败");
        } else {
            // Built only on the first open, with the names present at that moment; a later
            // showDictList call does not change its items.
            if (typePicker == null) {
                typePicker = new ChoiceListPopup.Builder(activity)
                        .addItems(typeNames)
                        .setTitle("资料类型")
                        .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                            @Override
                            public void onItemChosen(PopupWindow popupWindow, String contentText, int selectedIndex, boolean selectedStatus) {
                                typePicker.dismiss();
                                // The index is a position in typeNames, which is the same position
                                // in datumTypes that uploadFileSuccess reads.
                                selectedTypeIndex = selectedIndex;
                                mTllType.setRightText(contentText);
                            }
                        })
                        .build();
            }
            typePicker.show();
        }
    }

    @Override
    public void showDictList(List<DictItem> list) {
        // A null list leaves any earlier lists in place.
        if (list == null) {
            return;
        }
        datumTypes = list;
        typeNames = new ArrayList<>();
        for (DictItem item : list) {
            typeNames.add(item.dictItemName);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.datum_fragment_handle_add;
    }

    @OnClick(R.id.tv_submit)
    void submitClick() {
        // Checks run in order and stop at the first failure: name, then type, then attachments,
        // with number and remark left optional; the upload starts only when validateNotEmpty
        // returns false.
        if (TextUtils.isEmpty(mTllName.getRightText())) {
            showErrorInfo("请输入资料名称");
        } else if (selectedTypeIndex < 0) {
            showErrorInfo("请选择资料类型");
        } else if (!mTfvAttach.validateNotEmpty("请上传资料附件")) {
            // 提交
            ((HandleDictPresenter) presenter).uploadFileBeans(new List[]{mTfvAttach.getValue()});
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the attachment view take in files picked through other activities.
        mTfvAttach.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadSuccess(Object o) {
        // RESULT_OK is set before finishing so the calling screen can tell a document was created.
        activity.setResult(Activity.RESULT_OK);
        // 跳转到资料详情界面
        Intent intent = new Intent(activity, DatumHandleInfoActivity.class);
        // The upload result must be the new document's id as a String, or this cast throws.
        intent.putExtra("ID", (String) o);
        startActivity(intent);

        // 关闭当前界面
        activity.finish();
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> failedCodes, List... success) {
        // 这里需要上传资料类型和附件
        String projectId = activity.getIntent().getStringExtra("projectId");
        // selectedTypeIndex was checked to be non-negative before the upload began, and it indexes
        // datumTypes in the same order as the names shown.
        DictItem dictItem = datumTypes.get(selectedTypeIndex);
        DocumentHandleVo vo = new DocumentHandleVo();
        vo.docName = mTllName.getRightText();
        vo.docNo = mTllNumber.getRightText();
        vo.docType = dictItem.dictItemValue;
        vo.remarks = mTllRemark.getRightText();
        // Only the first group of uploaded files is used, matching the single list passed to
        // uploadFileBeans.
        vo.fileList = success[0];
        // projectId comes from the hosting activity's intent and is null if that extra is absent.
        vo.projectId = projectId;
        ((HandleDictPresenter) presenter).uploadDocument(vo);
    }
}
