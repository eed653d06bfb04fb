/*
 * Stand-in for the backend's rules of nursery bases, bids, work plans and day reports, an outing's photos, maintenance and green care: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java).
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

final class Field extends Backend.Rules {

    static final String BASE = "mc/nursery/nurseryBase", CATEGORY = "mc/nursery/nurseryCategory",
            STOCK = "mc/nursery/nurseryCategoryStock", STOCK_RECORD = "mc/nursery/nurseryStockRecord";
    static final String BID = "bi/bid", BID_DETAIL = "bi/bidDetail";
    static final String DAY_PLAN = "workArrange/dayPlan", WEEK_PLAN = "workArrange/weekPlan", MONTH_PLAN = "workArrange/monthPlan";
    static final String MAINTENANCE = "mc/completeManage/projectMaintenanceManage", EXPIRE = "mc/completeManage/projectMaintenanceExpire";
    static final String GREEN = "mc/completeManage/greenCureLog", GREEN_FOLLOW = "mc/completeManage/greenCureLog/follow";

    /** The nursery's apply types (nursery_apply_state): 0 in, 1 out, 2 use, 3 disposal. */
    static final String[] APPLY_TYPES = {"入库", "出库", "领用", "处置"};
    /** A maintenance record's states (1 in hand, 2 answered, 3 passed, 4 refused) and its entries' kinds. */
    static final String[] MAINTENANCE_STATES = {"", "处理中", "待审核", "已完成", "已拒绝"};
    static final String[] MAINTENANCE_KINDS = {"", "创建", "反馈", "通过", "拒绝"};

    Field(Backend b) {
        super(b);
    }

    @Override
    JsonObject answer(String group, String last, Map<String, JsonElement> p, List<Backend.Part> parts, JsonObject user) {
        switch (group + "/" + last) {
            // nursery: an edit names the base or variety by its own id; the pickers' dictionaries; a base's varieties
            case BASE + "/addOrUpdateNurseryBase":
                if (Backend.str(p, "nurseryBaseId") != null) p.put("id", p.get("nurseryBaseId"));
                return null;
            case CATEGORY + "/addOrUpdateNurseryCategory":
                if (Backend.str(p, "nurseryCategoryId") != null) p.put("id", p.get("nurseryCategoryId"));
                return null;
            case CATEGORY + "/initCategoryType":
                return Backend.ok(b.dict("nurseryCategoryType"));
            case STOCK + "/queryStockLevelTypeList":
                return Backend.ok(b.dict("nurseryStockLevel"));
            case STOCK + "/queryPlantModelList":
                return Backend.ok(b.dict("nurseryPlantMode"));
            case CATEGORY + "/queryNurseryCategoryList":
                return Backend.ok(categoriesOfBase(p, user));
            case CATEGORY + "/queryNurseryListPage":
                return Backend.ok(Backend.page(categories(Backend.str(p, "nurseryBaseId"), Backend.first(p, "categoryType"), user), p));
            case STOCK_RECORD + "/operatorConfirm":
                return stockConfirm(p, user);
            case STOCK_RECORD + "/queryNurseryStockRecordListPage":
            case DAY_PLAN + "/queryDayPlanByMonth":
                // the month sent (monthStr, yearMonth; a record list's first load sends the whole day) matches the records of that month
                for (String key : new String[]{"monthStr", "yearMonth"}) if (Backend.str(p, key) != null) p.put(key, new JsonPrimitive(Backend.str(p, key).substring(0, 7)));
                return null;
            // bids: the follow-up types, the check before a bond is recovered, a follow-up, the unrecovered bonds
            case BID_DETAIL + "/queryBidDetailTypeList":
                return Backend.ok(b.dict("bidDetailType"));
            case BID_DETAIL + "/checkBidDetailType":
                return bidCheck(Backend.str(p, "bidId"), Backend.num(p, "dictItemValue", 0));
            case BID_DETAIL + "/addBidDetail":
                return bidFollowUp(p, user);
            case BID + "/queryBidListPage":
                int state = Backend.num(p, "state", 0);
                return state == 6 || state == 7 ? Backend.ok(Backend.page(unrecovered(state, p, user), p)) : null;
            // work plans (a day report keeps the photos sent with it, as Backend.ATTACHED names): a day report by its id, the plan made for a day, the kinds of work problem
            case DAY_PLAN + "/queryDayPlan": {
                JsonObject r = Backend.byId(b.group(group), Backend.str(p, "dayPlanId"));
                return r == null ? Backend.fail("记录不存在") : Backend.ok(r);
            }
            case DAY_PLAN + "/queryLastDayPlan":
                return Backend.ok(planFor(Backend.str(p, "workDate"), user));
            // the plan made for a week (in the plan of the week before) and for a month
            case WEEK_PLAN + "/queryLastWeekPlan":
                return Backend.ok(weekBefore(Backend.str(p, "workMonth"), Backend.num(p, "workWeek", 0), user));
            case MONTH_PLAN + "/queryLastWorkMonthPlan":
                return Backend.ok(latest(MONTH_PLAN, "planMonth", Backend.str(p, "planMonth"), user));
            case "workArrange/problem/initWorkProblem": {
                JsonArray types = new JsonArray();
                for (JsonElement e : b.dict("workProblemType")) {
                    JsonObject type = new JsonObject();
                    type.add("id", e.getAsJsonObject().get("dictItemValue"));
                    type.add("name", e.getAsJsonObject().get("dictItemName"));
                    types.add(type);
                }
                JsonObject answer = new JsonObject();
                answer.add("types", types);
                return Backend.ok(answer);
            }
            // maintenance: the records with their unread counts, a record's detail, its feedback and check, reminders
            case MAINTENANCE + "/queryMaintenanceListPage":
                return Backend.ok(maintenanceRecords(p, user));
            case MAINTENANCE + "/queryMaintenanceDetail": {
                JsonObject r = Backend.byId(b.group(group), Backend.str(p, "maintenanceManageId"));
                if (r == null) return Backend.fail("记录不存在");
                r.getAsJsonArray("readBy").add(Backend.str(user, "userId"));
                return Backend.ok(r);
            }
            case MAINTENANCE + "/checkExist":
                return Backend.byId(b.group(group), Backend.str(p, "maintenanceManageId")) == null
                        ? Backend.answer("0", "该记录已撤销", null) : Backend.ok(null);
            case MAINTENANCE + "/feedBackMaintenance":
            case MAINTENANCE + "/operatorConfirm":
                return maintenanceEntry(p, user);
            case EXPIRE + "/queryMaintenanceExpireListPage":
                return Backend.ok(Backend.page(reminders(p, user), p));
            case EXPIRE + "/addMaintenanceExpire":
            case EXPIRE + "/updateMaintenanceExpire":
                // a reminder's photos and people are read as lists, empty when none was sent: an edit keeps only those it sends
                p.putIfAbsent("imgAttach", new JsonArray());
                p.putIfAbsent("expireUser", new JsonArray());
                return null;
            // green care: a pest or replanting log with its follow-ups, the next follow-up types, a follow-up
            case GREEN + "/queryGreenCureOther":
                return greenFollowUps(Backend.str(p, "logId"), user);
            case GREEN + "/queryTypeList":
                return Backend.ok(followTypes(Backend.num(p, "followType", 1), Backend.num(p, "followCode", 0)));
            case GREEN + "/addFollowVo":
                return b.records(GREEN_FOLLOW, "addfollowvo", p, user);
            case GREEN + "/getFollowById": {
                JsonObject r = Backend.byId(b.group(GREEN_FOLLOW), Backend.str(p, "followId"));
                return r == null ? Backend.fail("记录不存在") : Backend.ok(r);
            }
            case GREEN + "/deleteFollowById":
                return b.group(GREEN_FOLLOW).remove(Backend.byId(b.group(GREEN_FOLLOW), Backend.str(p, "followId")))
                        ? Backend.ok(null) : Backend.fail("记录不存在");
            case GREEN + "/operatorConfirm":
                return b.audit(GREEN_FOLLOW, p, user);
            default:
                return null;
        }
    }

    @Override
    void saved(String group, JsonObject r, JsonObject user) {
        switch (group) {
            case BASE:
                // a base is read under nurseryBaseId with its creator's name, and starts in use (state 1)
                r.addProperty("nurseryBaseId", Backend.str(r, "id"));
                if (!r.has("createUserId")) {
                    r.addProperty("createUserId", Backend.str(user, "userId"));
                    r.addProperty("createUser", Backend.str(user, "userName"));
                    r.addProperty("state", 1);
                }
                break;
            case CATEGORY:
                r.addProperty("nurseryCategoryId", Backend.str(r, "id"));
                r.addProperty("categoryTypeName", dictName("nurseryCategoryType", Backend.str(r, "categoryType")));
                break;
            case STOCK: {
                // a stock standard of a variety, with the names of its level and planting and its photos; none in stock yet
                r.addProperty("categoryStockId", Backend.str(r, "id"));
                if (!r.has("stockNum")) r.addProperty("stockNum", 0);
                r.addProperty("stockLevelTypeName", dictName("nurseryStockLevel", Backend.str(r, "stockLevelType")));
                r.addProperty("plantModeName", dictName("nurseryPlantMode", Backend.str(r, "plantMode")));
                r.addProperty("categoryName", Backend.str(Backend.byId(b.group(CATEGORY), Backend.str(r, "nurseryCategoryId")), "categoryName"));
                break;
            }
            case STOCK_RECORD: {
                // a stock in/out/disposal under its id, with its base's name and the stock it names, each with its count
                r.addProperty("nurseryStockRecordId", Backend.str(r, "id"));
                r.addProperty("nurseryName", Backend.str(Backend.byId(b.group(BASE), Backend.str(r, "nurseryBaseId")), "nurseryName"));
                r.addProperty("applyTypeName", APPLY_TYPES[Math.max(0, Math.min(3, Backend.num(r.asMap(), "applyType", 0)))]);
                // its menus (3050301 入库 … 3050304 处置, as APPLY_TYPES) are named in no menu: the approval lists name it by what it is
                int menu = Backend.num(r.asMap(), "menuId", 0);
                if (menu >= 3050301 && menu <= 3050304) r.addProperty("menuName", APPLY_TYPES[menu - 3050301]);
                r.addProperty("operateDate", Backend.str(r, "createTime"));
                r.addProperty("monthStr", Backend.str(r, "operateDate").substring(0, 7));
                r.addProperty("operateUserName", Backend.str(user, "userName"));
                JsonArray details = new JsonArray();
                JsonElement items = r.get("nurseryStockRecordDetailAddVoList");
                for (JsonElement e : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                    JsonObject stock = Backend.byId(b.group(STOCK), Backend.str(e.getAsJsonObject(), "categoryStockId"));
                    if (stock == null) continue;
                    JsonObject detail = stock.deepCopy();
                    detail.add("applyNum", e.getAsJsonObject().get("applyNum"));
                    details.add(detail);
                }
                r.add("nurseryStockRecordDetailVoList", details);
                r.addProperty("detailkinds", details.size());
                if (!r.has("createUserId")) r.addProperty("createUserId", Backend.str(user, "userId"));
                if (!r.has("createUser")) r.addProperty("createUser", Backend.str(user, "userName"));
                if (!r.has("stateName")) r.addProperty("stateName", "已完成");
                break;
            }
            case DAY_PLAN:
                // a day report under dayPlanId with its writer and the month it is listed in (that of its time, as the list shows), and the plan its writer made for that day before
                r.addProperty("dayPlanId", Backend.str(r, "id"));
                r.addProperty("yearMonth", Backend.str(r, "createTime").substring(0, 7));
                if (!r.has("createUserId")) r.addProperty("createUserId", Backend.str(user, "userId"));
                r.addProperty("createUser", Backend.str(user, "userName"));
                JsonObject before = planFor(Backend.str(r, "workDate"), user);
                r.addProperty("currentDayPlan", before == null ? "" : Backend.str(before, "planContent"));
                break;
            case WEEK_PLAN:
            case MONTH_PLAN:
                // a plan goes to its approvers under its menu (2020210, 2020220), named in no menu: the approval lists name it by what it is
                if (Backend.first(r.asMap(), "menuName") == null) r.addProperty("menuName", group.equals(WEEK_PLAN) ? "周计划" : "月计划");
                // listed under the month (monthStr) or the year (year) of the month it reports on (workMonth, yyyy-MM), as the statistics filter
                if (Backend.str(r, "workMonth") != null) r.addProperty(group.equals(WEEK_PLAN) ? "monthStr" : "year", Backend.str(r, "workMonth").substring(0, group.equals(WEEK_PLAN) ? 7 : 4));
                break;
            case MAINTENANCE:
                if (r.has("maintenanceManageId")) break;
                // a maintenance record starts in hand (1) with its description as its first entry
                r.addProperty("maintenanceManageId", Backend.str(r, "id"));
                r.addProperty("createUserId", Backend.str(user, "userId"));
                r.addProperty("createUser", Backend.str(user, "userName"));
                r.add("detail", new JsonArray());
                r.add("readBy", new JsonArray());
                maintenanceStep(r, 1, Backend.str(r, "description"), r.get("imgAttach"), user);
                break;
            case EXPIRE:
                r.addProperty("maintenanceExpireId", Backend.str(r, "id"));
                // its days are read with their time (yyyy-MM-dd HH:mm:ss): it lasts to the end of its last day
                atTime(r, "beginDate", " 00:00:00");
                atTime(r, "endDate", " 23:59:59");
                atTime(r, "warningDate", " 00:00:00");
                if (!r.has("createUser")) r.addProperty("createUser", Backend.str(user, "userName"));
                break;
            case GREEN_FOLLOW: {
                // a follow-up of a green care log: under followId, named after its type; without approvers it is done (state 0)
                r.addProperty("followId", Backend.str(r, "id"));
                r.addProperty("createUserId", Backend.str(user, "userId"));
                r.addProperty("createUser", Backend.str(user, "userName"));
                int code = Backend.num(r.asMap(), "followCode", 0);
                for (JsonElement e : followTypes(code / 100, 0)) {
                    if (e.getAsJsonObject().get("followCode").getAsInt() == code) {
                        r.addProperty("followCodeName", Backend.str(e.getAsJsonObject(), "followName"));
                    }
                }
                if (!r.has("flowInstance")) {
                    r.addProperty("state", 0);
                    r.addProperty("stateName", "已提交");
                }
                break;
            }
            default:
                break;
        }
    }

    String dictName(String dict, String value) {
        for (JsonElement e : b.dict(dict)) {
            if (Objects.equals(value, Backend.str(e.getAsJsonObject(), "dictItemValue"))) return Backend.str(e.getAsJsonObject(), "dictItemName");
        }
        return null;
    }

    // ---- nursery

    /** The varieties of a base (of one type, when named), each with the count in stock of its standards. */
    JsonArray categories(String baseId, String type, JsonObject user) {
        JsonArray found = new JsonArray();
        for (JsonObject r : b.group(CATEGORY)) {
            if (!Objects.equals(baseId, Backend.str(r, "nurseryBaseId")) || !Objects.equals(Backend.str(user, "companyId"), Backend.str(r, "companyId"))
                    || type != null && !type.equals(Backend.str(r, "categoryType"))) continue;
            JsonObject item = r.deepCopy();
            int stock = 0;
            for (JsonObject s : b.group(STOCK)) {
                if (Backend.str(r, "id").equals(Backend.str(s, "nurseryCategoryId"))) stock += Backend.num(s.asMap(), "stockNum", 0);
            }
            item.addProperty("categoryTypeNum", stock);
            found.add(item);
        }
        return found;
    }

    /** The types that the base's varieties are of (goodsTypes), and the varieties of the first of them (pageBean). */
    JsonObject categoriesOfBase(Map<String, JsonElement> p, JsonObject user) {
        String baseId = Backend.str(p, "nurseryBaseId");
        JsonArray types = new JsonArray();
        for (JsonElement e : b.dict("nurseryCategoryType")) {
            if (categories(baseId, Backend.str(e.getAsJsonObject(), "dictItemValue"), user).size() > 0) types.add(e);
        }
        JsonObject answer = new JsonObject();
        answer.add("goodsTypeVoList", types);
        answer.add("pageBeanVo", Backend.page(types.size() == 0 ? new JsonArray()
                : categories(baseId, Backend.str(types.get(0).getAsJsonObject(), "dictItemValue"), user), p));
        return answer;
    }

    /** An approver decides on a stock record; once it has passed, its counts go into (type 0) or out of the stock. */
    JsonObject stockConfirm(Map<String, JsonElement> p, JsonObject user) {
        if (Backend.str(p, "dataPkId") == null) p.put("dataPkId", p.get("nurseryStockRecordId"));
        JsonObject answer = b.audit(STOCK_RECORD, p, user);
        JsonObject r = Backend.byId(b.group(STOCK_RECORD), Backend.str(p, "dataPkId"));
        if (r != null && Backend.num(r.asMap(), "state", 0) == 3 && !r.has("stocked")) {
            int sign = Backend.num(r.asMap(), "applyType", 0) == 0 ? 1 : -1;
            for (JsonElement e : r.getAsJsonArray("nurseryStockRecordDetailVoList")) {
                JsonObject stock = Backend.byId(b.group(STOCK), Backend.str(e.getAsJsonObject(), "id"));
                if (stock != null) {
                    stock.addProperty("stockNum", Backend.num(stock.asMap(), "stockNum", 0) + sign * e.getAsJsonObject().get("applyNum").getAsInt());
                }
            }
            r.addProperty("stocked", true);
        }
        return answer;
    }

    // ---- bids

    JsonArray followUps(String bidId, int type) {
        JsonArray found = new JsonArray();
        for (JsonObject d : b.group(BID_DETAIL)) {
            if (Objects.equals(bidId, Backend.str(d, "bidId")) && Backend.num(d.asMap(), "detailType", 0) == type) found.add(d);
        }
        return found;
    }

    static JsonObject entity(JsonObject followUp) {
        return JsonParser.parseString(Backend.str(followUp, "detailJson")).getAsJsonObject();
    }

    /** Before a bond is recovered (80000107, 80000109) the bond must have been paid; a performance bond (80000108) follows a won bid. */
    JsonObject bidCheck(String bidId, int type) {
        JsonObject bid = Backend.byId(b.group(BID), bidId);
        if (bid == null) return Backend.fail("投标不存在");
        int paid = type == 80000107 ? 80000104 : type == 80000109 ? 80000108 : 0;
        if (type == 80000108 && Backend.num(bid.asMap(), "state", 0) != 3) return Backend.fail("未中标，无法缴纳履约保证金");
        if (paid != 0 && followUps(bidId, paid).size() == 0) return Backend.fail(paid == 80000104 ? "尚未缴纳投标保证金" : "尚未缴纳履约保证金");
        if (paid != 0 && followUps(bidId, type).size() > 0) return Backend.fail("保证金已回收");
        JsonObject answer = new JsonObject();
        JsonObject passed = Backend.ok(answer);
        // message "1": every way of recovering the bond is open (the choosers read it)
        passed.addProperty("message", "1");
        if (paid != 0) {
            JsonObject bond = entity(followUps(bidId, paid).get(0).getAsJsonObject());
            String money = paid == 80000104 ? Backend.str(bond, "bondMoney") : Backend.str(bond, "ferformanceBondMoney");
            answer.addProperty("recoveryMoneny", money);
            answer.addProperty("ferformanceBondMoney", money);
            answer.addProperty("balance", money);
        }
        return passed;
    }

    /**
     * A follow-up of a bid (its entity kept as detailJson): stopping (80000103) ends the bid (5), quoting again puts it in the
     * second round (2), the result makes it won (3) or lost (4); a paid bond is kept on the bid.
     */
    JsonObject bidFollowUp(Map<String, JsonElement> p, JsonObject user) {
        JsonObject bid = Backend.byId(b.group(BID), Backend.str(p, "bidId"));
        if (bid == null) return Backend.fail("投标不存在");
        int type = Backend.num(p, "dictItemValue", 0);
        String typeName = dictName("bidDetailType", String.valueOf(type));
        if (typeName == null) return Backend.fail("跟进类型不存在");
        JsonObject entity = p.get("entity") != null && p.get("entity").isJsonObject() ? p.get("entity").getAsJsonObject() : new JsonObject();
        Map<String, JsonElement> detail = new java.util.LinkedHashMap<>();
        detail.put("bidId", p.get("bidId"));
        detail.put("recyclState", p.get("recyclState"));
        detail.put("detailType", new JsonPrimitive(type));
        detail.put("detailTypeName", new JsonPrimitive(typeName));
        detail.put("detailJson", new JsonPrimitive(Backend.GSON.toJson(entity)));
        detail.put("fileList", entity.has("fileList") ? entity.get("fileList") : new JsonArray());
        detail.put("attachList", entity.has("attachList") ? entity.get("attachList") : new JsonArray());
        JsonObject saved = b.records(BID_DETAIL, "addbiddetail", detail, user);
        JsonObject r = Backend.byId(b.group(BID_DETAIL), saved.get("data").getAsString());
        r.addProperty("bidDetailId", Backend.str(r, "id"));
        r.addProperty("createUser", Backend.str(user, "userName"));
        r.addProperty("createUserId", Backend.str(user, "userId"));
        if (type == 80000103) bid.addProperty("state", 5);
        if (type == 80000105) bid.addProperty("state", 2);
        if (type == 80000106) bid.addProperty("state", "3".equals(Backend.str(entity, "state")) ? 3 : 4);
        if (type == 80000104 && entity.has("bondMoney")) bid.add("bondMoney", entity.get("bondMoney"));
        if (type == 80000104 && entity.has("bondMoney")) bid.add("bidBondMoney", entity.get("bondMoney"));
        if (type == 80000106 && entity.has("bidPrice")) bid.add("bidPrice", entity.get("bidPrice"));
        if (type == 80000108 && entity.has("ferformanceBondMoney")) bid.add("ferformanceBondMoney", entity.get("ferformanceBondMoney"));
        return saved;
    }

    /** The bids whose bid bond (6) or performance bond (7) has been paid and not recovered, those whose name holds the one posted. */
    JsonArray unrecovered(int state, Map<String, JsonElement> p, JsonObject user) {
        String name = Backend.first(p, "projectName");
        JsonArray found = new JsonArray();
        List<JsonObject> bids = b.group(BID);
        for (int i = bids.size() - 1; i >= 0; i--) {
            JsonObject bid = bids.get(i);
            String id = Backend.str(bid, "id");
            if (!Objects.equals(Backend.str(user, "companyId"), Backend.str(bid, "companyId"))
                    || name != null && (Backend.str(bid, "projectName") == null || !Backend.str(bid, "projectName").contains(name))) continue;
            if (followUps(id, state == 6 ? 80000104 : 80000108).size() > 0 && followUps(id, state == 6 ? 80000107 : 80000109).size() == 0) {
                found.add(bid);
            }
        }
        return found;
    }

    // ---- work plans

    /** The signed-in user's latest day report whose plan (planDate) is for the day named. */
    JsonObject planFor(String day, JsonObject user) {
        List<JsonObject> plans = b.group(DAY_PLAN);
        for (int i = plans.size() - 1; i >= 0; i--) {
            JsonObject r = plans.get(i);
            if (day != null && day.equals(Backend.str(r, "planDate")) && Objects.equals(Backend.str(user, "userId"), Backend.str(r, "creator"))) {
                return r;
            }
        }
        return null;
    }

    /** The user's week plan written in the week before week of month (yyyy-MM; for week 1 the last one written in the month before). */
    JsonObject weekBefore(String month, int week, JsonObject user) {
        String before = week > 1 || month == null ? month : java.time.YearMonth.parse(month).minusMonths(1).toString();
        JsonObject found = null;
        for (JsonObject r : b.group(WEEK_PLAN)) {
            int w = Backend.num(r.asMap(), "workWeek", 0);
            if (Objects.equals(Backend.str(user, "userId"), Backend.str(r, "creator")) && Objects.equals(before, Backend.str(r, "workMonth"))
                    && (week > 1 ? w == week - 1 : found == null || w >= Backend.num(found.asMap(), "workWeek", 0))) found = r;
        }
        return found;
    }

    /** The user's newest record of the group whose key holds value (or null). */
    JsonObject latest(String group, String key, String value, JsonObject user) {
        JsonObject found = null;
        for (JsonObject r : b.group(group)) {
            if (Objects.equals(Backend.str(user, "userId"), Backend.str(r, "creator")) && Objects.equals(value, Backend.str(r, key))) found = r;
        }
        return found;
    }

    // ---- maintenance

    /** Adds an entry (1 created, 2 answered, 3 passed, 4 refused) to a maintenance record: it takes that state; nobody has read it since. */
    void maintenanceStep(JsonObject r, int kind, String description, JsonElement files, JsonObject user) {
        JsonObject step = new JsonObject();
        step.addProperty("description", description);
        JsonArray images = new JsonArray();
        for (JsonElement f : files != null && files.isJsonArray() ? files.getAsJsonArray() : new JsonArray()) {
            images.add(f.isJsonObject() ? f.getAsJsonObject().get("fileUrl") : f);
        }
        step.add("maintenanceImg", images);
        step.addProperty("maintenanceManageType", kind);
        step.addProperty("createUser", Backend.str(user, "userName"));
        step.addProperty("createUserId", Backend.str(user, "userId"));
        step.addProperty("createTime", Backend.now());
        r.getAsJsonArray("detail").add(step);
        r.addProperty("maintenanceManageState", kind);
        r.addProperty("maintenanceManageStateName", MAINTENANCE_STATES[kind]);
        r.addProperty("maintenanceManageTypeName", MAINTENANCE_KINDS[kind]);
        r.addProperty("detailCreateUser", Backend.str(user, "userName"));
        r.addProperty("detailCreateTime", Backend.now());
        r.addProperty("description", description);
        r.add("readBy", new JsonArray());
        r.getAsJsonArray("readBy").add(Backend.str(user, "userId"));
    }

    /** The responsible user answers (2), or the creator passes (3) or refuses (4) the answer. */
    JsonObject maintenanceEntry(Map<String, JsonElement> p, JsonObject user) {
        JsonObject r = Backend.byId(b.group(MAINTENANCE), Backend.str(p, "maintenanceManageId"));
        if (r == null) return Backend.answer("0", "该记录已撤销", null);
        int kind = Backend.num(p, "maintenanceManageType", 0);
        String userId = Backend.str(user, "userId");
        if (kind == 2 && !userId.equals(Backend.str(r, "responsibleUserId"))) return Backend.fail("只有负责人可反馈");
        if ((kind == 3 || kind == 4) && !userId.equals(Backend.str(r, "createUserId"))) return Backend.fail("只有创建人可审核");
        if (kind < 2 || kind > 4) return Backend.fail("操作类型错误");
        maintenanceStep(r, kind, Backend.str(p, "description"), p.get("maintenanceImg"), user);
        return Backend.ok(new JsonPrimitive(Backend.str(r, "id")));
    }

    boolean answeredBy(JsonObject r, String userId) {
        for (JsonElement e : r.getAsJsonArray("detail")) {
            if (e.getAsJsonObject().get("maintenanceManageType").getAsInt() == 2 && userId.equals(Backend.str(e.getAsJsonObject(), "createUserId"))) return true;
        }
        return false;
    }

    /**
     * A project's maintenance records (searchType 1 all, 2 those the user answered, 3 those the user is responsible for, with the
     * title holding the posted one), each read or not by the user, and the counts of those not read (readType 1 assigned, 2 answered).
     */
    JsonObject maintenanceRecords(Map<String, JsonElement> p, JsonObject user) {
        String userId = Backend.str(user, "userId");
        String title = Backend.first(p, "maintenanceManageTitle", "manageTitle");
        int searchType = Backend.num(p, "searchType", 1);
        JsonArray found = new JsonArray();
        int assigned = 0, answered = 0;
        List<JsonObject> list = b.group(MAINTENANCE);
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject r = list.get(i);
            String company = Backend.first(p, "companyId");
            if (!Objects.equals(Backend.str(user, "companyId"), Backend.str(r, "companyId"))
                    || company != null && !company.equals(Backend.str(r, "companyId"))
                    || Backend.first(p, "projectId") != null && !Backend.first(p, "projectId").equals(Backend.str(r, "projectId"))) continue;
            boolean read = r.getAsJsonArray("readBy").contains(new JsonPrimitive(userId));
            boolean mine = userId.equals(Backend.str(r, "responsibleUserId")), mineAnswered = answeredBy(r, userId);
            if (mine && !read) assigned++;
            if (mineAnswered && !read) answered++;
            if (searchType == 2 && !mineAnswered || searchType == 3 && !mine
                    || title != null && !String.valueOf(Backend.str(r, "maintenanceManageTitle")).contains(title)) continue;
            JsonObject item = r.deepCopy();
            item.addProperty("isRead", read ? 1 : 0);
            found.add(item);
        }
        JsonArray counts = new JsonArray();
        for (int[] c : new int[][]{{1, assigned}, {2, answered}}) {
            JsonObject count = new JsonObject();
            count.addProperty("readType", c[0]);
            count.addProperty("noReadCount", c[1]);
            counts.add(count);
        }
        JsonObject answer = new JsonObject();
        answer.add("pageBeanVo", Backend.page(found, p));
        answer.add("readLogCountVo", counts);
        return answer;
    }

    /** The day sent under key (yyyy-MM-dd) with the time of day added. */
    static void atTime(JsonObject r, String key, String time) {
        String day = Backend.str(r, key);
        if (day != null && day.length() == 10) r.addProperty(key, day + time);
    }

    /** A project's reminders: searchType 1 those ended before today, 2 the others (0 all), with the title holding the posted one. */
    JsonArray reminders(Map<String, JsonElement> p, JsonObject user) {
        String today = Backend.now().substring(0, 10), title = Backend.first(p, "expireTitle");
        int searchType = Backend.num(p, "searchType", 0);
        JsonArray found = new JsonArray();
        List<JsonObject> list = b.group(EXPIRE);
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject r = list.get(i);
            String end = String.valueOf(Backend.str(r, "endDate"));
            boolean out = end.compareTo(today) < 0;
            if (!Objects.equals(Backend.str(user, "companyId"), Backend.str(r, "companyId"))
                    || Backend.first(p, "projectId") != null && !Backend.first(p, "projectId").equals(Backend.str(r, "projectId"))
                    || searchType == 1 && !out || searchType == 2 && out
                    || title != null && !String.valueOf(Backend.str(r, "maintenanceExpireTitle")).contains(title)) continue;
            JsonObject item = r.deepCopy();
            item.addProperty("isOutDate", out ? 1 : 0);
            found.add(item);
        }
        return found;
    }

    // ---- green care

    /**
     * The follow-up types (seed greenFollowType1 pest control, 2 replanting) open after the code reached: the plan (x01) after the
     * log was written (x00), then the others after it; none after the result (x04).
     */
    JsonArray followTypes(int followType, int code) {
        JsonArray found = new JsonArray();
        for (JsonElement e : b.dict("greenFollowType" + followType)) {
            JsonObject t = e.getAsJsonObject();
            int c = t.get("dictItemValue").getAsInt();
            if (code != 0 && (code % 100 == 0 ? c % 100 != 1 : code % 100 == 4 || c % 100 < 2)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("followName", Backend.str(t, "dictItemName"));
            item.addProperty("followSubName", Backend.str(t, "followSubName"));
            item.addProperty("followCode", c);
            item.add("flowFlag", t.get("flowFlag"));
            found.add(item);
        }
        return found;
    }

    /**
     * A pest (greenType 2) or replanting (3) log with its weather (mcGreenCureLogVo) and its follow-ups (followVos), the first
     * being the log itself (code 100/200); followCode is the last follow-up done, state 2 while one waits for approval, 3 once the
     * result (x04) has passed.
     */
    JsonObject greenFollowUps(String logId, JsonObject user) {
        JsonObject log = Backend.byId(b.group(GREEN), logId);
        if (log == null) return Backend.fail("记录不存在");
        int base = Backend.num(log.asMap(), "greenType", 2) == 2 ? 100 : 200;
        JsonObject info = new JsonObject();
        for (String key : new String[]{"city", "temperature", "weather", "windpower", "createTime"}) info.add(key, log.get(key));
        info.addProperty("createUserId", Backend.str(log, "creator"));
        JsonArray followVos = new JsonArray();
        JsonObject found = new JsonObject();
        found.addProperty("followCode", base);
        found.addProperty("followCodeName", base == 100 ? "发现病虫害" : "补植需求");
        found.addProperty("logId", logId);
        found.addProperty("createTime", Backend.str(log, "createTime"));
        found.addProperty("state", 0);
        for (JsonObject a : b.accounts.values()) {
            if (Objects.equals(Backend.str(a, "userId"), Backend.str(log, "creator"))) found.addProperty("createUser", Backend.str(a, "userName"));
        }
        followVos.add(found);
        int code = base, state = 0;
        for (JsonObject f : b.group(GREEN_FOLLOW)) {
            if (!logId.equals(Backend.str(f, "logId"))) continue;
            followVos.add(f);
            int s = Backend.num(f.asMap(), "state", 0);
            if (s == 1) state = 2;
            if (s == 0 || s == 3) code = Backend.num(f.asMap(), "followCode", code);
            if (s == 3 && code % 100 == 4) state = 3;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("followCode", code);
        answer.addProperty("state", state);
        answer.add("mcGreenCureLogVo", info);
        answer.add("followVos", followVos);
        return Backend.ok(answer);
    }
}
