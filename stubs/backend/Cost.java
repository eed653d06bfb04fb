/*
 * Stand-in for the backend's rules of the cost ledger, labour and machine records, labour report, project cost, petty cash and the document library: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class Cost extends Backend.Rules {

    static final String PERSONNEL = "mc/fourCost/personnel/personnelCost";
    static final String MACHINE = "mc/constructManage/fourCost/mcCostMachine";

    Cost(Backend b) {
        super(b);
    }

    @Override
    JsonObject answer(String group, String last, Map<String, JsonElement> p, List<Backend.Part> parts, JsonObject user) {
        switch (last) {
            case "queryWorkTypeDict":
                // the trades a labour record is for (seed costWorkType; kind 1 a skilled trade, 2 a general labourer)
                return Backend.ok(b.dict("costWorkType"));
            case "querySchedulingTypeList":
                // how the work is counted: by time (workMode 1) or by the piece (2), from the seed
                return Backend.ok(b.dict("costSchedulingType" + Backend.first(p, "workMode")));
            default:
                return null;
        }
    }

    /**
     * A new labour record (a forecast, state 1) is listed under costPersonnelId with its author and its workers counted
     * as skilled (mechanicNumber) or general (generalNumber) by its trade; a machine record under costMachineId with
     * its count (machineNumber).
     */
    @Override
    void saved(String group, JsonObject r, JsonObject user) {
        if (!group.equals(PERSONNEL) && !group.equals(MACHINE)) return;
        if (!r.has("state")) r.addProperty("state", 1);
        if (!r.has("createUserId")) r.addProperty("createUserId", Backend.str(user, "userId"));
        if (group.equals(MACHINE)) {
            r.addProperty("costMachineId", Backend.str(r, "id"));
            if (r.has("workNumber")) r.addProperty("machineNumber", Backend.str(r, "workNumber"));
            return;
        }
        r.addProperty("costPersonnelId", Backend.str(r, "id"));
        if (!r.has("workNumber")) return;
        boolean skilled = false;
        for (JsonElement e : b.dict("costWorkType")) {
            JsonObject trade = e.getAsJsonObject();
            if (Backend.str(trade, "dictItemValue").equals(Backend.str(r, "workType"))) skilled = "1".equals(Backend.str(trade, "kind"));
        }
        r.addProperty("mechanicNumber", skilled ? Backend.str(r, "workNumber") : "0");
        r.addProperty("generalNumber", skilled ? "0" : Backend.str(r, "workNumber"));
    }
}
