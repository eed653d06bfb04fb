/*
 * Collects an outing request (start and end time, address, reason, a duration typed into mTvTime,
 * photos and approvers) and hands it to GoOutSubmitPresenter together with the approver flow view
 * and the photo view. initViews sets up the duration filter and asks the flow view for approver
 * nodes. onActivityResult passes every result on to both of those views. A tap on submit runs
 * validateInput, then checks that the start time is before the end time, then builds the request.
 * When uploadSuccess is called, the screen opens the new record's detail screen and closes itself.
 */
package com.garleza.chcekwork.goout.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.CheckworkUtils;
import com.garleza.chcekwork.goout.bean.GoOutRequest;
import com.garleza.chcekwork.goout.presenter.GoOutSubmitPresenter;
import com.garleza.chcekwork.goout.view.GoOutView;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.SelectView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.ui.views.text.DecimalInputFilter2;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class GoOutActivity extends BaseLoadActivity implements GoOutView {

    @BindView(CheckworkResources.id.sv_go_out_start_time)
    SelectView svGoOutStartTime;
    @BindView(CheckworkResources.id.sv_go_out_end_time)
    SelectView svGoOutEndTime;
    @BindView(CheckworkResources.id.et_address)
    ContainsEmojiEditText etAddress;
    @BindView(CheckworkResources.id.et_reason)
    ContainsEmojiEditText etReason;
    @BindView(CheckworkResources.id.take_photo_view)
    TakePhotoView takePhotoView;
    @BindView(CheckworkResources.id.tv_submit)
    TextView tvSubmit;
    @BindView(CheckworkResources.id.titleView)
    TitleView titleView;
    @BindView(CheckworkResources.id.tv_time)
    TextView mTvTime;

    /**
     * Created in initViews and used by validation, submit and result forwarding. onDestroy
     * releases it and sets it to null.
     */
    ApproverFlowView workflowHelper;

    @Override
    protected int getLayoutId() {
        return CheckworkResources.layout.checkwork_activity_go_out;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createGoOutPresenter();
    }

    /**
     * createPresenter delegates here so a subclass can supply its own submit presenter. click
     * casts the presenter field to GoOutSubmitPresenter, so any override must keep that type.
     */
    protected GoOutSubmitPresenter createGoOutPresenter() {
        return new GoOutSubmitPresenter();
    }

    @Override
    protected void initViews() {
        // The filter is set to a maximum of 367.00 with two decimal places. setFilters replaces
        // any filters the layout gave mTvTime, so this becomes its only one.
        DecimalInputFilter2 filter = new DecimalInputFilter2();
        filter.setMaxValue(367.00);
        filter.setDecimalPlaces(2);
        mTvTime.setFilters(new InputFilter[]{filter});
        workflowHelper = new ApproverFlowView(this);
        // mTvTime becomes the flow view's amount view, and nodes are first requested for 0.0. The
        // same code 2010500 is passed again when uploadSuccess opens the detail screen.
        workflowHelper.bindAmountView(mTvTime, 2010500);
        workflowHelper.requestNodes(0.0, 2010500);
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GoOutActivity.this, GoOutStatisticsActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the photo view, then the approver flow. Each one gets the same
        // result so it can pick up what it launched.
        takePhotoView.setOnActivityResult(requestCode, resultCode, data);
        workflowHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @OnClick({CheckworkResources.id.tv_submit})
    void click(View view) {
        // Field validation comes before the date order check. Either failure returns early, so no
        // request is built and nothing is sent.
        if (!validateInput()) return;
        if (!DateUtil.isBefore(svGoOutStartTime.getText(), svGoOutEndTime.getText())) {
            showToast(CheckworkResources.string.checkwork_endLargeStart);
            return;
        }
        // The address is sent untrimmed, while duration and reason are trimmed. Casting etReason
        // picks the TextView overload of getTrimmedText. The submit call also passes the
        // "menuName" extra from the launching intent.
        GoOutRequest request = new GoOutRequest();
        request.companyId = UserPrefs.getCompanyId();
        request.orgId = UserPrefs.getOrgId();
        request.outStartTime = svGoOutStartTime.getText();
        request.outEndTime = svGoOutEndTime.getText();
        request.outAddress = etAddress.getText().toString();
        request.outDurationDay = ViewUtils.getTrimmedText(mTvTime);
        request.outReason = ViewUtils.getTrimmedText((TextView) etReason);
        ((GoOutSubmitPresenter) presenter).submitGoOut(request, workflowHelper, takePhotoView,
                getIntent().getStringExtra("menuName"));
    }

    @Override
    public void uploadSuccess(Object result) {
        // Submit is disabled first so it can't be tapped again while the detail screen opens and
        // this one finishes. The result is turned into a string and used as the detail id.
        tvSubmit.setClickable(false);
        showErrorInfo(ViewUtils.getAppResources().getString(CheckworkResources.string.ui_submit_success));
        ActivityLauncher.startDetail(this, GoOutStatisticsDetailActivity.class, String.valueOf(result), 2010500);
        finish();
    }

    /**
     * 校验数据输入
     */
    private boolean validateInput() {
        // The checks run in a fixed order and stop at the first failure. Each failure shows a
        // single message and returns false. checkTimeRange gets both times plus the trimmed
        // duration text.
        if (!CheckworkUtils.checkTimeRange(this,
                svGoOutStartTime.getText(), svGoOutEndTime.getText(), ViewUtils.getTrimmedText(mTvTime))) {
            return false;
        }
        if (TextUtils.isEmpty(etAddress.getText())) {
            showErrorInfo("\u8bf7\u8f93\u5165\u5916\u51fa\u5730");
            return false;
        }
        if (TextUtils.isEmpty(etReason.getText())) {
            showErrorInfo("\u8bf7\u8f93\u5165\u5916\u51fa\u4e8b\u7531");
            return false;
        }
        // Only a null node list is rejected here. Any non-null list passes, whatever its size.
        if (workflowHelper.getUploadNodes() == null) {
            showErrorInfo("\u8bf7\u9009\u62e9\u5ba1\u6279\u4eba");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run even if initViews never created the helper. Setting it
        // to null drops the reference once it is released.
        if (workflowHelper != null) {
            workflowHelper.release();
            workflowHelper = null;
        }
    }
}
