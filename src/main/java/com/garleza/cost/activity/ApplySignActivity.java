/*
 * Shows a signing page for one cost form (labour, machine or material pre-reimbursement, chosen by
 * menuId) in a local web page, then uploads the signature and submits the form. The launcher puts
 * the form bean and flags into the intent, and initViews copies them into fields. bindWebView
 * attaches the presenter and opens the signature dialog, and onPageFinished fills the page through
 * a JavaScript call. Confirming the dialog uploads the signature file, and a successful upload
 * submits the form. setTableDetailId then posts a record event, moves to the cost list or the
 * cloud-secretary screen, and opens the share screen.
 */
package com.garleza.cost.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.garleza.artificial.bean.GenerateFormSubmitBean;
import com.garleza.artificial.bean.MachineCheckFormConvertBean;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.contract.TableDetailContract;
import com.garleza.cost.event.CostRefreshEvent;
import com.garleza.cost.presenter.CostUploadPresenter;
import com.garleza.materials.model.bean.PredictionUploadBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.web.AppWebView;
import com.garleza.ui.views.TitleView;
import com.garleza.web.activity.BaseWebActivity;
import com.garleza.workflow.dialog.SignatureConfirmDialog;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * 在线申请签名界面
 */

public class ApplySignActivity extends BaseWebActivity implements TableDetailContract.TableDetailView, SignatureConfirmDialog.CancelListener, SignatureConfirmDialog.ConfirmListener {

	/**
	 * Form data from the launcher. Its runtime type must match menuId, because each branch casts
	 * it: PredictionUploadBean for 3020103, GenerateFormSubmitBean for 3020101 and
	 * MachineCheckFormConvertBean for 3020102. A mismatch throws ClassCastException.
	 */
	private Serializable            bean;
	private int menuId;
	/**
	 * Passed on to postRecordEvent, and false when the extra is absent.
	 */
	private boolean transfer;

	private CostUploadPresenter presenter;
	private String formTitle;
	/**
	 * When true, a finished submission returns RESULT_OK and routes to the cloud-secretary page
	 * instead of the cost list.
	 */
	private boolean cloudSecretary;

	@Override
	protected String getUrl() {
		return "file:///android_asset/index.html";
	}

	@Override
	protected void initViews() {
		// The fields are filled before super.initViews runs, so anything it triggers already sees
		// the intent values.
		Intent intent = getIntent();
		bean = intent.getSerializableExtra("bean");
		menuId = intent.getIntExtra("menuId",0);
		transfer = intent.getBooleanExtra("transfer",false);
		cloudSecretary = intent.getBooleanExtra("is_cloud_secretary", false);
		super.initViews();
	}

	@Override
	protected void bindWebView(AppWebView appWebView) {
		// The presenter lives from here until onDestroy detaches it, and confirm and
		// uploadFileSuccess both call it.
		presenter = new CostUploadPresenter();
		presenter.attach(this);

		TitleView titleView = (TitleView) createTitleView();
		// Any menuId other than the two listed, 3020101 included, gets the labour-form title;
		// formTitle is reused later in the "generated" message.
		switch (menuId){
			case 3020102:
				formTitle = "机械单";
				titleView.setMiddleText(formTitle);
				break;
			case 3020103:
				formTitle = "材料预报销单";
				titleView.setMiddleText(formTitle);
				break;
			default:
                formTitle = "用工单";
                titleView.setMiddleText(formTitle);
				break;
		}
		// The dialog is not cancelable, so the user leaves it only through cancel, which finishes
		// the activity, or confirm, which starts the upload.
		SignatureConfirmDialog dialog = new SignatureConfirmDialog(ApplySignActivity.this);
		dialog.setCancelable(false);
		dialog.setCancelListener(this);
		dialog.setConfirmListener(this);
		// Pushes the dialog content down by the title bar height so the title stays visible above
		// it; the cast requires the content view's parent to be a FrameLayout.
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) dialog.getContentView().getLayoutParams();
		lp.topMargin = (int) ViewUtils.getAppResources().getDimension(CostResources.CostDimenResource.title_height);
		dialog.show();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Without a bean the page stays unfilled, and a menuId outside the three handled ones
		// sends nothing either.
		if(bean != null) {
			if (menuId == 3020103) {
                PredictionUploadBean bean = (PredictionUploadBean) ApplySignActivity.this.bean;
				List<PredictionUploadBean.DetailListBean> detailList = ((PredictionUploadBean) ApplySignActivity.this.bean).detailList;
				String originDate = bean.businessDate;
				String date = DateUtil.formatDate(originDate, "yyyy-MM-dd", "yyyy年MM月dd日");//转换成"yyyy年MM月dd日"格式
                // Only the first detail row is shown, and an empty detailList would throw
                // IndexOutOfBoundsException here.
                PredictionUploadBean.DetailListBean detailListBean = detailList.get(0);
				// Positions must match the parameters of materialForecast in the page, and the
				// null slots leave the customer name and signature image empty. The supplier
				// column joins user and supplier name, so user "A" and name "B" give "A(B)".
				Object[] params = new Object[]{        //传给web的参数
						null,                          //客户姓名
						date,						   //日期
						bean.projectName,              //项目名称
						detailListBean.supplierUser + "(" + detailListBean.supplierName + ")",          //劳务队  预报销时显示供应商
						detailListBean.materialName,              //材料名称
                        detailListBean.materialNorm,              //规格型号
						NumberUtil.formatPlainString(detailListBean.materialNumber),
                        detailListBean.materialUnit,              //单位
						NumberUtil.formatAmountSafe(detailListBean.materialPrice),             //单价
						NumberUtil.formatAmountSafe(detailListBean.feeTotal),                //总价
						bean.remarks,                  //备注说明
						null,                  //签名图片
						UserPrefs.getCompanyName(),                  //用户头像
						bean.costType
				};
				evaluateJs("materialForecast(" + buildJsArgs(params) + ")");
			} else if (menuId == 3020101) {
                GenerateFormSubmitBean costPersonnelBean = (GenerateFormSubmitBean) bean;
				String date = DateUtil.formatDate(costPersonnelBean.businessDate, "yyyy-MM-dd", "yyyy年MM月dd日");//转换成"yyyy年MM月dd日"格式
				// Counts go through formatPlainString and money values through formatAmountSafe,
				// so the page receives ready-to-display strings.
				String personnelNum = NumberUtil.formatPlainString(costPersonnelBean.mechanicNumber);
				String dayPrice = NumberUtil.formatAmountSafe(costPersonnelBean.mechanicPrice);
                String totalPrice = NumberUtil.formatAmountSafe(costPersonnelBean.mechanicSumCost);
                String generalPersonnelNum = NumberUtil.formatPlainString(costPersonnelBean.generalNumber);
                String generalDayPrice = NumberUtil.formatAmountSafe(costPersonnelBean.generalPrice);
                String generalTotalPrice = NumberUtil.formatAmountSafe(costPersonnelBean.generalSumCost);
                String allPrice = NumberUtil.formatAmountSafe(costPersonnelBean.sumCost);

				// Slot order must match artificialForecast in the page: skilled count, price and
				// total come first, then general-labour count, price and total, then the overall
				// sum.
				Object[] params = new Object[]{  //new Object[]用新建对象的格式传过去
						null,                    //客户姓名
						date,						   //日期
						costPersonnelBean.projectName,              //项目名称
                        costPersonnelBean.supplierName,
						personnelNum,               //工人数量
						dayPrice,                   //单价
						totalPrice,                 //合计
                        generalPersonnelNum,        //普工数量
                        generalDayPrice,            //单价
                        generalTotalPrice,          //合计
                        allPrice,//总价
                        costPersonnelBean.useRemark,      //备注说明
						null,                  //签名图片
						UserPrefs.getCompanyName(),                  //用户头像
						costPersonnelBean.otherFee
				};
				evaluateJs("artificialForecast(" + buildJsArgs(params) + ")");
			} else if (menuId == 3020102){
                MachineCheckFormConvertBean machineFormBean = (MachineCheckFormConvertBean) this.bean;
				String date = DateUtil.formatDate(machineFormBean.businessDate,"yyyy-MM-dd","yyyy年MM月dd日");
				String amount = NumberUtil.formatPlainString(machineFormBean.machineNumber);
                String unitPrice = NumberUtil.formatAmountSafe(machineFormBean.machinePrice);
				String totalPrice = NumberUtil.formatAmountSafe(machineFormBean.machineSumCost);
				Object[] params = new Object[]{ //这边顺序还必须对应,对应js的顺序
						null,                   //客户姓名
						date,					//日期
						machineFormBean.projectName,              //项目名称
						machineFormBean.supplierName,              //供应商
						amount,//数量
                        unitPrice,//单价
						totalPrice,//合计
                        machineFormBean.useRemark,                  //备注说明
                        null,                  //签名图片
						UserPrefs.getCompanyName(),                  //用户头像
                        machineFormBean.machineName,//机械名称
						machineFormBean.otherFee,      //其他费用
				};
				evaluateJs("machineForecast(" + buildJsArgs(params) + ")");
			}
		}
	}

	/**
	 * Launch helper that sets the bean, menuId and cloud-secretary flag but not "transfer".
	 */
	public static void startActivity(Activity mContext, Serializable bean, int menuId, boolean cloudSecretary) {
		Intent mIntent = new Intent(mContext, ApplySignActivity.class);//工单
		mIntent.putExtra("bean", bean);
		mIntent.putExtra("is_cloud_secretary", cloudSecretary);
		mIntent.putExtra("menuId", menuId);
		mContext.startActivity(mIntent);
	}

	@Override
	public ViewGroup.LayoutParams getWebViewLayoutParams() {
		// The web view takes full width, and its height is half the screen width, so a
		// 1080-pixel-wide screen gives 540 pixels.
		return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenWidth() / 2);
	}

	@Override
	public void cancel() {
		finish();
	}

	@Override
	public void confirm(File file) {
		// Hands the signed image to the presenter together with the form; uploadFileSuccess below
		// continues the flow once the upload reports back.
		presenter.uploadFile(bean,file);
	}

	@Override
	public void uploadError() {}

	@Override
	public void uploadFileSuccess(SparseArray<Integer> integerSparseArray, List... lists) {
		// Chains the second step by forwarding the upload results unchanged, together with the
		// bean, to submitForm.
		presenter.submitForm(bean, integerSparseArray, lists);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The presenter is null-checked because it is only created in bindWebView. It is then
		// cleared so no later call through this field reaches a detached presenter.
		if (presenter != null)
			presenter.detach();
		presenter = null;
	}

	@Override
	public void setTableDetailId(String tableId) {
		// For labour and machine forms, the id passed in is replaced by the bean's own id and a
		// record event is posted with it. For 3020103 the given tableId is kept.
		if (menuId == 3020101) {
            GenerateFormSubmitBean costPersonnelBean = (GenerateFormSubmitBean) bean;
            String costPersonnelId = costPersonnelBean.costPersonnelId;//用工单id
            presenter.postRecordEvent(costPersonnelId,1,3020101,transfer);
            tableId = costPersonnelId;
		} else if(menuId == 3020102) {
            MachineCheckFormConvertBean machineFormBean = (MachineCheckFormConvertBean) bean;
            String costMachineId = machineFormBean.costMachineId;//机械单id
            presenter.postRecordEvent(costMachineId,1,3020102,transfer);
            tableId = costMachineId;
        }

		// For a machine form this shows "机械单已生成".
		showErrorInfo(String.format("%s已生成",formTitle));
		if(cloudSecretary) {
			setResult(RESULT_OK);
			RouterUtils.openUrl(this,"msgCloudSecertary");
		}else {
			// Posts a refresh event so that open ledger lists reload.
			EventBusUtil.post(new CostRefreshEvent());//每提交一个之后,刷新台账的
			startActivity(new Intent(this,CostActivity.class));
		}
		// The share screen opens in both branches, after the next screen has been started, so it
		// sits on top.
		Intent i = new Intent(this,ShareFormActivity.class);
		i.putExtra("ID",tableId);
		i.putExtra("menuId",menuId);//分享的时候区分签名单跟其他单
		i.putExtra("showDetailBtn",false);
		i.putExtra("isUpdate",true);
		startActivity(i);
	}

}
