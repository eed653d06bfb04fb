/*
 * Stand-in for the backend's rules of the home screen, messages, web pages and the app's address: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java). It serves the H5 pages the app opens under
 * mobile/ (pages/*.html: form assistant, file box, invitation, help; the control menus' introductions and the menus' operation pages made from
 * the seed); the menus' operations (getMenuOperation); the chat groups it creates on the chat server (addGroup) and the notices it sends
 * there (a friend application to the person applied to, from qdtecadmin_friend; a location request, from qdtecadmin_userlocation): the chat
 * server is the chat stand-in of this device (com.hyphenate.chat); and it keeps the location reports (addUserActive).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Home extends Backend.Rules {

    Home(Backend b) {
        super(b);
        page("mobile/formAssistant/index", "formAssistant.html");
        page("mobile/formAssistant/fileBox", "fileBox.html");
        page("mobile/formAssistant/fileBoxList", "fileBoxList.html");
        page("mobile/invitation/index", "invitation.html");
        page("mobile/usingHelp", "usingHelp.html");
    }

    private void page(String path, String file) {
        b.serve("pages/" + file);
        b.files.put("/" + path, b.files.remove("/pages/" + file));
    }

    /** A plain page made from the seed: its title and its lines. */
    private void page(String path, String title, String... lines) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>");
        for (String line : lines) html.append("<p>").append(line).append("</p>");
        b.files.put("/" + path, html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    JsonObject answer(String group, String last, Map<String, JsonElement> p, List<Backend.Part> parts, JsonObject user) {
        switch (last) {
            case "getBeforeBuyMenu": {
                // each menu a company may buy opens its introduction page
                JsonArray menus = b.beforeBuyMenus(Backend.str(p, "upMenuId"));
                for (JsonElement e : menus) {
                    JsonObject m = e.getAsJsonObject();
                    String path = "mobile/menuIntro/" + Backend.str(m, "menuId");
                    List<String> lines = new ArrayList<>();
                    JsonObject menu = Backend.findMenu(b.seed.getAsJsonArray("menus"), Backend.str(m, "menuId"));
                    for (JsonElement c : menu.has("children") ? menu.getAsJsonArray("children") : new JsonArray()) {
                        lines.add(Backend.str(c.getAsJsonObject(), "menuName"));
                    }
                    page(path, Backend.str(m, "menuName") + "-功能介绍", lines.toArray(new String[0]));
                    m.addProperty("url", b.base + path);
                }
                return Backend.ok(menus);
            }
            case "getMenuOperation": {
                // the H5 operations of a menu (seed records of usercent/privilege/operation), each on its page
                JsonArray operations = new JsonArray();
                for (JsonObject r : b.group("usercent/privilege/operation")) {
                    if (!Backend.str(r, "menuId").equals(Backend.str(p, "menuId"))) continue;
                    JsonObject o = r.deepCopy();
                    page(Backend.str(r, "operateUrl"), Backend.str(r, "menuName"), Backend.str(r, "subMenuName"));
                    o.addProperty("operateUrl", b.base + Backend.str(r, "operateUrl"));
                    operations.add(o);
                }
                return Backend.ok(operations);
            }
            case "addFriendApply": {
                JsonObject answer = b.friendApply(p, user);
                if ("1".equals(Backend.str(answer, "code"))) {
                    JsonObject apply = Backend.byId(b.group("usercent/friend/apply"), Backend.str(answer, "msg"));
                    EMMessage notice = EMMessage.createTxtSendMessage(Backend.str(apply, "fromName") + "申请添加您为好友",
                            Backend.str(apply, "toUserAccount"));
                    notice.setAttribute("detailId", Backend.str(apply, "id"));
                    notice.setAttribute("applyUserName", Backend.str(apply, "fromName"));
                    EMClient.getInstance().chatManager().serverSend("qdtecadmin_friend", notice);
                }
                return answer;
            }
            case "addGroup": {
                if (!group.equals("common/easemob")) return null;
                // the chat server makes the group (owner and members are IM account names); the answer is its reply, as text
                List<String> members = new ArrayList<>();
                for (JsonElement e : JsonParser.parseString(Backend.str(p, "members")).getAsJsonArray()) members.add(e.getAsString());
                EMGroup made = EMClient.getInstance().groupManager().serverCreateGroup(Backend.str(p, "owner"),
                        Backend.str(p, "groupname"), Backend.str(p, "desc"), members.toArray(new String[0]));
                b.chatGroup(made.getGroupId()).addAll(members);
                JsonObject reply = new JsonObject();
                reply.addProperty("uri", b.base + "chatgroups");
                JsonObject data = new JsonObject();
                data.addProperty("groupid", made.getGroupId());
                reply.add("data", data);
                return Backend.ok(new JsonPrimitive(Backend.GSON.toJson(reply)));
            }
            case "addUserActive":
                // a location report of the signed-in user, kept with its place and time
                p.remove("access_token");
                return b.records(group, "add", p, user);
            default:
                return null;
        }
    }

    /** The company's request that account report its place between begin and end (HH:mm): a notice to its IM account. */
    void requestLocation(String account, String begin, String end) {
        JsonObject a = b.accounts.get(account);
        EMMessage notice = EMMessage.createTxtSendMessage("请上报您的位置", a.has("imUserName") ? Backend.str(a, "imUserName") : account);
        notice.setAttribute("beginTime", begin);
        notice.setAttribute("endTime", end);
        EMClient.getInstance().chatManager().serverSend("qdtecadmin_userlocation", notice);
    }
}
