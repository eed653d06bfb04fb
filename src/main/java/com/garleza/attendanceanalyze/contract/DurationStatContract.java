/*
 * Stateful view that gets a loaded DurationSummaryBean through startFragment.
 * DurationStatPresenter drives its error state.
 */
package com.garleza.attendanceanalyze.contract;

import com.garleza.attendanceanalyze.bean.DurationSummaryBean;
import com.garleza.base.mvp.StatefulView;

public interface DurationStatContract {

    interface DurationStatView extends StatefulView {
        void startFragment(DurationSummaryBean bean);
    }
}
