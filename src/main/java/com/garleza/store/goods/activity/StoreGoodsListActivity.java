/*
 * Shows a category-filtered, paged goods list with a location label, a search entry and a publish
 * button, driven by a GoodsListPresenter. Second-level categories come back through
 * initTwoCategory and fill the side list; for info-type categories the third level comes back
 * through initThreeCategory and fills the tabs. Each pick stores categoryId, subCategoryId and
 * skipType, and reloads the list through loadPage with a dash-joined id path from
 * buildCategoryParams. Fetched third-level lists are cached per categoryId, so picking a category
 * again skips the request. Location changes and EmptyGoodsBean events trigger a reload by posting
 * this Runnable to the main handler.
 */
package com.garleza.store.goods.activity;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.city.CityHelper;
import com.garleza.city.bean.CityAreaBean;
import com.garleza.model.util.StringUtils;
import com.garleza.store.MaskUtil;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.store.auth.activity.StoreMyAuthenticationActivity;
import com.garleza.store.category.activity.StoreCategoryListActivity;
import com.garleza.store.category.bean.StoreCategoryBean;
import com.garleza.store.goods.GoodsCategoryPopup;
import com.garleza.store.goods.adapter.GoodsCategoryAdapter;
import com.garleza.store.goods.bean.EmptyGoodsBean;
import com.garleza.store.goods.contract.GoodsCategoryContract;
import com.garleza.store.goods.presenter.GoodsListPresenter;
import com.garleza.store.logistics.dialog.StoreChoosePublishTypeDialog;
import com.garleza.store.search.activity.StoreSearchActivity;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类说明：物品分类列表界面
 */
public class StoreGoodsListActivity extends BaseLoadMoreActivity implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, GoodsCategoryContract.View, Runnable {

    @BindView(R.id.tv_location_address)
    TextView mTvLocationAddress;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;
    @BindView(R.id.tab_category)
    TabLayout mTabCategory;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;


    /**
     * typeId, cityName, areaName and locationAddress are sent with every list load and search, so
     * they must be set before loadPage runs.
     */
    private String typeId;
    private String cityName;
    private String areaName;
    private String locationAddress;

    private String typeName;
    /**
     * skipType starts as the intent value and is overwritten by each picked category or tab, so
     * the adapter, the publish rules and the label all follow the latest pick.
     */
    private int skipType;
    private String selectTypeName;
    private String selectGoodsTypeId;

    /**
     * Starts at 0, which matches the first category that initTwoCategory picks on its own.
     */
    private int selectedPosition;
    /**
     * 二级目录列表
     */
    private GoodsCategoryAdapter categoryAdapter;

    private PoiItem location;
    private String districtName;
    private CityAreaBean chooseLocation;

    /**
     * 保存三级分类
     */
    private HashMap<String, List<StoreCategoryBean>> categoryChildrenMap;
    private GoodsCategoryPopup categoryPopup;
    private String categoryName;
    private String categoryId;
    private String subCategoryId;
    /**
     * Stays -1 until the publish-type dialog reports a choice, and is passed on as is to the
     * category list screen.
     */
    private int selectedAuthType = -1;

    /**
     * Set by onEventRefresh while the screen may be in the background, and used up in onResume so
     * the reload happens once, when the user returns.
     */
    private boolean needRefresh;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);

        Intent intent = getIntent();
        // Extras are read before super.onCreate, so the fields are already set when the base
        // class's onCreate runs.
        typeId = intent.getStringExtra("typeId");
        location = intent.getParcelableExtra("location");
        skipType = intent.getIntExtra("skipType", 0);

        typeName = intent.getStringExtra("typeName");
        selectTypeName = intent.getStringExtra("selectTypeName");
        selectGoodsTypeId = intent.getStringExtra("selectGoodsTypeId");
        chooseLocation = intent.getParcelableExtra("chooseLocation");
        super.onCreate(savedInstanceState);
    }

    protected GoodsListPresenter newPresenter() {
        return new GoodsListPresenter();
    }

    @Override
    protected void setupList() {
        // Registers for EmptyGoodsBean events, and onDestroy unregisters.
        EventBusUtil.register(this);

        // An area chosen earlier wins over the raw POI location. In the POI branch, the city code
        // is stored as cityName, the POI's city name as the shown address, the province as
        // districtName and the ad code as areaName.
        if (chooseLocation != null) {
            setLocation(
                    chooseLocation.cityName, chooseLocation.address, chooseLocation.districtName, chooseLocation.areaName);
        } else if (location != null) {
            setLocation(
                    CityHelper.toCityCode(location.getAdCode())
                    , location.getCityName(), location.getProvinceName(), location.getAdCode());
        }

        mTvSearch.setHint("搜索" + typeName);

        mLlSearch.setBackgroundResource(R.drawable.store_sp_search_bg);

        ViewUtils.initLinearRecyclerView(mRvCategory);
        mTabCategory.addOnTabSelectedListener(this);

        ((GoodsListPresenter) presenter).loadTwoCategory(typeId);
        // Only skipType values 51 and 52 get the alternate publish label, and 50 keeps the
        // layout's text.
        if (skipType == 51
            || skipType == 52)
            mTvPublish.setText("发布招标");
    }

    private void setLocation(String cityName, String locationAddress,
                             String districtName, String areaName) {
        this.cityName = cityName;
        this.areaName = areaName;
        this.locationAddress = locationAddress;
        this.districtName = districtName;
        // With no city name the label falls back to districtName, and otherwise it shows
        // locationAddress.
        mTvLocationAddress.setText(cityName == null ? this.districtName : this.locationAddress);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            MainHandler.post(this);
            needRefresh = false;
        }
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The presenter picks the adapter from skipType as it is at the moment the base class asks
        // for it.
        return ((GoodsListPresenter) presenter).createAdapter(skipType);
    }

    @Override
    protected void loadPage(int page) {
        // Without a current category there is nothing to filter by, so page 1 reloads the
        // categories, and that reload then starts the list load. Later pages do nothing.
        if (!TextUtils.isEmpty(categoryId)) {
            ((GoodsListPresenter) presenter).loadList(page, buildCategoryParams(), areaName, cityName, skipType);
        } else if (page == 1) {
            ((GoodsListPresenter) presenter).loadTwoCategory(typeId);
        }
    }

    @NonNull
    private String buildCategoryParams() {
        // The path is built as [-selectGoodsTypeId]-typeId-categoryId-[subCategoryId-]. For
        // example "7", "3", "12" and "40" give "-7-3-12-40-", and without the outer and sub ids
        // they give "-3-12-".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(selectGoodsTypeId)) sb.append("-").append(selectGoodsTypeId);
        sb.append("-").append(typeId).append("-").append(categoryId).append("-");
        if (!TextUtils.isEmpty(subCategoryId)) sb.append(subCategoryId).append("-");
        return sb.toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_goods_list;
    }

    /**
     * To start activity
     *
     * @param mContext   Context
     * @param skipType   类型
     * @param location   地址
     */
    public static void startActivity(Context mContext, String targetId, String targetName,
                                     int skipType, PoiItem location, String categoryId, String categoryName, CityAreaBean chooseLocation) {
        // location and chooseLocation are only added when non-null, so setupList can tell which
        // one was passed. categoryId and categoryName arrive as selectGoodsTypeId and
        // selectTypeName.
        Intent intent = new Intent(mContext, StoreGoodsListActivity.class);
        intent.putExtra("typeId", targetId);
        if (location != null)
            intent.putExtra("location", location);
        if (chooseLocation != null)
            intent.putExtra("chooseLocation", chooseLocation);
        intent.putExtra("typeName", targetName);
        intent.putExtra("skipType", skipType);
        intent.putExtra("selectGoodsTypeId", categoryId);
        intent.putExtra("selectTypeName", categoryName);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.tv_back)
    void backClick() {
        finish();
    }

    @OnClick(R.id.tv_location_address)
    void locationClick() {
        CityHelper.startCityActivityWithTitle(this, 1, new String[]{locationAddress}, 1, true, "选择城市");
    }

    @OnClick(R.id.iv_show_category)
    void showCategory() {
        // The popup is built once and reused. Picking an item there selects the matching tab,
        // which runs onTabSelected and reloads the list.
        if (categoryPopup == null) {
            categoryPopup = new GoodsCategoryPopup(this);
            categoryPopup.setOnCategorySelectListener(new GoodsCategoryPopup.CategorySelectListener() {
                @Override
                public void onItemSelected(int position) {
                    mTabCategory.getTabAt(position).select();
                }
            });
        }

        // Passes the cached third-level list of the current category.
        categoryPopup.show(mLlTitle, categoryName, categoryChildrenMap.get(categoryId));
    }

    @OnClick(R.id.tv_publish)
    void publishGoods() {
        // For skipType 50 to 52 the presenter checks company authentication first, and the answer
        // arrives in initCompanyAuthState. Any other type opens the category list at once.
        switch (skipType) {
            case 50:
            case 51:
            case 52:
                ((GoodsListPresenter) presenter).loadCompanyAuth();
                break;

            default:
                goToCategoryList();
                break;
        }
    }

    /**
     * The result argument is not read. The dialog is titled with typeName, and the chosen auth
     * type is saved before the category list opens.
     */
    public void canContinuePublish(int result) {
        StoreChoosePublishTypeDialog choosePublishTypeDialog = new StoreChoosePublishTypeDialog();
        Bundle args = new Bundle();
        args.putString("title", typeName);
        choosePublishTypeDialog.setArguments(args);
        choosePublishTypeDialog.setOnPublishTypeListener(new StoreChoosePublishTypeDialog.OnPublishTypeListener() {
            @Override
            public void onPublishTypeSelected(int authType, DialogFragment dialog) {
                selectedAuthType = authType;
                goToCategoryList();
                dialog.dismiss();
            }
        });
        choosePublishTypeDialog.showDialog(StoreGoodsListActivity.this);
    }

    @Override
    public void initCompanyAuthState(int companyAuthFlag) {
        // Only flag 2 lets publishing go ahead, and any other value shows the authentication
        // prompt.
        if (companyAuthFlag == 2) {
            goToCategoryList();
        } else {
            showCompanyAuthTip();
        }
    }

    @Override
    public void initTwoCategory(List<StoreCategoryBean> data) {
        if (mRvCategory.getVisibility() == View.GONE) mRvCategory.setVisibility(View.VISIBLE);

        // The adapter is made once and later reloads replace its data, so the click listener is
        // attached only once.
        if (categoryAdapter == null) {
            categoryAdapter = new GoodsCategoryAdapter(data);
            categoryAdapter.setOnItemClickListener(this);
            mRvCategory.setAdapter(categoryAdapter);
        } else {
            categoryAdapter.setNewData(data);
        }

        // The first entry becomes the current category. An empty result leaves the state as it was
        // and starts no load.
        if (!data.isEmpty()) {
            StoreCategoryBean firstData = data.get(0);
            categoryId = firstData.id;
            skipType = firstData.skipType;
            categoryName = firstData.name;

            if (((GoodsListPresenter) presenter).isInfoType(skipType)) {
                if (categoryChildrenMap == null)
                    categoryChildrenMap = new HashMap<>(data.size());
                // The subcategory is cleared before the params are built, so the third-level
                // request sends only the path down to categoryId.
                subCategoryId = null;

                ((GoodsListPresenter) presenter).loadThreeCategory(buildCategoryParams(), 1, cityName, skipType);
            } else {
                initLoadData();
            }
        }
    }

    @Override
    public void initThreeCategory(List<StoreCategoryBean> data) {
        // Stores null results as empty lists so the category counts as fetched with no children.
        // The map only exists once an info-type category has been seen.
        if (categoryChildrenMap != null)
            categoryChildrenMap.put(categoryId, data == null ? new ArrayList<StoreCategoryBean>() : data);

        if (mTabCategory.getTabCount() != 0) mTabCategory.removeAllTabs();
        // When the first tab is added to the emptied TabLayout it becomes selected, which calls
        // onTabSelected and loads the list. That is why only the empty case calls initLoadData
        // here.
        if (data != null && !data.isEmpty()) {
            mLlTab.setVisibility(View.VISIBLE);
            subCategoryId = data.get(0).id;
            skipType = data.get(0).skipType;
            for (StoreCategoryBean bean : data) {
                mTabCategory.addTab(mTabCategory.newTab().setText(bean.name));
            }
        } else {
            subCategoryId = null;
            mLlTab.setVisibility(View.GONE);
            initLoadData();
        }
    }

    /**
     * Joins the outer and current values with a dash, for example selectTypeName "A" with typeName
     * "B" gives "A-B", and the ids are joined the same way. MaskUtil's label for skipType is used
     * when it is non-null, and typeName otherwise.
     */
    private void goToCategoryList() {
        String name = typeName;
        String tId = typeId;

        // 拼装id和name
        if (!TextUtils.isEmpty(selectTypeName)) {
            name = selectTypeName + "-" + typeName;
        }

        if (!TextUtils.isEmpty(selectGoodsTypeId)) {
            tId = selectGoodsTypeId + "-" + typeId;
        }
        String maskedName = MaskUtil.getTypeLabel(skipType);
        StoreCategoryListActivity.startActivity(this, null, typeId, maskedName == null ? typeName : maskedName, name, tId, selectedAuthType, 0, location);
    }

    public void showCompanyAuthTip() {
        // The positive button opens the authentication screen, and the negative button only closes
        // the dialog.
        MessageDialog.builder(this).setTitle("发布要求").setTitleTextColor(ViewUtils.getColorById(R.color.ui_blue))
                .setMessage("发布招标信息需要您先进行商家认证，请前往“我的认证”进行认证操作。").setNegativeButton("暂不发布", null)
                .setPositiveButton("立即认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(StoreGoodsListActivity.this, StoreMyAuthenticationActivity.class));
                    }
                }).create().show();
    }

    /**
     * 点击二级分类
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the category that is already selected does nothing.
        if (position == selectedPosition) return;

        selectedPosition = position;
        // This local variable hides the field of the same name and is the adapter that was
        // clicked.
        GoodsCategoryAdapter categoryAdapter = (GoodsCategoryAdapter) adapter;
        categoryAdapter.setSelectedPosition(position);

        StoreCategoryBean bean = categoryAdapter.getData().get(position);
        categoryId = bean.id;
        skipType = bean.skipType;
        categoryName = bean.name;
        if (((GoodsListPresenter) presenter).isInfoType(skipType)) {
            if (categoryChildrenMap == null)
                categoryChildrenMap = new HashMap<>();
            // A null entry means the third level was not fetched yet, so it is requested. An empty
            // entry means there are no tabs, so the list loads directly. A filled entry rebuilds
            // the tabs from the cache.
            List<StoreCategoryBean> childList = categoryChildrenMap.get(categoryId);
            if (childList == null) {
                ((GoodsListPresenter) presenter).loadThreeCategory(buildCategoryParams(), 1, cityName, skipType);
            } else if (childList.isEmpty()) {
                subCategoryId = null;
                initLoadData();
                mLlTab.setVisibility(View.GONE);
            } else {
                mLlTab.setVisibility(View.VISIBLE);
                initThreeCategory(childList);
            }
        } else {
            subCategoryId = null;
            initLoadData();
        }
    }

    /**
     * 点击三级分类
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Maps the tab index into the cached children of the current category. Without a cache
        // entry the previous subCategoryId is kept.
        List<StoreCategoryBean> children = categoryChildrenMap != null ? categoryChildrenMap.get(categoryId) : null;
        if (children != null)
            subCategoryId = children.get(tab.getPosition()).id;
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onDestroy() {
        // Besides unregistering and closing the popup, removes any reload still queued on the main
        // handler so it cannot run after destruction.
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (categoryPopup != null) {
            categoryPopup.dismiss();
            categoryPopup = null;
        }
        MainHandler.removeCallbacks(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(EmptyGoodsBean event) {
        needRefresh = true;
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is treated as a picked area: the location fields are replaced and a
        // reload is queued.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            CityAreaBean locationBean = CityHelper.getAreaResult(data);
            setLocation(locationBean.cityName, locationBean.address, locationBean.districtName, locationBean.areaName);
            MainHandler.post(this);
        }
    }

    @OnClick(R.id.tv_search)
    void searchClick() {
        // Search uses the city name, or areaName when the city name is empty, and passes the hint
        // text as the type label.
        StoreSearchActivity.startActivity(this,
                TextUtils.isEmpty(cityName) ? areaName : cityName,
                typeId, typeName, StringUtils.objectToString(mTvSearch.getHint()), 1);
    }
}
