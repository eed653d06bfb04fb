/*
 * Network-error view with one callback, fired when a submission finishes.
 */
package com.garleza.contacts.contract;

import com.garleza.base.mvp.NetErrorView;

/**
 * desc: 提交 创建 基类
 */
public interface SubmitContract {
    interface SubmitView extends NetErrorView{

        void submitFinish();
    }
}
