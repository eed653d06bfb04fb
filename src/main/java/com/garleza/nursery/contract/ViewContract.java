/*
 * View contract that only inherits the network error callbacks of NetErrorView.
 */
package com.garleza.nursery.contract;

import com.garleza.base.mvp.NetErrorView;

public interface ViewContract extends NetErrorView{
}
