package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.os.Bundle;

import com.garleza.docviewer.X5EnvInitializer;
import com.garleza.docviewer.activity.FileDisplayActivity;

/**
 * Registers a screen route and a method route for the docviewer module.
 */
public final class RouterMapping_docviewer {
    public static final void map() {
        Routers.map("share_doc_act_disply", FileDisplayActivity.class, null, null);
        // The target class is null and an invoker is given, so opening this name runs a method
        // instead of starting a screen.
        Routers.map("initX5Environment", null, new MethodInvoker() {
            @Override
            public void invoke(Context context, Bundle data) {
                // The context and bundle the caller supplied are passed through unchanged.
                X5EnvInitializer.initX5Environment(context, data);
            }
        }, null);
    }
}
