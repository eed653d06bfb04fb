/*
 * Lets a presenter ask its host screen to close itself.
 */
package com.garleza.base.mvp;

/**
 * Activity 的View接口
 *
 */
public interface ActivityView {
    void finishActivity();
}
