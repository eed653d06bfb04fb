/*
 * Collects and submits a business-trip request with start and target addresses, start and end
 * time, duration, reason and approvers. A PoiLocator fills the start address once, and then it is
 * stopped. On submit, the form is checked first and then the time order. The view values go into a
 * TravelBean, which is handed with the approver helper to TravelSubmitPresenter. workflowHelper is
 * created in initViews and shared by the duration input, validation, submission and activity
 * results; onDestroy releases it together with the locator. After a successful upload, the screen
 * opens the record's detail page and closes.
 */
package com.garleza.chcekwork.travel.activity;

import com.garleza.chcekwork.R;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.garleza.base.AppContext;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.CheckworkUtils;
import com.garleza.chcekwork.travel.contract.TravelSubmitView;
import com.garleza.chcekwork.travel.model.bean.TravelBean;
import com.garleza.chcekwork.travel.presenter.TravelSubmitPresenter;
import com.garleza.location.PoiLocator;
import com.garleza.model.util.ToastUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.SelectView;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

/**
 * The class receives location results through PoiLocator.PoiCallback (onSuccess/onFailed) and
 * presenter results through TravelSubmitView (uploadSuccess).
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class TravelSubmitActivity extends BaseLoadActivity implements PoiLocator.PoiCallback, TravelSubmitView {

    @BindView(CheckworkResources.id.titleView)
    TitleView mTitleView;
    @BindView(CheckworkResources.id.et_start_address)
    EditText etStartAddress;
    @BindView(CheckworkResources.id.et_end_address)
    EditText etEndAddress;
    @BindView(CheckworkResources.id.sv_go_out_start_time)
    SelectView svGoOutStartTime;
    @BindView(CheckworkResources.id.sv_go_out_end_time)
    SelectView svGoOutEndTime;
    @BindView(CheckworkResources.id.tv_time)
    TextView mTvTime;
    @BindView(CheckworkResources.id.et_reason)
    EditText etReason;
    @BindView(CheckworkResources.id.tv_submit)
    TextView tvSubmit;

    /**
     * 起始地址
     */
    private String startAddress;
    /**
     * 终点地址
     */
    private String endAddress;
    /**
     * 出差事由
     */
    private String reason;

    /**
     * Created in initViews and stopped after its first success or failure. onDestroy destroys it
     * and sets it to null.
     */
    private PoiLocator locationHelper;
    /**
     * One instance serves setupTimeInput, the approver check in validateInput, the presenter
     * upload and onActivityResult, so it must exist before any of them run.
     */
    private ApproverFlowView workflowHelper;

    @Override
    protected int getLayoutId() {
        return CheckworkResources.layout.checkwork_activity_travel_submit;
    }

    @Override
    protected void initViews() {
        workflowHelper = new ApproverFlowView(this);
        // The title bar's right button opens the travel statistics list without closing this form.
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TravelSubmitActivity.this, TravelStatisticsActivity.class));
            }
        });
        //定位
        locationHelper = new PoiLocator(AppContext.context);
        locationHelper.start();
        locationHelper.setCallback(this);
        // The duration field mTvTime is wired to the same workflowHelper and to the 2010600 value
        // that submit and the detail launch also use.
        CheckworkUtils.setupTimeInput(mTvTime, workflowHelper, 2010600);
    }


    @OnClick(R.id.tv_submit)
    void submitClick(View v) {
        // validateInput runs first, and its checkTimeRange call sees the raw start and end text.
        // Only after all its checks pass are the two times compared. If DateUtil.isBefore says the
        // start is not before the end, the checkwork_endLargeStart toast is shown and nothing is
        // sent.
        if (validateInput()) {
            if (DateUtil.isBefore(svGoOutStartTime.getText(), svGoOutEndTime.getText())) {
                submitTravel();
            } else {
                ToastUtils.showToastRes(CheckworkResources.string.checkwork_endLargeStart);
            }
        }
    }

    /**
     * Reads every value again from the views rather than from the fields set in validateInput. The
     * menuName extra is null when the launching intent lacks it. The presenter cast holds only
     * while createSubmitPresenter returns a TravelSubmitPresenter.
     */
    private void submitTravel() {
        TravelBean detailBean = new TravelBean();
        detailBean.setCompanyId(UserPrefs.getCompanyId());
        detailBean.setOrgId(UserPrefs.getOrgId());
        detailBean.setOffStartTime(svGoOutStartTime.getText());
        detailBean.setOffEndTime(svGoOutEndTime.getText());
        // The untrimmed duration text is stored here; the presenter reformats it before sending.
        detailBean.setOffDurationDay(mTvTime.getText().toString());
        detailBean.setOffStartAdress(etStartAddress.getText().toString());
        detailBean.setOffTargetAdress(etEndAddress.getText().toString());
        detailBean.setOffReason(etReason.getText().toString());
        ((TravelSubmitPresenter) presenter).submit(detailBean, workflowHelper, getIntent().getStringExtra("menuName"));
    }


    @Override
    protected MvpPresenter createPresenter() {
        // Goes through createSubmitPresenter so a subclass can swap the presenter, but it must
        // still be a TravelSubmitPresenter for submitTravel's cast.
        return createSubmitPresenter();
    }

    @Override
    public void uploadSuccess(Object id) {
        // Disabling the button blocks a second upload during the moment before finish takes
        // effect.
        tvSubmit.setClickable(false);
        showErrorInfo(ViewUtils.getAppResources().getString(CheckworkResources.string.ui_submit_success));
        // The new id is turned into text with String.valueOf and opens the detail screen with the
        // same 2010600 value used for the upload.
        ActivityLauncher.startDetail(TravelSubmitActivity.this, TravelStatisticsDetailActivity.class, String.valueOf(id), 2010600);
        finish();
    }

    protected TravelSubmitPresenter createSubmitPresenter() {
        return new TravelSubmitPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens started by the approver helper must reach it, or the chosen approvers
        // never get stored.
        workflowHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(PoiItem item) {
        // The first POI title fills the start address, which the user can still edit. Stopping
        // right away means later fixes never overwrite what the user typed.
        etStartAddress.setText(item.getTitle());
        locationHelper.stop();
    }

    @Override
    public void onFailed() {
        // When location fails, an error is shown and the locator is stopped, so the start address
        // must be typed by hand.
        showErrorRes(CheckworkResources.string.map_location_error);
        locationHelper.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks keep onDestroy from failing if initViews never ran; setting the fields
        // to null marks them as released.
        if (null != locationHelper) {
            locationHelper.destroy();
            locationHelper = null;
        }
        if (null != workflowHelper) {
            workflowHelper.release();
            workflowHelper = null;
        }
    }


    /**
     * Checks run in a fixed order: start address, target address, time range, reason, approver.
     * The first failure returns false, and except for the time range it shows its own message
     * here. TextUtils.isEmpty only catches empty text, so a reason of "   " passes. The three
     * String fields are written only here.
     */
    private boolean validateInput() {
        startAddress = etStartAddress.getText().toString();
        if (TextUtils.isEmpty(startAddress)) {
            showErrorInfo("请输入开始地点");
            return false;
        }
        endAddress = etEndAddress.getText().toString();
        if (TextUtils.isEmpty(endAddress)) {
            showErrorInfo("请输入出差地点");
            return false;
        }
        if (!CheckworkUtils.checkTimeRange(this, svGoOutStartTime.getText(), svGoOutEndTime.getText(), ViewUtils.getTrimmedText(mTvTime))) {
            return false;
        }
        reason = etReason.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            showErrorInfo("请输入出差事由");
            return false;
        }
        // getUploadNodes returning null is taken to mean that no approver has been chosen yet.
        if (workflowHelper.getUploadNodes() == null) {
            showErrorInfo("请选择审批人");
            return false;
        }
        return true;
    }

}
