/*
 * Stand-in for the backend's rules of contacts, mine and company, notices and the work circle: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java): notices with their writer, photos and
 * readers; the department setup (queryDept, addCompanyOrg) and the administrator's hand-over; the product bought (seed usercent/product),
 * orders moving on to paid, the last paid order and the seats bought; the settings page, profile edits, the main company, creating,
 * certifying and dissolving a company, and its invoice details (开票资料).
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
        if (group.equals("usercent/product") && last.equals("queryProductById")) return product(p, user);
        if (group.equals("pay/order") && last.equals("getLastOrder")) return lastOrder(user);
        if (group.equals("pay/order") && last.equals("getOrderPayInfo")) {
            // an order moves on to paid (orderState 2) when its own payment is posted while the billing takes the company's money
            JsonObject order = Backend.find(b.group(group), p);
            if (order != null && b.paidCompanies.contains(str(order, "companyId"))) {
                order.addProperty("orderState", 2);
                order.addProperty("orderStateName", "已支付");
            }
            return null;
        }
        if (last.equals("queryCompanyInfo")) return seats(b.companyInfo(first(p, "companyId"), user));
        if (group.equals("usercent/user")) {
            switch (last) {
                case "entrySetPage":
                    // the settings page: the company the user is in and its member count
                    JsonObject page = new JsonObject();
                    page.addProperty("companyId", str(user, "companyId"));
                    page.addProperty("companyUserNum", b.members(str(user, "companyId"), null).size());
                    return ok(page);
                case "updateCompanyUserInfo":
                    return updateUser(p, user);
                case "addCompanyRegister":
                    return user == null ? null : createCompany(p, user);
                case "querySaasUserById": {
                    JsonObject a = user;
                    for (JsonObject o : b.accounts.values()) {
                        if (Objects.equals(str(o, "userId"), first(p, "userId"))) a = o;
                    }
                    JsonObject info = b.userInfo(a, null);
                    info.remove("accessToken");
                    return ok(info);
                }
                default:
                    return null;
            }
        }
        if (group.equals("usercent/company/company") && last.equals("validateNewCompany")) {
            // "1" while the user belongs to fewer companies than the seed's company allows one to create, else "0"
            int limit = Backend.num(b.seed.getAsJsonObject("company").asMap(), "createLimit", 0);
            JsonObject answer = ok(null);
            answer.addProperty("result", Backend.memberOf(user).size() < limit ? "1" : "0");
            return answer;
        }
        if (group.equals("usercent/company/certification")) return certification(last, p, parts, user);
        if (group.equals("usercent/company/company") && last.equals("disbandCompany")) return disband(p, user);
        if (group.equals("usercent/company/company") && last.equals("queryMyCompanyList")) {
            // the user's companies, the main one (the one chosen, else the first) marked
            JsonArray companies = b.myCompanies(user);
            for (JsonElement e : companies) {
                e.getAsJsonObject().addProperty("mainFlag", Objects.equals(str(e.getAsJsonObject(), "companyId"), mainCompany(user)) ? 1 : 0);
            }
            return ok(companies);
        }
        if (group.equals("usercent/company/company") && last.matches("(query|add|update)CompanyTaxInfo")) return taxInfo(last, p, user);
        if (group.equals("usercent/company/company") && last.equals("setUpMainCompany")) {
            if (!Backend.memberOf(user).contains(first(p, "companyId"))) return fail("您不是该企业的成员");
            user.addProperty("mainCompanyId", first(p, "companyId"));
            // the user goes on in the main company
            user.addProperty("companyId", first(p, "companyId"));
            return ok(b.userInfo(user, str(p, "accessToken")));
        }
        return null;
    }

    /** The company the user signs in to first: the one chosen as main, else the first of the user's companies. */
    static String mainCompany(JsonObject user) {
        List<String> companies = Backend.memberOf(user);
        String chosen = str(user, "mainCompanyId");
        return chosen != null && companies.contains(chosen) ? chosen : companies.isEmpty() ? null : companies.get(0);
    }

    /**
     * The administrator dissolves the company, with the code sent to the administrator's phone, once no one else is
     * in it: the company is gone and the account belongs to no company.
     */
    JsonObject disband(Map<String, JsonElement> p, JsonObject user) {
        String account = str(user, "userAccount");
        if (str(p, "verifyCode") == null || !str(p, "verifyCode").equals(b.codes.get(account))) return fail("验证码错误");
        JsonObject company = Backend.byId(b.group("usercent/company/company"), str(user, "companyId"));
        if (company == null || !Objects.equals(str(company, "companyContact"), str(user, "userName"))) return fail("只有管理员可以解散企业");
        if (b.members(str(user, "companyId"), null).size() != 1) return fail("企业还有其他成员，无法解散");
        b.codes.remove(account);
        b.group("usercent/company/company").remove(company);
        user.remove("companyId");
        user.remove("companyIds");
        return ok(new JsonPrimitive("解散成功"));
    }

    /**
     * The signed-in user creates another company (within the seed's limit), as its administrator; the user stays
     * signed in to the company it is in and belongs to both. The answer is the new company's id, name and code.
     */
    JsonObject createCompany(Map<String, JsonElement> p, JsonObject user) {
        int limit = Backend.num(b.seed.getAsJsonObject("company").asMap(), "createLimit", 0);
        if (Backend.memberOf(user).size() >= limit) return fail("您创建的公司数量已超过上限");
        // the company is registered for the account signed in, with its password
        if (!Objects.equals(first(p, "userAccount"), str(user, "userAccount")) || !Objects.equals(first(p, "userPassword"), str(user, "userPassword"))) {
            return fail("账号或密码错误");
        }
        if (first(p, "companyName") == null) return fail("请填写公司名称");
        JsonObject company = new JsonObject();
        String id = String.valueOf(b.nextId++);
        company.addProperty("id", id);
        company.addProperty("companyId", id);
        for (String key : new String[]{"companyName", "business", "provinceId", "provinceName", "cityId", "cityName"}) {
            company.addProperty(key, str(p, key));
        }
        company.addProperty("companyCode", "HZ" + id);
        company.addProperty("companyContact", str(user, "userName"));
        company.addProperty("creator", str(user, "userId"));
        company.addProperty("createTime", Backend.now());
        b.group("usercent/company/company").add(company);
        b.topDepartment(company);
        JsonArray companies = new JsonArray();
        for (String c : Backend.memberOf(user)) companies.add(c);
        companies.add(id);
        user.add("companyIds", companies);
        JsonObject answer = new JsonObject();
        answer.addProperty("companyId", id);
        answer.addProperty("companyName", str(company, "companyName"));
        answer.addProperty("identifyNumber", str(company, "companyCode"));
        return ok(answer);
    }

    /** The signed-in user changes the fields of the account sent (name, sex, birthday, work phone, head icon); the answer is the head icon. */
    JsonObject updateUser(Map<String, JsonElement> p, JsonObject user) {
        if (!Objects.equals(str(p, "userId"), str(user, "userId"))) return fail("只能修改自己的信息");
        for (String key : new String[]{"userName", "sex", "workTel", "headIcon"}) {
            // a sex of 0 is "not set" (every other edit sends it): the one the account has stays
            if (first(p, key) != null && !(key.equals("sex") && "0".equals(str(p, key)))) user.addProperty(key, str(p, key));
        }
        if (first(p, "birthday") != null) user.addProperty("birthDay", str(p, "birthday"));
        return ok(user.has("headIcon") ? user.get("headIcon") : null);
    }

    /**
     * The company's invoice details (开票资料): one record a company, kept with it, with the fields of the app's
     * InvoiceCompany; its members read it, a company with none answers 未查询到数据 with an empty record. The
     * administrator adds it once and then updates it.
     */
    JsonObject taxInfo(String last, Map<String, JsonElement> p, JsonObject user) {
        JsonObject company = Backend.byId(b.group("usercent/company/company"), first(p, "companyId"));
        if (company == null) return fail("企业不存在");
        if (!Backend.memberOf(user).contains(str(company, "id"))) return fail("您不是该企业的成员");
        JsonObject saved = company.getAsJsonObject("companyTaxInfo");
        if (last.equals("queryCompanyTaxInfo")) {
            if (saved != null) return ok(saved);
            JsonObject none = new JsonObject();
            none.addProperty("companyId", str(company, "id"));
            JsonObject answer = ok(none);
            answer.addProperty("message", "未查询到数据");
            return answer;
        }
        if (!Objects.equals(str(company, "companyContact"), str(user, "userName"))) return fail("只有管理员可以修改开票资料");
        if (last.equals("addCompanyTaxInfo") && saved != null) return fail("开票资料已存在");
        if (last.equals("updateCompanyTaxInfo") && saved == null) return fail("未查询到数据");
        JsonObject info = saved != null ? saved : new JsonObject();
        info.addProperty("companyId", str(company, "id"));
        for (String key : new String[]{"taxCompanyName", "taxCode", "openingBank", "bankAccount", "mobile", "address"}) {
            if (first(p, key) != null) info.addProperty(key, str(p, key));
        }
        company.add("companyTaxInfo", info);
        return ok(null);
    }

    /**
     * The company's certification: what was sent (its entity's fields, the company's name and the three photos'
     * addresses) kept with the company, waiting for review; read back with the company's name.
     */
    JsonObject certification(String last, Map<String, JsonElement> p, List<Backend.Part> parts, JsonObject user) {
        JsonObject company = Backend.byId(b.group("usercent/company/company"), str(user, "companyId"));
        if (company == null) return fail("企业不存在");
        if (last.equals("getCompanyById")) {
            // before any certification, the form starts from what the company holds; every field is text, "" when unknown
            JsonObject sent = company.has("companyCertification") ? company.getAsJsonObject("companyCertification") : new JsonObject();
            JsonObject form = new JsonObject();
            for (String key : new String[]{"provinceId", "provinceName", "cityId", "cityName", "business", "businessLicence", "businessName",
                    "corporateIdentityA", "corporateIdentityB", "corporateName", "registeredAddress"}) {
                String value = str(sent, key) != null ? str(sent, key) : key.equals("registeredAddress") ? str(company, "companyAddress") : str(company, key);
                form.addProperty(key, value == null ? "" : value);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("companyName", str(company, "companyName"));
            answer.add("companyCertification", form);
            return ok(answer);
        }
        if (!last.equals("updateCompanyCertification")) return null;
        JsonObject sent = new JsonObject();
        for (String key : new String[]{"provinceId", "provinceName", "cityId", "cityName", "registeredAddress", "business", "corporateName"}) {
            sent.addProperty(key, str(p, key));
        }
        sent.addProperty("businessName", str(p, "companyName"));
        String[][] photos = {{"identifyA", "corporateIdentityA"}, {"identifyB", "corporateIdentityB"}, {"businessLicence", "businessLicence"}};
        for (String[] photo : photos) {
            for (Backend.Part part : parts) {
                if (part.field.equals(photo[0])) {
                    JsonArray stored = b.upload(java.util.Collections.singletonList(part), b.base);
                    sent.addProperty(photo[1], str(stored.get(0).getAsJsonObject(), "fileUrl"));
                }
            }
        }
        if (sent.get("corporateName").isJsonNull() || !sent.has("businessLicence")) return fail("请填写完整的认证信息");
        sent.addProperty("certificationState", 1);
        company.add("companyCertification", sent);
        return ok(null);
    }

    /** The product (seed records usercent/product) with its prices and the number of the company's members. */
    JsonObject product(Map<String, JsonElement> p, JsonObject user) {
        JsonObject product = Backend.byId(b.group("usercent/product"), first(p, "productId"));
        if (product == null) return fail("产品不存在");
        JsonObject answer = product.deepCopy();
        answer.addProperty("companyUserNum", b.members(str(user, "companyId"), null).size());
        return ok(answer);
    }

    /** The price of the product that priceId names, or null. */
    JsonObject price(String priceId) {
        for (JsonObject product : b.group("usercent/product")) {
            for (JsonElement e : product.getAsJsonArray("proProductPriceList")) {
                if (Objects.equals(priceId, str(e.getAsJsonObject(), "productId"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The company's paid orders (orderState 2). */
    List<JsonObject> paidOrders(String company) {
        List<JsonObject> paid = new java.util.ArrayList<>();
        for (JsonObject order : b.group("pay/order")) {
            if (Objects.equals(company, str(order, "companyId")) && Backend.num(order.asMap(), "orderState", 0) == 2) paid.add(order);
        }
        return paid;
    }

    @Override
    void saved(String group, JsonObject r, JsonObject user) {
        if (group.equals("pay/order")) {
            // an order is listed under its number and the name of its kind (1 purchase, 2 more seats, 3 renewal)
            int type = Backend.num(r.asMap(), "orderType", 1);
            r.addProperty("sn", str(r, "id"));
            r.addProperty("orderTypeName", type == 2 ? "增购" : type == 3 ? "续费" : "购买");
        }
    }

    /** The company's last paid purchase or renewal: the order and the price it was bought at. */
    JsonObject lastOrder(JsonObject user) {
        JsonObject last = null;
        for (JsonObject order : paidOrders(str(user, "companyId"))) {
            if (Backend.num(order.asMap(), "orderType", 1) != 2 && price(str(order, "productPriceId")) != null) last = order;
        }
        if (last == null) return fail("暂无已支付的订单");
        JsonObject price = price(str(last, "productPriceId"));
        JsonObject item = price.deepCopy();
        item.addProperty("productPriceId", str(price, "productId"));
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = new JsonObject();
        order.addProperty("orderName", str(last, "orderName"));
        order.addProperty("proEndDate", str(last, "proEndDate"));
        order.addProperty("orderEndTime", str(last, "proEndDate"));
        JsonObject answer = new JsonObject();
        answer.add("order", order);
        answer.add("orderItems", items);
        return ok(answer);
    }

    /** A company's answer with the seats its paid orders bought (clientNum) and those left over its members. */
    JsonObject seats(JsonObject answer) {
        if (!answer.get("data").isJsonObject()) return answer;
        JsonObject info = answer.getAsJsonObject("data");
        int seats = 0;
        for (JsonObject order : paidOrders(str(info, "id"))) seats += Backend.num(order.asMap(), "clientNum", 0);
        info.addProperty("clientNum", seats);
        info.addProperty("availableClientNum", Math.max(0, seats - info.get("companyUserNum").getAsInt()));
        return answer;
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
            for (JsonObject a : b.members(company, str(o, "id"))) users.add(b.member(a, company));
            org.add("userList", users);
            org.addProperty("userSize", users.size());
            orgs.add(org);
        }
        JsonArray users = new JsonArray();
        for (JsonObject a : b.members(company, upOrgId)) users.add(b.member(a, company));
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
