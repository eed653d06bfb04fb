package com.bratevex.constructionlog.presenter;

import com.bratevex.constructionlog.view.ConstructionLogView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

/**
 * 类描述：施工日志发布
 */
public class ConstructionLogPresenter extends WorkflowUploadPresenter<ConstructionLogView> {


}
