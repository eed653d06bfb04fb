/*
 * Stand-in for the backend's rules of stores, suppliers, assets, materials, purchase and contracts: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Supply extends Backend.Rules {

    static final String STOCK = "mc/resourcesmanage/stock";
    static final String CHATTEL = "mc/resourcesManage/chattelManage";
    static final String PLAN = "mc/supplychainmanage/purchaseplan";
    static final String SUPPLIER = "mc/supplyChainManage/supplierManage";
    static final String MATERIAL = "mc/constructManage/fourcost/costMaterial";
    static final String PERSON_MACHINE_FEE = "mc/constructManage/fourcost/personmachinefee";
    static final String COUNTERSIGN = "mc/supplychainmanage/countersign";

    /** Inventory ids, one per warehouse and item, kept so that a row keeps its id between calls. */
    final Map<String, String> inventoryIds = new HashMap<>();
    /** Holding ids, one per asset and holder, kept so that a 在用 row keeps its id between calls. */
    final Map<String, String> holdingIds = new HashMap<>();

    Supply(Backend b) {
        super(b);
    }

    @Override
    JsonObject answer(String group, String last, Map<String, JsonElement> p, List<Backend.Part> parts, JsonObject user) {
        String company = Backend.str(user, "companyId");
        if (last.equals("queryChattelRealWarehouseListPage")) {
            // the stores' and the assets' places: the company's warehouses (warehouseType 1) or its projects (2, 项目部)
            boolean projects = "2".equals(Backend.first(p, "warehouseType"));
            JsonArray found = new JsonArray();
            for (JsonObject r : b.group(projects ? "mc/coordinateManage/manageProject" : "mc/resourcesManage/chattelWarehouse")) {
                String name = Backend.str(r, projects ? "projectName" : "chattelWarehouseName");
                String keyword = Backend.first(p, "warehouseName", "keyword");
                if (!Objects.equals(company, Backend.str(r, "companyId")) || keyword != null && (name == null || !name.contains(keyword))) continue;
                JsonObject w = projects ? new JsonObject() : r.deepCopy();
                w.addProperty("companyId", company);
                w.addProperty("warehouseId", Backend.str(r, "id"));
                w.addProperty("warehouseName", name);
                w.addProperty("warehouseAddress", Backend.str(r, projects ? "projectAdress" : "chattelWarehouseAddress"));
                w.addProperty("warehouseType", projects ? 2 : 1);
                if (projects) w.addProperty("managerUserName", Backend.str(r, "managerUser"));
                found.add(w);
            }
            return Backend.ok(Backend.page(found, p));
        }
        if (group.equals("officeWork/contract") && !last.toLowerCase().matches("(add|save|submit|create|update|edit|delete|del|remove).*")) {
            // the contracts with what was paid and is left (Backend.contractTotals), and whether they are settled up
            if ("2".equals(Backend.str(p, "contractType"))) p.remove("contractType");
            // the settlement list's 全部 tab asks for settlementState 0: every state
            if ("0".equals(Backend.str(p, "settlementState"))) p.remove("settlementState");
            JsonObject answer = b.contractTotals(b.records(group, last.toLowerCase(), p, user));
            JsonElement data = answer.get("data");
            JsonArray contracts = data == null || data.isJsonNull() ? new JsonArray() : data.isJsonArray() ? data.getAsJsonArray()
                    : data.getAsJsonObject().has("recordList") ? data.getAsJsonObject().getAsJsonArray("recordList") : new JsonArray();
            if (data != null && data.isJsonObject() && !data.getAsJsonObject().has("recordList")) contracts.add(data);
            for (JsonElement e : contracts) {
                JsonObject c = e.getAsJsonObject();
                boolean settled = Double.parseDouble(Backend.str(c, "noPayTotal")) <= 0;
                c.addProperty("balanceState", settled ? 1 : 0);
                c.addProperty("balanceStateName", settled ? "已结清" : "未结清");
            }
            return answer;
        }
        if (group.equals("bi/purchasePlan") && last.equals("queryPurchasePlanListPage")) {
            // the report: the company's purchase plans, of the posted project and tab (plan state)
            JsonArray found = new JsonArray();
            for (int i = b.group(PLAN).size() - 1; i >= 0; i--) {
                JsonObject r = b.group(PLAN).get(i);
                if (!Objects.equals(company, Backend.str(r, "companyId"))) continue;
                if (Backend.first(p, "projectId") != null && !Backend.first(p, "projectId").equals(Backend.str(r, "projectId"))) continue;
                if (Backend.first(p, "tabState") != null && !Backend.first(p, "tabState").equals(Backend.str(r, "planState"))) continue;
                JsonObject row = r.deepCopy();
                row.addProperty("iteamName", Backend.str(r, "itemName"));
                found.add(row);
            }
            return Backend.ok(Backend.page(found, p));
        }
        if (group.equals(PLAN) && last.equals("queryPurchasePlanListPage")) {
            // 我申请的 (roleType 1) the plans the user applied for, 派给我的 (2) those whose supplier the user is; per tab (tabState,
            // the tab's place from 1 or 2), the tab each plan state goes to (PurListActivity.onActivityResult)
            JsonArray found = new JsonArray();
            for (int i = b.group(PLAN).size() - 1; i >= 0; i--) {
                JsonObject r = b.group(PLAN).get(i);
                boolean assigned = Backend.num(p, "roleType", 1) == 2;
                if (!Objects.equals(company, Backend.str(r, "companyId")) || !Objects.equals(Backend.str(user, "userId"), Backend.str(r, assigned ? "supplyUserId" : "creator"))) continue;
                int state = Backend.num(r.asMap(), "planState", 0), tab = assigned ? (state == 5 ? 1 : state - 2) : state == 5 ? 2 : state > 5 ? state - 2 : state - 1;
                if (Backend.first(p, "tabState") != null && Backend.num(p, "tabState", 0) - (assigned ? 2 : 1) != tab) continue;
                found.add(r);
            }
            return Backend.ok(Backend.page(found, p));
        }
        if (group.equals(COUNTERSIGN) && last.matches("query(Approve)?CounterSignListPage")) {
            // 要我审核 (queryApproveCounterSignListPage) those waiting for the caller (isApprove 1) or that he decided (2);
            // 我申请的 the caller's own: all (state 1), under review (2) or ended (3); a title typed matches part of it
            String userId = Backend.str(user, "userId");
            JsonArray found = new JsonArray();
            for (int i = b.group(group).size() - 1; i >= 0; i--) {
                JsonObject r = b.group(group).get(i);
                JsonObject waiting = Backend.waitingNode(r);
                boolean decided = false;
                for (JsonElement n : r.has("flowInstance") ? r.getAsJsonObject("flowInstance").getAsJsonArray("nodeInstanceList") : new JsonArray()) {
                    decided |= Backend.num(n.getAsJsonObject().asMap(), "auditResult", 0) > 1 && userId.equals(Backend.str(n.getAsJsonObject(), "auditUserId"));
                }
                int tab = Backend.num(p, "state", 1), state = Backend.num(r.asMap(), "state", 1);
                boolean listed = last.startsWith("queryApprove") ? (Backend.num(p, "isApprove", 1) == 2 ? decided : waiting != null && userId.equals(Backend.str(waiting, "auditUserId")))
                        : userId.equals(Backend.str(r, "creator")) && (tab == 1 || tab == 2 && state == 1 || tab == 3 && state != 1);
                String title = Backend.first(p, "counterSignTitle");
                if (listed && Objects.equals(company, Backend.str(r, "companyId")) && (title == null || Backend.str(r, "counterSignTitle").contains(title))) found.add(r);
            }
            return Backend.ok(Backend.page(found, p));
        }
        if (group.equals(COUNTERSIGN) && last.equals("queryCounterSignDetailById")) {
            // a countersign with its flow: who reviews it now (auditUserId, nodeInstanceId, currentUser), who next, and the
            // reviews given so far (processList)
            JsonObject r = Backend.byId(b.group(group), Backend.str(p, "counterSignId"));
            if (r == null || !r.has("flowInstance")) return Backend.fail("记录不存在");
            JsonObject detail = r.deepCopy();
            JsonObject waiting = Backend.waitingNode(r);
            JsonArray nodes = r.getAsJsonObject("flowInstance").getAsJsonArray("nodeInstanceList");
            JsonArray process = new JsonArray();
            for (int i = 0; i < nodes.size(); i++) {
                JsonObject n = nodes.get(i).getAsJsonObject();
                if (n == waiting) {
                    detail.add("auditUserId", n.get("auditUserId"));
                    detail.add("nodeInstanceId", n.get("nodeInstanceId"));
                    detail.add("currentUser", n.get("auditUserName"));
                    detail.addProperty("isNext", i + 1 < nodes.size());
                    if (i + 1 < nodes.size()) detail.add("nextApproveUser", nodes.get(i + 1).getAsJsonObject().get("auditUserName"));
                }
                if (n.get("auditResult").getAsInt() < 2) continue;
                JsonObject step = new JsonObject();
                step.add("content", n.get("auditDesc"));
                step.add("auditUserName", n.get("auditUserName"));
                step.add("auditTime", n.get("auditTime"));
                step.add("auditResult", n.get("auditResult"));
                step.add("isApprove", n.get("auditResultName"));
                process.add(step);
            }
            detail.add("approveUser", nodes.size() == 0 ? null : nodes.get(0).getAsJsonObject().get("auditUserName"));
            detail.add("processList", process);
            return Backend.ok(detail);
        }
        if (group.equals(COUNTERSIGN) && last.equals("operatorConfirm")) {
            // a review agrees with the countersign (its auditResult 3, the node's 通过): the flow's agreement
            if (Backend.num(p, "auditResult", 0) == 3) p.put("auditResult", new com.google.gson.JsonPrimitive(1));
            return b.audit(group, p, user);
        }
        if (group.equals(PLAN) && last.equals("operatorConfirm")) {
            // the approver's decision on a plan: once passed, the plan waits for its supplier's supply (待供货); refused, it ends so
            JsonObject answer = b.audit(PLAN, p, user);
            JsonObject r = Backend.byId(b.group(PLAN), Backend.str(p, "dataPkId"));
            int state = r == null ? 0 : Backend.num(r.asMap(), "state", 0);
            if (r != null && state != 1 && Backend.num(r.asMap(), "planState", 0) == 1) planState(r, state == 3 ? 2 : 7);
            return answer;
        }
        if (group.equals("officeWork/contract/settlement") && last.equals("operatorConfirm")) {
            // the approver's decision on a settlement: passed, it and its contract are settled (结算成功) for its money;
            // refused, they failed (结算失败) and the contract may be settled again
            JsonObject answer = b.audit(group, p, user);
            JsonObject r = Backend.byId(b.group(group), Backend.str(p, "dataPkId"));
            JsonObject contract = r == null ? null : Backend.byId(b.group("officeWork/contract"), Backend.str(r, "contractId"));
            int state = r == null ? 1 : Backend.num(r.asMap(), "state", 1);
            if (contract != null && state != 1) {
                settlementState(r, state == 3 ? 3 : 4);
                settlementState(contract, state == 3 ? 3 : 4);
                if (state == 3) contract.add("settlementMoney", r.get("settlementMoney"));
            }
            return answer;
        }
        if (group.equals("mc/supplyChainManage/purchaseContract") && last.equals("operatorConfirm")) {
            // its approver agrees (purchaseContractManageType 3) or asks for a change (4) while it waits (1, 2); its sender
            // answers a change (修改反馈, 2): an entry of its detail by the caller, and the contract takes that state, read
            // by the caller alone (unread for the other side until they open it)
            JsonObject r = Backend.byId(b.group(group), Backend.str(p, "purchaseContractId"));
            if (r == null) return Backend.fail("记录不存在");
            int type = Backend.num(p, "purchaseContractManageType", 0), state = Backend.num(r.asMap(), "purchaseContractState", 0);
            boolean approver = Objects.equals(Backend.str(r, "approvalUserId"), Backend.str(user, "userId"));
            boolean sender = Objects.equals(Backend.str(r, "createUserId"), Backend.str(user, "userId"));
            if (!(approver && (type == 3 || type == 4) && state <= 2 || sender && type == 2 && state == 4)) return Backend.fail("合同状态已变更");
            String[] names = {null, null, "修改反馈", "同意", "需要修改"};
            JsonObject entry = new JsonObject();
            entry.addProperty("purchaseContractManageType", type);
            entry.addProperty("purchaseContractManageTypeName", names[type]);
            entry.add("contractDescription", p.get("contractDescription"));
            entry.add("imageList", p.get("imageList") != null && p.get("imageList").isJsonArray() ? p.get("imageList") : new JsonArray());
            entry.addProperty("createUser", Backend.str(user, "userName"));
            entry.addProperty("createTime", Backend.now());
            r.getAsJsonArray("detailList").add(entry);
            r.addProperty("purchaseContractState", type);
            r.addProperty("purchaseContractStateName", new String[]{null, null, "已修改", "已同意", "需要修改"}[type]);
            r.add("readBy", new JsonArray());
            r.getAsJsonArray("readBy").add(Backend.str(user, "userId"));
            return Backend.ok(null);
        }
        if (group.equals("mc/supplyChainManage/purchaseContract") && last.equals("queryPurchaseContractDetail")) {
            // the caller has read the contract he opens (its list's isRead and unread counts)
            JsonObject r = Backend.byId(b.group(group), Backend.str(p, "purchaseContractId"));
            if (r == null) return Backend.fail("记录不存在");
            if (!r.getAsJsonArray("readBy").contains(new JsonPrimitive(Backend.str(user, "userId")))) r.getAsJsonArray("readBy").add(Backend.str(user, "userId"));
            return Backend.ok(r);
        }
        if (group.equals(PLAN) && (last.equals("addPurchaseSupplyPlan") || last.equals("addPurchaseAcceptance"))) {
            // the supplier's supply (or restock) adds to each line's supplied count and waits for acceptance; the
            // acceptance adds to what was accepted and returned, and ends the plan unless a line asks for a restock
            JsonObject r = Backend.byId(b.group(PLAN), Backend.str(p, "purchaseId"));
            if (r == null) return Backend.fail("记录不存在");
            boolean supply = last.equals("addPurchaseSupplyPlan"), restock = false;
            int at = Backend.num(r.asMap(), "planState", 0);
            if (supply ? at != 2 && at != 4 : at != 3 && at != 5) return Backend.fail("计划单状态已变更");
            JsonElement posted = p.get(supply ? "supplyDetailList" : "planDetailList");
            JsonArray lines = new JsonArray();
            for (JsonElement e : posted != null && posted.isJsonArray() ? posted.getAsJsonArray() : new JsonArray()) {
                JsonObject in = e.getAsJsonObject();
                for (JsonElement d : r.getAsJsonArray("detailList")) {
                    JsonObject line = d.getAsJsonObject();
                    if (!Objects.equals(Backend.str(line, "purchaseDetailId"), Backend.str(in, "purchaseDetailId"))) continue;
                    // the step's line as 计划过程 shows it: what was sent (supplied, or before this acceptance) and accepted
                    JsonObject sent = new JsonObject();
                    sent.add("itemName", line.get("itemName"));
                    sent.add("unitName", line.get("unitName"));
                    sent.addProperty("sendNum", supply ? Backend.amount(in, "supplyNum") : Backend.amount(line, at == 3 ? "supplyNum" : "sendNum"));
                    if (!supply) {
                        sent.addProperty("acceptanceNum", Backend.amount(in, "inAcceptanceNum"));
                        sent.addProperty("returnNum", Backend.amount(in, "inReturnNum"));
                        sent.addProperty("increaseNum", Backend.amount(in, "increaseNum"));
                    }
                    lines.add(sent);
                    if (supply && at == 2) add(line, "supplyNum", Backend.amount(in, "supplyNum"));
                    if (supply && at == 4) add(line, "sendNum", Backend.amount(in, "supplyNum"));
                    if (supply && at == 4) add(line, "supplementNum", Backend.amount(in, "supplyNum"));
                    if (supply) continue;
                    add(line, "acceptanceNum", Backend.amount(in, "inAcceptanceNum"));
                    add(line, "returnNum", Backend.amount(in, "inReturnNum"));
                    line.addProperty("increaseNum", Backend.amount(in, "increaseNum"));
                    line.addProperty("reqSupplementNum", Backend.amount(in, "increaseNum"));
                    line.addProperty("sendNum", 0);
                    line.addProperty("supplementNum", 0);
                    restock |= Backend.amount(in, "increaseNum") > 0;
                }
            }
            JsonObject receipt = new JsonObject();
            if (supply) {
                for (String key : new String[]{"sendAddress", "sendUserName", "sendDesc", "sendMobile", "sendDate"}) r.add(key, p.get(key));
                for (String key : new String[]{"sendAddress", "sendDesc", "sendMobile", "sendDate"}) receipt.add(key, p.get(key));
                receipt.add("sendUser", p.get("sendUserName"));
                receipt.add("supplyReplenishmentVos", lines);
            } else {
                r.add("acceptanceRemarks", p.get("acceptanceRemarks"));
                receipt.add("sendDesc", p.get("acceptanceRemarks"));
                receipt.add("fileList", p.get("imgList") != null && p.get("imgList").isJsonArray() ? p.get("imgList") : new JsonArray());
                receipt.add("purchaseAcceptanceDetailsVos", lines);
            }
            step(r, supply ? (at == 2 ? 2 : 4) : 3, user, receipt);
            planState(r, supply ? at + 1 : restock ? 4 : 6);
            return Backend.ok(r.get("id"));
        }
        if (group.equals(PLAN) && last.equals("querySupplyDetailList")) {
            // a restock's lines: those the last acceptance asked more of
            JsonObject r = Backend.byId(b.group(PLAN), Backend.str(p, "purchaseId"));
            if (r == null) return Backend.fail("记录不存在");
            JsonArray found = new JsonArray();
            for (JsonElement d : r.getAsJsonArray("detailList")) if (Backend.amount(d.getAsJsonObject(), "increaseNum") > 0) found.add(d);
            return Backend.ok(found);
        }
        if (group.equals(PLAN) && last.equals("queryPurchaseProcessListPage")) {
            // 计划过程: the plan's steps in the order they were sent, each under its processId
            JsonObject r = Backend.byId(b.group(PLAN), Backend.str(p, "purchaseId"));
            if (r == null) return Backend.fail("记录不存在");
            JsonArray found = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("processList")) {
                JsonObject step = e.getAsJsonObject().deepCopy();
                step.remove("receipt");
                found.add(step);
            }
            return Backend.ok(Backend.page(found, p));
        }
        if (group.equals(PLAN) && last.equals("queryPlanningProcessDetails")) {
            // a step's receipt (申请单, 供货单, 验收单, 补货单): what its sender posted
            JsonObject r = Backend.byId(b.group(PLAN), Backend.str(p, "purchaseId"));
            for (JsonElement e : r == null ? new JsonArray() : r.getAsJsonArray("processList")) {
                if (Objects.equals(Backend.str(e.getAsJsonObject(), "processId"), Backend.str(p, "processId"))) return Backend.ok(e.getAsJsonObject().get("receipt"));
            }
            return Backend.fail("记录不存在");
        }
        if (last.equals("queryCostMaterialItemList")) {
            // the material types the pickers offer (material stock, purchase, reimbursement and invoice lines)
            return Backend.ok(b.dict("costMaterialItem"));
        }
        if (group.equals(SUPPLIER) && last.equals("getUserByAccount")) {
            // 1 a registered user who may be added, 2 already a supplier of the company, 3 not registered (then the SMS invite)
            String account = Backend.str(p, "userAccount");
            for (JsonObject r : b.group(SUPPLIER)) {
                if (Objects.equals(company, Backend.str(r, "companyId")) && Objects.equals(account, Backend.str(r, "supplierTel"))) {
                    return Backend.answer("2", Backend.str(r, "supplierName") + "（" + Backend.str(r, "supplierContacts") + "）已是供应商", null);
                }
            }
            JsonObject a = b.accounts.get(account);
            if (a == null) return Backend.answer("3", account + "尚未注册，可发短信邀请其注册", null);
            JsonObject found = new JsonObject();
            found.addProperty("userAccount", account);
            found.addProperty("userName", Backend.str(a, "userName"));
            found.addProperty("headIcon", Backend.str(a, "headIcon"));
            return Backend.ok(found);
        }
        if (group.equals(SUPPLIER) && last.equals("getMessageText")) {
            return Backend.ok(new com.google.gson.JsonPrimitive(Backend.str(user, "userName") + "邀请您成为" + Backend.str(b.byId(b.group("usercent/company/company"), company), "companyName")
                    + "的供应商，请下载企点通注册。"));
        }
        if (group.equals(CHATTEL) && last.equals("queryChattelTypeList")) {
            // the company's asset types of the posted mold, those whose name holds the posted name
            JsonArray found = new JsonArray();
            for (JsonObject t : b.group(CHATTEL + "/chattelType")) {
                String name = Backend.str(t, "chattelTypeName");
                if (Backend.first(p, "chattelTypeMold") != null && !Backend.first(p, "chattelTypeMold").equals(Backend.str(t, "chattelTypeMold"))) continue;
                if (Backend.first(p, "chattelTypeName") != null && !name.contains(Backend.first(p, "chattelTypeName"))) continue;
                found.add(t);
            }
            return Backend.ok(found);
        }
        if (group.equals(CHATTEL + "/chattelActuality") && last.matches("queryChattelActuality(General)?ListPage")) {
            // the company's assets of the posted filters: what is left in stock, and what each holder has in use (holdings,
            // each under its own id); those of the posted state (per type for the general list)
            Map<String, JsonElement> any = new HashMap<>(p);
            any.remove("warehoseState");
            java.util.Set<String> wanted = new java.util.HashSet<>();
            for (JsonElement e : b.chattels(company, any)) wanted.add(Backend.str(e.getAsJsonObject(), "chattelActualityId"));
            JsonArray found = new JsonArray();
            for (JsonObject c : holdings(company).values()) {
                if (!wanted.contains(Backend.str(c, "chattelActualityId")) || c.get("deviceNum").getAsInt() <= 0) continue;
                if (c.has("holdingId")) c.add("chattelActualityId", c.get("holdingId"));
                if (Backend.num(p, "warehoseState", 0) == 0 || Backend.num(p, "warehoseState", 0) == Backend.num(c.asMap(), "warehoseState", 0)) found.add(c);
            }
            return Backend.ok(Backend.pageOf(last.contains("General") ? Backend.chattelTypes(found) : found));
        }
        if (group.equals(CHATTEL + "/chattelActuality") && last.equals("receiceChattelActuality")) {
            // taking an idle asset: a cycle record of the asset (its flow on the posted chattelMenuId), waiting for its approver,
            // with what was left in stock when it was asked (historyNum, the 库存 the take screen showed)
            JsonObject stock = holdings(company).get(Backend.str(p, "chattelActualityId"));
            if (stock == null) return Backend.fail("记录不存在");
            p.put("menuId", p.get("chattelMenuId"));
            p.put("historyNum", stock.get("deviceNum"));
            return b.records(CHATTEL + "/chattelCycleRecord", "add", p, user);
        }
        if (group.equals(CHATTEL + "/chattelActuality") && last.matches("(return|transfer|unused|deal)ChattelActuality")) {
            // returning, transferring, idling or disposing of what the user holds: a cycle record of its applyType that
            // waits for the approvers it names (on the posted chattelMenuId); once passed it changes the holdings
            JsonObject held = holdings(company).get(Backend.str(p, "chattelActualityId") + "|" + Backend.str(user, "userId"));
            if (held == null || held.get("deviceNum").getAsInt() < Backend.num(p, "deviceNum", 0)) return Backend.fail("数量超过了领用数量");
            p.put("menuId", p.get("chattelMenuId"));
            p.put("fromAddress", held.get("currentAddress"));
            p.put("fromUser", held.get("userName"));
            p.put("historyNum", held.get("deviceNum"));
            if (last.startsWith("transfer")) {
                // a transfer waits for its receiver (transferUserId), who agrees to take the asset, where it names no approver
                JsonObject to = b.accounts.values().stream().filter(a -> Objects.equals(Backend.str(a, "userId"), Backend.str(p, "transferUserId"))
                        && Backend.memberOf(a).contains(company)).findFirst().orElse(null);
                if (to == null) return Backend.fail("请选择接收人");
                p.put("toUser", to.get("userName"));
                JsonElement nodes = p.get("nodeList");
                if (nodes == null || nodes.isJsonNull() || nodes.isJsonArray() && nodes.getAsJsonArray().size() == 0) {
                    JsonObject node = new JsonObject();
                    node.addProperty("nodeId", "receiver");
                    node.addProperty("auditUserId", Backend.str(to, "userId"));
                    node.addProperty("auditUser", Backend.str(to, "userName"));
                    JsonArray receiver = new JsonArray();
                    receiver.add(node);
                    p.put("nodeList", receiver);
                }
            }
            return b.records(CHATTEL + "/chattelCycleRecord", "add", p, user);
        }
        if (group.equals(CHATTEL + "/chattelActuality") && last.matches("query(My)?ChattelActualityDetail")) {
            // what the user holds of one asset, or the detail of an asset (what is left of it in stock, its registrant in
            // charge) or of a holding by its id (what its holder holds, since when): its name, type, count and place, with
            // its photos and its registration (who registered how many, when and where)
            Map<String, JsonObject> all = holdings(company);
            String id = Backend.str(p, "chattelActualityId");
            JsonObject held = last.contains("My") ? all.get(id + "|" + Backend.str(user, "userId"))
                    : all.values().stream().filter(h -> Objects.equals(id, Backend.str(h, "holdingId"))).findFirst().orElse(all.get(id));
            if (held == null) return Backend.fail("记录不存在");
            JsonObject detail = held.deepCopy();
            if (held.has("holdingId")) detail.add("createTime", held.get("receiveTime"));
            JsonObject r = Backend.byId(b.group(CHATTEL + "/chattelRegister"), Backend.str(held, "chattelActualityId"));
            JsonArray images = new JsonArray();
            JsonElement files = r.get("chattelImg");
            for (JsonElement f : files != null && files.isJsonArray() ? files.getAsJsonArray() : new JsonArray()) {
                images.add(f.isJsonObject() ? Backend.str(f.getAsJsonObject(), "fileUrl") : f.getAsString());
            }
            detail.add("chattelImg", images);
            detail.add("registerUser", r.get("createUser"));
            detail.add("registerDate", r.get("createTime"));
            detail.add("registerAddress", r.get("registerAddress"));
            detail.add("registerNum", r.get("chattelNum"));
            if (!detail.has("belongUser")) detail.add("belongUser", r.get("createUser"));
            return Backend.ok(detail);
        }
        if (last.equals("queryChattelCycleRecordDetail")) {
            // a taking or a handling (return, transfer, idle, disposal) is read with its asset's fields; an asset registration is
            // also read as the cycle record of its adding
            JsonObject cycle = Backend.byId(b.group(CHATTEL + "/chattelCycleRecord"), Backend.str(p, "cycleRecordId"));
            JsonObject r = Backend.byId(b.group(CHATTEL + "/chattelRegister"),
                    cycle != null ? Backend.str(cycle, "chattelActualityId") : Backend.str(p, "cycleRecordId"));
            if (r == null) return null;
            JsonObject detail = r.deepCopy();
            detail.addProperty("chattelRegisterSn", "DC" + Backend.str(r, "id"));
            detail.addProperty("fromTime", Backend.str(r, "createTime"));
            detail.addProperty("fromAddress", Backend.str(r, "registerAddress"));
            detail.addProperty("deviceNum", Backend.num(r.asMap(), "chattelNum", 0));
            detail.addProperty("applyType", Backend.num(r.asMap(), "chattelRegisterType", 0));
            detail.addProperty("applyTypeName", Backend.num(r.asMap(), "chattelRegisterType", 0) == 160002 ? "入库" : "直接领用");
            detail.addProperty("reason", Backend.str(r, "registerReason"));
            JsonArray images = new JsonArray();
            JsonElement files = r.get("chattelImg");
            for (JsonElement f : files != null && files.isJsonArray() ? files.getAsJsonArray() : new JsonArray()) {
                images.add(f.isJsonObject() ? Backend.str(f.getAsJsonObject(), "fileUrl") : f.getAsString());
            }
            detail.add("chattelImg", images);
            if (cycle != null) {
                // what was asked for: so many of the asset's stock (or of what the sender held), from its place to the one picked
                for (String key : cycle.keySet()) detail.add(key, cycle.get(key));
                if (!cycle.has("historyNum")) detail.addProperty("historyNum", Backend.num(r.asMap(), "chattelNum", 0));
                detail.addProperty("fromTime", Backend.str(cycle, "createTime"));
                detail.addProperty("applyTypeName", HANDLINGS.getOrDefault(Backend.num(cycle.asMap(), "applyType", 160003), "领用"));
            }
            return Backend.ok(detail);
        }
        if (group.equals(CHATTEL + "/chattelActuality") && last.equals("queryMyChattelActualityListPage")) {
            // the assets the user holds (holdings) of the posted mold, what came last first
            JsonArray found = new JsonArray();
            List<JsonObject> held = new java.util.ArrayList<>(holdings(company).values());
            java.util.Collections.reverse(held);
            for (JsonObject c : held) {
                if (!Objects.equals(Backend.str(c, "userId"), Backend.str(user, "userId")) || c.get("deviceNum").getAsInt() <= 0) continue;
                if (Backend.num(p, "chattelMold", 0) == 0 || Backend.num(p, "chattelMold", 0) == Backend.num(c.asMap(), "chattelMold", 0)) found.add(c);
            }
            JsonObject mine = new JsonObject();
            mine.addProperty("total", found.size());
            mine.add("list", Backend.page(found, p).get("recordList"));
            return Backend.ok(mine);
        }
        if (group.equals(CHATTEL + "/chattelActuality") && last.equals("queryChattelActualityById")) {
            // one asset by its id, with what is left of it in stock (as the 在库 list counts it)
            Map<String, JsonElement> mold = new HashMap<>();
            if (p.containsKey("chattelMold")) mold.put("chattelMold", p.get("chattelMold"));
            for (JsonElement e : b.chattels(company, mold)) {
                JsonObject c = e.getAsJsonObject();
                JsonObject r = Backend.byId(b.group(CHATTEL + "/chattelRegister"), Backend.str(c, "chattelActualityId"));
                c.addProperty("userName", Backend.str(r, "createUser"));
                c.addProperty("receiveTime", Backend.str(r, "createTime"));
                c.addProperty("createUser", Backend.str(r, "createUser"));
                c.addProperty("createUserId", Backend.str(r, "createUserId"));
                if (!Objects.equals(Backend.str(c, "chattelActualityId"), Backend.str(p, "chattelActualityId"))) continue;
                c.add("deviceNum", holdings(company).get(Backend.str(c, "chattelActualityId")).get("deviceNum"));
                return Backend.ok(c);
            }
            return Backend.fail("记录不存在");
        }
        if (group.equals(MATERIAL) && last.equals("sendWorkingOrder")) {
            // a forecast's form sent to its supplier (sendFlag 1, with the form's picture): from then on it is corrected
            JsonObject r = Backend.byId(b.group(MATERIAL), Backend.str(p, "materialId"));
            if (r == null) return Backend.fail("记录不存在");
            r.addProperty("sendFlag", 1);
            r.addProperty("workSheetUrl", Backend.str(p, "workSheetUrl"));
            return Backend.ok(r.get("id"));
        }
        if (group.equals(Cost.CORRECT) && last.equals("updateMaterial")) {
            // an unsent forecast amended: its record takes the figures posted (a field left unset keeps its value)
            if (Backend.byId(b.group(MATERIAL), Backend.str(p, "costMaterialId")) == null) return Backend.fail("记录不存在");
            p.values().removeIf(JsonElement::isJsonNull);
            p.put("id", p.get("costMaterialId"));
            return b.records(MATERIAL, "update", p, user);
        }
        if (group.equals(Cost.CORRECT) && last.equals("updateCostCorrect") && Backend.byId(b.group(MATERIAL), Backend.str(p, "costId")) != null) {
            // a sent forecast's correction goes to the approvers it names, with the record's total and project before and after
            JsonObject r = Backend.byId(b.group(MATERIAL), Backend.str(p, "costId"));
            JsonObject posted = new JsonObject();
            p.forEach(posted::add);
            p.put("costPersonnelId", r.get("id"));
            // the approval lists name it by what it is (its menus, 3020105 and 3020108, are named in no menu), and under it
            // the sheet's own name (projectName), as its detail names each side
            p.put("menuName", new JsonPrimitive("数据修正"));
            p.put("title", p.get("projectName"));
            p.put("oldVo", Cost.vo(r, Backend.str(r, "projectName"), Backend.amount(r, "feeTotal")));
            p.put("newVo", Cost.vo(r, Backend.str(p, "projectName"), Backend.amount(posted, "materialSumCost")));
            return Cost.added(b, r, p, user);
        }
        if (group.equals(Cost.CORRECT) && last.equals("operatorConfirm")) {
            // the approvers' decision on a forecast's correction: once passed, the forecast takes the corrected figures
            JsonObject c = Backend.byId(b.group(Cost.CORRECT), Backend.str(p, "dataPkId"));
            JsonObject r = c == null ? null : Backend.byId(b.group(MATERIAL), Backend.str(c, "costPersonnelId"));
            if (r == null) return null;
            JsonObject answer = b.audit(Cost.CORRECT, p, user);
            if (Backend.num(c.asMap(), "state", 0) != 3) return answer;
            Map<String, JsonElement> passed = corrected(c);
            passed.put("id", r.get("id"));
            b.records(MATERIAL, "update", passed, user);
            return answer;
        }
        if (!group.equals(STOCK)) return null;
        switch (last) {
            case "queryStockItemCategoryList": {
                JsonArray types = new JsonArray();
                for (JsonElement e : b.dict("stockItemCategory")) {
                    JsonObject type = new JsonObject();
                    type.addProperty("categoryId", Backend.str(e.getAsJsonObject(), "dictItemValue"));
                    type.addProperty("categoryName", Backend.str(e.getAsJsonObject(), "dictItemName"));
                    types.add(type);
                }
                return Backend.ok(types);
            }
            case "queryItemInventoryListPage": {
                JsonArray found = new JsonArray();
                for (JsonObject item : inventory(company).values()) {
                    String name = Backend.str(item, "itemName");
                    if (Backend.first(p, "warehouseId") != null && !Backend.first(p, "warehouseId").equals(Backend.str(item, "warehouseId"))) continue;
                    if (Backend.first(p, "categoryId") != null && !Backend.first(p, "categoryId").equals(Backend.str(item, "categoryId"))) continue;
                    if (Backend.first(p, "itemName") != null && (name == null || !name.contains(Backend.first(p, "itemName")))) continue;
                    if (item.get("inventoryNum").getAsDouble() > 0) found.add(item);
                }
                return Backend.ok(Backend.page(found, p));
            }
            case "queryInventoryItemDetailById": {
                for (JsonObject item : inventory(company).values()) {
                    if (Objects.equals(Backend.str(item, "inventoryId"), Backend.str(p, "inventoryId"))) return Backend.ok(item);
                }
                return Backend.fail("记录不存在");
            }
            case "queryStockDocDetailById": {
                for (JsonObject doc : b.group(STOCK)) {
                    for (JsonElement e : items(doc)) {
                        if (Objects.equals(Backend.str(e.getAsJsonObject(), "docDetailId"), Backend.str(p, "docDetailId"))) return Backend.ok(e);
                    }
                }
                return Backend.fail("记录不存在");
            }
            default:
                return null;
        }
    }

    /** A forecast's figures as its correction (c) sets them, under the forecast's own names. */
    static Map<String, JsonElement> corrected(JsonObject c) {
        Map<String, JsonElement> passed = new HashMap<>();
        for (String key : new String[]{"projectId", "projectName", "rootScheduleId", "rootScheduleName", "scheduleId", "supplierId", "supplierName",
                "materialType", "materialName", "materialNorm", "materialNumber", "materialUnit", "materialPrice", "useRemark", "materialSumCost"}) {
            if (c.has(key) && !c.get(key).isJsonNull()) passed.put(key.equals("useRemark") ? "remarks" : key.equals("materialSumCost") ? "feeTotal" : key, c.get(key));
        }
        return passed;
    }

    @Override
    void saved(String group, JsonObject r, JsonObject user) {
        if (group.equals(PLAN) && !r.has("purchaseId")) {
            // a purchase plan is read under purchaseId and its code, listed with its first item, its lines read under
            // purchaseDetailId, its nature by name (the form's 采购性质 list, R.array.pur_nature, from 1) and its
            // applicant as 要货人 (reqUser); it starts reported (已报审)
            r.addProperty("purchaseId", Backend.str(r, "id"));
            int nature = Backend.num(r.asMap(), "natureType", 0);
            if (nature >= 1 && nature <= 3) r.addProperty("natureTypeName", new String[]{"工程采购", "办公采购", "其他"}[nature - 1]);
            r.addProperty("reqUser", Backend.str(user, "userName"));
            JsonElement items = r.get("detailList");
            if (items != null && items.isJsonArray() && items.getAsJsonArray().size() > 0) {
                r.addProperty("itemName", Backend.str(items.getAsJsonArray().get(0).getAsJsonObject(), "itemName"));
            }
            r.addProperty("purchaseCode", "CG" + Backend.str(r, "id"));
            for (JsonElement e : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                e.getAsJsonObject().addProperty("purchaseDetailId", String.valueOf(b.nextId++));
            }
            planState(r, 1);
            JsonObject plan = new JsonObject(), receipt = new JsonObject();
            for (String key : new String[]{"projectName", "reqDate", "reqAddress", "natureTypeName", "supplyUserName"}) plan.add(key, r.get(key));
            receipt.add("purchasePlanVo", plan);
            receipt.add("detailList", items != null && items.isJsonArray() ? items.deepCopy() : new JsonArray());
            step(r, 1, user, receipt);
        }
        if (group.equals(COUNTERSIGN) && !r.has("counterSignId")) {
            // a countersign is read under counterSignId, and listed in 审批流 under its title
            r.addProperty("counterSignId", Backend.str(r, "id"));
            r.add("title", r.get("counterSignTitle"));
        }
        if (group.equals(CHATTEL + "/chattelRegister") && r.has("flowInstance") && !r.has("menuId")) {
            // a registration's flow is that of the register menu (3050101), whose approvers its form asked for
            r.addProperty("menuId", 3050101);
            r.getAsJsonObject("flowInstance").addProperty("menuId", 3050101);
        }
        if (group.equals(CHATTEL + "/chattelRegister") && Backend.first(r.asMap(), "chattelTypeId") == null) {
            // a kind added in the picker (kept on the phone, with no id) is kept by its name and mold as a type of its own,
            // whose id the asset carries
            JsonObject type = b.group(CHATTEL + "/chattelType").stream().filter(t -> Objects.equals(Backend.str(t, "companyId"), Backend.str(r, "companyId"))
                    && Objects.equals(Backend.str(t, "chattelTypeName"), Backend.str(r, "chattelTypeName"))
                    && Objects.equals(Backend.str(t, "chattelTypeMold"), Backend.str(r, "chattelMold"))).findFirst().orElse(null);
            if (type == null) {
                type = new JsonObject();
                type.addProperty("id", String.valueOf(b.nextId++));
                type.add("chattelTypeId", type.get("id"));
                type.add("chattelTypeName", r.get("chattelTypeName"));
                type.add("chattelTypeMold", r.get("chattelMold"));
                type.add("companyId", r.get("companyId"));
                b.group(CHATTEL + "/chattelType").add(type);
            }
            r.add("chattelTypeId", type.get("chattelTypeId"));
        }
        boolean material = group.equals(MATERIAL);
        if ((material || group.equals(PERSON_MACHINE_FEE)) && r.has("uploadNodes") && !r.has("flowInstance")) {
            // a material reimbursement is read under costMaterialId as a one-off claim (costType 2) with its total as
            // materialSumCost, a labour or machine one under costPersonnelId or costMachineId as a one-off claim (personType 2)
            // with its total as sumCost (a machine list's machineSumCost) and its kind as the form titles it; each on the
            // ledger's day it was made on (selectDate); its flow starts with the approvers it names (uploadNodes)
            boolean machine = Backend.str(r, "menuId").equals("3020112");
            r.addProperty(material ? "costMaterialId" : machine ? "costMachineId" : "costPersonnelId", Backend.str(r, "id"));
            r.addProperty(material ? "costType" : "personType", 2);
            if (!material) r.addProperty("menuName", machine ? "机械一次性报销" : "人工一次性报销");
            r.add("businessDate", r.get("selectDate"));
            r.addProperty(material ? "materialSumCost" : "sumCost", Backend.str(r, "totalFee"));
            if (machine) r.addProperty("machineSumCost", Backend.str(r, "totalFee"));
            r.add("nodeList", r.get("uploadNodes"));
            b.startFlow(r, user);
        }
        if (group.equals("mc/constructManage/fourcost/costMaterial") && r.has("detailList") && !r.has("costMaterialId")) {
            // a material forecast is listed under costMaterialId with the fields of its material line
            r.addProperty("costMaterialId", Backend.str(r, "id"));
            for (Map.Entry<String, JsonElement> e : r.getAsJsonArray("detailList").get(0).getAsJsonObject().entrySet()) r.add(e.getKey(), e.getValue());
        }
        if (group.equals(MATERIAL) && r.has("detailList") && !r.has("uploadNodes")) {
            // a forecast's form reads its material line (as it now stands) as detailVo, the type also by name and the photos as
            // files, and the forecast under costId and a code; it starts unsent
            JsonObject line = new JsonObject();
            for (String key : new String[]{"materialName", "materialNorm", "materialNumber", "materialUnit", "materialPrice", "supplierName", "feeTotal", "materialType"}) {
                line.add(key, r.get(key));
            }
            for (String key : new String[]{"materialBillImg", "materialPracticalImg"}) {
                JsonArray files = new JsonArray();
                for (JsonElement f : r.get(key) != null && r.get(key).isJsonArray() ? r.getAsJsonArray(key) : new JsonArray()) {
                    JsonObject file = f.isJsonObject() ? f.getAsJsonObject() : new JsonObject();
                    if (!f.isJsonObject()) file.addProperty("fileUrl", f.getAsString());
                    files.add(file);
                }
                line.add(key, files);
            }
            for (JsonElement e : b.dict("costMaterialItem")) {
                if (Objects.equals(Backend.str(e.getAsJsonObject(), "dictItemValue"), Backend.str(r, "materialType"))) {
                    line.addProperty("materialTypeName", Backend.str(e.getAsJsonObject(), "dictItemName"));
                }
            }
            r.add("detailVo", line);
            r.addProperty("costId", Backend.str(r, "id"));
            r.addProperty("costCode", "CL" + Backend.str(r, "id"));
            if (!r.has("sendFlag")) r.addProperty("sendFlag", 0);
        }
        if (group.equals("finance/oaReceiveAccount") && !r.has("payeeId")) {
            // a payee is also read under payeeId (the material reimbursement sends it so)
            r.addProperty("payeeId", Backend.str(r, "id"));
        }
        if (group.endsWith("/purchaseContract") && !r.has("detailList")) {
            // a purchase contract's detail lists its submission first: its author and time, its remark and files (the
            // contact and phone show on it)
            JsonObject sent = new JsonObject();
            sent.addProperty("purchaseContractManageType", 1);
            sent.addProperty("purchaseContractManageTypeName", "提交合同");
            sent.add("contractDescription", r.get("contractDescription"));
            sent.add("imageList", r.has("imageList") ? r.get("imageList") : new JsonArray());
            sent.add("createUser", r.get("createUser"));
            sent.add("createTime", r.get("createTime"));
            JsonArray entries = new JsonArray();
            entries.add(sent);
            r.add("detailList", entries);
            // sent, it is read by its sender alone
            r.add("readBy", new JsonArray());
            r.getAsJsonArray("readBy").add(Backend.str(user, "userId"));
        }
        if (group.equals("officeWork/contract") && !r.has("settlementState")) settlementState(r, 0); // a new contract waits to be settled
        if (group.equals("officeWork/contract/settlement")) {
            // a settlement is read under settlementId with its contract's name and total, and what it differs from that total
            JsonObject contract = Backend.byId(b.group("officeWork/contract"), Backend.str(r, "contractId"));
            r.addProperty("settlementId", Backend.str(r, "id"));
            r.addProperty("contractName", Backend.str(contract, "contractName"));
            r.addProperty("sumTotal", Backend.str(contract, "sumTotal"));
            r.addProperty("createUser", Backend.str(user, "userName"));
            r.addProperty("difference", String.format(java.util.Locale.ROOT, "%.2f",
                    Backend.amount(contract, "sumTotal") - Backend.amount(r, "settlementMoney")));
            if (!r.has("settlementState") && contract != null) {
                // sent, it and its contract are being settled (结算中) until its approver decides
                settlementState(r, 1);
                settlementState(contract, 1);
            }
        }
        if (group.equals(SUPPLIER) && !r.has("supplierId")) {
            // a supplier is read under supplierId; its author may edit it
            r.addProperty("supplierId", Backend.str(r, "id"));
            r.addProperty("createUserId", Backend.str(user, "userId"));
            r.addProperty("createUser", Backend.str(user, "userName"));
        }
        if (group.equals(STOCK) && r.has("flow") && !r.has("flowInstance")) {
            // a stock document is read under docId, listed as its author's, its items under docDetailId; its flow starts
            JsonObject flow = r.getAsJsonObject("flow");
            r.add("nodeList", flow.get("nodeList"));
            r.add("menuId", flow.get("menuId"));
            // its menus (3050201 入库, 3050202 领用, 3050203 转移, 3050204 处置) are named in no menu: the approval lists name it by what it is
            int menu = Backend.num(r.asMap(), "menuId", 0);
            if (menu >= 3050201 && menu <= 3050204) r.addProperty("menuName", new String[]{"入库", "领用", "转移", "处置"}[menu - 3050201]);
            r.add("ruleId", flow.get("ruleId"));
            b.startFlow(r, user);
            r.addProperty("docId", Backend.str(r, "id"));
            r.addProperty("docCode", "KC" + Backend.str(r, "id"));
            r.addProperty("userId", Backend.str(user, "userId"));
            r.addProperty("createUserName", Backend.str(user, "userName"));
            JsonArray items = items(r);
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                item.addProperty("docDetailId", String.valueOf(b.nextId++));
                JsonElement files = item.get("attachList");
                if (files != null && files.isJsonArray() && files.getAsJsonArray().size() > 0) {
                    item.addProperty("defaultImg", Backend.str(files.getAsJsonArray().get(0).getAsJsonObject(), "fileUrl"));
                }
            }
            r.add("docDetailVoList", items);
            r.addProperty("detailCount", items.size());
            r.add("docAttachList", r.has("attachList") ? r.get("attachList") : new JsonArray());
        }
    }

    /** A step of a plan for 计划过程 (1 申请, 2 供货, 3 验收, 4 补货): its sender and time, and its receipt as sent. */
    void step(JsonObject r, int type, JsonObject user, JsonObject receipt) {
        if (!r.has("processList")) r.add("processList", new JsonArray());
        JsonObject step = new JsonObject();
        step.addProperty("processId", String.valueOf(b.nextId++));
        step.addProperty("processType", type);
        step.addProperty("purchaseId", Backend.str(r, "purchaseId"));
        step.addProperty("createUser", Backend.str(user, "userName"));
        step.addProperty("createTime", Backend.now());
        step.add("receipt", receipt);
        r.getAsJsonArray("processList").add(step);
    }

    /** A plan's state: 1 已报审, 2 待供货, 3 待验收, 4 待补货, 5 待验收 (a restock), 6 已完成, 7 已拒绝. */
    static void planState(JsonObject r, int state) {
        r.addProperty("planState", state);
        r.addProperty("planStateName", new String[]{"", "已报审", "待供货", "待验收", "待补货", "待验收", "已完成", "已拒绝"}[state]);
    }

    /** A contract's or a settlement's settlement state: 0 待结算, 1 结算中, 3 结算成功, 4 结算失败 (CompactColors.getStatusText). */
    static void settlementState(JsonObject r, int state) {
        r.addProperty("settlementState", state);
        r.addProperty("settlementStateName", new String[]{"待结算", "结算中", "待结算", "结算成功", "结算失败"}[state]);
    }

    static void add(JsonObject line, String key, double num) {
        line.addProperty(key, Backend.amount(line, key) + num);
    }

    static final Map<Integer, String> HANDLINGS = Map.of(160003, "领用", 160004, "归还", 160005, "转移", 160006, "处置", 160007, "闲置");

    /**
     * The company's assets as now held: under each asset's id what is left in stock (warehoseState 1), under asset|user
     * what that user holds in use (2). An asset registered for direct use is held by its registrant (none in stock); each passed cycle
     * record in its order: a taking (160003) moves so many from stock to the taker, a return (160004) or idle (160007)
     * from the sender back to stock, a transfer (160005) to the receiver (transferUserId) at the place it names, a
     * disposal (160006) takes them from the sender.
     */
    Map<String, JsonObject> holdings(String company) {
        Map<String, JsonObject> held = new LinkedHashMap<>();
        for (JsonElement e : b.chattels(company, new HashMap<>())) {
            JsonObject c = e.getAsJsonObject();
            JsonObject r = Backend.byId(b.group(CHATTEL + "/chattelRegister"), Backend.str(c, "chattelActualityId"));
            held.put(Backend.str(c, "chattelActualityId"), c);
            if (Backend.num(c.asMap(), "warehoseState", 0) == 2) {
                hold(held, c, Backend.str(r, "creator"), Backend.str(r, "createUser"), Backend.str(r, "createTime"), Backend.str(c, "currentAddress"), c.get("deviceNum").getAsInt());
                c.addProperty("deviceNum", 0); // all in use: none left in stock
            }
            c.addProperty("warehoseState", 1);
        }
        for (JsonObject t : b.group(CHATTEL + "/chattelCycleRecord")) {
            JsonObject c = held.get(Backend.str(t, "chattelActualityId"));
            if (c == null || Backend.num(t.asMap(), "state", 0) != 3) continue;
            int n = Backend.num(t.asMap(), "deviceNum", 0), type = Backend.num(t.asMap(), "applyType", 160003);
            JsonObject from = type == 160003 ? c : held.get(Backend.str(t, "chattelActualityId") + "|" + Backend.str(t, "creator"));
            if (from == null) continue;
            from.addProperty("deviceNum", from.get("deviceNum").getAsInt() - n);
            if (type == 160004 || type == 160007) c.addProperty("deviceNum", c.get("deviceNum").getAsInt() + n);
            String to = type == 160003 ? Backend.str(t, "creator") : type == 160005 ? Backend.str(t, "transferUserId") : null;
            JsonObject account = to == null ? null : b.account(to);
            if (to != null) hold(held, c, to, Backend.str(account, "userName"), Backend.str(t, "createTime"), Backend.str(t, "toAddress"), n);
        }
        return held;
    }

    /** So many of asset c held by a user (the place and time of what came last, the holder's phone), under the holding's id. */
    void hold(Map<String, JsonObject> held, JsonObject c, String userId, String userName, String time, String place, int n) {
        JsonObject h = held.get(Backend.str(c, "chattelActualityId") + "|" + userId);
        if (h == null) {
            h = c.deepCopy();
            h.addProperty("deviceNum", 0);
            h.addProperty("warehoseState", 2);
            h.addProperty("userId", userId);
            h.addProperty("userName", userName);
            h.addProperty("belongUser", userName);
            h.addProperty("belongUserMobile", Backend.str(b.account(userId), "userAccount"));
            h.addProperty("holdingId", holdingIds.computeIfAbsent(Backend.str(c, "chattelActualityId") + "|" + userId, k -> String.valueOf(b.nextId++)));
            held.put(Backend.str(c, "chattelActualityId") + "|" + userId, h);
        }
        h.addProperty("deviceNum", h.get("deviceNum").getAsInt() + n);
        h.addProperty("currentAddress", place);
        h.addProperty("receiveTime", time);
        h.addProperty("belongTime", time);
    }

    static JsonArray items(JsonObject doc) {
        JsonElement items = doc.get("itemAddVoList");
        return items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray();
    }

    /**
     * The stock of each warehouse, from the company's approved stock documents in their order: stock-in (docType 1) adds to
     * the target warehouse, a transfer (4) moves from the source to the target, a requisition (2) and a disposal (3) take
     * from the source.
     */
    Map<String, JsonObject> inventory(String company) {
        Map<String, JsonObject> stock = new LinkedHashMap<>();
        for (JsonObject doc : b.group(STOCK)) {
            if (!Objects.equals(company, Backend.str(doc, "companyId")) || Backend.num(doc.asMap(), "state", 0) != 3) continue;
            int type = Backend.num(doc.asMap(), "docType", 0);
            for (JsonElement e : items(doc)) {
                JsonObject item = e.getAsJsonObject();
                double num = item.has("num") ? item.get("num").getAsDouble() : 0;
                if (type == 1 || type == 4) move(stock, item, Backend.str(doc, "targetWarehouseId"), num);
                if (type != 1) move(stock, item, Backend.str(doc, "srcWarehouseId"), -num);
            }
        }
        return stock;
    }

    void move(Map<String, JsonObject> stock, JsonObject item, String warehouseId, double num) {
        String key = warehouseId + "|" + Backend.str(item, "categoryId") + "|" + Backend.str(item, "itemName") + "|"
                + Backend.str(item, "itemSpec") + "|" + Backend.str(item, "unit");
        JsonObject row = stock.get(key);
        if (row == null) {
            row = new JsonObject();
            String id = inventoryIds.computeIfAbsent(key, k -> String.valueOf(b.nextId++));
            row.addProperty("inventoryId", id);
            row.addProperty("itemId", id);
            row.addProperty("warehouseId", warehouseId);
            for (String field : new String[]{"categoryId", "categoryName", "itemName", "itemSpec", "unit", "price"}) {
                if (item.has(field)) row.add(field, item.get(field));
            }
            for (JsonElement e : b.dict("stockItemCategory")) {
                if (Objects.equals(Backend.str(e.getAsJsonObject(), "dictItemValue"), Backend.str(item, "categoryId"))) {
                    row.addProperty("categoryName", Backend.str(e.getAsJsonObject(), "dictItemName"));
                }
            }
            row.addProperty("inventoryType", 1);
            row.addProperty("inventoryNum", 0.0);
            row.add("attachList", item.has("attachList") ? item.get("attachList") : new JsonArray());
            row.add("defaultImg", item.get("defaultImg"));
            stock.put(key, row);
        }
        row.addProperty("inventoryNum", row.get("inventoryNum").getAsDouble() + num);
        row.addProperty("num", row.get("inventoryNum").getAsDouble());
    }
}
