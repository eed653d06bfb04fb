package com.garleza.base;

import android.app.Application;
import android.content.Context;

import com.garleza.model.AppContextHolder;
import com.garleza.ui.ContextHolder;

/**
 * 全局的Application上下文，MyApp启动时初始化
 */
public class AppContext {

    public static Context context;

    /**
     * Also hands the application to the context holders that model and ui read.
     */
    public static void init(Application app) {
        context = app;
        AppContextHolder.init(app);
        ContextHolder.setContext(app);
    }
}
