package com.bratevex.constructionlog.view;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;

/**
 * 类描述：施工日志发布界面
 */
public interface ConstructionLogView extends NetErrorView, FlowContract {

}
