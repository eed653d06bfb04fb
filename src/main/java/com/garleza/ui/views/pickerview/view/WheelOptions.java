package com.garleza.ui.views.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.garleza.ui.views.pickerview.adapter.ArrayWheelAdapter;
import com.garleza.ui.views.pickerview.lib.WheelView;
import com.garleza.ui.views.pickerview.listener.OnItemSelectedListener;
import com.garleza.ui.views.pickerview.wheel.listener.OnPickerScrollListener;

import java.util.List;

/**
 * 一到三个滚轮；联动时第二、三级的数据随上一级的选中项变化
 */
public class WheelOptions<T> {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1;
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;
    private boolean linkage;
    private OnPickerScrollListener scrollListener;

    public WheelOptions(LinearLayout container) {
        wheel1 = addWheel(container);
        wheel2 = addWheel(container);
        wheel3 = addWheel(container);
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linkage) {
                    fillSecond(index, 0);
                }
                notifyScroll();
            }
        });
        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linkage) {
                    fillThird(wheel1.getCurrentItem(), index, 0);
                }
                notifyScroll();
            }
        });
        wheel3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                notifyScroll();
            }
        });
    }

    private static WheelView addWheel(LinearLayout container) {
        WheelView wheel = new WheelView(container.getContext());
        container.addView(wheel, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        wheel.setVisibility(View.GONE);
        return wheel;
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2,
                          List<? extends List<? extends List<T>>> options3, boolean linkage) {
        this.items1 = options1;
        this.items2 = options2;
        this.items3 = options3;
        this.linkage = linkage;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1));
        wheel1.setVisibility(View.VISIBLE);
        if (options2 != null) {
            wheel2.setVisibility(View.VISIBLE);
            if (linkage) {
                fillSecond(0, 0);
            } else {
                wheel2.setAdapter(new ArrayWheelAdapter<>(options2.isEmpty() ? null : options2.get(0)));
            }
        }
        if (options3 != null && !linkage) {
            wheel3.setVisibility(View.VISIBLE);
            wheel3.setAdapter(new ArrayWheelAdapter<>(options3.isEmpty() || options3.get(0).isEmpty()
                    ? null : options3.get(0).get(0)));
        }
    }

    private void fillSecond(int option1, int option2) {
        if (items2 == null || option1 >= items2.size()) {
            return;
        }
        wheel2.setAdapter(new ArrayWheelAdapter<>(items2.get(option1)));
        wheel2.setCurrentItem(option2);
        fillThird(option1, option2, 0);
    }

    private void fillThird(int option1, int option2, int option3) {
        if (items3 == null) {
            return;
        }
        List<T> third = option1 < items3.size() && items3.get(option1) != null
                && option2 < items3.get(option1).size() ? items3.get(option1).get(option2) : null;
        wheel3.setVisibility(View.VISIBLE);
        wheel3.setAdapter(new ArrayWheelAdapter<>(third));
        wheel3.setCurrentItem(option3);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        if (linkage) {
            fillSecond(option1, option2);
            fillThird(option1, option2, option3);
        } else {
            wheel2.setCurrentItem(option2);
            wheel3.setCurrentItem(option3);
        }
    }

    public int[] getCurrentItems() {
        return new int[]{wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem()};
    }

    public void setCyclic(boolean cyclic) {
        wheel1.setCyclic(cyclic);
        wheel2.setCyclic(cyclic);
        wheel3.setCyclic(cyclic);
    }

    public void setLabels(String label1, String label2, String label3) {
        if (label1 != null) {
            wheel1.setLabel(label1);
        }
        if (label2 != null) {
            wheel2.setLabel(label2);
        }
        if (label3 != null) {
            wheel3.setLabel(label3);
        }
    }

    public void setTextSize(float size) {
        wheel1.setTextSize(size);
        wheel2.setTextSize(size);
        wheel3.setTextSize(size);
    }

    public void setOnPickerScrollListener(OnPickerScrollListener listener) {
        this.scrollListener = listener;
    }

    private void notifyScroll() {
        if (scrollListener != null) {
            int[] items = getCurrentItems();
            scrollListener.onItemScroll(items[0], items[1], items[2]);
        }
    }
}
