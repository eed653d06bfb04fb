/*
 * Binds the map view, search button and location button of MapLocationListActivity by id into its
 * fields, and unbind clears all three once.
 */
package com.garleza.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.garleza.message.MessageResource;

public class MapLocationListActivity_ViewBinding implements Unbinder {
  private MapLocationListActivity target;

  @UiThread
  public MapLocationListActivity_ViewBinding(MapLocationListActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view there has another type.
    target.mMapView = Utils.findRequiredViewAsType(source, MessageResource.id.map, "field 'mMapView'", MapView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, MessageResource.id.search_button, "field 'mSearchView'", TextView.class);
    target.mLocationButton = Utils.findRequiredViewAsType(source, MessageResource.id.location_button, "field 'mLocationButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapLocationListActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mMapView = null;
    target.mSearchView = null;
    target.mLocationButton = null;
  }
}
