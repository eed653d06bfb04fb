/*
 * Stand-in for the backend's rules of invoices, letters, standards, pricing, reimbursements, cloud disk, projects, small
 * funds, payments and the figures of the suppliers they pay, completion, prevention, business spend, net links, price
 * checks, construction logs, document handlings with their follow-ups, the document library's receive and return approvals, its search and its catalog templates: the calls that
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
        if (group.equals("finance/invoice")) {
            JsonObject answer = invoices(group, last, p, user);
            if (answer != null) return answer;
        }
        if (group.equals("bi/enterprise") && last.matches("queryEnterprise(IncomeOut|IncomeOutByYear|ReceiptPayContract|IncomeDetail)|query(ContractList|OtherPayList|ImmediateExpendList)Page")) {
            return Backend.ok(enterprise(last, p, user));
        }
        if (group.equals("mc/coordinateManage/manageProject") && last.equals("queryMcProjectListPage")) {
            // the company's projects, by part of the name (who may add to one is asked once it is picked)
            JsonArray found = new JsonArray();
            List<JsonObject> projects = b.group(group);
            Map<String, JsonElement> filters = new java.util.HashMap<>(p);
            filters.remove("userId");
            for (int i = projects.size() - 1; i >= 0; i--) {
                JsonObject r = projects.get(i);
                if (Backend.matches(r, filters, Backend.str(user, "companyId"))) found.add(r);
            }
            return Backend.ok(Backend.page(found, p));
        }
        if (group.equals(Cost.HANDLE)) {
            JsonObject answer = handling(last, p, user);
            if (answer != null) return answer;
        }
        if (group.equals(Cost.LIB)) {
            JsonObject answer = library(last, p, user);
            if (answer != null) return answer;
        }
        if (group.equals("mc/constructManage/buildLog") && last.equals("isHavePermission")) {
            return Backend.ok(new JsonPrimitive(logPermission(group, Backend.str(p, "projectId"), user)));
        }
        if (group.equals("mc/completeManage/projectCompleteManage") && last.equals("addProjectCompleteDetail")) {
            return completionDetail(b.byId(b.group(group), Backend.str(p, "completeManageId")), p, user);
        }
        if (group.matches("shareDoc/(meetingSummary|managementRegulation|industryStatute)")) {
            JsonObject answer = shareDoc(group, last, p, user);
            if (answer != null) return answer;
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
        if (group.equals("mc/coordinateManage/price") && last.equals("queryPriceReferenceListByPage") && Backend.first(p, "priceReferenceDate") != null) {
            // a day picked on the filter finds the references of its month
            String day = Backend.str(p, "priceReferenceDate");
            p.remove("priceReferenceDate");
            JsonArray found = new JsonArray();
            for (JsonElement r : b.records(group, "querypricereferencelistbypage", p, user).getAsJsonObject("data").getAsJsonArray("recordList")) {
                String month = Backend.str(r.getAsJsonObject(), "priceReferenceDate");
                if (month != null && day.startsWith(month)) found.add(r);
            }
            return Backend.ok(Backend.page(found, p));
        }
        if (group.equals("mc/coordinateManage/price") && last.equals("queryPriceReferenceDetail")) {
            JsonObject r = Backend.find(b.group(group), p);
            return r == null ? Backend.fail("记录不存在") : Backend.ok(attachments(r.getAsJsonArray("attachVoList")));
        }
        if (last.equals("queryMcProjectById") || last.equals("queryWarehouseById")) {
            // the project or warehouse, and whether the user may change it (its creator or manager)
            JsonObject r = Backend.find(b.group(group), p);
            if (r == null) return Backend.fail("记录不存在");
            String userId = Backend.str(user, "userId");
            boolean own = userId.equals(Backend.str(r, "creator")) || userId.equals(Backend.first(r.asMap(), "managerUserId", "warehouseUserId"));
            r.addProperty("isOneself", own ? 1 : 0);
            return Backend.ok(r);
        }
        if (group.equals("common/bookhouse") && last.matches("queryBookCatalogList|.*Collection.*")) {
            return bookCollections(group, last, p, user);
        }
        if (group.equals("finance/expensePay") && last.equals("addExpensePay")) {
            // a claim keeps the photos sent with it, its bills (billFile) and what was bought (practicalFile), for its line, and its signature
            JsonObject saved = b.records(group, "addexpensepay", p, user);
            JsonObject r = Backend.byId(b.group(group), Backend.str(saved, "data"));
            for (String[] photos : new String[][]{{"billFile", "billImg"}, {"practicalFile", "practicalImg"}, {"autographFile", "autographImg"}}) {
                if (r != null) r.add(photos[1], b.upload(parts.stream().filter(f -> f.field.equals(photos[0])).collect(java.util.stream.Collectors.toList()), b.base));
            }
            return saved;
        }
        if (group.equals("finance/expensePay") && last.equals("queryFeeExpensePayById")) {
            // a claim with its line (sent as entityDetail) under the name of its kind, its invoice type and photos, and its payee
            JsonObject r = Backend.find(b.group(group), p);
            if (r == null) return Backend.fail("记录不存在");
            JsonObject answer = r.deepCopy();
            JsonObject line = r.has("entityDetail") ? JsonParser.parseString(Backend.str(r, "entityDetail")).getAsJsonObject() : new JsonObject();
            line.addProperty("expenseItemName", dictName("expensePayType", Backend.str(line, "feeType")));
            line.addProperty("invoiceName", "1".equals(Backend.str(line, "invoiceType")) ? "纸质票据" : "电子发票");
            for (String photos : new String[]{"billImg", "practicalImg"}) line.add(photos, answer.remove(photos));
            JsonArray lines = new JsonArray();
            lines.add(line);
            answer.add("expensePayDetailList", lines);
            answer.add("tpayAccount", Backend.byId(b.group("finance/oaReceiveAccount"), Backend.str(r, "payeeAccountId")));
            return Backend.ok(answer);
        }
        if (group.equals("mc/constructManage/smallExpense") && last.equals("querySmallExpenseOperatorDetailById")) {
            // a project small-expense claim with the payee it names (receiveAccountId) and the records it took
            JsonObject r = Backend.byId(b.group(group), Backend.str(p, "expenseId"));
            if (r == null) return Backend.fail("记录不存在");
            JsonObject answer = r.deepCopy();
            answer.add("tpayAccount", Backend.byId(b.group("finance/oaReceiveAccount"), Backend.str(r, "receiveAccountId")));
            // and the 备用金 it drew on (cashApplyId) by its title
            JsonObject cash = Backend.byId(b.group(Cost.PROJECT_CASH), Backend.str(r, "cashApplyId"));
            if (cash != null) {
                answer.add("cashApplyVo", new JsonObject());
                answer.getAsJsonObject("cashApplyVo").add("cashApplyTitle", cash.get("cashTitle"));
            }
            JsonArray lines = new JsonArray();
            for (JsonObject line : taken(group, r)) {
                JsonObject item = line.deepCopy();
                item.add("expenseDetailId", line.get("id"));
                lines.add(item);
            }
            answer.add("smallExpenseListVo", lines);
            return Backend.ok(answer);
        }
        if (group.equals("finance/expensePay") && last.equals("initExpensePay")) {
            // the kinds of expense a claim or a small-fund record is made for
            JsonObject init = new JsonObject();
            init.add("expensePayType", b.dict("expensePayType"));
            return Backend.ok(init);
        }
        if (group.equals("finance/applyPay") && last.equals("queryApplyDetailById")) {
            // a payment request with the payee it names (payeeAccountId)
            JsonObject r = Backend.byId(b.group(group), Backend.str(p, "applyPayId"));
            if (r == null) return Backend.fail("记录不存在");
            JsonObject answer = r.deepCopy();
            answer.add("payRelaAccount", Backend.byId(b.group("finance/oaReceiveAccount"), Backend.str(r, "payeeAccountId")));
            return Backend.ok(answer);
        }
        if (group.equals("finance/applyPay") && last.equals("queryFourCostSupplierListPage")) {
            // the company's suppliers of the kind asked for (supplierType) as 供应商管理 lists them, each with what arrived from
            // it (costMoney: the money of its records in the cost books, Cost.money), what the passed payment requests to it
            // paid (payTotal) and what is left to pay (balanceMoney)
            String company = Backend.str(user, "companyId");
            JsonObject answer = b.records(Supply.SUPPLIER, "querymcsupplierlistpage", p, user);
            JsonArray rows = new JsonArray();
            for (JsonElement e : answer.getAsJsonObject("data").getAsJsonArray("recordList")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                String supplier = Backend.str(row, "supplierId");
                double cost = 0, paid = 0;
                for (String book : new String[]{Cost.PERSONNEL, Cost.MACHINE, Supply.MATERIAL, Cost.FEE}) {
                    for (JsonObject r : b.group(book)) {
                        if (Objects.equals(company, Backend.str(r, "companyId")) && Objects.equals(supplier, Backend.str(r, "supplierId"))) cost += Cost.money(r);
                    }
                }
                for (JsonObject r : passed(group, company, null)) {
                    if (Objects.equals(supplier, Backend.str(r, "supplierId"))) paid += Backend.amount(r, "payTotal");
                }
                row.addProperty("costMoney", String.format(java.util.Locale.ROOT, "%.2f", cost));
                row.addProperty("payTotal", String.format(java.util.Locale.ROOT, "%.2f", paid));
                row.addProperty("balanceMoney", String.format(java.util.Locale.ROOT, "%.2f", cost - paid));
                rows.add(row);
            }
            answer.getAsJsonObject("data").add("recordList", rows);
            return answer;
        }
        if (group.equals("finance/smallExpense") && last.equals("querySmallExpenseSubmitInfo")) {
            // a small-fund claim with the records it took (list), their sum and its applicant
            JsonObject r = Backend.byId(b.group(group), Backend.str(p, "expenseId"));
            if (r == null) return Backend.fail("记录不存在");
            JsonObject answer = r.deepCopy();
            JsonArray lines = new JsonArray();
            double sum = 0;
            for (JsonObject line : taken(group, r)) {
                JsonObject item = new JsonObject();
                item.addProperty("recordId", Backend.str(line, "id"));
                for (String key : new String[]{"expenseType", "expenseMoney", "expenseName", "createTime"}) item.add(key, line.get(key));
                lines.add(item);
                sum += Backend.amount(line, "expenseMoney");
            }
            answer.add("list", lines);
            answer.addProperty("expenseMoney", String.format(java.util.Locale.ROOT, "%.2f", sum));
            answer.add("createUserName", r.get("createUser"));
            return Backend.ok(answer);
        }
        if (group.equals("mc/supplychainmanage/instantprice")) {
            JsonObject answer = instantPrice(group, last, p, user);
            if (answer != null) return answer;
        }
        if (group.equals("mc/prophaseManage/projectInformation")) {
            JsonObject answer = projectInformation(group, last, p, user);
            if (answer != null) return answer;
        }
        if (group.equals("mc/coordinateManage/priceApproval")) {
            // a project's leader and members may apply for a price (1), others may not (2)
            if (last.equals("isHavePermission")) {
                return Backend.ok(new JsonPrimitive(b.projectMember(Backend.str(p, "projectId"), Backend.str(user, "userId")) ? 1 : 2));
            }
            if (last.equals("operatorConfirm")) {
                // its reviewer (approvalUserId) agrees (approvalType 3) or sets another price (4), with a reason
                JsonObject r = Backend.byId(b.group(group), Backend.str(p, "priceApprovalId"));
                int type = Backend.num(p, "approvalType", 0);
                if (r == null) return Backend.fail("记录不存在");
                if (!Objects.equals(Backend.str(r, "approvalUserId"), Backend.str(user, "userId"))) return Backend.fail("您不是该定价的审核人");
                if (Backend.num(r.asMap(), "approvalState", 0) != 1 || type != 3 && type != 4) return Backend.fail("该定价不在审核中");
                r.addProperty("approvalState", type);
                r.addProperty("approvalStateName", type == 3 ? "已通过" : "已拒绝");
                r.add("finalPriceAmount", p.get("finalPriceAmount"));
                r.add("approvalReason", p.get("approvalReason"));
                r.addProperty("approvalUserName", Backend.str(user, "userName"));
                r.addProperty("approvalTime", Backend.now());
                return Backend.ok(null);
            }
            if (last.equals("queryApprovalListPage")) {
                JsonObject answer = b.records(group, "queryapprovallistpage", p, user);
                for (JsonObject r : b.group(group)) {
                    if (!r.has("state")) continue;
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
        if (group.equals("finance/oaReceiveAccount") && r.has("payeeName")) {
            // the forms that pick a payee show it under name and send it as accountId; a project small-expense claim's detail
            // reads it under receiveUserName
            r.add("name", r.get("payeeName"));
            r.add("receiveUserName", r.get("payeeName"));
            if (!r.has("accountId")) r.addProperty("accountId", Backend.str(r, "id"));
        }
        if (group.equals("finance/expensePay") && !r.has("menuName")) {
            // a claim is named in the approval lists by its menu, and listed and opened under expensePayId
            r.addProperty("menuName", "员工报销");
            r.addProperty("expensePayId", Backend.str(r, "id"));
        }
        if (group.equals("finance/invoice") && !r.has("invoiceId")) {
            // an invoice is listed and opened under invoiceId; it is valid (dataFlag 1) until a void passes
            r.addProperty("invoiceId", Backend.str(r, "id"));
            r.addProperty("dataFlag", 1);
            r.addProperty("menuName", "新增发票");
            // a cost invoice shows its cost category by name
            r.addProperty("costTypeName", dictName("invoiceCostItem", Backend.str(r, "costType")));
        }
        if (group.equals("finance/invoice/cancel") && !r.has("cancelId")) {
            // a void request is read under cancelId
            r.addProperty("cancelId", Backend.str(r, "id"));
            r.addProperty("menuName", "作废发票");
        }
        if (group.endsWith("/smallExpense") && r.has("flowInstance") && !r.has("expenseId")) {
            // a claim sent for approval takes the records its sender made (for its project, where it names one) and had not claimed yet
            r.addProperty("expenseId", Backend.str(r, "id"));
            for (JsonObject line : b.group(group)) {
                if (!line.has("flowInstance") && !line.has("expenseId") && Objects.equals(Backend.str(line, "creator"), Backend.str(r, "creator"))
                        && Objects.equals(Backend.str(line, "projectId"), Backend.str(r, "projectId"))) {
                    line.add("expenseId", r.get("id"));
                }
            }
        }
        if (group.equals("mc/assistantTools/preventionAndCrue") && r.has("flowInstance") && !r.has("menuId")) {
            // a reward or penalty goes to its approvers under its menu (the add screen sends none)
            r.addProperty("menuId", 3060300);
            r.addProperty("menuName", "病虫害防治");
            r.getAsJsonObject("flowInstance").addProperty("menuId", 3060300);
        }
        if (group.equals("finance/applyPay")) {
            // a payment request is listed and opened under applyPayId
            r.addProperty("applyPayId", Backend.str(r, "id"));
        }
        if (group.endsWith("/smallExpense") && r.has("expenseType") && !r.has("expenseTypeName")) {
            // a project small-expense record sends its kind's value alone
            r.addProperty("expenseTypeName", dictName("expensePayType", Backend.str(r, "expenseType")));
        }
        if (group.endsWith("/smallExpense") && r.has("expenseTypeName")) {
            // a small-fund record lists under the name of its kind of expense
            r.add("expenseName", r.get("expenseTypeName"));
        }
        if (group.equals("mc/prophaseManage/network")) {
            // a link is read under networkId, its author as creatorId, its type by name
            r.addProperty("networkId", Backend.str(r, "id"));
            r.addProperty("creatorId", Backend.str(r, "creator"));
            r.addProperty("networkTypeName", dictName("networkType", Backend.str(r, "networkType")));
        }
        if (group.equals("mc/coordinateManage/manageProject")) {
            // a project lists with its manager (projectUser) and its creator by name
            String manager = Backend.str(r, "managerUser");
            r.addProperty("projectUser", manager != null ? manager : Backend.str(user, "userName"));
            if (!r.has("createUser")) r.addProperty("createUser", Backend.str(user, "userName"));
        }
        if (group.equals("mc/resourcesManage/chattelWarehouse")) {
            // a warehouse is read under chattelWarehouseId, its creator by name
            r.addProperty("chattelWarehouseId", Backend.str(r, "id"));
            if (!r.has("createUser")) r.addProperty("createUser", Backend.str(user, "userName"));
        }
        if (group.equals("mc/prophaseManage/projectInformation")) {
            // an item is named by the key "" (the app's name for its id), its type and tender mode by name
            r.addProperty("", Backend.str(r, "id"));
            r.addProperty("createUser", Backend.str(user, "userName"));
            r.addProperty("bidProjectTypeName", dictName("bidProjectType", Backend.str(r, "bidProjectType")));
            r.addProperty("bidModeItem", dictName("bidMode", Backend.str(r, "bidMode")));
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
            if (!r.has("approvalState")) {
                // it waits for the reviewer it names (approvalUserId), at the price applied for
                r.addProperty("approvalState", 1);
                r.addProperty("approvalStateName", "审批中");
                r.add("finalPriceAmount", r.get("priceApprovalAmount"));
                r.add("auditUserId", r.get("approvalUserId"));
                r.add("auditUser", r.get("approvalUser"));
                r.add("approvalUserName", r.get("approvalUser"));
                r.addProperty("applyUserId", Backend.str(user, "userId"));
                r.addProperty("applyUserName", Backend.str(user, "userName"));
                r.add("applyTime", r.get("createTime"));
            }
        }
        if (group.equals("mc/supplychainmanage/instantprice")) {
            // an instant quote is listed and opened under instantPriceId
            r.addProperty("instantPriceId", Backend.str(r, "id"));
        }
        if (group.equals("mc/supplychainmanage/instantprice") && !r.has("finalPrice")) {
            // an instant quote stands at the price applied for until an approver changes it
            r.add("finalPrice", r.get("applyPrice"));
        }
    }

    /**
     * Instant quotes (定价(新)): 要我审核 lists those waiting for the caller (isApprove 1) or that he decided (2); a
     * quote's detail has its waiting approver (auditUserId, nodeInstanceId, currentUser) and the next one, its approvers
     * (approveUser), the prices they agreed (processList) and its review state (1 待审核, 2 审核中, 3 审核完成, 4 审核拒绝);
     * the waiting approver agrees at a price (auditResult 3), which becomes the quote's final price.
     */
    private JsonObject instantPrice(String group, String last, Map<String, JsonElement> p, JsonObject user) {
        String userId = Backend.str(user, "userId");
        List<JsonObject> quotes = b.group(group);
        if (last.equals("queryMyApproveInstantPriceListPage")) {
            JsonArray found = new JsonArray();
            for (int i = quotes.size() - 1; i >= 0; i--) {
                JsonObject r = quotes.get(i);
                JsonObject waiting = Backend.waitingNode(r);
                boolean decided = false;
                for (JsonElement n : r.has("flowInstance") ? r.getAsJsonObject("flowInstance").getAsJsonArray("nodeInstanceList") : new JsonArray()) {
                    decided |= Backend.num(n.getAsJsonObject().asMap(), "auditResult", 0) > 1 && userId.equals(Backend.str(n.getAsJsonObject(), "auditUserId"));
                }
                if (Backend.num(p, "isApprove", 1) == 2 ? decided : waiting != null && userId.equals(Backend.str(waiting, "auditUserId"))) found.add(r);
            }
            return Backend.ok(Backend.page(found, p));
        }
        JsonObject r = Backend.byId(quotes, Backend.str(p, "instantPriceId"));
        if (last.equals("operatorConfirm")) {
            JsonObject node = r == null ? null : Backend.waitingNode(r);
            if (node == null || Backend.num(p, "auditResult", 0) != 3) return Backend.fail("该定价不在审核中");
            Map<String, JsonElement> agree = new java.util.HashMap<>(p);
            agree.put("dataPkId", r.get("id"));
            agree.put("auditResult", new JsonPrimitive(1));
            if (p.containsKey("auditRemaks")) agree.put("auditDesc", p.get("auditRemaks"));
            JsonObject answer = b.audit(group, agree, user);
            if (Backend.num(node.asMap(), "auditResult", 0) == 3) {
                node.add("auditDescPrice", p.get("auditDescPrice"));
                r.add("finalPrice", p.get("auditDescPrice"));
            }
            return answer;
        }
        if (!last.equals("queryInstantPriceDetailById")) return null;
        if (r == null || !r.has("flowInstance")) return Backend.fail("记录不存在");
        JsonObject answer = r.deepCopy();
        JsonObject waiting = Backend.waitingNode(r);
        JsonArray process = new JsonArray();
        StringBuilder approvers = new StringBuilder();
        for (JsonElement e : r.getAsJsonObject("flowInstance").getAsJsonArray("nodeInstanceList")) {
            JsonObject n = e.getAsJsonObject();
            int result = Backend.num(n.asMap(), "auditResult", 0);
            approvers.append(approvers.length() == 0 ? "" : "、").append(Backend.str(n, "auditUserName"));
            if (waiting != null && result == 0 && !answer.has("nextApproveUser")) answer.add("nextApproveUser", n.get("auditUserName"));
            if (result < 2) continue;
            JsonObject step = new JsonObject();
            step.add("auditDescPrice", n.get("auditDescPrice"));
            step.add("auditRemaks", n.get("auditDesc"));
            step.add("auditUserName", n.get("auditUserName"));
            step.add("auditTime", n.get("auditTime"));
            step.addProperty("auditResult", result);
            step.add("isApprove", n.get("auditResultName"));
            process.add(step);
        }
        int state = Backend.num(r.asMap(), "state", 1);
        answer.addProperty("state", state == 3 ? 3 : state == 2 ? 4 : process.size() > 0 ? 2 : 1);
        answer.addProperty("approveUser", approvers.toString());
        answer.addProperty("isNext", answer.has("nextApproveUser"));
        answer.add("processList", process);
        if (waiting != null) {
            answer.add("auditUserId", waiting.get("auditUserId"));
            answer.add("nodeInstanceId", waiting.get("nodeInstanceId"));
            answer.add("currentUser", waiting.get("auditUserName"));
        }
        return Backend.ok(answer);
    }

    /** Contract c with its invoiced sum (its valid invoices whose approval passed) and that sum's share of its amount in percent. */
    private JsonObject invoiced(String group, JsonObject c, JsonObject user) {
        Map<String, JsonElement> contract = new java.util.HashMap<>();
        contract.put("contractId", c.get("id"));
        double invoiced = Backend.amount(b.invoiceAmount(group, Backend.str(user, "companyId"), contract), "sumTotal");
        c.addProperty("invoiceSumMoney", String.format(java.util.Locale.ROOT, "%.2f", invoiced));
        c.addProperty("scheduleInvoice", Backend.percent(invoiced, Backend.amount(c, "sumTotal")));
        return c;
    }

    /**
     * Invoices: one added with its approvers waits for them and is listed and totalled (Backend.invoiceAmount) once it
     * passed; a void request comes to addInvoice with the invoice's id and a reason and is kept apart (cancelId, the
     * invoice as invoiceVo); once it passes the invoice is void (dataFlag 0). 我的申请 lists the user's requests, adds
     * (sort 1) and voids (sort 2), in its review states (1 待审核, 2 审核中, 3 审核通过, 4 审核拒绝), newest first.
     */
    private JsonObject invoices(String group, String last, Map<String, JsonElement> p, JsonObject user) {
        List<JsonObject> invoices = b.group(group);
        List<JsonObject> cancels = b.group(group + "/cancel");
        switch (last) {
            case "addInvoice":
                if (Backend.str(p, "cancelReason") == null) return null;
                if (Backend.byId(invoices, Backend.str(p, "invoiceId")) == null) return Backend.fail("发票不存在");
                return b.records(group + "/cancel", "addinvoicecancel", p, user);
            case "queryCostItemList":
                // the cost categories a cost invoice is entered under
                return Backend.ok(b.dict("invoiceCostItem"));
            case "queryInvoiceCancelById": {
                JsonObject c = Backend.byId(cancels, Backend.str(p, "cancelId"));
                if (c == null) return Backend.fail("记录不存在");
                JsonObject answer = c.deepCopy();
                answer.add("invoiceVo", Backend.byId(invoices, Backend.str(c, "invoiceId")));
                return Backend.ok(answer);
            }
            case "operatorConfirmInvoiceCancel": {
                JsonObject answer = b.audit(group + "/cancel", p, user);
                for (JsonObject c : cancels) {
                    JsonObject invoice = Backend.byId(invoices, Backend.str(c, "invoiceId"));
                    if (Backend.num(c.asMap(), "state", 1) == 3 && invoice != null) invoice.addProperty("dataFlag", 0);
                }
                return answer;
            }
            case "queryInvoiceListPage": {
                // the invoices entered: those whose approval passed, entered (createTime) from startTime to endTime when asked
                p.put("state", new JsonPrimitive("3"));
                String from = Backend.str(p, "startTime"), to = Backend.str(p, "endTime");
                JsonArray found = new JsonArray();
                for (int i = invoices.size() - 1; i >= 0; i--) {
                    JsonObject r = invoices.get(i);
                    String day = Backend.str(r, "createTime").substring(0, 10);
                    if (Backend.matches(r, p, Backend.str(user, "companyId")) && (from == null || from.isEmpty() || day.compareTo(from) >= 0)
                            && (to == null || to.isEmpty() || day.compareTo(to) <= 0)) found.add(r);
                }
                return Backend.ok(Backend.page(found, p));
            }
            case "queryInvoiceContractListPage": {
                // the project's contracts (officeWork/contract, whoever entered them) of the kind asked (contractType 0 收款,
                // 1 付款, 2 both), by part of the name; each with what was paid or received on it (Backend.contractTotals), its
                // invoiced sum (its valid invoices whose approval passed) and that sum's share of its amount in percent
                Map<String, JsonElement> filters = new java.util.HashMap<>(p);
                filters.remove("userId");
                if ("2".equals(Backend.str(filters, "contractType"))) filters.remove("contractType");
                JsonObject answer = b.contractTotals(b.records("officeWork/contract", "querycontractlistpage", filters, user));
                for (JsonElement e : answer.getAsJsonObject("data").getAsJsonArray("recordList")) {
                    invoiced(group, e.getAsJsonObject(), user);
                }
                return answer;
            }
            case "queryInvocePageAmount": {
                // a contract's page (contractId): the invoice totals, its sumTotal, invoiceAmount, payTotal and scheduleInvoice
                // being the contract's amount, invoiced sum, paid or received and progress as its row in the list above has them;
                // without a contract, Backend.invoiceAmount
                String id = Backend.str(p, "contractId");
                if (id == null || id.isEmpty()) return null;
                JsonObject c = Backend.byId(b.group("officeWork/contract"), id);
                if (c == null) return Backend.fail("合同不存在");
                c = invoiced(group, b.contractTotals(Backend.ok(c.deepCopy())).getAsJsonObject("data"), user);
                JsonObject answer = b.invoiceAmount(group, Backend.str(user, "companyId"), p);
                answer.addProperty("sumTotal", String.format(java.util.Locale.ROOT, "%.2f", Backend.amount(c, "sumTotal")));
                answer.add("invoiceAmount", c.get("invoiceSumMoney"));
                answer.add("payTotal", c.get("payTotal"));
                answer.add("scheduleInvoice", c.get("scheduleInvoice"));
                return Backend.ok(answer);
            }
            case "queryInvoiceManageListPage": {
                JsonArray found = new JsonArray();
                for (int i = invoices.size() + cancels.size() - 1; i >= 0; i--) {
                    boolean add = i < invoices.size();
                    JsonObject r = add ? invoices.get(i) : cancels.get(i - invoices.size());
                    if (!r.has("flowInstance") || !Objects.equals(Backend.str(r, "creator"), Backend.str(user, "userId"))) continue;
                    JsonObject invoice = add ? r : Backend.byId(invoices, Backend.str(r, "invoiceId"));
                    int state = Backend.num(r.asMap(), "state", 1);
                    boolean begun = false;
                    for (JsonElement n : r.getAsJsonObject("flowInstance").getAsJsonArray("nodeInstanceList")) {
                        begun |= n.getAsJsonObject().get("auditResult").getAsInt() == 3;
                    }
                    int review = state == 3 ? 3 : state == 2 ? 4 : begun ? 2 : 1;
                    // the list's tab is its only filter (its docType is the query's default, not a choice)
                    String wanted = Backend.str(p, "state");
                    if (wanted != null && !wanted.isEmpty() && !wanted.equals(String.valueOf(review))) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("manageId", Backend.str(r, "id"));
                    row.addProperty("sort", add ? 1 : 2);
                    row.addProperty("state", review);
                    row.add("invoiceType", invoice.get("invoiceType"));
                    row.add("invoiceMoney", invoice.get("invoiceMoney"));
                    row.add("taxTateMoney", invoice.get("taxTateMoney"));
                    found.add(row);
                }
                return Backend.ok(Backend.page(found, p));
            }
            default:
                return null;
        }
    }

    /**
     * The company's business figures, from its records whose approval passed: contracts by kind (receipt 0, payment 1:
     * their sum, what their receipts or payments settled, the rest); the year's income and spending by kind as the
     * income/expense detail lists them (11/12 receipts on project or other contracts, 13/14 other receipts (付款 form,
     * payType 2) for a project or not; 21/22 and 23/24 the same for payments (付款申请, payType 1), 25 claims), each
     * total the sum of its kinds, each kind's records listed; the unrecovered bid and performance bonds; the petty cash
     * advanced (general, project).
     */
    private JsonElement enterprise(String last, Map<String, JsonElement> p, JsonObject user) {
        String company = Backend.str(user, "companyId");
        String year = Backend.str(p, "year") != null ? Backend.str(p, "year") : Backend.now().substring(0, 4);
        if (last.endsWith("ReceiptPayContract")) return contractStat(Backend.num(p, "contractType", 0), company);
        // each kind's records as its record list shows them (title, author, time, dataPkId, money)
        JsonArray[] records = new JsonArray[30];
        for (int k = 0; k < records.length; k++) records[k] = new JsonArray();
        for (int type = 0; type < 2; type++) {
            String group = type == 0 ? "finance/feeContractReceipt" : "finance/feeContractPay";
            for (JsonObject r : passed(group, company, year)) {
                JsonObject contract = Backend.byId(b.group("officeWork/contract"), Backend.str(r, "contractId"));
                records[(type == 0 ? 11 : 21) + (forProject(Backend.str(contract, "projectId")) ? 0 : 1)]
                        .add(row(r, Backend.str(contract, "contractName"), type == 0 ? "currentReceiptTotal" : "currentPayTotal"));
            }
        }
        for (JsonObject r : passed("finance/applyPay", company, year)) {
            records[("2".equals(Backend.str(r, "payType")) ? 13 : 23) + (forProject(Backend.str(r, "projectId")) ? 0 : 1)]
                    .add(row(r, Backend.str(r, "payName"), "payTotal"));
        }
        for (JsonObject r : passed("finance/expensePay", company, year)) records[25].add(row(r, Backend.str(r, "payName"), "payTotal"));
        if (last.matches("query(ContractList|OtherPayList)Page")) {
            // one kind: income (2) or spending (1), for a project (1) or not (2), of contracts or other records
            int kind = (Backend.num(p, "incomeOutType", 2) == 2 ? 11 : 21) + (last.startsWith("queryContract") ? 0 : 2)
                    + (Backend.num(p, "projectType", 1) == 1 ? 0 : 1);
            return Backend.page(records[kind], p);
        }
        if (last.equals("queryImmediateExpendListPage")) return Backend.page(records[25], p);
        double[] kinds = new double[30];
        for (int k = 0; k < records.length; k++) {
            for (JsonElement r : records[k]) kinds[k] += r.getAsJsonObject().get("money").getAsDouble();
        }
        if (last.equals("queryEnterpriseIncomeDetail")) {
            JsonArray rows = new JsonArray();
            for (int type : Backend.num(p, "incomeOutType", 2) == 2 ? new int[]{11, 12, 13, 14} : new int[]{21, 22, 23, 24, 25}) {
                JsonObject row = new JsonObject();
                row.addProperty("incomeOutType", type);
                row.addProperty("incomeOutMoney", kinds[type]);
                rows.add(row);
            }
            return rows;
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("sumReciptContractMoney", contractSum(0, company, year));
        bill.addProperty("sumPayContractMoney", contractSum(1, company, year));
        bill.addProperty("sumReciptMoney", kinds[11] + kinds[12]);
        bill.addProperty("sumPayMoney", kinds[21] + kinds[22]);
        bill.addProperty("sumOtherIncomeMoney", kinds[13] + kinds[14]);
        bill.addProperty("sumOtherOutMoney", kinds[23] + kinds[24] + kinds[25]);
        bill.addProperty("sumIncomeMoney", kinds[11] + kinds[12] + kinds[13] + kinds[14]);
        bill.addProperty("sumOutMoney", kinds[21] + kinds[22] + kinds[23] + kinds[24] + kinds[25]);
        if (last.endsWith("ByYear")) return bill;
        JsonObject stat = new JsonObject();
        stat.add("contract", contractStat(0, company));
        stat.add("yearIncomeOut", bill);
        double[] bonds = new double[2];
        for (Backend.Rules part : b.rules) {
            if (!(part instanceof Field)) continue;
            for (JsonElement bid : ((Field) part).unrecovered(6, new java.util.HashMap<>(), user)) bonds[0] += Backend.amount(bid.getAsJsonObject(), "bondMoney");
            for (JsonElement bid : ((Field) part).unrecovered(7, new java.util.HashMap<>(), user)) bonds[1] += Backend.amount(bid.getAsJsonObject(), "ferformanceBondMoney");
        }
        JsonObject deposit = new JsonObject();
        deposit.addProperty("bidBondMoney", bonds[0]);
        deposit.addProperty("performanceBondMoney", bonds[1]);
        deposit.addProperty("sumMoney", bonds[0] + bonds[1]);
        stat.add("canRecycleBond", deposit);
        double[] cash = new double[2];
        for (JsonObject r : passed("finance/applyCash", company, null)) cash[0] += Backend.amount(r, "applyMoney");
        for (JsonObject r : passed("mc/constructManage/projectcashapply", company, null)) cash[1] += Backend.amount(r, "applyMoney");
        JsonObject advance = new JsonObject();
        advance.addProperty("commonCash", cash[0]);
        advance.addProperty("projectCash", cash[1]);
        advance.addProperty("sumCash", cash[0] + cash[1]);
        stat.add("cashAdvance", advance);
        return stat;
    }

    /** A record as the business record lists show it: its title, author, time, id and money. */
    private static JsonObject row(JsonObject r, String title, String money) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("createUser", Backend.str(r, "createUser"));
        row.addProperty("createTime", Backend.str(r, "createTime"));
        row.addProperty("dataPkId", Backend.str(r, "id"));
        row.addProperty("money", Backend.amount(r, money));
        return row;
    }

    private static boolean forProject(String projectId) {
        return projectId != null && !projectId.isEmpty() && !projectId.equals("0");
    }

    /** The sum of the contracts of a kind (0 receipt, 1 payment) that passed, made in the year. */
    private double contractSum(int type, String company, String year) {
        double sum = 0;
        for (JsonObject c : passed("officeWork/contract", company, year)) {
            if (type == Backend.num(c.asMap(), "contractType", -1)) sum += Backend.amount(c, "sumTotal");
        }
        return sum;
    }

    /** Contracts of a kind (0 receipt, 1 payment) that passed: their sum, what passed receipts or payments settled, the rest. */
    private JsonObject contractStat(int type, String company) {
        double sum = 0, settled = 0;
        for (JsonObject c : b.group("officeWork/contract")) {
            if (!isPassed(c, company) || type != Backend.num(c.asMap(), "contractType", -1)) continue;
            sum += Backend.amount(c, "sumTotal");
            for (JsonObject r : b.group(type == 0 ? "finance/feeContractReceipt" : "finance/feeContractPay")) {
                if (isPassed(r, company) && Objects.equals(Backend.str(r, "contractId"), Backend.str(c, "id"))) {
                    settled += Backend.amount(r, type == 0 ? "currentReceiptTotal" : "currentPayTotal");
                }
            }
        }
        JsonObject stat = new JsonObject();
        stat.addProperty("sumMoney", sum);
        stat.addProperty("finishMoney", settled);
        stat.addProperty("noMoney", sum - settled);
        return stat;
    }

    /** A group's records of the company whose approval passed (of the year when named). */
    private List<JsonObject> passed(String group, String company, String year) {
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject r : b.group(group)) {
            if (isPassed(r, company) && (year == null || String.valueOf(Backend.str(r, "createTime")).startsWith(year))) found.add(r);
        }
        return found;
    }

    /** A record of the company whose approval passed (state 3; a record without approval counts as it is). */
    private static boolean isPassed(JsonObject r, String company) {
        return Objects.equals(company, Backend.str(r, "companyId")) && (!r.has("flowInstance") || Backend.num(r.asMap(), "state", 0) == 3);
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

    /**
     * The company's meeting minutes, rules and industry standards (kept in the seed; written on the computer): their kinds
     * with how many each holds (meetings: the kinds alone), the list of a kind by part of the title with the user's read
     * state, and one opened (then read). Standards list in the rules' row shape (regulationId, regulationTitle ...).
     */
    private JsonObject shareDoc(String group, String last, Map<String, JsonElement> p, JsonObject user) {
        String kind = group.substring(group.indexOf('/') + 1);
        boolean statute = kind.equals("industryStatute");
        String typeKey = kind.equals("meetingSummary") ? "meetingType" : statute ? "statueType" : "regulationType";
        String readKey = kind.equals("meetingSummary") ? "readState" : "readStatus";
        String userId = Backend.str(user, "userId");
        List<JsonObject> docs = b.group(group);
        if (last.startsWith("init")) {
            JsonArray types = b.dict(kind + "Type");
            if (kind.equals("meetingSummary")) return Backend.ok(types);
            JsonArray answer = new JsonArray();
            for (JsonElement t : types) {
                String value = Backend.str(t.getAsJsonObject(), "dictItemValue");
                int count = 0;
                for (JsonObject d : docs) if (value.equals(Backend.str(d, typeKey))) count++;
                JsonObject type = new JsonObject();
                type.addProperty("regulationType", value);
                type.addProperty("typeName", Backend.str(t.getAsJsonObject(), "dictItemName"));
                type.addProperty("num", String.valueOf(count));
                answer.add(type);
            }
            return Backend.ok(answer);
        }
        if (last.endsWith("ById")) {
            JsonObject d = Backend.find(docs, p);
            if (d == null) return Backend.fail("记录不存在");
            if (!d.has("readUserIds")) d.add("readUserIds", new JsonArray());
            d.getAsJsonArray("readUserIds").add(userId);
            return Backend.ok(d);
        }
        if (!last.startsWith("query")) return null;
        JsonArray found = new JsonArray();
        for (JsonObject d : docs) {
            if (!Backend.matches(d, p, Backend.str(user, "companyId"))) continue;
            JsonObject row = d.deepCopy();
            boolean read = d.has("readUserIds") && d.getAsJsonArray("readUserIds").contains(new JsonPrimitive(userId));
            row.addProperty(readKey, read ? "已读" : "未读");
            if (statute) {
                row.add("regulationId", d.get("statuteId"));
                row.add("regulationTitle", d.get("statuteTitle"));
                row.add("regulationContent", d.get("statuteContent"));
            }
            found.add(row);
        }
        return Backend.ok(Backend.page(found, p));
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

    /**
     * Project information: its tender modes (bidMode), an item named by the key "" (the app's own name for its id) to
     * save, open or delete, and the follow-up notes kept per item (the latest shown on the item).
     */
    private JsonObject projectInformation(String group, String last, Map<String, JsonElement> p, JsonObject user) {
        String id = Backend.str(p, "");
        switch (last) {
            case "queryProjectInformationItem":
                return Backend.ok(b.dict("bidMode"));
            case "addProjectInformation":
                if (id == null) return null;
                p.put("id", p.get(""));
                return b.records(group, "updateprojectinformation", p, user);
            case "queryProjectInformationById":
            case "deleteProjectInformationById": {
                JsonObject r = Backend.byId(b.group(group), id);
                if (r == null) return Backend.fail("记录不存在");
                if (last.startsWith("delete")) b.group(group).remove(r);
                return Backend.ok(last.startsWith("delete") ? null : r);
            }
            case "queryProjectInformationListPage":
                for (JsonObject r : b.group(group)) {
                    r.addProperty("isOneSelf", Objects.equals(Backend.str(r, "creator"), Backend.str(user, "userId")) ? 1 : 0);
                }
                return null;
            case "addProjectMsg": {
                JsonObject info = Backend.byId(b.group(group), id);
                if (info == null) return Backend.fail("记录不存在");
                JsonObject note = new JsonObject();
                note.addProperty("infoId", id);
                note.add("bidProjectReceipt", p.get("bidProjectReceipt"));
                note.addProperty("createUser", Backend.str(user, "userName"));
                note.add("headIcon", user.get("headIcon"));
                note.addProperty("createTime", Backend.now());
                b.group(group + "/msg").add(0, note);
                info.add("bidProjectReceipt", p.get("bidProjectReceipt"));
                info.addProperty("receiptCreateUser", Backend.str(user, "userName"));
                return Backend.ok(null);
            }
            case "queryProjectMsgListPage": {
                JsonArray notes = new JsonArray();
                for (JsonObject note : b.group(group + "/msg")) {
                    if (Objects.equals(id, Backend.str(note, "infoId"))) notes.add(note);
                }
                return Backend.ok(Backend.page(notes, p));
            }
            default:
                return null;
        }
    }

    /**
     * A standard book's chapters (its seed catalogSet, each page served from stubs/backend) with whether the user
     * collected it, and the user's collections: added per book, listed and counted, cancelled by book, by their ids
     * (collectionIdsJson) or all at once.
     */
    private JsonObject bookCollections(String group, String last, Map<String, JsonElement> p, JsonObject user) {
        List<JsonObject> collections = b.group(group + "/collection");
        String userId = Backend.str(user, "userId");
        String bookId = Backend.str(p, "bookId");
        JsonArray mine = new JsonArray();
        for (JsonObject c : collections) {
            if (userId.equals(Backend.str(c, "userId"))) mine.add(c);
        }
        switch (last) {
            case "queryBookCatalogList": {
                JsonObject book = Backend.byId(b.group(group + "/book"), bookId);
                if (book == null) return Backend.fail("规范书不存在");
                JsonObject catalog = new JsonObject();
                boolean collected = false;
                for (JsonElement c : mine) collected |= Objects.equals(bookId, Backend.str(c.getAsJsonObject(), "bookId"));
                catalog.addProperty("collectionFlag", collected ? 1 : 0);
                JsonArray chapters = new JsonArray();
                for (JsonElement e : book.has("catalogSet") ? book.getAsJsonArray("catalogSet") : new JsonArray()) {
                    JsonObject chapter = e.getAsJsonObject().deepCopy();
                    chapter.addProperty("bookId", bookId);
                    chapter.addProperty("contentUrl", served(Backend.str(chapter, "contentUrl")));
                    chapters.add(chapter);
                }
                catalog.add("catalogSet", chapters);
                return Backend.ok(catalog);
            }
            case "addCollection": {
                JsonObject book = Backend.byId(b.group(group + "/book"), bookId);
                if (book == null) return Backend.fail("规范书不存在");
                JsonObject c = new JsonObject();
                c.addProperty("collectionId", String.valueOf(b.nextId++));
                c.addProperty("userId", userId);
                c.addProperty("bookId", bookId);
                c.add("bookName", book.get("bookName"));
                c.add("bookVersion", book.get("bookVersion"));
                c.add("catalogId", p.get("catalogId"));
                collections.add(c);
                return Backend.ok(null);
            }
            case "queryMyCollectionListPage":
                return Backend.ok(Backend.page(mine, p));
            case "queryMyCollectionCount":
                return Backend.ok(new JsonPrimitive(String.valueOf(mine.size())));
            case "cancelCollection":
            case "batchCancelCollection":
            case "clearAllCollection": {
                String ids = Backend.str(p, "collectionIdsJson");
                JsonArray named = ids == null ? new JsonArray() : JsonParser.parseString(ids).getAsJsonArray();
                for (JsonElement c : mine) {
                    JsonObject o = c.getAsJsonObject();
                    if (last.startsWith("clear") || Objects.equals(bookId, Backend.str(o, "bookId")) && last.equals("cancelCollection")
                            || named.contains(o.get("collectionId"))) collections.remove(o);
                }
                return Backend.ok(null);
            }
            default:
                return Backend.fail("接口不存在: " + group + "/" + last);
        }
    }

    /** A file of stubs/backend, served under its path, named under this server's address. */
    private String served(String path) {
        if (!b.files.containsKey("/" + path)) b.serve(path);
        return b.base + path;
    }

    /** The records of a small-expense group that a claim took (Docs.saved marks them with its id). */
    private List<JsonObject> taken(String group, JsonObject claim) {
        List<JsonObject> lines = new java.util.ArrayList<>();
        for (JsonObject line : b.group(group)) {
            if (!line.has("flowInstance") && Objects.equals(Backend.str(line, "expenseId"), Backend.str(claim, "id"))) lines.add(line);
        }
        return lines;
    }

    /** The name of a dictionary item of the seed, or null. */
    private String dictName(String dictType, String value) {
        for (JsonElement item : b.dict(dictType)) {
            if (Objects.equals(value, Backend.str(item.getAsJsonObject(), "dictItemValue"))) {
                return Backend.str(item.getAsJsonObject(), "dictItemName");
            }
        }
        return null;
    }

    /** The files of a seed record (each under its path in stubs/backend), named under this server's address. */
    private JsonArray attachments(JsonArray files) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : files == null ? new JsonArray() : files) {
            JsonObject file = e.getAsJsonObject().deepCopy();
            file.addProperty("fileUrl", served(Backend.str(file, "fileUrl")));
            answer.add(file);
        }
        return answer;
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

    /** The follow-up kinds (itemType 1 still in hand, 2 failed, 3 succeeded, the last needing approval) as the app's list names them. */
    static final String[] FOLLOW_UPS = {"", "办理中", "办理失败", "办理成功"};

    /**
     * Document handlings (资料办理) of a project and their follow-ups, kept in one group (a follow-up names its handling
     * by handleId, see Cost.saved): who may add one (the project's creator, manager or members: 0, else 1), the
     * project's handlings or the user's own (searchType 2) by part of their name, a handling with its kind's name, its
     * follow-ups under it (the first row the handling itself) and what may be done next (0 follow up, 2 one waits for
     * approval, 3 succeeded, 4 failed); a follow-up that fails the handling ends it failed, and the approval that
     * passes a success ends it succeeded.
     */
    JsonObject handling(String last, Map<String, JsonElement> p, JsonObject user) {
        List<JsonObject> all = b.group(Cost.HANDLE);
        switch (last) {
            case "isHavePermission": {
                JsonObject project = Backend.byId(b.group("mc/coordinateManage/manageProject"), Backend.str(p, "projectId"));
                boolean may = project != null && (b.projectMember(Backend.str(project, "id"), Backend.str(user, "userId"))
                        || Objects.equals(Backend.str(user, "userId"), Backend.str(project, "creator")));
                return Backend.ok(new JsonPrimitive(may ? 0 : 1));
            }
            case "queryDocumentHandleListPage": {
                JsonArray found = new JsonArray();
                String name = Backend.str(p, "docName");
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject h = all.get(i);
                    if (h.has("itemType") || !Objects.equals(Backend.str(user, "companyId"), Backend.str(h, "companyId"))) continue;
                    if ("2".equals(Backend.str(p, "searchType")) ? !Backend.str(user, "userId").equals(Backend.str(h, "creator"))
                            : !Objects.equals(Backend.str(p, "projectId"), Backend.str(h, "projectId"))) continue;
                    if (name == null || String.valueOf(Backend.str(h, "docName")).contains(name)) found.add(h);
                }
                return Backend.ok(Backend.page(found, p));
            }
            case "getDocumentHandleById": {
                JsonObject h = Backend.byId(all, Backend.str(p, "handleId"));
                if (h == null) return Backend.fail("资料不存在");
                JsonObject view = h.deepCopy();
                for (JsonElement e : b.dict("documentHandleType")) {
                    if (Backend.str(e.getAsJsonObject(), "dictItemValue").equals(Backend.str(h, "docType"))) view.add("docTypeName", e.getAsJsonObject().get("dictItemName"));
                }
                return Backend.ok(view);
            }
            case "queryDocHandleOtherDetail": {
                JsonObject h = Backend.byId(all, Backend.str(p, "handleId"));
                if (h == null) return Backend.fail("资料不存在");
                JsonArray items = new JsonArray();
                JsonObject first = new JsonObject();
                first.add("createTime", h.get("createTime"));
                first.add("createUser", h.get("createUser"));
                first.addProperty("itemTypeName", "新建资料");
                first.add("stateName", h.get("docStateName"));
                items.add(first);
                int state = Backend.num(h.asMap(), "handleState", 0);
                for (JsonObject i : all) {
                    if (!i.has("itemType") || !Backend.str(h, "id").equals(Backend.str(i, "handleId"))) continue;
                    JsonObject item = i.deepCopy();
                    item.addProperty("itemTypeName", FOLLOW_UPS[Backend.num(i.asMap(), "itemType", 1)]);
                    items.add(item);
                    if (Backend.num(i.asMap(), "state", 0) == 1 && state == 0) state = 2;
                }
                JsonObject detail = new JsonObject();
                detail.add("documentHandleVo", h);
                detail.add("handleItemVos", items);
                detail.addProperty("state", state);
                return Backend.ok(detail);
            }
            case "addDocumentHandleItem": {
                JsonObject h = Backend.byId(all, Backend.str(p, "handleId"));
                if (h == null) return Backend.fail("资料不存在");
                JsonObject answer = b.records(Cost.HANDLE, "add", p, user);
                if ("2".equals(Backend.str(p, "itemType"))) end(h, 4, "办理失败");
                return answer;
            }
            case "getDocumentHandleItemById": {
                JsonObject i = Backend.byId(all, Backend.str(p, "handleItemId"));
                return i == null ? Backend.fail("记录不存在") : Backend.ok(i);
            }
            case "operatorConfirm": {
                JsonObject item = null;
                for (JsonObject i : all) {
                    JsonObject n = Backend.waitingNode(i);
                    if (n != null && Objects.equals(Backend.str(n, "nodeInstanceId"), Backend.str(p, "nodeInstanceId"))) item = i;
                }
                JsonObject answer = b.audit(Cost.HANDLE, p, user);
                if (item != null && Backend.num(item.asMap(), "state", 0) == 3) end(Backend.byId(all, Backend.str(item, "handleId")), 3, "办理成功");
                return answer;
            }
            default:
                return null;
        }
    }

    static void end(JsonObject handling, int state, String name) {
        if (handling == null) return;
        handling.addProperty("handleState", state);
        handling.addProperty("docStateName", name);
    }

    /**
     * The library's receive (领用, catalogIds) and return (归还, fileUseList naming each file and the receive it came
     * from) records: passing a receive marks its files taken (useState 2) by that record, passing a return gives them
     * back (0); a taken file's detail names who took it, from when to when.
     */
    /** The catalog templates of the seed (levels 1 to 3 under childrenList). */
    static final String TEMPLATES = Cost.LIB + "/sysCatalog";

    /** Whether the catalog c lies (at any depth) in the catalog top. */
    static boolean under(List<JsonObject> all, JsonObject c, String top) {
        for (JsonObject up = c; up != null; up = Backend.byId(all, Backend.str(up, "upCatalogId"))) {
            if (top.equals(Backend.str(up, "upCatalogId"))) return true;
        }
        return false;
    }

    /** The template catalog's children added as folders of the project (projectId in p) under upCatalogId, with theirs under them. */
    void copyCatalogs(JsonObject template, String upCatalogId, Map<String, JsonElement> p, JsonObject user) {
        JsonElement children = template.get("childrenList");
        for (JsonElement e : children != null && children.isJsonArray() ? children.getAsJsonArray() : new JsonArray()) {
            Map<String, JsonElement> folder = new java.util.LinkedHashMap<>();
            folder.put("projectId", p.get("projectId"));
            folder.put("upCatalogId", new JsonPrimitive(upCatalogId));
            folder.put("catalogName", e.getAsJsonObject().get("catalogName"));
            folder.put("addType", new JsonPrimitive(0));
            folder.put("sysCatalogId", p.get("sysCatalogId"));
            JsonObject saved = b.documentLibrary(Cost.LIB, "addProjectCatalog", folder, user);
            copyCatalogs(e.getAsJsonObject(), saved.get("data").getAsString(), p, user);
        }
    }

    JsonObject library(String last, Map<String, JsonElement> p, JsonObject user) {
        List<JsonObject> all = b.group(Cost.LIB);
        switch (last) {
            case "operatorConfirm": {
                JsonObject r = null;
                for (JsonObject c : all) {
                    JsonObject n = Backend.waitingNode(c);
                    if (n != null && Objects.equals(Backend.str(n, "nodeInstanceId"), Backend.str(p, "nodeInstanceId"))) r = c;
                }
                JsonObject answer = b.audit(Cost.LIB, p, user);
                if (r == null || Backend.num(r.asMap(), "state", 0) != 3) return answer;
                boolean receive = r.has("catalogIds");
                JsonElement ids = receive ? r.get("catalogIds") : r.get("fileUseList");
                if (ids.isJsonPrimitive()) ids = JsonParser.parseString(ids.getAsString());
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject file = Backend.byId(all, id.isJsonObject() ? Backend.str(id.getAsJsonObject(), "fileId") : id.getAsString());
                    if (file == null) continue;
                    file.addProperty("useState", receive ? 2 : 0);
                    if (receive) file.addProperty("useRecordId", Backend.str(r, "id"));
                    else file.remove("useRecordId");
                }
                return answer;
            }
            case "queryProjectCatalogListByName": {
                // the company's files and folders under the library (catalogId) whose name holds catalogName
                JsonArray found = new JsonArray();
                String name = Backend.str(p, "catalogName"), top = Backend.str(p, "catalogId");
                for (JsonObject c : all) {
                    String own = Backend.str(c, "catalogName");
                    if (own != null && name != null && own.contains(name) && Objects.equals(Backend.str(user, "companyId"), Backend.str(c, "companyId"))
                            && (top == null || under(all, c, top))) found.add(c);
                }
                return Backend.ok(found);
            }
            case "querySysCatalogModel": {
                // the seed's catalog templates, in use (isUse 1) once the project holds catalogs made from one
                JsonArray found = new JsonArray();
                for (JsonObject t : b.group(TEMPLATES)) {
                    JsonObject row = t.deepCopy();
                    row.remove("childrenList");
                    boolean used = false;
                    for (JsonObject c : all) {
                        used |= Objects.equals(Backend.str(t, "id"), Backend.str(c, "sysCatalogId")) && Objects.equals(Backend.str(p, "projectId"), Backend.str(c, "projectId"));
                    }
                    row.addProperty("isUse", used ? 1 : 0);
                    found.add(row);
                }
                return Backend.ok(found);
            }
            case "querySysCatalogTree": {
                JsonObject t = Backend.byId(b.group(TEMPLATES), Backend.str(p, "sysCatalogId"));
                return t == null ? Backend.fail("模板不存在") : Backend.ok(t.get("childrenList"));
            }
            case "useSysCatalog": {
                // the template's catalogs become the project's libraries (level 2) and their folders
                JsonObject t = Backend.byId(b.group(TEMPLATES), Backend.str(p, "sysCatalogId"));
                if (t == null) return Backend.fail("模板不存在");
                copyCatalogs(t, "0", p, user);
                return Backend.ok(null);
            }
            case "queryProjectFileById": {
                JsonObject file = Backend.byId(all, Backend.str(p, "catalogId"));
                JsonObject use = file == null ? null : Backend.byId(all, Backend.str(file, "useRecordId"));
                if (use == null) return null;
                JsonObject detail = file.deepCopy();
                detail.addProperty("catalogId", Backend.str(file, "id"));
                for (String key : new String[]{"createUser", "orgName"}) detail.add(key, use.get(key));
                detail.add("startDate", use.get("beginDate"));
                detail.add("endDate", use.get("endDate"));
                return Backend.ok(detail);
            }
            default:
                return null;
        }
    }
}
