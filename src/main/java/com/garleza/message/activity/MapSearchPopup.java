package com.garleza.message.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.message.R;
import com.garleza.message.adapter.MapLocationSearchAdapter;
import com.garleza.ui.util.InputUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选点的搜索框: 输入关键字搜索地点, 点选一条后把它的 poiId 交给 OnSearchPoiIdListener 并关闭
 */
public class MapSearchPopup extends PopupWindow implements TextWatcher, PoiSearch.OnPoiSearchListener {

    private final Activity activity;
    private final OnSearchPoiIdListener listener;
    private final EditText searchText;
    private final MapLocationSearchAdapter adapter = new MapLocationSearchAdapter();
    private int searchSeq;

    public interface OnSearchPoiIdListener {
        void onSearchPoiId(String poiid);
    }

    public MapSearchPopup(Activity activity, OnSearchPoiIdListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.message_popup_map_search, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.activity = activity;
        this.listener = listener;
        View view = getContentView();
        searchText = (EditText) view.findViewById(R.id.et_search);
        searchText.addTextChangedListener(this);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Tip tip = (Tip) adapter.getItem(position);
                dismiss();
                MapSearchPopup.this.listener.onSearchPoiId(tip.getPoiID());
            }
        });
    }

    public void showKeyboard() {
        InputUtils.showKeyboard(searchText);
    }

    public void setKeyword(String keyword) {
        searchText.setText(keyword);
        if (keyword != null) searchText.setSelection(keyword.length());
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString().trim();
        final int seq = ++searchSeq;
        if (TextUtils.isEmpty(keyword)) {
            adapter.setNewData(new ArrayList<Tip>());
            return;
        }
        PoiSearch poiSearch = new PoiSearch(activity, new PoiSearch.Query(keyword, ""));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                if (seq == searchSeq) MapSearchPopup.this.onPoiSearched(result, code);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int code) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        List<Tip> tips = new ArrayList<>();
        if (result != null && result.getPois() != null) {
            for (PoiItem item : result.getPois()) {
                tips.add(new Tip(item.getPoiId(), item.getTitle(), item.getSnippet(), item.getCityName(),
                        item.getLatLonPoint()));
            }
        }
        adapter.setNewData(tips);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }
}
