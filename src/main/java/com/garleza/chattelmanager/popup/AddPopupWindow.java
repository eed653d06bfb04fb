/*
 * Shows a screen-filling drop-down with two choice rows that share one type label, and turns a tap
 * on a row into a FlagHolder event on the event bus. Callers build it once and call showWithType
 * each time it is shown. Any click inside closes it; only the two rows post an event, true for the
 * added row and false for the receive row.
 */
package com.garleza.chattelmanager.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.state.FlagHolder;
import com.garleza.ui.views.BasePopupWindow;

public class AddPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView addTypeView;
    private TextView receiveTypeView;

    public AddPopupWindow(Activity activity) {
        super(activity.getLayoutInflater().inflate(ChattelResources.layout.chattel_ppw_add, null), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        initViews();
    }

    private void initViews() {
        setBackgroundDrawable(new ColorDrawable(ViewUtils.getColorById(ChattelResources.color.ui_def_transparent)));
        setOutsideTouchable(true);
        View contentView = getContentView();
        addTypeView = (TextView) contentView.findViewById(ChattelResources.id.tv_added_type);
        receiveTypeView = (TextView) contentView.findViewById(ChattelResources.id.tv_receive_type);
        contentView.findViewById(ChattelResources.id.ll_added).setOnClickListener(this);
        contentView.findViewById(ChattelResources.id.ll_receive).setOnClickListener(this);
        // The root view listens too, so a tap on the area around the rows reaches onClick with an
        // id that matches neither row, and the popup only dismisses.
        contentView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dismissal comes before the id check, so every click path closes the popup whether or not
        // an event is posted.
        dismiss();

        if (id == ChattelResources.id.ll_added) {
            EventBusUtil.post(new FlagHolder(true));
        } else if (id == ChattelResources.id.ll_receive) {
            EventBusUtil.post(new FlagHolder(false));
        }
    }

    public void showWithType(View anchor, String typeString) {
        addTypeView.setText(typeString);
        receiveTypeView.setText(typeString);
        showAsDropDown(anchor);
    }
}
