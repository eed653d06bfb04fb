// Stand-in for the route table that ActivityRouter's annotation processor generates
// (com.github.mzule.activityrouter): runs every RouterMapping_* that is in the build.
package com.github.mzule.activityrouter.router;

final class RouterInit {
    private RouterInit() {
    }

    // One line per RouterMapping file in the build; a part adds its line when its mapping joins.
    static void init() {
        RouterMapping_constructionlog.map();
        RouterMapping_maintenance.map();
        RouterMapping_viruspredent.map();
        RouterMapping_notice.map();
        RouterMapping_schedule.map();
        RouterMapping_completion.map();
        RouterMapping_sharedoc.map();
        RouterMapping_clouddisk.map();
        RouterMapping_projectinfo.map();
        RouterMapping_projectlist.map();
        RouterMapping_docviewer.map();
        RouterMapping_takephotoview.map();
        RouterMapping_web.map();
        RouterMapping_publicnetlink.map();
        RouterMapping_invoices.map();
        RouterMapping_account.map();
        RouterMapping_home.map();
        RouterMapping_message.map();
        RouterMapping_projectcost.map();
        RouterMapping_supplier.map();
        RouterMapping_materialmanager.map();
        RouterMapping_purchasemanager.map();
        RouterMapping_storesmanager.map();
        RouterMapping_workcircle.map();
        RouterMapping_labor.map();
        RouterMapping_standardlib.map();
        RouterMapping_pricemade.map();
        RouterMapping_makeprice.map();
        RouterMapping_nursery.map();
        RouterMapping_cost.map();
        RouterMapping_greencure.map();
        RouterMapping_usercent.map();
        RouterMapping_qdt.map();
        RouterMapping_statistics.map();
        RouterMapping_chattelmanager.map();
        RouterMapping_compactmanager.map();
        RouterMapping_compact.map();
        RouterMapping_constructionplans.map();
        RouterMapping_finance.map();
        RouterMapping_bidrecord.map();
        RouterMapping_contacts.map();
        RouterMapping_datum.map();
        RouterMapping_jobplacement.map();
        RouterMapping_store.map();
        RouterMapping_chcekwork.map();
        RouterMapping_work.map();
    }
}
