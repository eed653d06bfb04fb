/*
 * Screen that lists price references under four tabs, one per reference type, and keeps separate
 * filters and search text for each tab. Picking a tab, confirming the filter popup or returning
 * from the city picker updates the current tab's entry in tabParams and then restarts the list
 * through initLoadData. loadPage passes those values to PriceReferencePresenter. On the first tab,
 * tapping a row asks the presenter for that row's files, and the presenter answers through
 * setPriceDetail.
 */
package com.garleza.pricemade.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.city.CityHelper;
import com.garleza.city.bean.CityAreaBean;
import com.garleza.model.bean.FileBean;
import com.garleza.pricemade.R;
import com.garleza.pricemade.adapter.PriceReferenceAdapter;
import com.garleza.pricemade.contract.PriceReferenceContract;
import com.garleza.pricemade.bean.PriceDetailBean;
import com.garleza.pricemade.bean.PriceReferenceBean;
import com.garleza.pricemade.presenter.PriceReferencePresenter;
import com.garleza.pricemade.widget.PriceFilterPopup;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;

import java.util.List;

public class PriceReferenceActivity extends BaseSearchListActivity implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, PriceReferenceContract.PriceReferenceView {

    /**
     * Filter and search state for one tab. Every field starts as "" and is never set to null by
     * this class, so the fields can go straight into a request.
     */
    class TabParams {
        public String dateFilter = "";
        public String cityFilter = "";
        public String areaFilter = "";
        public String keyword = "";
        public String searchText = "";
    }

    @BindView(R.id.tbl_price_type)
    TabLayout mTblPriceType;
    private PriceFilterPopup popupWindow;
    private PriceReferenceAdapter adapter;
    private String cityId;//城市id
    private CityAreaBean cityArea;
    private String cityName;//城市名称

    /**
     * 价格参考类型：
     *
     * @param 1:
     *          主材参考
     * @param 2:
     *          人工费参考
     * @param 3:
     *          机械费参考
     * @param 4:
     *          承包人工参考
     */
    private int priceType = 1;
    /**
     * Copied from the last tapped row so that setPriceDetail, which runs later, knows whether to
     * open a document or an image grid.
     */
    private int attachType = 1;
    /**
     * Tab that was selected before the current one, so onTabSelected can save its search text
     * before switching.
     */
    public int previousIndex = 0;
    /**
     * One entry per tab, indexed by tab position. It must have as many entries as
     * R.array.price_reference_type has items, or currentTabParams goes out of range.
     */
    private TabParams[] tabParams = new TabParams[]{
            new TabParams(),
            new TabParams(),
            new TabParams(),
            new TabParams()
    };

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected PriceReferencePresenter newPresenter() {
        return new PriceReferencePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.price_activity_price_reference;
    }

    @Override
    protected void setupList() {
        super.setupList();
        titleView.setMiddleTextRes(R.string.price_price_reference);

        // Tabs are added in array order, so tab position p maps to priceType p + 1 in
        // onTabSelected.
        for (String type : ViewUtils.getStringArray2(R.array.price_reference_type)) {
            mTblPriceType.addTab(mTblPriceType.newTab().setText(type));
        }
        mTblPriceType.addOnTabSelectedListener(this);

        // The tab strip's first child is its row of tab views. Showing middle dividers draws a
        // gray line between tabs with 10dp of padding.
        LinearLayout layout = (LinearLayout) mTblPriceType.getChildAt(0);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        layout.setDividerDrawable(ViewUtils.getDrawableById(R.drawable.ui_sp_vertical_gray_line));
        layout.setDividerPadding(DensityUtils.dp2px(10.0F));

        titleView.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created once and reused, so earlier choices stay in it between
                // openings.
                if (popupWindow == null) {
                    popupWindow = new PriceFilterPopup(PriceReferenceActivity.this);
                }
                popupWindow.showAsDropDown(titleView);
                // The listener is set again on every opening. It writes into whichever tab is
                // selected at the moment the user confirms.
                popupWindow.setListener(new PriceFilterPopup.FilterListener() {
                    @Override
                    public void onConfirm(String dateFilter, String cityFilter, String areaFilter) {
                        // Null or empty choices become "", so a cleared filter is sent as an empty
                        // field instead of keeping its old value.
                        currentTabParams().dateFilter = TextUtils.isEmpty(dateFilter) ? "" : dateFilter;
                        currentTabParams().cityFilter = TextUtils.isEmpty(cityFilter) ? "" : cityFilter;
                        currentTabParams().areaFilter = TextUtils.isEmpty(areaFilter) ? "" : areaFilter;
                        initLoadData();
                    }

                    @Override
                    public void onProvinceCityClick() {
                        showCityPicker();
                    }
                });
            }
        });
    }

    /**
     * 257 is the request code that onActivityResult checks before it reads the picked area.
     */
    private void showCityPicker() {
        CityHelper.startCityActivityWithTitle(this,
                1, null, 257, true, "选择城市");
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is built once. The click listener is set again on every call.
        if (adapter == null) {
            adapter = new PriceReferenceAdapter();
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * Reads the live selected position, so the answer changes as soon as the tab changes.
     */
    private TabParams currentTabParams() {
        return tabParams[mTblPriceType.getSelectedTabPosition()];
    }

    @Override
    protected void loadPage(int page) {
        // The shared keyword is stored on the current tab before the request, so returning to this
        // tab later restores the same search.
        currentTabParams().keyword = keyword;
        ((PriceReferencePresenter) presenter).loadPriceList(priceType, currentTabParams().dateFilter, currentTabParams().cityFilter, currentTabParams().areaFilter, page, currentTabParams().keyword);
    }

    @Override
    public void toTop(int page) {
        // Only page 1 scrolls back to the top. Later pages keep the scroll position while rows are
        // appended.
        if (page == 1) {
            getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only first-tab rows open details. Taps on other tabs do nothing.
        if (mTblPriceType.getSelectedTabPosition() == 0) {
            PriceReferenceBean bean = this.adapter.getData().get(position);
            this.attachType = bean.attachType;
            ((PriceReferencePresenter) presenter).loadPriceDetail(bean.referenceId);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // This must run before previousIndex is updated, because the search box still holds the
        // old tab's text. For example, typing "steel" on tab 1 and then switching to tab 2 stores
        // "steel" in tabParams[1].
        tabParams[previousIndex].searchText = searchView.getText().toString();
        previousIndex = mTblPriceType.getSelectedTabPosition();

        // Restores the new tab's saved keyword and text, and puts the cursor at the end of that
        // text.
        keyword = currentTabParams().keyword;
        searchView.setText(currentTabParams().searchText);
        searchView.setSelection(currentTabParams().searchText.length());

        // Tab 0 hides the search box and shows the filter button. The other tabs do the reverse
        // and fill the search hint with their type name.
        switch (tab.getPosition()) {
            case 0:

                searchView.setVisibility(View.GONE);
                titleView.getRightButton().setVisibility(View.VISIBLE);
                priceType = 1;

                break;
            case 1:
                searchView.setVisibility(View.VISIBLE);
                searchView.setHint(String.format(getString(R.string.price_search_hint),
                        getString(R.string.price_atificial)));
                titleView.getRightButton().setVisibility(View.GONE);
                priceType = 2;

                break;
            case 2:
                searchView.setVisibility(View.VISIBLE);
                searchView.setHint(String.format(getString(R.string.price_search_hint),
                        getString(R.string.price_mechanical)));
                titleView.getRightButton().setVisibility(View.GONE);
                priceType = 3;

                break;
            case 3:
                searchView.setVisibility(View.VISIBLE);
                searchView.setHint(String.format(getString(R.string.price_search_hint),
                        getString(R.string.price_contract)));
                titleView.getRightButton().setVisibility(View.GONE);
                priceType = 4;

                break;
        }

        // Every tab switch reloads from the first page with the restored filters.
        initLoadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a confirmed result from the picker opened in showCityPicker. A cancelled
        // pick leaves the filters unchanged.
        if (resultCode == RESULT_OK && requestCode == 257) {
            this.cityArea = CityHelper.getAreaResult(data);

            // areaFilter takes the picked cityId and cityFilter takes the provinceId. These are
            // the values onConfirm later sends back, and loadPage passes them to the presenter.
            currentTabParams().areaFilter = this.cityArea.cityId;

            this.cityId = this.cityArea.cityId;

            this.cityName = TextUtils.isEmpty(this.cityArea.cityName) ? "" : this.cityArea.cityName;

            currentTabParams().cityFilter = this.cityArea.provinceId;

            // The popup exists only if it was opened at least once. The picker is launched from
            // it, so normally the popup is present and shows the picked names and ids.
            if (popupWindow != null) {
                popupWindow.setSelection(this.cityArea.provinceName, cityName, currentTabParams().cityFilter, currentTabParams().areaFilter);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the popup if it is still open when the screen is destroyed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void setPriceDetail(List<FileBean> attachVoList) {
        // attachType 1 opens the first file as a document; nothing opens when there is none.
        // Other types show all files as an image grid.
        if (attachType == 1) {
            if (attachVoList == null || attachVoList.isEmpty()) {
                return;
            }
            FileBean picBean = attachVoList.get(0);
            RouterUtils.openUrl(this, String.format("share_doc_act_disply?title=%s&path=%s&fileName=%s",
                    "价格详情", Uri.encode(picBean.getFileUrl()), Uri.encode(picBean.getFileName())));
        } else {
            // Wraps the list in a Parcelable so it can go through the Intent under the key "bean",
            // which PriceReferenceDetailActivity reads.
            PriceDetailBean detail = new PriceDetailBean();
            detail.files = attachVoList;
            Intent intent = new Intent(PriceReferenceActivity.this, PriceReferenceDetailActivity.class);
            intent.putExtra("bean", detail);
            startActivity(intent);
        }
    }
}
