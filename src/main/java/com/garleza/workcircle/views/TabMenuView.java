/*
 * A FrameLayout that inflates the workcircle_item_tab layout into itself and exposes that layout's
 * tab name and icon through setters. The icon view is also returned directly.
 */
package com.garleza.workcircle.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.workcircle.WorkcircleResources;

public class TabMenuView extends FrameLayout {

    private TextView nameView;
    private ImageView iconView;

    public TabMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TabMenuView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Both constructors call this. The layout is inflated as a child of this view, so the lookups
     * below search only inside it. setName and setIcon depend on these two fields being set here.
     */
    private void initView(Context context) {
        inflate(context, WorkcircleResources.layout.workcircle_item_tab, this);
        nameView = (TextView) findViewById(WorkcircleResources.id.tv_tab_name);
        iconView = (ImageView) findViewById(WorkcircleResources.id.iv_tab_icon);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    /**
     * Hands out the inner ImageView so callers can change it beyond what setIcon offers.
     */
    public ImageView getIconView() {
        return iconView;
    }
}
