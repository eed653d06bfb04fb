/*
 * Edits a report filter. The PurReportParamBean arrives as the "bean" extra. Its project and state
 * rows each open a picker for a result, project with request 1 and state with request 2. Each
 * picked bean is written into paramBean and its name shown. Submitting returns the edited bean
 * with RESULT_OK and closes; leaving any other way sends no RESULT_OK, so the report screen keeps
 * its old filter.
 */
package com.garleza.purchase.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.purchase.bean.PurReportParamBean;
import com.garleza.purchase.bean.PurReportProjectBean;
import com.garleza.purchase.bean.PurReportStateBean;
import com.garleza.res.R;
import com.garleza.ui.views.TableLinearLayout;

public class PurReportParamActivity extends BaseActivity {
    @BindView(R.id.tll_project)
    TableLinearLayout mTllProject;
    @BindView(R.id.tll_state)
    TableLinearLayout mTllState;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Bean read from the Intent. Picker results are written into it, and submitResult sends it
     * back under "bean".
     */
    private PurReportParamBean paramBean;

    public static void startActivityForResult(Activity activity, PurReportParamBean paramBean, int requestCode) {
        Intent intent = new Intent(activity, PurReportParamActivity.class);
        intent.putExtra("bean", paramBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        paramBean = (PurReportParamBean) getIntent().getSerializableExtra("bean");
        mTllProject.setRightText(paramBean.getProjectParam().projectName);
        mTllState.setRightText(paramBean.getStateParam().stateName);
        mTvSubmit.setText("确定");
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitResult();
            }
        });

        mTllState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current state to the picker, which hands it to its adapter; the
                // project row below does the same with the project id.
                int state = paramBean.getStateParam().state;
                PurReportStateActivity.startActivityForResult(PurReportParamActivity.this, state, 2);
            }
        });
        mTllProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String projectId = paramBean.getProjectParam().projectId;
                PurReportProjectActivity.startActivityForResult(PurReportParamActivity.this, projectId, 1);
            }
        });
    }

    /**
     * Returns the filter under "bean", the key PurReportActivity reads for request 1.
     */
    private void submitResult() {
        Intent data = new Intent();
        data.putExtra("bean", paramBean);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pur_activity_report_param;
    }

    /**
     * Request 1 carries a PurReportProjectBean and request 2 a PurReportStateBean, both under
     * "bean". A cancelled result or any other code leaves the filter unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                PurReportProjectBean projectBean = (PurReportProjectBean) data.getSerializableExtra("bean");
                paramBean.setProjectParam(projectBean);
                mTllProject.setRightText(projectBean.projectName);
            } else if (requestCode == 2) {
                PurReportStateBean stateBean = (PurReportStateBean) data.getSerializableExtra("bean");
                paramBean.setStateParam(stateBean);
                mTllState.setRightText(stateBean.stateName);
            }
        }
    }
}
