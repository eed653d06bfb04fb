package com.garleza.projectlist.contract;

import com.garleza.base.mvp.UploadActivityView;
import com.garleza.base.mvp.NetErrorView;

/**
 * Merges UploadActivityView and NetErrorView into one type and adds no methods.
 */
public interface ProjectListView extends UploadActivityView, NetErrorView {
}
