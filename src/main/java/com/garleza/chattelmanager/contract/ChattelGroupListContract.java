/*
 * Paged view given one page of selectable items together with the page number, page size and total
 * page count.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.chattelmanager.bean.ChattelSelectableItem;

import java.util.List;

public interface ChattelGroupListContract {


    interface ChattelGroupListView extends PagedDataView {

        void loadGroupList(List<ChattelSelectableItem> beanList, int page, int size,
                           int totalPage);
    }
}
