/*
 * Combines activity finishing with an upload-success callback that carries extra data.
 */
package com.garleza.base.mvp;

public interface UploadResultActivityView extends ActivityView,UploadResultView {
}
