package com.garleza.ui.views.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.garleza.ui.views.pickerview.adapter.WheelAdapter;
import com.garleza.ui.views.pickerview.listener.OnItemSelectedListener;

/**
 * 滚轮：显示 adapter 的各项，每项后面可带单位（label）
 */
public class WheelView extends NumberPicker {
    private WheelAdapter adapter;
    private String label;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(newVal);
                }
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setLabel(String label) {
        this.label = label;
        refresh();
    }

    private void refresh() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        int current = Math.min(getValue(), Math.max(count - 1, 0));
        // the old names must go before the range shrinks
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(count - 1, 0));
        if (count > 0) {
            String[] names = new String[count];
            for (int i = 0; i < count; i++) {
                Object item = adapter.getItem(i);
                names[i] = (item == null ? "" : item.toString()) + (label == null ? "" : label);
            }
            setDisplayedValues(names);
        } else {
            setDisplayedValues(new String[]{""});
        }
        setValue(current);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    /**
     * 当前选中项的值（不带 label）
     */
    public String getSelect() {
        Object item = adapter == null ? null : adapter.getItem(getCurrentItem());
        return item == null ? "" : item.toString();
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }
}
