/*
 * Lists map points of interest and marks one as selected with a check icon. A row tap selects an
 * item and tells the listener, while setSelectedItem selects one quietly. Both paths redraw the
 * whole list so the previous check is cleared.
 */
package com.garleza.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.message.MessageResource;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class MapLocationAdapter extends BaseEmptyAdapter<PoiItem> {

    private OnPoiSelectedListener listener;

    private PoiItem selectedItem;

    public MapLocationAdapter(OnPoiSelectedListener listener) {
        super(MessageResource.layout.message_item_map_location);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(MessageResource.id.tv_title, item.getTitle());
        helper.setText(MessageResource.id.tv_content, item.getSnippet());
        ImageView chooseView = helper.getView(MessageResource.id.choose_ok_btn);
        // Reset first because rows are recycled, so a check left visible from an earlier point
        // would otherwise reappear.
        chooseView.setVisibility(View.INVISIBLE);
        if (selectedItem != null) {
            // Matched by POI id rather than object identity, so a different PoiItem with the same
            // id still shows as selected.
            if (TextUtils.equals(selectedItem.getPoiId(), item.getPoiId())) {
                chooseView.setVisibility(View.VISIBLE);
            }
        }
        helper.getView(MessageResource.id.list_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before notifying, so the redraw triggered below moves
                // the check to the tapped row.
                selectedItem = item;
                listener.marker(item);
                MapLocationAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Unlike a tap, this does not call the listener.
     */
    public void setSelectedItem(PoiItem selectedItem) {
        this.selectedItem = selectedItem;
        this.notifyDataSetChanged();
    }

    public interface OnPoiSelectedListener {

        public void marker(PoiItem item);
    }
}
