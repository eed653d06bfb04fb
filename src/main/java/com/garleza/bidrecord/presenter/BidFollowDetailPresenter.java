/*
 * Loads a bid's follow-up detail and sends it to two places. The whole bean goes to the view
 * through setBidFollowUpBean, and its bidDetailVo list then goes into the shared paged-list
 * helper. The list's own size is passed as the total, so the helper receives the whole list at
 * once.
 */
package com.garleza.bidrecord.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.bidrecord.BidApi;
import com.garleza.bidrecord.contract.BidFollowContract;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class BidFollowDetailPresenter extends BasePresenter<BidFollowContract.FollowView> {

    /**
     * type is passed through unchanged as the page argument of applyListResult.
     */
    public void loadFollowDetail(String bidId,int type){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("bidId",bidId);

        subscribe(createService(BidApi.class).getFollowDetail(params),
                new BaseSubscriber<ResponseBean<BidFollowBean>, BidFollowContract.FollowView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<BidFollowBean> response) {
                        BidFollowBean bean = response.data;
                        BidFollowDetailPresenter.this.getView().setBidFollowUpBean(bean);

                        // bidDetailVo must be non-null, because size() is called on it next.
                        List<BidFollowBean.BidFollowTypeBean> list = bean.bidDetailVo;

                        // The view must also implement PagedDataView, or this cast throws
                        // ClassCastException.
                        ViewUtils.applyListResult((PagedDataView) view, type, list.size(), list);
                    }
                });
    }

}
