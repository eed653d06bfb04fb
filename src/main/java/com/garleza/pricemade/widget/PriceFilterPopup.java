/*
 * Full-screen popup filter that collects a year-month date and a province/city pair and reports
 * them to a FilterListener on confirm. The popup does not pick the place itself: a click on that
 * field calls onProvinceCityClick, and the outside code hands the choice back through
 * setSelection, which shows the names and stores the ids. The date field opens one reused
 * TimePickerDialog and flips its arrow icon while the picker is open. Cancel always clears the
 * fields, and confirm clears them only when a listener is set.
 */
package com.garleza.pricemade.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.base.util.ViewUtils;
import com.garleza.pricemade.R;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.BasePopupWindow;
import com.garleza.projectcost.widget.TimePickerDialog;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.Date;

public class PriceFilterPopup extends BasePopupWindow implements View.OnClickListener {

    private TextView provinceCityView;
    private TextView dateView;

    private FilterListener listener;

    /**
     * The ids default to the empty string, not null, so onConfirm gets "" for any place not
     * chosen.
     */
    private String provinceId = "";
    private String cityId = "";

    private TimePickerDialog datePicker;

    private Context context;

    public PriceFilterPopup(Activity activity) {
        super(activity.getLayoutInflater().inflate(R.layout.price_ppw_price_filter, null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);

        initViews();
        // context is set after initViews(), which does not use it; only showDatePicker needs it,
        // and that runs later on a click.
        this.context = activity;
    }

    private void initViews() {
        // PopupWindow handles outside touches through its background, so a transparent one is set
        // here alongside setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable(ViewUtils.getColorById(R.color.ui_def_transparent)));
        setOutsideTouchable(true);

        View root = getContentView();

        TextView tvCancel = root.findViewById(R.id.tv_cancel);
        TextView tvConfirm = root.findViewById(R.id.tv_sure);
        provinceCityView = root.findViewById(R.id.tv_province_city);
        dateView = root.findViewById(R.id.tv_date);

        provinceCityView.setOnClickListener(this);
        dateView.setOnClickListener(this);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm sends the current date text and ids, and the fields are reset only when a
        // listener exists; the popup is dismissed either way.
        if (id == R.id.tv_sure) {
            if (listener != null) {
                // The date is the field's display text, either the output of DateUtil.formatDate
                // or "" when no date was picked.
                listener.onConfirm(dateView.getText().toString(), provinceId, cityId);

                provinceCityView.setText("");
                dateView.setText("");
                provinceId = "";
                cityId = "";
            }
            dismiss();
        } else if (id == R.id.tv_cancel) {
            // Cancel dismisses first and then clears the fields; the listener is not told.
            dismiss();

            provinceCityView.setText("");
            dateView.setText("");
            provinceId = "";
            cityId = "";
        } else if (id == R.id.tv_province_city) {
            if (listener != null) {
                listener.onProvinceCityClick();
            }
        } else if (id == R.id.tv_date) {
            showDatePicker();
        }
    }

    private void showDatePicker() {
        if (datePicker == null) {
            // The picker is created lazily with YEAR_MONTH on the first click and then reused,
            // while both of its listeners are set again on every open.
            datePicker = new TimePickerDialog(context, TimePickerView.Type.YEAR_MONTH);
        }
        datePicker.setOnTimeSelectListener(new TimePickerDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(Date date) {
                dateView.setText(DateUtil.formatDate(date));
            }
        });
        datePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dateView.setCompoundDrawables(null, null, ViewUtils.getDrawableById(R.mipmap.price_ic_pull_down), null);
            }
        });
        // The isShowing guard avoids a second show. The arrow switches to the up icon here, and
        // the dismiss listener above sets it back to the down icon.
        if (!datePicker.isShowing()) {
            datePicker.show();
            dateView.setCompoundDrawables(null, null, ViewUtils.getDrawableById(R.mipmap.price_ic_pull_up), null);
        }
    }

    public void setSelection(String province, String city, String provinceId, String cityId) {
        // Province and city names are joined with no separator for display, while only the ids are
        // kept for onConfirm.
        provinceCityView.setText(province + city);

        this.provinceId = provinceId;
        this.cityId = cityId;
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public interface FilterListener {

        void onProvinceCityClick();

        void onConfirm(String date, String provinceId, String cityId);
    }
}
