/*
 * View contract for the archive list; it adds nothing to the raw PagedDataView.
 */
package com.bratevex.constructionlog.view;

import com.garleza.base.mvp.PagedDataView;

/**
 * 类描述：历史存档接口
 */
public interface GroupContract {

    interface GroupView extends PagedDataView {

    }

}
