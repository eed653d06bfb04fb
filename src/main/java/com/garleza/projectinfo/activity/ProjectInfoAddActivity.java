/*
 * Builds a project-tracking form, either blank for creating a record or prefilled from the server
 * when the "isedit" extra is true, and saves it through ProjectInfoPresenter. initViews registers
 * on the event bus and asks the presenter for the tender types, and in edit mode for the project
 * detail. The presenter answers through onQueryRootDetailSuccess and initTenderTypeSuccess.
 * DisTincEventBean events received on the bus fill the three ContactorBean holders. Submitting
 * first validates the form and then uploads the picked files. uploadFileSuccess then builds a
 * ProjectInfoEditBean and saves it, and uploadSuccess posts a result event and closes the screen.
 */
package com.garleza.projectinfo.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.projectinfo.ProjectInfoResources;
import com.garleza.projectinfo.contract.ProjectInfoContract;
import com.garleza.projectinfo.bean.ContactorBean;
import com.garleza.projectinfo.bean.DictItemBean;
import com.garleza.projectinfo.bean.DisTincEventBean;
import com.garleza.projectinfo.bean.ProjectInfoEditBean;
import com.garleza.projectinfo.bean.ProjectInfoRootDetailBean;
import com.garleza.projectinfo.bean.TitleTimeBean;
import com.garleza.projectinfo.bean.TypeHolderBean;
import com.garleza.projectinfo.presenter.ProjectInfoPresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.ChoiceListPopup;
import com.garleza.ui.views.text.CenteredImageSpan;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectInfoAddActivity extends BaseLoadActivity implements ProjectInfoContract.ProjectInfoView {


    /**
     * Row for the info type. On save, its displayed text is matched against the
     * projectinfo_tabitems entries to derive bidProjectType, so the shown label is what decides
     * the stored value.
     */
    @BindView(ProjectInfoResources.id.tll_infotype)
    TableLinearLayout mTllInfotype;
    /**
     * Row for the tender type; it shows only the name, while the matching dictionary value is kept
     * in selectedTenderTypeId.
     */
    @BindView(ProjectInfoResources.id.tll_tendertype)
    TableLinearLayout mTllTendertype;
    /**
     * Free-text remarks. When they are left empty, bidProjectIntroduction is not set in the save
     * payload.
     */
    @BindView(ProjectInfoResources.id.tll_project_remaks)
    ContainsEmojiEditText mTllProjectRemaks;

    /**
     * Photo picker. getValue supplies the paths uploaded on submit, and onActivityResult passes
     * picker results on to it.
     */
    @BindView(ProjectInfoResources.id.takephotoview) TakePhotoView mTakePhotoView;

    /**
     * Submit button. initViews sets its label for the mode, and uploadSuccess disables it just
     * before the screen finishes.
     */
    @BindView(ProjectInfoResources.id.tv_submit)
    TextView mTvSubmit;
    @BindView(ProjectInfoResources.id.tll_tender_time) TableLinearLayout mTllTenderTime;
    @BindView(ProjectInfoResources.id.titleView) TitleView mTitleView;
    @BindView(ProjectInfoResources.id.tll_project_name) TableLinearLayout mTllProjectName;
    @BindView(ProjectInfoResources.id.tll_project_fllow_people) TableLinearLayout mTllProjectFllowPeople;
    @BindView(ProjectInfoResources.id.tll_project_connect_people) TableLinearLayout mTllProjectConnectPeople;
    @BindView(ProjectInfoResources.id.tll_unit_people) TableLinearLayout mTllUnitPeople;

    /**
     * Hint shown in empty contact rows: tab characters hosting a centered tip icon, followed by
     * the gray "not finished" string. It is built once in initViews and reused for all three rows.
     */
    private StyledTextBuilder notFinishHint;//完善信息


    @Override
    protected MvpPresenter createPresenter() { return newPresenter(); }

    @Override
    protected int getLayoutId() { return ProjectInfoResources.layout.projectinfo_activity_add; }


    private ChoiceListPopup infoTypePopup;
    /**
     * Index of the chosen entry in projectinfo_tabitems. It starts at 0, matching the default row
     * text in create mode, and is posted in a TypeHolderBean after a create save.
     */
    private int selectedInfoType = 0;

    private ChoiceListPopup tenderTypePopup;
    /**
     * Dictionary entries from the presenter, in the same order as tenderTypeNames and the popup
     * items; that shared order is how a chosen popup position maps to a dictItemValue. The list
     * starts empty, so the popup shows an error toast until it is loaded.
     */
    private List<DictItemBean> tenderTypes = new ArrayList<>();
    private ArrayList<String> tenderTypeNames;
    /**
     * dictItemValue of the chosen tender type, sent as bidMode. Edit mode seeds it from the
     * detail's bidMode; create mode defaults it to the first dictionary entry.
     */
    private String selectedTenderTypeId;

    /**
     * The three holders are created here and never replaced. They are passed as Serializable to
     * the contact editor, filled from the detail or from bus events, and copied into the payload
     * on save.
     */
    private ContactorBean followContactor = new ContactorBean();//跟进人
    private ContactorBean connectContactor = new ContactorBean();//联系人
    private ContactorBean unitContactor = new ContactorBean();//建设单位

    /**
     * Read from the "isedit" extra. It decides the labels, whether the detail is loaded, whether
     * the ID is sent as bidProjectCode, and which event uploadSuccess posts.
     */
    private boolean isEdit;


    /**
     * Factory used by createPresenter. The other methods cast presenter to ProjectInfoPresenter,
     * so an override must return that type or a subclass of it.
     */
    protected ProjectInfoPresenter newPresenter() {
        return new ProjectInfoPresenter();
    }

    @Override
    protected void initViews() {

        // Registers before any request starts so that onEventDistinc can receive contact updates;
        // onDestroy unregisters.
        EventBusUtil.register(this);

        Drawable imgDrawable = ViewUtils.getDrawableById(ProjectInfoResources.mipmap.projectinfo_ic_tip);
        notFinishHint = new StyledTextBuilder("\t\t\t", new CenteredImageSpan(imgDrawable))
                .appendWithSpan(StringUtils.getStringRes(ProjectInfoResources.string.projectinfo_not_finish), new ForegroundColorSpan(ViewUtils.getColorById(ProjectInfoResources.color.ui_gray_9a)));

        // The default of false means create mode.
        isEdit = getIntent().getBooleanExtra("isedit", false);
        if (isEdit) { //编辑
            mTitleView.setMiddleText( getString(ProjectInfoResources.string.projectinfo_edit));
            mTvSubmit.setText("保存");
            // The "ID" extra is the project key; uploadFileSuccess reads it again as
            // bidProjectCode.
            String id = getIntent().getStringExtra("ID");
            ((ProjectInfoPresenter) presenter).loadRootDetail(id);
        } else {
            mTvSubmit.setText("提交");
            // In create mode the info type defaults to the first tabitems entry, which agrees with
            // selectedInfoType starting at 0.
            mTllInfotype.setRightText(ViewUtils.getStringArray2(ProjectInfoResources.array.projectinfo_tabitems)[0]);
            mTllProjectFllowPeople.getRightView().setHint(notFinishHint);
            mTllProjectConnectPeople.getRightView().setHint(notFinishHint);
            mTllUnitPeople.getRightView().setHint(notFinishHint);
        }

        ((ProjectInfoPresenter) presenter).loadTenderTypes();
    }//end initView


    /**
     * Project detail loaded in edit mode; it stays null in create mode. uploadFileSuccess checks
     * it before merging the server attachments that remain.
     */
    private ProjectInfoRootDetailBean projectDetail;

    @Override
    public void onQueryRootDetailSuccess(ProjectInfoRootDetailBean detailBean) {

        projectDetail = detailBean;

        // Seeding the id here keeps the tender type when saving without reopening the popup.
        // initTenderTypeSuccess skips its default in edit mode, so the order in which the two
        // replies arrive does not matter.
        selectedTenderTypeId = projectDetail.bidMode;

        mTllProjectName.setRightText(projectDetail.bidProjectTitle);
        mTllInfotype.setRightText(projectDetail.bidProjectTypeName);
        mTllTendertype.setRightText(projectDetail.bidModeItem);
        mTllTenderTime.setRightText(projectDetail.bidDate);

        //跟进人
        if (!projectDetail.traceContactor.isEmpty() && !projectDetail.traceContactorNum.isEmpty()) {
            // A contact counts as filled only when both its name and its number are non-empty.
            // Otherwise the row shows the hint and the holder keeps its empty state.
            mTllProjectFllowPeople.setRightText(projectDetail.traceContactor);
            followContactor.contactor = projectDetail.traceContactor;
            followContactor.contactNum = projectDetail.traceContactorNum;
        } else {
            mTllProjectFllowPeople.setRightHint(notFinishHint);
        }

        //联系人
        if (!projectDetail.contactNum.isEmpty() && !projectDetail.contactor.isEmpty()) {
            // Same rule as above, with the number checked first.
            mTllProjectConnectPeople.setRightText(projectDetail.contactor);
            connectContactor.contactor = projectDetail.contactor;
            connectContactor.contactNum = projectDetail.contactNum;
        } else {
            mTllProjectConnectPeople.setRightHint(notFinishHint);
        }

        //建设单位
        if (!projectDetail.unitContactNum.isEmpty() && !projectDetail.unitContactor.isEmpty()) {
            // Same rule for the construction-unit contact.
            mTllUnitPeople.setRightText(projectDetail.unitContactor);
            unitContactor.contactor = projectDetail.unitContactor;
            unitContactor.contactNum = projectDetail.unitContactNum;
        } else {
            mTllUnitPeople.setRightHint(notFinishHint);
        }

        mTllProjectRemaks.setText(projectDetail.bidProjectIntroduction);

        // The presenter turns the server attachment maps into URLs so that TakePhotoView can show
        // already uploaded files next to newly picked ones.
        final ArrayList<String> uploadedFiles = ((ProjectInfoPresenter) presenter).extractFileUrls(projectDetail.attachList);
        mTakePhotoView.show(uploadedFiles);

        // This is the same list object as projectDetail.attachList, so entries removed from it by
        // the delete listener are not merged back on save.
        final ArrayList<Map<String, String>> attachList = projectDetail.attachList;
        if (projectDetail != null && attachList!= null && attachList.size() != 0) {
            // Deleting a shown item removes an attachment entry only when the item is one of the
            // server URLs, using the view position as the list index. Locally picked files simply
            // leave the picker.
            mTakePhotoView.setOnDelItemClickListen(new TakePhotoView.OnDelItemClickListener() {
                @Override
                public void onDelItemClick(int position, String s) {
                    if (uploadedFiles.contains(s)) attachList.remove(position);
                }
            });
        }
    }

    @OnClick(ProjectInfoResources.id.tv_submit)
    void onSubmitClicked() {
        // An invalid form never reaches the upload step.
        if (!checkInput()) return;

        // Uploads the picked files; the presenter reports back through uploadFileSuccess.
        List<String> attachList = mTakePhotoView.getValue();
        ((ProjectInfoPresenter) presenter).uploadFiles(attachList);
    }


    @Override
    public void uploadFileSuccess(SparseArray<Integer> positions, List... array) {
        // Builds the save payload from the current state of the views and the holders.
        ProjectInfoEditBean detailBean = new ProjectInfoEditBean();
        // Only edit mode sends the primary key.
        if (isEdit) detailBean.bidProjectCode = getIntent().getStringExtra("ID");//编辑需要主键
        detailBean.bidProjectTitle  = mTllProjectName.getRightText();

        // bidProjectType is the index of the row text within the first three tabitems entries. For
        // example, text equal to the second entry gives 1. Text that matches none of them leaves
        // the field at its default.
        String[] types = ViewUtils.getStringArray2(ProjectInfoResources.array.projectinfo_tabitems);
        if (types[0].equals(mTllInfotype.getRightText())) detailBean.bidProjectType = 0;
        else if (types[1].equals(mTllInfotype.getRightText())) detailBean.bidProjectType = 1;
        else if (types[2].equals(mTllInfotype.getRightText())) detailBean.bidProjectType = 2;

        // Sends the dictionary value, not the displayed name.
        detailBean.bidMode  = selectedTenderTypeId;
        detailBean.bidDate  = mTllTenderTime.getRightText();
        if (followContactor != null){ // 跟进人
            detailBean.traceContactor  = followContactor.contactor;
            detailBean.traceContactorNum  = followContactor.contactNum;
        }
        if (connectContactor != null) {// 联系人
            detailBean.contactNum = connectContactor.contactNum;
            detailBean.contactor = connectContactor.contactor;
        }
        if (unitContactor != null) {// 建设单位
            detailBean.unitContactor  = unitContactor.contactor;
            detailBean.unitContactNum  = unitContactor.contactNum;
        }

        // Remarks are copied only when non-empty.
        if (!mTllProjectRemaks.getText().toString().isEmpty())
            detailBean.bidProjectIntroduction = mTllProjectRemaks.getText().toString();

        // The attachments are the newly uploaded files from array[0] plus the server attachments
        // that still remain in projectDetail. array[0] is a raw List that is added unchecked as
        // maps.
        ArrayList<Map<String,String>> imageList = new ArrayList<>();
        if (array != null && array.length != 0) imageList.addAll(array[0]); // 添加手机选择的附件
        if (projectDetail != null) { //添加项目详情里的附件
            ArrayList<Map<String, String>> attachList = projectDetail.attachList;
            if ( attachList != null && !attachList.isEmpty()) imageList.addAll(attachList);
        }
        detailBean.attachList  = imageList;

        ((ProjectInfoPresenter) presenter).saveProjectInfo(detailBean);

    }


    /**
     * Opens the tender-type chooser. Nothing opens until the dictionary has loaded with at least
     * one entry.
     */
    @OnClick(ProjectInfoResources.id.tll_tendertype)
    public void onViewClicked() {
        //选择
        if (tenderTypes == null || tenderTypes.isEmpty()) {
            showToast(ProjectInfoResources.string.projectinfo_initerror);
            return;
        }

        // The popup is built on the first click from tenderTypeNames and then reused.
        if (tenderTypePopup == null) {
            tenderTypePopup = new ChoiceListPopup.Builder(this)
                    .setTitle(getString(ProjectInfoResources.string.projectinfo_tracetype))
                    .addItems(tenderTypeNames)
                    .setIcon(ProjectInfoResources.drawable.icon_xuanzhong)
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow window, String item, int position, boolean isSelected) {
                            mTllTendertype.setRightText(item);

                            // The popup position indexes tenderTypes because tenderTypeNames was
                            // built in the same order.
                            selectedTenderTypeId = tenderTypes.get(position).dictItemValue;
                            window.dismiss();
                        }
                    }).build();

        }
        tenderTypePopup.show();
    }

    @OnClick(ProjectInfoResources.id.tll_infotype)
    public void onInfoClicked() {
        // The info-type chooser is built lazily from the tabitems array and then reused.
        if (infoTypePopup == null) {
            infoTypePopup = new ChoiceListPopup.Builder(this)
                    .setTitle(getString(ProjectInfoResources.string.projectinfo_infotype))
                    //类型
                    .addItemArray(ViewUtils.getStringArray2(ProjectInfoResources.array.projectinfo_tabitems))
                    .setIcon(ProjectInfoResources.drawable.icon_xuanzhong)
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow window, String item, int position, boolean isSelected) {
                            mTllInfotype.setRightText(item);

                            // Kept for the TypeHolderBean posted after a create save.
                            selectedInfoType = position;
                            window.dismiss();
                        }
                    }).build();

        }
        infoTypePopup.show();
    }


    @Override
    public void initTenderTypeSuccess(List<DictItemBean> tenderTypes) {
        // A null or empty reply shows the error toast and keeps the previous list.
        if (tenderTypes == null || tenderTypes.isEmpty()) {
            showToast(ProjectInfoResources.string.projectinfo_initerror);
            return;
        }
        this.tenderTypes = tenderTypes;
        // Names are rebuilt in list order so that popup positions line up with tenderTypes.
        this.tenderTypeNames = new ArrayList<>();
        for (int i = 0; i < tenderTypes.size(); i++)
            tenderTypeNames.add(tenderTypes.get(i).dictItemName);

        // Only create mode preselects the first entry; edit mode keeps the bidMode taken from the
        // detail.
        if (!isEdit) {
            selectedTenderTypeId = this.tenderTypes.get(0).dictItemValue;
            mTllTendertype.setRightText(this.tenderTypes.get(0).dictItemName);
        }
    }

    @OnClick(ProjectInfoResources.id.tll_project_fllow_people)
    void traceContactorClick() {//跟进人
        // Opens the contact editor with the current holder under "bean" and a row title under
        // "title". Edits come back through onEventDistinc.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean" ,followContactor);
        bundle.putString("title" , getString(ProjectInfoResources.string.projectinfo_tracecontactor));

        Intent intent = new Intent(this, ProjectInfoEditContractActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(ProjectInfoResources.id.tll_project_connect_people)
    void contactorClick() {//联系人
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean" ,connectContactor);
        bundle.putString("title" , getString(ProjectInfoResources.string.projectinfo_contactor));

        Intent intent = new Intent(this, ProjectInfoEditContractActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @OnClick(ProjectInfoResources.id.tll_unit_people)
    void unitContactorClick() {//建设单位
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean" ,unitContactor);
        bundle.putString("title" , getString(ProjectInfoResources.string.projectinfo_unitContactor));

        Intent intent = new Intent(this, ProjectInfoEditContractActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Runs on the main thread so it can update views. Type 0 fills the follow-up contact, 1 the
     * contact and 2 the construction unit; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDistinc(DisTincEventBean bean) {
        switch (bean.type) {
            case 0:
                mTllProjectFllowPeople.setRightText(bean.username);
                followContactor.contactor = bean.username;
                followContactor.contactNum = bean.userphone;
                break;

            case 1:
                mTllProjectConnectPeople.setRightText(bean.username);
                connectContactor.contactor = bean.username;
                connectContactor.contactNum = bean.userphone;
                break;

            case 2:
                mTllUnitPeople.setRightText(bean.username);
                unitContactor.contactor = bean.username;
                unitContactor.contactNum = bean.userphone;
                break;
        }
    }


    /**
     * Checks the project name, then the tender type, then the tender time. The first empty field
     * shows its toast and returns false. Contacts and remarks are not required.
     */
    private boolean checkInput() {
        // 项目名称
        if (TextUtils.isEmpty(mTllProjectName.getRightText())) showToast(ProjectInfoResources.string.projectinfo_projectname);
        // 跟踪类型
        else if (TextUtils.isEmpty(mTllTendertype.getRightText())) showToast(ProjectInfoResources.string.projectinfo_select_tracetype);
        // 招标时间
        else if (TextUtils.isEmpty(mTllTenderTime.getRightText())) showToast(ProjectInfoResources.string.projectinfo_selecttime);
        else return true;

        return false;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes picker and camera results to the photo view so that its selection updates.
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration done in initViews.
        EventBusUtil.unregister(this);
    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void uploadError() {

    }

    /**
     * Save callback. In edit mode it posts the new name and time as a TitleTimeBean; in create
     * mode it posts the chosen info type as a TypeHolderBean. Then the screen finishes.
     */
    @Override
    public void uploadSuccess(Object t) {
        mTvSubmit.setEnabled(false);

        if (isEdit) {
            TitleTimeBean bean = new TitleTimeBean(mTllProjectName.getRightText(),mTllTenderTime.getRightText());
            EventBusUtil.post(bean);
        } else EventBusUtil.post(new TypeHolderBean(selectedInfoType));
        finish();
    }
}
