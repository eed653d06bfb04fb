/*
 * Collects a new contract: its name, the two fixed parties, up to eight extra parties added as
 * table rows, a date, content, type, owning object, amount, attachments and approvers. Submitting
 * takes two steps through ContractAddPresenter. onSubmitClicked validates the form and asks the
 * presenter to upload the attachment files. The uploadFileSuccess callback then builds a
 * ContractFormBean and asks the presenter to add the contract, and uploadSuccess opens the detail
 * screen and finishes. The popups and the project picker store their choices in contractType,
 * projectId and projectName, which buildContract reads only at submit time.
 */
package com.garleza.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.ContractRowView;
import com.garleza.ui.views.SelectView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.ChoiceListPopup;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.work.R;
import com.garleza.work.R;
import com.garleza.work.model.bean.ContractFormBean;
import com.garleza.work.model.bean.ContractPartyBean;
import com.garleza.work.presenter.ContractAddPresenter;
import com.garleza.work.view2.ContractAddView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;
import com.qdtect.project.ProjectSelector;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 新增合同的Activity
 */
public class AddContractActivity extends BaseLoadActivity implements ContractAddView {

    //标题
    @BindView(R.id.titleView)
    TitleView titleView;
    //合同附件
    @BindView(R.id.take_photo_view)
    TakeFileListView takePhotoView;
    //添加合同的表格
    @BindView(R.id.tablayout)
    TableLayout tablayout;

    @BindView(R.id.et_contract_name)
    ContainsEmojiEditText etContractName;
    @BindView(R.id.et_company_name1)
    ContainsEmojiEditText etCompanyName1;
    @BindView(R.id.et_company_boss1)
    ContainsEmojiEditText etCompanyBoss1;
    @BindView(R.id.et_company_name2)
    ContainsEmojiEditText etCompanyName2;
    @BindView(R.id.et_company_boss2)
    ContainsEmojiEditText etCompanyBoss2;
    @BindView(R.id.sv_contract_time)
    SelectView svContractTime;
    @BindView(R.id.et_contract_content)
    ContainsEmojiEditText etContractContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    // 审批流程辅助类
    ApproverFlowView approvalHelper;
    @BindView(R.id.tll_contract_type)
    TableLinearLayout mTllContractType;// 合同类型
    @BindView(R.id.tll_belong_object)
    TableLinearLayout mTllBelongObject;// 归属对象
    @BindView(R.id.tll_payment_amount)
    TableLinearLayout mTllPaymentAmount;// 合同金额

    //合同方
    ArrayList<ContractRowView> partyViews;
    //所有合同方数据
    List<ContractPartyBean> partyList;

    /**
     * Each popup is built on its first click and reused after that; onDestroy dismisses both and
     * clears the references.
     */
    private ChoiceListPopup contractTypePopup, belongObjectPopup;

    /**
     * The length of this array caps the extra parties at 8, so a contract has at most 10 parties
     * counting the two fixed ones; addPartyView indexes this array by the current row count.
     */
    private static final String[] PARTY_NAMES = new String[]{"丙方", "丁方", "戊方", "己方", "庚方", "辛方", "壬方", "癸方"};
    /**
     * Parallel to PARTY_NAMES: the row at index i gets PARTY_DICT_VALUES[i] as its dict type value,
     * which buildPartyList later sends for the party. Both arrays must keep the same
     * length and order.
     */
    private static final int[] PARTY_DICT_VALUES = new int[]{33003, 33004, 33005, 33006, 33007, 33008, 33009, 33010};

    /**
     * Set either from the project selector result or to "0" when the second belong-object item is
     * picked; it stays null until then, but validateInput blocks submission until the
     * belong-object row has text.
     */
    private String projectId;
    private String projectName;
    private int menuId;//菜单id
    private String menuName;//菜单名字
    /**
     * Set to 1 by the first contract-type item and to 0 by the second; the field defaults to 0
     * before any choice, so validateInput checks the row text rather than this value.
     */
    private int contractType;//合同类型

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_addcontract;
    }

    protected ContractAddPresenter newPresenter() {
        return new ContractAddPresenter();
    }

    @Override
    protected void initViews() {
        menuName = getIntent().getStringExtra("menuName");
        // Defaults to -1 when the launching intent has no "menuId" extra; menuId and menuName are
        // both copied into the contract bean.
        menuId = getIntent().getIntExtra("menuId", -1);
        titleView.setMiddleText(menuName);
        partyViews = new ArrayList<>();
        partyList = new ArrayList<>();

        // The contract date starts as today's date, so a user who never opens the picker submits
        // today.
        svContractTime.setEditText(DateUtil.formatDate(new Date()));
        // The helper is created here and loads its approval nodes for 2030200, the same value
        // uploadSuccess passes to startDetail.
        approvalHelper = new ApproverFlowView(this);
        //加载审批列表
        approvalHelper.requestNodes(0, 2030200);
        // Limits the amount row to numeric input before validateInput parses it.
        mTllPaymentAmount.setNumberInputFilter();
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right title button opens the contract statistics list without leaving this
                // form.
                startActivity(new Intent(AddContractActivity.this, ContractStatisticsListActivity.class));
            }
        });

    }

    /**
     * 添加合同方
     */
    @OnClick(R.id.tv_add_contract)
    public void onAddContractClicked() {
        addPartyView();
    }

    /**
     * 提交合同信息
     */
    @OnClick(R.id.tv_submit)
    public void onSubmitClicked() {
        // Nothing is uploaded unless every check passes; the contract itself is sent later, from
        // uploadFileSuccess.
        if (!validateInput()) {
            return;
        }
        //上传附件后提交合同
        ((ContractAddPresenter) presenter).uploadFileBeans(takePhotoView.getValue());
    }

    /**
     * 添加合同方view
     */
    private void addPartyView() {
        //最多再添加8个合同方
        if (partyViews.size() > PARTY_NAMES.length - 1) {
            ToastUtils.showToast("已无法继续添加合同方");
            return;
        }

        ContractRowView row = new ContractRowView(this);
        row.setTable(tablayout);
        // partyViews.size() is the index of the new row: with 3 rows already present, the new row
        // gets PARTY_NAMES[3] and PARTY_DICT_VALUES[3]. The limit check above keeps this index
        // inside both arrays, and the row is inserted where the add button currently sits.
        row.addRows(PARTY_NAMES[partyViews.size()], row.findAddButtonIndex());
        row.setDictTypeValue(PARTY_DICT_VALUES[partyViews.size()]);

        partyViews.add(row);

        // Deleting a row removes every row whose getPosition() is at least deleteIndex, from the
        // table and from partyViews. The rows left therefore always use the first names in
        // PARTY_NAMES, so the next add reuses the freed name and dict value. Removal goes through
        // the iterator to avoid a ConcurrentModificationException.
        row.setOnDeleteListener(new ContractRowView.OnContractDeleteListener() {
            @Override
            public void onContractDelete(ContractRowView view, int deleteIndex) {
                Iterator<ContractRowView> iterator = partyViews.iterator();
                while (iterator.hasNext()) {
                    ContractRowView next = iterator.next();
                    if (next.getPosition() >= deleteIndex) {
                        next.removeRows();
                        iterator.remove();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The approval helper sees every result first, whatever the request code, before the
        // switch routes it.
        approvalHelper.handleActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 is the one passed to ProjectSelector.selectProject when "项目" is chosen
            // in the belong-object popup.
            case 1:
                // Only an OK result is applied; on cancel the belong-object popup stays open and
                // the earlier project choice is kept.
                if (resultCode == Activity.RESULT_OK) {
                    if (belongObjectPopup != null) {
                        belongObjectPopup.dismiss();
                    }
                    projectId = data.getStringExtra("projectId");
                    projectName = data.getStringExtra("projectName");
                    mTllBelongObject.setRightText(projectName);
                }
                break;
            default:
                // Every other request code is treated as an attachment pick or capture.
                takePhotoView.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Reuses the partyList field: it is cleared and refilled on each call, and the same list
     * instance is returned. The order is party A, party B, then the added rows in the order they
     * were added.
     */
    private List<ContractPartyBean> buildPartyList() {
        if (!partyList.isEmpty()) {
            partyList.clear();
        }

        //甲方
        ContractPartyBean party1 = new ContractPartyBean();
        // Company and contact names are sent as typed, without trimming.
        party1.setContractParty(etCompanyName1.getText().toString());
        party1.setContractPartyUser(etCompanyBoss1.getText().toString());
        // The first two parties always use fixed dict values 33001 and 33002; added parties
        // continue from 33003 through PARTY_DICT_VALUES.
        party1.setDictTypeValue(33001);
        party1.setDictTypeName("甲方");
        partyList.add(party1);

        //乙方
        ContractPartyBean party2 = new ContractPartyBean();
        party2.setContractParty(etCompanyName2.getText().toString());
        party2.setContractPartyUser(etCompanyBoss2.getText().toString());
        party2.setDictTypeValue(33002);
        party2.setDictTypeName("乙方");
        partyList.add(party2);

        // Each added row contributes the name and dict value that addPartyView gave it.
        for (ContractRowView v : partyViews) {
            ContractPartyBean party = new ContractPartyBean();
            party.setContractParty(v.getCompanyName());
            party.setContractPartyUser(v.getBossName());
            party.setDictTypeValue(v.getDictTypeValue());
            party.setDictTypeName(v.getContractName());
            partyList.add(party);
        }

        return partyList;
    }

    /**
     * Snapshots the whole form at the moment of the call; it is called only from
     * uploadFileSuccess, after the attachments are uploaded.
     */
    private ContractFormBean buildContract() {
        ContractFormBean bean = new ContractFormBean();
        bean.contractContent = etContractContent.getText().toString();
        bean.contractDate = svContractTime.getText();
        // Only the contract name is trimmed; content and date are taken as they are.
        bean.contractName = ViewUtils.getTrimmedText(etContractName);
        bean.contractType = contractType;
        bean.projectId = projectId;
        bean.projectName = projectName;
        bean.sumTotal = mTllPaymentAmount.getRightText();
        bean.menuId = menuId;
        bean.menuName = menuName;
        // The approval nodes and the rule id both come from the helper, matching the nodes that
        // validateInput required to be non-null.
        bean.nodeList = approvalHelper.getUploadNodes();
        bean.ruleId = approvalHelper.getApproveType();
        bean.contractPartyList = buildPartyList();

        return bean;
    }

    /**
     * The checks run in screen order; the first one that fails shows its message and stops, so the
     * user sees one error at a time.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(ViewUtils.getTrimmedText(etContractName))) {
            showErrorInfo("请输入合同名称");
            return false;
        }
        // The two fixed company names are checked untrimmed, so only a completely empty field
        // fails here.
        if (etCompanyName1.getText() == null || etCompanyName1.getText().toString().equals("")) {
            showErrorInfo("请输入甲方单位名称");
            return false;
        }
        if (etCompanyName2.getText() == null || etCompanyName2.getText().toString().equals("")) {
            showErrorInfo("请输入乙方单位名称");
            return false;
        }
        for (ContractRowView v : partyViews) {
            // Every added row needs a company name, and the message names the row's party label so
            // the user can find it.
            if (v.getCompanyName() == null || v.getCompanyName().equals("")) {
                showErrorInfo("请输入" + v.getContractName() + "单位名称");
                return false;
            }
        }
        if (TextUtils.isEmpty(mTllContractType.getRightText())) {
            showErrorInfo("请选择合同类型");
            return false;
        }
        if (TextUtils.isEmpty(mTllBelongObject.getRightText())) {
            showErrorInfo("请选择归属对象");
            return false;
        }
        if (TextUtils.isEmpty(mTllPaymentAmount.getRightText())) {
            showErrorInfo("请输入合同金额");
            return false;
        }
        // A non-empty amount can still fail here: for example, "0" passes the emptiness check
        // above but parses to 0 and is rejected.
        if (NumberUtil.parseDoubleOrZero(mTllPaymentAmount.getRightText()) == 0) {
            showErrorInfo("合同金额不能为0");
            return false;
        }
        // A true result from validateNotEmpty blocks submission; the message to display is passed
        // to it.
        if (takePhotoView.validateNotEmpty("请上传合同附件")) {
            return false;
        }
        //判空审批人
        if (approvalHelper.getUploadNodes() == null) {
            showErrorInfo("请选择审批人");
            return false;
        }
        return true;
    }

    @Override
    public void uploadSuccess(Object datas) {
        // Disabling the button stops a second submission while the detail screen is being opened.
        tvSubmit.setClickable(false);
        showErrorInfo(ViewUtils.getAppResources().getString(R.string.ui_submit_success));
        // The server result becomes the detail id as a string, and 2030200 matches the value used
        // when loading the approval nodes.
        ActivityLauncher.startDetail(this, ContractDetailActivity.class, String.valueOf(datas), 2030200);
        finish();
    }

    @Override
    public void uploadError() {

    }

    /**
     * This is the second step of submitting: it builds the contract from the current form and
     * passes it, with the helper and the first list of upload results, to addContract.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> failPositions, List... datas) {
        ((ContractAddPresenter) presenter).addContract(buildContract(), approvalHelper, datas[0]);
    }

    @OnClick(R.id.tll_contract_type)
    void typeClick() {
        showContractTypePopup();
    }

    /**
     * The popup is built once; later clicks only show it again.
     */
    private void showContractTypePopup() {
        if (contractTypePopup == null) {
            contractTypePopup = new ChoiceListPopup.Builder(this)
                    .setTitle("合同类型")
                    .addStringItem("付款合同")
                    .addStringItem("收款合同")
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow window, String title, int position, boolean isMultiItem) {
                            // The first item maps to contractType 1 and any other position maps to
                            // 0, and the row text is set together with the value.
                            if (position == 0) {
                                contractType = 1;
                                mTllContractType.setRightText("付款合同");
                            } else {
                                contractType = 0;
                                mTllContractType.setRightText("收款合同");
                            }
                            window.dismiss();
                        }
                    })
                    .build();
        }
        contractTypePopup.show();
    }

    @OnClick(R.id.tll_belong_object)
    void objectClick() {
        showBelongObjectPopup();
    }

    private void showBelongObjectPopup() {
        if (belongObjectPopup == null) {
            belongObjectPopup = new ChoiceListPopup.Builder(this)
                    .setTitle("归属对象")
                    .addStringItem("项目")
                    .addStringItem("其他")
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow window, String title, int position, boolean isMultiItem) {
                            // The first item launches the project selector with request code 1 and
                            // leaves the popup open; onActivityResult dismisses it once a project
                            // comes back with an OK result.
                            if (position == 0) {
                                ProjectSelector.selectProject(AddContractActivity.this, null, true, 1);
                            } else {
                                window.dismiss();
                                // The second item uses projectId "0" and the item's own title as
                                // the project name.
                                AddContractActivity.this.projectId = "0";
                                AddContractActivity.this.projectName = title;
                                mTllBelongObject.setRightText(AddContractActivity.this.projectName);
                            }
                        }
                    })
                    .build();
        }
        belongObjectPopup.show();
    }


    /**
     * The helper and both popups are released and dismissed before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        if (approvalHelper != null) {
            approvalHelper.release();
            approvalHelper = null;
        }
        if (belongObjectPopup != null) {
            belongObjectPopup.dismiss();
            belongObjectPopup = null;
        }
        if (contractTypePopup != null) {
            contractTypePopup.dismiss();
            contractTypePopup = null;
        }
        super.onDestroy();
    }
}
