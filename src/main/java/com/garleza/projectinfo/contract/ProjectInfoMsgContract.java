/*
 * Callbacks that ProjectInfoMsgPresenter invokes after sending a reply, deleting a record and
 * loading a page of message records.
 */
package com.garleza.projectinfo.contract;

import com.garleza.base.mvp.PagedDataView;

import java.util.List;

public interface ProjectInfoMsgContract {
    interface MsgRecordView extends PagedDataView {

        void onSendRecordMsgSuccess();

        void deleteProjectInfSuccess();

        void onQueryMsgRecordListSuccess(PagedDataView view, int page, int totalCount, List list);
    }
}
