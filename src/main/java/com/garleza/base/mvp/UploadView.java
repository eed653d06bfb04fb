/*
 * Callback for a successful upload that carries no data.
 */
package com.garleza.base.mvp;

public interface UploadView {

    void uploadSuccess();
}
