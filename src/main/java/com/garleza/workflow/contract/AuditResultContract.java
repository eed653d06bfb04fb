/*
 * Defines the callbacks a StatefulView receives after an audit action: back-out, agree and refuse
 * success, plus onDateBackOut.
 */
package com.garleza.workflow.contract;

import com.garleza.base.mvp.StatefulView;

public interface AuditResultContract {
    interface AuditResultView extends StatefulView {
        void onBackOutSuccess();

        void onAgreeSuccess();

        void onRefuseSuccess();

        void onDateBackOut();
    }
}
