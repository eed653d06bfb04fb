/*
 * Shows the detail of a nursery stock approval request and handles leaving the screen, which can
 * open the nursery record screen. The list adapter is created in createListAdapter, and the detail
 * load starts in onHeaderInflated. When the presenter returns the bean, initApproveDetail fills
 * the adapter: a header for the nursery base, footers for the reason and optional photos, and the
 * stock record rows as list data. It then passes the flow data to the inherited flow display. The
 * title back button, the system back key and a successful back-out all go through
 * readIntentExtras, which uses the extras put in by startActivity.
 */
package com.garleza.nursery.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.util.StringUtils;
import com.garleza.nursery.R;
import com.garleza.nursery.adapter.NurseryStockAdapter;
import com.garleza.nursery.bean.NurseryStockApplyBean;
import com.garleza.nursery.contract.ApproveDetailContract;
import com.garleza.nursery.presenter.NurseryApprovePresenter;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.text.StyledTextBuilder;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

public class NurseryApproveDetailActivity extends BaseWorkFlowDetailActivity implements ApproveDetailContract.ApproveDetailView {

    /**
     * Created in createListAdapter, and that must run before initApproveDetail, which adds header
     * and footer views to it and sets its data.
     */
    private NurseryStockAdapter approveAdapter;

    /**
     * No header layout resource is given; the header content is built in code in initApproveDetail
     * and added to the list adapter.
     */
    @Override
    protected int getHeaderLayoutRes() {
        return 0;
    }

    /**
     * Starts the detail load for the inherited flowId. It also makes the title's left button take
     * the same exit path as the back key, so both can open the record screen.
     */
    @Override
    protected void onHeaderInflated(View headerView) {
        getTitleView().setMiddleText("详情");
        ((NurseryApprovePresenter) presenter).loadApproveDetail(flowId);
        getTitleView().setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                readIntentExtras();
            }
        });
    }

    /**
     * If the isAdd extra is true, opens NurseryRecordActivity with the projectId extra and the
     * type extra (default 0), then finishes. If isAdd is false or missing, it only finishes.
     */
    private void readIntentExtras() {
        if (getIntent().getBooleanExtra("isAdd",false)){
           NurseryRecordActivity.startNurseryRecordActivity(this,getIntent().getStringExtra("projectId"),getIntent().getIntExtra("type",0));
        }
        finish();
    }

    /**
     * The inherited back handling runs first; readIntentExtras then runs, which may open the
     * record screen when isAdd was set.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        readIntentExtras();
    }

    /**
     * After a refuse or agree succeeds, the detail is loaded again so the flow status and title
     * button reflect the new state.
     */
    @Override
    public void onRefuseOrAggreeSuccess() {
        ((NurseryApprovePresenter) presenter).loadApproveDetail(flowId);
    }

    @Override
    protected NurseryApprovePresenter createPresenter(){
      return   new NurseryApprovePresenter();
    }

    /**
     * The header, footers and list rows are built only while the inherited loading flag is true.
     * The flow detail and the title's right-text visibility are updated on every call, whatever
     * that flag is.
     */
    @Override
    public void initApproveDetail(NurseryStockApplyBean bean) {
        if (loading) {
            showRevokeIfApplicable(bean.createUserId, bean.state);

            int menuId = this.menuId;

            String[] states = ViewUtils.getStringArray2(R.array.nursery_apply_state);

            String stateStr;
            // Picks the label prefix from the nursery_apply_state array by menuId. For example,
            // 3050302 gives states[1], and any id other than the three listed gives states[3], so
            // the array needs at least four entries.
            switch (menuId) {
                case 3050301:
                    stateStr = states[0];
                    break;
                case 3050302:
                    stateStr = states[1];
                    break;
                case 3050303:
                    stateStr = states[2];
                    break;
                default:
                    stateStr = states[3];
                    break;
            }

            // Header row: the state label followed by a colon in black, then the nursery name in
            // gray. objectToString is applied to the name before it is shown.
            TextView methodView = new TextView(this);
            methodView.setBackgroundResource(R.color.ui_white);

            int colorBlack = ViewUtils.getColorById(R.color.ui_black_3f);
            int colorGray = ViewUtils.getColorById(R.color.ui_gray_9a);

            methodView.setTextColor(colorBlack);

            int padding = ViewUtils.getDimensionPixelSize(R.dimen.def_padding);

            methodView.setText(new StyledTextBuilder(String.format("%s基地：", stateStr))
                    .appendWithSpan(StringUtils.objectToString(bean.nurseryName), new ForegroundColorSpan(colorGray))
            );
            methodView.setPadding(padding, padding, padding, padding);
            methodView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            approveAdapter.addHeaderView(methodView);

            TextView reasonView = new TextView(this);
            reasonView.setTextColor(ViewUtils.getColorById(R.color.ui_black_3f));
            // Reason footer: the title is set at 15sp, then a blank gap of two newlines sized with
            // a 5dp span so the gap stays small, then the apply description at 14sp in gray.
            reasonView.setText(new StyledTextBuilder(String.format("%s原因", stateStr), new AbsoluteSizeSpan(DensityUtils.sp2px(15)))
                    .appendWithSpan("\n\n", new AbsoluteSizeSpan(DensityUtils.dp2px(5)))
                    .appendWithSpans(StringUtils.objectToString(bean.applyDesc),
                            new AbsoluteSizeSpan(DensityUtils.sp2px(14)),
                            new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)))
            );
            reasonView.setBackgroundResource(R.color.ui_white);
            reasonView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            reasonView.setPadding(padding, padding, padding, padding);
            // Keeps the reason block at least four lines tall, even when the description is short
            // or empty.
            reasonView.setMinLines(4);

            // The reason footer is added before the photo footers, so it appears first. Photos are
            // added only when the attachment list is non-null and non-empty.
            approveAdapter.addFooterView(reasonView);
            if (bean.attachments != null && !bean.attachments.isEmpty()) {
                addPhotos(bean);
            }

            // Adds 1dp above and below the footer area and 8dp above the header area, which
            // separates them from the list rows.
            approveAdapter.getFooterLayout().setPadding(0, DensityUtils.dp2px(1), 0, DensityUtils.dp2px(1));

            approveAdapter.getHeaderLayout().setPadding(0, DensityUtils.dp2px(8), 0, 0);
            // The stock record details become the list rows, shown between the header and the
            // footers.
            approveAdapter.setNewData(bean.stockRecordDetails);
        }

        FiVoBean flowInstance = bean.flowInstance;
        showFlowDetail(bean.createUser, bean.createTime, flowInstance);

        // The title's right text is hidden for every state except 1, and it is never made visible
        // again here.
        if (bean.state != 1) {
            getTitleView().setRightTextVisible(false);
        }
    }

    /**
     * Appends three footers in order: a divider whose height is ui_def_line_size, a photo label
     * row, and a four-column grid that previews bean.attachments. Callers check first that the
     * attachments are non-empty.
     */
    private void addPhotos(NurseryStockApplyBean bean){

        int padding = ViewUtils.getDimensionPixelSize(R.dimen.def_padding);

        TextView lineView = new TextView(this);
        lineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.getDimensionPixelSize(R.dimen.ui_def_line_size)));

        TextView methodView = new TextView(this);
        methodView.setText("照片");
        methodView.setTextColor(ViewUtils.getColorById(R.color.ui_black_3f));
        methodView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        methodView.setBackgroundResource(R.color.ui_white);
        methodView.setPadding(padding, padding, padding, padding);

        ExpandGridView expandGridView = new ExpandGridView(this);
        expandGridView.setBackgroundResource(R.color.ui_white);
        expandGridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        expandGridView.setHorizontalSpacing(padding);
        expandGridView.setVerticalSpacing(padding);
        expandGridView.setNumColumns(4);

        // Only bottom padding is set, so the grid is flush at the top with the label row above it.
        expandGridView.setPadding(0, 0, 0, padding);
        expandGridView.setAdapter(new ImagePreviewAdapter(this, bean.attachments));

        approveAdapter.addFooterView(lineView);
        approveAdapter.addFooterView(methodView);
        approveAdapter.addFooterView(expandGridView);

    }
    @NonNull
    @Override
    protected BaseEmptyAdapter createListAdapter() {
        // Also stored in the field so that initApproveDetail can add views to this same instance
        // later.
        approveAdapter = new NurseryStockAdapter(false,false);
        return approveAdapter;
    }
    /**
     * 启动审批详情
     */
    public static void startActivity(Activity activity, String tableId, int menuId, int requestCode,String projectId,int type,boolean isAdd) {
        // Only isAdd, projectId and type are read in this class, by readIntentExtras.
        // approveBackOut is always set to true. The screen is started for a result using the
        // caller's requestCode.
        Intent intent = new Intent(activity, NurseryApproveDetailActivity.class);
        intent.putExtra("ID", tableId);
        intent.putExtra("menuId", menuId);
        intent.putExtra("approveBackOut", true);
        intent.putExtra("type",type);
        intent.putExtra("projectId",projectId);
        intent.putExtra("isAdd",isAdd);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The exit path runs before the inherited back-out handling, so the record screen may be
     * opened first.
     */
    @Override
    public void onBackOutSuccess() {
        readIntentExtras();
        super.onBackOutSuccess();
    }
}
