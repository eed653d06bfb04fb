/*
 * Combines activity finishing with a plain upload-success callback.
 */
package com.garleza.base.mvp;

public interface UploadActivityView extends ActivityView,UploadView {
}
