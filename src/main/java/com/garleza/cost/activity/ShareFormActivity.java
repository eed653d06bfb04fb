/*
 * Shows one cost document (a labour sheet, a machine sheet or a material pre-reimbursement sheet,
 * chosen by the "menuId" extra) as an HTML page from the app's assets, and lets the user send it
 * to the supplier, void it or open edit screens. bindWebView reads the intent extras and hides the
 * web view. When the page finishes loading, run asks the presenter for the document. The presenter
 * answers through setTableDetail, which fills the page through JavaScript and builds the "more"
 * menu. Sending uses the stored fileUrl if there is one; otherwise it captures the page as an
 * image, uploads it and sends from uploadFileSuccess. Success callbacks post a RefreshEvent so
 * lists elsewhere reload.
 */
package com.garleza.cost.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.artificial.activity.ArtificialTimeUpdateActivity;
import com.garleza.artificial.activity.MachineTimeUpdateActivity;
import com.garleza.artificial.activity.WorkOrderDetailActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.bean.CostFormBean;
import com.garleza.cost.bean.MachineCostFormBean;
import com.garleza.cost.contract.WorkSheetContract;
import com.garleza.cost.event.RefreshEvent;
import com.garleza.cost.presenter.CostTablePresenter;
import com.garleza.materials.activity.PredictionDetailsActivity;
import com.garleza.materials.activity.UpdatePredictionActivity;
import com.garleza.materials.model.bean.CostSheetBean;
import com.garleza.model.util.StorageUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.cost.R;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.FileUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.web.AppWebView;
import com.garleza.web.activity.BaseWebActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ShareFormActivity extends BaseWebActivity implements WorkSheetContract.WorkSheetView, Runnable {

    /**
     * Intent extra flag. When it is true, setTableDetail adds the void/edit items or the
     * correction item to the menu and may show the send button. Both startActivity overloads set
     * it to true.
     */
    public static final String IS_UPDATE = "isUpdate";
    public static final String SHOW_DETAIL_BTN = "showDetailBtn";
    /**
     * Intent extra flag that decides whether the title bar gets the "more" menu. It is read with a
     * default of true.
     */
    public static final String IS_RIGHT_BTN = "isRightBtn";
    private CostTablePresenter presenter;

    private String workOrderId;
    private TextView submitView, sendStatusView;
    private TitleView titleView;//标题栏
    private AppWebView webView;
    /**
     * fileUrl is the server URL of the sheet's image. When it is empty, the sheet has to be
     * captured and uploaded before it can be sent.
     */
    private String fileUrl, titleText;
    /**
     * Becomes true only in setTableDetail, so the send button ignores clicks until the document
     * has loaded.
     */
    private boolean canSubmit;
    /**
     * Document kind taken from the intent: 3020101 labour, 3020102 machine, 3020103 material. It
     * is -1 when missing; that value gets the labour title here and renders nothing in
     * setTableDetail.
     */
    private int menuId;
    private boolean showDetailBtn, showApproveDetail;
    /**
     * Request code for the edit screens started from the "修改" item. onActivityResult reloads only
     * for this code, and noApprove passes the same value 2 as a literal.
     */
    private final int updateRequestCode = 2;

    @Override
    protected String getUrl() {
        return "file:///android_asset/index.html";
    }

    @Override
    protected void bindWebView(AppWebView webView) {
        // The presenter is attached before any load. onDestroy detaches it and sets it to null,
        // and run checks for that null.
        presenter = new CostTablePresenter();
        presenter.attach(this);
        Intent intent = getIntent();
        showDetailBtn = intent.getBooleanExtra(SHOW_DETAIL_BTN, true);
        workOrderId = intent.getStringExtra("ID");
        menuId = intent.getIntExtra("menuId", -1);
        switch (menuId) {
            case 3020102://机械单
                titleText = "机械单";
                break;
            case 3020103:
                titleText = "材料预报销单";
                break;
            default:
                titleText = "用工单";
        }
        titleView = (TitleView) createTitleView();
        titleView.setMiddleText(titleText);
        // The page stays invisible until setTableDetail has injected data, so the empty template
        // is never shown.
        webView.setVisibility(View.INVISIBLE);
        this.webView = webView;
        showApproveDetail = intent.getBooleanExtra("showApproveDetail", false);
        // In approval-detail mode the send button row is never inflated, so submitView stays null.
        if (!showApproveDetail) {
            initSubmitButton(webView);
        }
    }

    /**
     * 发送按钮
     *
     * @param webView
     */
    private void initSubmitButton(AppWebView webView) {
        // Weight 1 with height 0 makes the web view fill the space above the button row that is
        // inflated into the same vertical LinearLayout. The cast requires the parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
        params.weight = 1f;
        params.height = 0;
        LinearLayout parent = (LinearLayout) this.webView.getParent();
        parent.setBackgroundColor(Color.WHITE);
        // Inflating into parent appends the button row as a child after the web view.
        LayoutInflater.from(this).inflate(CostResources.CostLayoutResource.cost_base_share_form, parent);
        submitView = (TextView) findViewById(CostResources.CostIdResource.tv_submit);
        // Stays hidden until setTableDetail decides the document may be sent.
        submitView.setVisibility(View.INVISIBLE);
        submitView.setText("发送结算凭证");
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat clicks and any click made before the detail has arrived.
                if (!ViewUtils.isFastClick() && canSubmit) {
                    showSendConfirm(v);
                }
            }
        });
    }

    /**
     * 显示发送确认
     */
    private void showSendConfirm(View view) {
        // The material sheet gets its own confirmation title; the labour and machine sheets share
        // the settlement-voucher wording.
        MessageDialog.builder(view.getContext())
                .setTitle(menuId == 3020103 ? "确定发送材料预报销单给当前供应商吗？" : "确定发送结算凭证给当前供应商吗？")
                .setTitleTextSize(15).setTitleSingleLine(false)
                .setMessage("单据将发送到对方“收件箱”同时也将存入您的“发件箱”中。").setMessageTextSize(13)
                .setMessageTextColor(ViewUtils.getColorById(CostResources.CostColorResource.ui_gray_9a))
                .setPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // If the server already holds an image of the sheet, the send goes out at
                        // once. Otherwise the current web view is rendered to a bitmap, saved in
                        // the temp directory and uploaded, and uploadFileSuccess finishes the
                        // send.
                        if (!TextUtils.isEmpty(fileUrl)) {
                            presenter.sendWorkSheet(workOrderId, fileUrl, menuId, true);
                        } else {
                            File file = FileUtils.saveBitmap(StorageUtils.getTempDirectory(),
                                    ViewUtils.captureWebViewBitmap(webView));
                            // The loading indicator is shown only on the upload path.
                            showLoading();
                            presenter.uploadStringFiles(false, Arrays.asList(file.getPath()));
                        }
                    }
                }).create().show();
    }

    /**
     * Opens the native detail screen for the current document and does nothing when workOrderId is
     * empty. Material goes to PredictionDetailsActivity. Every other menuId goes to
     * WorkOrderDetailActivity, with 3020101 kept as is and any other value, including -1, passed
     * as 3020102.
     */
    private void createWebView() {
        if (!TextUtils.isEmpty(workOrderId)) {
            if (menuId == 3020103) {
                Intent intent = new Intent(this, PredictionDetailsActivity.class);
                intent.putExtra("ID", workOrderId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, WorkOrderDetailActivity.class);
                intent.putExtra("ID", workOrderId);
                intent.putExtra("menuId", menuId == 3020101 ?
                        3020101 : 3020102);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Loading starts only after the template has finished, because setTableDetail calls
        // JavaScript functions that the page defines. The call schedules this activity's run().
        MainHandler.sendMessage(this);
    }

    /**
     * IS_UPDATE is always set to true here, so the edit actions and the send button are available.
     * isRightBtn decides whether the menu appears.
     */
    public static void startActivity(Context context, String workSheetId, boolean isRightBtn, int menuId) {
        Intent intent = new Intent(context, ShareFormActivity.class);
        intent.putExtra("ID", workSheetId);
        intent.putExtra("menuId", menuId);
        intent.putExtra(IS_RIGHT_BTN, isRightBtn);
        intent.putExtra(IS_UPDATE, true);
        context.startActivity(intent);
    }

    /**
     * Opens with the "more" menu shown.
     */
    public static void startActivity(Context context, String workSheetId, int menuId) {
        startActivity(context, workSheetId, true, menuId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
        presenter = null;
        // Drops a pending run so that no load is started after the screen is gone.
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (presenter != null) {
            // Also runs again after sendWorkSheetSuccess, so fileUrl and the menu reflect the new
            // send state.
            presenter.loadDetailById(workOrderId, menuId);
        }
    }

    @Override
    public void setTableDetail(Object item) {
        // The menu labels also serve as the keys of the click switch below, so the strings must
        // match exactly.
        final List<String> buttons = new ArrayList<>();
        buttons.add("详情");
        // Takes the document's sendFlag. A value of 0 offers void and edit; any other value offers
        // only data correction.
        int sendStatus = 0;
        // This flag is set before the cast below, so it is already true if that cast fails.
        canSubmit = true;
        ViewUtils.setViewVisibility(webView, View.VISIBLE);
        switch (menuId) {
            case 3020101://人工单
                CostFormBean bean = (CostFormBean) item;
                fileUrl = bean.workSheetUrl;
                sendStatus = bean.sendFlag;
                // Passes the fields by position to the page's artificialForecast function, so the
                // order must match its parameters. The date is reformatted from yyyy-MM-dd, for
                // example 2020-03-05 becomes 2020年03月05日. A missing signature is passed as null.
                evaluateJs("artificialForecast(" + buildJsArgs(bean.costCode,
                        DateUtil.formatDate(bean.businessDate, "yyyy-MM-dd", "yyyy年MM月dd日"),
                        bean.projectName, bean.supplierName, NumberUtil.formatPlainString(bean.mechanicNumber),
                        NumberUtil.formatAmountSafe(bean.mechanicPrice), NumberUtil.formatAmountSafe(bean.mechanicSumCost),
                        NumberUtil.formatPlainString(bean.generalNumber), NumberUtil.formatAmountSafe(bean.generalPrice),
                        NumberUtil.formatAmountSafe(bean.generalSumCost), NumberUtil.formatAmountSafe(bean.sumCost),
                        bean.useRemark, bean.autoGraph == null ? null : bean.autoGraph.imgUrl,
                        UserPrefs.getCompanyName(), bean.otherFee) + ")");
                break;
            case 3020102:
                MachineCostFormBean machineCostFormBean = (MachineCostFormBean) item;
                fileUrl = machineCostFormBean.workSheetUrl;
                sendStatus = machineCostFormBean.sendFlag;
                evaluateJs("machineForecast(" + buildJsArgs(machineCostFormBean.costCode,
                        DateUtil.formatDate(machineCostFormBean.businessDate, "yyyy-MM-dd", "yyyy年MM月dd日"),
                        machineCostFormBean.projectName, machineCostFormBean.supplierName,
                        NumberUtil.formatPlainString(machineCostFormBean.machineNumber), NumberUtil.formatAmountSafe(machineCostFormBean.machinePrice),
                        NumberUtil.formatAmountSafe(machineCostFormBean.sumCost), machineCostFormBean.useRemark,
                        machineCostFormBean.signature == null ? null : machineCostFormBean.signature.imgUrl,
                        UserPrefs.getCompanyName(), machineCostFormBean.machineName, machineCostFormBean.otherFee)
                        + ")");
                break;
            case 3020103:
                CostSheetBean costSheetBean = (CostSheetBean) item;
                fileUrl = costSheetBean.workSheetUrl;
                sendStatus = costSheetBean.sendFlag;
                CostSheetBean.MaterialDetailInfo detailVo = costSheetBean.detailVo;
                // Passes the business date unformatted. The supplier and material fields come from
                // the nested detailVo, which must be non-null.
                evaluateJs("materialForecast(" + buildJsArgs(costSheetBean.costCode,
                        costSheetBean.businessDate, costSheetBean.projectName,
                        detailVo.supplierName, detailVo.materialName,
                        detailVo.materialNorm, NumberUtil.formatPlainString(detailVo.materialNumber),
                        detailVo.materialUnit, NumberUtil.formatAmountSafe(detailVo.materialPrice),
                        NumberUtil.formatAmountSafe(detailVo.feeTotal), costSheetBean.remarks,
                        costSheetBean.autoGraphImg, UserPrefs.getCompanyName(),
                        costSheetBean.costType) + ")");
            default:
                break;
        }
        // The extras are read again from the intent rather than cached, so they follow whatever
        // the launching overload put there.
        if (getIntent().getBooleanExtra(IS_UPDATE, false)) {
            if (sendStatus == 0) {
                buttons.add("作废");
                buttons.add("修改");
            } else {
                buttons.add("数据修正");
            }
            if (!showApproveDetail) {
                ViewUtils.setViewVisibility(submitView, View.VISIBLE);
            }
        } else {
            ViewUtils.setViewVisibility(submitView, View.GONE);
        }
        if (getIntent().getBooleanExtra(IS_RIGHT_BTN, true)) {
            titleView.setRightImageRes(R.drawable.ui_ic_more);
            titleView.setRightClickListener(new View.OnClickListener() {
                // The popup is built once, when the listener is created, from this call's buttons
                // list. Each setTableDetail call installs a new listener with its own list.
                StringPopupWindow popupWindow = StringPopupWindow.create(ShareFormActivity.this, buttons, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        popupWindow.dismiss();
                        switch (buttons.get(position)) {
                            case "详情":
                                createWebView();
                                break;
                            case "作废":
                                showDeleteConfirm(view);
                                break;
                            case "修改":
                                switch (menuId) {
                                    case 3020101://人工单
                                        ArtificialTimeUpdateActivity.startActivityForResult(ShareFormActivity.this, workOrderId, 1, updateRequestCode);
                                        break;
                                    case 3020102://机械单
                                        MachineTimeUpdateActivity.startActivityForResult(ShareFormActivity.this, workOrderId, 1, updateRequestCode);
                                        break;
                                    case 3020103://材料预报销单
                                        // The material edit screen is started without a result, so
                                        // onActivityResult does not reload after it.
                                        UpdatePredictionActivity.startActivity(ShareFormActivity.this, workOrderId, 2);
                                        break;
                                }
                                break;
                            case "数据修正":
                                presenter.cancelApproval(workOrderId);
                                break;
                            default:
                                break;
                        }
                    }
                });

                @Override
                public void onClick(View v) {
                    popupWindow.showAsDropDown(titleView.getRightImageView(), 0, 0);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful edit, reloading the template fires onPageFinished again, which
        // refetches the data. The event tells the lists to reload.
        if (resultCode == RESULT_OK && requestCode == updateRequestCode) {
            webView.loadUrl(getUrl());
            EventBusUtil.post(new RefreshEvent());
        }
    }

    /**
     * 显示删除确认
     */
    private void showDeleteConfirm(View view) {
        // The title includes titleText, for example "确定作废当前机械单吗？" for a machine sheet.
        MessageDialog.builder(view.getContext()).setTitle(String.format("确定作废当前%s吗？", titleText))
                .setTitleTextSize(15).setMessageTextSize(13)
                .setMessageTextColor(ViewUtils.getColorById(CostResources.CostColorResource.ui_gray_9a))
                .setTitleSingleLine(false)
                .setMessage("作废后数据将会直接删除")
                .setPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.deleteWorkSheetItem(workOrderId, menuId);
                    }
                }).create().show();
    }

    @Override
    public void sendWorkSheetSuccess() {
        ViewUtils.setViewVisibility(sendStatusView, View.GONE);
        showErrorInfo("发送成功");
        // Refetches the document so that the page and the menu reflect that it has been sent.
        MainHandler.sendMessage(this);
        EventBusUtil.post(new RefreshEvent());
    }

    @Override
    public void delWorkSheetSuccess() {
        showErrorInfo("作废成功");
        EventBusUtil.post(new RefreshEvent());
        // Closes the screen because the document no longer exists.
        finish();
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> failedIndexArray, List... files) {
        // Nothing is sent if the upload returned no lists.
        if (files == null || files.length == 0) {
            return;
        }

        // Uses the "fileUrl" value from the first map of the first list, so at least one uploaded
        // entry is required. failedIndexArray is not consulted.
        List<Map> data = files[0];
        fileUrl = StringUtils.objectToString(data.get(0).get("fileUrl"));
        presenter.sendWorkSheet(workOrderId, fileUrl, menuId, false);
    }

    @Override
    public void noApprove() {
        // Opens the edit screen in mode 2 with request code 2, which equals updateRequestCode, so
        // a successful edit of a labour or machine sheet triggers a reload. The material screen
        // opens through startActivityApprove without a result.
        switch (menuId) {
            case 3020101://人工单
                ArtificialTimeUpdateActivity.startActivityForResult(this, workOrderId, 2, 2);
                break;
            case 3020102:
                MachineTimeUpdateActivity.startActivityForResult(this, workOrderId, 2, 2);
                break;
            case 3020103:
                UpdatePredictionActivity.startActivityApprove(this, workOrderId, 2);
                break;
            default:
        }
    }
}
