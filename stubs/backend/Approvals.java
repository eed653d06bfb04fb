/*
 * Stand-in for the backend's rules of approvals across the app (flows, signed approvals, states after approval): the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java): the leave form's type list (seed dictionary 11000), a contract's approval.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class Approvals extends Backend.Rules {

    Approvals(Backend b) {
        super(b);
    }

    @Override
    JsonObject answer(String group, String last, Map<String, JsonElement> p, List<Backend.Part> parts, JsonObject user) {
        // the leave form's type list (LeaveTypeActivity), the seed's dictionary of the posted dictType
        if (last.equals("queryLeaveItem")) return b.ok(b.dict(b.str(p, "dictType")));
        // a contract's approval decides its flow (Backend.audit) before Supply's rule answers the other contract calls
        if (group.equals("officeWork/contract") && last.equals("operatorConfirm")) return b.audit(group, p, user);
        return null;
    }
}
