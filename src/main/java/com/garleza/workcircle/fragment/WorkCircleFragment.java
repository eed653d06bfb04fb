/*
 * Shows the work circle: a horizontally paged strip of menu tabs above a paged list of work
 * records for the selected menu. Menus are requested 200 ms after the fragment first becomes
 * visible. showMenus then takes the first menu, builds page dots when there are more than five
 * menus, installs the MenuAdapter pager and reloads the list. The menuId field is shared state:
 * showMenus and tab clicks write it, and loadData reads it for every page request. Tapping a
 * record maps the record's own menuId to a router name and opens that detail screen with the
 * record id.
 */
package com.garleza.workcircle.fragment;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.LogUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.recyclerviewpage.HorizontalPageLayoutManager;
import com.garleza.ui.views.recyclerviewpage.PagingScrollHelper;
import com.garleza.workcircle.R;
import com.garleza.workcircle.adapter.WorkCircleAdapter;
import com.garleza.workcircle.contract.WorkCircleContract;
import com.garleza.workcircle.model.bean.WorkMenu;
import com.garleza.workcircle.model.bean.WorkRecord;
import com.garleza.workcircle.presenter.WorkCirclePresenter;
import com.garleza.workcircle.views.WorkMenuRecyclerView;

import java.util.List;

/**
 * 工作圈列表
 */
public class WorkCircleFragment extends BaseLoadListFragment implements BaseQuickAdapter.OnItemClickListener,
        PagingScrollHelper.OnPageChangeListener,
        WorkCircleContract
                .WorkCircleView,
        Runnable {

    @BindView(R.id.rv_page)
    WorkMenuRecyclerView mRvPage;
    @BindView(R.id.ll_dots)
    LinearLayout mLlDots;

    /**
     * Menu whose records the list shows; it is package-private so MenuItemClickListener can change
     * it.
     */
    int menuId;
    private WorkCircleAdapter adapter;
    //分页滑动工具类
    PagingScrollHelper pagingHelper = new PagingScrollHelper();
    //所有的按钮
    private List<WorkMenu> menuItems;
    //小圆点
    private Drawable[] dotDrawables;

    @Override
    protected MvpPresenter createPresenter() {
        // Goes through newPresenter so a subclass can supply another WorkCirclePresenter; the
        // casts in loadData and run rely on that type.
        return newPresenter();
    }

    @Override
    protected void initAdapter() {
        refreshLayout.setBackgroundResource(R.color.bg_Gray);
        final int margin = DensityUtils.dp2px(8F);
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView
                    .State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each record gets 8dp on the left, top and right and none at the bottom, so the
                // gap between rows comes only from the top offset.
                outRect.set(margin, margin, margin, 0);
            }
        });

        mRvPage.setHasFixedSize(true);
        // The 5 here matches the five-per-page divisor that showMenus uses to count pages and
        // dots.
        mRvPage.setLayoutManager(new HorizontalPageLayoutManager(1, 5));
    }

    /**
     * The posted task is this fragment's run(), which asks the presenter for menus; onDestroyView
     * cancels it if the view goes away within the delay.
     */
    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        //延迟初始化按钮
        MainHandler.postDelayed(this, 200);
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        // Kept in a field so onItemClick can read records by position.
        adapter = new WorkCircleAdapter(R.layout.workcircle_item_normal);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    protected WorkCirclePresenter newPresenter() {
        return new WorkCirclePresenter();
    }

    /**
     * Every page request pairs the page number with the current menuId, so all pages come from the
     * menu chosen last.
     */
    @Override
    protected void loadData(int currentPage) {
        ((WorkCirclePresenter) presenter).loadWorkPage(currentPage, menuId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.workcircle_fragment_workcircle;
    }

    /**
     * Runnable posted from onFirstUserVisible; the menus it requests come back through showMenus.
     */
    @Override
    public void run() {
        ((WorkCirclePresenter) presenter).loadMenuItems();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a still-pending menu load so run cannot fire after the view and its bound fields
        // are gone.
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void showMenus(List<WorkMenu> menus) {
        menuItems = menus;

        // Expects at least one menu, because an empty list makes get(0) throw. The first menu
        // becomes the list's menu, matching MenuAdapter's default selectedPosition of 0.
        menuId = menuItems.get(0).menuId;

        int itemCount = this.menuItems.size();
        // Dots are only built when there are more than five menus. With five or fewer, any
        // existing dots are removed.
        if (itemCount > 5) {
            if (dotDrawables == null) {
                // Index 0 is the normal dot and index 1 the selected one; onPageChange indexes
                // them the same way.
                dotDrawables = new Drawable[]{
                        ViewUtils.getDrawableById(R.drawable.workcircle_sp_dot_normal),
                        ViewUtils.getDrawableById(R.drawable.workcircle_sp_dot_select)
                };
            }

            // Rounds up: 12 menus give 12 / 5 = 2 with a remainder of 2, so 3 pages.
            int pageCount = itemCount / 5;
            if ((itemCount % 5) != 0) {
                pageCount++;
            }

            mRvPage.setAllPage(pageCount);

            //初始化小圆点
            for (int i = 0; i < pageCount; i++) {
                View view = new View(activity);
                int dotSize = DensityUtils.dp2px(4);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
                view.setLayoutParams(params);
                // params is changed after setLayoutParams, but the view holds this same object, so
                // the margin still applies when the dot is added.
                params.rightMargin = dotSize;

                boolean isFirst = (i == 0);
                // Only the first dot starts with the selected drawable.
                int d = isFirst ? 1 : 0;
                view.setBackground(dotDrawables[d]);
                mLlDots.addView(view);
            }
        } else {
            if (mLlDots.getChildCount() != 0) {
                mLlDots.removeAllViews();
            }
        }

        // Runs after menuId is set, so the reload below fetches the first menu's records.
        setupPager();
        initLoadData();
    }

    private void setupPager() {
        // Each call makes a new MenuAdapter with selectedPosition 0. The adapter needs this
        // fragment so tab clicks can set menuId and reload.
        MenuAdapter menuAdapter = new MenuAdapter(this, R.layout.workcircle_item_menu, menuItems);
        mRvPage.setAdapter(menuAdapter);
        pagingHelper.setUpRecyclerView(mRvPage);
        pagingHelper.setOnPageChangeListener(this);
    }

    @Override
    public void refresh(List list, boolean hasMore) {
        // Drops the rows currently attached to the list before the new data is applied, so no row
        // bound for the old records stays on screen.
        getRecyclerView().removeAllViews();
        super.refresh(list, hasMore);
        // and the rows kept for reuse, whose layout was chosen for the previous menu's records
        getRecyclerView().getRecycledViewPool().clear();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the stored field, not the adapter parameter that shadows it.
        WorkRecord item = this.adapter.getItem(position);
        int menuId;

        // Reads the record's own menuId into a local that shadows the field, so the route depends
        // on the record rather than on the selected tab.
        menuId = item.menuId;
        LogUtils.logJson(String.valueOf(menuId));

        String routerName = null;
        final String dataPkId = item.dataPkId;
        String codeKey = "ID";
        // Every route receives the record's dataPkId under the key "ID"; some cases below also add
        // menuId as an int.
        Bundle codeValue = new Bundle();
        codeValue.putString(codeKey, dataPkId);
        // Each listed menuId maps to a router name, and several ids share one route. For example,
        // 3020101 and 3020102 both open costArtMachineDetail and pass menuId along. An unlisted id
        // leaves routerName null.
        switch (menuId) {
            case 2010200:
                routerName = "check_work_leave_detail";
                break;
            case 2010300:
                routerName = "check_work_act_destory_holiday_detail";
                break;
            case 2010400:
                routerName = "check_work_act_addwork_detail";
                break;
            case 2010500:
                routerName = "check_work_go_out_detail";
                break;
            case 2010600:
                routerName = "check_work_act_travel_submit_detail";
                break;
            case 2010800:
                routerName = "check_work_rest_apply_detail";
                break;
            case 2020300:
                routerName = "job_act_problem_upload_detail";
                break;
            case 2030200:
                routerName = "workContractDetail";
                break;
            case 2030300:
                routerName = "work_act_other_approval";
                break;
            case 2030310:
                routerName = "paper_detail";
                break;
            case 2030320:
                routerName = "buy_detail";
                break;
            case 2030330:
                routerName = "usecar_detail";
                break;
            case 2030340:
                routerName = "getgoods_detail";
                break;
            case 2030350:
                routerName = "alluse_detail";
                break;
            case 2030360:
                routerName = "conversion_detail";
                break;
            case 2030370:
                routerName = "recruit_detail";
                break;
            case 2040100:
                routerName = "reimburseDetail";
                break;
            case 2040101:
                routerName = "pettyCashReimDetail";
                codeValue.putInt("menuId", menuId);
                break;
            case 2040200:
                routerName = "contractPaymentDetail";
                break;
            case 2040300:
                routerName = "paymentDetail";
                break;
            case 2040400:
                routerName = "pettyCashApproveDetail";
                codeValue.putInt("menuId", menuId);
                break;
            case 3020101:
            case 3020102:
                routerName = "costArtMachineDetail";
                codeValue.putInt("menuId", menuId);
                break;
            case 3020103:
                routerName = "costArtMaterialsDetail";
                break;
            case 3020104:
                routerName = "costProgramChargeDetail";
                break;
            case 3050101:
                routerName = "chattelAddedDetail";
                break;
            case 3050102:
            case 3050103:
            case 3050104:
            case 3050105:
            case 3050106:
                routerName = "chattelChattelDetail";
                codeValue.putInt("menuId", menuId);
                break;
        }
        // With no matching case the tap does nothing.
        if (!TextUtils.isEmpty(routerName)) {
            RouterUtils.startRoute(activity, routerName, codeValue);
        }
    }

    @Override
    public void onPageChange(int index) {
        // Page changes arriving after unbind has cleared mRvPage are ignored.
        if (mRvPage != null) {
            this.mRvPage.setCurrentPage(index);
            LogUtils.logJson(String.valueOf(index));
            int childCount = mLlDots.getChildCount();
            // No dots exist with five or fewer menus, and dotDrawables may then still be null;
            // this check keeps it from being indexed.
            if (childCount != 0) {
                for (int i = 0; i < childCount; i++) {
                    // Example: with three dots and index 1, only the middle dot gets
                    // dotDrawables[1].
                    boolean isCurrent = (i == index);
                    int d = isCurrent ? 1 : 0;
                    mLlDots.getChildAt(i).setBackground(this.dotDrawables[d]);
                }
            }
        }
    }
}
