/*
 * Form that submits a receive or return request for approval. A menuId of 3020601 means receive:
 * the "bean" extra is a list of catalog id strings and a time form is inflated. Any other menuId
 * means return: the extra is a list of FileUseListBean and only a count hint is shown.
 * ApproverFlowView loads the approval nodes, validates the chosen approvers and supplies the
 * upload nodes. onViewClicked builds a DatumQueryBean or a DatumReturnUploadBean for the
 * presenter. uploadSuccess opens the approval detail with the returned value, sets OK and closes.
 */
package com.garleza.datum.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.datum.R;
import com.garleza.datum.R;
import com.garleza.datum.bean.DatumQueryBean;
import com.garleza.datum.bean.DatumReturnUploadBean;
import com.garleza.datum.catalog.WorkFlowPresenter;
import com.garleza.datum.contract.WorkflowViewContract;
import com.garleza.model.util.GsonUtils;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.bean.CidBean;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.ArrayList;

public class DatumFileHandleActivity extends BaseLoadActivity implements WorkflowViewContract {
    /**
     * These rows exist only after inflateReceiveView, which runs only on the receive path.
     */
    private TableLinearLayout
            startTimeLayout,
            endTimeLayout,
            remarkLayout;

    @BindView(R.id.titleView)
    TitleView mTitleView;

    /**
     * The element type depends on menuId, so the raw ArrayList holds strings for receive and
     * parcelables for return.
     */
    private ArrayList
            //领用时为资料目录id列表,归还时为FileUseListBean列表
            fileList;
    /**
     * Falls back to 3020601, meaning receive, when the extra is absent.
     */
    private int menuId;
    private ApproverFlowView approvalHelper;
    /**
     * True when a non-empty catalogName extra was passed, meaning the single-catalog detail screen
     * opened this form.
     */
    private boolean isReceive;

    @Override
    protected int getLayoutId() {
        return R.layout.datum_activity_file_handle;
    }


    protected WorkFlowPresenter createPresenter(){
        return new WorkFlowPresenter();
    }

    /**
     * The null check on endTimeLayout keeps the stub from being inflated twice. isReceive picks
     * the single-catalog stub or the multi-file stub.
     */
    private void inflateReceiveView() {
        if (null == endTimeLayout) {
            View view = ((ViewStub) findViewById(isReceive ? R.id.vs_receive_1 : R.id.vs_receive_2)).inflate();
            if (isReceive) {//目录单个详情
                ((TableLinearLayout) view.findViewById(R.id.tll_fileNo))
                        .setRightText(getIntent().getStringExtra("fileNo"));
                ((TableLinearLayout) view.findViewById(R.id.tll_datum_name))
                        .setRightText(getIntent().getStringExtra("catalogName"));
            } else {//资料库和资料车
                ((TextView) view.findViewById(R.id.tv_file_num))
                        .setText(String.format("本次共领用%s件资料", fileList.size()));
            }
            startTimeLayout = (TableLinearLayout) view.findViewById(R.id.tll_start_time);
            endTimeLayout = (TableLinearLayout) view.findViewById(R.id.tll_end_time);
            // This pattern must match the one DateUtil.isAfter uses in onViewClicked for the
            // comparison to parse the picked times.
            startTimeLayout.setDateType("yyyy-MM-dd HH:mm");
            endTimeLayout.setDateType("yyyy-MM-dd HH:mm");
            remarkLayout = (TableLinearLayout) view.findViewById(R.id.tll_remark);
        }
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        menuId = intent.getIntExtra("menuId", 3020601);
        isReceive = !TextUtils.isEmpty(intent.getStringExtra("catalogName"));
        if (menuId == 3020601) {
            fileList = intent.getStringArrayListExtra("bean");
            inflateReceiveView();
        } else {
            // startActivity writes both lists under the same "bean" key, so if a caller passes
            // both, the later parcelable put replaces the string list.
            fileList = intent.getParcelableArrayListExtra("bean");
            showReturnHint();
        }
        String format = menuId == 3020601?"领用":"归还";
        mTitleView.setMiddleText("资料"+format);
        approvalHelper = new ApproverFlowView(this);
        // The nodes must be loaded before validateApprovers and getUploadNodes can give useful
        // results at submit time.
        approvalHelper.requestNodes(0.0, menuId);
    }

    @Override
    public void uploadSuccess(Object value) {
        ActivityLauncher.startDetail(this, DatumFileApproveDetailActivity.class, (String) value, menuId);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Null arguments are left out of the intent. A non-null catalogName is what later makes
     * isReceive true.
     */
    public static void startActivity(Activity activity, ArrayList<String> fileList,
                                     ArrayList<DatumReturnUploadBean.FileUseListBean> fileIdList,
                                     int menuId, String catalogName, String fileNo, int requestCode) {
        Intent intent = new Intent(activity, DatumFileHandleActivity.class);
        if (null != fileList) {//领用页面跳的
            intent.putStringArrayListExtra("bean", fileList);
        }
        if (null != fileIdList) {//归还页面跳的
            intent.putParcelableArrayListExtra("bean", fileIdList);
        }
        if (null != catalogName) {//从资料目录进来的
            intent.putExtra("catalogName", catalogName);
        }
        if (null != fileNo) {//从资料目录进来的
            intent.putExtra("fileNo", fileNo);
        }
        intent.putExtra("menuId", menuId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Calling setVisibility on a ViewStub inflates it, which is why tv_file_num can be found right
     * after.
     */
    private void showReturnHint() {
        ((ViewStub) findViewById(R.id.vs_return)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_file_num)).setText(String.format("本次共归还%s件资料", fileList.size()));
    }

    @OnClick(R.id.tv_submit)
    void onViewClicked() {
        //验证通过后,正式提交到服务器
        CidBean requestBean;
        // Checks run in order: start time empty, end time empty, start later than end, then
        // approvers. The first failure stops the submit.
        if (menuId == 3020601) {
            // The time rows exist only when the receive stub was inflated, which initViews does
            // when menuId is 3020601.
            String startTime = startTimeLayout.getRightText(),
                    endTime = endTimeLayout.getRightText();
            if (TextUtils.isEmpty(startTime)) {
                showErrorInfo("请选择时间");
                return;
            }
            if (TextUtils.isEmpty(endTime)) {
                showErrorInfo("请选择时间");
                return;
            }
            // When isAfter reports the start later than the end, for example a start of 10:30 and
            // an end of 09:00 on the same day, the submit is refused.
            if (DateUtil.isAfter(startTime, endTime, "yyyy-MM-dd HH:mm")) {
                showErrorInfo("开始时间不得迟于结束时间");
                return;
            }
            // A true result here means validation failed. The helper is relied on to show the
            // reason.
            if (approvalHelper.validateApprovers()) {
                return;
            }
            DatumQueryBean reserveQueryBean = new DatumQueryBean();
            requestBean = reserveQueryBean;
            reserveQueryBean.beginDate = startTime;
            reserveQueryBean.endDate = endTime;
            reserveQueryBean.catalogIds = fileList;
            reserveQueryBean.menuId = menuId;
            reserveQueryBean.nodeList = GsonUtils.toJson(approvalHelper.getUploadNodes());
            reserveQueryBean.ruleId = approvalHelper.getApproveType();
            reserveQueryBean.remarks = remarkLayout.getRightText();
            // 0 marks a single-catalog request from the detail screen. 1 marks a request from the
            // library or the cart.
            reserveQueryBean.isCartSource = isReceive?0:1;
        } else {
            if (approvalHelper.validateApprovers()) {
                return;
            }
            DatumReturnUploadBean returnBean = new DatumReturnUploadBean();
            returnBean.fileUseList = fileList;
            returnBean.menuId = menuId;
            returnBean.nodeList = GsonUtils.toJson(approvalHelper.getUploadNodes());
            returnBean.ruleId = approvalHelper.getApproveType();
            requestBean = returnBean;
        }
        ((WorkFlowPresenter) presenter).submitFileRecord(approvalHelper,requestBean,menuId);
    }

    /**
     * Releases the approval helper and nulls it so its resources are not held after the activity
     * ends.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (approvalHelper != null) {
            approvalHelper.release();
            approvalHelper = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        approvalHelper.handleActivityResult(requestCode, resultCode, data);
    }
}
