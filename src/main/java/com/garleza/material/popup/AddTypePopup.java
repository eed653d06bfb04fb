/*
 * Full-screen drop-down popup offering two rows, both labelled with the same unit text. A tap on
 * either row dismisses the popup and posts a StateFlag on the event bus: true for the added row,
 * false for the receive row. A tap elsewhere on the content only dismisses it. show(anchor, unit)
 * fills both labels before displaying.
 */
package com.garleza.material.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.material.R;
import com.garleza.material.state.StateFlag;
import com.garleza.ui.views.BasePopupWindow;

public class AddTypePopup extends BasePopupWindow implements View.OnClickListener {

    private TextView addedTypeView;
    private TextView receiveTypeView;

    public AddTypePopup(Activity activity) {
        // The layout is inflated with no parent, then sized to match parent both ways. The last
        // argument makes the window focusable.
        super(activity.getLayoutInflater().inflate(R.layout.material_ppw_add, null), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        init();
    }

    private void init() {
        // With a background set and outside touches enabled, touching outside the window dismisses
        // it.
        setBackgroundDrawable(new ColorDrawable(ViewUtils.getColorById(R.color.ui_def_transparent)));
        setOutsideTouchable(true);

        View contentView = getContentView();
        addedTypeView = (TextView) contentView.findViewById(R.id.tv_added_type);
        receiveTypeView = (TextView) contentView.findViewById(R.id.tv_receive_type);
        contentView.findViewById(R.id.ll_added).setOnClickListener(this);
        contentView.findViewById(R.id.ll_receive).setOnClickListener(this);

        // A click on the bare content view reaches onClick with an id matching neither row, so it
        // only dismisses.
        contentView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // Every click dismisses first, before any event is posted.
        dismiss();
        if (vId == R.id.ll_added) {
            EventBusUtil.post(new StateFlag(true));
        } else if (vId == R.id.ll_receive) {
            EventBusUtil.post(new StateFlag(false));
        }
    }

    public void show(View anchor, String unit) {
        addedTypeView.setText(unit);
        receiveTypeView.setText(unit);
        showAsDropDown(anchor);
    }
}
