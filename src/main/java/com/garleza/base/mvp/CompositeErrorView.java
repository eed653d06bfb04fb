/*
 * Combines activity finishing, upload results carrying data, loading and error display.
 */
package com.garleza.base.mvp;

public interface CompositeErrorView extends UploadResultActivityView, NetErrorView {
}
