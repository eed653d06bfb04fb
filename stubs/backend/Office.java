/*
 * Stand-in for the backend's rules of office approvals, attendance, leave, attendance analysis and schedules: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Office extends Backend.Rules {

    Office(Backend b) {
        super(b);
    }

    @Override
    JsonObject answer(String group, String last, Map<String, JsonElement> p, List<Backend.Part> parts, JsonObject user) {
        switch (group + "/" + last) {
            case "usercent/privilege/queryUserPrivilegeList":
                // the menus under upMenuId (the other approvals' kinds under 2030300), one level
                return Backend.ok(b.beforeBuyMenus(Backend.str(p, "upMenuId")));
            case "officeWork/buy/initBuy":
                return Backend.ok(b.dict("buyType"));
            default:
                return null;
        }
    }

    @Override
    void saved(String group, JsonObject r, JsonObject user) {
        switch (group) {
            case "officeWork/buy":
                // the detail shows the purchase type by its name
                for (JsonElement e : b.dict("buyType")) {
                    if (Objects.equals(Backend.str(e.getAsJsonObject(), "dictItemValue"), Backend.str(r, "buyType"))) {
                        r.addProperty("buyItem", Backend.str(e.getAsJsonObject(), "dictItemName"));
                    }
                }
                break;
            case "officeWork/applySignet":
                // the seal applications list under signetId, which their rows open
                r.addProperty("signetId", Backend.str(r, "id"));
                break;
            case "officeWork/applyRes":
                // the requisition's goods come as a JSON list; the detail reads them as its item list
                if (r.has("applyResItemListJson")) {
                    JsonArray items = JsonParser.parseString(Backend.str(r, "applyResItemListJson")).getAsJsonArray();
                    r.add("oaApplyResItemList", items);
                }
                break;
            default:
                break;
        }
    }
}
