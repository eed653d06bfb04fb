package com.github.mzule.activityrouter.router;

import com.garleza.constructionplans.activity.ConstructionPlansProjectListActivity;

/**
 * Registers the construction plans route that the office menu opens (menu 3020900).
 */
public final class RouterMapping_constructionplans {
    public static final void map() {
        Routers.map("constructionPlansProjectList", ConstructionPlansProjectListActivity.class, null, null);
    }
}
