/*
 * Shows one selected day's cost records in a paged list, split over four tabs that each load
 * through their own ProjectCostPresenter call. The calendar date and the selected tab together
 * decide what loadPage asks for. Picking a date, switching tabs, or any message reaching handler
 * restarts loading through initLoadData. The add button, row taps and the row action sheet start
 * other screens or presenter transfers and deletes, whose callbacks remove a row or reload. A
 * CostRefreshEvent or a REQUEST_REFRESH result only sets needRefresh, and onResume turns that flag
 * into a queued reload.
 */
package com.garleza.cost.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.garleza.artificial.activity.ArtificialAddDetialActivity;
import com.garleza.artificial.activity.ArtificialSubmitActivity;
import com.garleza.artificial.activity.MachineAddDetailActivity;
import com.garleza.artificial.activity.MachineSubmitActivity;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.DelayedHandler;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.adapter.CostBaseItemAdapter;
import com.garleza.cost.bean.WorkerCostBean;
import com.garleza.cost.contract.TransferContract;
import com.garleza.cost.event.CostRefreshEvent;
import com.garleza.cost.presenter.ProjectCostPresenter;
import com.garleza.materials.activity.AddOnceOrChargePredictActivity;
import com.garleza.materials.activity.AddPredictionActivity;
import com.garleza.materials.activity.ReimburseApproveDetailActivity;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.projectcost.PCMainActivity;
import com.garleza.cost.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.ChoiceListPopup;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CostActivity extends BaseLoadMoreActivity
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, TransferContract.TransferView {

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_submit)
    TextView mTvAddProject;
    @BindView(R.id.tab)
    TabLayout mTabLayout;

    /**
     * Created once in getAdapter and reused; row taps read WorkerCostBean items from its data by
     * position.
     */
    private CostBaseItemAdapter adapter;

    /**
     * Request codes matched in onActivityResult: REQUEST_CONTACT returns a chosen person for a
     * transfer, and REQUEST_SUBMIT makes a successful result close any open add popup.
     */
    private final int REQUEST_CONTACT = 1;
    private final int REQUEST_REFRESH = 2;
    private final int REQUEST_SUBMIT = 3;

    /**
     * Add-type popups for tabs 0, 1 and 2, each built on its first use and then shown again as is.
     */
    private ChoiceListPopup tab0Popup, tab1Popup, tab2Popup;

    private StringPopupWindow dropDownMenu;

    /**
     * Id of the row last acted on in the action sheet; onContactSelected uses it as the record to
     * transfer.
     */
    private String selectedId;
    /**
     * Adapter position of the row whose delete was requested; refreshData removes this position.
     */
    private int selectedPosition;


    /**
     * Set when data changed while this screen may be hidden; cleared whenever a new page arrives
     * in refresh, so one change causes at most one reload in onResume.
     */
    private boolean needRefresh;

    /**
     * Read from the launching intent, with menuId defaulting to 0; both are forwarded to the
     * submit screens of tabs 0 and 1.
     */
    private int menuId;
    private String menuName;

    /**
     * Formatted by DateUtil, sent with every load request and passed as "selectDate" to add and
     * detail screens; it starts as the current date.
     */
    private String selectedDate = DateUtil.getCurrentDate();

    @Override
    protected MvpPresenter createPresenter() {
        // Returns the ProjectCostPresenter that loadPage and the transfer and delete handlers cast
        // presenter back to.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_base_activity_cost;
    }

    @Override
    protected void setupList() {
        // Registers for CostRefreshEvent; onDestroy unregisters, so the two calls stay paired.
        EventBusUtil.register(this);

        menuName = getIntent().getStringExtra("menuName");
        menuId = getIntent().getIntExtra("menuId", 0);

        mTvAddProject.setText(CostResources.CostStringResource.cost_addnew);

        mTvTime.setText(selectedDate);
        // The selectable range starts in 1900 and ends at the calendar's current year, month and
        // day.
        mCalendarView.setRange(1900, 1, -1, mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
        mCalendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar, boolean isClick) {
                // The calendar's months start at 1 and GregorianCalendar's start at 0, so month 3
                // becomes index 2 before formatting. The reload is started before the label
                // changes, and loadPage reads the new selectedDate.
                selectedDate = DateUtil.formatDate(new java.util.GregorianCalendar(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay()).getTime());
                initLoadData();
                mTvTime.setText(selectedDate);
            }
        });
        mCalendarView.setSelectedColor(ViewUtils.getColorById(R.color.ui_blue), ViewUtils.getColorById(R.color.ui_white),
                ViewUtils.getColorById(R.color.ui_white));

        // Queues message 1 to handler instead of loading inline; the handler callback ignores the
        // message code and always calls initLoadData.
        handler.sendWhatDelayed(1, 100);

        //显示"更多"菜单
        titleView.setRightImageRes(R.drawable.ui_ic_more);
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreMenu();
            }
        });
    }

    //显示"更多"菜单
    private void showMoreMenu() {
        if (dropDownMenu == null) {
            // The menu and its click listener are created on the first tap and reused afterwards.
            dropDownMenu = StringPopupWindow.createFromArray(
                    this,
                    new String[]{},
                    new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
                            // The menu is closed before navigating. Item 0 opens PCMainActivity
                            // and any other index opens UpdateNoSendActivity.
                            dropDownMenu.dismiss();

                            //点击事件，根据Id跳转到其他页面
                            if(i == 0){
                                startActivity(new Intent(CostActivity.this, PCMainActivity.class));
                            }else{
                                startActivity(new Intent(CostActivity.this, UpdateNoSendActivity.class));
                            }
                        }
                    });
        }

        dropDownMenu.showAsDropDown(titleView.getRightImageView(), 0, 0);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is created only once, but initTabs and both listener assignments run on
        // every call to this method.
        if (adapter == null)
            adapter = new CostBaseItemAdapter();
        initTabs();
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        return adapter;
    }

    @Override
    public void refresh(List data, boolean hasMoreData) {
        super.refresh(data, hasMoreData);
        // Each delivered page clears needRefresh, so onResume does not reload data that is already
        // current.
        needRefresh = false;
    }

    @Override
    protected void loadPage(int page) {
        // The selected tab picks the cost kind: 0 personnel, 1 machine, 2 material, 3 project. Any
        // other position, including -1 when no tab is selected, falls back to personnel costs.
        switch (mTabLayout.getSelectedTabPosition()) {
            case 0:
                ((ProjectCostPresenter) presenter).loadPersonnelCosts(selectedDate, page);
                break;
            case 1:
                ((ProjectCostPresenter) presenter).loadMachineCosts(selectedDate, page);
                break;
            case 2:
                ((ProjectCostPresenter) presenter).loadMaterialCosts(selectedDate, page);
                break;
            case 3:
                ((ProjectCostPresenter) presenter).loadProjectCosts(selectedDate, page);
                break;
            default:
                ((ProjectCostPresenter) presenter).loadPersonnelCosts(selectedDate, page);
                break;
        }
    }

    @OnClick({R.id.tv_submit})
    void onViewClicked() {

        // The tab layout may already be unbound, so the click does nothing then.
        if (mTabLayout == null) return;

        switch (mTabLayout.getSelectedTabPosition()) {
            //人工
            case 0:
                if (tab0Popup == null) {
                    // The listener reads selectedDate and menuName from the fields when an item is
                    // chosen, so a popup built earlier still sends the date picked later.
                    tab0Popup = new ChoiceListPopup.Builder(this)
                            .addItemWithIcon("", CostResources.CostDrawableResource.cost_ic_forecast)
                            .addItemWithIcon("", CostResources.CostDrawableResource.cost_ic_once)
                            .setTitle("选择人工报销类型")
                            .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                                @Override
                                public void onItemChosen(final PopupWindow popupWindow, String item, final int position, boolean isSelected) {
                                    // The first item opens the submit screen as a plain start. The
                                    // second uses REQUEST_SUBMIT, so a RESULT_OK from it closes
                                    // the popups in onActivityResult.
                                    if (position == 0) {
                                        Intent intent = new Intent(CostActivity.this, ArtificialSubmitActivity.class);
                                        intent.putExtra("menuName", menuName);
                                        intent.putExtra("menuId", menuId);
                                        if (!TextUtils.isEmpty(selectedDate)) {
                                            intent.putExtra("selectDate", selectedDate);
                                        }
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent();
                                        intent.setClass(CostActivity.this, AddOnceOrChargePredictActivity.class);
                                        intent.putExtra("menuId", 3020111);
                                        if (!TextUtils.isEmpty(selectedDate)) {
                                            intent.putExtra("selectDate", selectedDate);
                                        }
                                        // Only this branch expects a result back; a plain
                                        // startActivity above never reaches onActivityResult.
                                        startActivityForResult(intent, REQUEST_SUBMIT);
                                    }
                                }
                            }).build();
                }
                tab0Popup.show();
                break;
            //机械
            case 1:
                if (tab1Popup == null) {
                    // Built like the tab 0 popup, but opens the machine submit screen and passes a
                    // different menuId to the second choice.
                    tab1Popup = new ChoiceListPopup.Builder(this)
                            .addItemWithIcon("", CostResources.CostDrawableResource.cost_ic_forecast)
                            .addItemWithIcon("", CostResources.CostDrawableResource.cost_ic_once)
                            .setTitle("")
                            .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                                @Override
                                public void onItemChosen(final PopupWindow popupWindow, String item, int position, boolean isSelected) {
                                    if (position == 0) {
                                        Intent intent = new Intent(CostActivity.this, MachineSubmitActivity.class);
                                        intent.putExtra("menuName", menuName);
                                        intent.putExtra("menuId", menuId);
                                        if (!TextUtils.isEmpty(selectedDate)) {
                                            intent.putExtra("selectDate", selectedDate);
                                        }
                                        if (!TextUtils.isEmpty(selectedDate)) {
                                            intent.putExtra("selectDate", selectedDate);
                                        }


                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent();
                                        intent.setClass(CostActivity.this, AddOnceOrChargePredictActivity.class);
                                        intent.putExtra("menuId", 3020112);
                                        if (!TextUtils.isEmpty(selectedDate)) {
                                            intent.putExtra("selectDate", selectedDate);
                                        }
                                        startActivityForResult(intent, REQUEST_SUBMIT);
                                    }


                                }
                            }).build();
                }
                tab1Popup.show();

                break;
            //材料
            case 2:
                if (tab2Popup == null) {
                    // Has three choices: item 0 opens AddPredictionActivity with type 1, item 1
                    // opens AddOnceOrChargePredictActivity, and item 2 opens AddPredictionActivity
                    // with type 3.
                    tab2Popup = new ChoiceListPopup.Builder(this)
                            .addItemWithIcon("", CostResources.CostDrawableResource.cost_ic_forecast)
                            .addItemWithIcon("", CostResources.CostDrawableResource.cost_ic_once)
                            .addItemWithIcon("", CostResources.CostDrawableResource.cost_ic_all)
                            .setTitle("")
                            .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                                @Override
                                public void onItemChosen(final PopupWindow popupWindow, String item, final int position, boolean isSelected) {

                                    Intent intent = new Intent();

                                    if (position == 0) {
                                        intent.putExtra("type", 1);
                                        intent.setClass(CostActivity.this, AddPredictionActivity.class);
                                    } else if (position == 1) {
                                        intent.setClass(CostActivity.this, AddOnceOrChargePredictActivity.class);
                                        intent.putExtra("menuId", 3020103);
                                    } else {
                                        intent.putExtra("type", 3);
                                        intent.setClass(CostActivity.this, AddPredictionActivity.class);
                                    }
                                    if (!TextUtils.isEmpty(selectedDate)) {
                                        intent.putExtra("selectDate", selectedDate);
                                    }
                                    // Every choice uses REQUEST_SUBMIT. A reload is also queued
                                    // for 200 ms later through handler, whose callback ignores the
                                    // REQUEST_REFRESH code it is given.
                                    startActivityForResult(intent, REQUEST_SUBMIT);
                                    handler.sendWhatDelayed(REQUEST_REFRESH, 200);
                                }
                            }).build();
                }
                tab2Popup.show();
                break;
            case 3:

                // Tab 3 has no popup: the add button opens the screen directly, without asking for
                // a result.
                Intent intent = new Intent(this, AddOnceOrChargePredictActivity.class);
                if (!TextUtils.isEmpty(selectedDate)) {
                    intent.putExtra("selectDate", selectedDate);
                }
                intent.putExtra("menuId", 3020104);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    private void initTabs() {
        // Any tab change calls initLoadData, and loadPage then reads the new position. Reselecting
        // the current tab does nothing.
        ViewUtils.setupTabs(mTabLayout, new String[]{
                "",
                "",
                "",
                ""});

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                initLoadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
        if (mTabLayout == null) return;

        // The tapped row's fields choose the target screen. The intent built here is used only by
        // the state 1 branches.
        WorkerCostBean costBean = adapter.getData().get(i);
        Intent intent = new Intent();
        String nextUseID = costBean.getNextUseId();
        int flag = costBean.getFlag();
        int state = costBean.getState();
        int personType = costBean.personType;
        String createId = costBean.getCreateUserId();

        intent.putExtra("", nextUseID);
        switch (mTabLayout.getSelectedTabPosition()) {
            case 0:
                // In tabs 0 and 1, a personType of 2 opens the approval detail and leaves the
                // switch before flag and state are checked.
                if (personType == 2) {
                    ActivityLauncher.startDetail(CostActivity.this,
                            ReimburseApproveDetailActivity.class,
                            nextUseID, 3020111, true, 2);
                    break;
                }
                // The flag picks the branch and is passed on as 1 or 2. State 1 opens the editable
                // detail; state 2 opens ShareFormActivity when the flag is 1 and
                // ContractorDetailActivity otherwise. Any other state opens nothing. "transfer" is
                // true when the current user is not the record's creator.
                if (flag == 1) {
                    if (state == 1) {
                        intent.putExtra("flag", 1);
                        intent.putExtra("transfer", !TextUtils.equals(createId, UserPrefs.getUserId()));
                        intent.setClass(CostActivity.this, ArtificialAddDetialActivity.class);
                        startActivity(intent);
                    } else if (state == 2) {
                        ShareFormActivity.startActivity(CostActivity.this,
                                nextUseID, 3020101);
                    }
                } else {
                    if (state == 1) {
                        intent.putExtra("flag", 2);
                        intent.putExtra("transfer", !TextUtils.equals(createId, UserPrefs.getUserId()));
                        intent.setClass(CostActivity.this, ArtificialAddDetialActivity.class);
                        startActivity(intent);
                    } else if (state == 2) {
                        ContractorDetailActivity.startActivity(CostActivity.this,
                                nextUseID, 3020101);
                    }
                }
                break;
            case 1://机械
                if (personType == 2) {
                    ActivityLauncher.startDetail(CostActivity.this,
                            ReimburseApproveDetailActivity.class,
                            nextUseID, 3020112, true, 2);
                    break;
                }
                // Same routing as tab 0, but it opens MachineAddDetailActivity, also passes
                // selectedDate, and uses the machine menu id.
                if (flag == 1) {
                    if (state == 1) {
                        intent.putExtra("transfer", !TextUtils.equals(createId, UserPrefs.getUserId()));
                        intent.putExtra("selectDate", selectedDate);
                        intent.putExtra("flag", 1);
                        intent.setClass(this, MachineAddDetailActivity.class);
                        startActivity(intent);
                    } else if (state == 2) {
                        ShareFormActivity.startActivity(CostActivity.this,
                                nextUseID, 3020102);
                    }
                } else {
                    if (state == 1) {
                        intent.putExtra("transfer", !TextUtils.equals(createId, UserPrefs.getUserId()));
                        intent.putExtra("flag", 2);
                        intent.putExtra("selectDate", selectedDate);
                        intent.setClass(this, MachineAddDetailActivity.class);
                        startActivity(intent);
                    } else if (state == 2) {
                        ContractorDetailActivity.startActivity(CostActivity.this,
                                nextUseID, 3020102);
                    }
                }
                break;
            case 2://材料
                // Material rows route by flag only: flag 2 opens the approval detail, flags 1 and
                // 3 open ShareFormActivity, and any other flag opens nothing.
                if (flag == 2) {
                    ActivityLauncher.startDetail(CostActivity.this,
                            ReimburseApproveDetailActivity.class,
                            nextUseID, 3020103, true, 2);
                } else if (flag == 1 || flag == 3) {
                    ShareFormActivity.startActivity(CostActivity.this,
                            costBean.getNextUseId(), 3020103);
                }

                break;
            case 3:
                // Every project-cost row opens the approval detail, whatever its flag or state.
                ActivityLauncher.startDetail(CostActivity.this,
                        ReimburseApproveDetailActivity.class,
                        nextUseID, 3020104, true, 2);
                break;
            default:
                break;
        }

    }

    /**
     * Kept separate from createPresenter so that a subclass can supply a different
     * ProjectCostPresenter.
     */
    protected ProjectCostPresenter newPresenter() {
        return new ProjectCostPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (tab2Popup != null) {
            tab2Popup.dismiss();
            tab2Popup = null;
        }
        // Drops queued handler messages and unregisters from the event bus, so no reload or event
        // reaches a destroyed activity.
        handler.removeMessages(null);
        EventBusUtil.unregister(this);
    }

    /**
     * Every message, whatever its code, just restarts loading from the first page through
     * initLoadData.
     */
    DelayedHandler handler = new DelayedHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            initLoadData();
            return true;
        }
    });

    @Override
    public void refreshData() {
        // Called after a delete succeeds. It removes the row stored in selectedPosition from the
        // adapter instead of reloading the list.
        adapter.remove(selectedPosition);
    }

    @Override
    public void transferSuccess(String userName) {
        // Shows the receiving user's name, then reloads the list so the transferred record is no
        // longer shown.
        showErrorInfo("" + userName);
        initLoadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results count. REQUEST_CONTACT expects data carrying a
        // ContactsPersonBean under "bean". REQUEST_SUBMIT goes through the switch's default case
        // and is handled by the check after it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CONTACT:
                    onContactSelected((ContactsPersonBean) data.getSerializableExtra("bean"));
                    break;
                case REQUEST_REFRESH:
                    needRefresh = true;
                    break;
                default:
                    break;
            }
            if (requestCode == REQUEST_SUBMIT) {
                dismissPopups();
            }
        }
    }

    // 选择联系人
    private void onContactSelected(ContactsPersonBean bean) {
        // The transfer uses the company id from UserPrefs, the chosen person, and selectedId from
        // the action sheet. Only tabs 0 and 1 have a transfer call; other tabs send nothing.
        String currentId = UserPrefs.getCompanyId();
        if (mTabLayout.getSelectedTabPosition() == 0) {//人工成本转移
            ((ProjectCostPresenter) presenter).transferPersonnelCost(currentId, bean.getUserId(), bean.getUserName(), selectedId);
        } else if (mTabLayout.getSelectedTabPosition() == 1) {//机械成本转移
            ((ProjectCostPresenter) presenter).transferMachineCost(currentId, bean.getUserId(), bean.getUserName(), selectedId);
        }
    }

    /**
     * 重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(CostRefreshEvent event) {
        // Only marks the list as stale; the reload happens in onResume, once this screen is
        // showing again.
        dismissPopups();
        needRefresh = true;
    }

    /**
     * 收起已弹出的弹窗
     */
    private void dismissPopups() {
        if (tab2Popup != null && tab2Popup.isShowing()) tab2Popup.dismiss();
        if (tab0Popup != null && tab0Popup.isShowing()) tab0Popup.dismiss();
        if (tab1Popup != null && tab1Popup.isShowing()) tab1Popup.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when something marked the data stale, using the same queued message as the
        // first load in setupList.
        if (needRefresh) handler.sendWhatDelayed(1, 100);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, final int position) {
        final WorkerCostBean bean = adapter.getData().get(position);
        // The transfer and delete sheet is offered only for rows in state 1; taps on child views
        // of other rows are ignored.
        if (bean.getState() == 1) {
            new ActionSheetDialog.ActionSheetBuilder(this)
                    .addItem(getString(CostResources.CostStringResource.cost_base_forecast_transfer), ViewUtils.getColorById(CostResources.CostColorResource.ui_black_3f))
                    .addItem(getString(CostResources.CostStringResource.cost_base_delete), ViewUtils.getColorById(CostResources.CostColorResource.ui_black_3f))
                    .addItem(getString(CostResources.CostStringResource.ui_cancel), ViewUtils.getColorById(CostResources.CostColorResource.ui_black_3f))
                    .setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
                        @Override
                        public void onItemClick(ActionSheetDialog dialog, View v, int which, String content) {
                            // selectedId is set for every choice, cancel included, and both the
                            // transfer and the delete paths read it.
                            selectedId = bean.getNextUseId();
                            dialog.dismiss();
                            switch (which) {
                                case 0:
                                    String mainUserId = bean.getAssignUserId();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "");
                                    // Opens the contact chooser with the row's assigned user as
                                    // mainUserId. The result comes back under REQUEST_CONTACT and
                                    // continues in onContactSelected.
                                    RouterUtils.openForResultWithBundle(CostActivity.this, String.format("contactsApproveChoose?mainUserId=%s&filterFlag=true", mainUserId), bundle, REQUEST_CONTACT);
                                    break;
                                case 1:
                                    // The position is stored before the delete request so that
                                    // refreshData can remove this row once the presenter reports
                                    // success. Tabs other than 0 and 1 send no delete.
                                    selectedPosition = position;
                                    if (mTabLayout.getSelectedTabPosition() == 0) {//人工成本
                                        ((ProjectCostPresenter) presenter).deletePersonnelCost(selectedId);
                                    } else if (mTabLayout.getSelectedTabPosition() == 1) {//机械成本
                                        ((ProjectCostPresenter) presenter).deleteMachineCost(selectedId);
                                    }
                                    break;
                            }
                        }
                    }).create().show();
        }
    }
}
