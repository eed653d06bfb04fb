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
            case "checkwork/check/queryCheckRecordStatistics":
                return Backend.ok(monthStatistics(Backend.str(p, "monthStr"), p, user));
            case "checkwork/checkrevoke/goCheckRevoke":
                return Backend.ok(Backend.page(revocableLeaves(user), p));
            case "checkwork/checkOffManage/queryCheckOffApplyListForManage":
                return Backend.ok(Backend.page(trips(Backend.str(p, "appUserId"), Backend.num(p, "queryFlag", 2)), p));
            case "checkwork/checkOffManage/queryCheckOffManageList": {
                // the trip's check-ins in turn (出发 1, 到达 2, 返回 3) and how far it got: the latest one's step
                JsonObject answer = new JsonObject();
                JsonArray checkIns = new JsonArray();
                answer.addProperty("manageStatus", 0);
                for (JsonObject checkIn : b.group("checkwork/checkOffManage")) {
                    if (!Objects.equals(Backend.str(checkIn, "offApplyId"), Backend.str(p, "checkOffApplyId"))) continue;
                    JsonObject row = checkIn.deepCopy();
                    row.addProperty("manageId", Backend.str(checkIn, "id"));
                    checkIns.add(row);
                    answer.addProperty("manageStatus", Backend.num(checkIn.asMap(), "localtionType", 0));
                }
                answer.add("comList", checkIns);
                return Backend.ok(answer);
            }
            case "checkwork/extarwork/queryRecord":
                return Backend.ok(overtimeMonth(Backend.str(p, "yearMonth"), p, user));
            case "bi/checkAnalysis/queryCompanyCheckAnalysisByDay": {
                JsonObject day = b.checkCounts(Backend.str(p, "analysisDate"), user, false);
                JsonObject first = champions(user).get(Backend.str(p, "analysisDate"));
                if (first != null) day.add("championVo", champion(first, user));
                return Backend.ok(day);
            }
            case "bi/checkAnalysis/queryCompanyCheckAnalysisByMonth": {
                // the company's clock records of the month by state, and its passed overtime, outings, trips and leaves
                // of the month (otherWorkTime), as many as their lists (durationType 1 to 4) hold
                JsonObject month = b.checkCounts(Backend.str(p, "analysisDate"), user, false), other = new JsonObject();
                String[] counts = {"overtimeCount", "goOutCount", "businessTravelCount", "leaveCount"};
                for (int i = 0; i < counts.length; i++) {
                    Map<String, JsonElement> kind = new java.util.HashMap<>(p);
                    kind.put("durationType", new com.google.gson.JsonPrimitive(i + 1));
                    other.addProperty(counts[i], durations(kind, user, false).size());
                }
                month.add("otherWorkTime", other);
                return Backend.ok(month);
            }
            case "bi/checkAnalysis/queryCheckRecordAnalysisListPage":
                return Backend.ok(Backend.page(checkRecords(p, user), p));
            case "bi/checkAnalysis/queryCheckDurationByPersonListPage":
                return Backend.ok(Backend.page(durations(p, user, true), p));
            case "bi/checkAnalysis/queryCheckDurationByCompanyListPage":
                return Backend.ok(Backend.page(durations(p, user, false), p));
            case "bi/checkAnalysis/queryCheckChampionTopThree":
                return Backend.ok(topThree(user));
            case "bi/checkAnalysis/queryCheckChampionListPage": {
                JsonArray days = new JsonArray();
                for (JsonObject first : champions(user).values()) {
                    if (Objects.equals(Backend.str(first, "creator"), Backend.str(p, "userId"))) days.add(first);
                }
                return Backend.ok(Backend.page(days, p));
            }
            case "mc/constructManage/scheduleManage/saveScheduleManageAll":
                return Backend.ok(new com.google.gson.JsonPrimitive(saveScheduleTree(p, user)));
            case "mc/constructManage/scheduleManage/queryScheduleManageListPage":
                return Backend.ok(Backend.page(schedules(user, Backend.str(p, "projectName"), Backend.num(p, "isSurplus", 0)), p));
            case "mc/constructManage/scheduleManage/queryFourCostScheduleManageListPage":
                // the schedules a cost's checklist item (所属清单项) is picked from
                return Backend.ok(Backend.page(schedules(user, null, 0), p));
            case "mc/constructManage/scheduleManage/queryScheduleManageList": {
                // the nodes below the schedule scheduleId, each with its own (childList)
                JsonObject root = Backend.byId(b.group(SCHEDULES), Backend.str(p, "scheduleId"));
                return root == null ? Backend.fail("记录不存在") : Backend.ok(scheduleTree(root).get("childList"));
            }
            case "mc/constructManage/scheduleManage/updateScheduleFinishState": {
                // the plan confirmed (2) or the work completed (3), by the schedule's creator
                JsonObject root = Backend.byId(b.group(SCHEDULES), Backend.str(p, "scheduleId"));
                if (root == null || !Objects.equals(Backend.str(root, "creator"), Backend.str(user, "userId"))) return Backend.fail("只有系统管理员和进度创建人可操作");
                root.addProperty("finishState", Backend.num(p, "finishState", 0));
                return Backend.ok(null);
            }
            case "mc/constructManage/scheduleManage/queryScheduleManageById": {
                JsonObject node = Backend.byId(b.group(SCHEDULES), Backend.str(p, "scheduleId"));
                if (node == null) return Backend.fail("记录不存在");
                JsonObject tree = scheduleTree(node);
                // the schedule's creator may edit it (3), others not (1)
                tree.addProperty("isUser", Objects.equals(Backend.str(node, "creator"), Backend.str(user, "userId")) ? 3 : 1);
                return Backend.ok(tree);
            }
            case "mc/constructManage/scheduleManage/queryScheduleManageFeeDetail": {
                JsonObject node = Backend.byId(b.group(SCHEDULES), Backend.str(p, "scheduleId"));
                if (node == null) return Backend.fail("记录不存在");
                // with the actual fees of the cost records posted on it and below it
                double[] sums = new double[18];
                progress(node, sums);
                JsonObject fees = node.deepCopy();
                String[] kinds = {"actualPersonFee", "actualMachineFee", "actualMaterialFee", "actualFee"};
                for (int i = 0; i < kinds.length; i++) fees.addProperty(kinds[i], sums[6 + i]);
                fees.addProperty("actualSumFee", sums[5]);
                // a node above bill items: their fees at the contract and the target price, by kind and in all (合同价合计,
                // 目标成本合计)
                if (Backend.amount(node, "sumQuantity") == 0) {
                    for (int i = 0; i < kinds.length; i++) {
                        fees.addProperty(kinds[i].replace("actual", "contract"), sums[10 + i]);
                        fees.addProperty(kinds[i].replace("actual", "target"), sums[14 + i]);
                    }
                    fees.addProperty("contractPrice", sums[2]);
                    fees.addProperty("targetPrice", sums[4]);
                }
                return Backend.ok(fees);
            }
            case "bi/scheduelManager/queryScheduleDetailListById":
                return Backend.ok(Backend.page(costRecords(Backend.str(p, "scheduleId"), user), p));
            case "mc/constructManage/scheduleManage/addOrUpdateScheduleManage":
                return saveScheduleNode(p, user);
            case "mc/constructManage/scheduleManage/queryScheduleQuantityDetail": {
                JsonObject node = Backend.byId(b.group(SCHEDULES), Backend.str(p, "scheduleId"));
                return node == null ? Backend.fail("记录不存在") : Backend.ok(dailyQuantity(node));
            }
            case "mc/constructManage/scheduleManage/addScheduleQuantityDetail": {
                JsonObject node = Backend.byId(b.group(SCHEDULES), Backend.str(p, "scheduleId"));
                if (node == null) return Backend.fail("记录不存在");
                if (Backend.num(dailyQuantity(node).asMap(), "isSubmit", 0) == 1) return Backend.fail("今天已编辑过进度");
                JsonObject report = new JsonObject();
                report.addProperty("id", String.valueOf(b.nextId++));
                report.addProperty("scheduleId", Backend.str(node, "id"));
                report.addProperty("currentScheduleQuantity", Backend.str(p, "currentScheduleQuantity"));
                report.addProperty("creator", Backend.str(user, "userId"));
                report.addProperty("createTime", Backend.now());
                b.group(SCHEDULES + "/quantity").add(report);
                node.addProperty("finishQuantity", Backend.amount(node, "finishQuantity") + Backend.amount(report, "currentScheduleQuantity"));
                return Backend.ok(null);
            }
            default:
                return null;
        }
    }

    static final String SCHEDULES = "mc/constructManage/scheduleManage";

    /**
     * The user's overtime requests starting in yearMonth (yyyy-MM), the latest first, one page of them under their id
     * (extarWorkId) and their state's name, with the days of the passed ones (state 3) added up (day).
     */
    JsonObject overtimeMonth(String month, Map<String, JsonElement> p, JsonObject user) {
        JsonArray mine = new JsonArray();
        double days = 0;
        List<JsonObject> works = b.group("checkwork/extarwork");
        for (int i = works.size() - 1; i >= 0; i--) {
            JsonObject r = works.get(i);
            String start = Backend.str(r, "workStartTime");
            if (!Backend.userIdOf(user).equals(Backend.str(r, "creator")) || month != null && (start == null || !start.startsWith(month))) continue;
            JsonObject row = r.deepCopy();
            row.addProperty("extarWorkId", Backend.str(r, "id"));
            row.addProperty("statusName", Backend.str(r, "stateName"));
            mine.add(row);
            if (Backend.num(r.asMap(), "state", 0) == 3) days += Backend.amount(r, "workDurationDay");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("day", days);
        answer.add("pageBean", Backend.page(mine, p));
        return answer;
    }

    /**
     * The passed requests (state 3) of one kind of time away (durationType) starting in the month analysisDate, the
     * latest first, of the user (own) or the user's company: each with its id, times, days and its applicant.
     */
    JsonArray durations(Map<String, JsonElement> p, JsonObject user, boolean own) {
        String[] kind = Backend.DURATION_KINDS[Math.max(0, Math.min(3, Backend.num(p, "durationType", 1) - 1))];
        String month = String.valueOf(Backend.str(p, "analysisDate"));
        JsonArray found = new JsonArray();
        List<JsonObject> records = b.group(kind[0]);
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i);
            if (Backend.num(r.asMap(), "state", 0) != 3 || !String.valueOf(Backend.str(r, kind[2] + "StartTime")).startsWith(month)
                    || (own ? !Backend.userIdOf(user).equals(Backend.str(r, "creator")) : !Objects.equals(Backend.str(user, "companyId"), Backend.str(r, "companyId")))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("dataPkId", Backend.str(r, "id"));
            row.addProperty("createTime", Backend.str(r, "createTime"));
            row.addProperty("startTime", Backend.str(r, kind[2] + "StartTime"));
            row.addProperty("endTime", Backend.str(r, kind[2] + "EndTime"));
            row.addProperty("duration", Backend.str(r, kind[2] + "DurationDay"));
            for (JsonObject a : b.members(Backend.str(user, "companyId"), null)) {
                if (!Objects.equals(Backend.str(a, "userId"), Backend.str(r, "creator"))) continue;
                row.addProperty("userName", Backend.str(a, "userName"));
                row.addProperty("userHeadImage", Backend.str(a, "headIcon"));
            }
            found.add(row);
        }
        return found;
    }

    /**
     * The clock records (checkwork/check) of the user's company (queryType 1) or of the user (2) on the day or in the
     * month analysisDate in one state (checkStatue), the latest first: each with its type by name, its time of day
     * and its clocker's name and department.
     */
    JsonArray checkRecords(Map<String, JsonElement> p, JsonObject user) {
        boolean own = Backend.num(p, "queryType", 1) == 2;
        JsonArray found = new JsonArray();
        List<JsonObject> records = b.group("checkwork/check");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i);
            if (Backend.num(r.asMap(), "checkState", 0) != Backend.num(p, "checkStatue", 0)
                    || !String.valueOf(Backend.str(r, "checkDate")).startsWith(String.valueOf(Backend.str(p, "analysisDate")))
                    || (own ? !Backend.userIdOf(user).equals(Backend.str(r, "creator")) : !Objects.equals(Backend.str(user, "companyId"), Backend.str(r, "companyId")))) continue;
            JsonObject row = r.deepCopy();
            for (Map.Entry<String, JsonElement> e : champion(r, user).entrySet()) row.add(e.getKey(), e.getValue());
            row.addProperty("checkTypeName", Backend.num(r.asMap(), "checkType", 1) % 2 == 1 ? "上班打卡" : "下班打卡");
            found.add(row);
        }
        return found;
    }

    /** The champion of each day (the latest day first): the earliest clock-in (checkType 1) of the user's company that day. */
    Map<String, JsonObject> champions(JsonObject user) {
        Map<String, JsonObject> firsts = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonObject r : b.group("checkwork/check")) {
            if (Backend.num(r.asMap(), "checkType", 0) != 1 || !Objects.equals(Backend.str(r, "companyId"), Backend.str(user, "companyId"))) continue;
            JsonObject first = firsts.get(Backend.str(r, "checkDate"));
            if (first == null || Backend.str(r, "checkTime").compareTo(Backend.str(first, "checkTime")) < 0) firsts.put(Backend.str(r, "checkDate"), r);
        }
        return firsts;
    }

    /** The person who clocked in first (a champion's record): name, department, head image, time. */
    JsonObject champion(JsonObject first, JsonObject user) {
        JsonObject hero = new JsonObject();
        for (JsonObject a : b.members(Backend.str(user, "companyId"), null)) {
            if (!Objects.equals(Backend.str(a, "userId"), Backend.str(first, "creator"))) continue;
            JsonObject person = b.person(a);
            hero.addProperty("userId", Backend.str(a, "userId"));
            hero.addProperty("userName", Backend.str(a, "userName"));
            hero.addProperty("orgName", Backend.str(person, "orgName"));
            hero.addProperty("userHeadImage", Backend.str(a, "headIcon"));
        }
        String time = Backend.str(first, "checkTime");
        hero.addProperty("checkTime", time == null || time.length() < 16 ? time : time.substring(11, 16));
        return hero;
    }

    /** The three who were champion most often (championNum), the most first. */
    JsonArray topThree(JsonObject user) {
        Map<String, JsonObject> heroes = new java.util.LinkedHashMap<>();
        for (JsonObject first : champions(user).values()) {
            JsonObject hero = heroes.computeIfAbsent(Backend.str(first, "creator"), id -> champion(first, user));
            hero.addProperty("championNum", Backend.num(hero.asMap(), "championNum", 0) + 1);
        }
        List<JsonObject> ranked = new java.util.ArrayList<>(heroes.values());
        ranked.sort((x, y) -> Integer.compare(Backend.num(y.asMap(), "championNum", 0), Backend.num(x.asMap(), "championNum", 0)));
        JsonArray answer = new JsonArray();
        for (JsonObject hero : ranked.subList(0, Math.min(3, ranked.size()))) {
            hero.remove("checkTime");
            answer.add(hero);
        }
        return answer;
    }

    /**
     * A schedule made from a template tree: each node becomes its own record under its own id (scheduleId), with the
     * root's id (projectId), its parent (parentId), its number in the tree (serialNumber, 1, 1.1 ...), the template's
     * name, type and leaf flag (isLeaf), and its creator by name (createUser). The answer is the root's id.
     */
    String saveScheduleTree(Map<String, JsonElement> p, JsonObject user) {
        JsonObject root = new JsonObject();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!Backend.META.contains(e.getKey())) root.add(e.getKey(), e.getValue());
        }
        return saveNode(root, null, null, "1", user);
    }

    String saveNode(JsonObject template, String projectId, String parentId, String number, JsonObject user) {
        JsonObject r = new JsonObject();
        String id = String.valueOf(b.nextId++);
        r.addProperty("id", id);
        r.addProperty("scheduleId", id);
        r.addProperty("projectId", projectId == null ? id : projectId);
        r.addProperty("parentId", parentId == null ? "0" : parentId);
        r.addProperty("serialNumber", number);
        r.addProperty("projectName", Backend.str(template, "projectName"));
        r.addProperty("projectType", Backend.num(template.asMap(), "projectType", 0));
        r.addProperty("isLeaf", Backend.num(template.asMap(), "isLeaf", 0));
        r.addProperty("companyId", Backend.str(user, "companyId"));
        r.addProperty("creator", Backend.str(user, "userId"));
        r.addProperty("createUser", Backend.str(user, "userName"));
        r.addProperty("createTime", Backend.now());
        // a new schedule waits for its plan to be confirmed
        if (parentId == null) r.addProperty("finishState", 1);
        b.group(SCHEDULES).add(r);
        JsonElement children = template.get("childList");
        if (children != null && children.isJsonArray()) {
            int i = 1;
            for (JsonElement c : children.getAsJsonArray()) {
                saveNode(c.getAsJsonObject(), projectId == null ? id : projectId, id, number + "." + i++, user);
            }
        }
        return id;
    }

    /**
     * A node edited (scheduleId named: its name, dates, days and warning line; a project picked for the root becomes the
     * project of its whole tree) or added below the node upScheduleId (numbered after its siblings, of the root's
     * project); either is then edited (isEdit 1). The answer is the node's id.
     */
    JsonObject saveScheduleNode(Map<String, JsonElement> p, JsonObject user) {
        String[] fields = {"projectName", "planBeginDate", "planEndDate", "planTimeLimit", "warnLinePercent"};
        JsonObject r = Backend.byId(b.group(SCHEDULES), Backend.str(p, "scheduleId"));
        if (r == null) {
            JsonObject up = Backend.byId(b.group(SCHEDULES), Backend.str(p, "upScheduleId"));
            if (up == null) return Backend.fail("上级工程不存在");
            int number = 1;
            for (JsonObject sibling : b.group(SCHEDULES)) {
                if (Objects.equals(Backend.str(sibling, "parentId"), Backend.str(up, "id"))) number++;
            }
            JsonObject template = new JsonObject();
            template.addProperty("projectName", Backend.str(p, "projectName"));
            template.addProperty("projectType", Backend.num(p, "projectType", 0));
            template.addProperty("isLeaf", Backend.num(p, "isLeaf", 0));
            r = Backend.byId(b.group(SCHEDULES), saveNode(template, Backend.str(up, "projectId"), Backend.str(up, "id"),
                    Backend.str(up, "serialNumber") + "." + number, user));
        } else if (Backend.str(p, "projectId") != null && !Backend.str(p, "projectId").equals(Backend.str(r, "projectId"))) {
            String old = Backend.str(r, "projectId");
            for (JsonObject node : b.group(SCHEDULES)) {
                if (Objects.equals(Backend.str(node, "projectId"), old)) node.addProperty("projectId", Backend.str(p, "projectId"));
            }
        }
        for (String field : fields) {
            if (p.get(field) != null && !p.get(field).isJsonNull()) r.add(field, p.get(field));
        }
        // a bill item's (清单项) quantity and its fees
        if (p.get("sumQuantity") != null) r.add("sumQuantity", p.get("sumQuantity"));
        if (p.get("quantityUnit") != null) r.add("quantityUnit", p.get("quantityUnit"));
        if (p.get("addFeeVo") != null && p.get("addFeeVo").isJsonObject()) {
            for (Map.Entry<String, JsonElement> fee : p.get("addFeeVo").getAsJsonObject().entrySet()) r.add(fee.getKey(), fee.getValue());
        }
        r.addProperty("isEdit", 1);
        return Backend.ok(new com.google.gson.JsonPrimitive(Backend.str(r, "id")));
    }

    /** A bill item's day: whether today's quantity was reported (isSubmit, and how much), done so far, and what is left. */
    JsonObject dailyQuantity(JsonObject node) {
        JsonObject day = new JsonObject();
        String today = Backend.now().substring(0, 10);
        day.addProperty("currentDate", today);
        day.addProperty("isSubmit", 0);
        for (JsonObject report : b.group(SCHEDULES + "/quantity")) {
            if (!Objects.equals(Backend.str(report, "scheduleId"), Backend.str(node, "id")) || !Backend.str(report, "createTime").startsWith(today)) continue;
            day.addProperty("isSubmit", 1);
            day.addProperty("currentScheduleQuantity", Backend.str(report, "currentScheduleQuantity"));
        }
        double done = Backend.amount(node, "finishQuantity");
        day.addProperty("scheduleFinishQuantity", plain(done));
        day.addProperty("surplusQuantity", plain(Backend.amount(node, "sumQuantity") - done));
        day.addProperty("quantityUnit", Backend.str(node, "quantityUnit"));
        return day;
    }

    static String plain(double quantity) {
        return java.math.BigDecimal.valueOf(quantity).stripTrailingZeros().toPlainString();
    }

    /**
     * The company's schedules (the roots), the latest first, those whose name holds the keyword if one is given, those
     * under way (isSurplus 1) or completed (3) if asked.
     */
    JsonArray schedules(JsonObject user, String keyword, int isSurplus) {
        JsonArray answer = new JsonArray();
        List<JsonObject> list = b.group(SCHEDULES);
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject r = list.get(i);
            if (!"0".equals(Backend.str(r, "parentId")) || !Objects.equals(Backend.str(r, "companyId"), Backend.str(user, "companyId"))) continue;
            String name = Backend.str(r, "projectName");
            if (keyword != null && !keyword.isEmpty() && (name == null || !name.contains(keyword))) continue;
            if (isSurplus != 0 && (Backend.num(r.asMap(), "finishState", 1) == 3) != (isSurplus == 3)) continue;
            // with its progress, as its tree gives it
            JsonObject row = scheduleTree(r);
            row.remove("childList");
            answer.add(row);
        }
        return answer;
    }

    /**
     * A schedule node with the nodes below it (childList), each with its own, and its progress in percent from the
     * quantities reported on the bill items (清单项) at or below it: 主管形式 (imagePercent) the mean of their done
     * parts, 清单形式 (billPercent) their done money at the contract price, 四算形式 (controlPercent) the actual cost (the
     * cost records posted on these nodes) against their money at the target price, over-run (isOver) past it.
     */
    JsonObject scheduleTree(JsonObject node) {
        JsonObject copy = node.deepCopy();
        JsonArray children = new JsonArray();
        for (JsonObject r : b.group(SCHEDULES)) {
            if (Objects.equals(Backend.str(r, "parentId"), Backend.str(node, "id"))) children.add(scheduleTree(r));
        }
        copy.add("childList", children);
        // the bill items' count and done parts, their money at the contract price (all, done), at the target price
        double[] sums = new double[18];
        progress(node, sums);
        copy.addProperty("imagePercent", sums[0] == 0 ? 0 : 100 * sums[1] / sums[0]);
        copy.addProperty("billPercent", sums[2] == 0 ? 0 : 100 * sums[3] / sums[2]);
        copy.addProperty("controlPercent", sums[4] == 0 ? 0 : 100 * sums[5] / sums[4]);
        copy.addProperty("isOver", sums[5] > sums[4]);
        return copy;
    }

    /**
     * Adds up the bill items (a quantity to do) at or below node into sums, as scheduleTree reads them, and the money of
     * the cost records posted on these nodes (scheduleId): in all (sums[5]) and by kind, 人工, 机械, 材料, 费用 (sums[6..9]);
     * the bill items' money by these kinds at the contract price (sums[10..13]) and at the target price (sums[14..17]).
     */
    void progress(JsonObject node, double[] sums) {
        double all = Backend.amount(node, "sumQuantity"), done = Backend.amount(node, "finishQuantity");
        if (all > 0) {
            sums[0]++;
            sums[1] += done / all;
            sums[2] += all * Backend.amount(node, "contractPrice");
            sums[3] += done * Backend.amount(node, "contractPrice");
            sums[4] += all * Backend.amount(node, "targetPrice");
            String[] kinds = {"PersonFee", "MachineFee", "MaterialFee", "Fee"};
            for (int i = 0; i < kinds.length; i++) {
                sums[10 + i] += all * Backend.amount(node, "contract" + kinds[i]);
                sums[14 + i] += all * Backend.amount(node, "target" + kinds[i]);
            }
        }
        nodeCosts(Backend.str(node, "id"), (book, r, kind, cost) -> {
            sums[6 + kind] += cost;
            sums[5] += cost;
        });
        for (JsonObject r : b.group(SCHEDULES)) {
            if (Objects.equals(Backend.str(r, "parentId"), Backend.str(node, "id"))) progress(r, sums);
        }
    }

    /**
     * The cost records posted on the node scheduleId (its 成本详情), the latest first, less the charges whose approval was
     * refused: each under its id (dataPkId) with its author's name, its money (sumCost, as progress counts it) and the type
     * by which ScheduleSubProgramDetailListActivity opens its detail, named by its cost menu (人工, 机械, 材料, 费用): a labour
     * or machine record by time or by the piece 1 to 4, a labour or machine one-off reimbursement 5, 6, a material
     * forecast 7, a material reimbursement 8, a project charge 10.
     */
    JsonArray costRecords(String scheduleId, JsonObject user) {
        java.util.TreeMap<Long, JsonObject> rows = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        nodeCosts(scheduleId, (book, r, kind, cost) -> {
            if (Cost.refused(r)) return;
            boolean byTime = "1".equals(Backend.first(r.asMap(), "workMode", "machineWorkMode"));
            int type = kind == 3 ? 10 : kind == 2 ? (r.has("uploadNodes") ? 8 : 7) : book.endsWith("personmachinefee") ? 5 + kind : 1 + 2 * kind + (byTime ? 0 : 1);
            JsonObject row = new JsonObject();
            row.addProperty("dataPkId", Backend.str(r, "id"));
            row.addProperty("type", type);
            row.addProperty("typeName", Backend.str(Backend.findMenu(b.seed.getAsJsonArray("menus"), String.valueOf(3020101 + kind)), "menuName"));
            row.addProperty("sumCost", String.valueOf(cost));
            row.addProperty("createTime", Backend.str(r, "createTime"));
            for (JsonObject a : b.members(Backend.str(user, "companyId"), null)) {
                if (Backend.str(a, "userId").equals(Backend.str(r, "creator"))) row.addProperty("createUser", Backend.str(a, "userName"));
            }
            rows.put(Long.parseLong(Backend.str(r, "id")), row);
        });
        JsonArray found = new JsonArray();
        rows.values().forEach(found::add);
        return found;
    }

    interface NodeCost {
        void add(String book, JsonObject r, int kind, double cost);
    }

    /**
     * Each record of the four cost books posted on the node scheduleId, with its kind as the project's costs count them
     * (Backend.projectCosts: 人工 0, 机械 1, 材料 2, 费用 3) and its money (a material forecast's is its fee).
     */
    void nodeCosts(String scheduleId, NodeCost each) {
        for (Map.Entry<String, List<JsonObject>> g : b.groups.entrySet()) {
            String book = g.getKey().toLowerCase(java.util.Locale.ROOT);
            if (!book.contains("/fourcost/") || g.getKey().equals(Cost.CORRECT)) continue;
            for (JsonObject r : g.getValue()) {
                if (scheduleId == null || !scheduleId.equals(Backend.str(r, "scheduleId"))) continue;
                int kind = book.endsWith("material") ? 2 : book.endsWith("projectfee") ? 3 : book.contains("/personnel")
                        || book.endsWith("personmachinefee") && "1".equals(Backend.str(r, "payType")) ? 0 : 1;
                each.add(book, r, kind, Cost.money(r) == 0 && kind == 2 ? Backend.amount(r, "feeTotal") : Cost.money(r));
            }
        }
    }

    /**
     * The user's month of clock records (monthStr yyyy-MM) as the statistics screen reads it: the counts of late
     * clock-ins (state 3), early clock-outs (state 2) and the missing clock-ins and clock-outs of the month's past
     * working days (tbllCheckKinds), and a page of days, the latest first, each with its records (pageBean).
     */
    JsonObject monthStatistics(String month, Map<String, JsonElement> p, JsonObject user) {
        Map<String, JsonArray> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        int late = 0, early = 0;
        for (JsonObject r : b.group("checkwork/check")) {
            String day = Backend.str(r, "checkDate");
            if (!Backend.userIdOf(user).equals(Backend.str(r, "creator")) || day == null || month == null || !day.startsWith(month)) continue;
            days.computeIfAbsent(day, d -> new JsonArray()).add(r);
            int state = Backend.num(r.asMap(), "checkState", 0);
            if (state == 3) late++;
            if (state == 2) early++;
        }
        int absence = 0;
        java.time.LocalDate today = java.time.LocalDate.now();
        try {
            for (java.time.LocalDate d = java.time.LocalDate.parse(month + "-01"); d.isBefore(today) && d.toString().startsWith(month); d = d.plusDays(1)) {
                if (d.getDayOfWeek().getValue() > 5) continue;
                JsonArray records = days.get(d.toString());
                absence += 2 - (records == null ? 0 : Math.min(2, records.size()));
            }
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, JsonArray> e : days.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("everyDays", e.getKey());
            item.add("tbllCheckRecordList", e.getValue());
            items.add(item);
        }
        JsonObject kinds = new JsonObject();
        kinds.addProperty("lateCount", late);
        kinds.addProperty("leaveEarlyCount", early);
        kinds.addProperty("absenceCount", absence);
        JsonObject answer = new JsonObject();
        answer.add("tbllCheckKinds", kinds);
        answer.add("pageBean", Backend.page(items, p));
        return answer;
    }

    /**
     * The user's passed leaves (checkwork/checkLeave, state 3), the latest first, as the revoke list reads them: the
     * leave's kind by its name (dictItemName, dict 11000), its days and times, and how far its revocation got (statusName).
     */
    JsonArray revocableLeaves(JsonObject user) {
        JsonArray answer = new JsonArray();
        List<JsonObject> leaves = b.group("checkwork/checkLeave");
        for (int i = leaves.size() - 1; i >= 0; i--) {
            JsonObject leave = leaves.get(i);
            if (!Backend.userIdOf(user).equals(Backend.str(leave, "creator")) || Backend.num(leave.asMap(), "state", 0) != 3) continue;
            JsonObject item = new JsonObject();
            item.addProperty("leaveId", Backend.str(leave, "id"));
            item.addProperty("leaveType", Backend.num(leave.asMap(), "leaveType", 0));
            for (JsonElement e : b.dict("11000")) {
                if (Objects.equals(Backend.str(e.getAsJsonObject(), "dictItemValue"), Backend.str(leave, "leaveType"))) {
                    item.addProperty("dictItemName", Backend.str(e.getAsJsonObject(), "dictItemName"));
                }
            }
            String start = Backend.str(leave, "leaveStartTime");
            item.addProperty("monthDay", start == null || start.length() < 10 ? start : start.substring(5, 10));
            item.addProperty("state", Backend.str(leave, "stateName"));
            item.addProperty("statusName", "未销假");
            for (JsonObject revoke : b.group("checkwork/checkrevoke")) {
                if (!Objects.equals(Backend.str(revoke, "leaveId"), Backend.str(leave, "id"))) continue;
                int state = Backend.num(revoke.asMap(), "state", 0);
                item.addProperty("statusName", state == 1 ? "销假中" : state == 3 ? "已销假" : "未销假");
            }
            item.addProperty("leaveDurationDay", Backend.str(leave, "leaveDurationDay"));
            item.addProperty("leaveStartTime", start);
            item.addProperty("leaveEndTime", Backend.str(leave, "leaveEndTime"));
            answer.add(item);
        }
        return answer;
    }

    /** The name of a kind of leave (dict 11000). */
    String leaveTypeName(String leaveType) {
        for (JsonElement e : b.dict("11000")) {
            if (Objects.equals(Backend.str(e.getAsJsonObject(), "dictItemValue"), leaveType)) return Backend.str(e.getAsJsonObject(), "dictItemName");
        }
        return null;
    }

    /**
     * The passed trips (checkwork/checkOffApply, state 3) of the user appUserId, the latest first: queryFlag 2 those
     * still under way, 1 those ended (a check-in of type 3, the return, was made for them).
     */
    JsonArray trips(String appUserId, int queryFlag) {
        JsonArray answer = new JsonArray();
        List<JsonObject> applies = b.group("checkwork/checkOffApply");
        for (int i = applies.size() - 1; i >= 0; i--) {
            JsonObject trip = applies.get(i);
            if (!Objects.equals(appUserId, Backend.str(trip, "creator")) || Backend.num(trip.asMap(), "state", 0) != 3) continue;
            boolean ended = false;
            for (JsonObject checkIn : b.group("checkwork/checkOffManage")) {
                ended |= Objects.equals(Backend.str(checkIn, "offApplyId"), Backend.str(trip, "id"))
                        && Backend.num(checkIn.asMap(), "localtionType", 0) == 3;
            }
            if (ended == (queryFlag == 1)) answer.add(trip);
        }
        return answer;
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
            case "checkwork/checkLeave":
                // the detail shows the leave's kind by its name (dict 11000)
                r.addProperty("dictItemName", leaveTypeName(Backend.str(r, "leaveType")));
                break;
            case "checkwork/checkrevoke": {
                // the revocation's detail shows the kind and the times of the leave it revokes
                JsonObject leave = Backend.byId(b.group("checkwork/checkLeave"), Backend.str(r, "leaveId"));
                if (leave == null) break;
                r.addProperty("dictItemName", leaveTypeName(Backend.str(leave, "leaveType")));
                r.add("leaveStartTime", leave.get("leaveStartTime"));
                r.add("leaveEndTime", leave.get("leaveEndTime"));
                break;
            }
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
