/*
 * Stand-in for the backend's rules of invoices, letters, standards, pricing, reimbursements, cloud disk, projects, small
 * funds, payments, completion, prevention, business spend, net links, price checks and construction logs: the calls that
 * are not plain record calls, answered from what the app posted before or from the seed (part of the backend stand-in,
 * see Backend.java).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Docs extends Backend.Rules {

    Docs(Backend b) {
        super(b);
    }

    @Override
    JsonObject answer(String group, String last, Map<String, JsonElement> p, List<Backend.Part> parts, JsonObject user) {
        if (group.equals("mc/constructManage/buildLog") && last.equals("isHavePermission")) {
            return Backend.ok(new JsonPrimitive(logPermission(group, Backend.str(p, "projectId"), user)));
        }
        if (group.equals("mc/completeManage/projectCompleteManage") && last.equals("addProjectCompleteDetail")) {
            return completionDetail(b.byId(b.group(group), Backend.str(p, "completeManageId")), p, user);
        }
        if (group.equals("shareDoc/officialLetter") && last.equals("queryOfficialLetterList")) {
            return Backend.ok(Backend.page(letters(group, p, user), p));
        }
        if (group.equals("shareDoc/officialLetter") && last.equals("queryOfficialLetterById")) {
            JsonObject r = Backend.find(b.group(group), p);
            if (r == null || !addressed(r, Backend.str(user, "userId"))) return Backend.fail("记录不存在");
            r.getAsJsonArray("readUserIds").add(Backend.str(user, "userId"));
            return Backend.ok(r);
        }
        if (group.equals("mc/prophaseManage/network") && last.equals("addNetWork") && Backend.str(p, "networkId") != null) {
            // a link saved with its networkId changes that link
            p.put("id", p.get("networkId"));
            return b.records(group, "updatenetwork", p, user);
        }
        if (group.equals("mc/coordinateManage/priceApproval")) {
            // a project's leader and members may apply for a price (1), others may not (2)
            if (last.equals("isHavePermission")) {
                return Backend.ok(new JsonPrimitive(b.projectMember(Backend.str(p, "projectId"), Backend.str(user, "userId")) ? 1 : 2));
            }
            if (last.equals("queryApprovalListPage")) {
                JsonObject answer = b.records(group, "queryapprovallistpage", p, user);
                for (JsonObject r : b.group(group)) {
                    r.add("approvalState", r.get("state"));
                    r.add("approvalStateName", r.get("stateName"));
                }
                JsonObject data = new JsonObject();
                data.add("pageBeanVo", answer.get("data").isJsonArray() ? Backend.pageOf(answer.getAsJsonArray("data")) : answer.get("data"));
                data.add("readLogCountVo", new JsonArray());
                return Backend.ok(data);
            }
        }
        return null;
    }

    @Override
    void saved(String group, JsonObject r, JsonObject user) {
        if (group.equals("mc/prophaseManage/network")) {
            // a link is read under networkId, its author as creatorId, its type by name
            r.addProperty("networkId", Backend.str(r, "id"));
            r.addProperty("creatorId", Backend.str(r, "creator"));
            for (JsonElement type : b.dict("networkType")) {
                if (Objects.equals(Backend.str(type.getAsJsonObject(), "dictItemValue"), Backend.str(r, "networkType"))) {
                    r.add("networkTypeName", type.getAsJsonObject().get("dictItemName"));
                }
            }
        }
        if (group.equals("shareDoc/officialLetter") && !r.has("letterId")) {
            // a letter is read under letterId; its sender has read it, each receiver reads it on opening it
            r.addProperty("letterId", Backend.str(r, "id"));
            r.addProperty("createUserId", Backend.str(user, "userId"));
            r.addProperty("createUser", Backend.str(user, "userName"));
            r.add("readUserIds", new JsonArray());
            r.getAsJsonArray("readUserIds").add(Backend.str(user, "userId"));
        }
        if (group.equals("mc/coordinateManage/priceApproval")) {
            // a price application is read under priceApprovalId, its state as approvalState
            r.addProperty("priceApprovalId", Backend.str(r, "id"));
            r.addProperty("createUser", Backend.str(user, "userName"));
        }
        if (group.equals("mc/supplychainmanage/instantprice") && !r.has("finalPrice")) {
            // an instant quote stands at the price applied for until an approver changes it
            r.add("finalPrice", r.get("applyPrice"));
        }
    }

    /**
     * An entry on a completion record (completeManageDetailType 2 documents added, 3 rejected, 4 archived): listed on
     * the record with its writer and files; archiving ends the record (state 2, 已归档).
     */
    private JsonObject completionDetail(JsonObject r, Map<String, JsonElement> p, JsonObject user) {
        if (r == null) return Backend.fail("记录不存在");
        int type = Backend.num(p, "completeManageDetailType", 0);
        if (type < 2 || type > 4) return Backend.fail("明细类型错误");
        JsonObject detail = new JsonObject();
        detail.addProperty("completeManageDetailType", type);
        detail.addProperty("completeManageDetailTypeMsg", type == 2 ? "补录资料" : type == 3 ? "驳回" : "直接归档");
        detail.addProperty("createUser", Backend.str(user, "userName"));
        detail.addProperty("createTime", Backend.now());
        detail.add("detailAttach", p.containsKey("listAttach") ? p.get("listAttach") : new JsonArray());
        if (!r.has("completeDetails")) r.add("completeDetails", new JsonArray());
        r.getAsJsonArray("completeDetails").add(detail);
        if (type == 4) r.addProperty("completeManageState", 2);
        return Backend.ok(null);
    }

    /** The letters sent by the user or to the user (sendeeEntity ALL or naming the user), each with its read state. */
    private JsonArray letters(String group, Map<String, JsonElement> p, JsonObject user) {
        JsonArray found = new JsonArray();
        List<JsonObject> list = b.group(group);
        String userId = Backend.str(user, "userId");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject r = list.get(i);
            if (!addressed(r, userId) || !Backend.matches(r, p, Backend.str(user, "companyId"))) continue;
            JsonObject row = r.deepCopy();
            row.addProperty("readState", r.getAsJsonArray("readUserIds").contains(new JsonPrimitive(userId)) ? "已读" : "未读");
            found.add(row);
        }
        return found;
    }

    private static boolean addressed(JsonObject letter, String userId) {
        String to = Backend.str(letter, "sendeeEntity");
        if (Objects.equals(userId, Backend.str(letter, "createUserId")) || "ALL".equals(to)) return true;
        for (JsonElement e : to == null ? new JsonArray() : JsonParser.parseString(to).getAsJsonArray()) {
            if (Objects.equals(userId, Backend.str(e.getAsJsonObject(), "sendeeUserId"))) return true;
        }
        return false;
    }

    /** A project's day log: 1 for who is not of the project, 2 when the user wrote today's already, 3 may add. */
    private int logPermission(String group, String projectId, JsonObject user) {
        String userId = Backend.str(user, "userId");
        if (!b.projectMember(projectId, userId)) return 1;
        String today = Backend.now().substring(0, 10);
        for (JsonObject log : b.group(group)) {
            if (Objects.equals(projectId, Backend.str(log, "projectId")) && Objects.equals(userId, Backend.str(log, "creator"))
                    && Backend.str(log, "createTime").startsWith(today)) return 2;
        }
        return 3;
    }
}
