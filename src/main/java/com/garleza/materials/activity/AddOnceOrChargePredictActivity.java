/*
 * Screen that assembles a one-off reimbursement or fee-forecast application and submits it with a
 * handwritten signature. A header inflated into the detail list holds the project, loan, payee,
 * schedule and remark rows and the approver flow; each row opens a chooser whose result comes back
 * in onActivityResult by request code. Added invoice rows build up in the adapter and
 * refreshTotalFee recomputes the total after each change. Submitting validates the form, uploads
 * the signature, then uploadFileSuccess builds a bean chosen by menuId for the presenter;
 * uploadSuccess opens the detail screen and finishes.
 */
package com.garleza.materials.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.R;
import com.garleza.cost.event.CostRefreshEvent;
import com.garleza.materials.adapter.ChargeDetailAdapter;
import com.garleza.materials.callback.MaterialView;
import com.garleza.materials.model.bean.CashApplyBean;
import com.garleza.materials.model.bean.ChargeInvoiceUploadBean;
import com.garleza.materials.model.bean.CostApplyBean;
import com.garleza.materials.model.bean.MaterialInvoiceUploadBean;
import com.garleza.materials.model.bean.PersonMachineFeeDetailBean;
import com.garleza.materials.presenter.ProjectFeePresenter;
import com.garleza.model.util.GsonUtils;
import com.garleza.payee.PayeeListBean;
import com.garleza.payee.PayeeNavigator;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.dialog.SignatureConfirmDialog;
import com.garleza.workflow.util.ActivityLauncher;
import com.qdtect.project.ProjectSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 一次性报销 费用预报
 */
public class AddOnceOrChargePredictActivity extends BaseLoadActivity<ProjectFeePresenter> implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, MaterialView {

  /**
   * Assigned by AddOnceOrChargePredictActivity_ViewBinding from the activity layout; the remaining
   * views live in the header and are looked up in initHeadView.
   */
  @BindView(R.id.titleView)
  TitleView mTitleView;
  @BindView(R.id.tv_total_fee)
  TextView mTvTotalFee;
  @BindView(R.id.rv_detail)
  RecyclerView mRvDetail;

  /**
   * Built on the header view in initHeadView. It supplies approver nodes and approve type to both
   * submit paths, receives unmatched activity results, and is released in onDestroy.
   */
  private ApproverFlowView approveFlowView;

  private View headView;
  private TableLinearLayout layoutProgramName;
  private TableLinearLayout layoutSpareGold;
  private TableLinearLayout layoutPayment;
  private TableLinearLayout layoutRemark;
  private TextView tvDetailNum;
  private TextView tvAddDetail;

  private ChargeDetailAdapter detailAdapter;

  /**
   * Set from request code 1; submitClick refuses to continue while it is empty.
   */
  private String projectId;
  /**
   * Set from request code 3; only sent when the payment row is visible.
   */
  private String payeeId;
  private String projectName;
  /**
   * Cached by refreshTotalFee so the submitted amount equals the one shown on screen.
   */
  private double totalFee;
  /**
   * Chooses the title, the detail bean class, the fee field summed and the submit endpoint;
   * 3020103 when the intent has no extra.
   */
  private int menuId;
  /**
   * Set from request code 2; when non-empty the payment row is hidden and no payee is required.
   */
  private String cashApplyId;
  private String selectDate;
  private String scheduleId;
  private String rootScheduleId;
  private String scheduleName;
  /**
   * Time of the last accepted signature confirm, used to ignore confirms within 500 ms of it.
   */
  private long lastClickTime = 0;
  private TableLinearLayout programListLayout;

  @Override
  protected ProjectFeePresenter createPresenter() {
    // Delegates to newPresenter so a subclass can supply another presenter.
    return newPresenter();
  }

  @Override
  protected void initViews() {
    Intent intent = getIntent();
    menuId = intent.getIntExtra("menuId", 3020103);
    selectDate = intent.getStringExtra("selectDate");

    // Any menuId other than the three below keeps this title and takes the charge (CashApplyBean)
    // path.
    String menuName = "费用预报";
    if (menuId == 3020103) {
      menuName = "一次性报销";
    } else if (menuId == 3020111) {
      menuName = "人工一次性报销";
    } else if (menuId == 3020112) {
      menuName = "机械一次性报销";
    }

    mTitleView.setMiddleText(menuName);

    ViewUtils.initLinearRecyclerView(mRvDetail);
    detailAdapter = new ChargeDetailAdapter(true);
    detailAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
    detailAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
    mRvDetail.setAdapter(detailAdapter);
    // Must run after detailAdapter exists, since it adds the header to it; refreshTotalFee must
    // come after it because it writes to tvDetailNum from the header.
    initHeadView();
    refreshTotalFee();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.cost_activity_add_once_or_charge;
  }

  protected ProjectFeePresenter newPresenter() {
    return new ProjectFeePresenter();
  }

  private void initHeadView() {
    // Keeps the header visible together with the empty view when there are no rows yet.
    detailAdapter.setHeaderAndEmpty(true);
    // The recycler is passed only for layout params; attachToRoot is false because addHeaderView
    // attaches it.
    headView = LayoutInflater.from(this).inflate(R.layout.cost_head_add_once_or_charge, mRvDetail, false);
    layoutProgramName = (TableLinearLayout) headView.findViewById(R.id.tll_program_name);
    layoutSpareGold = (TableLinearLayout) headView.findViewById(R.id.tll_into_gold);
    layoutPayment = (TableLinearLayout) headView.findViewById(R.id.tll_payment);
    layoutRemark = (TableLinearLayout) headView.findViewById(R.id.tll_remark);
    tvDetailNum = (TextView) headView.findViewById(R.id.tv_detail_num);
    tvAddDetail = (TextView) headView.findViewById(R.id.tv_add_detail);
    programListLayout = (TableLinearLayout) headView.findViewById(R.id.tll_program_list);
    detailAdapter.addHeaderView(headView);
    approveFlowView = new ApproverFlowView(headView);
    // Loads the approver nodes for this menu as soon as the header exists.
    approveFlowView.requestNodes(0d, menuId);

    layoutProgramName.setOnClickListener(this);
    layoutSpareGold.setOnClickListener(this);
    layoutPayment.setOnClickListener(this);
    tvAddDetail.setOnClickListener(this);
    programListLayout.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    // Request codes 1, 2, 3, 4 and 7 started here are matched by the cases in onActivityResult.
    int i = view.getId();
    if (i == R.id.tll_program_name) {//选择项目
      ProjectSelector.selectProject(this, projectId, 1);

    } else if (i == R.id.tll_into_gold) {//领借款
      openSpareGoldChooser();

    } else if (i == R.id.tll_payment) {//选择收款方式
      PayeeNavigator.startPayeeList(this, payeeId, 3);

    } else if (i == R.id.tv_add_detail) {
      showInvoiceTypeDialog();

    } else if (i == R.id.tll_program_list) {//选择费用表列表
      RouterUtils.openForResult(this, String.format("scheduleActProgramList?scheduleId=%s", scheduleId), 7);
    }
  }

  private void openSpareGoldChooser() {
    Intent intent = new Intent(this, ChooseSpareGoldActivity.class);
    intent.putExtra("cashApplyId", cashApplyId);
    startActivityForResult(intent, 2);
  }


  /**
   * Position 0 is paper, 1 electronic and 2 the cancel item. Paper sends invoice type 1 with null
   * codes; electronic sends type 2 plus the invoice codes of rows already added, or null when
   * there are none.
   */
  private void showInvoiceTypeDialog() {
    int color = ViewUtils.getColorById(R.color.ui_black_3f);
    new ActionSheetDialog.ActionSheetBuilder(this)
        .addItem("纸质发票", color)
        .addItem("电子发票", color)
        .setCancelText("取消")
        .setGravity(Gravity.CENTER)
        .setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
          @Override
          public void onItemClick(ActionSheetDialog dialog, View view, int position, String title) {
            dialog.dismiss();
            if (position != 2/*取消*/) {
              ArrayList<String> invoiceCodes = null;
              if (position == 1/*电子发票*/) {
                List data = detailAdapter.getData();
                if (!data.isEmpty()) {
                  invoiceCodes = new ArrayList<>(data.size());
                  for (Object datum : data) {
                    // The cast must match the bean class that case 4 of onActivityResult added for
                    // the same menuId.
                    invoiceCodes.add(menuId == 3020103
                        ? ((MaterialInvoiceUploadBean) datum).invoiceCode
                        : (menuId == 3020111 || menuId == 3020112)
                        ? ((PersonMachineFeeDetailBean) datum).invoiceCode
                        : ((ChargeInvoiceUploadBean) datum).invoiceCode);
                  }
                }
              }
              // Example: choosing 电子发票 with two rows already listed passes type 2 and both invoice
              // codes under request code 4.
              AddInvoiceInfoActivity.startActivity(AddOnceOrChargePredictActivity.this, menuId, position == 0 ? 1 : 2, invoiceCodes, 4);
            }
          }
        }).create().show();
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results are dropped here, including those for the approver flow.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 1://选择项目
          projectName = data.getStringExtra("projectName");
          layoutProgramName.setRightText(projectName);
          projectId = data.getStringExtra("projectId");
          break;

        case 2://选择领借款
          cashApplyId = data.getStringExtra("cashApplyId");
          // Choosing a loan hides the payment row; a result with an empty id shows it again,
          // making a payee required once more.
          ViewUtils.setViewVisibility(layoutPayment, TextUtils.isEmpty(cashApplyId) ? View.VISIBLE : View.GONE);
          layoutSpareGold.setRightText(data.getStringExtra("cashApplyTitle"));
          break;

        case 3://收款方式
          String[] payeeTypes = ViewUtils.getStringArray2(R.array.payee_tab);
          PayeeListBean payee = PayeeNavigator.getPayeeResult(data);
          payeeId = payee.payeeId;
          // payeeType indexes the payee_tab array, so it must lie within that array's range.
          layoutPayment.setRightText(payee.payeeName + "（" + payeeTypes[payee.payeeType] + "）");
          break;

        case 4://添加发票成功 统计总费用
          // Same menuId-to-class mapping as refreshTotalFee and showInvoiceTypeDialog; the three
          // must change together.
          if (menuId == 3020103) {
            MaterialInvoiceUploadBean bean = (MaterialInvoiceUploadBean) data.getSerializableExtra("bean");
            detailAdapter.addData(bean);
          } else if (menuId == 3020111 || menuId == 3020112) {//人工机械
            PersonMachineFeeDetailBean bean = (PersonMachineFeeDetailBean) data.getSerializableExtra("bean");
            detailAdapter.addData(bean);
          } else {
            ChargeInvoiceUploadBean bean = (ChargeInvoiceUploadBean) data.getSerializableExtra("bean");
            detailAdapter.addData(bean);
          }

          refreshTotalFee();
          break;
        case 7://选择费用表列表
          rootScheduleId = data.getStringExtra("rootScheduleId");
          scheduleId = data.getStringExtra("scheduleId");
          scheduleName = data.getStringExtra("scheduleName");
          programListLayout.setRightText(data.getStringExtra("scheduleName"));
          break;
        default:
          // Request codes not handled above belong to the approver flow.
          approveFlowView.handleActivityResult(requestCode, resultCode, data);
          break;
      }
    }
  }

  /**
   * 统计总费用
   */
  private void refreshTotalFee() {
    // Each row's fee string is parsed with parseDoubleOrZero, so an unparsable value counts as 0.
    // Example: rows "12.5" and "7.5" give 20.0 and the label 报销明细（2）; person and machine menus sum
    // reimburseFee, all others feeTotal.
    double total = 0;
    List data = detailAdapter.getData();
    if (!data.isEmpty()) {
      for (Object datum : data) {
        total += NumberUtil.parseDoubleOrZero(menuId == 3020103 ? ((MaterialInvoiceUploadBean)
            datum).feeTotal : menuId == 3020111 || menuId == 3020112 ?
            ((PersonMachineFeeDetailBean) datum).reimburseFee : ((ChargeInvoiceUploadBean) datum).feeTotal);
      }

      tvDetailNum.setText(String.format("报销明细（%d）", data.size()));
    } else {
      tvDetailNum.setText("报销明细（0）");

    }
    this.totalFee = total;
    mTvTotalFee.setText(String.format("总计金额：%s", NumberUtil.formatCurrencyValue(total)));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null check and clearing make a second release impossible.
    if (approveFlowView != null) {
      approveFlowView.release();
      approveFlowView = null;
    }
  }

  @Override
  public void uploadError() {

  }

  @Override
  public void uploadSuccess(Object o) {
    // Opens the detail screen with the presenter's result as a string, and posts CostRefreshEvent
    // so subscribed screens reload before this one closes.
    ActivityLauncher.startDetail(this, ReimburseApproveDetailActivity.class, String.valueOf(o), menuId, true, -1);
    EventBusUtil.post(new CostRefreshEvent());
    finish();
  }

  @OnClick(R.id.tv_submit)
  void submitClick() {
    if (TextUtils.isEmpty(projectId)) {
      showErrorInfo("请选择项目");
      return;
    }
    if (TextUtils.isEmpty(cashApplyId) && TextUtils.isEmpty(payeeId)) {
      showErrorInfo("请选择收款方式");
      return;
    }
    // A true result from validateApprovers blocks submission.
    if (approveFlowView.validateApprovers()) {
      showErrorInfo("请选择审批人");
      return;
    }
    if (detailAdapter.getData().isEmpty()) {
      showErrorInfo("请添加明细");
      return;
    }
    SignatureConfirmDialog signDialog = new SignatureConfirmDialog(this);
    signDialog.setConfirmListener(new SignatureConfirmDialog.ConfirmListener() {
      @Override
      public void confirm(File autographPic) {
        long currentTime = System.currentTimeMillis();
        // Ignores a second confirm within 500 ms, so a double tap uploads the signature only once.
        if (currentTime - lastClickTime > 500) {

          lastClickTime = currentTime;
          showLoading();
          // Only the signature is uploaded here; the application itself is sent from
          // uploadFileSuccess once the upload returns.
          presenter.uploadStringFiles(false, Arrays.asList(autographPic.getAbsolutePath()));
        }
      }
    });
    signDialog.show();
  }

  @Override
  public void uploadFileSuccess(SparseArray<Integer> successFiles, List... sources) {
    List data = detailAdapter.getData();
    setResult(RESULT_OK);
    if (menuId == 3020103 || menuId == 3020111 || menuId == 3020112) {
      // Menus 3020103, 3020111 and 3020112 submit a CostApplyBean; every other menuId submits a
      // CashApplyBean.
      submitMaterialCost(data, sources[0]);
    } else {
      submitChargeCost(data, sources[0]);
    }
  }

  /**
   * 提交一次性报销数据
   */
  private void submitMaterialCost(List invoices, List sources) {
    CostApplyBean bean = new CostApplyBean();
    // Reads fileUrl from the first upload result map.
    bean.autographUrl = GsonUtils.toMap(sources.get(0)).get("fileUrl");
    bean.detailList = invoices;
    bean.menuId = menuId;
    bean.selectDate = selectDate;
    bean.totalFee = NumberUtil.formatAmount(totalFee);
    // applyFee equals the formatted total.
    bean.applyFee = bean.totalFee;
    bean.projectId = projectId;
    bean.projectName = projectName;
    // Sends the menuName extra from the intent, not the title worked out in initViews.
    bean.menuName = getIntent().getStringExtra("menuName");
    bean.uploadNodes = approveFlowView.getUploadNodes();
    bean.approveType = approveFlowView.getApproveType();
    bean.remark = layoutRemark.getRightText();
    bean.cashApplyId = cashApplyId;
    // 3020111 gives payType 1; every other menu sent here gives 2.
    int payType = 2;
    if (menuId == 3020111) {
      payType = 1;
    } else if (menuId == 3020112) {
      payType = 2;
    }
    bean.payType = payType;

    //费用表
    bean.rootScheduleId = rootScheduleId;
    bean.scheduleName = scheduleName;
    bean.scheduleId = scheduleId;
    // The payee is left out when a loan has hidden the payment row.
    if (layoutPayment.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(payeeId)) {
      bean.payeeId = payeeId;
    }
    String url = "mc/constructManage/fourcost/costMaterial/addCostMaterial";
    // Person and machine menus post to the person-machine endpoint; 3020103 keeps the material
    // one.
    if (menuId == 3020111 || menuId == 3020112) {
      url = "mc/constructManage/fourcost/personmachinefee/addPersonMachineFee";
    }
    presenter.submitMaterial(bean, approveFlowView, url);
  }

  /**
   * 提交费用预报数据
   */
  private void submitChargeCost(List invoices, List sources) {
    // Carries the same fields as submitMaterialCost except applyFee and payType, and goes through
    // addProjectFee instead of submitMaterial.
    CashApplyBean bean = new CashApplyBean();
    bean.autographUrl = GsonUtils.toMap(sources.get(0)).get("fileUrl");
    bean.detailList = invoices;
    bean.menuId = menuId;
    bean.selectDate = selectDate;
    bean.totalFee = NumberUtil.formatAmount(totalFee);
    bean.projectId = projectId;
    bean.projectName = projectName;
    bean.menuName = getIntent().getStringExtra("menuName");
    bean.uploadNodes = approveFlowView.getUploadNodes();
    bean.approveType = approveFlowView.getApproveType();
    bean.remark = layoutRemark.getRightText();
    bean.cashApplyId = cashApplyId;
    //费用表
    bean.rootScheduleId = rootScheduleId;
    bean.scheduleName = scheduleName;
    bean.scheduleId = scheduleId;
    if (layoutPayment.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(payeeId)) {
      bean.payeeId = payeeId;
    }
    presenter.addProjectFee(bean, approveFlowView);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    adapter.remove(position);
    refreshTotalFee();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Opens the tapped row's invoice details with an empty string as the last argument.
    InvoiceInfoActivity.startActivity(this, adapter.getItem(position), menuId, "");
  }
}
