/*
 * Collects a numeric source value and a place from two inputs in a screen-filling popup, and hands
 * them to an OnFilterListener when the confirm view is tapped. A click on the cancel or confirm
 * view dismisses the popup first. Only confirm reads the inputs: it turns the source text into an
 * int, using 0 when the box is empty, trims the place, then calls the listener. The listener must
 * be set through setFilterListener beforehand, or confirming only closes the popup.
 */
package com.garleza.chattelmanager.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.ui.views.BasePopupWindow;

public class FilterPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private EditText fromEditText;
    private EditText placeEditText;

    /**
     * Receives the confirmed filter values; it stays null until setFilterListener is called.
     */
    private OnFilterListener filterListener;

    public FilterPopupWindow(Activity activity) {
        super(activity.getLayoutInflater().inflate(ChattelResources.layout.chattel_ppw_equipment_filter, null), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        initViews();
    }

    private void initViews() {
        setBackgroundDrawable(new ColorDrawable(ViewUtils.getColorById(ChattelResources.color.ui_def_transparent)));
        setOutsideTouchable(true);
        View contentView = getContentView();
        TextView cancelView = (TextView) contentView.findViewById(ChattelResources.id.tv_cancel);
        TextView sureView = (TextView) contentView.findViewById(ChattelResources.id.tv_sure);
        fromEditText = (EditText) contentView.findViewById(ChattelResources.id.edit_from);
        placeEditText = (EditText) contentView.findViewById(ChattelResources.id.edit_place);
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        dismiss();
        if (id == ChattelResources.id.tv_sure) {
            // 0 doubles as the value for no source entered, so a typed 0 and an empty box reach
            // the listener the same way; for example '12' gives 12 and '' gives 0.
            int from = 0;
            if (!TextUtils.isEmpty(fromEditText.getText().toString())) {
                // A non-numeric or out-of-range entry is treated like an empty one.
                try {
                    from = Integer.parseInt(fromEditText.getText().toString());
                } catch (NumberFormatException e) {
                    from = 0;
                }
            }
            String place = placeEditText.getText().toString().trim();
            if (filterListener != null) {
                filterListener.onFilter(from, place);
                // The inputs are cleared only after a listener has taken the values, so with no
                // listener the typed text stays for the next display.
                fromEditText.setText("");
                placeEditText.setText("");
            }
        }
    }

    public void setFilterListener(OnFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public interface OnFilterListener {
        /**
         * @param fromMold 来源输入框中的数值，为空时为0
         * @param address  存放地点
         */
        void onFilter(int fromMold, String address);
    }
}
