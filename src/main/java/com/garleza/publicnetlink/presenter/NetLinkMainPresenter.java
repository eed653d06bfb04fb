/*
 * Fetches one page of links, filtered by title and optionally by type. It hands the page number,
 * total count and records to ViewUtils.applyListResult for the paged view.
 */
package com.garleza.publicnetlink.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.publicnetlink.NetLinkApi;
import com.garleza.publicnetlink.bean.NetLinkMainBean;
import com.garleza.publicnetlink.contract.NetLinkSearchContract;

import java.util.Map;

public class NetLinkMainPresenter extends BasePresenter<NetLinkSearchContract.NetLinkMainView> {
    public void loadList(final int page, int networkType, String searchString) {
        // The title filter goes under the key "netWorkTitle", with the capital W kept as written.
        Map<String, Object> params = ApiParams.pageParams("netWorkTitle", searchString, page);
        // A negative type means no filter: -1 sends networkType as an empty string, while 2 sends
        // "2".
        if (networkType >= 0) {
            params.put("networkType", String.valueOf(networkType));
        } else {
            params.put("networkType", "");
        }
        subscribe(createService(NetLinkApi.class).queryNetLinkList(params), new LoadErrorSubscriber<ResponseBean<PagedResult<NetLinkMainBean>>, NetLinkSearchContract.NetLinkMainView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<NetLinkMainBean>> responseBean) {
                // page is the captured final parameter, so each response is applied to the page it
                // requested even if a later load has started.
                ViewUtils.applyListResult((PagedDataView) this.view, page, responseBean.data.getTotalCount(), responseBean.data.getRecordList());
            }
        });
    }
}
