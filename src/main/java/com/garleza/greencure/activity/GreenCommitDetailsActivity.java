/*
 * Read-only screen that shows a submitted follow-up record which has not entered approval.
 * initViews reads log_id, follow_name and follow_code from the intent, titles the page "<name>详情"
 * and asks ContractApprovePresenter to load the record by log_id. setContractApproveDetail maps
 * the intent's follow code to up to two labelled blocks and appends them to
 * mLlSubsequentContainer. The load-state hooks and approval callbacks from the contract and base
 * class are left empty.
 */
package com.garleza.greencure.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.greencure.R;
import com.garleza.greencure.R;
import com.garleza.greencure.bean.GreenCureLogBean;
import com.garleza.greencure.contract.ApproveContract;
import com.garleza.greencure.request.ContractApprovePresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;

import java.util.List;

public class GreenCommitDetailsActivity extends BaseLoadActivity implements ApproveContract.View2 {

    /**
     * Both views are assigned by the generated GreenCommitDetailsActivity_ViewBinding.
     */
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.ll_subsequent_container)
    LinearLayout mLlSubsequentContainer;

    /**
     * Id of the follow-up record, sent by GreenDetailsLogActivity as the record's followId.
     */
    private String logId;
    private String followName;
    /**
     * Taken from the intent, not from the loaded record, and used to choose the block labels.
     */
    private int followCode;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        logId = intent.getStringExtra("log_id");
        // Reads through getExtras(), so the launching intent must carry an extras bundle;
        // GreenDetailsLogActivity supplies follow_name inside one.
        followName = intent.getExtras().getString("follow_name");
        // Falls back to 101 when no code is sent; 101 is not handled in setContractApproveDetail,
        // so such a screen shows no blocks.
        followCode = intent.getIntExtra("follow_code", 101);
        // For example, follow_name "X" produces the title "X详情".
        mTitleView.setMiddleText(String.format("%s详情", followName));
        ((ContractApprovePresenter) presenter).loadContractApproveDetail(logId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.green_activity_commited_detail;
    }

    @Override
    public void showError(int errorState) {

    }

    @Override
    public void showEmpty() {

    }

    public void showEmpty(String error, int tag) {

    }

    /**
     * Empty, so a reload request from the base class does nothing; the record is fetched only
     * once, from initViews.
     */
    @Override
    public void initLoadData() {

    }

    @Override
    public void hideErrorLayout() {

    }

    @Override
    public void setContractApproveDetail(GreenCureLogBean bean) {
        // An empty label means "no block"; an empty file label later shows as "附件".
        String titleOne = "";
        String titleTwo = "";
        String titleFile = "";
        // For example, 102 yields two blocks (contentOne and contentTwo), 202 yields one block
        // with the file label "实际补植苗木清单", and any other code yields none.
        switch (followCode) {
            case 102:
                titleOne = "现场苗木救治过程记录";
                titleTwo = "实际救治方案记录";
                break;
            case 103:
                titleOne = "现场苗木实际情况记录";
                break;
            case 202:
                titleOne = "苗木补植现场实况";
                titleFile = "实际补植苗木清单";
                break;
            case 203:
                titleOne = "补植苗木现场养护实况";
                break;
        }
        if (!TextUtils.isEmpty(titleOne)) {
            addRecordView(titleOne, titleFile, bean.contentOne, bean.contentOneAttach);
        }
        if (!TextUtils.isEmpty(titleTwo)) {
            addRecordView(titleTwo, "", bean.contentTwo, bean.contentTwoAttach);
        }
    }

    /**
     * Protected factory used by createPresenter; initViews casts the presenter to
     * ContractApprovePresenter, so an override must return that type.
     */
    protected ContractApprovePresenter newPresenter() {
        return new ContractApprovePresenter();
    }

    /**
     * Approval callbacks from ApproveContract.View2 do nothing here because this screen offers no
     * approval actions.
     */
    @Override
    public void onAgreeSuccess() {

    }

    @Override
    public void onRefuseSuccess() {

    }

    @Override
    public void onBackOutSuccess() {

    }

    @Override
    public void onDateBackOut() {

    }

    private void addRecordView(String title, String fileTitle, String contentOne, List<FileBean> files) {
        // A block is skipped only when both text and files are empty, so a record that has
        // attachments but no text still appears.
        if ((files == null || files.isEmpty()) && TextUtils.isEmpty(contentOne)) {
            return;
        }
        // Inflated with no parent; the layout params below supply full width and a 10dp bottom
        // gap.
        View itemView = LayoutInflater.from(this).inflate(R.layout.green_item_record_list, null);
        TextView tvTime = itemView.findViewById(R.id.tv_user_detail_time);
        int bottomMargin = DensityUtils.dp2px(10.0F);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, bottomMargin);
        itemView.setLayoutParams(layoutParams);
        TextView tvContent = itemView.findViewById(R.id.tv_content);

        tvTime.setText(title);
        tvContent.setText(contentOne);
        if (ViewUtils.isNotEmpty(files)) {
            RecyclerView recycler = itemView.findViewById(R.id.recycler);
            ViewUtils.initLinearRecyclerView(recycler);
            TextView tvGallery = itemView.findViewById(R.id.tv_gallery);
            tvGallery.setText(TextUtils.isEmpty(fileTitle) ? "附件" : fileTitle);
            FileListAdapter photoAdapter = new FileListAdapter(false);
            recycler.setAdapter(photoAdapter);
            photoAdapter.setNewData(files);
        }
        // Blocks stack in call order, so the contentOne block sits above the contentTwo block.
        mLlSubsequentContainer.addView(itemView);
    }
}
