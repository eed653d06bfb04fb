/*
 * Read-only map screen that shows one given place. startActivity packs a title, address and
 * coordinates into the intent. onCreate reads them back, builds a POI from them, places a marker
 * there and centres the camera on it at zoom 17. The MapView is sent each lifecycle step the
 * activity passes: create, resume, pause and destroy.
 */
package com.garleza.message.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.garleza.base.activity.BaseActivity;
import com.garleza.message.MessageResource;

/**
 * 位置信息
 */
public class MapLocationInfoActivity extends BaseActivity {

    @BindView(MessageResource.id.map)
    MapView mMapView;
    AMap aMap;
    private Marker marker;

    /**
     * These extra keys must match those read in onCreate: title, address, lat and lon.
     */
    public static void startActivity(Context context, String title, String address, double latitude, double longitude) {
        Intent intent = new Intent(context, MapLocationInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("address", address);
        intent.putExtra("lat", latitude);
        intent.putExtra("lon", longitude);
        context.startActivity(intent);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Forwards creation and saved state to the map view before the map object is taken from
		// it.
		mMapView.onCreate(savedInstanceState);
		if (aMap == null) {
			aMap = mMapView.getMap();
		}
		String title = getIntent().getStringExtra("title");
		String address = getIntent().getStringExtra("address");
		// Missing coordinates default to 0, so a screen opened without extras centres on latitude
		// 0, longitude 0.
		double lat = getIntent().getDoubleExtra("lat", 0L);
		double lon = getIntent().getDoubleExtra("lon", 0L);
		LatLonPoint latLong = new LatLonPoint(lat, lon);
		// The POI id is empty, and the address becomes the snippet shown under the marker's title.
		PoiItem item = new PoiItem("", latLong, title, address);
		addMarker(item);
		moveCamera(lat, lon);
	}

	public void addMarker(PoiItem poiItem) {
		LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(),
				poiItem.getLatLonPoint().getLongitude());

		// Only one marker exists: the first call creates it with the location icon, and later
		// calls only move it.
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

	// 将地图将至 marker 所在位置
	private void moveCamera(double latitude, double longitude) {
		LatLng latLng = new LatLng(latitude, longitude);
		// Zoom 17 with no tilt or bearing; moveCamera jumps there without animation.
		CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,
				17, 0, 0));
		aMap.moveCamera(cameraUpdate);
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected int getLayoutId() {
		return MessageResource.layout.message_activity_map_location_info;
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
		if (mMapView != null) {
			mMapView.onDestroy();
		}
		super.onDestroy();
	}
}
