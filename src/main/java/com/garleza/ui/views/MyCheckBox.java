/*
 * Image view that behaves as a check box: each touch event it receives flips its selected state.
 * While it is enabled, each selection change swaps between the checked and unchecked icons and
 * notifies the listener.
 */
package com.garleza.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.garleza.ui.R;

@SuppressLint("AppCompatCustomView")
public class MyCheckBox extends ImageView {

    OnCheckChangedListener checkChangedListener;

    /**
     * Mirrors setEnabled. When false, setSelected still changes the selected flag but leaves the
     * icon and the listener untouched.
     */
    boolean enabled = true;

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.enabled = enabled;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (enabled) {
            setImageResource(selected ? R.drawable.icon_xuanzhong : R.drawable.icon_changtai);
            if (checkChangedListener != null) {
                checkChangedListener.onCheckChanged(selected);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Toggles on every motion event delivered here, before the base ImageView handling runs,
        // and returns whatever that handling returns.
        setSelected(!isSelected());
        return super.onTouchEvent(event);
    }

    public void setOnCheckChangedListener(OnCheckChangedListener l) {
        checkChangedListener = l;
    }

    public interface OnCheckChangedListener {
        void onCheckChanged(boolean check);
    }

}
