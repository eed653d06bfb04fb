/*
 * Declares the person-and-machine fee view, an audit-result view with three callbacks that
 * PersonMachineFeePresenter fills: the fee record itself, a linked charge bill and a linked
 * material application.
 */
package com.garleza.materials.callback;

import com.garleza.materials.model.bean.FeeBillBean;
import com.garleza.materials.model.bean.MaterialApplyBean;
import com.garleza.materials.model.bean.PersonMachineFeeBean;
import com.garleza.workflow.contract.AuditResultContract;

public interface PersonMachineFeeContract {

    interface PersonMachineFeeView extends AuditResultContract.AuditResultView {

        void queryPersonMachineFeeFinish(PersonMachineFeeBean personMachineFeeBean);

        void setChargeDetail(FeeBillBean chargeBillBean);

        void setMaterialDetail(MaterialApplyBean materialApplyBean);
    }
}
