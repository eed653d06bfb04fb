package com.garleza.jobplacement.problemreport.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.jobplacement.R;
import com.garleza.jobplacement.problemreport.bean.ProblemDetail;
import com.garleza.jobplacement.problemreport.contract.DetailContract;
import com.garleza.jobplacement.problemreport.presenter.DetailPresenter;
import com.garleza.model.util.StringUtils;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 工作问题详情
 */
public class ProblemUploadDetailActivity extends BaseWorkFlowDetailActivity
        implements DetailContract.DetailView, Runnable {

    private View header;
    private TextView problemTypeView;
    private TextView problemContentView;
    private ImageView approveStateView;

    @Override
    protected MvpPresenter createPresenter() {
        return new DetailPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.job_layout_problem_detail_header;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        header = headerView;
        setTitleText(R.string.job_problem_detail);
        problemTypeView = (TextView) headerView.findViewById(R.id.tv_problem_type);
        problemContentView = (TextView) headerView.findViewById(R.id.tv_problem_content);
        approveStateView = (ImageView) headerView.findViewById(R.id.iv_approve_state);
        MainHandler.post(this);
    }

    @Override
    public void run() {
        ((DetailPresenter) presenter).loadProblemDetail(flowId);
    }

    @Override
    public void setProblemDetail(ProblemDetail detail) {
        if (detail == null) {
            return;
        }
        fillUserInfo(header, detail.getCreateUser(), detail.getOrgName());
        onSignLoaded(approveStateView, detail.getState());
        showRevokeIfApplicable(detail.getCreateUserId(), detail.getState());
        problemTypeView.setText(StringUtils.objectToString((Object) detail.getProblemTypeName()));
        problemContentView.setText(StringUtils.objectToString((Object) detail.getProblemContent()));
        showAttachmentGrid(detail.getProblemImg());
        showFlowDetail(detail.getCreateUser(), detail.getCreateTime(), detail.getFlowInstance());
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        run();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }
}
