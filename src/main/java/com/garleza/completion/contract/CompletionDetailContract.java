/*
 * View callbacks that the detail presenter drives: record data, archive result and a permission
 * state code, on top of paged list handling.
 */
package com.garleza.completion.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.completion.bean.CompletionRecordDetail;

/**
 * @描述 竣工管理记录详情
 */
public interface CompletionDetailContract {

    interface CompletionDetailView extends PagedDataView {

        void initCompletionRecordDetailData(CompletionRecordDetail recordDetail);

        void archiveSuccess();

        void initPermission(int state);
    }
}
