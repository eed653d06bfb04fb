/*
 * View contract for the log detail screen, which receives the loaded BuildLogDetailBean in a
 * single initLogDetail call.
 */
package com.bratevex.constructionlog.view;

import com.bratevex.constructionlog.bean.BuildLogDetailBean;
import com.garleza.base.mvp.NetErrorView;

/**
 * 类描述：施工日志详情界面接口
 */
public interface LogDetailContract {
    interface LogDetailView extends NetErrorView{
        void initLogDetail(BuildLogDetailBean result);
    }
}
