/*
 * Combines file upload and network error callbacks into one base view for purchase screens.
 */
package com.garleza.purchase.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;

public interface PurchaseBaseView extends FileUploadView, NetErrorView {
}
