/*
 * Stand-in for the company's backend service (the usercent, common, oa, mc, pay ... endpoints the app calls):
 * its rules and its data. Accounts, sign-in tokens and verification codes; records kept per endpoint group
 * (path without its last segment); approval flows (flow definitions from the org tree, submissions with their
 * approvers, agree/refuse by the waiting node's approver, the menus' corner marks of the records waiting for the
 * signed-in user); the companies an account belongs to (seed companyIds) and switches between; chat groups'
 * members, friend applications and the computers' scan logins; uploaded files; the seed data of seed.json and the files
 * it names in stubs/backend (protocol pages, update packages), served under their own path; billing, which stays unpaid unless a
 * test sets a company paid; the address book (departments, colleagues, org tree) and the document library (projects,
 * catalogs, the rights to add or change them); the labor report (work days of the personnel and machine costs); the work circle (the records submitted under a menu group); the standard library's seed folders, books and large areas; project expense
 * claims grouped per project; the year's project cost report from the four cost books; the attendance analysis counted from the clock records; the cloud
 * disk within its capacity; the completion records; the prevention rewards and penalties (tabs and types from the seed); the green care logs and who may write them; the attendance check-ins (today's check status, check-in
 * states from the working hours) and the month's travel applications. Every answer is computed from what was posted before or
 * from the seed.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

class Backend {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Endpoints answered without a signed-in user (matched on the last path segment). */
    static final Pattern OPEN = Pattern.compile(
            "(?i)^(login|register|addCompanyRegister|refreshToken|updateVersion)$|code$|pwd|password|province|city|dict");

    /** Parameters that the client adds to every call; they are neither stored nor used as filters. */
    static final Set<String> META = new HashSet<>(Arrays.asList("accessToken", "appId", "uid", "serialid",
            "clientName", "appVersion", "apiVersion", "currentPage", "pageSize", "deviceId", "group"));

    /** The field under which a form's record keeps the files it was sent with (its "file" parts, a letter's listImg), as its detail reads them */
    static final Map<String, String> ATTACHED = Map.ofEntries(Map.entry("checkwork/checkrevoke/addLeaveRevoke", "leaveImg"),
            Map.entry("checkwork/extarwork/addExtarWork", "workImg"), Map.entry("checkwork/checkLeave/addCheckLeave", "leaveImg"),
            Map.entry("finance/feeContractPay/addFeeContractPay", "attachList"), Map.entry("workArrange/weekPlan/addWorkWeekPlan", "attachList"),
            Map.entry("workArrange/monthPlan/addMonthPlan", "monthPlanImg"), Map.entry("workArrange/problem/addWorkProblem", "problemImg"),
            Map.entry("officeWork/applyRegular/addRegular", "attachList"), Map.entry("officeWork/commonApply/addCommonApply", "attachList"),
            Map.entry("officeWork/applyJob/addApplyJob", "attachList"), Map.entry("officeWork/applyRes/addapplyRes", "attachList"),
            Map.entry("officeWork/buy/addBuy", "img"), Map.entry("officeWork/applySignet/addApplySignet", "img"),
            Map.entry("shareDoc/officialLetter/addOfficialLetter", "letterImg"), Map.entry("workArrange/dayPlan/addDayPlan", "dayPlanImg"),
            Map.entry("checkwork/checkout/addCheckOut", "outImg"));
    static final Set<String> ASSIGNED = new HashSet<>(Arrays.asList("id", "companyId", "creator", "createTime"));

    static class Part {
        final String field, name;
        final byte[] data;

        Part(String field, String name, byte[] data) {
            this.field = field;
            this.name = name;
            this.data = data;
        }
    }

    final JsonObject seed;
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> devices = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> failures = new HashMap<>();
    final Map<String, List<JsonObject>> groups = new HashMap<>();
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    final Set<String> paidCompanies = new HashSet<>();
    /** Companies whose service a test's own call marked lapsed (order state 3: renew). */
    final Set<String> lapsedCompanies = new HashSet<>();
    final Map<String, Set<String>> chatGroups = new HashMap<>();
    final Random random = new Random();
    long nextId = 100;
    /** This server's own address as the caller reached it (the pages it serves are named under it). */
    String base;

    /**
     * A part's own rules, each in its own file beside this one: answer gives the answer to a call that is the
     * part's (null for any other), saved shapes a record that records() has just added or changed.
     */
    abstract static class Rules {
        final Backend b;

        Rules(Backend b) {
            this.b = b;
        }

        JsonObject answer(String group, String last, Map<String, JsonElement> p, List<Part> parts, JsonObject user) {
            return null;
        }

        void saved(String group, JsonObject r, JsonObject user) {
        }
    }

    final List<Rules> rules = Arrays.asList(new Approvals(this), new Home(this), new Company(this), new Store(this),
            new Supply(this), new Office(this), new Cost(this), new Field(this), new Docs(this));

    Backend() {
        seed = JsonParser.parseReader(new InputStreamReader(
                Backend.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject company = seed.getAsJsonObject("company").deepCopy();
        String companyId = str(company, "companyId");
        company.addProperty("id", companyId);
        group("usercent/company/company").add(company);
        for (JsonElement e : seed.getAsJsonArray("departments")) {
            JsonObject org = e.getAsJsonObject().deepCopy();
            org.addProperty("id", str(org, "orgId"));
            org.addProperty("companyId", companyId);
            group("usercent/company/org").add(org);
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            accounts.put(str(e.getAsJsonObject(), "userAccount"), e.getAsJsonObject().deepCopy());
        }
        // reference data the company keeps without the app adding it (price references ...), per endpoint group
        for (Map.Entry<String, JsonElement> g : seed.getAsJsonObject("records").entrySet()) {
            for (JsonElement e : g.getValue().getAsJsonArray()) group(g.getKey()).add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("versions")) {
            serve(str(e.getAsJsonObject(), "file"));
        }
        for (JsonElement e : seed.getAsJsonArray("protocols")) {
            serve(str(e.getAsJsonObject(), "file"));
        }
    }

    /** A file of stubs/backend that the seed names by its relative path, served under that path from the start. */
    void serve(String file) {
        try (java.io.InputStream in = Backend.class.getResourceAsStream("/backend/" + file)) {
            files.put("/" + file, BackendServer.readAll(in));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    synchronized void setCompanyPaid(String companyId, boolean paid) {
        if (paid) paidCompanies.add(companyId);
        else paidCompanies.remove(companyId);
    }

    synchronized void setCompanyLapsed(String companyId, boolean lapsed) {
        if (lapsed) lapsedCompanies.add(companyId);
        else lapsedCompanies.remove(companyId);
    }

    synchronized JsonObject handle(String path, Map<String, JsonElement> p, List<Part> parts, String base) {
        this.base = base;
        String last = path.substring(path.lastIndexOf('/') + 1);
        String group = path.substring(0, Math.max(0, path.lastIndexOf('/')));
        String verb = last.toLowerCase(Locale.ROOT);
        // the location uploads (LocationService) send their token as access_token
        String account = tokens.get(first(p, "accessToken", "access_token"));
        JsonObject user = account == null ? null : accounts.get(account);
        if (user == null && !OPEN.matcher(last).find()) {
            return answer("1002", "登录已失效，请重新登录", null);
        }
        for (Rules part : rules) {
            JsonObject answer = part.answer(group, last, p, parts, user);
            if (answer != null) return answer;
        }
        switch (last) {
            case "login":
                return login(p);
            case "register":
            case "addCompanyRegister":
                return register(p);
            case "refreshToken":
                String old = str(p, "oldToken");
                return ok(new JsonPrimitive(old != null && tokens.containsKey(old) ? old : "1002"));
            case "loginOut":
                tokens.remove(str(p, "accessToken"));
                return ok(null);
            case "getCompanyOrderState":
                String company = first(p, "companyId") != null ? first(p, "companyId") : str(user, "companyId");
                return ok(new JsonPrimitive(paidCompanies.contains(company) ? 1 : lapsedCompanies.contains(company) ? 3 : 0));
            case "getOrderPayInfo":
            case "getOrderById":
                if (group.equals("pay/order")) return order(group, p);
                break;
            case "querUserPrivilegeTreeVersion":
                return ok(menus(str(p, "upMenuId"), str(user, "companyId")));
            case "changeCompany":
                // the user goes on under another company that exists; the answer is the user as signed in there
                JsonObject target = byId(group("usercent/company/company"), first(p, "companyId"));
                if (target == null) return fail("企业不存在");
                if (!memberOf(user).contains(str(target, "id"))) return fail("您不是该企业的成员");
                user.addProperty("companyId", str(target, "id"));
                return ok(userInfo(user, str(p, "accessToken")));
            case "queryMyCompanyList":
                return ok(myCompanies(user));
            case "queryCompanyInfo":
                return companyInfo(first(p, "companyId"), user);
            case "getCornerMarkerNumList":
                return ok(cornerMarks(str(p, "menuId"), user));
            case "getBeforeBuyMenu":
                return ok(beforeBuyMenus(str(p, "upMenuId")));
            case "updateVersion":
                return ok(latestVersion(str(p, "proType"), base));
            case "getProtocolDetail":
                return protocol(str(p, "protocolType"), base);
            case "initOfficialLetter":
                return ok(dict("officialLetterType"));
            case "addProjectComplete": {
                // a new completion record is under way (state 1) and answers under its own key
                JsonObject saved = records(group, verb, p, user);
                JsonObject r = byId(group(group), saved.get("data").getAsString());
                r.addProperty("completeManageId", str(r, "id"));
                r.addProperty("completeManageState", 1);
                return saved;
            }
            case "queryPurchaseContractItem":
                return ok(dict("purchaseContractType"));
            case "queryPurchaseContractListPage":
                return ok(purchaseContracts(group, p, user));
            case "isHavePermission":
                // completion records of a project: its leader and members may add them (1), others may not (2)
                if (group.endsWith("/projectCompleteManage")) return ok(new JsonPrimitive(projectMember(str(p, "projectId"), str(user, "userId")) ? 1 : 2));
                if (group.endsWith("/greenCureLog")) return ok(new JsonPrimitive(greenPermission(group, p, user)));
                return ok(new JsonPrimitive(projectMember(str(p, "projectId"), str(user, "userId")) ? "2" : "1"));
            case "queryChattelWareHouseList":
                return ok(warehousesAndProjects(str(user, "companyId"), str(p, "name")));
            case "addGroupUsers":
                // the chat group's members (IM account names) that the group's owner added, kept per group
                Set<String> members = chatGroup(str(p, "groupId"));
                for (JsonElement e : JsonParser.parseString(str(p, "easeUserIds")).getAsJsonArray()) {
                    if (accounts.containsKey(e.getAsString())) members.add(e.getAsString());
                }
                return ok(null);
            case "deleteGroupUser":
                return chatGroup(str(p, "groupId")).remove(str(p, "imUserId")) ? ok(null) : fail("该用户不是群成员");
            case "deleteGroup":
                chatGroups.remove(str(p, "groupId"));
                return ok(null);
            case "queryGroupMemberList":
                JsonArray people = new JsonArray();
                for (String im : chatGroup(str(p, "groupId"))) people.add(person(accounts.get(im)));
                return ok(people);
            case "queryUserByAccount":
                return ok(usersByAccount(str(p, "userAccount"), user));
            case "addFriendApply":
                return friendApply(p, user);
            case "getFriendApplyById":
                JsonObject apply = byId(group("usercent/friend/apply"), str(p, "friendApplyId"));
                return apply == null || !userIdOf(user).equals(str(apply, "toId")) && !userIdOf(user).equals(str(apply, "fromId"))
                        ? fail("该申请已失效") : ok(apply);
            case "updateFriendApply":
                // the person applied to agrees: the application is agreed and the two are friends
                JsonObject agreed = byId(group("usercent/friend/apply"), str(p, "friendApplyId"));
                if (agreed == null || !userIdOf(user).equals(str(agreed, "toId"))) return fail("该申请已失效");
                if (num(agreed.asMap(), "state", 0) == 1) return fail("已同意该申请");
                agreed.addProperty("state", 1);
                agreed.addProperty("toFriendDesc", str(p, "friendDesc"));
                return answer("1", str(agreed, "id"), null);
            case "orCodeLogin":
                return pcLogin(p, user);
            case "queryChattelActualityListPage":
                return ok(pageOf(chattels(str(user, "companyId"), p)));
            case "queryChattelActualityGeneralListPage":
                return ok(pageOf(chattelTypes(chattels(str(user, "companyId"), p))));
            case "queryCheckAnalysisSelf":
                return ok(checkSummary(str(p, "analysisDate"), user));
            case "queryCompanyCheckAnalysisByDay":
                return ok(checkCounts(str(p, "analysisDate"), user, false));
            case "queryBidDetailList":
                if (group.equals("bi/bidDetail")) return ok(bidFollowUps(first(p, "bidId")));
                break;
            case "queryWorkRecordMenu":
                return ok(workMenus());
            case "queryWorkRecordList":
                return ok(pageOf(workRecords(str(p, "menuId"), str(user, "companyId"))));
            case "initMainPage":
                return ok(dict("190000"));
            case "initSavePage":
                JsonArray systemTypes = new JsonArray();
                for (JsonElement e : dict("190100")) {
                    JsonObject type = new JsonObject();
                    type.add("dictionary", e);
                    type.add("dictionaryList", dict(str(e.getAsJsonObject(), "dictItemValue")));
                    systemTypes.add(type);
                }
                return ok(systemTypes);
            case "queryPreventionAndCrueListPage":
                return ok(pageOf(preventions(group, p, user)));
            case "queryPreventionAndCrueDetail":
                return prevention(byId(group(group), str(p, "diseasesId")));
            case "queryMainCompanyOrgByUserId":
                // the manager (mainUserId) of the department of the user named
                JsonObject mainUser = new JsonObject();
                for (JsonObject a : members(str(user, "companyId"), null)) {
                    JsonObject org = byId(group("usercent/company/org"), str(a, "orgId"));
                    if (!str(a, "userId").equals(str(p, "userId")) || org == null || !org.has("mainUserId")) continue;
                    for (JsonObject m : members(str(user, "companyId"), null)) {
                        if (str(m, "userId").equals(str(org, "mainUserId"))) {
                            mainUser.addProperty("mainUserId", str(m, "userId"));
                            mainUser.addProperty("mainUserName", str(m, "userName"));
                        }
                    }
                }
                return ok(mainUser);
            case "queryGreenCureLogListPage":
                return ok(pageOf(greenLogs(group, p, user)));
            case "queryPersonelCost":
                return ok(laborSummary(p, user));
            case "queryPersonelListPage":
                return ok(pageOf(laborRecords(p, user)));
            case "queryCheckRecordByToday":
                return ok(checkDay(user));
            case "addCheckRecord":
                return checkIn(p, user);
            case "queryCheckOffApplyList":
                return ok(travelMonth(p, user));
            case "queryProjectListPage":
                if (group.endsWith("constructManage/cad")) return ok(drawingProjects(group, p, str(user, "companyId")));
                break;
            default:
                break;
        }
        if (verb.startsWith("check") && verb.endsWith("code")) {
            String phone = first(p, "mobile", "phone", "userAccount");
            return codes.containsKey(phone) && codes.get(phone).equals(str(p, "verifyCode")) ? ok(null) : fail("验证码错误");
        }
        if (verb.matches(".*(verify|auth|sms)code")) {
            String phone = first(p, "mobile", "phone", "userPhone", "userAccount");
            if (phone == null) phone = str(user, "userAccount");
            if (phone == null) return fail("请输入手机号");
            codes.put(phone, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
            return ok(null);
        }
        if (verb.matches(".*(pwd|password).*")) {
            return resetPassword(p);
        }
        if (verb.contains("dict") && !verb.contains("predict")) { // a material forecast (addMaterialPrediction) is a record
            return ok(dict(str(p, "dictType")));
        }
        if (verb.contains("province")) {
            return ok(verb.contains("city") ? cities(str(p, "provinceId")) : provinces());
        }
        if ((!parts.isEmpty() || last.equals("uploadMultipartFile")) && verb.contains("upload")) { // an upload of no files answers none
            return ok(upload(parts, base));
        }
        if (last.equals("getFlowDefByMenuId") || last.equals("initWorkFlow")) {
            return ok(flowDef(user));
        }
        if (verb.startsWith("operatorconfirm") || last.equals("auditWokFlow")) {
            return audit(group, p, user);
        }
        if (last.equals("querySmallExpenseCache") || last.equals("pageQuerySmallExpenseCacheDetail")) {
            return smallExpenseCache(group, verb, p, user);
        }
        if (last.equals("queryPrepareSmallExpenseList") || last.equals("querySmallExpenseHistoryList")) {
            return ok(expensesByProject(group, str(user, "companyId"), last.contains("History")));
        }
        if (last.equals("reportAllProjectCost") || last.equals("reportProjectCost")) {
            return ok(projectCosts(str(user, "companyId"), str(p, "yearStr"), p));
        }
        if (group.equals("common/bookhouse") && last.matches("query(First|Children)FolderList|query(Newest)?BookListPage|queryLargeAreaList")) {
            return bookHouse(group, last, p, user);
        }
        if (last.equals("queryInvocePageAmount")) {
            return ok(invoiceAmount(group, str(user, "companyId"), p));
        }
        if (last.equals("queryAllUserList") || last.equals("queryRoleByRoleId")) {
            return ok(approvers(p, str(user, "companyId")));
        }
        if (group.equals("officeWork/cloudDisk")) {
            JsonObject answer = cloudDisk(group, last, p, user);
            if (answer != null) return answer;
        }
        if (group.equals("mc/constructManage/documentLibrary")) {
            JsonObject answer = documentLibrary(group, last, p, user);
            if (answer != null) return answer;
        }
        if (last.equals("queryUserList") && group.equals("usercent/friend")) {
            JsonArray colleagues = new JsonArray();
            for (JsonObject a : members(str(user, "companyId"), null)) colleagues.add(member(a, str(user, "companyId")));
            return ok(colleagues);
        }
        if (last.equals("queryCompanyOrgAllList")) {
            JsonObject top = orgTree(str(user, "companyId"), "0");
            return top == null ? fail("部门不存在") : ok(top);
        }
        if (last.equals("queryCompanyOrgUserList")) {
            return orgUsers(first(p, "orgId"), str(user, "companyId"));
        }
        if (group.equals("mall/goods")) {
            JsonElement mall = Mall.data(verb, p, group("mall/goods"), group("mall/goodsType"));
            if (mall != null) return ok(mall);
        }
        if (group.equals("oa/workflow") && last.matches("queryUser(AllStartWorkFlow|WorkFlow|Audited)")) {
            return ok(flows(last, p, user));
        }
        if (group.equals("officeWork/contract") && !verb.matches("(add|save|submit|create|update|edit|delete|del|remove).*")) {
            // contractType 2 asks for both kinds, payment (1) and receipt (0) contracts
            if ("2".equals(str(p, "contractType"))) p.remove("contractType");
            return contractTotals(records(group, verb, p, user));
        }
        JsonObject saved = records(group, verb, p, user);
        JsonObject r = ATTACHED.containsKey(path) ? byId(group(group), str(saved, "data")) : null;
        if (r != null) {
            // the signature (autographFile) is kept apart, as the one image autoGraphImage
            List<Part> signature = parts.stream().filter(f -> f.field.equals("autographFile")).collect(java.util.stream.Collectors.toList());
            r.add(ATTACHED.get(path), upload(parts.stream().filter(f -> !signature.contains(f)).collect(java.util.stream.Collectors.toList()), base));
            if (!signature.isEmpty()) r.add("autoGraphImage", upload(signature, base).get(0));
        }
        return saved;
    }

    /**
     * The office approval lists of the company signed in to, one row per submission with an approval flow in any group: queryUserAllStartWorkFlow
     * those the caller sent, queryUserWorkFlow those whose current node (auditResult 1) waits for the caller,
     * queryUserAudited those with a node the caller has already decided; paged by pageNo.
     */
    JsonObject flows(String verb, Map<String, JsonElement> p, JsonObject user) {
        String userId = str(user, "userId");
        JsonArray found = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            for (JsonObject r : g.getValue()) {
                if (!r.has("flowInstance") || !r.get("flowInstance").isJsonObject()) continue;
                JsonObject flow = r.getAsJsonObject("flowInstance");
                JsonObject current = null;
                boolean decided = false;
                for (JsonElement e : flow.getAsJsonArray("nodeInstanceList")) {
                    JsonObject n = e.getAsJsonObject();
                    if (num(n.asMap(), "auditResult", 0) == 1) current = n;
                    if (num(n.asMap(), "auditResult", 0) > 1 && userId.equals(str(n, "auditUserId"))) decided = true;
                }
                boolean mine = verb.equals("queryUserAllStartWorkFlow") ? userId.equals(str(r, "creator"))
                        : verb.equals("queryUserWorkFlow") ? current != null && userId.equals(str(current, "auditUserId")) : decided;
                if (!mine || !Objects.equals(str(user, "companyId"), str(r, "companyId"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("menuId", str(r, "menuId"));
                row.addProperty("dataPkId", str(r, "id"));
                row.addProperty("nodeInstanceId", current == null ? null : str(current, "nodeInstanceId"));
                JsonObject menu = findMenu(seed.getAsJsonArray("menus"), str(r, "menuId"));
                // its kind: the record's menu name, else the seed's (never the book's path)
                row.addProperty("flowName", first(r.asMap(), "menuName") != null ? str(r, "menuName") : menu != null ? str(menu, "menuName") : null);
                // under it the record's subject: a contract's name, a sheet's title, a general application's applyName, a payment's name, a recruitment's job, a purchase's goods, a car's destination, a project 备用金's or a small-expense claim's title, a seal's file
                row.addProperty("flowSubTitle", r.has("contractName") ? str(r, "contractName") : r.has("title") ? str(r, "title") : r.has("applyName") ? str(r, "applyName") : r.has("payName") ? str(r, "payName") : r.has("jobPosition") ? str(r, "jobPosition") : r.has("itemName") ? str(r, "itemName") : r.has("targetAddress") ? str(r, "targetAddress") : r.has("cashTitle") ? str(r, "cashTitle") : r.has("expenseTitle") ? str(r, "expenseTitle") : str(r, "signetFile"));
                // the record's own state (1 审批中, 2 已拒绝, 3 已通过), as the applicant's and approver's lists show it
                row.addProperty("flowState", num(r.asMap(), "state", 1));
                row.addProperty("flowStateName", str(r, "stateName"));
                row.addProperty("createUserName", str(flow, "createUser"));
                row.addProperty("createTime", str(r, "createTime"));
                found.add(row);
            }
        }
        // the newest first
        List<JsonElement> newest = new ArrayList<>(found.asList());
        newest.sort((x, y) -> Long.compare(serial(y), serial(x)));
        found = new JsonArray();
        for (JsonElement row : newest) found.add(row);
        int size = Math.max(1, num(p, "pageSize", 20));
        int from = (Math.max(1, num(p, "pageNo", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) page.add(found.get(i));
        JsonObject paged = new JsonObject();
        paged.add("recordList", page);
        paged.addProperty("totalCount", found.size());
        return paged;
    }

    /**
     * The contracts of an answer with what their passed payments (finance/feeContractPay, state 3) paid or their passed
     * receipts (finance/feeContractReceipt) received under payTotal and what is left of their sumTotal under noPayTotal.
     */
    JsonObject contractTotals(JsonObject answer) {
        JsonElement data = answer.get("data");
        JsonArray contracts = new JsonArray();
        if (data != null && data.isJsonArray()) contracts = data.getAsJsonArray();
        else if (data != null && data.isJsonObject() && data.getAsJsonObject().has("recordList")) contracts = data.getAsJsonObject().getAsJsonArray("recordList");
        else if (data != null && data.isJsonObject()) contracts.add(data);
        for (JsonElement e : contracts) {
            JsonObject c = e.getAsJsonObject();
            double paid = 0;
            for (JsonObject pay : group("finance/feeContractPay")) {
                if (Objects.equals(str(pay, "contractId"), str(c, "id")) && "3".equals(str(pay, "state"))) paid += amount(pay, "currentPayTotal");
            }
            for (JsonObject receipt : group("finance/feeContractReceipt")) {
                if (Objects.equals(str(receipt, "contractId"), str(c, "id")) && "3".equals(str(receipt, "state"))) paid += amount(receipt, "currentReceiptTotal");
            }
            c.addProperty("payTotal", String.format(Locale.ROOT, "%.2f", paid));
            c.addProperty("noPayTotal", String.format(Locale.ROOT, "%.2f", amount(c, "sumTotal") - paid));
        }
        return answer;
    }

    /** Work starts at 09:00 and ends at 18:00 (minutes of the day); check-ins are kept under checkwork/check. */
    static final int WORK_START = 9 * 60, WORK_END = 18 * 60;

    /** The signed-in user's check-ins of today, in the order of their check type. */
    List<JsonObject> checkIns(JsonObject user) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : group("checkwork/check")) {
            if (userIdOf(user).equals(str(r, "creator")) && today.equals(str(r, "checkDate"))) mine.add(r);
        }
        mine.sort((a, b) -> Integer.compare(num(a.asMap(), "checkType", 0), num(b.asMap(), "checkType", 0)));
        return mine;
    }

    /** Today's check status: the working hours, no check range, and the user's check-ins so far. */
    JsonObject checkDay(JsonObject user) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        long midnight = day.getTimeInMillis();
        JsonObject info = new JsonObject();
        info.addProperty("checkRuleType", 1);
        info.addProperty("checkRuleId", str(user, "companyId"));
        info.addProperty("firstInTime", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(midnight)));
        info.addProperty("currentTimeLong", System.currentTimeMillis());
        info.addProperty("firstInTimeLong", midnight + WORK_START * 60000L);
        info.addProperty("firstOutTimeLong", midnight + WORK_END * 60000L);
        info.addProperty("firstInTimeStr", String.format(Locale.ROOT, "%02d:%02d", WORK_START / 60, WORK_START % 60));
        info.addProperty("firstOutTimeStr", String.format(Locale.ROOT, "%02d:%02d", WORK_END / 60, WORK_END % 60));
        info.addProperty("useRange", 0);
        info.add("checkRangeList", new JsonArray());
        JsonArray records = new JsonArray();
        for (JsonObject r : checkIns(user)) records.add(r);
        info.add("checkRecordList", records);
        return info;
    }

    /**
     * A check-in of the signed-in user: once per check type a day; going in (odd types) after 09:00 is late (state 3),
     * going out (even types) before 18:00 is early (state 2), else normal (state 1), as the attendance screens read them. The answer is the stored record.
     */
    JsonObject checkIn(Map<String, JsonElement> p, JsonObject user) {
        int type = num(p, "checkType", 0);
        if (type < 1 || type > 4) return fail("打卡类型错误");
        for (JsonObject r : checkIns(user)) {
            if (num(r.asMap(), "checkType", 0) == type) return fail("今日已打卡");
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        int minute = now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE);
        int state = type % 2 == 1 ? (minute <= WORK_START ? 1 : 3) : (minute >= WORK_END ? 1 : 2);
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!META.contains(e.getKey()) && !ASSIGNED.contains(e.getKey())) r.add(e.getKey(), e.getValue());
        }
        r.addProperty("id", String.valueOf(nextId++));
        r.addProperty("checkId", str(r, "id"));
        r.addProperty("companyId", str(user, "companyId"));
        r.addProperty("creator", str(user, "userId"));
        r.addProperty("checkDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(now.getTime()));
        r.addProperty("checkTime", now());
        r.addProperty("checkType", type);
        r.addProperty("checkState", state);
        group("checkwork/check").add(r);
        return ok(r);
    }

    /**
     * The signed-in user's travel applications starting in yearMonth (yyyy-MM), one page of them, with their
     * count and their days added up.
     */
    JsonObject travelMonth(Map<String, JsonElement> p, JsonObject user) {
        String month = str(p, "yearMonth");
        JsonArray mine = new JsonArray();
        double days = 0;
        List<JsonObject> applies = group("checkwork/checkOffApply");
        for (int i = applies.size() - 1; i >= 0; i--) {
            JsonObject r = applies.get(i);
            String start = str(r, "offStartTime");
            if (!userIdOf(user).equals(str(r, "creator")) || month != null && (start == null || !start.startsWith(month))) continue;
            mine.add(r);
            days += amount(r, "offDurationDay");
        }
        JsonObject paged = page(mine, p);
        JsonObject answer = new JsonObject();
        answer.addProperty("checkOffApplyCount", mine.size());
        answer.addProperty("day", days);
        answer.add("pageBean", paged);
        return answer;
    }

    Set<String> chatGroup(String groupId) {
        return chatGroups.computeIfAbsent(String.valueOf(groupId), k -> new java.util.LinkedHashSet<>());
    }

    static String userIdOf(JsonObject user) {
        return String.valueOf(str(user, "userId"));
    }

    /** A person as the chat and friend screens read one: the account's user, with its IM account name. */
    JsonObject person(JsonObject a) {
        JsonObject person = new JsonObject();
        for (String key : new String[]{"userId", "userAccount", "userName", "postName", "headIcon"}) person.addProperty(key, str(a, key));
        person.addProperty("imUserName", str(a, "userAccount"));
        person.addProperty("imUserId", str(a, "userAccount"));
        person.addProperty("easemobIm", str(a, "userAccount"));
        person.addProperty("orgName", str(byId(group("usercent/company/org"), str(a, "orgId")), "orgName"));
        return person;
    }

    /**
     * The user with this account, with the caller's friendship state: 1 friends (an application between the two
     * was agreed), 0 the caller's application waits, 2 none yet.
     */
    JsonArray usersByAccount(String account, JsonObject user) {
        JsonArray found = new JsonArray();
        JsonObject a = accounts.get(account);
        if (a == null) return found;
        int state = 2;
        for (JsonObject apply : group("usercent/friend/apply")) {
            boolean mine = userIdOf(user).equals(str(apply, "fromId")) && str(a, "userId").equals(str(apply, "toId"));
            boolean theirs = userIdOf(user).equals(str(apply, "toId")) && str(a, "userId").equals(str(apply, "fromId"));
            if ((mine || theirs) && num(apply.asMap(), "state", 0) == 1) state = 1;
            else if (mine && state == 2) state = 0;
        }
        JsonObject person = person(a);
        person.addProperty("state", state);
        person.addProperty("stateName", state == 1 ? "已添加" : state == 0 ? "等待验证" : "添加");
        found.add(person);
        return found;
    }

    /** The signed-in user applies to become the friend of toId: a waiting application, named after both. */
    JsonObject friendApply(Map<String, JsonElement> p, JsonObject user) {
        JsonObject to = null;
        for (JsonObject a : accounts.values()) {
            if (Objects.equals(str(a, "userId"), str(p, "toId"))) to = a;
        }
        if (to == null || to == user) return fail("用户不存在");
        JsonObject apply = new JsonObject();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!META.contains(e.getKey())) apply.add(e.getKey(), e.getValue());
        }
        apply.addProperty("id", String.valueOf(nextId++));
        apply.addProperty("fromId", str(user, "userId"));
        apply.addProperty("fromName", str(user, "userName"));
        apply.addProperty("fromUserAccount", str(user, "userAccount"));
        apply.addProperty("toName", str(to, "userName"));
        apply.addProperty("toUserAccount", str(to, "userAccount"));
        apply.addProperty("state", 0);
        apply.addProperty("createTime", now());
        group("usercent/friend/apply").add(apply);
        return answer("1", str(apply, "id"), new JsonPrimitive(str(apply, "id")));
    }

    /**
     * A scan of the computer's login code (sid) by the signed-in user waits for the user's confirmation
     * (confirm=1), which lets the computer's login in as that user.
     */
    JsonObject pcLogin(Map<String, JsonElement> p, JsonObject user) {
        String sid = str(p, "sid");
        if (sid == null) return fail("二维码无效");
        JsonObject login = byId(group("usercent/orCode"), sid);
        if (!"1".equals(str(p, "confirm"))) {
            if (login == null) group("usercent/orCode").add(login = new JsonObject());
            login.addProperty("id", sid);
            login.addProperty("userAccount", str(user, "userAccount"));
            login.addProperty("loginAppId", str(p, "loginAppId"));
            login.addProperty("confirmed", false);
            return answer("1", "扫码成功，请确认登录", null);
        }
        if (login == null || !Objects.equals(str(login, "userAccount"), str(user, "userAccount"))) return fail("二维码已失效，请重新扫描");
        login.addProperty("confirmed", true);
        login.addProperty("confirmTime", now());
        return answer("1", "登录成功", null);
    }

    /** The account whose confirmation let the computer showing login code sid in, or null. */
    synchronized String pcLoginOf(String sid) {
        JsonObject login = byId(group("usercent/orCode"), sid);
        return login != null && login.get("confirmed").getAsBoolean() ? str(login, "userAccount") : null;
    }

    /**
     * The document library of the company's projects (mc/coordinateManage/manageProject): its projects, newest first, with the
     * number of files each holds; catalogs added under upCatalogId ("0" the top level), a file (addType 1) or a
     * folder, by the signed-in user; the right to add in a project, held by its manager and members, and to rename or delete a
     * catalog, held by its creator and the project's manager (1 yes, 0 no). Other calls are the general record rules.
     */
    JsonObject documentLibrary(String group, String last, Map<String, JsonElement> p, JsonObject user) {
        String company = str(user, "companyId");
        List<JsonObject> projects = group("mc/coordinateManage/manageProject");
        switch (last) {
            case "queryProjectListPage": {
                JsonArray found = new JsonArray();
                for (int i = projects.size() - 1; i >= 0; i--) {
                    JsonObject project = projects.get(i);
                    String name = first(p, "projectName");
                    if (!Objects.equals(company, str(project, "companyId"))
                            || name != null && !String.valueOf(str(project, "projectName")).contains(name)) continue;
                    int files = 0;
                    for (JsonObject c : group(group)) {
                        if (str(project, "id").equals(str(c, "projectId")) && "1".equals(str(c, "catalogType"))) files++;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("projectId", str(project, "id"));
                    item.addProperty("projectName", str(project, "projectName"));
                    item.addProperty("catalogNum", files);
                    found.add(item);
                }
                JsonObject paged = new JsonObject();
                paged.add("recordList", found);
                paged.addProperty("totalCount", found.size());
                paged.addProperty("pageCount", 1);
                return ok(paged);
            }
            case "addProjectCatalog": {
                JsonObject saved = records(group, last.toLowerCase(Locale.ROOT), p, user);
                JsonObject c = byId(group(group), saved.get("data").isJsonNull() ? null : saved.get("data").getAsString());
                if (c == null) return saved;
                c.addProperty("catalogId", str(c, "id"));
                c.addProperty("catalogType", "1".equals(str(c, "addType")) ? 1 : 0);
                if (str(c, "upCatalogId") == null || str(c, "upCatalogId").isEmpty()) c.addProperty("upCatalogId", "0");
                c.addProperty("createUser", str(user, "userName"));
                c.addProperty("useState", 0);
                return saved;
            }
            case "getCurrentUserRole":
                return ok(new JsonPrimitive(projectMember(first(p, "projectId"), str(user, "userId")) ? 1 : 0));
            case "getCurrentUserCatalogPower": {
                JsonObject c = byId(group(group), first(p, "catalogId"));
                boolean may = c != null && (str(user, "userId").equals(str(c, "creator"))
                        || manages(byId(projects, str(c, "projectId")), user));
                return ok(new JsonPrimitive(may ? 1 : 0));
            }
            default:
                return null;
        }
    }

    /** The kinds of time away (durationType 1 to 4): their group, their figure, and the prefix of the names their form sends their start, end and days under. */
    static final String[][] DURATION_KINDS = {{"checkwork/extarwork", "overtimeDuration", "work"}, {"checkwork/checkout", "goOutDuration", "out"},
            {"checkwork/checkOffApply", "businessTravelDuration", "off"}, {"checkwork/checkLeave", "leaveDuration", "leave"}};

    /**
     * The signed-in user's attendance of one month (analysisDate yyyy-MM): the clock records (checkwork/check) of
     * that month counted by checkState (1 normal, 2 left early, 3 late, 4 absent), and the days of the user's
     * passed overtime, outings, trips and leaves (their days) of that month summed.
     */
    JsonObject checkSummary(String month, JsonObject user) {
        JsonObject summary = checkCounts(month, user, true);
        for (String[] kind : DURATION_KINDS) {
            double days = 0;
            for (JsonObject r : group(kind[0])) {
                if (userIdOf(user).equals(str(r, "creator")) && num(r.asMap(), "state", 0) == 3
                        && String.valueOf(str(r, kind[2] + "StartTime")).startsWith(String.valueOf(month))) days += amount(r, kind[2] + "DurationDay");
            }
            summary.addProperty(kind[1], String.format(Locale.ROOT, "%.1f", days));
        }
        return summary;
    }

    /** The clock records of a day or month (date prefix) of the user's company, or of the user alone, counted by checkState. */
    JsonObject checkCounts(String date, JsonObject user, boolean own) {
        int[] counts = new int[5];
        for (JsonObject r : group("checkwork/check")) {
            int state = num(r.asMap(), "checkState", 0);
            if ((own ? userIdOf(user).equals(str(r, "creator")) : Objects.equals(str(user, "companyId"), str(r, "companyId")))
                    && String.valueOf(str(r, "checkDate")).startsWith(String.valueOf(date)) && state >= 1 && state <= 4) counts[state]++;
        }
        JsonObject summary = new JsonObject();
        String[] countKeys = {null, "normalCount", "leaveEarlyCount", "lateCount", "absenceCount"};
        for (int i = 1; i <= 4; i++) summary.addProperty(countKeys[i], counts[i]);
        return summary;
    }

    /**
     * The signed-in user's cloud disk: files added (a list of uploaded files) while the files kept stay within the
     * company's capacity (seed cloudDiskCapacity, bytes); its list (fileBelongMode 1: the user's own files) with the
     * space used and the capacity. Other calls are the general record rules.
     */
    JsonObject cloudDisk(String group, String last, Map<String, JsonElement> p, JsonObject user) {
        long capacity = Long.parseLong(String.valueOf(str(seed.getAsJsonObject("company"), "cloudDiskCapacity")));
        long used = 0;
        for (JsonObject f : group(group)) {
            if (userIdOf(user).equals(str(f, "creator"))) used += (long) amount(f, "fileSize");
        }
        switch (last) {
            case "checkUploadState":
                return used + num(p, "fileSize", 0) <= capacity ? ok(null) : fail("云盘空间不足");
            case "addCloudDiskFiles": {
                JsonArray ids = new JsonArray();
                for (JsonElement e : p.get("list").getAsJsonArray()) {
                    JsonElement id = records(group, "add", e.getAsJsonObject().asMap(), user).get("data");
                    JsonObject f = byId(group(group), id.getAsString());
                    f.addProperty("fileId", id.getAsString());
                    f.addProperty("fileSizeStr", size(amount(f, "fileSize")));
                    ids.add(id);
                }
                return ok(ids);
            }
            case "updateFileName": {
                // a name another of the owner's files in the same folder (tab, fileShowType) has is refused (code 0, 此文件已存在)
                JsonObject file = byId(group(group), first(p, "fileId"));
                for (JsonObject f : group(group)) {
                    if (file != null && f != file && Objects.equals(str(f, "creator"), str(file, "creator")) && Objects.equals(str(f, "companyId"), str(file, "companyId"))
                            && Objects.equals(str(f, "fileShowType"), str(file, "fileShowType")) && Objects.equals(str(f, "fileName"), str(p, "fileName"))) return fail("此文件已存在");
                }
                return null;
            }
            case "queryCloudDiskListPage": {
                Map<String, JsonElement> filter = new LinkedHashMap<>(p);
                if ("1".equals(str(p, "fileBelongMode"))) filter.put("creator", new JsonPrimitive(userIdOf(user)));
                JsonObject answer = new JsonObject();
                answer.addProperty("alreadyUseCapacity", size(used));
                answer.addProperty("cloudDiskSysCapacity", size(capacity));
                answer.add("pageBeanVo", records(group, "querylistpage", filter, user).get("data"));
                return ok(answer);
            }
            default:
                return null;
        }
    }

    static String size(double bytes) {
        return bytes >= 1 << 30 ? String.format(Locale.ROOT, "%.2fG", bytes / (1 << 30))
                : String.format(Locale.ROOT, "%.2fM", bytes / (1 << 20));
    }

    /**
     * Whether the user may start a green care log of greenType in the project today: 2 the user wrote one today
     * already, 4 the project's manager, 3 its creator or member, 1 neither.
     */
    int greenPermission(String group, Map<String, JsonElement> p, JsonObject user) {
        for (JsonObject r : group(group)) {
            if (str(user, "userId").equals(str(r, "creator")) && Objects.equals(first(p, "projectId"), str(r, "projectId"))
                    && num(r.asMap(), "greenType", 1) == num(p, "greenType", 1) && str(r, "createTime").startsWith(now().substring(0, 10))) return 2;
        }
        JsonObject project = byId(group("mc/coordinateManage/manageProject"), first(p, "projectId"));
        return manages(project, user) ? 4 : project != null && (str(user, "userId").equals(str(project, "creator"))
                || projectMember(str(project, "id"), str(user, "userId"))) ? 3 : 1;
    }

    /**
     * A project's green care logs of one greenType (of one month, yyyy-MM, when posted), newest first: under logId,
     * with their writer's name, in progress (logState 1) on the day written, ended (2) after.
     */
    JsonArray greenLogs(String group, Map<String, JsonElement> p, JsonObject user) {
        JsonArray found = new JsonArray();
        for (int i = group(group).size() - 1; i >= 0; i--) {
            JsonObject r = group(group).get(i);
            if (!Objects.equals(str(user, "companyId"), str(r, "companyId")) || !Objects.equals(first(p, "projectId"), str(r, "projectId"))
                    || num(r.asMap(), "greenType", 1) != num(p, "greenType", 1)
                    || first(p, "month") != null && !str(r, "createTime").startsWith(first(p, "month"))) continue;
            JsonObject item = r.deepCopy();
            item.addProperty("logId", str(r, "id"));
            item.addProperty("logState", str(r, "createTime").startsWith(now().substring(0, 10)) ? 1 : 2);
            for (JsonObject a : accounts.values()) {
                if (str(a, "userId").equals(str(r, "creator"))) item.addProperty("createUser", str(a, "userName"));
            }
            found.add(item);
        }
        return found;
    }

    /**
     * The company's prevention rewards (diseasesType 0) or penalties (1) under one tab (institutionalType1 of the
     * seed's tabs: 190010 all, 190020 waiting for approval, 190030 passed, 190040 refused), newest first.
     */
    JsonArray preventions(String group, Map<String, JsonElement> p, JsonObject user) {
        int tab = num(p, "institutionalType1", 190010);
        int state = tab == 190020 ? 1 : tab == 190030 ? 3 : tab == 190040 ? 2 : 0;
        JsonArray found = new JsonArray();
        for (int i = group(group).size() - 1; i >= 0; i--) {
            JsonObject r = group(group).get(i);
            if (!Objects.equals(str(user, "companyId"), str(r, "companyId")) || num(r.asMap(), "diseasesType", 0) != num(p, "diseasesType", 0)
                    || state != 0 && num(r.asMap(), "state", 0) != state) continue;
            JsonObject item = r.deepCopy();
            item.addProperty("diseasesId", str(r, "id"));
            item.addProperty("statusName", str(r, "stateName"));
            found.add(item);
        }
        return found;
    }

    /** A prevention record with the names of its system type and sub type (seed dicts 190100 and below) and its images. */
    JsonObject prevention(JsonObject r) {
        if (r == null) return fail("记录不存在");
        JsonObject detail = r.deepCopy();
        for (JsonElement type : dict("190100")) {
            if (!str(type.getAsJsonObject(), "dictItemValue").equals(str(r, "institutionalType1"))) continue;
            detail.addProperty("institutionalType1Name", str(type.getAsJsonObject(), "dictItemName"));
            for (JsonElement sub : dict(str(r, "institutionalType1"))) {
                if (str(sub.getAsJsonObject(), "dictItemValue").equals(str(r, "institutionalType2"))) {
                    detail.addProperty("institutionalType2Name", str(sub.getAsJsonObject(), "dictItemName"));
                }
            }
        }
        if (!detail.has("img") || !detail.get("img").isJsonArray()) detail.add("img", new JsonArray());
        return ok(detail);
    }

    /** The work circle's menus: the groups of the seed's menus (考勤, 日志, 审批, 费用管理 ...). */
    JsonArray workMenus() {
        JsonArray found = new JsonArray();
        for (JsonElement top : seed.getAsJsonArray("menus")) {
            for (JsonElement e : top.getAsJsonObject().getAsJsonArray("children")) {
                JsonObject menu = new JsonObject();
                menu.addProperty("menuId", str(e.getAsJsonObject(), "menuId"));
                menu.addProperty("menuName", str(e.getAsJsonObject(), "menuName"));
                found.add(menu);
            }
        }
        return found;
    }

    /**
     * The work circle of a menu group: the company's records submitted under one of its menus (menuId), newest
     * first, with who and when, their approval state, their menu's name, what they are about and their money.
     */
    JsonArray workRecords(String menuId, String company) {
        List<JsonObject> found = new ArrayList<>();
        for (List<JsonObject> list : groups.values()) {
            for (JsonObject r : list) {
                if (r.has("menuId") && Objects.equals(company, str(r, "companyId"))
                        && menuPath(seed.getAsJsonArray("menus"), str(r, "menuId")).contains(menuId)) found.add(r);
            }
        }
        found.sort((a, b) -> Integer.compare(num(b.asMap(), "id", 0), num(a.asMap(), "id", 0)));
        JsonArray records = new JsonArray();
        for (JsonObject r : found) {
            JsonObject item = new JsonObject();
            item.addProperty("dataPkId", str(r, "id"));
            item.addProperty("menuId", str(r, "menuId"));
            item.addProperty("menuName", str(findMenu(seed.getAsJsonArray("menus"), str(r, "menuId")), "menuName"));
            item.addProperty("dataState", str(r, "stateName"));
            item.addProperty("createTime", str(r, "createTime"));
            for (JsonObject a : accounts.values()) {
                if (Objects.equals(str(a, "userId"), str(r, "creator"))) {
                    item.addProperty("createUser", str(a, "userName"));
                    item.addProperty("createUserIcon", str(a, "headIcon"));
                }
            }
            String desc = first(r.asMap(), "remarks", "remark", "reason", "leaveReason", "content", "title", "payName");
            // else the kind's own reason or content field (buyReason, applyContent, ...)
            for (String key : r.keySet()) if (desc == null && key.matches("(?i).+(reason|content)")) desc = str(r, key);
            item.addProperty("dataDesc", desc);
            item.addProperty("dataStr1", first(r.asMap(), "expenseMoney", "sumMoney", "money", "payTotal", "fileUrl"));
            if (r.has("projectName")) {
                // a project's cost (施工): its kind, what and how much, and its project
                JsonObject cost = new JsonObject();
                cost.addProperty("type", str(item, "menuName"));
                cost.addProperty("name", Objects.toString(first(r.asMap(), "workTypeName", "machineName", "materialName"), ""));
                cost.addProperty("count", Objects.toString(first(r.asMap(), "workNumber", "materialNumber", "totalFee"), ""));
                cost.addProperty("project", str(r, "projectName"));
                item.add("dataStr2", cost);
            }
            records.add(item);
        }
        return records;
    }

    /**
     * The labor and machine costs of the company in one year (searchType 1 the personnel costs, else the machine
     * costs; businessDate in that year), of one project and work mode when posted: each with its work days
     * (workNumber) under sumPerson and its work days under sumWorkDays, its creator's name and its id.
     */
    List<JsonObject> laborCosts(Map<String, JsonElement> p, JsonObject user) {
        boolean people = num(p, "searchType", 1) == 1;
        String project = first(p, "projectId");
        int mode = num(p, "workMode", 0);
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> costs = group(people ? "mc/fourCost/personnel/personnelCost" : "mc/constructManage/fourCost/mcCostMachine");
        for (int i = costs.size() - 1; i >= 0; i--) {
            JsonObject r = costs.get(i);
            int workMode = num(r.asMap(), people ? "workMode" : "machineWorkMode", 0);
            if (!Objects.equals(str(user, "companyId"), str(r, "companyId")) || project != null && !project.equals(str(r, "projectId"))
                    || mode != 0 && mode != workMode || !String.valueOf(str(r, "businessDate")).startsWith(String.valueOf(first(p, "year")))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("projectId", str(r, "projectId"));
            item.addProperty("projectName", str(r, "projectName"));
            item.addProperty("workMode", workMode);
            item.addProperty("businessDate", str(r, "businessDate"));
            item.addProperty("workTypeName", people ? str(r, "workTypeName") : str(r, "machineName"));
            item.addProperty("sumPerson", String.format(Locale.ROOT, "%.1f", amount(r, "workNumber")));
            // a piecework labour record's days are its skilled and general days (mechanicNumber + generalNumber)
            item.addProperty("sumWorkDays", people && workMode == 2 ? String.format(Locale.ROOT, "%.1f", amount(r, "mechanicNumber") + amount(r, "generalNumber")) : str(item, "sumPerson"));
            for (JsonObject a : accounts.values()) {
                if (Objects.equals(str(a, "userId"), str(r, "creator"))) item.addProperty("createUser", str(a, "userName"));
            }
            item.addProperty(people ? "costPersonId" : "costMachineId", str(r, "id"));
            found.add(item);
        }
        return found;
    }

    JsonArray laborRecords(Map<String, JsonElement> p, JsonObject user) {
        JsonArray found = new JsonArray();
        for (JsonObject r : laborCosts(p, user)) found.add(r);
        return found;
    }

    /** The year's totals: time work (workMode 1) under sumPerson, contract work under sumWorkDays; so per project. */
    JsonObject laborSummary(Map<String, JsonElement> p, JsonObject user) {
        Map<String, double[]> sums = new LinkedHashMap<>();
        Map<String, String> names = new HashMap<>();
        for (JsonObject r : laborCosts(p, user)) {
            for (String key : new String[]{"", str(r, "projectId")}) {
                sums.computeIfAbsent(key, k -> new double[2])[num(r.asMap(), "workMode", 0) == 1 ? 0 : 1] += amount(r, num(r.asMap(), "workMode", 0) == 1 ? "sumPerson" : "sumWorkDays");
            }
            names.put(str(r, "projectId"), str(r, "projectName"));
        }
        double[] total = sums.getOrDefault("", new double[2]);
        sums.remove("");
        JsonArray projects = new JsonArray();
        for (Map.Entry<String, double[]> e : sums.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("projectId", e.getKey());
            item.addProperty("projectName", names.get(e.getKey()));
            item.addProperty("sumPerson", String.format(Locale.ROOT, "%.1f", e.getValue()[0]));
            item.addProperty("sumWorkDays", String.format(Locale.ROOT, "%.1f", e.getValue()[1]));
            projects.add(item);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("sumPerson", String.format(Locale.ROOT, "%.1f", total[0]));
        summary.addProperty("sumWorkDays", String.format(Locale.ROOT, "%.1f", total[1]));
        summary.add("detailVos", pageOf(projects));
        return summary;
    }

    /** Whether the user manages the project: one of the user's company, with the user as its manager (userId). */
    static boolean manages(JsonObject project, JsonObject user) {
        return project != null && Objects.equals(str(user, "companyId"), str(project, "companyId"))
                && str(user, "userId").equals(str(project, "userId"));
    }

    /**
     * One department of the company as its address book shows it: its name, its manager (the member its
     * mainUserId names), its sub-departments with their member counts, and its members; no orgId names the top
     * department (the one under upOrgId 0).
     */
    JsonObject orgUsers(String orgId, String company) {
        JsonObject org = null;
        for (JsonObject o : group("usercent/company/org")) {
            if (org == null && Objects.equals(company, str(o, "companyId"))
                    && (orgId == null ? "0".equals(str(o, "upOrgId")) : orgId.equals(str(o, "id")))) {
                org = o;
            }
        }
        if (org == null) return fail("部门不存在");
        JsonObject answer = new JsonObject();
        answer.addProperty("orgName", str(org, "orgName"));
        JsonArray children = new JsonArray();
        for (JsonObject o : group("usercent/company/org")) {
            if (!Objects.equals(company, str(o, "companyId")) || !str(org, "id").equals(str(o, "upOrgId"))) continue;
            JsonObject child = new JsonObject();
            child.addProperty("companyId", company);
            child.addProperty("orgId", str(o, "id"));
            child.addProperty("orgName", str(o, "orgName"));
            child.addProperty("userCount", members(company, str(o, "id")).size());
            children.add(child);
        }
        answer.add("childrenList", children);
        JsonArray users = new JsonArray();
        for (JsonObject a : members(company, str(org, "id"))) users.add(member(a, company));
        answer.add("orgUserList", users);
        for (JsonObject a : members(company, null)) {
            if (str(a, "userId").equals(str(org, "mainUserId"))) answer.add("mainUser", member(a, company));
        }
        return ok(answer);
    }

    /** The department under upOrgId (the top one under "0") with its members and, in turn, its sub-departments. */
    JsonObject orgTree(String company, String upOrgId) {
        JsonObject top = null;
        for (JsonObject o : group("usercent/company/org")) {
            if (top == null && Objects.equals(company, str(o, "companyId")) && upOrgId.equals(str(o, "upOrgId"))) top = o;
        }
        return top == null ? null : orgNode(company, top);
    }

    JsonObject orgNode(String company, JsonObject org) {
        JsonObject node = new JsonObject();
        node.addProperty("orgId", str(org, "id"));
        node.addProperty("orgName", str(org, "orgName"));
        node.addProperty("upOrgId", str(org, "upOrgId"));
        JsonArray users = new JsonArray();
        for (JsonObject a : members(company, str(org, "id"))) users.add(member(a, company));
        node.add("userList", users);
        node.addProperty("userSize", users.size());
        JsonArray children = new JsonArray();
        for (JsonObject o : group("usercent/company/org")) {
            if (Objects.equals(company, str(o, "companyId")) && str(org, "id").equals(str(o, "upOrgId"))) {
                children.add(orgNode(company, o));
            }
        }
        node.add("orgList", children);
        return node;
    }

    /**
     * The accounts of a company, of one of its departments when orgId is given; an account in none of the company's
     * departments (as the owner who made or registered it) is a member of its top one (under upOrgId 0).
     */
    List<JsonObject> members(String company, String orgId) {
        List<JsonObject> orgs = group("usercent/company/org");
        boolean top = orgId != null && "0".equals(str(byId(orgs, orgId), "upOrgId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : accounts.values()) {
            boolean outside = !Objects.equals(company, str(byId(orgs, str(a, "orgId")), "companyId"));
            if (memberOf(a).contains(company) && (orgId == null || orgId.equals(str(a, "orgId")) || top && outside)) found.add(a);
        }
        return found;
    }

    /**
     * An account as the company's address book lists a colleague: in the account's own department when it is of that
     * company, else in the company's top one (upOrgId 0, as members counts him), without the post of his own.
     */
    JsonObject member(JsonObject a, String company) {
        JsonObject own = byId(group("usercent/company/org"), str(a, "orgId"));
        JsonObject org = own;
        if (!Objects.equals(company, str(own, "companyId"))) {
            for (JsonObject o : group("usercent/company/org")) {
                if (Objects.equals(company, str(o, "companyId")) && "0".equals(str(o, "upOrgId"))) org = o;
            }
        }
        JsonObject u = new JsonObject();
        u.addProperty("userId", str(a, "userId"));
        u.addProperty("userName", str(a, "userName"));
        u.addProperty("postName", own == null || own == org ? str(a, "postName") : "");
        u.addProperty("mobile", str(a, "userAccount"));
        u.addProperty("headIcon", str(a, "headIcon"));
        u.addProperty("easemobIm", a.has("imUserName") ? str(a, "imUserName") : str(a, "userAccount"));
        u.addProperty("imUserName", str(u, "easemobIm"));
        u.addProperty("userAccount", str(a, "userAccount"));
        u.addProperty("workTel", str(a, "workTel"));
        u.addProperty("orgId", str(org, "id"));
        u.addProperty("orgName", str(org, "orgName"));
        return u;
    }

    /**
     * The invoice totals of a company (its valid invoices whose approval passed): sales (docType 1) and cost (docType 2) invoice money and their tax, the
     * tax payable being output tax less input tax; amounts as text with two decimals.
     */
    JsonObject invoiceAmount(String group, String company, Map<String, JsonElement> p) {
        double[] money = new double[3];
        double[] tax = new double[3];
        int count = 0;
        for (JsonObject r : group(group)) {
            if (company != null && r.has("companyId") && !company.equals(str(r, "companyId"))) continue;
            // an invoice counts once its approval passed, until it is void
            if (r.has("state") && num(r.asMap(), "state", 0) != 3 || "0".equals(str(r, "dataFlag"))) continue;
            // a project's or a contract's own totals
            if (first(p, "projectId") != null && !first(p, "projectId").equals(str(r, "projectId"))
                    || first(p, "contractId") != null && !first(p, "contractId").equals(str(r, "contractId"))) continue;
            int docType = "1".equals(str(r, "docType")) ? 1 : 2;
            money[docType] += amount(r, "invoiceMoney");
            tax[docType] += amount(r, "taxTateMoney");
            count++;
        }
        JsonObject a = new JsonObject();
        a.addProperty("salesMoney", String.format(Locale.ROOT, "%.2f", money[1]));
        a.addProperty("outputTax", String.format(Locale.ROOT, "%.2f", tax[1]));
        a.addProperty("costMoney", String.format(Locale.ROOT, "%.2f", money[2]));
        a.addProperty("inputTax", String.format(Locale.ROOT, "%.2f", tax[2]));
        a.addProperty("taxPayable", String.format(Locale.ROOT, "%.2f", tax[1] - tax[2]));
        a.addProperty("invoiceAmount", String.valueOf(count));
        a.addProperty("sumTotal", String.format(Locale.ROOT, "%.2f", money[1] + money[2]));
        return a;
    }

    /**
     * A project's purchase contracts as the contract list reads them: searchType 2 those waiting for the caller's
     * approval, else those the caller submitted; each with its id, its type's name and whether the caller read it
     * (isRead, its readBy: Supply); a page of them under recordList and totalNum, and under count the numbers the caller
     * has not read of those he submitted (readType 1) and of those he approves (readType 2).
     */
    JsonObject purchaseContracts(String group, Map<String, JsonElement> p, JsonObject user) {
        Map<String, String> typeNames = new HashMap<>();
        for (JsonElement e : dict("purchaseContractType")) {
            typeNames.put(str(e.getAsJsonObject(), "dictItemValue"), str(e.getAsJsonObject(), "dictItemName"));
        }
        String userId = str(user, "userId");
        String mine = "2".equals(str(p, "searchType")) ? "approvalUserId" : "createUserId";
        Map<String, JsonElement> filter = new HashMap<>(p);
        filter.keySet().removeAll(Arrays.asList("userId", "searchType"));
        JsonArray found = new JsonArray();
        int[] unread = new int[3];
        for (int i = group(group).size() - 1; i >= 0; i--) {
            JsonObject r = group(group).get(i);
            if (!matches(r, filter, str(user, "companyId"))) continue;
            boolean read = r.getAsJsonArray("readBy").contains(new JsonPrimitive(userId));
            if (!read && Objects.equals(userId, str(r, "createUserId"))) unread[1]++;
            if (!read && Objects.equals(userId, str(r, "approvalUserId"))) unread[2]++;
            if (!Objects.equals(userId, str(r, mine))) continue;
            JsonObject item = r.deepCopy();
            item.addProperty("purchaseContractId", str(r, "id"));
            item.addProperty("purchaseContractTypeName", typeNames.get(str(r, "purchaseContractType")));
            item.addProperty("isRead", read ? 1 : 0);
            found.add(item);
        }
        JsonElement page = page(found, p).get("recordList");
        JsonArray counts = new JsonArray();
        for (int type = 1; type <= 2; type++) {
            JsonObject count = new JsonObject();
            count.addProperty("readType", type);
            count.addProperty("noReadCount", unread[type]);
            counts.add(count);
        }
        JsonObject data = new JsonObject();
        data.add("recordList", page);
        data.addProperty("totalNum", found.size());
        data.add("count", counts);
        return data;
    }

    /** Whether the user leads the project (its userId) or is one of its members (projectUserList). */
    boolean projectMember(String projectId, String userId) {
        JsonObject project = byId(group("mc/coordinateManage/manageProject"), projectId);
        if (project == null) return false;
        if (Objects.equals(userId, str(project, "userId"))) return true;
        // the project screens send the members as mcProjectUserList
        JsonElement members = project.has("mcProjectUserList") ? project.get("mcProjectUserList") : project.get("projectUserList");
        if (members != null && members.isJsonPrimitive()) members = JsonParser.parseString(members.getAsString());
        for (JsonElement m : members != null && members.isJsonArray() ? members.getAsJsonArray() : new JsonArray()) {
            if (Objects.equals(userId, str(m.getAsJsonObject(), "projectUserId"))) return true;
        }
        return false;
    }

    /**
     * The user's small expense drafts not yet claimed (Docs.saved): their page under data, the sum of their expenseMoney under
     * total; or (已报销, pageQuerySmallExpenseCacheDetail) the page of those a claim took, of the posted month. Each under recordId.
     */
    JsonObject smallExpenseCache(String group, String verb, Map<String, JsonElement> p, JsonObject user) {
        boolean claimed = verb.endsWith("detail");
        JsonArray drafts = new JsonArray();
        double total = 0;
        for (int i = group(group).size() - 1; i >= 0; i--) {
            JsonObject r = group(group).get(i);
            if (r.has("expenseId") != claimed || r.has("flowInstance") || !str(user, "userId").equals(str(r, "creator")) || !matches(r, p, str(user, "companyId"))) continue;
            if (str(p, "month") != null && !str(r, "createTime").startsWith(str(p, "month"))) continue;
            JsonObject row = r.deepCopy();
            row.addProperty("recordId", str(r, "id"));
            drafts.add(row);
            total += amount(r, "expenseMoney");
        }
        if (claimed) return ok(page(drafts, p));
        JsonObject data = new JsonObject();
        data.add("data", p.containsKey("currentPage") || p.containsKey("pageSize") ? page(drafts, p) : drafts);
        data.addProperty("total", String.format(Locale.ROOT, "%.2f", total));
        return ok(data);
    }

    /**
     * The company's project expenses waiting to be claimed (the group's records with an amount that no claim took,
     * Docs.saved) or, claimed, those a claim took; one entry per project with its expenses, the project's first
     * expense id naming the entry.
     */
    JsonArray expensesByProject(String group, String company, boolean claimed) {
        Map<String, JsonObject> projects = new LinkedHashMap<>();
        for (JsonObject r : group(group)) {
            if (!Objects.equals(company, str(r, "companyId")) || !r.has("expenseMoney") || r.has("expenseId") != claimed) continue;
            JsonObject project = projects.computeIfAbsent(String.valueOf(str(r, "projectId")), k -> new JsonObject());
            if (!project.has("expenseList")) {
                project.addProperty("expenseId", Long.parseLong(str(r, "id")));
                project.addProperty("projectId", str(r, "projectId"));
                project.addProperty("projectName", str(r, "projectName"));
                project.add("expenseList", new JsonArray());
            }
            JsonObject item = new JsonObject();
            for (String key : new String[]{"createTime", "expenseMoney", "expenseType", "expenseTypeName"}) item.addProperty(key, str(r, key));
            item.addProperty("expenseDetailId", str(r, "id"));
            project.getAsJsonArray("expenseList").add(item);
        }
        JsonArray answer = new JsonArray();
        projects.values().forEach(answer::add);
        return answer;
    }

    /**
     * The company's costs of one year (createTime), from the records of its four cost books (the fourcost groups):
     * materials, machines (also the non-labour person/machine/fee records), labour (personnel, payType 1) and fees, each a
     * record's costAmount (or totalFee); the sum, each kind's share, and the projects by cost with their shares; of one
     * project when projectId is posted (reportProjectCost).
     */
    JsonObject projectCosts(String company, String year, Map<String, JsonElement> p) {
        Map<String, Double> kinds = new LinkedHashMap<>();
        for (String kind : new String[]{"person", "machine", "material", "fee"}) kinds.put(kind, 0.0);
        Map<String, JsonObject> projects = new LinkedHashMap<>();
        double sum = 0;
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            String book = g.getKey().toLowerCase(Locale.ROOT);
            if (!book.contains("/fourcost/")) continue;
            for (JsonObject r : g.getValue()) {
                if (!Objects.equals(company, str(r, "companyId")) || year != null && !String.valueOf(str(r, "createTime")).startsWith(year)) continue;
                if (first(p, "projectId") != null && !first(p, "projectId").equals(str(r, "projectId"))) continue;
                double cost = Cost.money(r);
                String kind = book.endsWith("material") ? "material" : book.endsWith("projectfee") ? "fee" : book.contains("/personnel")
                        || book.endsWith("personmachinefee") && "1".equals(str(r, "payType")) ? "person" : "machine";
                kinds.merge(kind, cost, Double::sum);
                sum += cost;
                JsonObject project = projects.computeIfAbsent(String.valueOf(str(r, "projectId")), k -> new JsonObject());
                project.addProperty("projectId", str(r, "projectId"));
                project.addProperty("projectName", str(r, "projectName"));
                project.addProperty("costAmount", (project.has("costAmount") ? project.get("costAmount").getAsDouble() : 0) + cost);
            }
        }
        JsonObject report = new JsonObject();
        for (Map.Entry<String, Double> kind : kinds.entrySet()) {
            JsonObject share = new JsonObject();
            share.addProperty("costAmount", kind.getValue());
            share.addProperty("percent", percent(kind.getValue(), sum));
            report.add(kind.getKey(), share);
        }
        report.addProperty("sumCost", sum);
        List<JsonObject> ranked = new ArrayList<>(projects.values());
        ranked.sort((a, b) -> Double.compare(b.get("costAmount").getAsDouble(), a.get("costAmount").getAsDouble()));
        JsonArray all = new JsonArray();
        for (JsonObject project : ranked) {
            project.addProperty("percent", percent(project.get("costAmount").getAsDouble(), sum));
            all.add(project);
        }
        report.add("projectList", page(all, p));
        return report;
    }

    /**
     * The standard library (seed folders and books, kept apart from the collections the user adds): the top
     * folders (upFolderId "0"), a folder's sub-folders with the first as the one shown, the large areas (a region
     * folder's books name theirs under largeArea), and the books, newest first, of a folder and the name searched.
     */
    JsonObject bookHouse(String group, String last, Map<String, JsonElement> p, JsonObject user) {
        List<JsonObject> folders = group(group + "/folder");
        if (last.endsWith("BookListPage")) return records(group + "/book", "querybooklistpage", p, user);
        if (last.equals("queryLargeAreaList")) return ok(GSON.toJsonTree(group(group + "/largeArea")));
        JsonArray found = new JsonArray();
        String up = last.equals("queryFirstFolderList") ? "0" : str(p, "folderId");
        for (JsonObject f : folders) {
            if (Objects.equals(up, str(f, "upFolderId"))) found.add(f);
        }
        if (last.equals("queryFirstFolderList")) return ok(found);
        JsonObject children = new JsonObject();
        children.addProperty("defaultFolderId", found.size() == 0 ? up : str(found.get(0).getAsJsonObject(), "folderId"));
        children.add("bookFolderList", found);
        return ok(children);
    }

    /**
     * An order with its payment state: paid (orderState 1) once its own payment was posted while a test set its company
     * paid (kept as orderState 2); its details also under payOrder, with the company's name, as the order screens read them.
     */
    JsonObject order(String group, Map<String, JsonElement> p) {
        JsonObject order = find(group(group), p);
        if (order == null) return fail("订单不存在");
        JsonObject answer = order.deepCopy();
        boolean paid = num(order.asMap(), "orderState", 0) == 2;
        answer.addProperty("orderState", paid ? 1 : 0);
        answer.addProperty("orderStateName", paid ? "已支付" : "待支付");
        answer.addProperty("sn", str(order, "id"));
        answer.addProperty("companyName", str(byId(group("usercent/company/company"), str(order, "companyId")), "companyName"));
        answer.add("payOrder", answer.deepCopy());
        return ok(answer);
    }

    static String percent(double part, double whole) {
        return String.format(Locale.ROOT, "%.2f", whole == 0 ? 0 : part * 100 / whole);
    }

    static double amount(JsonObject r, String key) {
        try {
            return Double.parseDouble(str(r, key));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    JsonObject login(Map<String, JsonElement> p) {
        String account = str(p, "userAccount");
        JsonObject a = accounts.get(account);
        String pwd = str(p, "userPassword");
        String device = str(p, "deviceId");
        if (a == null) {
            return fail("账号不存在");
        }
        if (pwd != null) {
            // five wrong passwords in a row lock the account until its password is reset ("1004")
            if (failures.getOrDefault(account, 0) >= 5) return answer("1004", "错误次数超过上限", null);
            if (!pwd.equals(str(a, "userPassword"))) {
                failures.merge(account, 1, Integer::sum);
                return fail("账号或密码错误");
            }
            failures.remove(account);
            // an account whose company is gone signs in only after it creates a company ("1003")
            if (!a.has("companyId")) return answer("1003", "请先创建企业", null);
            // it signs in to its main company (the one chosen, else its first)
            a.addProperty("companyId", Company.mainCompany(a));
            devices.put(account, device);
        } else if (!devices.containsKey(account) || !Objects.equals(devices.get(account), device)
                || !Objects.equals(str(p, "secretKey"), str(a, "companyId"))) {
            // the re-login of a device that signed in with the password before carries the company as its key
            return fail("登录已失效，请重新登录");
        }
        tokens.values().removeIf(account::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return ok(userInfo(a, token));
    }

    /** The signed-in user as UserInfo reads it. */
    JsonObject userInfo(JsonObject a, String token) {
        JsonObject info = a.deepCopy();
        info.remove("userPassword");
        info.addProperty("accessToken", token);
        info.addProperty("secretKey", str(a, "companyId"));
        JsonObject company = byId(group("usercent/company/company"), str(a, "companyId"));
        info.addProperty("companyName", str(company, "companyName"));
        // the app shows the company's code from identifyNumber
        info.addProperty("identifyNumber", str(company, "companyCode"));
        // the account as a member of the company it is signed in to: that company's department and post
        for (String key : new String[]{"orgId", "orgName", "postName"}) info.add(key, member(a, str(a, "companyId")).get(key));
        info.addProperty("relaType", a.has("companyId") ? 1 : 0);
        if (!info.has("imUserName")) info.addProperty("imUserName", str(a, "userAccount"));
        return info;
    }

    JsonObject register(Map<String, JsonElement> p) {
        String phone = first(p, "phone", "mobile", "userAccount", "mobileTel");
        String pwd = first(p, "password", "userPassword");
        if (phone == null || pwd == null) {
            return fail("请输入手机号和密码");
        }
        if (str(p, "verifyCode") == null || !str(p, "verifyCode").equals(codes.get(phone))) {
            return fail("验证码错误");
        }
        JsonObject a = accounts.get(phone);
        if (a != null && !pwd.equals(str(a, "userPassword"))) {
            return fail("该手机号已注册");
        }
        codes.remove(phone);
        JsonObject company = new JsonObject();
        String companyId = String.valueOf(nextId++);
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!META.contains(e.getKey()) && !e.getKey().matches("phone|password|verifyCode|userPassword")) {
                company.add(e.getKey(), e.getValue());
            }
        }
        company.addProperty("id", companyId);
        company.addProperty("companyId", companyId);
        company.addProperty("createTime", now());
        group("usercent/company/company").add(company);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("userId", String.valueOf(nextId++));
            a.addProperty("userAccount", phone);
            a.addProperty("userPassword", pwd);
            a.addProperty("userName", first(p, "ownerName") != null ? first(p, "ownerName") : phone);
            a.addProperty("realName", first(p, "ownerName"));
            a.addProperty("postName", first(p, "ownerTitle"));
            a.addProperty("workTel", phone);
            accounts.put(phone, a);
        }
        a.addProperty("companyId", companyId);
        // its owner is its administrator, as with a company made through 创建公司
        company.addProperty("companyCode", "HZ" + companyId);
        company.addProperty("companyContact", str(a, "userName"));
        company.addProperty("creator", str(a, "userId"));
        topDepartment(company);
        return ok(new JsonPrimitive(companyId));
    }

    /** A new company's top department (under upOrgId 0), named after the company: the one its departments are added under. */
    void topDepartment(JsonObject company) {
        JsonObject org = new JsonObject();
        org.addProperty("id", String.valueOf(nextId++));
        org.addProperty("orgId", str(org, "id"));
        org.addProperty("companyId", str(company, "companyId"));
        org.addProperty("upOrgId", "0");
        org.addProperty("orgName", str(company, "companyName"));
        group("usercent/company/org").add(org);
    }

    JsonObject resetPassword(Map<String, JsonElement> p) {
        String phone = first(p, "mobile", "phone", "userAccount");
        String pwd = first(p, "newPwd", "password", "userPassword");
        JsonObject a = accounts.get(phone);
        if (a == null) return fail("账号不存在");
        if (pwd == null || !Objects.equals(codes.get(phone), str(p, "verifyCode"))) return fail("验证码错误");
        codes.remove(phone);
        a.addProperty("userPassword", pwd);
        failures.remove(phone);
        tokens.values().removeIf(phone::equals);
        return ok(null);
    }

    JsonObject records(String group, String verb, Map<String, JsonElement> p, JsonObject user) {
        List<JsonObject> list = group(group);
        String company = str(user, "companyId");
        if (verb.matches("(add|save|submit|create|update|edit).*")) {
            JsonObject r = byId(list, str(p, "id"));
            if (r == null && verb.matches("(update|edit).*")) r = find(list, p);
            if (r == null) {
                if (p.containsKey("id") && verb.matches("(update|edit).*")) return fail("记录不存在");
                r = new JsonObject();
                r.addProperty("id", String.valueOf(nextId++));
                r.addProperty("companyId", company);
                r.addProperty("creator", str(user, "userId"));
                r.addProperty("createTime", now());
                list.add(r);
            }
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                if (!META.contains(e.getKey()) && !ASSIGNED.contains(e.getKey())) r.add(e.getKey(), e.getValue());
            }
            if (r.has("nodeList") && !r.has("flowInstance")) {
                startFlow(r, user);
            }
            if (group.endsWith("/manageProject")) {
                // the project list answers each project under projectId, its manager under userId
                r.addProperty("projectId", str(r, "id"));
                if (!r.has("userId")) r.addProperty("userId", str(r, "creator"));
            }
            if (group.endsWith("/buildLog")) {
                // a construction log is listed under its id, its writer, its day and its month (the list's filter)
                r.addProperty("buildLogId", str(r, "id"));
                r.addProperty("createUser", str(user, "userName"));
                r.addProperty("monthDate", str(r, "createTime").substring(5, 10));
                r.addProperty("month", str(r, "createTime").substring(0, 7));
            }
            if (group.equals("bi/bid") && !r.has("bidId")) {
                // a bid is answered under bidId and starts in its first stage (投标中)
                r.addProperty("bidId", str(r, "id"));
                r.addProperty("state", 1);
                r.addProperty("createUserId", str(user, "userId"));
                r.addProperty("createUser", str(user, "userName"));
            }
            if (group.equals("officeWork/contract")) {
                // the contract lists and the settlement screens read a contract under contractId, its author by name
                r.addProperty("contractId", str(r, "id"));
                r.addProperty("createUser", str(user, "userName"));
            }
            if (group.endsWith("/purchaseContract") && !r.has("purchaseContractState")) {
                // a new purchase contract waits for the approver it names
                r.addProperty("purchaseContractState", 1);
                r.addProperty("purchaseContractStateName", "待审批");
                r.addProperty("createUserId", str(user, "userId"));
                r.addProperty("createUser", str(user, "userName"));
            }
            if (group.equals("checkwork/checkOffApply") && !r.has("offApplyId")) {
                // a travel application is read under offApplyId, its applicant by name
                r.addProperty("offApplyId", str(r, "id"));
                r.addProperty("createUserId", str(user, "userId"));
                r.addProperty("createUser", str(user, "userName"));
            }
            if (group.equals("pay/order")) {
                // orders stay unpaid: only a test's own call on the stand-in sets a company paid
                r.addProperty("orderState", 0);
                r.addProperty("orderStateName", "待支付");
            }
            for (Rules part : rules) part.saved(group, r, user);
            return ok(r.get("id"));
        }
        if (verb.matches("(delete|del|remove).*")) {
            JsonObject r = find(list, p);
            if (r == null) return fail("记录不存在");
            list.remove(r);
            return ok(null);
        }
        boolean many = verb.matches(".*(list|page)")
                || verb.matches("(query|list|page|select|find).*") && !verb.matches(".*(byid|detail|info)");
        if (!many && verb.matches("(get|detail|query|select|find).*|.*(byid|detail|info)")) {
            JsonObject r = find(list, p);
            return r == null ? fail("记录不存在") : ok(r);
        }
        if (many) {
            JsonArray found = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject r = list.get(i);
                if (matches(r, p, company)) found.add(r);
            }
            if (!p.containsKey("currentPage") && !p.containsKey("pageSize")) {
                return ok(found);
            }
            return ok(page(found, p));
        }
        return fail("接口不存在: " + group + "/" + verb);
    }

    /**
     * The approval flow of a submission: one node per department from the applicant's own up the org tree, each
     * approved by that department's first member other than the applicant (who may be changed within the
     * department); no node at all gives flowAuditType 3, the submission then needs no approver.
     */
    JsonObject flowDef(JsonObject user) {
        JsonArray nodes = new JsonArray();
        String orgId = str(user, "orgId");
        Set<String> seen = new HashSet<>();
        while (orgId != null && seen.add(orgId)) {
            JsonObject org = byId(group("usercent/company/org"), orgId);
            if (org == null) break;
            for (JsonObject a : accounts.values()) {
                if (orgId.equals(str(a, "orgId")) && memberOf(a).contains(str(user, "companyId"))
                        && !Objects.equals(str(a, "userId"), str(user, "userId"))) {
                    JsonObject node = new JsonObject();
                    node.addProperty("nodeId", "n" + orgId);
                    node.addProperty("nodeName", str(org, "orgName") + "审批");
                    node.addProperty("nodeType", 2);
                    node.addProperty("nodeObjectId", orgId);
                    node.addProperty("defAuditUserId", str(a, "userId"));
                    node.addProperty("defAuditUser", str(a, "userName"));
                    nodes.add(node);
                    break;
                }
            }
            orgId = str(org, "upOrgId");
        }
        JsonObject def = new JsonObject();
        def.addProperty("flowAuditType", nodes.size() == 0 ? 3 : 2);
        def.addProperty("flowCondtionType", 0);
        def.addProperty("cid", str(user, "orgId"));
        def.add("flowQueryNode", nodes);
        return def;
    }

    /** A submission that names its approvers (nodeList) starts its flow: the first node waits for its approver. */
    void startFlow(JsonObject r, JsonObject user) {
        JsonElement list = r.get("nodeList");
        JsonArray chosen = list.isJsonArray() ? list.getAsJsonArray()
                : JsonParser.parseString(list.getAsString()).getAsJsonArray();
        JsonArray instances = new JsonArray();
        for (JsonElement e : chosen) {
            JsonObject n = e.getAsJsonObject();
            JsonObject node = new JsonObject();
            node.addProperty("nodeInstanceId", String.valueOf(nextId++));
            node.addProperty("nodeId", str(n, "nodeId"));
            node.addProperty("auditUserId", str(n, "auditUserId"));
            node.addProperty("auditUserName", str(n, "auditUser"));
            node.addProperty("auditResult", instances.size() == 0 ? 1 : 0);
            node.addProperty("auditResultName", instances.size() == 0 ? "待审批" : "");
            node.addProperty("nextNodeInstanceId", 0);
            instances.add(node);
        }
        JsonObject flow = new JsonObject();
        flow.addProperty("instanceId", String.valueOf(nextId++));
        flow.addProperty("dataPkId", str(r, "id"));
        flow.addProperty("menuId", str(r, "menuId"));
        flow.addProperty("ruleId", str(r, "ruleId"));
        flow.addProperty("createUser", str(user, "userName"));
        flow.addProperty("createTime", str(r, "createTime"));
        flow.add("nodeInstanceList", instances);
        r.add("flowInstance", flow);
        r.addProperty("createUserId", str(user, "userId"));
        r.addProperty("createUser", str(user, "userName"));
        r.addProperty("orgName", str(member(user, str(user, "companyId")), "orgName"));
        setFlowState(r, instances.size() == 0 ? 3 : 1);
    }

    /** State of a record under approval: 1 审批中, 2 拒绝, 3 通过. */
    static void setFlowState(JsonObject r, int state) {
        String name = state == 1 ? "审批中" : state == 2 ? "已拒绝" : "已通过";
        r.addProperty("state", state);
        r.addProperty("stateName", name);
        r.getAsJsonObject("flowInstance").addProperty("flowState", state);
        r.getAsJsonObject("flowInstance").addProperty("flowStateName", name);
    }

    /**
     * The signed-in approver's decision on the waiting node (auditResult 1 agrees, 2 refuses) of the record named by
     * dataPkId (or of the record whose waiting node is nodeInstanceId): agreeing hands the record to the next node
     * or, on the last one, passes it; refusing ends it refused.
     */
    JsonObject audit(String group, Map<String, JsonElement> p, JsonObject user) {
        JsonObject r = byId(group(group), str(p, "dataPkId"));
        JsonObject node = r == null ? null : waitingNode(r);
        for (List<JsonObject> list : groups.values()) {
            for (JsonObject other : list) {
                JsonObject n = waitingNode(other);
                if (node == null && n != null && Objects.equals(str(n, "nodeInstanceId"), str(p, "nodeInstanceId"))) {
                    r = other;
                    node = n;
                }
            }
        }
        if (node == null) return fail("该单据没有待审批的节点");
        if (!Objects.equals(str(node, "auditUserId"), str(user, "userId"))) return fail("您不是当前节点的审批人");
        int result = num(p, "auditResult", 0);
        if (result != 1 && result != 2) return fail("审批结果错误");
        node.addProperty("auditResult", result == 1 ? 3 : 2);
        node.addProperty("auditResultName", result == 1 ? "通过" : "拒绝");
        node.addProperty("auditDesc", str(p, "auditDesc"));
        node.addProperty("auditTime", now());
        node.addProperty("auditSignUrl", str(p, "autographImg"));
        JsonArray nodes = r.getAsJsonObject("flowInstance").getAsJsonArray("nodeInstanceList");
        JsonObject next = null;
        for (int i = 0; i < nodes.size() - 1 && next == null; i++) {
            if (nodes.get(i).getAsJsonObject() == node) next = nodes.get(i + 1).getAsJsonObject();
        }
        if (result == 2) {
            setFlowState(r, 2);
        } else if (next == null) {
            setFlowState(r, 3);
        } else {
            node.addProperty("nextNodeInstanceId", Long.parseLong(str(next, "nodeInstanceId")));
            next.addProperty("auditResult", 1);
            next.addProperty("auditResultName", "待审批");
        }
        return ok(null);
    }

    /** The number of a record's id in an approval list row (the order records were added in); 0 for a seed id. */
    private static long serial(JsonElement row) {
        try {
            return Long.parseLong(str(row.getAsJsonObject(), "dataPkId"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject waitingNode(JsonObject r) {
        if (!r.has("flowInstance") || r.get("state").getAsInt() != 1) return null;
        for (JsonElement e : r.getAsJsonObject("flowInstance").getAsJsonArray("nodeInstanceList")) {
            if (e.getAsJsonObject().get("auditResult").getAsInt() == 1) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The people an approver may be chosen from: the company's members, those of one department when roleId names
     * it, those whose name holds userName when it is posted; a page of them.
     */
    JsonObject approvers(Map<String, JsonElement> p, String company) {
        JsonArray found = new JsonArray();
        for (JsonObject a : accounts.values()) {
            if (!memberOf(a).contains(company)) continue;
            if (first(p, "roleId") != null && !first(p, "roleId").equals(str(a, "orgId"))) continue;
            if (first(p, "userName") != null && !str(a, "userName").contains(first(p, "userName"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("userId", str(a, "userId"));
            item.addProperty("userName", str(a, "userName"));
            item.addProperty("roleId", str(a, "orgId"));
            item.addProperty("departmentName", str(byId(group("usercent/company/org"), str(a, "orgId")), "orgName"));
            found.add(item);
        }
        JsonObject paged = new JsonObject();
        paged.add("recordList", found);
        paged.addProperty("totalCount", found.size());
        paged.addProperty("pageCount", 1);
        return paged;
    }

    /**
     * A record is answered when it belongs to the caller's company and carries every posted field's value; a posted
     * ...Id (other than the caller's userId) that the record lacks does not match it.
     */
    static boolean matches(JsonObject r, Map<String, JsonElement> p, String company) {
        if (company != null && r.has("companyId") && !company.equals(str(r, "companyId"))) return false;
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            String v = str(p, e.getKey());
            if (!META.contains(e.getKey()) && v != null && !v.isEmpty() && !r.has(e.getKey())
                    && e.getKey().endsWith("Id") && !e.getKey().matches("userId|companyId")) return false;
            if (META.contains(e.getKey()) || v == null || v.isEmpty() || !r.has(e.getKey())
                    || !r.get(e.getKey()).isJsonPrimitive()) continue;
            // a name or title filter is a search: it matches part of the name
            boolean search = e.getKey().matches("(?i).*(name|title)");
            if (search ? !str(r, e.getKey()).contains(v) : !v.equals(str(r, e.getKey()))) return false;
        }
        return true;
    }

    /** The record named by "id", or else by another posted ...Id parameter. */
    static JsonObject find(List<JsonObject> list, Map<String, JsonElement> p) {
        JsonObject r = byId(list, str(p, "id"));
        for (String key : p.keySet()) {
            if (r == null && key.endsWith("Id") && !META.contains(key) && !key.equals("userId")) {
                r = byId(list, str(p, key));
            }
        }
        return r;
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject r : list) {
            if (id != null && id.equals(str(r, "id"))) return r;
        }
        return null;
    }

    JsonArray upload(List<Part> parts, String base) {
        JsonArray answer = new JsonArray();
        for (Part part : parts) {
            String key;
            try {
                key = "files/" + (nextId++) + "/" + URLEncoder.encode(part.name, "UTF-8").replace("+", "%20");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            files.put("/" + key, part.data);
            JsonObject f = new JsonObject();
            f.addProperty("fileName", part.name);
            f.addProperty("fileSize", part.data.length);
            f.addProperty("fileUrl", base + key);
            answer.add(f);
        }
        return answer;
    }

    /**
     * The menu tree under upMenuId as the home tabs read it: one group of type "1" named after the menu, whose
     * children are its sub-menus, each a group carrying itself (with its leaves) as its one menu.
     */
    JsonObject menus(String upMenuId, String company) {
        JsonArray groupList = new JsonArray();
        JsonObject top = findMenu(seed.getAsJsonArray("menus"), upMenuId);
        if (top != null) {
            JsonObject vo = new JsonObject();
            vo.addProperty("groupId", str(top, "menuId"));
            vo.addProperty("groupName", str(top, "menuName"));
            vo.addProperty("type", "1");
            vo.add("images", new JsonArray());
            vo.add("fixMenuList", withChildren(top).getAsJsonArray("children"));
            JsonArray children = new JsonArray();
            for (JsonElement e : top.getAsJsonArray("children")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject sub = new JsonObject();
                sub.addProperty("groupId", str(g, "menuId"));
                sub.addProperty("groupName", str(g, "menuName"));
                JsonArray menus = new JsonArray();
                menus.add(withChildren(g));
                sub.add("fixMenuList", menus);
                children.add(sub);
            }
            vo.add("children", children);
            groupList.add(vo);
        }
        JsonObject data = new JsonObject();
        data.add("menuGrouVoList", groupList);
        data.add("noticeVoList", companyRecords("common/notice", company));
        data.add("bannerList", companyRecords("usercent/appImg", company));
        return data;
    }

    /** The account of a user id, or null. */
    JsonObject account(String userId) {
        for (JsonObject a : accounts.values()) if (a.has("userId") && str(a, "userId").equals(userId)) return a;
        return null;
    }

    /** The companies an account belongs to: its companyIds, or else its one companyId. */
    static List<String> memberOf(JsonObject account) {
        List<String> ids = new ArrayList<>();
        if (account.has("companyIds")) {
            for (JsonElement e : account.getAsJsonArray("companyIds")) ids.add(e.getAsString());
        } else if (account.has("companyId")) {
            ids.add(str(account, "companyId"));
        }
        return ids;
    }

    /** The companies the signed-in user may switch to, as the company switcher lists them. */
    JsonArray myCompanies(JsonObject user) {
        JsonArray answer = new JsonArray();
        for (String id : memberOf(user)) {
            JsonObject c = byId(group("usercent/company/company"), id);
            if (c == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("companyId", id);
            item.addProperty("companyName", str(c, "companyName"));
            answer.add(item);
        }
        return answer;
    }

    /**
     * A company with its member count (the accounts belonging to it) and whether the signed-in user is its
     * administrator (its contact person).
     */
    JsonObject companyInfo(String companyId, JsonObject user) {
        JsonObject company = byId(group("usercent/company/company"), companyId);
        if (company == null) return fail("企业不存在");
        JsonObject info = company.deepCopy();
        int members = 0;
        for (JsonObject a : accounts.values()) {
            if (memberOf(a).contains(companyId)) members++;
        }
        info.addProperty("companyUserNum", members);
        info.addProperty("adminFlag", Objects.equals(str(company, "companyContact"), str(user, "userName")) ? 1 : 0);
        return ok(info);
    }

    /**
     * The corner marks of the home menus, per top menu (the one named by menuId, or each): the records of the
     * user's company whose waiting approval node is the signed-in user's, counted on the menu of their flow and on
     * every menu above it; markCount is the top menu's count, subMenuMarks the counts of the menus below it.
     */
    JsonArray cornerMarks(String menuId, JsonObject user) {
        Map<String, Integer> marks = new LinkedHashMap<>();
        for (List<JsonObject> list : groups.values()) {
            for (JsonObject r : list) {
                JsonObject node = waitingNode(r);
                if (node == null || !Objects.equals(str(node, "auditUserId"), str(user, "userId"))
                        || !Objects.equals(str(r, "companyId"), str(user, "companyId"))) continue;
                for (String id : menuPath(seed.getAsJsonArray("menus"), str(r.getAsJsonObject("flowInstance"), "menuId"))) {
                    marks.merge(id, 1, Integer::sum);
                }
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("menus")) {
            JsonObject top = e.getAsJsonObject();
            String topId = str(top, "menuId");
            if (menuId != null && !menuId.equals(topId)) continue;
            JsonArray subs = new JsonArray();
            for (Map.Entry<String, Integer> m : marks.entrySet()) {
                if (m.getKey().equals(topId) || findMenu(top.getAsJsonArray("children"), m.getKey()) == null) continue;
                JsonObject sub = new JsonObject();
                sub.addProperty("menuId", Integer.parseInt(m.getKey()));
                sub.addProperty("mark", m.getValue());
                subs.add(sub);
            }
            JsonObject mark = new JsonObject();
            mark.addProperty("menuId", Integer.parseInt(topId));
            mark.addProperty("markCount", marks.getOrDefault(topId, 0));
            mark.add("subMenuMarks", subs);
            answer.add(mark);
        }
        return answer;
    }

    /** The ids of the menus from the top one down to menuId; empty when no menu has that id. */
    static List<String> menuPath(JsonArray menus, String menuId) {
        for (JsonElement e : menus) {
            JsonObject m = e.getAsJsonObject();
            List<String> path = str(m, "menuId").equals(menuId) ? new ArrayList<String>()
                    : m.has("children") ? menuPath(m.getAsJsonArray("children"), menuId) : null;
            if (path != null && (path.size() > 0 || str(m, "menuId").equals(menuId))) {
                path.add(0, str(m, "menuId"));
                return path;
            }
        }
        return new ArrayList<>();
    }

    /** The menus a company may buy under upMenuId, shown while it has not bought them: the first level. */
    JsonArray beforeBuyMenus(String upMenuId) {
        JsonArray answer = new JsonArray();
        JsonObject top = findMenu(seed.getAsJsonArray("menus"), upMenuId);
        for (JsonElement e : top == null ? new JsonArray() : top.getAsJsonArray("children")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.remove("children");
            answer.add(m);
        }
        return answer;
    }

    static JsonObject findMenu(JsonArray menus, String menuId) {
        for (JsonElement e : menus) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "menuId").equals(menuId)) return m;
            JsonObject found = m.has("children") ? findMenu(m.getAsJsonArray("children"), menuId) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** A copy of a menu whose every level carries a children list (empty for the leaves). */
    static JsonObject withChildren(JsonObject menu) {
        JsonObject copy = menu.deepCopy();
        JsonArray children = new JsonArray();
        if (menu.has("children")) {
            for (JsonElement c : menu.getAsJsonArray("children")) children.add(withChildren(c.getAsJsonObject()));
        }
        copy.add("children", children);
        return copy;
    }

    JsonArray companyRecords(String group, String company) {
        JsonArray answer = new JsonArray();
        for (JsonObject r : group(group)) {
            if (matches(r, Collections.<String, JsonElement>emptyMap(), company)) answer.add(r);
        }
        return answer;
    }

    JsonArray dict(String dictType) {
        JsonArray answer = new JsonArray();
        JsonObject dicts = seed.getAsJsonObject("dicts");
        for (JsonElement e : dicts.has(String.valueOf(dictType)) ? dicts.getAsJsonArray(dictType) : new JsonArray()) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("dictType", dictType);
            answer.add(item);
        }
        return answer;
    }

    JsonArray provinces() {
        JsonArray answer = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("provinces")) {
            JsonObject province = e.getAsJsonObject().deepCopy();
            province.remove("cities");
            answer.add(province);
        }
        return answer;
    }

    JsonArray cities(String provinceId) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("provinces")) {
            JsonObject province = e.getAsJsonObject();
            if (!str(province, "provinceId").equals(provinceId)) continue;
            for (JsonElement c : province.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject().deepCopy();
                city.addProperty("provinceId", provinceId);
                city.addProperty("provinceName", str(province, "provinceName"));
                answer.add(city);
            }
        }
        return answer;
    }

    /** The company's warehouses (with the name asked for, if any) and its projects, each under its own id key. */
    JsonObject warehousesAndProjects(String company, String name) {
        JsonArray warehouses = new JsonArray();
        for (JsonObject r : group("mc/resourcesManage/chattelWarehouse")) {
            if (!Objects.equals(company, str(r, "companyId"))) continue;
            String warehouseName = str(r, "chattelWarehouseName");
            if (name != null && (warehouseName == null || !warehouseName.contains(name))) continue;
            JsonObject w = r.deepCopy();
            if (!w.has("chattelWarehouseId")) w.addProperty("chattelWarehouseId", str(r, "id"));
            warehouses.add(w);
        }
        JsonArray projects = new JsonArray();
        for (JsonObject r : group("mc/coordinateManage/manageProject")) {
            if (!Objects.equals(company, str(r, "companyId"))) continue;
            JsonObject project = r.deepCopy();
            if (!project.has("projectId")) project.addProperty("projectId", str(r, "id"));
            projects.add(project);
        }
        JsonObject answer = new JsonObject();
        answer.add("chattelWareHoustList", warehouses);
        answer.add("projectList", projects);
        return answer;
    }

    /**
     * The company's chattels: each registration (chattelRegister) whose approval has passed is one chattel with its
     * registered count, its state (warehoseState 1 in stock, 2 in use) and its first photo's address; those of the posted
     * mold, type and state, and whose name holds the posted name.
     */
    JsonArray chattels(String company, Map<String, JsonElement> p) {
        JsonArray found = new JsonArray();
        for (JsonObject r : group("mc/resourcesManage/chattelManage/chattelRegister")) {
            if (!Objects.equals(company, str(r, "companyId")) || num(r.asMap(), "state", 3) != 3) continue;
            if (num(p, "chattelMold", 0) != 0 && num(p, "chattelMold", 0) != num(r.asMap(), "chattelMold", 0)) continue;
            if (num(p, "warehoseState", 0) != 0 && num(p, "warehoseState", 0) != num(r.asMap(), "warehoseState", 0)) continue;
            if (first(p, "chattelTypeId") != null && !first(p, "chattelTypeId").equals(str(r, "chattelTypeId"))) continue;
            String name = str(r, "chattelName");
            if (first(p, "chattelName") != null && (name == null || !name.contains(first(p, "chattelName")))) continue;
            JsonObject c = new JsonObject();
            c.addProperty("chattelActualityId", str(r, "id"));
            for (String key : new String[]{"chattelName", "chattelMold", "chattelTypeId", "chattelTypeName",
                    "chattelRegisterNorm", "warehoseState", "companyId"}) {
                c.add(key, r.get(key));
            }
            c.addProperty("chattelRegisterSn", "DC" + str(r, "id"));
            c.addProperty("currentAddress", str(r, "registerAddress"));
            c.addProperty("deviceNum", num(r.asMap(), "chattelNum", 0));
            JsonElement images = r.get("chattelImg");
            if (images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0) {
                JsonElement image = images.getAsJsonArray().get(0);
                c.addProperty("chattelImg", image.isJsonObject() ? str(image.getAsJsonObject(), "fileUrl") : image.getAsString());
            }
            found.add(c);
        }
        return found;
    }

    /** Chattels summed per type (by its id, or by its name where it has none): the count in use (warehoseState 2) and the count in stock. */
    static JsonArray chattelTypes(JsonArray chattels) {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonElement e : chattels) {
            JsonObject c = e.getAsJsonObject();
            String key = first(c.asMap(), "chattelTypeId") != null ? str(c, "chattelTypeId") : str(c, "chattelTypeName") + "|" + str(c, "chattelMold");
            JsonObject type = types.get(key);
            if (type == null) {
                type = new JsonObject();
                type.add("chattelTypeId", c.get("chattelTypeId"));
                type.add("chattelTypeName", c.get("chattelTypeName"));
                type.add("chattelMold", c.get("chattelMold"));
                type.addProperty("useNum", 0);
                type.addProperty("stokeNum", 0);
                types.put(key, type);
            }
            String count = num(c.asMap(), "warehoseState", 1) == 2 ? "useNum" : "stokeNum";
            type.addProperty(count, type.get(count).getAsInt() + c.get("deviceNum").getAsInt());
        }
        JsonArray found = new JsonArray();
        types.values().forEach(found::add);
        return found;
    }

    /** The page of found that currentPage and pageSize (20 when not posted) ask for, with the counts. */
    static JsonObject page(JsonArray found, Map<String, JsonElement> p) {
        int size = Math.max(1, num(p, "pageSize", 20));
        int from = (Math.max(1, num(p, "currentPage", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) page.add(found.get(i));
        JsonObject paged = new JsonObject();
        paged.add("recordList", page);
        paged.addProperty("totalCount", found.size());
        paged.addProperty("pageCount", (found.size() + size - 1) / size);
        paged.addProperty("currentPage", Math.max(1, num(p, "currentPage", 1)));
        paged.addProperty("pageSize", size);
        return paged;
    }

    static JsonObject pageOf(JsonArray found) {
        JsonObject paged = new JsonObject();
        paged.add("recordList", found);
        paged.addProperty("totalCount", found.size());
        paged.addProperty("pageCount", 1);
        return paged;
    }

    /** A bid (bidVo) with its follow-ups (bidDetailVo), the latest first. */
    JsonObject bidFollowUps(String bidId) {
        JsonObject bid = byId(group("bi/bid"), bidId);
        if (bid == null) return null;
        JsonArray followUps = new JsonArray();
        List<JsonObject> details = group("bi/bidDetail");
        for (int i = details.size() - 1; i >= 0; i--) {
            if (bidId.equals(str(details.get(i), "bidId"))) followUps.add(details.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("bidVo", bid);
        answer.add("bidDetailVo", followUps);
        return answer;
    }

    /**
     * The construction drawing projects: a page of the company's projects (those whose name holds projectName, if
     * posted), each with the number of drawings and folders stored for it in the drawing group as catalogNum.
     */
    JsonObject drawingProjects(String group, Map<String, JsonElement> p, String company) {
        String name = str(p, "projectName");
        JsonArray found = new JsonArray();
        for (JsonObject r : group("mc/coordinateManage/manageProject")) {
            if (!Objects.equals(company, str(r, "companyId"))) continue;
            if (name != null && !name.isEmpty() && (str(r, "projectName") == null || !str(r, "projectName").contains(name))) continue;
            JsonObject project = new JsonObject();
            project.addProperty("projectId", str(r, "id"));
            project.addProperty("projectName", str(r, "projectName"));
            int drawings = 0;
            for (JsonObject d : group(group)) {
                if (str(r, "id").equals(str(d, "projectId"))) drawings++;
            }
            project.addProperty("catalogNum", drawings);
            found.add(project);
        }
        return page(found, p);
    }

    /** The company's protocol of the type asked for, with the address this server serves its page at. */
    JsonObject protocol(String type, String base) {
        for (JsonElement e : seed.getAsJsonArray("protocols")) {
            JsonObject protocol = e.getAsJsonObject().deepCopy();
            if (str(protocol, "protocolType").equals(type)) {
                protocol.addProperty("protocolUrl", base + str(protocol, "file"));
                protocol.remove("file");
                return ok(protocol);
            }
        }
        return fail("协议不存在");
    }

    /** The latest version, with the address this server serves its package at and the MD5 of the package's bytes. */
    JsonElement latestVersion(String proType, String base) {
        JsonObject latest = null;
        for (JsonElement e : seed.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            if ((proType == null || proType.equals(str(v, "proType")))
                    && (latest == null || v.get("versionNo").getAsInt() > latest.get("versionNo").getAsInt())) {
                latest = v;
            }
        }
        if (latest == null) return null;
        JsonObject answer = latest.deepCopy();
        String file = str(answer, "file");
        answer.remove("file");
        answer.addProperty("packageUrl", base + file);
        try {
            // upper-case hex, the form the app's CryptoUtils.fileMd5 compares it with
            StringBuilder md5 = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(files.get("/" + file))) {
                md5.append(String.format("%02X", b));
            }
            answer.addProperty("versionMd5", md5.toString());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return answer;
    }

    List<JsonObject> group(String name) {
        List<JsonObject> list = groups.get(name);
        if (list == null) {
            list = new ArrayList<>();
            groups.put(name, list);
        }
        return list;
    }

    static JsonObject answer(String code, String msg, JsonElement data) {
        JsonObject bean = new JsonObject();
        bean.addProperty("code", code);
        bean.addProperty("msg", msg);
        bean.add("data", data);
        return bean;
    }

    static JsonObject ok(JsonElement data) {
        return answer("1", "成功", data);
    }

    static JsonObject fail(String msg) {
        return answer("0", msg, null);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String str(Map<String, JsonElement> p, String key) {
        JsonElement e = p.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static String str(JsonObject o, String key) {
        return o == null ? null : str(o.asMap(), key);
    }

    static String first(Map<String, JsonElement> p, String... keys) {
        for (String key : keys) {
            String v = str(p, key);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    static int num(Map<String, JsonElement> p, String key, int fallback) {
        try {
            return Integer.parseInt(str(p, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
