package com.garleza.ui.views.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.garleza.ui.views.pickerview.view.BasePickerView;
import com.garleza.ui.views.pickerview.view.PickerTitleBar;
import com.garleza.ui.views.pickerview.view.WheelOptions;

import java.util.List;

/**
 * 条件选择框：一到三级选项，确定时回调三级的位置
 */
public class OptionPickerView<T> extends BasePickerView implements View.OnClickListener {
    private final WheelOptions<T> wheelOptions;
    private final PickerTitleBar titleBar;
    private OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(int option1, int option2, int option3);
    }

    public OptionPickerView(Context context) {
        super(context);
        titleBar = new PickerTitleBar(context);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheelOptions = new WheelOptions<>(wheels);
        contentContainer.addView(PickerTitleBar.column(context, titleBar, wheels));
        titleBar.cancelView.setOnClickListener(this);
        titleBar.submitView.setOnClickListener(this);
    }

    public void setPicker(List<T> options) {
        wheelOptions.setPicker(options, null, null, false);
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2,
                          List<? extends List<? extends List<T>>> options3, boolean linkage) {
        wheelOptions.setPicker(options1, options2, options3, linkage);
    }

    public void setSelectOptions(int option1) {
        wheelOptions.setCurrentItems(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheelOptions.setCurrentItems(option1, option2, option3);
    }

    public void setTitle(String title) {
        titleBar.titleView.setText(title);
    }

    public void setCyclic(boolean cyclic) {
        wheelOptions.setCyclic(cyclic);
    }

    public void setLabels(String label1, String label2, String label3) {
        wheelOptions.setLabels(label1, label2, label3);
    }

    public void setTextSize(float size) {
        wheelOptions.setTextSize(size);
    }

    public WheelOptions<T> getWheelOptions() {
        return wheelOptions;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == titleBar.submitView && onItemSelectedListener != null) {
            int[] items = wheelOptions.getCurrentItems();
            onItemSelectedListener.onItemSelected(items[0], items[1], items[2]);
        }
        dismiss();
    }
}
