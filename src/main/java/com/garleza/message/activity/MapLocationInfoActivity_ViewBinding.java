/*
 * Binds the map view of MapLocationInfoActivity by id into its mMapView field, and unbind clears
 * that field once.
 */
package com.garleza.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.garleza.message.MessageResource;

public class MapLocationInfoActivity_ViewBinding implements Unbinder {
	private MapLocationInfoActivity target;
	
	@UiThread
	public MapLocationInfoActivity_ViewBinding(MapLocationInfoActivity target, View source) {
		this.target = target;
		
		// Fails when the layout lacks the id or the view there is not a MapView.
		target.mMapView = Utils.findRequiredViewAsType(source, MessageResource.id.map, "field 'mMapView'", MapView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		MapLocationInfoActivity target = this.target;
		// A second unbind throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.mMapView = null;
	}
}
