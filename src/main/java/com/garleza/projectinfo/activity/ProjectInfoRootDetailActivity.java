/*
 * Shows the start node of a project's tracking flow as a header above the workflow detail screen.
 * startActivity passes the record key and title as Intent extras. Once the header is inflated, its
 * views are bound and the activity posts itself to the main handler. Its run then asks
 * ProjectInfoRootDetailPresenter to load the record. The bean comes back through
 * onQueryRootDetailSuccess, which fills labelled rows and hands attachment URLs to showFileUrls;
 * onDestroy removes a still-pending run.
 */
package com.garleza.projectinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.projectinfo.R;
import com.garleza.projectinfo.bean.ProjectInfoRootDetailBean;
import com.garleza.projectinfo.contract.RootDetailContract.RootDetailView;
import com.garleza.projectinfo.presenter.ProjectInfoRootDetailPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.text.StyledTextBuilder;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * @Description 项目详情-项目跟踪启动节点
 */
public class ProjectInfoRootDetailActivity extends BaseWorkFlowDetailActivity
        implements RootDetailView, Runnable {

    /**
     * Header views stay null until onHeaderInflated binds them, and onQueryRootDetailSuccess
     * writes into them, so binding must come first.
     */
    private TextView titleText;
    private TextView bidModeText;
    private TextView bidDateText;
    private TextView traceContactorText;
    private TextView traceContactorNumText;
    private TextView contactorText;
    private TextView contactNumText;
    private TextView unitContactorText;
    private TextView unitContactNumText;
    private TableLinearLayout introLayout;

    @Override
    protected MvpPresenter createPresenter() {
        return createRootDetailPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.projectinfo_activity_rootdetail;
    }

    /**
     * createPresenter uses this factory; an override must still return a
     * ProjectInfoRootDetailPresenter because run casts presenter to that type.
     */
    protected ProjectInfoRootDetailPresenter createRootDetailPresenter() {
        return new ProjectInfoRootDetailPresenter();
    }

    /**
     * Runs on the main thread after onHeaderInflated posts it, so the load starts only once every
     * header field is bound. It reads the same extra that startActivity stored the type under and
     * passes it as the record id.
     */
    @Override
    public void run() {
        ((ProjectInfoRootDetailPresenter) presenter).loadRootDetail(getIntent().getStringExtra(""));
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        getTitleView().setMiddleText(getIntent().getStringExtra("title"));
        titleText = (TextView) headerView.findViewById(R.id.tv_bidProjectTypeName);
        bidModeText = (TextView) headerView.findViewById(R.id.tv_bidModeItem);
        bidDateText = (TextView) headerView.findViewById(R.id.tv_bidDate);
        traceContactorText = (TextView) headerView.findViewById(R.id.tv_traceContactor);
        traceContactorNumText = (TextView) headerView.findViewById(R.id.tv_traceContactorNum);
        contactorText = (TextView) headerView.findViewById(R.id.tv_contactor);
        contactNumText = (TextView) headerView.findViewById(R.id.tv_contactNum);
        unitContactorText = (TextView) headerView.findViewById(R.id.tv_unitContactor);
        unitContactNumText = (TextView) headerView.findViewById(R.id.tv_unitContactNum);
        introLayout = (TableLinearLayout) headerView.findViewById(R.id.tll_bidProjectIntroduction);
        // Posting rather than loading directly defers the request until this callback has
        // returned.
        MainHandler.post(this);
    }

    @Override
    public void onQueryRootDetailSuccess(ProjectInfoRootDetailBean root) {
        showHeaderView();
        // Each row pairs a resource label with a bean value through buildDetailRow. The type row
        // uses the display name bidProjectTypeName, and the mode row uses bidModeItem rather than
        // the raw bidMode.
        titleText.setText(buildDetailRow(ViewUtils.getAppResources().getString(R.string.projectinfo_info_type), root.bidProjectTypeName));
        bidModeText.setText(buildDetailRow(ViewUtils.getAppResources().getString(R.string.projectinfo_tracetype), root.bidModeItem));
        bidDateText.setText(buildDetailRow(ViewUtils.getAppResources().getString(R.string.projectinfo_tracetime), root.bidDate));
        traceContactorText.setText(buildDetailRow(ViewUtils.getAppResources().getString(R.string.projectinfo_flowcontractor), root.traceContactor));
        // The same contractorphone label is reused for all three phone rows.
        traceContactorNumText.setText(buildDetailRow(ViewUtils.getAppResources().getString(R.string.projectinfo_contractorphone), root.traceContactorNum));
        contactorText.setText(buildDetailRow(ViewUtils.getAppResources().getString(R.string.projectinfo_projectcontractor), root.contactor));
        contactNumText.setText(buildDetailRow(ViewUtils.getAppResources().getString(R.string.projectinfo_contractorphone), root.contactNum));
        unitContactorText.setText(buildDetailRow(ViewUtils.getAppResources().getString(R.string.projectinfo_unitcontractor), root.unitContactor));
        unitContactNumText.setText(buildDetailRow(ViewUtils.getAppResources().getString(R.string.projectinfo_contractorphone), root.unitContactNum));

        introLayout.setRightText(root.bidProjectIntroduction);
        introLayout.setLeftTextRes(R.string.projectinfo_projectremaks);
        // A null or empty attachment list returns here, so showFileUrls is not called.
        if (root.attachList == null || root.attachList.size() == 0) return;
        ArrayList<String> files = new ArrayList<>();
        // Entries that are not Maps are skipped, and each Map contributes its fileUrl value; two
        // entries with fileUrl a and b yield the list [a, b].
        for (Object object : root.attachList) {
            if (object instanceof Map) {
                files.add(((Map) object).get("fileUrl").toString());
            }
        }
        showFileUrls(files);
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        //不作处理
    }

    /**
     * Stores type under the key that run reads back, and stores title for the title bar that
     * onHeaderInflated sets.
     */
    public static void startActivity(Context context, String type, String title) {
        Intent intent = new Intent(context, ProjectInfoRootDetailActivity.class);
        intent.putExtra("", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Builds a two-colour span with the label on the left at a fixed width from
     * ui_tab_def_width_100 and the content on the right, each in its own detail colour.
     */
    private StyledTextBuilder buildDetailRow(String label, String content) {
        return ViewUtils.createColoredSpan(label, content,
                (int) ViewUtils.getAppResources().getDimension(R.dimen.ui_tab_def_width_100),
                ViewUtils.getColorById(R.color.ui_detail_left_color),
                ViewUtils.getColorById(R.color.ui_detail_right_color));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a still-pending run so the presenter is not asked to load after the screen is
        // destroyed.
        MainHandler.removeCallbacks(this);
    }

}
