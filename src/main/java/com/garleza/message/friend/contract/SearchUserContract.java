/*
 * Declares the search screen's view, using only the PagedDataView callbacks.
 */
package com.garleza.message.friend.contract;

import com.garleza.base.mvp.PagedDataView;

public interface SearchUserContract {

    interface View2 extends PagedDataView{

    }
}
