/*
 * Collects a small-expense record and saves it through the presenter in two steps. The record
 * holds a project, category, amount, remark, voucher count and receipt photos. submitClick
 * validates the fields and uploads the photos with uploadStringFiles. uploadFileSuccess then
 * builds a SmallExpenseForm from the current view values and calls submitExpense, and
 * uploadSuccess closes the activity with RESULT_OK. The project id arrives through
 * onActivityResult under request code 1. The category id comes from a popup built once from data
 * the presenter loads on the first category tap. invoiceCount stays between 1 and 99.
 */
package com.garleza.smallforecastproject.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.NumberUtil;
import com.garleza.contractpayment.model.bean.ReimburseInitBean;
import com.garleza.model.util.StringUtils;
import com.garleza.res.R;
import com.garleza.smallforecastproject.bean.SmallExpenseForm;
import com.garleza.smallforecastproject.contract.AddExpenseContract;
import com.garleza.smallforecastproject.presenter.AddExpensePresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.popup.ChoiceListPopup;
import com.qdtect.project.ProjectSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加小额预测报销记录
 */

public class ForecastAddRecordFragment extends BaseMvpFragment<AddExpensePresenter> implements AddExpenseContract.AddExpenseView {
    @BindView(R.id.tll_project)
    TableLinearLayout mProject;
    @BindView(R.id.tll_category)
    TableLinearLayout mTllCategory;
    @BindView(R.id.tll_money)
    TableLinearLayout mTllMoney;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.tv_invoice_num)
    TextView mTvInvoiceNum;
    @BindView(R.id.tv_add)
    TextView add;
    @BindView(R.id.tv_subtract)
    TextView subtract;
    @BindView(R.id.tpv_paper_entity_upload)
    TakePhotoView mTpvPaperEntityUpload;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    //凭证数量
    private int invoiceCount = 1;
    //凭证数量 格式
    private String invoiceNumFormat;


    /**
     * Built on the first showCategoryPicker call and reused after that; onDestroyView clears it so
     * a new view gets a fresh popup.
     */
    private ChoiceListPopup categoryPopup;
    /**
     * Null until showReimburseInit runs, and categoryClick uses that null to choose between
     * loading and showing the picker. Popup positions index straight into this list.
     */
    private ArrayList<ReimburseInitBean.ExpensePayTypeBean> expensePayTypes;
    /**
     * Dict value of the chosen category, set only by the popup listener and sent as
     * form.expenseType.
     */
    private String expenseTypeId;

    /**
     * Set from the project selector result, handed back to the selector as the current choice, and
     * sent in the form.
     */
    private String projectId;

    final int defaultType = 1;

    @Override
    protected AddExpensePresenter createPresenter() {
        return new AddExpensePresenter();
    }

    @Override
    protected void initViews() {
        //选择项目
        mProject.setOnClickListener(v -> ProjectSelector.selectProject(this, projectId,1));
        subtract.setOnClickListener(v -> decreaseInvoiceCount());
        add.setOnClickListener(v -> increaseInvoiceCount());
        // Both counter methods format their text with this string, and their buttons are wired
        // just above, so it is set before any tap can use it.
        invoiceNumFormat = StringUtils.getStringRes(R.string.finance_invoice_num);

        mTvSubmit.setText(R.string.ui_save);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.forecast_fragment_add_record;
    }

    @OnClick(R.id.tv_submit)
    void submitClick() {
        String type = mTllCategory.getRightText();
        // Checks run in screen order and stop at the first failure, so only one error shows at a
        // time. The project check looks at the shown name, not projectId.
        if (TextUtils.isEmpty(mProject.getRightText())) {
            showErrorInfo("请选择所属项目");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            showErrorInfo("请选择报销类别");
            return;
        }
        String money = mTllMoney.getRightText();
        if (TextUtils.isEmpty(money)) {
            showErrorInfo("请输入报销金额");
            return;
        }
        // parseDoubleOrZero turns text that does not parse into 0, so both "abc" and "0.00" get
        // the zero-amount error.
        if (NumberUtil.parseDoubleOrZero(money) == 0) {
            showErrorInfo("金额不能为0");
            return;

        }
        if (mTpvPaperEntityUpload.getValue().size() == 0) {
            showErrorInfo("请上传票据照片");
            return;
        }
        // Only the photos go up here; the form is built and sent later, in uploadFileSuccess, and
        // the activity closes in uploadSuccess.
        showLoading();
        presenter.uploadStringFiles(false, mTpvPaperEntityUpload.getValue());
    }

    /**
     * 增加发票/收据数量
     */
    void increaseInvoiceCount() {
        invoiceCount = invoiceCount + 1;
        // From 98 a tap gives 99; a further tap computes 100 and is clamped back to 99.
        if (invoiceCount >= 99) {
            invoiceCount = 99;
        }
        mTvInvoiceNum.setText(String.format(invoiceNumFormat, invoiceCount));
    }

    /**
     * 减少发票/收据数量
     */
    void decreaseInvoiceCount() {
        // Pre-decrement runs only above 1, so from 2 the text shows 1 and further taps do nothing.
        if (invoiceCount == 1)
            return;
        mTvInvoiceNum.setText(String.format(invoiceNumFormat, --invoiceCount));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the switch so the photo view sees every result, including its own
        // camera or gallery requests.
        mTpvPaperEntityUpload.setOnActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 matches the one passed to ProjectSelector.selectProject in initViews.
            case 1:
                // data is read only on RESULT_OK, so a cancelled selection keeps the previous
                // project and id.
                if (resultCode == Activity.RESULT_OK) {
                    mProject.setRightText(data.getStringExtra("projectName"));
                    projectId = data.getStringExtra("projectId");
                }
                break;
        }
    }

    @Override
    public void uploadSuccess() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> requestList, List... result) {
        // Values are read from the views at this moment, after the upload, so edits made while
        // photos were uploading are included.
        SmallExpenseForm form = new SmallExpenseForm();
        form.billCount = invoiceCount;
        form.expenseMoney = mTllMoney.getRightText();
        form.projectId = projectId;
        form.projectName = mProject.getRightText();
        form.expenseType = expenseTypeId;
        form.expenseReason = mTllRemark.getRightText();

        // Only the first list of the varargs is used as the image list; with no lists, imgList is
        // left unset.
        if (result != null && result.length != 0) {
            form.imgList = result[0];
        }

        presenter.submitExpense(form);
    }

    @OnClick(R.id.tll_category)
    void categoryClick() {
        // The first tap loads categories, and showReimburseInit then opens the picker; later taps
        // reuse the loaded list.
        if (expensePayTypes == null) {
            presenter.loadInitData();
        } else {
            showCategoryPicker();
        }
    }

    /**
     * 获取报销类别成功
     */
    @Override
    public void showReimburseInit(ReimburseInitBean result) {
        expensePayTypes = result.expensePayTypes;
        showCategoryPicker();
    }

    private void showCategoryPicker() {
        if (expensePayTypes == null)
            return;
        // Items are added in list order, so position in onItemChosen maps directly to the
        // expensePayTypes index.
        if (categoryPopup == null) {
            ChoiceListPopup.Builder builder = new ChoiceListPopup.Builder(activity);
            for (ReimburseInitBean.ExpensePayTypeBean expensePayTypeBean : expensePayTypes) {
                builder.addStringItem(expensePayTypeBean.getDictItemName());
            }
            builder.setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                @Override
                public void onItemChosen(PopupWindow window, String item, int position, boolean selected) {
                    window.dismiss();
                    mTllCategory.setRightText(item);
                    expenseTypeId = expensePayTypes.get(position).getDictItemValue();
                }
            });
            builder.setTitle("报销类别");
            categoryPopup = builder.build();
        }
        categoryPopup.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed so it does not stay on screen without its view, and set to null so
        // showCategoryPicker rebuilds it next time.
        if (categoryPopup != null) {
            categoryPopup.dismiss();
            categoryPopup = null;
        }
    }
}
