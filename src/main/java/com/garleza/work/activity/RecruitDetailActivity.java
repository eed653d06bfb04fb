/*
 * Shows one submitted recruitment request in the header of a workflow detail screen and reloads it
 * after an approval action. The base class inflates the header layout and calls onHeaderInflated,
 * which looks up the text views and hands this Runnable to MainHandler. run then asks the
 * presenter to load the record for flowId. The presenter answers through setDetail, which fills
 * the shared submitter, state, revoke and attachment parts, then the job fields and the flow
 * history. startActivity is the entry point that packs the id, node instance id and approval flag
 * into the intent.
 */
package com.garleza.work.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.model.util.StringUtils;
import com.garleza.work.R;
import com.garleza.work.model.bean.JobDetailBean;
import com.garleza.work.presenter.ApplyJobDetailPresenter;
import com.garleza.work.view2.ApplyJobDetailContract;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

public class RecruitDetailActivity extends BaseWorkFlowDetailActivity implements ApplyJobDetailContract.ApplyJobDetailView, Runnable {

    /**
     * Kept so setDetail can pass it to fillUserInfo once the data arrives.
     */
    private View headerView;
    private ImageView approveStateIcon;
    private TextView needJobText;
    private TextView needCountText;
    private TextView newCountText;
    private TextView timeJoinText;
    private TextView educationText;
    private TextView experienceText;
    private TextView dutyText;
    private TextView demandText;
    private TextView descriptionText;

    @Override
    protected MvpPresenter createPresenter() {
        // Goes through newPresenter so a subclass can swap in its own ApplyJobDetailPresenter; run
        // and onRefuseOrAggreeSuccess cast presenter to that type.
        return newPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.work_recruit_detail_header;
    }

    protected ApplyJobDetailPresenter newPresenter() {
        return new ApplyJobDetailPresenter();
    }

    @Override
    protected void onHeaderInflated(View header) {
        headerView = header;
        setTitleText(R.string.work_recruit_detailname);

        // setDetail writes into every view found here, so it relies on this method having run
        // first.
        approveStateIcon = (ImageView) header.findViewById(R.id.iv_approve_state);
        needJobText = (TextView) header.findViewById(R.id.tv_needjob);
        needCountText = (TextView) header.findViewById(R.id.tv_count_need);
        newCountText = (TextView) header.findViewById(R.id.tv_newcount);
        timeJoinText = (TextView) header.findViewById(R.id.tv_time_join);
        educationText = (TextView) header.findViewById(R.id.tv_xueli);
        experienceText = (TextView) header.findViewById(R.id.tv_experience);
        dutyText = (TextView) header.findViewById(R.id.tv_jobduty);
        demandText = (TextView) header.findViewById(R.id.tv_jobdemand);
        descriptionText = (TextView) header.findViewById(R.id.tv_descruiption);

        // Loading starts from run rather than here; this hands the activity itself to MainHandler
        // as the task.
        MainHandler.sendMessage(this);
    }

    @Override
    public void setDetail(JobDetailBean data) {
        // The base-class parts go first: submitter and department, the state icon, the revoke
        // action for the creator, and the attachment grid.
        fillUserInfo(headerView, data.getCreateUser(), data.getOrgName());
        onSignLoaded(approveStateIcon, data.getState());
        showRevokeIfApplicable(data.getCreateUserId(), data.getState());
        showAttachmentGrid(data.getAttachList());

        needJobText.setText(StringUtils.objectToString(data.getJobPosition()));
        // The counts go through String.valueOf before display, so a count of 3 shows as "3".
        needCountText.setText(StringUtils.objectToString(String.valueOf(data.getJobNumber())));
        newCountText.setText(StringUtils.objectToString(String.valueOf(data.getJobNowNumber())));
        timeJoinText.setText(StringUtils.objectToString(data.getJobDate()));
        educationText.setText(StringUtils.objectToString(data.getEducationName()));
        experienceText.setText(StringUtils.objectToString(data.getWorkHistory()));
        dutyText.setText(StringUtils.objectToString(data.getJobDuty()));
        demandText.setText(StringUtils.objectToString(data.getQuality()));
        descriptionText.setText(StringUtils.objectToString(data.getRemark()));

        // The flow history is filled last, from the creator, the creation time and the flow
        // instance.
        showFlowDetail(data.getCreateUser(), data.getCreateTime(), data.getFlowInstance());
    }

    /**
     * After an approve or refuse succeeds, the same flowId is loaded again so the state and flow
     * reflect the action.
     */
    @Override
    public void onRefuseOrAggreeSuccess() {
        ((ApplyJobDetailPresenter) presenter).loadApplyJobDetail(flowId);
    }

    public static void startActivity(Context context, String id, String nodeInstanceId, boolean isApprove) {
        // These extra keys must match the ones any reader of this intent uses.
        Intent intent = new Intent(context, RecruitDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("NodeInstanceId", nodeInstanceId);
        intent.putExtra("Approve", isApprove);
        context.startActivity(intent);
    }

    @Override
    public void run() {
        ((ApplyJobDetailPresenter) presenter).loadApplyJobDetail(flowId);
    }
}
