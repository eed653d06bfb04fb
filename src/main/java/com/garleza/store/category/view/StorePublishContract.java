/*
 * View side of the publish page: StorePublishPresenter delivers the group list and the auth state
 * here, and the empty case through StatefulView.
 */
package com.garleza.store.category.view;

import com.garleza.base.mvp.StatefulView;
import com.garleza.store.category.bean.StorePublishGroupBean;

import java.util.List;

public interface StorePublishContract {
    interface StorePublishView extends StatefulView {

        void showPublishList(List<StorePublishGroupBean> data);

        void showAuthFlag(int authFlag);

    }
}
