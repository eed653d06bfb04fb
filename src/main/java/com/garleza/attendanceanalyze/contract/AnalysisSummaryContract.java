/*
 * Summary view contract: the NetErrorView callbacks plus showSummary, which
 * AnalysisSummaryPresenter calls with the parsed data.
 */
package com.garleza.attendanceanalyze.contract;

import com.garleza.attendanceanalyze.bean.AnalysisSummaryBean;
import com.garleza.base.mvp.NetErrorView;

public interface AnalysisSummaryContract {

    interface AnalysisSummaryView extends NetErrorView {
        void showSummary(AnalysisSummaryBean bean);
    }
}
