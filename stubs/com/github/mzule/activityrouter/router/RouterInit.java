// Stand-in for the route table that ActivityRouter's annotation processor generates
// (com.github.mzule.activityrouter): runs every RouterMapping_* that is in the build.
package com.github.mzule.activityrouter.router;

final class RouterInit {
    private RouterInit() {
    }

    // One line per RouterMapping file in the build; a part adds its line when its mapping joins.
    static void init() {
        RouterMapping_constructionlog.map();
        RouterMapping_completion.map();
        RouterMapping_sharedoc.map();
        RouterMapping_clouddisk.map();
        RouterMapping_projectinfo.map();
        RouterMapping_projectlist.map();
        RouterMapping_docviewer.map();
        RouterMapping_takephotoview.map();
        RouterMapping_web.map();
        RouterMapping_publicnetlink.map();
        RouterMapping_account.map();
        RouterMapping_home.map();
        RouterMapping_projectcost.map();
        RouterMapping_supplier.map();
        RouterMapping_workcircle.map();
        RouterMapping_labor.map();
    }
}
