/*
 * View callbacks for the follow-up detail screen; HandleDetailPresenter calls the first three
 * after a successful load and checkPermissionSuccess after its permission check.
 */
package com.garleza.datum.handle.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.datum.handle.bean.HandleDetailBean;

import java.util.List;

public interface HandleDetailContract {
    interface HandleDetailView extends NetErrorView {
        void setUserInfo(HandleDetailBean.HandleUserInfo info);

        void setHandleFollow(List<HandleDetailBean.HandleItemVo> list);

        void setBottomBtnState(int btnState);

        void checkPermissionSuccess();
    }
}
