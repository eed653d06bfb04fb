/*
 * Stand-in for the backend's rules of contacts, mine and company, notices and the work circle: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java).
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.first;
import static backend.Backend.ok;
import static backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Company extends Backend.Rules {

    Company(Backend b) {
        super(b);
    }

    @Override
    JsonObject answer(String group, String last, Map<String, JsonElement> p, List<Backend.Part> parts, JsonObject user) {
        if (group.equals("common/notice")) return notice(group, last, p, parts, user);
        if (group.equals("usercent/company/org") && last.equals("queryDept")) return ok(departments(first(p, "upOrgId"), user));
        if (group.equals("usercent/company/org") && last.equals("addCompanyOrg")) return addDepartment(p, user);
        if (last.equals("transferPower")) return transferPower(p, user);
        return null;
    }

    /** The departments right under upOrgId ("0" the top one), each with its members, and the members of upOrgId itself. */
    JsonObject departments(String upOrgId, JsonObject user) {
        String company = str(user, "companyId");
        JsonArray orgs = new JsonArray();
        for (JsonObject o : b.group("usercent/company/org")) {
            if (!Objects.equals(company, str(o, "companyId")) || !Objects.equals(upOrgId, str(o, "upOrgId"))) continue;
            JsonObject org = o.deepCopy();
            org.addProperty("orgId", str(o, "id"));
            JsonArray users = new JsonArray();
            for (JsonObject a : b.members(company, str(o, "id"))) users.add(b.member(a));
            org.add("userList", users);
            orgs.add(org);
        }
        JsonArray users = new JsonArray();
        for (JsonObject a : b.members(company, upOrgId)) users.add(b.member(a));
        JsonObject answer = new JsonObject();
        answer.add("orgList", orgs);
        answer.add("userList", users);
        return answer;
    }

    /** A department of the signed-in user's company, sent as one JSON string (companyOrg), under the department it names. */
    JsonObject addDepartment(Map<String, JsonElement> p, JsonObject user) {
        String json = str(p, "companyOrg");
        if (json == null) return fail("请输入部门名称");
        JsonObject sent = JsonParser.parseString(json).getAsJsonObject();
        if (first(sent.asMap(), "orgName") == null) return fail("请输入部门名称");
        String up = first(sent.asMap(), "upOrgId");
        if (!"0".equals(up) && Backend.byId(b.group("usercent/company/org"), up) == null) return fail("上级部门不存在");
        JsonObject org = new JsonObject();
        org.addProperty("id", String.valueOf(b.nextId++));
        org.addProperty("orgId", str(org, "id"));
        org.addProperty("companyId", str(user, "companyId"));
        org.addProperty("upOrgId", up);
        org.addProperty("orgName", str(sent, "orgName"));
        org.addProperty("mainUserId", str(sent, "mainUserId"));
        org.addProperty("mainUserName", str(sent, "mainUserName"));
        org.addProperty("creator", str(user, "userId"));
        org.addProperty("createTime", Backend.now());
        b.group("usercent/company/org").add(org);
        return ok(new JsonPrimitive(str(org, "id")));
    }

    /** The company's administrator (its contact person) hands the company over to one of its members. */
    JsonObject transferPower(Map<String, JsonElement> p, JsonObject user) {
        JsonObject company = Backend.byId(b.group("usercent/company/company"), str(user, "companyId"));
        if (company == null || !Objects.equals(str(company, "companyContact"), str(user, "userName"))) return fail("只有管理员可以移交管理员权限");
        for (JsonObject a : b.members(str(user, "companyId"), null)) {
            if (Objects.equals(str(a, "userId"), str(p, "userId")) && a != user) {
                company.addProperty("companyContact", str(a, "userName"));
                return ok(new JsonPrimitive(str(a, "userName")));
            }
        }
        return fail("该用户不是企业成员");
    }

    /**
     * The company's notices: one added with its photos (the files sent with it) under its writer's name and id;
     * listed newest first, those whose title holds the title asked for, each read (已读) once the signed-in user
     * opened it, else 未读; deleted only by its writer.
     */
    JsonObject notice(String group, String last, Map<String, JsonElement> p, List<Backend.Part> parts, JsonObject user) {
        switch (last) {
            case "addNotice": {
                if (first(p, "noticeTitle") == null) return fail("请输入公告标题");
                JsonObject saved = b.records(group, "addnotice", p, user);
                JsonObject r = Backend.byId(b.group(group), saved.get("data").getAsString());
                r.add("noticeImg", b.upload(parts, b.base));
                r.addProperty("createUser", str(user, "userName"));
                r.addProperty("createUserId", str(user, "userId"));
                r.add("readUserIds", new JsonArray());
                return saved;
            }
            case "queryNoticeByTitle": {
                String title = first(p, "noticeTitle");
                JsonArray found = new JsonArray();
                List<JsonObject> notices = b.group(group);
                for (int i = notices.size() - 1; i >= 0; i--) {
                    JsonObject r = notices.get(i);
                    if (!Objects.equals(str(user, "companyId"), str(r, "companyId"))
                            || title != null && !String.valueOf(str(r, "noticeTitle")).contains(title)) continue;
                    JsonObject item = r.deepCopy();
                    item.addProperty("readState", readBy(r, user) ? "已读" : "未读");
                    found.add(item);
                }
                return ok(Backend.page(found, p));
            }
            case "queryNoticeById": {
                JsonObject r = Backend.byId(b.group(group), first(p, "noticeId"));
                if (r == null) return fail("公告不存在");
                if (!r.has("readUserIds")) r.add("readUserIds", new JsonArray());
                if (!readBy(r, user)) r.getAsJsonArray("readUserIds").add(str(user, "userId"));
                return ok(r);
            }
            case "deleteNoticeById": {
                JsonObject r = Backend.byId(b.group(group), first(p, "noticeId"));
                if (r == null) return fail("公告不存在");
                if (!Objects.equals(str(r, "createUserId"), str(user, "userId"))) return fail("只能删除自己发布的公告");
                b.group(group).remove(r);
                return ok(null);
            }
            default:
                return null;
        }
    }

    static boolean readBy(JsonObject notice, JsonObject user) {
        return notice.has("readUserIds") && notice.getAsJsonArray("readUserIds").contains(new JsonPrimitive(str(user, "userId")));
    }
}
