/*
 * Combines activity finishing, plain upload success, loading and error display.
 */
package com.garleza.base.mvp;

public interface CompositeStateView extends UploadActivityView, NetErrorView {
}
