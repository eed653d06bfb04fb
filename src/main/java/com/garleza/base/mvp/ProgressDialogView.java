/*
 * Shows or hides a screen-wide progress dialog.
 */
package com.garleza.base.mvp;

public interface ProgressDialogView {

	/**
	 * 用户显示全局进度条
	 */
	void showProgressDialog();
	
	/**
	 * 隐藏全局进度
	 */
	void hideProgressDialog();
}
