/*
 * View for the upload screen: it receives the type dictionary list and, through UploadResultView,
 * the upload result from HandleDictPresenter.
 */
package com.garleza.datum.handle.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadResultView;
import com.garleza.datum.handle.bean.DictItem;
import com.garleza.workflow.contract.FlowContract;

import java.util.List;

public interface HandleDictContract {
    interface HandleDictView extends UploadResultView, NetErrorView, FlowContract {
        void showDictList(List<DictItem> list);

    }
}
