/*
 * Shows one follow-up record of an approval flow inside the shared workflow detail screen. When
 * the header inflates, it takes the follow_name extra as the title, finds the record container and
 * asks ContractApprovePresenter to load the record for flowId. The presenter answers through
 * setContractApproveDetail. While the inherited loading flag is set, that method chooses a title
 * and the labelled blocks from the record's followCode. It then passes creator, state, flow
 * instance and signature data to the base class. initLoadData reruns the same load.
 */
package com.garleza.greencure.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.greencure.R;
import com.garleza.greencure.bean.GreenCureLogBean;
import com.garleza.greencure.contract.ApproveContract;
import com.garleza.greencure.request.ContractApprovePresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

import java.util.List;

public class GreenApproveDetailActivity extends BaseWorkFlowDetailActivity implements ApproveContract.View2 {

    /**
     * Container in the header layout that record blocks are appended to; it is assigned in
     * onHeaderInflated, so addRecordView must not run before the header exists.
     */
    LinearLayout mLlRecord;

    private String followName;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.green_activity_approve_detail;
    }

    @Override
    protected void onHeaderInflated(View headView) {
        // This title is provisional; setContractApproveDetail replaces it for codes 101, 104, 201
        // and 204 and keeps it for any other code.
        followName = getIntent().getStringExtra("follow_name");
        setTitleText(followName);
        // The container is looked up before the load request below, because the callback appends
        // blocks into it.
        mLlRecord = headView.findViewById(R.id.ll_record);
        ((ContractApprovePresenter) presenter).loadContractApproveDetail(flowId);
    }

    /**
     * Protected factory used by createPresenter; every call site casts presenter to
     * ContractApprovePresenter, so a subclass override must return that type.
     */
    protected ContractApprovePresenter newPresenter() {
        return new ContractApprovePresenter();
    }

    @Override
    public void setContractApproveDetail(GreenCureLogBean bean) {
        // Blocks are added only while the inherited loading flag is set, but the revoke and
        // flow-detail calls after the switch run either way.
        if (loading) {
            // The code comes from the loaded record, not from the intent; for example 104 adds two
            // blocks from contentOne and contentTwo, and an unlisted code adds no blocks.
            switch (bean.followCode) {
                case 101:
                    setTitleText("处理方案详情");
                    addRecordView("病虫害处理方案", "", bean.contentOne, bean.contentOneAttach);
                    break;
                case 104:
                    setTitleText("结果汇报详情");
                    addRecordView("现场苗木实际长势情况", "", bean.contentOne, bean.contentOneAttach);
                    addRecordView("现场苗木成活及死亡记录", "", bean.contentTwo, bean.contentTwoAttach);
                    break;
                case 201:
                    setTitleText("补植方案确定详情");
                    addRecordView("补植方案上报", "补植清单", bean.contentOne, bean.contentOneAttach);
                    break;
                case 204:
                    setTitleText("补植结果统计详情");
                    addRecordView("补植苗木现场实况", "成活率统计清单", bean.contentOne, bean.contentOneAttach);
                    break;
            }
        }
        // Creator id and flow state are handed to the base class, which decides whether revoking
        // is offered.
        showRevokeIfApplicable(bean.createUserId, bean.state);
        showFlowDetailWithSignature(bean.createUser, bean.createTime, bean.flowInstance, bean.autoGraphImage, false);
    }

    @Override
    public void initLoadData() {
        ((ContractApprovePresenter) presenter).loadContractApproveDetail(flowId);
    }

    /**
     * Builds one labelled block with text and an optional file list, and appends it to mLlRecord
     * in call order; a block whose text is empty is skipped even when it has files.
     */
    private void addRecordView(String title, String fileTitle, String contentOne, List<FileBean> files) {
        if (TextUtils.isEmpty(contentOne)) {
            return;
        }
        // Inflated with no parent, so the item carries no layout params until they are set
        // explicitly below.
        View itemView = LayoutInflater.from(this).inflate(R.layout.green_item_record_list, null);
        TextView tvTime = itemView.findViewById(R.id.tv_user_detail_time);
        // Converts 10dp to pixels for the current screen density.
        int bottomMargin = DensityUtils.dp2px(10.0F);
        // The 10dp bottom margin spaces consecutive blocks.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, bottomMargin);
        itemView.setLayoutParams(layoutParams);
        TextView tvContent = itemView.findViewById(R.id.tv_content);

        tvTime.setText(title);
        tvContent.setText(contentOne);
        if (ViewUtils.isNotEmpty(files)) {
            TextView tvGallery = itemView.findViewById(R.id.tv_gallery);
            // An empty file label falls back to "附件"; for example cases 101 and 104 pass "", while
            // 201 passes "补植清单".
            tvGallery.setText(TextUtils.isEmpty(fileTitle) ? "附件" : fileTitle);
            FileListAdapter photoAdapter = new FileListAdapter(false);
            RecyclerView recycler = itemView.findViewById(R.id.recycler);
            ViewUtils.initLinearRecyclerView(recycler);
            recycler.setAdapter(photoAdapter);
            photoAdapter.setNewData(files);
        }
        mLlRecord.addView(itemView);
    }
}
