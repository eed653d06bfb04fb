/*
 * Shows one schedule's node tree as an expanded list, and offers a menu whose actions depend on
 * the schedule's status. loadPage asks the presenter for the detail. setScheduleDetailData stores
 * status and root project type, and refresh takes projectId and userType from the first item.
 * Tapping a node opens ScheduleProgramDetailActivity for a result. Plan confirmation and
 * completion go through one presenter call. Successful child edits, deletes and confirmations set
 * RESULT_OK for the caller.
 */
package com.garleza.schedule.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.schedule.R;
import com.garleza.schedule.adapter.ProgramDetailAdapter;
import com.garleza.schedule.contract.ScheduleDetailContract;
import com.garleza.schedule.bean.ScheduleNodeItems;
import com.garleza.schedule.bean.ScheduleProgressBean;
import com.garleza.schedule.presenter.ScheduleDetailPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.List;

/**
 * 进度管理-进度详情
 */
public class ScheduleDetailActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, ScheduleDetailContract.ScheduleDetailView {
    private ProgramDetailAdapter adapter;
    private String projectId;
    private String scheduleId;
    /**
     * This comes from the first item's isUser in refresh, and checkOperatePermission lets only the
     * value 3 act.
     */
    private int userType;
    /**
     * 进度状态，1时可进行计划确定，2时可竣工，3为已竣工
     */
    private int status = -1;
    /**
     * 根进度关联项目的项目类型
     */
    private int rootProjectType;

    private static final int REQUEST_CODE_UPLOAD_SCHEDULE = 1;
    /**
     * 删除成功后是否直接结束当前页面，而不是重新拉取列表
     */
    private boolean finishOnDelete;

    @Override
    protected MvpPresenter createPresenter() {
        return createDetailPresenter();
    }

    /**
     * This is a protected factory for subclasses, but every call site casts the presenter to
     * ScheduleDetailPresenter.
     */
    protected ScheduleDetailPresenter createDetailPresenter() {
        return new ScheduleDetailPresenter();
    }

    @Override
    protected void setupList() {
        titleView.setMiddleText("进度详情");
        Intent intent = getIntent();
        scheduleId = intent.getStringExtra("ID");
        /**添加更多按钮*/
        titleView.setRightImageRes(R.mipmap.ui_ic_moretwo);
        int padding = DensityUtils.dp2px(10.0F);
        titleView.getRightImageView().setPadding(padding, padding, padding, padding);
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOperationMenu();
            }
        });
        initLoadData();
    }

    /**
     * 根据进度状态弹出不同的操作项
     * 1、状态为1时有3个操作项 : 计划确定，工程统计，工程竣工
     * 2、状态为3（竣工）时只能进行工程统计
     * 3、其他状态时为2个操作项 : 工程统计，工程竣工
     */
    private void showOperationMenu() {
        // showPlan is fixed when the menu is built, while status is read again on each click. The
        // item positions therefore follow the layout that was shown.
        final boolean showPlan = status == 1;
        ActionSheetDialog.ActionSheetBuilder builder = new ActionSheetDialog.ActionSheetBuilder(this);
        /**若已经为工程竣工状态，则改变操作菜单样式，不显示规划确定和工程竣工操作*/
        if (status == 3) {
            builder.addItem(buildTipText("工程统计", "\n\n查询当前工程过程中增项、新项和未完工程量统计").toString());
        } else {
            if (showPlan)
                builder.addItem(buildTipText("计划确定", "\n\n确定后发生的增项和减项的录入将影响原计划").toString());
            builder.addItem(buildTipText("工程统计", "\n\n查询当前工程过程中增项、新项和未完工程量统计").toString());
            builder.addItem(buildTipText("工程竣工", "\n\n设置工程为竣工状况，竣工后本计划将无法再进行编辑").toString());
        }
        builder.setCancelText("取消");
        builder.setGravity(Gravity.CENTER);
        builder.setCancelable(false);
        builder.setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
            @Override
            public void onItemClick(ActionSheetDialog actionSheetDialog, View v, int position, String des) {
                actionSheetDialog.dismiss();
                if (position == 0) {
                    if (showPlan) {
                        if (checkOperatePermission())
                            showConfirmPlanDialog();
                    } else {
                        openStatistics();
                    }
                } else {
                    /**若非竣工状态*/
                    if (status != 3) {
                        // With a plan item the order is 0 plan, 1 statistics, 2 completion.
                        // Without it the order is 0 statistics, 1 completion, and completion is
                        // shifted to 2 so both layouts meet at the same branch.
                        int pos = position;
                        if (showPlan) {
                            if (pos == 1) {
                                openStatistics();
                                return;
                            }
                        } else {
                            /**根据是否显示规划确定按钮区分两类样式，pos自增一以确保进入正确的item索引条件语句分支*/
                            pos++;
                        }
                        // Position 2 is always completion, which needs status 2. With status 1 the
                        // user is told to confirm the plan first, even though the item is shown.
                        if (pos == 2) {
                            if (status != 2)
                                showErrorInfo("请先点击计划确定按钮才可竣工");
                            else {
                                if (checkOperatePermission())
                                    showConfirmCompleteDialog();
                            }
                        }
                    }
                }
            }
        });
        builder.create().show();
    }

    /**
     * The plan dialog can only open when showPlan is true, so it sends status 1. The completion
     * dialog sends status 2, and the presenter tells the two actions apart by that value.
     */
    private void showConfirmPlanDialog() {
        MessageDialog.builder(this)
                .setTitle("计划确定")
                .setMessageTextColor(ViewUtils.getColorById(R.color.ui_gray_9a))
                .setMessage((CharSequence) "确定后发生的增项和减项的录入将影响原计划，是否确定？")
                .setMessageTextSize(13)
                .setPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((ScheduleDetailPresenter) presenter).confirmScheduleFinish(projectId, status);
                    }
                })
                .create()
                .show();
    }

    /**
     * 检测是否有操作权限，若无，给出提示
     */
    private boolean checkOperatePermission() {
        // This check runs only for plan confirmation and completion; statistics and node taps do
        // not call it.
        if (userType != 3) {
            showErrorInfo("只有系统管理员和进度创建人可操作");
            return false;
        }
        return true;
    }

    private void openStatistics() {
        Intent intent = new Intent(this, ScheduleStatisticsActivity.class);
        intent.putExtra("ID", scheduleId);
        startActivity(intent);
    }

    private void showConfirmCompleteDialog() {
        MessageDialog.builder(this)
                .setTitle("工程竣工")
                .setMessage((CharSequence) "设置工程为竣工状况，竣工后本计划将无法再进行编辑，是否确定？")
                .setMessageTextColor(ViewUtils.getColorById(R.color.ui_gray_9a))
                .setMessageTextSize(13)
                .setPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((ScheduleDetailPresenter) presenter).confirmScheduleFinish(projectId, status);
                    }
                })
                .create()
                .show();
    }

    /**
     * The title is followed by a gray 12sp description. Each description starts with two newlines,
     * so it sits below the title.
     */
    private StyledTextBuilder buildTipText(String title, String desc) {
        return new StyledTextBuilder(title)
                .appendWithSpans(desc, new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)), new AbsoluteSizeSpan(DensityUtils.sp2px(12.0F)));
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is kept in a field because refresh expands it and onItemClick reads items
        // from it.
        adapter = new ProgramDetailAdapter(true);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void refresh(List data, boolean isClear) {
        // data must hold at least one element, and the first must be a ScheduleNodeItem. Its node
        // fills projectId and userType before super.refresh shows the list.
        ScheduleNodeItems.ScheduleNodeItem placeholder = (ScheduleNodeItems.ScheduleNodeItem) data.get(0);
        ScheduleProgressBean bean = placeholder.node;
        projectId = bean.scheduleId;
        userType = bean.isUser;
        super.refresh(data, isClear);
        // Expansion runs after super.refresh, so it applies to the items just set.
        adapter.expandAll();
    }

    @Override
    protected void loadPage(int pageNo) {
        ((ScheduleDetailPresenter) presenter).loadScheduleDetail(scheduleId, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a child edit returns OK with no data, this screen reloads. When data comes back, it
        // closes, passing the plain RESULT_OK upward.
        if (requestCode == REQUEST_CODE_UPLOAD_SCHEDULE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            if (data == null)
                initLoadData();
            else
                finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Node taps do nothing once the schedule is completed (status 3).
        if (status != 3) {
            ScheduleNodeItems.ScheduleNodeItem item = this.adapter.getItem(position);
            ScheduleProgressBean bean = item.node;
            Intent intent = new Intent(this, ScheduleProgramDetailActivity.class);
            intent.putExtra("userType", userType);
            intent.putExtra("scheduleId", bean.scheduleId);
            intent.putExtra("projectType", bean.projectType);
            intent.putExtra("isLeaf", bean.leaf);
            intent.putExtra("rootProjectType", rootProjectType);
            intent.putExtra("rootProjectId", bean.projectId);
            // The node's first and second texts are passed as start and end times, and its
            // expanded flag as upNodeEdit.
            intent.putExtra("upEndTime", item.secondText);
            intent.putExtra("upStartTime", item.firstText);
            intent.putExtra("upNodeEdit", item.expanded);
            startActivityForResult(intent, REQUEST_CODE_UPLOAD_SCHEDULE);
        }
    }

    public void deleteScheduleSuccess() {
        setResult(RESULT_OK);
        // finishOnDelete starts false, so a successful delete reloads the list unless the field is
        // set elsewhere.
        if (finishOnDelete)
            finish();
        else
            initLoadData();
    }

    @Override
    public void setScheduleDetailData(ScheduleProgressBean bean) {
        // Both values feed later actions: status drives the menu and taps, and rootProjectType is
        // passed to node detail.
        rootProjectType = bean.projectType;
        status = bean.finishState;
    }

    @Override
    public void confirmScheduleSuccess(int confirm) {
        // A confirm value of 3 means completion. The result then carries tabSelect set to
        // TAB_FINISH; plan confirmation sets a plain RESULT_OK.
        boolean finish = confirm == 3;
        showErrorInfo(finish ? "工程竣工成功" : "计划确定成功");
        if (finish) {
            Intent intent = new Intent();
            intent.putExtra("tabSelect", ScheduleMainActivity.TAB_FINISH);
            setResult(RESULT_OK, intent);
        } else
            setResult(RESULT_OK);
        // After plan confirmation the confirm value is 2, and storing it is enough to unlock
        // completion in the menu without a reload. Completion stores 3 and reloads.
        status = confirm;
        if (finish) {
            initLoadData();
        }
    }

    @Override
    public void finishActivity() {
        // This view callback reloads the detail rather than closing the screen.
        initLoadData();
    }

    @Override
    public void uploadSuccess() {
        // The result is set here so the caller sees RESULT_OK even though this screen stays open.
        setResult(RESULT_OK);
        showErrorInfo("保存成功");
    }
}
