package com.github.mzule.activityrouter.router;

import com.garleza.contacts.activity.ApproveActivity;
import com.garleza.contacts.activity.ChargeChooseActivity;
import com.garleza.contacts.activity.ContactsFileBoxActivity;
import com.garleza.contacts.activity.ContactsListActivity;
import com.garleza.contacts.department.DepartmentShowActivity;
import com.garleza.contacts.groupchat.activity.CreateGroupChatActivity;

/**
 * Registers the contacts module's route names with Routers. Each name is the key callers use to
 * open the mapped screen.
 */
public final class RouterMapping_contacts {
    public static final void map() {
        // Each entry passes null for both trailing arguments, so the route opens the class with no
        // method invoker and no extra options.
        Routers.map("contactsApprove", ApproveActivity.class, null, null);
        Routers.map("contactsApproveChoose", ChargeChooseActivity.class, null, null);
        Routers.map("contacts_act_charge_choose", ChargeChooseActivity.class, null, null);
        Routers.map("deedBoxMain", ContactsFileBoxActivity.class, null, null);
        Routers.map("contactsList", ContactsListActivity.class, null, null);
        Routers.map("contactsDepartmentShow", DepartmentShowActivity.class, null, null);
        // The route name differs from the class name here, so callers must use this exact string.
        Routers.map("contactsChooseContacts2", CreateGroupChatActivity.class, null, null);
    }
}
