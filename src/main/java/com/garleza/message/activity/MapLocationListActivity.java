/*
 * Place picker. It locates the device once, centres the map there, and lists points of interest
 * within 1000 m of the map centre, 20 per page. Each time the camera settles, the centre is stored
 * and page 1 is searched again, unless the move came from marker(); the searchOnMove flag carries
 * that between marker() and onCameraChangeFinish. The first item of page 1 becomes the selected
 * POI under the single marker, and the title's right button returns the selected POI's title,
 * address and coordinates as the result. The search popup can pick a POI by id, which moves the
 * map and so starts a new nearby search.
 */
package com.garleza.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.location.PoiLocator;
import com.garleza.message.MessageResource;
import com.garleza.message.adapter.MapLocationAdapter;
import com.garleza.message.contract.MessageView;
import com.garleza.message.presenter.MapLocationPresenter;
import com.garleza.model.util.ToastUtils;

import java.util.ArrayList;

/**
 * 位置选择
 */
public class MapLocationListActivity extends BaseListActivity<MapLocationPresenter>
		implements AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener
        , PoiLocator.PoiCallback, MapLocationAdapter.OnPoiSelectedListener,
		MapSearchPopup.OnSearchPoiIdListener, MessageView {

	@BindView(MessageResource.id.map)
	MapView mMapView;
	@BindView(MessageResource.id.search_button)
	TextView mSearchView;
	@BindView(MessageResource.id.location_button)
	ImageButton mLocationButton;
	AMap aMap;
	PoiLocator locator;
	private Marker marker;

	/**
	 * Centre of the last settled camera position; searchNearby uses it as the search origin.
	 */
	private double latitude, longitude;
	/**
	 * Set to the located city name and passed to the search popup as its starting text.
	 */
	private String keyword;

	private MapSearchPopup searchPopup;
	private MapLocationAdapter adapter;

	/** 地图移动结束后是否重新搜索周边，选中列表项移动地图时为 false */
	private boolean searchOnMove = true;

	/**
	 * Last POI given to addMarker; the confirm button does nothing while this is null.
	 */
	private PoiItem selectedPoi;

	public static void startActivityForResult(Activity activity, int requestCode) {
		Intent intent = new Intent(activity, MapLocationListActivity.class);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mMapView.onCreate(savedInstanceState);
		if (aMap == null) {
			aMap = mMapView.getMap();
		}
		aMap.getUiSettings().setZoomControlsEnabled(false);

		MyLocationStyle locationStyle = new MyLocationStyle();
		locationStyle.myLocationType(1);
		aMap.setMyLocationStyle(locationStyle);
		aMap.getUiSettings().setMyLocationButtonEnabled(false);

		aMap.setMyLocationEnabled(false);

		startLocating();
	}

	private void startLocating() {
		// The dialog is hidden again in onSuccess or onFailed.
		showProgressDialog();

		locator = new PoiLocator(this);
		locator.setCallback(this);
		locator.start();
	}

	@Override
	protected void initViews() {
		super.initViews();
		initTitle();
	}

	protected void initTitle() {
		titleView.setMiddleText("位置");
		titleView.setRightText("确定");
		titleView.setRightViewEnabled(true);
		mSearchView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (searchPopup == null) {
					searchPopup = new MapSearchPopup(MapLocationListActivity.this,
							MapLocationListActivity.this);
				}
				searchPopup.showAsDropDown(titleView);
				searchPopup.showKeyboard();
				searchPopup.setKeyword(keyword);
			}
		});

		mLocationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reuses the locator when one exists; otherwise startLocating creates it and shows
				// the dialog.
				if (locator == null) {
					startLocating();
				} else {
					showProgressDialog();

					locator.start();
				}
			}
		});

		titleView.setRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectedPoi != null) {
					Intent intent = new Intent();
					intent.putExtra("address", selectedPoi.getSnippet());
					intent.putExtra("title", selectedPoi.getTitle());
					intent.putExtra("latitude", selectedPoi.getLatLonPoint().getLatitude());
					intent.putExtra("longitude", selectedPoi.getLatLonPoint().getLongitude());
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			}
		});
	}

	@Override
	public void onSuccess(PoiItem item) {
		hideProgressDialog();
		// Stopped after the first fix so later updates do not move the map again.
		locator.stop();

		keyword = item.getCityName();

		// The camera listener is registered only here, so no nearby search runs until a location
		// is found; the move below then triggers the first page-1 search.
		aMap.setOnCameraChangeListener(this);
		// 将地图移动至定位点
		moveCamera(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
	}

	/**
	 * Page being searched; onPoiSearched reads it to tell a fresh page-1 result from a further
	 * page.
	 */
	private int pageIndex = 1;

	private void searchNearby() {
			PoiSearch.Query query = new PoiSearch.Query("", "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi城市
			query.setPageSize(20); // 设置查询每页多少条数据
			query.setPageNum(pageIndex);
			PoiSearch poiSearch = new PoiSearch(this, query);
			poiSearch.setOnPoiSearchListener(this);// 设置数据返回的监听器
			// Searches a 1000 m circle around the stored centre; results arrive in onPoiSearched.
			poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));
		poiSearch.searchPOIAsyn();
	}

	@Override
	public void onSearchPoiId(String poiid) {
		// Looks up a single POI by id; only onPoiItemSearched acts, moving the camera so
		// onCameraChangeFinish searches around that point.
		PoiSearch poiSearch = new PoiSearch(this, null);
		poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
			@Override
			public void onPoiSearched(PoiResult result, int i) {

			}

			@Override
			public void onPoiItemSearched(PoiItem poiItem, int i) {
				moveCamera(poiItem.getLatLonPoint().getLatitude(),
						poiItem.getLatLonPoint().getLongitude());
			}
		});
		poiSearch.searchPOIIdAsyn(poiid);
	}

	@Override
	public void marker(PoiItem poiItem) {
		// Clears the flag so the camera move below does not replace the list with a search around
		// this POI.
		searchOnMove = false;
		addMarker(poiItem);
		moveCamera(poiItem.getLatLonPoint().getLatitude(),
				poiItem.getLatLonPoint().getLongitude());
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {

	}

	@Override
	public void onCameraChangeFinish(CameraPosition position) {
		// Example: after marker() the flag is false, the move finishes without a search, and the
		// flag returns to true so the next drag searches again.
		if (searchOnMove) {
			latitude = position.target.latitude;
			longitude = position.target.longitude;
			loadPage(1);
		}

		searchOnMove = true;
	}

	private void moveCamera(double latitude, double longitude) {
		LatLng latLng = new LatLng(latitude, longitude);
		CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,
				17, 0, 0));
		aMap.moveCamera(cameraUpdate);
	}

	public void addMarker(PoiItem poiItem) {
		// Every marker placement also changes the selection that the confirm button returns.
		this.selectedPoi = poiItem;
		LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(),
				poiItem.getLatLonPoint().getLongitude());

		if (marker == null) {
			MarkerOptions options = new MarkerOptions();
			options.position(latLng);
			options.title(poiItem.getTitle())
					.snippet(poiItem.getSnippet());
			options.draggable(true);
			options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
					getResources(), MessageResource.drawable.message_ic_map_location)));
			marker = aMap.addMarker(options);
		} else {
			marker.setPosition(latLng);
		}

	}

	@Override
	public void onFailed() {
		hideProgressDialog();
		locator.stop();
		ToastUtils.showToast("获取位置失败");
	}

	@Override
	public void onPoiSearched(PoiResult result, int i) {
		// A null or empty result leaves the list, marker and selection as they were.
		ArrayList<PoiItem> poiList = result != null ? result.getPois() : null;
		if (poiList != null && !poiList.isEmpty() && presenter != null) {
			presenter.showPoiList(poiList, pageIndex);
			// Only a page-1 result resets the selection to its first item; later pages leave the
			// current choice alone.
			if (pageIndex == 1) {
                PoiItem item = poiList.get(0);
				adapter.setSelectedItem(item);
				addMarker(item);
			}
		}
	}

	@Override
	public void onPoiItemSearched(PoiItem poiItem, int i) {

	}

	@Override
	protected MapLocationPresenter createPresenter() {
		return createMapLocationPresenter();
	}

	protected MapLocationPresenter createMapLocationPresenter() {
		return new MapLocationPresenter();
	}

	@Override
	public MapLocationAdapter getAdapter() {
        // Each call builds a new adapter and keeps it, so the field refers to the one last handed
        // out; onPoiSearched relies on it being set.
        adapter = new MapLocationAdapter(this);
		return adapter;
	}

	@Override
	protected void setupList() {
	}

	@Override
	protected void loadPage(int page) {
		// Stores the page before searching so onPoiSearched sees it.
		pageIndex = page;
		searchNearby();
	}

	@Override
	protected int getLayoutId() {
		return MessageResource.layout.message_activity_map_location;
	}

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates if locating was ever started.
        if (locator != null) {
            locator.stop();
        }
        if (mMapView != null) {
        	mMapView.onDestroy();
		}
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards the map's state so it comes back through mMapView.onCreate in onCreate; the
        // overload below does the same.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mMapView.onSaveInstanceState(outState);
    }
}
