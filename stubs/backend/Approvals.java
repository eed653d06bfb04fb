/*
 * Stand-in for the backend's rules of approvals across the app (flows, signed approvals, states after approval): the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java): a form assistant's form waiting for its approver, the leave form's type list (seed dictionary 11000), a contract's approval, the seal form's file and seal types, a contract payment's or receipt's contract, the contract receipt form's pickers, a data file record's files.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Approvals extends Backend.Rules {

    Approvals(Backend b) {
        super(b);
    }

    @Override
    JsonObject answer(String group, String last, Map<String, JsonElement> p, List<Backend.Part> parts, JsonObject user) {
        // the leave form's type list (LeaveTypeActivity), the seed's dictionary of the posted dictType
        if (last.equals("queryLeaveItem")) return b.ok(b.dict(b.str(p, "dictType")));
        // a contract's approval decides its flow (Backend.audit) before Supply's rule answers the other contract calls
        if (group.equals("officeWork/contract") && last.equals("operatorConfirm")) return b.audit(group, p, user);
        // a 资料领用/归还's detail (DatumFileApproveDetailActivity): the record with the files it takes or returns
        if (last.equals("queryDocumentProjectFileRecordById")) {
            JsonObject r = Backend.byId(b.group(group), Backend.str(p, "recordId"));
            if (r == null) return Backend.fail("记录不存在");
            JsonElement ids = r.has("catalogIds") ? r.get("catalogIds") : r.get("fileUseList");
            if (ids != null && ids.isJsonPrimitive()) ids = JsonParser.parseString(ids.getAsString());
            JsonArray files = new JsonArray();
            for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                JsonObject file = Backend.byId(b.group(group), id.isJsonObject() ? Backend.str(id.getAsJsonObject(), "fileId") : id.getAsString());
                if (file == null) continue;
                JsonObject row = new JsonObject();
                row.addProperty("fileId", Backend.str(file, "id"));
                row.addProperty("fileName", Backend.str(file, "catalogName"));
                row.addProperty("fileNo", Backend.str(file, "fileNo"));
                files.add(row);
            }
            JsonObject answer = r.deepCopy();
            answer.add("fileRecordDetailVoList", files);
            return Backend.ok(answer);
        }
        // a form of the form assistant's page (pages/formAssistant.html, kind 20002 技术审批) waits for the colleague it names (toUserName)
        if (group.equals("oa/form") && last.equals("addGeneralForm")) {
            JsonArray nodes = new JsonArray();
            for (JsonObject a : b.members(Backend.str(user, "companyId"), null)) {
                if (!Objects.equals(Backend.str(a, "userName"), Backend.str(p, "toUserName")) || nodes.size() > 0) continue;
                JsonObject node = new JsonObject();
                node.addProperty("nodeId", "form");
                node.addProperty("auditUserId", Backend.str(a, "userId"));
                node.addProperty("auditUser", Backend.str(a, "userName"));
                nodes.add(node);
            }
            p.put("nodeList", nodes);
            p.put("menuId", new JsonPrimitive(20002));
            p.put("menuName", new JsonPrimitive("技术审批"));
            p.put("title", p.get("formTitle"));
            return null;
        }
        // the contract receipt form's pickers (CompactDictionaryActivity): type 1 收款类型, 2 办理阶段, from the seed's dictionaries
        if (group.equals("finance/feeContractReceipt") && last.equals("queryItemList")) {
            return b.ok(b.dict(Backend.num(p, "type", 1) == 1 ? "feeContractReceiptType" : "feeContractReceiptStage"));
        }
        // the seal form's pickers (PapersApprovalActivity): file types and seal types, from the seed's dictionaries
        if (last.equals("initApplySignet")) {
            JsonObject items = new JsonObject();
            items.add("fileItem", b.dict("applySignetFileType"));
            items.add("signetItem", b.dict("applySignetType"));
            return b.ok(items);
        }
        return null;
    }

    @Override
    void saved(String group, JsonObject r, JsonObject user) {
        if (group.equals("finance/feeContractPay")) paid(r);
        // a contract payment is listed and opened under contractPayId
        if (group.equals("finance/feeContractPay")) r.addProperty("contractPayId", Backend.str(r, "id"));
        if (group.equals("finance/feeContractReceipt") && !r.has("receiptId")) {
            // a receipt is listed under receiptId by its author; its detail reads its money as currentPayTotal, its files and signature
            paid(r);
            r.addProperty("receiptId", Backend.str(r, "id"));
            r.addProperty("createUser", Backend.str(user, "userName"));
            r.add("currentPayTotal", r.get("currentReceiptTotal"));
            r.add("attachList", r.has("receiptFileList") ? r.get("receiptFileList") : new JsonArray());
            r.add("autoGraphImage", r.get("autoGraphFile"));
        }
        if (group.equals("officeWork/contract") && "1".equals(Backend.str(r, "contractType")) && !r.has("receiveName")) {
            // a payment contract pays its 乙方 party: the payment form (its contract's detail) and the payment show it as payee
            JsonElement parties = r.get("contractPartyList");
            if (parties != null && parties.isJsonPrimitive()) parties = JsonParser.parseString(parties.getAsString());
            for (JsonElement e : parties != null && parties.isJsonArray() ? parties.getAsJsonArray() : new JsonArray()) {
                if ("33002".equals(Backend.str(e.getAsJsonObject(), "dictTypeValue"))) r.add("receiveName", e.getAsJsonObject().get("contractParty"));
            }
        }
        if (!group.equals("officeWork/applySignet") || !r.has("signetType")) return;
        // the seal detail shows the file type, the seal types and whether it is taken out by name
        List<String> seals = Arrays.asList(Backend.str(r, "signetType").split(","));
        StringBuilder names = new StringBuilder();
        for (JsonElement e : b.dict("applySignetType")) {
            if (!seals.contains(Backend.str(e.getAsJsonObject(), "dictItemValue"))) continue;
            names.append(names.length() > 0 ? "," : "").append(Backend.str(e.getAsJsonObject(), "dictItemName"));
        }
        r.addProperty("signetNameList", names.toString());
        for (JsonElement e : b.dict("applySignetFileType")) {
            if (Backend.str(e.getAsJsonObject(), "dictItemValue").equals(Backend.str(r, "fileType"))) {
                r.addProperty("fileName", Backend.str(e.getAsJsonObject(), "dictItemName"));
            }
        }
        r.addProperty("isOutName", "1".equals(Backend.str(r, "isOut")) ? "是" : "否");
    }

    /**
     * A contract payment's detail (PaymentDetailActivity) shows its contract: name, sum, what passed payments paid
     * before, its payee with bank and account, and whether it settles it.
     */
    private void paid(JsonObject r) {
        JsonObject contract = Backend.byId(b.group("officeWork/contract"), Backend.str(r, "contractId"));
        if (contract == null) return;
        JsonObject totals = new JsonObject();
        totals.add("data", contract.deepCopy());
        JsonObject c = b.contractTotals(totals).getAsJsonObject("data");
        for (String key : new String[]{"contractName", "sumTotal", "payTotal"}) r.add(key, c.get(key));
        r.addProperty("receiveName", Backend.str(c, "receiveName") == null ? "" : Backend.str(c, "receiveName"));
        r.addProperty("subBankName", Backend.str(c, "subBankName") == null ? "" : Backend.str(c, "subBankName"));
        r.addProperty("receiveAccount", Backend.str(c, "receiveAccount") == null ? "" : Backend.str(c, "receiveAccount"));
        r.addProperty("balanceStateName", "1".equals(Backend.str(r, "balanceState")) ? "是" : "否");
    }
}
