/*
 * Stand-in for the backend's rules of approvals across the app (flows, signed approvals, states after approval): the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java): the leave form's type list (seed dictionary 11000), a contract's approval, the seal form's file and seal types.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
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
        // the seal form's pickers (PapersApprovalActivity): file types and seal types, from the seed's dictionaries
        if (last.equals("initApplySignet")) {
            JsonObject items = new JsonObject();
            items.add("fileItem", b.dict("applySignetFileType"));
            items.add("signetItem", b.dict("applySignetType"));
            return b.ok(items);
        }
        return null;
    }

    @Override
    void saved(String group, JsonObject r, JsonObject user) {
        if (!group.equals("officeWork/applySignet") || !r.has("signetType")) return;
        // the seal detail shows the file type, the seal types and whether it is taken out by name
        List<String> seals = Arrays.asList(Backend.str(r, "signetType").split(","));
        StringBuilder names = new StringBuilder();
        for (JsonElement e : b.dict("applySignetType")) {
            if (!seals.contains(Backend.str(e.getAsJsonObject(), "dictItemValue"))) continue;
            names.append(names.length() > 0 ? "," : "").append(Backend.str(e.getAsJsonObject(), "dictItemName"));
        }
        r.addProperty("signetNameList", names.toString());
        for (JsonElement e : b.dict("applySignetFileType")) {
            if (Backend.str(e.getAsJsonObject(), "dictItemValue").equals(Backend.str(r, "fileType"))) {
                r.addProperty("fileName", Backend.str(e.getAsJsonObject(), "dictItemName"));
            }
        }
        r.addProperty("isOutName", "1".equals(Backend.str(r, "isOut")) ? "是" : "否");
    }
}
