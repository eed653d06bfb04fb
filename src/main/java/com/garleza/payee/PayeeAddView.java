package com.garleza.payee;

import com.garleza.base.mvp.CompositeStateView;

/**
 * 收款人
 */
public interface PayeeAddView extends CompositeStateView {
}
