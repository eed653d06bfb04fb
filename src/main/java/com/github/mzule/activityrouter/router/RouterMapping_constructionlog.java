package com.github.mzule.activityrouter.router;

import com.bratevex.constructionlog.activity.ConstructionMainActivity;

/**
 * Registers the single constructionlog route.
 */
public final class RouterMapping_constructionlog {
    public static final void map() {
        Routers.map("constructionLogMain", ConstructionMainActivity.class, null, null);
    }
}
