/*
 * Stand-in for the backend's rules of the cost ledger, labour and machine records, labour report, project cost, petty cash and the document library: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java): labour and machine records in
 * the ledger's shape (and handed on to another user), project charges with their lines, bills and payee, trades, ways of counting and fee kinds from the seed, a record's filled form, its checked and signed labour
 * or machine time form (amended, voided, sent, and corrected through approval), a subcontractor's month
 * summary, a project's four costs (人工, 机械, 材料, 费用) with their records' money, company projects by part of their name, petty cash applications with their reimbursement lines, totals and
 * signed reimbursement going to its approvers (a project's petty cash with the cost records that drew on it and its signed check), the
 * library cart and receive records, document handlings and their follow-ups.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

final class Cost extends Backend.Rules {

    static final String PERSONNEL = "mc/fourCost/personnel/personnelCost";
    static final String MACHINE = "mc/constructManage/fourCost/mcCostMachine";
    static final String CASH = "finance/applyCash";
    static final String PROJECT_CASH = "mc/constructManage/projectcashapply";
    static final String CORRECT = "mc/constructManage/fourcost/costCorrect";
    static final String LIB = "mc/constructManage/documentLibrary";
    static final String HANDLE = "mc/constructManage/documentHandle";
    static final String FEE = "mc/constructManage/fourCost/projectFee";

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
            case "addPersonnelCost":
                // the filled form of a labour record (costPersonnelId) changes that record
                if (Backend.byId(b.group(group), Backend.str(p, "costPersonnelId")) == null) break;
                p.put("id", p.get("costPersonnelId"));
                return b.records(group, "update", p, user);
            case "submitGenerateForm":
            case "submitCheckForm":
            case "updatePersonnelCost":
            case "saveCostMachineItem":
            case "sendWorkSheet": {
                // the checked and signed form of a labour or machine record (a done record, state 2, not yet sent), its
                // amendment, or its sending to the subcontractor (sendFlag 1, with the form's picture): each changes that record
                JsonObject r = Backend.byId(b.group(group), Backend.first(p, "costPersonnelId", "costMachineId", "id"));
                if (r == null) return Backend.fail("记录不存在");
                p.put("id", r.get("id"));
                if (last.startsWith("submit")) {
                    p.put("state", new JsonPrimitive(2));
                    p.put("sendFlag", new JsonPrimitive(0));
                    p.put("costCode", new JsonPrimitive((group.equals(MACHINE) ? "JX" : "RG") + r.get("id").getAsString()));
                }
                if (last.equals("submitCheckForm") || last.equals("saveCostMachineItem")) {
                    // a machine form's (or its amendment's) total: the machines' cost and its other fee
                    JsonObject posted = new JsonObject();
                    p.forEach(posted::add);
                    p.put("sumCost", new JsonPrimitive(String.valueOf(Backend.amount(posted, "machineSumCost") + Backend.amount(posted, "otherFee"))));
                }
                if (last.equals("sendWorkSheet")) p.put("sendFlag", new JsonPrimitive(1));
                // the form names its other fee otherFee, the amendment otherMoney; the amendment's total is its parts' sum
                if (p.containsKey("otherFee")) p.put("otherMoney", p.get("otherFee"));
                if (last.equals("updatePersonnelCost")) {
                    if (p.get("otherMoney") != null) p.put("otherFee", p.get("otherMoney"));
                    JsonObject posted = new JsonObject();
                    p.forEach(posted::add);
                    double sum = 0;
                    for (String key : new String[]{"mechanicSumCost", "generalSumCost", "otherMoney"}) sum += Backend.amount(posted, key);
                    p.put("sumCost", new JsonPrimitive(String.valueOf(sum)));
                }
                b.records(group, "update", p, user);
                return Backend.ok(r.get("id"));
            }
            case "queryPersonnelCostListPage":
            case "queryMcCostMachineListPage": {
                // a user's ledger: the records of the day he made and those handed on to him, then his one-off labour
                // (3020111) or machine (3020112) claims of the day
                JsonArray mine = new JsonArray();
                List<JsonObject> records = new java.util.ArrayList<>(b.group(Supply.PERSON_MACHINE_FEE));
                records.removeIf(r -> !Backend.str(r, "menuId").equals(group.equals(MACHINE) ? "3020112" : "3020111"));
                records.addAll(b.group(group));
                for (int i = records.size() - 1; i >= 0; i--) {
                    JsonObject r = records.get(i);
                    if (Backend.matches(r, p, Backend.str(user, "companyId")) && java.util.Arrays.asList(Backend.str(r, "creator"), Backend.str(r, "assignUserId")).contains(Backend.str(user, "userId"))) mine.add(r);
                }
                return Backend.ok(Backend.page(mine, p));
            }
            case "transferPersonnelCost":
            case "transferCostMachine": {
                // a record handed on to another user (its assignee), who then fills it
                JsonObject r = Backend.byId(b.group(group), Backend.first(p, "personnelCostId", "costMachineId"));
                if (r == null) return Backend.fail("记录不存在");
                r.add("assignUserId", p.get("userId"));
                r.add("assignUserName", p.get("userName"));
                return Backend.ok(null);
            }
            case "queryCostPersonnelDetail":
            case "queryCostMachineById": {
                JsonObject r = Backend.byId(b.group(group), Backend.first(p, "costPersonnelId", "costMachineId"));
                return r == null ? Backend.fail("记录不存在") : Backend.ok(r);
            }
            case "queryScheduleDetail":
            case "queryCostPersonnelForm":
            case "queryCostMachineForm": {
                // the labour or machine record to fill, with the ways of counting its work
                JsonObject r = Backend.byId(b.group(group), Backend.first(p, "costPersonnelId", "costMachineId"));
                if (r == null) return Backend.fail("记录不存在");
                JsonObject form = r.deepCopy();
                form.add("schedulingTypeList", b.dict("costSchedulingType" + Backend.first(r.asMap(), "workMode", "machineWorkMode")));
                return Backend.ok(form);
            }
            case "queryTypeList":
                // the kinds of document handling (seed documentHandleType)
                if (group.equals(HANDLE)) return Backend.ok(b.dict("documentHandleType"));
                break;
            case "querySummarySheet":
                if (group.equals(PERSONNEL) || group.equals(MACHINE)) return Backend.ok(summary(group.equals(MACHINE), p, user));
                break;
            case "queryFeeType":
                // the kinds of project fee (seed costFeeType), each also under its id
                JsonArray types = b.dict("costFeeType");
                for (JsonElement e : types) e.getAsJsonObject().add("id", e.getAsJsonObject().get("dictItemValue"));
                return Backend.ok(types);
            case "queryCompanyProject": {
                // the company's projects whose name holds the keyword
                JsonArray found = new JsonArray();
                String name = Backend.first(p, "projectName");
                for (JsonObject project : b.group(group)) {
                    if (Backend.str(user, "companyId").equals(Backend.str(project, "companyId"))
                            && (name == null || String.valueOf(Backend.str(project, "projectName")).contains(name))) found.add(project);
                }
                return Backend.ok(found);
            }
            case "queryRevisionProjectPersonnelCostListPage":
            case "queryRevisionProjectMachineCostListPage":
            case "queryRevisionProjectMaterialCostListPage":
            case "queryRevisionProjectFeeCostListPage":
                return Backend.ok(fourCost(last, p, user));
            default:
                break;
        }
        if (group.equals(CORRECT)) return correction(last, p, user);
        if (group.equals(CASH) || group.equals(PROJECT_CASH)) return pettyCash(group, last, p, parts, user);
        if (group.equals(LIB)) return library(last, p, user);
        return null;
    }

    /**
     * Corrections of a sent labour form (数据修正): withdrawing the one still waiting for the record (messageId), a new one
     * going to its approvers with the record's figures before and after (oldVo/newVo, each its total and project), and
     * the approvers' decision, which on passing puts the new figures into the record; each side's detail opens the
     * record's form as it stood before the correction or with its figures.
     */
    JsonObject correction(String last, Map<String, JsonElement> p, JsonObject user) {
        List<JsonObject> corrections = b.group(CORRECT);
        switch (last) {
            case "cancelApprove":
                corrections.removeIf(c -> Backend.str(c, "costPersonnelId").equals(Backend.str(p, "messageId")) && Backend.num(c.asMap(), "state", 0) == 1);
                return Backend.ok(null);
            case "updateCostCorrect": {
                // a machine record's correction names its record recordId (its costType the source: 2 a machine work order, 5 a
                // piecework one; approved under the machine form's menu, 3020102, which the app's MenuRouter opens as a correction)
                boolean machine = p.containsKey("recordId");
                JsonObject r = Backend.byId(b.group(machine ? MACHINE : PERSONNEL), Backend.str(p, machine ? "recordId" : "id"));
                if (r == null) return Backend.fail("记录不存在");
                JsonObject posted = new JsonObject();
                p.forEach(posted::add);
                p.put("costPersonnelId", r.get("id"));
                p.put("fromSource", p.get(machine ? "costType" : "correctType"));
                // a piecework labour record's (correctType 4, with its fee feeTotal) under the labour form's menu, 3020101, likewise;
                // a piecework record's new figure is its fee (feeTotal, a machine's estimateMoney)
                String fee = p.containsKey("feeTotal") ? "feeTotal" : p.containsKey("estimateMoney") ? "estimateMoney" : null;
                p.put("menuId", machine ? new JsonPrimitive(3020102) : fee != null ? new JsonPrimitive(3020101) : p.get("costType"));
                p.put("ruleId", p.get("approveType"));
                // its menus (3020101 ...) are the cost forms' own, named in no menu: the approval lists name it by what it is
                p.put("menuName", new JsonPrimitive("数据修正"));
                // and under it the sheet's own name (projectName, 费用预算的名称), as its detail names each side
                p.put("title", p.get("projectName"));
                p.put("nodeList", p.get(machine ? "approveNodesJson" : "approveNodes"));
                p.put("oldVo", vo(r, Backend.str(r, "projectName"), money(r)));
                p.put("newVo", vo(r, Backend.str(p, "projectName"), fee != null ? Backend.amount(posted, fee) : Backend.amount(posted, "mechanicSumCost") + Backend.amount(posted, "generalSumCost") + Backend.amount(posted, "otherMoney")
                        + Backend.amount(posted, "machineSumCost") + Backend.amount(posted, "otherFee")));
                return added(b, r, p, user);
            }
            case "queryApprovePersonnelDetailById":
            case "queryApproveMachineDetailById":
            case "queryApproveMaterialDetailById": {
                // a correction's (correctId) record as its form stood before it (type 1) or with its figures (type 2)
                JsonObject c = Backend.byId(corrections, Backend.str(p, "correctId"));
                if (c == null || !c.has("before")) return Backend.fail("记录不存在");
                JsonObject form = c.getAsJsonObject("before").deepCopy();
                if (Backend.num(p, "type", 1) != 2) return Backend.ok(form);
                if (!last.equals("queryApproveMaterialDetailById")) corrected(form, c);
                else {
                    // a forecast's form reads its material line again from the corrected figures
                    Supply.corrected(c).forEach(form::add);
                    for (Backend.Rules part : b.rules) part.saved(Supply.MATERIAL, form, user);
                }
                return Backend.ok(form);
            }
            case "operatorConfirm": {
                JsonObject answer = b.audit(CORRECT, p, user);
                JsonObject c = Backend.byId(corrections, Backend.str(p, "dataPkId"));
                JsonObject r = c == null ? null : Backend.byId(b.group(c.has("recordId") ? MACHINE : PERSONNEL), Backend.str(c, "costPersonnelId"));
                if (r != null && Backend.num(c.asMap(), "state", 0) == 3) corrected(r, c);
                return answer;
            }
            default:
                return null;
        }
    }

    /**
     * A correction (p) of a record (r) added: it keeps the record's form as it stood, which its detail's 修正前 opens, and
     * each side opens its form by the correction's id (correctId).
     */
    static JsonObject added(Backend b, JsonObject r, Map<String, JsonElement> p, JsonObject user) {
        p.put("before", r.deepCopy());
        JsonObject added = b.records(CORRECT, "add", p, user);
        JsonObject c = Backend.byId(b.group(CORRECT), Backend.str(added, "data"));
        for (String side : new String[]{"oldVo", "newVo"}) c.getAsJsonObject(side).add("costPersonnelId", c.get("id"));
        return added;
    }

    /** A labour or machine record's form (r) given the figures of its correction (c). */
    static void corrected(JsonObject r, JsonObject c) {
        for (String key : new String[]{"projectId", "projectName", "supplierId", "supplierName", "mechanicNumber", "mechanicPrice", "mechanicSumCost",
                "generalNumber", "generalPrice", "generalSumCost", "otherMoney", "useRemark", "machineNumber", "machinePrice", "machineSumCost", "otherFee"}) if (c.has(key)) r.add(key, c.get(key));
        if (c.has("otherMoney")) r.addProperty("otherFee", Backend.str(r, "otherMoney"));
        r.addProperty(c.has("feeTotal") || c.has("estimateMoney") ? "estimateMoney" : "sumCost", String.valueOf(c.getAsJsonObject("newVo").get("fee").getAsDouble()));
        // a piecework record's total is its days
        if (c.has("feeTotal")) r.addProperty("sumCost", String.valueOf(Backend.amount(r, "mechanicNumber") + Backend.amount(r, "generalNumber")));
        form(r);
    }

    /**
     * One of a project's four costs (人工, 机械, 材料, 费用) in the year (currentYear, or the picked years/months), with the
     * filters posted (supplier, author, way of counting): its records, each with its money (costAmount) and its author's
     * name, and what they add up to (fourCostFeeVo).
     */
    JsonObject fourCost(String last, Map<String, JsonElement> p, JsonObject user) {
        String kind = last.replaceAll("queryRevisionProject|CostListPage", "");
        JsonArray found = new JsonArray();
        double[] sums = new double[4];
        for (Map.Entry<String, List<JsonObject>> g : b.groups.entrySet()) {
            String book = g.getKey().toLowerCase(java.util.Locale.ROOT);
            boolean mine = kind.equals("Personnel") ? g.getKey().equals(PERSONNEL) : kind.equals("Machine") ? g.getKey().equals(MACHINE)
                    : book.contains("/fourcost/") && book.endsWith(kind.equals("Fee") ? "projectfee" : "material");
            for (JsonObject r : mine ? g.getValue() : List.<JsonObject>of()) {
                String mode = Backend.str(r, kind.equals("Personnel") ? "workMode" : kind.equals("Machine") ? "machineWorkMode" : "costType");
                boolean in = Backend.str(user, "companyId").equals(Backend.str(r, "companyId")) && Backend.str(r, "projectId") != null
                        && Backend.str(r, "projectId").equals(Backend.first(p, "projectId")) && ("," + Backend.first(p, "currentYear", "yearStr", "yearMonth")
                        + ",").matches(".*," + java.util.regex.Pattern.quote(String.valueOf(Backend.str(r, "createTime")).substring(0, Backend.first(p, "yearMonth") != null ? 7 : 4)) + ",.*");
                for (String key : new String[]{"supplierId", "createUserId", "workMode"}) {
                    String want = Backend.first(p, key), has = key.equals("workMode") ? mode : Backend.str(r, key.equals("createUserId") ? "creator" : key);
                    if (want != null && !want.isEmpty() && !("," + want + ",").contains("," + has + ",")) in = false;
                }
                // a charge whose approval was refused is no cost of the project
                if (!in || refused(r)) continue;
                JsonObject row = r.deepCopy();
                double money = money(r);
                row.addProperty("costAmount", money);
                for (JsonObject a : b.members(Backend.str(user, "companyId"), null)) {
                    if (Backend.str(a, "userId").equals(Backend.str(r, "creator"))) row.addProperty("createUser", Backend.str(a, "userName"));
                }
                found.add(row);
                sums[0] += Backend.amount(r, "mechanicNumber") + Backend.amount(r, "machineNumber");
                sums[1] += Backend.amount(r, "generalNumber");
                sums[2] += Backend.amount(r, "otherFee");
                sums[3] += money;
            }
        }
        JsonObject fee = new JsonObject();
        fee.addProperty("mechanicNumber", sums[0]);
        fee.addProperty("generalNumbber", sums[1]);
        fee.addProperty("otherFee", sums[2]);
        fee.addProperty("costAmount", sums[3]);
        JsonObject report = new JsonObject();
        report.add(kind.equals("Personnel") ? "personCostVo" : kind.equals("Machine") ? "machineCostVo" : kind.equals("Material") ? "matrialCostVo" : "feeCostVo", Backend.page(found, p));
        report.add("fourCostFeeVo", fee);
        return report;
    }

    /**
     * What a cost record comes to: its costAmount or totalFee; a labour or machine record by time, its checked form's
     * total (sumCost); one by the piece, its estimated fee (estimateMoney); a forecast not yet done, or a charge whose
     * approval was refused (its flow's state 2), nothing.
     */
    static double money(JsonObject r) {
        if (refused(r)) return 0;
        if (r.has("costAmount") || r.has("totalFee")) return Backend.amount(r, r.has("costAmount") ? "costAmount" : "totalFee");
        if (!r.has("costPersonnelId") && !r.has("costMachineId") || Backend.num(r.asMap(), "state", 1) != 2) return 0;
        return Backend.amount(r, "1".equals(Backend.first(r.asMap(), "workMode", "machineWorkMode")) ? "sumCost" : "estimateMoney");
    }

    /** Whether a record's approval was refused (its flow's state 2; a labour or machine record without a flow is done in 2). */
    static boolean refused(JsonObject r) {
        return r.has("flowInstance") && Backend.num(r.asMap(), "state", 1) == 2;
    }

    /** Whether an application's check is open: 待核对 (1), or 已驳回 (4) to be sent again; not 审批中 (2) or 已核对 (3). */
    static boolean checkOpen(JsonObject apply) {
        int state = Backend.num(apply.asMap(), "balanceState", 1);
        return state == 1 || state == 4;
    }

    static JsonObject vo(JsonObject record, String projectName, double fee) {
        JsonObject vo = new JsonObject();
        vo.addProperty("projectName", projectName);
        vo.addProperty("fee", fee);
        vo.addProperty("costPersonnelId", Backend.str(record, "id"));
        return vo;
    }

    /**
     * The document library's cart (资料车): the files the user put in it, their number, and the files of the
     * user's receive applications (领用记录), each under its file's name and number.
     */
    JsonObject library(String last, Map<String, JsonElement> p, JsonObject user) {
        List<JsonObject> cart = b.group(LIB + "/cart");
        String userId = Backend.str(user, "userId");
        JsonArray found = new JsonArray();
        switch (last) {
            case "addFileToCart": {
                JsonObject file = Backend.byId(b.group(LIB), Backend.str(p, "fileId"));
                if (file == null) return Backend.fail("资料不存在");
                for (JsonObject c : cart) {
                    if (userId.equals(Backend.str(c, "userId")) && Backend.str(file, "id").equals(Backend.str(c, "catalogId"))) return Backend.fail("该资料已在资料车中");
                }
                JsonObject entry = fileEntry(file, String.valueOf(b.nextId++), user);
                entry.addProperty("userId", userId);
                cart.add(entry);
                return Backend.ok(null);
            }
            case "queryCartDocumentFileNum":
            case "queryDocumentCartFileListPage":
                for (JsonObject c : cart) {
                    if (userId.equals(Backend.str(c, "userId"))) found.add(c);
                }
                return Backend.ok(last.startsWith("queryCart") ? new JsonPrimitive(found.size()) : Backend.page(found, p));
            case "queryMyUseDocumentFileRecordListPage":
                for (JsonObject r : b.group(LIB)) {
                    if (!userId.equals(Backend.str(r, "creator")) || !r.has("catalogIds")) continue;
                    JsonElement ids = r.get("catalogIds");
                    for (JsonElement id : ids.isJsonArray() ? ids.getAsJsonArray() : JsonParser.parseString(ids.getAsString()).getAsJsonArray()) {
                        JsonObject file = Backend.byId(b.group(LIB), id.isJsonObject() ? Backend.str(id.getAsJsonObject(), "catalogId") : id.getAsString());
                        // the files its passed receive holds still (Docs.library marks them when it passes, frees them when returned)
                        if (file != null && Backend.str(r, "id").equals(Backend.str(file, "useRecordId"))) found.add(fileEntry(file, Backend.str(r, "id"), user));
                    }
                }
                return Backend.ok(Backend.page(found, p));
            default:
                return null;
        }
    }

    static JsonObject fileEntry(JsonObject file, String recordId, JsonObject user) {
        JsonObject entry = new JsonObject();
        entry.addProperty("recordId", recordId);
        entry.addProperty("catalogId", Backend.str(file, "id"));
        entry.addProperty("fileName", Backend.str(file, "catalogName"));
        entry.addProperty("fileNo", Backend.str(file, "fileNo"));
        entry.addProperty("createUser", Backend.str(user, "userName"));
        entry.addProperty("createTime", Backend.now());
        return entry;
    }

    /**
     * A subcontractor's month (businessDate yyyy-MM) on a project: its labour records of one trade and way of counting
     * (or its machine records), day by day, with their work and estimated money, and the month's sum.
     */
    JsonObject summary(boolean machine, Map<String, JsonElement> p, JsonObject user) {
        java.util.TreeMap<String, double[]> days = new java.util.TreeMap<>();
        JsonObject any = null;
        for (JsonObject r : b.group(machine ? MACHINE : PERSONNEL)) {
            if (!Backend.str(user, "companyId").equals(Backend.str(r, "companyId"))
                    || !String.valueOf(Backend.str(r, "businessDate")).startsWith(String.valueOf(Backend.first(p, "businessDate")))) continue;
            boolean same = true;
            for (String key : machine ? new String[]{"projectId", "supplierId", "machineWorkMode"} : new String[]{"projectId", "supplierId", "workType", "workMode"}) {
                if (Backend.first(p, key) != null && !Backend.first(p, key).equals(Backend.str(r, key))) same = false;
            }
            if (!same) continue;
            any = r;
            double[] day = days.computeIfAbsent(Backend.str(r, "businessDate"), k -> new double[4]);
            day[0] += Backend.amount(r, "workNumber");
            day[1] += Backend.amount(r, "mechanicNumber");
            day[2] += Backend.amount(r, "generalNumber");
            day[3] += Backend.amount(r, "estimateMoney");
        }
        JsonArray list = new JsonArray();
        double sum = 0;
        for (Map.Entry<String, double[]> e : days.entrySet()) {
            double[] d = e.getValue();
            sum += d[0];
            JsonObject item = new JsonObject();
            item.addProperty("businessDate", e.getKey());
            item.addProperty(machine ? "machineSumWorkingHours" : "sumWorkingHours", d[0]);
            item.addProperty("sumEstimateMoney", String.valueOf(d[3]));
            JsonObject one = new JsonObject();
            one.addProperty("totalDay", d[0]);
            one.addProperty("firstTypeDay", d[1]);
            one.addProperty("secondTypeDay", d[2]);
            one.addProperty("mechanicNumber", d[1]);
            one.addProperty("generalNumber", d[2]);
            one.addProperty("sumEstimateMoney", d[3]);
            if (!machine) item.add("oneDaySummarySheetDetail", one);
            list.add(item);
        }
        JsonObject sheet = new JsonObject();
        sheet.addProperty(machine ? "machineSumWorkHours" : "sumWorkHours", sum);
        sheet.addProperty("teamName", Backend.str(any, "supplierName"));
        sheet.addProperty("supplierName", Backend.str(any, "supplierName"));
        sheet.addProperty("projectName", Backend.str(any, "projectName"));
        sheet.addProperty("machineName", Backend.str(any, "machineName"));
        sheet.add(machine ? "machineSummarySheetDetail" : "summarySheetDetailList", list);
        return sheet;
    }

    /**
     * Petty cash: an application's reimbursement lines (addExpensePayDetail's entity) kept apart from the
     * applications, removed one by one; the application with its lines, what they add up to and what remains. A project's
     * petty cash (项目备用金) is checked (核对) likewise, against the cost records that drew on it (its cashApplyId).
     */
    JsonObject pettyCash(String group, String last, Map<String, JsonElement> p, List<Backend.Part> parts, JsonObject user) {
        boolean project = group.equals(PROJECT_CASH);
        String applyId = project ? "cashApplyId" : "applyCashId", payId = project ? "cashAuditId" : "expensePayId", pays = group + (project ? "/cashAudit" : "/expensePay");
        switch (last) {
            case "addExpensePayDetail": {
                JsonObject apply = Backend.byId(b.group(CASH), Backend.str(p, "applyCashId"));
                if (apply == null) return Backend.fail("备用金申请不存在");
                // the line's fields (its "entity", which the stand-in's server has spread into the form fields)
                JsonObject line = new JsonObject();
                p.forEach((key, value) -> { if (!Backend.META.contains(key)) line.add(key, value); });
                line.addProperty("expensePayDetailId", String.valueOf(b.nextId++));
                List<JsonObject> lines = b.group(CASH + "/detail");
                line.addProperty("applyCashId", Backend.str(apply, "id"));
                line.addProperty("expenseItemName", Backend.str(line, "feeSubName"));
                line.addProperty("invoiceName", "1".equals(Backend.str(line, "invoiceType")) ? "纸质票据" : "电子发票");
                line.addProperty("createTime", Backend.now());
                line.add("billImg", b.upload(parts, b.base));
                lines.add(line);
                return Backend.ok(line.get("expensePayDetailId"));
            }
            case "queryExpensePayDetailById":
            case "queryExpensePayDetailCacheById":
                // a line by its detailId, with its photos
                return b.group(CASH + "/detail").stream().filter(l -> Backend.str(l, "expensePayDetailId").equals(Backend.str(p, "detailId")))
                        .findFirst().map(Backend::ok).orElse(Backend.fail("记录不存在"));
            case "deleteExpensePayDetail":
                return b.group(CASH + "/detail").removeIf(l -> Backend.str(l, "expensePayDetailId").equals(Backend.str(p, "expensePayDetailId")))
                        ? Backend.ok(null) : Backend.fail("记录不存在");
            case "addExpensePay":
            case "addProjectCashAudit": {
                // the reimbursement (a project's check) of an application, signed, going to its approvers (its own record and
                // flow); the application waits for it (balanceState 2)
                JsonObject apply = Backend.byId(b.group(group), Backend.str(p, applyId));
                if (apply == null) return Backend.fail("备用金申请不存在");
                // (a check sends its signature's address, autoGraphImg)
                p.put("autographImg", project ? p.get("autoGraphImg") : b.upload(parts, b.base));
                // it carries its application's title and what its lines come to (as the work circle lists it)
                p.put("title", apply.get(project ? "cashTitle" : "payName"));
                JsonObject sent = reimbursement(apply);
                p.put("expenseMoney", sent.get("balanceTotal"));
                // a check keeps the rows and totals it was sent with, which its detail answers
                if (project) for (String key : new String[]{"detailList", "payTotal", "balanceTotal", "remainderTotal"}) p.put(key, sent.get(key));
                JsonObject answer = b.records(pays, "add", p, user);
                apply.add(payId, answer.get("data"));
                apply.addProperty("balanceState", 2);
                return answer;
            }
            case "queryExpensePayById": {
                // the reimbursement (a project's check) with its application's title, lines and totals
                JsonObject pay = Backend.byId(b.group(pays), Backend.str(p, payId));
                if (pay == null) return Backend.fail("报销不存在");
                JsonObject detail = pay.deepCopy();
                JsonObject apply = Backend.byId(b.group(group), Backend.str(pay, applyId));
                for (String key : new String[]{"payName", "payDay", "cashTitle"}) if (apply.has(key)) detail.add(key, apply.get(key));
                for (Map.Entry<String, JsonElement> e : reimbursement(apply).entrySet()) if (!detail.has(e.getKey())) detail.add(e.getKey(), e.getValue());
                return Backend.ok(detail);
            }
            case "operatorConfirmExpense": {
                // the approver's decision on a reimbursement (a check): passed, the application is settled (checked, 3) with the
                // sum of its lines; refused, turned back (4). A reimbursement's approver sends his signature as a file (part
                // "file"): its address is his step's signature (autographImg), as the others send it
                if (!parts.isEmpty()) p.put("autographImg", b.upload(parts, b.base).get(0).getAsJsonObject().get("fileUrl"));
                JsonObject answer = b.audit(pays, p, user);
                JsonObject pay = Backend.byId(b.group(pays), Backend.str(p, "dataPkId"));
                JsonObject apply = pay == null ? null : Backend.byId(b.group(group), Backend.str(pay, applyId));
                int state = pay == null ? 1 : Backend.num(pay.asMap(), "state", 1);
                if (apply != null && state != 1) apply.addProperty("balanceState", state == 3 ? 3 : 4);
                if (apply != null && state == 3) apply.add("balanceTotal", reimbursement(apply).get("balanceTotal"));
                return answer;
            }
            case "queryApplyCashListPage": {
                // the search asks for every state (balanceState 5)
                if ("5".equals(Backend.str(p, "balanceState"))) p.remove("balanceState");
                if (!project) return null;
                // a project's tabs ask for its check's state (state; the search for every state, 0, and part of the title
                // under payName): each row under that state and its words, with the sum checked (balanceTotal, once checked);
                // until it is agreed, an application's row reads its own state (a refusal as the list colours one, 4)
                JsonElement state = p.remove("state");
                if (state == null || !"0".equals(state.getAsString())) p.put("balanceState", state);
                if (p.containsKey("payName")) p.put("cashTitle", p.remove("payName"));
                JsonObject answer = b.records(group, "queryapplycashlistpage", p, user);
                JsonArray rows = new JsonArray();
                for (JsonElement e : answer.getAsJsonObject("data").getAsJsonArray("recordList")) {
                    JsonObject row = e.getAsJsonObject().deepCopy(), check = reimbursement(row);
                    int own = Backend.num(row.asMap(), "state", 3);
                    row.add("state", own == 3 ? check.get("balanceState") : new JsonPrimitive(own == 2 ? 4 : own));
                    row.add("statusName", own == 3 ? check.get("balanceStateName") : row.get("stateName"));
                    rows.add(row);
                }
                answer.getAsJsonObject("data").add("recordList", rows);
                return answer;
            }
            case "queryProjectCashListPage": {
                // the 备用金 a project's cost record may draw on: its agreed applications (state 3) while their check is open
                p.put("state", new JsonPrimitive(3));
                JsonArray open = new JsonArray();
                for (int i = b.group(group).size() - 1; i >= 0; i--) {
                    JsonObject r = b.group(group).get(i);
                    if (Backend.matches(r, p, Backend.str(user, "companyId")) && checkOpen(r)) open.add(r);
                }
                return Backend.ok(Backend.page(open, p));
            }
            case "queryApplyCashById": {
                // an application with the payee it names (receiveAccountId, a plain one's payeeAccountId), as its detail reads it
                // (receiveAccount), and a plain one's signature (autographImg) under autoGraphImg
                JsonObject apply = Backend.byId(b.group(group), Backend.str(p, "applyCashId"));
                if (apply == null) return null;
                JsonObject detail = apply.deepCopy();
                detail.add("receiveAccount", Backend.byId(b.group("finance/oaReceiveAccount"), Backend.str(apply, project ? "receiveAccountId" : "payeeAccountId")));
                if (!project) detail.add("autoGraphImg", apply.get("autographImg"));
                return Backend.ok(detail);
            }
            case "queryApplyCashAndExpensePay": {
                JsonObject apply = Backend.byId(b.group(group), Backend.str(p, applyId));
                if (apply == null) return Backend.fail("备用金申请不存在");
                return Backend.ok(reimbursement(apply));
            }
            default:
                return null;
        }
    }

    /**
     * An application's reimbursement: its lines, what they add up to, what remains, and where it stands; a project's
     * (cashApplyId) its check, the cost records that drew on it.
     */
    JsonObject reimbursement(JsonObject apply) {
        boolean project = apply.has("cashApplyId");
        JsonArray found = new JsonArray();
        double spent = 0;
        // a project's check once sent (审批中) or signed (已核对) answers the rows it was sent with
        JsonObject sent = project && !checkOpen(apply) ? Backend.byId(b.group(PROJECT_CASH + "/cashAudit"), Backend.str(apply, "cashAuditId")) : null;
        if (sent != null && sent.has("detailList")) {
            found = sent.getAsJsonArray("detailList");
            spent = Backend.amount(sent, "balanceTotal");
        } else {
            for (JsonObject l : project ? drawn(Backend.str(apply, "id")) : b.group(CASH + "/detail")) {
                if (!project && !Backend.str(apply, "id").equals(Backend.str(l, "applyCashId"))) continue;
                found.add(l);
                spent += Backend.amount(l, project ? "auditMoney" : "feeSubTotal");
            }
        }
        double total = Backend.amount(apply, apply.has("payTotal") ? "payTotal" : "applyMoney");
        JsonObject detail = new JsonObject();
        detail.addProperty(project ? "cashAuditId" : "expensePayId", Backend.str(apply, project ? "cashAuditId" : "expensePayId"));
        detail.add("detailList", found);
        detail.addProperty("balanceState", Backend.num(apply.asMap(), "balanceState", 0));
        detail.addProperty("balanceStateName", (project ? new String[]{"", "待核对", "审批中", "已核对", "已驳回"} : new String[]{"", "待报销", "审批中", "已结算", "已驳回"})[Backend.num(apply.asMap(), "balanceState", 1)]);
        detail.addProperty("payTotal", total);
        detail.addProperty("balanceTotal", spent);
        detail.addProperty("remainderTotal", total - spent);
        detail.addProperty("state", Backend.num(apply.asMap(), "state", 0));
        detail.addProperty("statusName", Backend.str(apply, "stateName"));
        return detail;
    }

    /**
     * A project's application's check rows: each cost record that drew on it (its cashApplyId), with its money, its kind by
     * its menu (auditType: 1 material 3020103, 2 project fee 3020104, 3 项目小额 3021002, 4 labour 3020111, 5 machine
     * 3020112), its author and time, and its id (payMainId).
     */
    List<JsonObject> drawn(String id) {
        List<Integer> kinds = java.util.Arrays.asList(3020103, 3020104, 3021002, 3020111, 3020112);
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (List<JsonObject> records : b.groups.values()) {
            for (JsonObject r : records) {
                int kind = kinds.indexOf(Backend.num(r.asMap(), "menuId", 0));
                // (a record whose approval was refused draws nothing)
                if (kind < 0 || refused(r) || !id.equals(Backend.str(r, "cashApplyId"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("auditMoney", Backend.amount(r, r.has("totalFee") ? "totalFee" : "expenseTotal"));
                row.addProperty("auditType", kind + 1);
                row.add("createTime", r.get("createTime"));
                row.add("createUser", r.get("createUser"));
                row.add("payMainId", r.get("id"));
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * A labour record's checked form as its readers read it: the signature's picture under imgUrl, the work-order
     * detail's names for the form's figures, and the day's arrangement as its one detail row.
     */
    static void form(JsonObject r) {
        for (String sign : new String[]{"autoGraph", "signature"}) {
            if (r.has(sign) && r.get(sign).isJsonObject()) r.getAsJsonObject(sign).add("imgUrl", r.getAsJsonObject(sign).get("fileUrl"));
        }
        String[][] names = {{"technicalCount", "mechanicNumber"}, {"technicalPrice", "mechanicPrice"}, {"technicalTotal", "mechanicSumCost"},
                {"generalCount", "generalNumber"}, {"generalTotal", "generalSumCost"}, {"remark", "useRemark"}, {"useType", "workMode"}, {"useName", "workTypeName"}};
        for (String[] n : names) if (r.has(n[1])) r.add(n[0], r.get(n[1]));
        JsonObject day = new JsonObject();
        day.addProperty("title", Backend.str(r, "schedulingTypeName"));
        day.addProperty("count", Backend.str(r, "workNumber"));
        day.addProperty("remark", Backend.str(r, "remarks"));
        day.addProperty("createTime", Backend.str(r, "createTime"));
        JsonArray days = new JsonArray();
        days.add(day);
        r.add("detailList", days);
    }

    /**
     * A new labour record (a forecast, state 1) is listed under costPersonnelId with its author and its workers counted
     * as skilled (mechanicNumber) or general (generalNumber) by its trade; a machine record under costMachineId with
     * its count (machineNumber).
     */
    @Override
    void saved(String group, JsonObject r, JsonObject user) {
        // a petty cash application is listed and opened under applyCashId (a project's under cashApplyId), waiting for its
        // reimbursement or check (balanceState 1)
        String applyId = group.equals(CASH) ? "applyCashId" : "cashApplyId";
        if ((group.equals(CASH) || group.equals(PROJECT_CASH)) && !r.has(applyId)) {
            r.addProperty(applyId, Backend.str(r, "id"));
            r.addProperty("balanceState", 1);
        }
        // a document handling is listed under handleId, being handled, with its author; a follow-up (naming its handling) under handleItemId
        if (group.equals(HANDLE)) {
            if (!r.has("handleId")) r.addProperty("handleId", Backend.str(r, "id"));
            else if (!Backend.str(r, "handleId").equals(Backend.str(r, "id")) && !r.has("handleItemId")) r.addProperty("handleItemId", Backend.str(r, "id"));
            if (!r.has("docStateName")) r.addProperty("docStateName", "办理中");
            r.addProperty("createUserId", Backend.str(user, "userId"));
            r.addProperty("createUser", Backend.str(user, "userName"));
        }
        // a document's 领用 or 归还 (3020601, 3020602) or a handling's follow-up (3020603) goes to its approvers under its menu,
        // named in no menu: the approval lists name it by what it is
        int menu = Backend.num(r.asMap(), "menuId", 0);
        if ((group.equals(LIB) || group.equals(HANDLE)) && menu >= 3020601 && menu <= 3020603 && Backend.first(r.asMap(), "menuName") == null) {
            r.addProperty("menuName", new String[]{"领用", "归还", "资料办理"}[menu - 3020601]);
        }
        // a project charge is listed and opened under its id (the "" key its ledger row reads), with its total, its lines and its author
        if (group.equals(FEE)) {
            r.addProperty("", Backend.str(r, "id"));
            r.add("feeSumMoney", r.get("totalFee"));
            r.add("projectFeeDetailVoList", r.get("detailList"));
            r.addProperty("createUser", Backend.str(user, "userName"));
            // its detail (findById) reads it as one fee: its total, its lines' names and fee types, its first line's invoice type
            r.add("feeTotal", r.get("totalFee"));
            JsonArray lines = r.get("detailList") != null && r.get("detailList").isJsonArray() ? r.getAsJsonArray("detailList") : new JsonArray();
            java.util.Set<String> names = new java.util.LinkedHashSet<>(), types = new java.util.LinkedHashSet<>();
            for (JsonElement e : lines) {
                names.add(Backend.str(e.getAsJsonObject(), "feeName"));
                types.add(Backend.str(e.getAsJsonObject(), "feeTypeName"));
            }
            r.addProperty("feeName", String.join("、", names));
            r.addProperty("feeTypeName", String.join("、", types));
            if (lines.size() > 0) r.add("invoiceType", lines.get(0).getAsJsonObject().get("invoiceType"));
            // what it pays (its 收款方式 row): its lines' bills counted with their photos, and the payee it names (payeeId)
            int bills = 0;
            r.add("tickAttach", new JsonArray());
            r.add("objAttach", new JsonArray());
            for (JsonElement e : lines) {
                bills += Backend.num(e.getAsJsonObject().asMap(), "billCount", 0);
                for (String[] photos : new String[][]{{"tickAttachList", "tickAttach"}, {"practicalAttachList", "objAttach"}}) {
                    JsonElement files = e.getAsJsonObject().get(photos[0]);
                    for (JsonElement f : files != null && files.isJsonArray() ? files.getAsJsonArray() : new JsonArray()) {
                        r.getAsJsonArray(photos[1]).add(f.isJsonObject() ? Backend.str(f.getAsJsonObject(), "fileUrl") : f.getAsString());
                    }
                }
            }
            r.addProperty("billCount", bills);
            JsonObject payee = Backend.byId(b.group("finance/oaReceiveAccount"), Backend.str(r, "payeeId"));
            if (payee != null) {
                JsonObject account = payee.deepCopy();
                account.add("accountName", payee.get("payeeName"));
                r.add("tpayAccount", account);
            }
            // its flow starts with the approvers it names (uploadNodes); its details read the flow as flowInstanceVo
            if (r.has("uploadNodes") && !r.has("flowInstance")) {
                r.add("nodeList", r.get("uploadNodes"));
                b.startFlow(r, user);
            }
            r.add("flowInstanceVo", r.get("flowInstance"));
        }
        if (!group.equals(PERSONNEL) && !group.equals(MACHINE)) return;
        if (!r.has("state")) r.addProperty("state", 1);
        if (!r.has("createUserId")) r.addProperty("createUserId", Backend.str(user, "userId"));
        // a form filled to its end (finishFlag 1) is a finished record (state 2)
        if ("1".equals(Backend.str(r, "finishFlag"))) r.addProperty("state", 2);
        if (r.has("sumCost")) form(r);
        if (group.equals(MACHINE)) {
            r.addProperty("costMachineId", Backend.str(r, "id"));
            // its checked form's shifts (list), or the day a piecework record was filled to its end, as the machine forms read them
            JsonArray shifts = r.has("list") && r.get("list").isJsonArray() ? r.getAsJsonArray("list") : null;
            if (shifts == null && "1".equals(Backend.str(r, "finishFlag"))) {
                JsonObject filled = new JsonObject();
                for (String[] n : new String[][]{{"titleRight", "schedulingTypeName"}, {"count", "workNumber"}, {"remak", "remarks"}, {"costAttachList", "costAttachList"}, {"createTime", "createTime"}}) filled.add(n[0], r.get(n[1]));
                (shifts = new JsonArray()).add(filled);
            }
            if (shifts != null) {
                JsonArray days = new JsonArray();
                for (JsonElement e : shifts) {
                    JsonObject shift = e.getAsJsonObject(), day = new JsonObject();
                    day.addProperty("schedulingName", Backend.str(shift, "titleRight"));
                    day.addProperty("workNumber", Backend.str(shift, "count"));
                    day.addProperty("remarks", Backend.str(shift, "remak"));
                    day.add("costMachineImg", shift.get("costAttachList"));
                    day.addProperty("createTime", Backend.str(shift, "createTime"));
                    days.add(day);
                }
                r.add("mcCostMachineDetailList", days);
            } else if (!r.has("mcCostMachineDetailList")) r.add("mcCostMachineDetailList", new JsonArray());
            // (a piecework record filled to its end, finishFlag 1, keeps the machine hours it was given)
            if (r.has("workNumber") && !r.has("sumCost") && !"1".equals(Backend.str(r, "finishFlag"))) r.addProperty("machineNumber", Backend.str(r, "workNumber"));
            return;
        }
        r.addProperty("costPersonnelId", Backend.str(r, "id"));
        // no shift recorded on it yet, as its detail screens read it
        if (!r.has("personnelCostDetailList")) r.add("personnelCostDetailList", new JsonArray());
        if (!r.has("workNumber") || r.has("mechanicNumber")) return;
        boolean skilled = false;
        for (JsonElement e : b.dict("costWorkType")) {
            JsonObject trade = e.getAsJsonObject();
            if (Backend.str(trade, "dictItemValue").equals(Backend.str(r, "workType"))) skilled = "1".equals(Backend.str(trade, "kind"));
        }
        r.addProperty("mechanicNumber", skilled ? Backend.str(r, "workNumber") : "0");
        r.addProperty("generalNumber", skilled ? "0" : Backend.str(r, "workNumber"));
    }
}
