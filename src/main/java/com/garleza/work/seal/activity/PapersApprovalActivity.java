/*
 * Form for filing a seal application. On start it asks ApplyPresenter for the dictionary lists,
 * which arrive in getTypeSuccess and feed the document-type picker and the seal-type popup, and it
 * sets up an ApproverFlowView for the approver nodes. Submit runs checkInput, then buildApplyBean
 * turns the filled rows into a SignetApply that goes to the presenter with the workflow, the
 * photos and menuName. After uploadSuccess the new entry's detail page opens and this screen
 * finishes with RESULT_OK.
 */
package com.garleza.work.seal.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.SwitchButton;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.MultiChoicePopup;
import com.garleza.ui.views.pickerview.OptionPickerView;
import com.garleza.work.R;
import com.garleza.work.model.bean.DictItemBean2;
import com.garleza.work.model.bean.ItemGroupBean;
import com.garleza.work.model.bean.SelectableDictItemBean;
import com.garleza.work.seal.bean.SignetApply;
import com.garleza.work.seal.presenter.ApplyPresenter;
import com.garleza.work.seal.view.ApplyContract;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

public class PapersApprovalActivity extends BaseLoadActivity implements ApplyContract.TypeView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_date)
    TableLinearLayout mTllDate;
    @BindView(R.id.tll_doc)
    TableLinearLayout mTllDoc;
    @BindView(R.id.tll_doc_type)
    TableLinearLayout mTllDocType;
    @BindView(R.id.tll_papers_type)
    TableLinearLayout mTllPapersType;
    @BindView(R.id.sb_takeout)
    SwitchButton mSbTakeout;
    @BindView(R.id.tll_send_object)
    TableLinearLayout mTllSendObject;
    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    /**
     * Display names in the same order as docTypes, filled by getTypeSuccess and offered by the
     * document-type picker.
     */
    private ArrayList<String> docTypeNames;
    private List<DictItemBean2> docTypes;
    /**
     * Seal types from the same response, offered by the multi-choice popup.
     */
    private List<SelectableDictItemBean> papersTypes;
    /**
     * Built on the first seal-type click, reused after that, and dismissed in onDestroy.
     */
    private MultiChoicePopup papersTypeDialog;
    private ApproverFlowView workFlow;
    /**
     * Read from the launch intent, used as the title unless "apply" is 1, and always sent with the
     * submission.
     */
    private String menuName;

    @Override
    protected MvpPresenter createPresenter() {
        return createApplyPresenter();
    }

    protected ApplyPresenter createApplyPresenter() {
        return new ApplyPresenter();
    }

    @Override
    protected void initViews() {
        menuName = getIntent().getStringExtra("menuName");
        // An "apply" extra of 1 gives the fixed title; any other value, including a missing extra
        // (default 0), shows menuName.
        if (getIntent().getIntExtra("apply", 0) == 1) {
            mTitleView.setMiddleText("盖章申请");
        } else {
            mTitleView.setMiddleText(menuName);
        }
        docTypeNames = new ArrayList<>();
        // The date row starts at today's date, and the type lists requested next come back in
        // getTypeSuccess.
        mTllDate.setRightText(DateUtil.getCurrentDate());
        ((ApplyPresenter) presenter).loadSignetTypes();

        workFlow = new ApproverFlowView(this);
        // The node number here is the same one uploadSuccess passes to
        // ActivityLauncher.startDetail.
        workFlow.requestNodes(0.0, 2030310);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_papersapproval;
    }

    @OnClick(R.id.tll_doc_type)
    void fileType(View v) {
        showDocTypePicker(docTypeNames, (TableLinearLayout) v);
    }


    @OnClick(R.id.tll_papers_type)
    void papersType(View view) {
        // The popup is built once, from papersTypes as it stands at the first click; later clicks
        // reuse the same popup.
        if (papersTypeDialog == null) {
            papersTypeDialog = new MultiChoicePopup.Builder(this).addItems(papersTypes)
                    .setIcon(R.drawable.work_ic_unchecked)
                    .setSelectedIcon(R.drawable.work_ic_checked)
                    .setTitle("印章类型").setSubmitListener(new MultiChoicePopup.OnSubmitListener() {
                        @Override
                        public void onSubmit(PopupWindow popupWindow, ArrayList<MultiChoicePopup.Selectable> selectedTypes) {
                            popupWindow.dismiss();
                            if (selectedTypes != null) {
                                // Entries whose isChecked is false are dropped before joining.
                                ArrayList realSelectedTypes = new ArrayList();
                                for (MultiChoicePopup.Selectable selectable : selectedTypes) {
                                    if (selectable.isChecked()) {
                                        realSelectedTypes.add(selectable);
                                    }
                                }
                                StringBuilder text = new StringBuilder();
                                StringBuilder tag = new StringBuilder();
                                int len = realSelectedTypes.size();
                                // Names and values are joined with commas and no trailing comma.
                                // Checked items A (value 1) and C (value 3) give text "A,C" and
                                // tag "1,3"; a single item gives no comma.
                                for (int i = 0; i < len; i++) {
                                    SelectableDictItemBean selectable = (SelectableDictItemBean) realSelectedTypes.get(i);
                                    text.append(selectable.getDictItemName());
                                    tag.append(selectable.getDictItemValue());
                                    if (len != 1 && i != len - 1) {
                                        text.append(",");
                                        tag.append(",");
                                    }
                                }
                                // checkInput tests the visible text, and buildApplyBean sends the
                                // tag as the seal type; in this class both are set only here,
                                // together.
                                mTllPapersType.setRightText(text.toString());
                                mTllPapersType.setTag(tag.toString());
                            }
                        }
                    }).build();
        }
        papersTypeDialog.show();
    }

    @OnClick(R.id.tv_submit)
    void onViewClicked() {
        // Nothing is sent unless every check in checkInput passes.
        if (checkInput()) {
            ((ApplyPresenter) presenter).submitApply(buildApplyBean(), workFlow, mTakePhotoView.getValue(), menuName);
        }
    }

    @Override
    public void getTypeSuccess(ItemGroupBean items) {
        // getFileItem supplies the document types and getSignetItem the seal types.
        docTypes = items.getFileItem();

        papersTypes = items.getSignetItem();

        // Names are appended in list order, so index i in the picker corresponds to index i in
        // docTypes.
        for (int i = 0; i < docTypes.size(); i++) {
            docTypeNames.add(docTypes.get(i).getDictItemName());

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to both the photo view and the workflow view.
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
        workFlow.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadSuccess(Object flowId) {
        showErrorInfo(ViewUtils.getAppResources().getString(R.string.ui_submit_success));

        // flowId is turned into a string with String.valueOf before the detail page opens.
        ActivityLauncher.startDetail(this, PapersApprovalDetailActivity.class, String.valueOf(flowId), 2030310);
        // RESULT_OK reports to the calling screen that an application was filed, just before this
        // one closes.
        setResult(RESULT_OK);
        finish();
    }


    private SignetApply buildApplyBean() {
        SignetApply applyBean = new SignetApply();
        applyBean.setUseDate(mTllDate.getRightText());
        applyBean.setSignetFile(mTllDoc.getRightText());
        //文件类型
        if (docTypes != null) {
            // The document type is matched by display name. With no match fileType stays unset,
            // and if several items share the name, the last one's value is used.
            for (int i = 0; i < docTypes.size(); i++) {
                if (TextUtils.equals(mTllDocType.getRightText(), docTypes.get(i).getDictItemName())) {
                    applyBean.setFileType(docTypes.get(i).getDictItemValue());

                }
            }
        }
        // The tag holds a string only after the seal-type popup has been submitted; checkInput's
        // non-empty seal-type text ensures that has happened before this runs.
        applyBean.setSignetType((mTllPapersType.getTag().toString()));
        //是否带出
        applyBean.setIsOut(mSbTakeout.isChecked() ? 1 : 0);
        applyBean.setTargetUser(mTllSendObject.getRightText());
        applyBean.setRemark(mTllRemark.getRightText());
        // Company and organization come from the stored user preferences, not from the form.
        applyBean.setCompanyId(UserPrefs.getCompanyId());
        applyBean.setOrgId(UserPrefs.getOrgId());
        return applyBean;
    }

    private void showDocTypePicker(final ArrayList<String> items, final TableLinearLayout target) {
        // An empty list means getTypeSuccess has not filled it yet, so a network hint is shown
        // instead of an empty picker.
        if (!items.isEmpty()) {
            OptionPickerView pickerView = new OptionPickerView(this);
            pickerView.setPicker(items);
            pickerView.setCyclic(false);
            pickerView.setCancelable(true);
            pickerView.setOnItemSelectedListener(new OptionPickerView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int options1, int options2, int options3) {
                    // Only the first column index is used, because the picker is given a single
                    // list.
                    target.setRightText(items.get(options1));
                }
            });
            pickerView.show();
        } else {
            showErrorInfo("请检查网络状况");
        }
    }

    private boolean checkInput() {
        // Checks run top to bottom and stop at the first empty field, showing one message for it;
        // the remark is never checked.
        if (TextUtils.isEmpty(mTllDate.getRightText())) {
            showErrorInfo("请选择使用日期");
        } else if (TextUtils.isEmpty(mTllDoc.getRightText())) {
            showErrorInfo("请输入加盖文件名");
        } else if (TextUtils.isEmpty(mTllDocType.getRightText())) {
            showErrorInfo("请选择文件类型");
        } else if (TextUtils.isEmpty(mTllPapersType.getRightText())) {
            showErrorInfo("请选择印章类型");
        } else if (TextUtils.isEmpty(mTllSendObject.getRightText())) {
            showErrorInfo("请输入文件呈送对象");
        } else {
            // With every field filled, the result is the negation of validateApprovers, so
            // submission goes ahead only when that call returns false.
            return !workFlow.validateApprovers();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The workflow view is released and the popup dismissed so neither outlives the activity;
        // the null checks also cover a popup that was never built.
        if (workFlow != null) {
            workFlow.release();
            workFlow = null;
        }
        if (papersTypeDialog != null) {
            papersTypeDialog.dismiss();
            papersTypeDialog = null;
        }
    }
}
