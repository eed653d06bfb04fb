/*
 * Shows the contract records of one project as a paged, searchable list with two tabs, "submitted
 * by me" (approvalType "1") and "awaiting my approval" ("2"). Each loadPage call combines
 * projectId, search text, typeId and approvalType into one CompactListPresenter query. The
 * presenter reports back through the CompactBottomView methods: unread badges, add permission and
 * contract types for the filter popup. EventBus events only set needRefresh or change the tab;
 * onResume then posts this Runnable, which reloads the list and clears the flag. The activity
 * registers on EventBus in initViews and unregisters in onDestroy.
 */
package com.garleza.compactmanager.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.compactmanager.CompactResource;
import com.garleza.compactmanager.adapter.CompactRecordListAdapter;
import com.garleza.compactmanager.bean.CompactDictItemBean;
import com.garleza.compactmanager.bean.CompactMessageListBean;
import com.garleza.compactmanager.bean.CompactPlaceholderBean;
import com.garleza.compactmanager.contract.CompactBottomContract;
import com.garleza.compactmanager.presenter.CompactListPresenter;
import com.garleza.compactmanager.widget.CompactFilterPopup;
import com.garleza.model.entity.Reserved;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompactRecordListActivity extends BaseSearchListActivity implements CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener,
        CompactBottomContract.CompactBottomView, Runnable {

    @BindView(CompactResource.IdRes2.titleView)
    TitleView mTitleView;
    @BindView(CompactResource.IdRes2.query)
    SearchView mQuery;
    @BindView(CompactResource.IdRes2.rbt_selfsubmit)
    RadioButton mRbtSelfsubmit;
    @BindView(CompactResource.IdRes2.tv_point_selfsubmit)
    TextView mTvSelfSubmitPoint;
    @BindView(CompactResource.IdRes2.rbt_needapproval)
    RadioButton mRbtNeedapproval;
    @BindView(CompactResource.IdRes2.tv_point_approval)
    TextView mTvApprovalPoint;

    /**
     * Empty string means all types, the same value as the "all" entry added in
     * initCompactTypeSuccess.
     */
    private String typeId = "";                    //合同类型


    /**
     * Read from the "ID" extra. It is used for the list query, the add-permission check and the
     * create screen.
     */
    private String projectId;
    private String title;
    /**
     * Starts true so the first onResume triggers a load.
     */
    private boolean needRefresh = true;

    /**
     * 自己提交 1,待我审批 2
     */
    private String approvalType = "1";

    private CompactFilterPopup filterPopup;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return CompactResource.LayoutRes2.compact_activity_recordlist;
    }

    protected CompactListPresenter newPresenter() {
        return new CompactListPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Subscriptions must be registered before any filter, re-choose or refresh event can
        // arrive; they are removed in onDestroy.
        EventBusUtil.register(this);
        //拿到项目ID
        projectId = getIntent().getStringExtra("ID");
        title = getIntent().getStringExtra("title");

        initTitleBar();
        initFilterListeners();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter, which is the same instance getAdapter registered this
        // listener on.
        CompactMessageListBean.CompactRecordBean bean = this.adapter.getData().get(position);
        CompactDetailActivity.startActivity(this, bean.purchaseContractId);
    }

    /**
     * Called via MainHandler from onResume; clearing the flag means later resumes do not reload
     * unless an event sets it again.
     */
    @Override
    public void run() {
        initLoadData();
        needRefresh = false;
    }

    @Override
    protected void loadPage(int page) {
        // The search box text is sent as is, so an empty box means no keyword filter.
        String mSearchKey = mQuery.getText().toString();
        ((CompactListPresenter) presenter).queryCompactList(projectId, mSearchKey, typeId, approvalType, page);
    }


    /**
     * 初始化底部的两个未读标记
     *
     * @param beans
     */
    @Override
    public void initBottomNum(List<CompactMessageListBean.CompactReadCountBean> beans) {
        //如果为空则两个按钮都不显示
        if (beans.isEmpty()) {
            // An empty list hides both badges.
            mTvSelfSubmitPoint.setVisibility(View.GONE);
            mTvApprovalPoint.setVisibility(View.GONE);

        } else {
            //如果有则先全部显示出来
            mTvSelfSubmitPoint.setVisibility(View.VISIBLE);
            mTvApprovalPoint.setVisibility(View.VISIBLE);

            //一一赋值
            for (CompactMessageListBean.CompactReadCountBean bean : beans) {
                // Counts from 1 to 98 show as the number, 99 or more as "99+", and 0 or less hides
                // the badge. For example, 5 shows "5" and 150 shows "99+". Other readType values
                // are ignored. A type missing from a non-empty list keeps its badge visible with
                // its previous text.
                if (bean.readType == 1) {
                    if (bean.noReadCount > 0 && bean.noReadCount < 99) {
                        mTvSelfSubmitPoint.setText(String.valueOf(bean.noReadCount));
                    } else if (bean.noReadCount >= 99) {
                        mTvSelfSubmitPoint.setText("99+");
                    } else {
                        mTvSelfSubmitPoint.setVisibility(View.GONE);
                    }
                } else if (bean.readType == 2) {
                    if (bean.noReadCount > 0 && bean.noReadCount < 99) {
                        mTvApprovalPoint.setText(String.valueOf(bean.noReadCount));
                    } else if (bean.noReadCount >= 99) {
                        mTvApprovalPoint.setText("99+");
                    } else {
                        mTvApprovalPoint.setVisibility(View.GONE);
                    }
                }
            }

        }


    }

    @Override
    public void checkAddPermissionSuccess(String dataJson) {
        //判断是否含有新建按钮权限
        String isCreate = dataJson;
        // Only the string "2" opens the create screen; any other value, including null, shows the
        // message.
        if (TextUtils.equals(isCreate, "2")) {
            //跳转到创建合同页面
            CreatCompactActivity.startActivity(this, projectId);
        } else {
            showErrorInfo("只有系统管理员、项目负责人、项目成员可新建");
        }
    }

    @Override
    public void initCompactTypeSuccess(List<CompactDictItemBean> beans) {
        //初始化合同类型数据
        beans.add(0, new CompactDictItemBean(getString(CompactResource.StringRes2.compact_all), ""));

        // A new popup is built on each filter tap, marked with the currently chosen typeId.
        filterPopup = new CompactFilterPopup(this, typeId, beans);
        filterPopup.showAsDropDown(mTitleView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFilter(CompactDictItemBean bean) {
        // The popup's choice arrives as an event. Picking the already active type causes no
        // refetch.
        if (!TextUtils.equals(typeId, bean.dictItemValue)) {
            typeId = bean.dictItemValue;
            initLoadData();
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        int id = buttonView.getId();
        // Any tab change clears the keyword, so the new tab loads without a search filter.
        mQuery.setText("");
        if (id == CompactResource.IdRes2.rbt_selfsubmit) {
            // The two buttons are kept exclusive here. The other button's own callback fires with
            // isChecked false and does nothing, so each switch loads once.
            if (isChecked) {
                mRbtNeedapproval.setChecked(false);
                approvalType = "1";
                initLoadData();
            }
        } else if (id == CompactResource.IdRes2.rbt_needapproval) {
            if (isChecked) {
                mRbtSelfsubmit.setChecked(false);
                approvalType = "2";
                initLoadData();
            }
        }

    }

    private CompactRecordListAdapter adapter;

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Created once and reused. The click listener is set again on each call.
        if (null == adapter) {
            adapter = new CompactRecordListAdapter();
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReChoosed(CompactPlaceholderBean bean) {
        // setChecked only calls back when the state changes. If "submitted by me" is already
        // checked, the flag makes the next onResume reload instead.
        needRefresh = true;
        mRbtSelfsubmit.setChecked(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(Reserved reserved) {
        // Only marks the list stale; the reload happens at the next onResume.
        needRefresh = true;
    }

    /**
     * 初始化标题栏图层
     */
    private void initTitleBar() {
        mTitleView.setMiddleText(title);
        // 8 dp converted to pixels; it pads the filter icon on the right and the add icon on both
        // sides.
        int padding = DensityUtils.dp2px(8.0F);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        ImageView mFilter = new ImageView(this);
        ImageView mAdd = new ImageView(this);

        //筛选图
        mFilter.setImageResource(CompactResource.DrawableRes2.compact_ic_filter);
        mFilter.setPadding(0, 0, padding, 0);
        mFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CompactListPresenter) presenter).initCompactType();
            }
        });
        //添加图
        mAdd.setImageResource(CompactResource.DrawableRes2.ui_ic_added);
        mAdd.setPadding(padding, 0, padding, 0);
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CompactListPresenter) presenter).checkAddPermission(projectId);
            }
        });
        linearLayout.addView(mFilter);
        linearLayout.addView(mAdd);

        mTitleView.setRightCustomView(linearLayout);

    }

    /**
     * 设置筛选监听
     */
    private void initFilterListeners() {
        mRbtSelfsubmit.setOnCheckedChangeListener(this);
        mRbtNeedapproval.setOnCheckedChangeListener(this);
        // The listeners are set first so this check fires onCheckedChanged and loads the first
        // "submitted by me" page.
        mRbtSelfsubmit.setChecked(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // Posted rather than called directly, so the load runs after onResume returns.
            MainHandler.post(this);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // Drops a pending run so no load starts after destroy.
        MainHandler.removeCallbacks(this);
        // The popup is dismissed only if it is still showing.
        if (null != filterPopup && filterPopup.isShowing()) {
            filterPopup.dismiss();
            filterPopup = null;
        }
    }
}
