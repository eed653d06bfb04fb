/*
 * Shows the detail of one wage sheet in one of two layouts, picked by an int menu type read from
 * the launching Intent. initViews reads the sheet id, menu type and date type, then asks
 * CostTablePresenter to load the sheet either by id alone (date type 0) or by id, menu type and
 * date type. The presenter calls back setTableDetail with a bean whose class must match the menu
 * type, and that method fills the table rows, the schedule list and a title-bar popup menu. The
 * popup either opens ContractorSummaryActivity with the sheet's fields or asks the presenter to
 * cancel approval, and noApprove then opens an update screen chosen by the same menu type.
 */
package com.garleza.cost.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.artificial.activity.ArtificialWorkUpdateActivity;
import com.garleza.artificial.activity.ContractorSummaryActivity;
import com.garleza.artificial.activity.MachineWorkUpdateActivity;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.adapter.ScheduleTypeAdapter;
import com.garleza.cost.bean.CostFormBean;
import com.garleza.cost.bean.MachineCostFormBean;
import com.garleza.cost.contract.WorkSheetContract;
import com.garleza.cost.presenter.CostTablePresenter;
import com.garleza.cost.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.List;

/**
 * 包清工、包机工资单详情
 */
public class ContractorDetailActivity extends BaseLoadActivity implements WorkSheetContract.WorkSheetView {


    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_project_name)
    TableLinearLayout mTllProjectName;
    @BindView(R.id.tll_order_name)
    TableLinearLayout mTllOrderName;
    @BindView(R.id.tll_provider_user)
    TableLinearLayout mTllProviderUser;
    @BindView(R.id.tll_use_type)
    TableLinearLayout mTllUseType;
    @BindView(R.id.tll_use_name)
    TableLinearLayout mTllUseName;
    @BindView(R.id.rv_schedule_type)
    RecyclerView mRvScheduleType;

    @BindView(R.id.tll_skilled_day)
    TableLinearLayout mTllSkilledDay;
    @BindView(R.id.tll_general_day)
    TableLinearLayout mTllGeneralDay;
    @BindView(R.id.tll_total_day)
    TableLinearLayout mTllTotalDay;
    @BindView(R.id.tll_fee)
    TableLinearLayout mTllFee;

    /**
     * Built on the first tap of the title-bar button and reused afterwards, so its item listener
     * keeps the bean captured when it was first built.
     */
    private StringPopupWindow popupMenu;
    /**
     * Labels for the two popup rows: position 0 opens the summary screen and any other position
     * cancels approval.
     */
    private String[] popupItems = new String[]{"", ""};
    /**
     * Sheet id read from the Intent in initViews; it is used for loading, for cancelling approval
     * and for opening the update screens.
     */
    private String workId;
    /**
     * Decides both the bean class cast in setTableDetail and the update screen opened in
     * noApprove; it defaults to 3020101 when the Intent carries no menuId.
     */
    private int menuType;
    /**
     * 0 selects loadDetailById; any other value is passed on to loadTableDetail.
     */
    private int dateType;

    /**
     * Delegates to newPresenter so a subclass can supply the presenter; the casts elsewhere need
     * it to be a CostTablePresenter.
     */
    @Override
    protected com.garleza.base.mvp.MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Presenter callback with the loaded sheet; the object must be a CostFormBean for 3020101 or a
     * MachineCostFormBean for 3020102, otherwise the cast throws ClassCastException, and any other
     * menu type leaves the rows untouched.
     */
    @Override
    public void setTableDetail(Object tableBean) {
        // Stays null when menuType matches neither case, so the list keeps whatever adapter it
        // had.
        ScheduleTypeAdapter scheduleTypeAdapter = null;
        switch (menuType) {
            case 3020101: // 包清工
                final CostFormBean fb = (CostFormBean) tableBean;
                scheduleTypeAdapter = new ScheduleTypeAdapter(fb.personnelCostDetailList, menuType);
                //供应商
                mTllProviderUser.setLeftText("");
                mTllProviderUser.setRightText(fb.supplierName);//供应商
                mTllProjectName.setRightText(fb.projectName);//工程项目
                mTllOrderName.setRightText(fb.rootScheduleName);//工号
                mTllUseType.setRightText(fb.workMode == 1 ? "" : "");
                mTllUseName.setRightText(fb.workTypeName);

                mTllSkilledDay.setRightText(NumberUtil.formatPlainString(fb.mechanicNumber));
                mTllGeneralDay.setRightText(NumberUtil.formatPlainString(fb.generalNumber));

                mTllTotalDay.setRightText(NumberUtil.formatPlainString(fb.sumCost));
                mTllFee.setRightText(NumberUtil.formatPlainString(fb.estimateMoney));

                mTitleView.setRightImageRes(R.drawable.ui_ic_more);
                mTitleView.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is created only on the first tap; later taps just show the
                        // same instance again.
                        if (popupMenu == null) {
                            popupMenu = StringPopupWindow.createFromArray(ContractorDetailActivity.this, popupItems, new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    popupMenu.dismiss();
                                    if (position == 0) {
                                        // The summary screen gets this sheet's project, supplier,
                                        // work type and work mode; workType is sent as a String
                                        // while workMode keeps its own type.
                                        Intent intent = new Intent(ContractorDetailActivity.this, ContractorSummaryActivity.class);
                                        intent.putExtra("workerType", String.valueOf(fb.workType));
                                        intent.putExtra("projectName", fb.projectName);
                                        intent.putExtra("projectId", fb.projectId);
                                        intent.putExtra("workTypeName", fb.workTypeName);
                                        intent.putExtra("supplierId", fb.supplierId);
                                        intent.putExtra("workMode", fb.workMode);
                                        intent.putExtra("summaryType", "1");//类型(1：包清工 2：包机)
                                        intent.putExtra("supplierName", fb.supplierName);
                                        intent.putExtra("showSure", false); // 不展示审核按钮
                                        startActivity(intent);

                                    } else {
                                        ((CostTablePresenter) presenter).cancelApproval(workId);//取消审核

                                    }
                                }
                            });
                        }

                        popupMenu.showAsDropDown(mTitleView.getRightImageView(), 0, 0);
                    }
                });
                break;
            // Machine branch: the skilled and general rows are hidden and the total row shows
            // machineNumber instead of a day sum.
            case 3020102: // 包机
                mTitleView.setMiddleText("");

                final MachineCostFormBean mb = (MachineCostFormBean) tableBean;
                scheduleTypeAdapter = new ScheduleTypeAdapter(mb.mcCostMachineDetailList, menuType);
                mTllProviderUser.setLeftText("");
                mTllUseName.setLeftText("");

                mTllProviderUser.setRightText(mb.supplierName);
                mTllProjectName.setRightText(mb.projectName);//工程项目
                mTllOrderName.setRightText(mb.rootScheduleName);//工号
                mTllUseType.setRightText(mb.machineWorkMode == 1 ? "" : "");
                // The use-name row is reused here to show the cost code rather than a work type
                // name.
                mTllUseName.setRightText(mb.costCode);//科目编码
                mTllSkilledDay.setVisibility(View.GONE);
                mTllGeneralDay.setVisibility(View.GONE);
                mTllTotalDay.setLeftText("");
                mTllTotalDay.setRightText(NumberUtil.formatPlainString(mb.machineNumber));
                mTllFee.setRightText(NumberUtil.formatPlainString(mb.estimateMoney));
                //右边titlebar弹框
                mTitleView.setRightImageRes(R.drawable.ui_ic_more);
                mTitleView.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupMenu == null) {
                            popupMenu = StringPopupWindow.createFromArray(ContractorDetailActivity.this, popupItems, new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    popupMenu.dismiss();
                                    if (position == 0) {
                                        // Unlike the 3020101 branch, no work type or work mode
                                        // extras are sent, only project, supplier and summaryType
                                        // 2.
                                        Intent intent = new Intent(ContractorDetailActivity.this, ContractorSummaryActivity.class);
                                        intent.putExtra("projectName", mb.projectName);
                                        intent.putExtra("projectId", mb.projectId);
                                        intent.putExtra("supplierId", mb.supplierId);
                                        intent.putExtra("summaryType", "2");//类型(1：包清工 2：包机)
                                        intent.putExtra("supplierName", mb.supplierName);
                                        intent.putExtra("showSure", false); // 不展示审核按钮
                                        startActivity(intent);

                                    } else {
                                        ((CostTablePresenter) presenter).cancelApproval(workId);//取消审核

                                    }
                                }
                            });
                        }

                        popupMenu.showAsDropDown(mTitleView.getRightImageView(), 0, 0);
                    }
                });
                break;
        }

        // Only attaches an adapter when one of the two known menu types built it.
        if (null != scheduleTypeAdapter) {
            mRvScheduleType.setAdapter(scheduleTypeAdapter);
        }

        // Callers can pass showRightButton=false to hide the title-bar menu; the icon and listener
        // are installed first, so only visibility changes.
        boolean showRight = getIntent().getBooleanExtra("showRightButton", true);
        if (!showRight)
            mTitleView.getRightImageView().setVisibility(View.GONE);
    }

    /**
     * These WorkSheetContract.WorkSheetView callbacks are not used by this screen and do nothing.
     */
    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> map, List... lists) {

    }

    @Override
    public void sendWorkSheetSuccess() {

    }

    @Override
    public void delWorkSheetSuccess() {

    }

    /**
     * Presenter callback that opens the edit screen for the same sheet id: the artificial-work
     * editor only for 3020101 and the machine editor for every other menu type.
     */
    @Override
    public void noApprove() {
        if (menuType == 3020101)
            ArtificialWorkUpdateActivity.startActivity(ContractorDetailActivity.this, workId);
        else
            MachineWorkUpdateActivity.startActivity(ContractorDetailActivity.this, workId);
    }

    /**
     * Overridable factory; the result must be a CostTablePresenter because initViews and both
     * popups cast presenter to that type.
     */
    protected CostTablePresenter newPresenter() {
        return new CostTablePresenter();
    }

    /**
     * Runs with the presenter already created, since it is used straight away to start loading.
     */
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // The extra key here must match the one startActivity writes, or workId comes back null.
        workId = intent.getStringExtra("");
        menuType = intent.getIntExtra("menuId", 3020101);
        dateType = intent.getIntExtra("dateType", 0);
        // Sets up the schedule list before any data arrives, ahead of setTableDetail attaching an
        // adapter.
        ViewUtils.initLinearRecyclerView(mRvScheduleType);
        // startActivity never puts dateType, so screens opened through it always take the id-only
        // load.
        if (dateType == 0)
            ((CostTablePresenter) presenter).loadDetailById(workId, menuType);
        else
            ((CostTablePresenter) presenter).loadTableDetail(workId, menuType, dateType);
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_base_activity_contractor_detail;
    }


    /**
     * Launches the screen with the sheet id and menu type only; showRightButton and dateType are
     * left unset, so the menu is shown and dateType defaults to 0.
     */
    public static void startActivity(Context context, String workId, int menuId) {
        Intent intent = new Intent(context, ContractorDetailActivity.class);
        intent.putExtra("", workId);
        intent.putExtra("menuId", menuId);
        context.startActivity(intent);
    }


}
