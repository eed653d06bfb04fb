/*
 * Lets the user pick a bank branch from a POI search in one city and hands the choice back to the
 * caller. initViews reads the city, search keyword and current name and address from the intent,
 * prepares the list and starts an asynchronous PoiSearch. Results come back through a static
 * listener that holds the activity only weakly and routes them to showSearchResult. Tapping a row
 * puts that row's name and composed address in the result intent with RESULT_OK and closes the
 * screen, and onDestroy detaches the listener.
 */
package com.garleza.work.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseActivity;
import com.garleza.ui.views.MultiStateView;
import com.garleza.work.R;
import com.garleza.work.adapter.BankAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private PoiSearch poiSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    /**
     * cityCode and bankType come from the intent and drive the query. bankAddress marks the
     * preselected row, and bankName and bankAddress are overwritten with the tapped item before
     * returning.
     */
    String cityCode;
    String bankType;
    String bankName;
    String bankAddress;
    BankAdapter adapter;

    @Override
    protected void initViews() {
        cityCode = getIntent().getStringExtra("cityCode");
        bankType = getIntent().getStringExtra("bankType");
        bankName = getIntent().getStringExtra("bankName");
        bankAddress = getIntent().getStringExtra("bankAddress");

        initRecyclerView();
        searchBanks();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_bank_list;
    }

    private void initRecyclerView() {
        adapter = new BankAdapter(R.layout.work_item_bank, new ArrayList());
        // Set before any data arrives so the adapter can mark the row whose address matches the
        // one the caller already had.
        adapter.setSelectedAddress(bankAddress);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void searchBanks() {
        // State 3 is shown for the whole time the asynchronous search is pending.
        multiStateView.setViewState(3);
        // bankType is the search keyword, the fixed category string narrows the kind of place, and
        // cityCode limits the search to one city.
        PoiSearch.Query query = new PoiSearch.Query(bankType, "160100", cityCode);
        poiSearch = new PoiSearch(getApplicationContext(), query);
        // The listener reaches this activity only through a WeakReference, so a search still in
        // flight does not keep a closed screen in memory.
        poiSearch.setOnPoiSearchListener(new PoiSearchListener(this));
        poiSearch.searchPOIAsyn();
    }

    private void showSearchResult(PoiResult result, int rcode) {
        // A null result and an empty list both end in state 2, and any other result ends in state
        // 0. The list is handed to the adapter before the size check, so an empty result also
        // clears earlier rows.
        if (result == null) {
            multiStateView.setViewState(2);
        } else {
            List<PoiItem> pois = result.getPois();
            adapter.setNewData(pois);
            if (pois.size() == 0) {
                multiStateView.setViewState(2);
            } else {
                multiStateView.setViewState(0);
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PoiItem poiItem = this.adapter.getItem(position);
        if (poiItem != null) {
            Intent intent = new Intent();
            bankName = poiItem.toString();
            // Province, city, district and snippet are joined with no separator. For example,
            // parts "A", "B", "C" and "D" give "ABCD".
            bankAddress = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
            intent.putExtra("bankName", bankName);
            intent.putExtra("bankAddress", bankAddress);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listener keeps a late search callback from reaching this activity after it
        // is destroyed.
        if (poiSearch != null) {
            poiSearch.setOnPoiSearchListener((PoiSearch.OnPoiSearchListener) null);
            poiSearch = null;
        }

    }


    private static class PoiSearchListener implements PoiSearch.OnPoiSearchListener {

        /**
         * get() returns null once the activity has been collected, and the result is then dropped.
         */
        private final WeakReference<BankListActivity> activityRef;

        private PoiSearchListener(BankListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Single-item lookups are never started here, so this callback has nothing to do.
         */
        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }

        @Override
        public void onPoiSearched(PoiResult result, int rcode) {
            BankListActivity activity = activityRef.get();
            if (activity != null) {
                activity.showSearchResult(result, rcode);
            }
        }
    }
}
