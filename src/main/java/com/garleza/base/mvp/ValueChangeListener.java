/*
 * Callback that reports a new integer value together with a format flag.
 */
package com.garleza.base.mvp;

/**
 * 数值变更监听
 */
public interface ValueChangeListener {

    void onValueChanged(int curValue, boolean isFormat);
}
