/*
 * The job application form view: network error handling plus the flow detail callbacks.
 */
package com.garleza.work.view2;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowDetailView;

public interface ApplyJobView extends NetErrorView, FlowDetailView {
}
