/*
 * Callback for a successful upload, passing extra data of any type.
 */
package com.garleza.base.mvp;

public interface UploadResultView {

    void uploadSuccess(Object extraData);
}
