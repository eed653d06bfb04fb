/*
 * View that can show a message string to the user.
 */
package com.garleza.base.mvp;

public interface ErrorInfoView {

    /**
     * 显示统一信息
     *
     */
    void showErrorInfo(String message);

}
