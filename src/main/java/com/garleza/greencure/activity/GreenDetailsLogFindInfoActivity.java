/*
 * Shows the first discovery record of a log, the entry with follow code 100 or 200 opened from
 * GreenDetailsLogActivity. initViews sets a white background, reads the log id and code, titles
 * the page and asks FollowLogDetailPresenter to load the record. initLogDetail maps the code to up
 * to three labelled blocks, each drawn from the matching content and attachment fields, and
 * appends them to mLlRecord.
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
import com.garleza.greencure.bean.WeatherLogBean;
import com.garleza.greencure.contract.WeatherLogContract;
import com.garleza.greencure.request.FollowLogDetailPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;

import java.util.List;

public class GreenDetailsLogFindInfoActivity extends BaseLoadActivity implements WeatherLogContract.View2 {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.ll_record)
    LinearLayout mLlRecord;

    private String logId;
    /**
     * Defaults to 100 when not sent; it chooses both the page title and the block labels.
     */
    private int followCode;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected FollowLogDetailPresenter newPresenter() {
        return new FollowLogDetailPresenter();
    }

    @Override
    protected void initViews() {
        mLlContent.setBackgroundColor(ViewUtils.getColorById(R.color.ui_white));
        Intent intent = getIntent();
        logId = intent.getStringExtra("ID");
        followCode = intent.getIntExtra("follow_code", 100);
        // 100 gives "病虫害发现详情" and any other code gives "现场死苗实况详情", even codes that initLogDetail
        // does not handle.
        mTitleView.setMiddleText(String.format("%s详情", followCode == 100 ? "病虫害发现" : "现场死苗实况"));
        ((FollowLogDetailPresenter) presenter).loadFollowLogDetail(logId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.green_activity_log_detail;
    }

    @Override
    public void initLogDetail(WeatherLogBean weatherLogBean) {
        // A null label means the block is skipped; the null file labels passed for blocks two and
        // three show as "附件".
        String titleOne = null, titleTwo = null, titleThree = null, titleFile = null;
        // For example, 200 yields three blocks from contentOne, contentTwo and contentThree, 100
        // yields two, and any other code yields none.
        switch (followCode) {
            case 100:
                titleOne = "现场病虫害实况记录";
                titleTwo = "原因分析";
                titleFile = "病虫害症状照片";
                break;
            case 200:
                titleOne = "补植前现场实况记录";
                titleTwo = "死亡苗木统计";
                titleThree = "死亡原因分析";
                titleFile = "补植照片";
                break;
        }
        if (titleOne != null) {
            addRecordView(titleOne, titleFile, weatherLogBean.contentOne, weatherLogBean.contentOneAttach);
        }
        if (titleTwo != null) {
            addRecordView(titleTwo, null, weatherLogBean.contentTwo, weatherLogBean.contentTwoAttach);
        }
        if (titleThree != null) {
            addRecordView(titleThree, null, weatherLogBean.contentThree, weatherLogBean.contentThreeAttach);
        }
    }

    /**
     * Builds one labelled block and appends it in call order; a block with empty text is skipped
     * even if it has files.
     */
    private void addRecordView(String contentOneTitle, String galleryTitle, String contentOne, List<FileBean> files) {
        if (TextUtils.isEmpty(contentOne)) {
            return;
        }
        View itemView = LayoutInflater.from(this).inflate(R.layout.green_item_record_list, null);
        TextView tvTime = itemView.findViewById(R.id.tv_user_detail_time);
        // 10dp converted to pixels, used as the bottom gap between blocks.
        int temp = DensityUtils.dp2px(10.0F);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, temp);
        itemView.setLayoutParams(layoutParams);
        TextView tvContent = itemView.findViewById(R.id.tv_content);

        tvTime.setText(contentOneTitle);
        tvContent.setText(contentOne);
        if (ViewUtils.isNotEmpty(files)) {
            TextView tvGallery = itemView.findViewById(R.id.tv_gallery);
            // The file label is made visible only when the block has files.
            tvGallery.setVisibility(View.VISIBLE);
            tvGallery.setText(TextUtils.isEmpty(galleryTitle) ? "附件" : galleryTitle);
            FileListAdapter photoAdapter = new FileListAdapter(false);
            RecyclerView recycler = itemView.findViewById(R.id.recycler);
            ViewUtils.initLinearRecyclerView(recycler);
            recycler.setAdapter(photoAdapter);
            photoAdapter.setNewData(files);
        }
        mLlRecord.addView(itemView);
    }

}
