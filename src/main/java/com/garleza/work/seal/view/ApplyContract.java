/*
 * View callbacks for the seal application form. getTypeSuccess receives the seal types that
 * ApplyPresenter.loadSignetTypes fetches.
 */
package com.garleza.work.seal.view;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.work.model.bean.ItemGroupBean;
import com.garleza.workflow.contract.FlowDetailView;

public interface ApplyContract {

    interface TypeView extends NetErrorView, FlowDetailView {

        void getTypeSuccess(ItemGroupBean itemGroupBean);

    }
}
