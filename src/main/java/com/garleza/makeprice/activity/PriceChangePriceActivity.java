/*
 * Lets a reviewer either approve a pricing record at its current final price or change that price
 * with a required reason. startActivity packs the record, a mode type and the approval id into the
 * intent and starts for a result with request code 100. initViews reads these back; type 1, also
 * the default, means approve mode and locks the price field. submitData checks the input and
 * passes it, with the mode flag, to RecordApprovalPresenter. uploadSuccess sets RESULT_OK and
 * posts an event, and closing is left to finishActivity.
 */
package com.garleza.makeprice.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.makeprice.PriceResources;
import com.garleza.makeprice.R;
import com.garleza.makeprice.contract.ChangePriceView;
import com.garleza.makeprice.bean.PriceRecordDetailBean;
import com.garleza.makeprice.bean.PriceSwitchBean;
import com.garleza.makeprice.presenter.RecordApprovalPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class PriceChangePriceActivity extends BaseLoadActivity implements ChangePriceView {


    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.tll_final_price)
    TableLinearLayout mTllFinalPrice;

    /**
     * The reason input is bound as a plain TextView, and its trimmed text becomes
     * priceInfluenceFactor.
     */
    @BindView(R.id.et_reason)
    TextView mEtReason;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    //是否同意定价 true 同意定价 false 修改定价
    private boolean agreeMode;

    /**
     * Read as a Parcelable from the intent. Its finalPrice fills the price row, and the whole
     * record is passed back to the presenter.
     */
    private PriceRecordDetailBean priceRecord;


    //定价审核id
    private String priceApprovalId;


    @Override
    protected int getLayoutId() {
        return PriceResources.layout.price_activity_change_price;
    }

    @Override
    protected MvpPresenter createPresenter() {
        // submitData casts presenter to RecordApprovalPresenter, so an override of the factory
        // must keep that type.
        return createChangePricePresenter();
    }

    public static final void startActivity(Activity activity, PriceRecordDetailBean priceRecord, int type,
                                           String priceApprovalId) {
        Intent intent = new Intent(activity, PriceChangePriceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bean", priceRecord);
        intent.putExtra("priceApprovalId", priceApprovalId);

        // Request code 100 lets the caller match this screen's RESULT_OK in its own
        // onActivityResult.
        activity.startActivityForResult(intent, 100);
    }


    @Override
    protected void initViews() {
        //根据不同的类型设置界面
        Intent intent = getIntent();
        priceRecord = intent.getParcelableExtra("bean");
        priceApprovalId = intent.getStringExtra("priceApprovalId");
        // A missing "type" defaults to 1, so approve mode is the default. Any other value, for
        // example 2, gives change mode.
        int type = intent.getIntExtra("type", 1);
        agreeMode = type == 1;
        String title = "定价审核：" + (agreeMode ? "同意定价" : "修改定价");
        //同意定价
        mEtReason.setHint(agreeMode ? "请输入同意理由" : "请输入修改理由（必填）");
        mTitleView.setMiddleText(title);
        //同意定价时不可编辑
        if (type == 1) {
            // In approve mode the price cannot be edited, so the submitted price is the one shown
            // from the record.
            mTllFinalPrice.setRightViewEnabled(false);
        }
        //定价金额
        mTllFinalPrice.setRightText(priceRecord.finalPrice);
    }


    protected RecordApprovalPresenter createChangePricePresenter() {
        return new RecordApprovalPresenter();
    }

    @Override
    public void finishActivity() {
        // This is the view callback through which the presenter closes the screen. uploadSuccess
        // does not finish the screen itself.
        finish();
    }


    @OnClick(R.id.tv_submit)
    void submitData() {
        String finalPrice = mTllFinalPrice.getRightText();
        // A final price is required in both modes.
        if (TextUtils.isEmpty(finalPrice)) {
            showErrorInfo("请输入最终定价");
            return;
        }

        String priceInfluenceFactor = ViewUtils.getTrimmedText(mEtReason);
        // A reason is required only in change mode. In approve mode an empty reason is sent as is.
        if (!agreeMode && TextUtils.isEmpty(priceInfluenceFactor)) {
            showErrorInfo("请输入修改理由");
            return;
        }
        //是同意定价还是修改定价
        ((RecordApprovalPresenter) presenter).submitRecordApproval(finalPrice, priceInfluenceFactor, priceRecord, priceApprovalId, agreeMode);
    }


    @Override
    public void uploadSuccess() {
        // The screen stays open after success, so disabling submit prevents a second submission.
        mTvSubmit.setEnabled(false);
        showToast(PriceResources.string.ui_submit_success);
        // The caller receives RESULT_OK once this activity finishes.
        setResult(Activity.RESULT_OK);
        EventBusUtil.post(new PriceSwitchBean());
    }
}
