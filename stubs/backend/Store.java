/*
 * Stand-in for the backend's rules of the store (mall) beyond Mall.java: the calls that are not plain record calls, answered from
 * what the app posted before or from the seed (part of the backend stand-in, see Backend.java). Goods (group mall/goods) are on
 * sale in state 5 and off the shelf in state 4, and so are purchase and tender posts (mall/tender, types 50-52); the seller's own list (mall/shop) names them 已发布 (3) and 已下架 (4), as the
 * app's my-publish screen reads them. A seller is authenticated when a mall/personAuthen (mall/companyAuthen) record of theirs is
 * in state 2; a new one waits in state 1. A paid post waits (0) until the order made for its fee (pay/order, answered
 * {orderId, orderFee}) is paid, its payment posted while a test's own call on the billing takes the money (BackendServer.setCompanyPaid); so does a lighting
 * bought after the free one (24 hours) was used (mall/lightProduct in the seed, ordered {orderId, paymentTotal}). It also serves
 * the talent market's pages of the store's my tab (pages/myRecruitment.html, myJob.html under mobile/recruitment/).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

final class Store extends Backend.Rules {

    Store(Backend b) {
        super(b);
        // the talent market's pages of the store's my tab (招聘中心, 求职)
        for (String page : new String[]{"myRecruitment", "myJob"}) {
            b.serve("pages/" + page + ".html");
            b.files.put("/mobile/recruitment/" + page, b.files.remove("/pages/" + page + ".html"));
        }
    }

    @Override
    JsonObject answer(String group, String last, Map<String, JsonElement> p, List<Backend.Part> parts, JsonObject user) {
        if (group.equals("usercent/user") && last.equals("querySaasUserById")) {
            // the mall profile: the signed-in user as the store's settings read it
            JsonObject profile = new JsonObject();
            for (String key : new String[]{"headIcon", "nickName", "realName", "birthDay", "userAccount"}) profile.addProperty(key, Backend.str(user, key));
            profile.addProperty("sex", Backend.num(user.asMap(), "sex", 0));
            return Backend.ok(profile);
        }
        if (group.equals("usercent/user") && last.equals("updateUserInfo")) {
            // the user changes their own profile: each field sent replaces the account's
            if (!String.valueOf(Backend.str(p, "userId")).equals(Backend.str(user, "userId"))) return Backend.fail("用户不存在");
            for (String key : new String[]{"headIcon", "nickName", "sex", "birthDay"}) if (Backend.str(p, key) != null) user.add(key, p.get(key));
            return Backend.ok(null);
        }
        if (group.equals("pay/order") && last.matches("getOrderPayInfo|getOrderById")) {
            // the order of a post waiting to be paid, once paid (orderState 2: its payment posted while a test set its company paid,
            // see Company), puts the post on sale, and the order of a lighting lights the post for the days it bought, once
            JsonObject order = Backend.find(b.group(group), p);
            JsonObject post = order == null || Backend.num(order.asMap(), "orderState", 0) != 2 ? null : post(Backend.str(order, "goodsId"));
            JsonObject product = post == null ? null : Backend.byId(b.group("mall/lightProduct"), Backend.str(order, "productPriceId"));
            if (product == null && post != null && Backend.num(post.asMap(), "state", 0) == 0) post.addProperty("state", 5);
            if (product != null && !order.has("lit")) {
                order.addProperty("lit", 1);
                light(post, hoursLeft(post) + Backend.num(product.asMap(), "lightTime", 0) * 24);
            }
            return null;
        }
        if (!group.startsWith("mall/")) return null;
        List<JsonObject> goods = b.group("mall/goods");
        switch (group + "/" + last) {
            case "mall/goods/search":
                return search(p, goods);
            case "mall/goods/publishGoods": {
                // a new post (no goodsId) is added; an edited one changes the post it names
                String id = Backend.str(p, "goodsId");
                if (id != null) p.put("id", new JsonPrimitive(id));
                return b.records("mall/goods", id == null ? "add" : "update", p, user);
            }
            case "mall/goods/getGoodsById": {
                JsonObject g = Backend.find(goods, p);
                return g == null ? Backend.fail("信息不存在") : Backend.ok(withSeller(g));
            }
            case "mall/goods/shelvesGoods":
            case "mall/goods/offShelfGoods":
                return setState(Backend.find(goods, p), last.startsWith("shelves") ? 5 : 4);
            case "mall/tender/publishGoods": {
                String id = Backend.str(p, "tenderId");
                if (id != null) p.put("id", new JsonPrimitive(id));
                return b.records(group, id == null ? "add" : "update", p, user);
            }
            case "mall/tender/queryTenderPageVo": {
                // the purchase and tender posts on sale under the posted type, newest first
                List<JsonObject> tenders = b.group(group);
                JsonArray found = new JsonArray();
                for (int i = tenders.size() - 1; i >= 0; i--) {
                    JsonObject t = tenders.get(i);
                    String index = Backend.str(p, "goodsTypeIndex");
                    if (Backend.num(t.asMap(), "state", 0) != 5) continue;
                    if (index != null && !String.valueOf(Backend.str(t, "goodsTypeIndex")).startsWith(index)) continue;
                    found.add(t);
                }
                return Backend.ok(Backend.page(found, p));
            }
            case "mall/tender/getTenderById": {
                JsonObject t = Backend.find(b.group(group), p);
                if (t == null) return Backend.fail("信息不存在");
                JsonObject detail = withSeller(t);
                detail.addProperty("mobile", Backend.str(b.account(Backend.str(t, "createUserId")), "userAccount"));
                return Backend.ok(detail);
            }
            case "mall/tender/onShelves":
            case "mall/tender/downShelves":
                return setState(Backend.find(b.group(group), p), last.startsWith("on") ? 5 : 4);
            case "mall/companyAuthen/getCompanyAuthenState":
                return Backend.ok(new JsonPrimitive(authState(group, Backend.str(user, "userId"))));
            case "mall/info/queryIsFee": {
                // the fee the goods type asks for a post (publishFee in the seed); none makes it free
                String index = Backend.str(p, "goodsTypeIndex");
                String[] ids = index == null ? new String[0] : index.replaceAll("^-+|-+$", "").split("-");
                JsonObject type = ids.length == 0 ? null : Backend.byId(b.group("mall/goodsType"), ids[ids.length - 1]);
                String fee = Backend.str(type, "publishFee");
                JsonObject info = new JsonObject();
                info.addProperty("feeFlag", fee == null ? 0 : 1);
                info.addProperty("price", fee == null ? "0" : fee);
                return Backend.ok(info);
            }
            case "mall/shop/queryMyPublishPageListPage": {
                // the goods and tender posts of createUserId, newest first: all of them for the user's own list (type 1), those on sale for a shop
                List<JsonObject> posts = new java.util.ArrayList<>(goods);
                posts.addAll(b.group("mall/tender"));
                posts.sort(java.util.Comparator.comparing((JsonObject g) -> String.valueOf(Backend.str(g, "createTime"))).reversed());
                JsonArray found = new JsonArray();
                for (JsonObject g : posts) {
                    if (!String.valueOf(Backend.str(p, "createUserId")).equals(Backend.str(g, "createUserId"))) continue;
                    if ("2".equals(Backend.str(p, "type")) && Backend.num(g.asMap(), "state", 0) != 5) continue;
                    found.add(shopRow(g));
                }
                return Backend.ok(Backend.page(found, p));
            }
            case "mall/shop/queryGoodsCurrentState": {
                JsonObject g = Backend.find(goods, p);
                if (g == null) return Backend.fail("信息不存在");
                JsonObject state = new JsonObject();
                state.add("state", shopRow(g).get("state"));
                state.addProperty("infoType", Backend.num(g.asMap(), "skipType", 10) / 10);
                return Backend.ok(state);
            }
            case "mall/shop/entryPersonCenter":
                return Backend.ok(seller(Backend.first(p, "selfUserId") != null ? Backend.str(p, "selfUserId") : Backend.str(user, "userId")));
            case "mall/shop/toRegisterCenter": {
                JsonObject person = new JsonObject();
                person.addProperty("checkState", authState("mall/personAuthen", Backend.str(user, "userId")));
                JsonObject company = new JsonObject();
                company.addProperty("state", authState("mall/companyAuthen", Backend.str(user, "userId")));
                JsonObject register = new JsonObject();
                register.add("personRegisterVo", person);
                register.add("companyRegisterVo", company);
                return Backend.ok(register);
            }
            case "mall/personAuthen/authen": {
                // a personal authentication is sent with the code texted to the user's phone; it then waits (1)
                String code = b.codes.get(Backend.str(p, "mobile"));
                if (code == null || !code.equals(Backend.str(p, "verifyCode"))) return Backend.fail("验证码错误");
                return b.records(group, "add", p, user);
            }
            case "mall/order/createPublishOrder": {
                // a post of the user's that waits to be paid (0) gets an unpaid order (pay/order) for the fee it was published
                // with; a post that waits for nothing has nothing to pay (2)
                JsonObject post = post(Backend.str(p, "goodsId"));
                if (post == null || !Backend.str(user, "userId").equals(Backend.str(post, "createUserId"))) return Backend.fail("信息不存在");
                if (Backend.num(post.asMap(), "state", 0) != 0) return Backend.answer("2", "该信息无需支付", null);
                Map<String, JsonElement> order = new java.util.HashMap<>();
                order.put("goodsId", post.get("goodsId"));
                order.put("skipType", post.get("skipType"));
                order.put("orderFee", post.get("feeNewPublish"));
                JsonObject info = new JsonObject();
                info.add("orderId", b.records("pay/order", "add", order, user).get("data"));
                info.add("orderFee", post.get("feeNewPublish"));
                return Backend.ok(info);
            }
            case "mall/companyAuthen/initAuthen": {
                // the pickers of the company authentication: sizes and natures from the seed's dictionaries
                JsonObject dicts = new JsonObject();
                dicts.add("companySize", b.dict("companySize"));
                dicts.add("companyNature", b.dict("companyNature"));
                return Backend.ok(dicts);
            }
            case "mall/publicityCompany/queryIndustryList": {
                // the industries with their sub-industries (seed)
                JsonArray industries = new JsonArray();
                for (JsonObject industry : b.group("mall/industry")) industries.add(industry);
                return Backend.ok(industries);
            }
            case "mall/companyAuthen/getCompanyAuthen": {
                // the user's latest company authentication with the names of its size, nature and industries
                JsonObject auth = null;
                for (JsonObject r : b.group(group)) if (Backend.str(user, "userId").equals(Backend.str(r, "createUserId"))) auth = r;
                if (auth == null) return Backend.fail("未认证");
                JsonObject info = auth.deepCopy();
                info.addProperty("companySize", dictName("companySize", Backend.str(auth, "companySizeCode")));
                info.addProperty("companyNature", dictName("companyNature", Backend.str(auth, "companyNatureCode")));
                for (JsonObject industry : b.group("mall/industry")) {
                    if (!String.valueOf(Backend.str(industry, "id")).equals(Backend.str(auth, "business"))) continue;
                    info.addProperty("businessName", Backend.str(industry, "name"));
                    for (JsonElement sub : industry.getAsJsonArray("childrenList")) {
                        if (String.valueOf(Backend.str(sub.getAsJsonObject(), "id")).equals(Backend.str(auth, "subBusiness"))) {
                            info.addProperty("subBusinessName", Backend.str(sub.getAsJsonObject(), "name"));
                        }
                    }
                }
                return Backend.ok(info);
            }
            case "mall/order/queryIsFreeLight": {
                // each user lights one post for free; after that lighting is paid (1)
                int used = 0;
                for (JsonObject g : goods) {
                    if (Backend.str(user, "userId").equals(Backend.str(g, "createUserId")) && g.has("lightTime")) used = 1;
                }
                return Backend.ok(new JsonPrimitive(used));
            }
            case "mall/order/updateLightState": {
                // the free lighting: 24 hours
                JsonObject g = Backend.find(goods, p);
                if (g == null || !Backend.str(user, "userId").equals(Backend.str(g, "createUserId"))) return Backend.fail("信息不存在");
                light(g, 24);
                return Backend.ok(null);
            }
            case "mall/order/queryGoodsLightProductList": {
                // the lightings on sale (seed), each with the hours the post has left lit
                JsonObject g = post(Backend.str(p, "goodsId"));
                if (g == null) return Backend.fail("信息不存在");
                JsonArray products = new JsonArray();
                for (JsonObject product : b.group("mall/lightProduct")) {
                    JsonObject row = product.deepCopy();
                    row.addProperty("endHour", String.valueOf(hoursLeft(g)));
                    products.add(row);
                }
                return Backend.ok(products);
            }
            case "mall/order/goodsLightCreateOrder": {
                // a lighting bought for a post of the user's: an unpaid order (pay/order) for its discount price
                JsonObject g = post(Backend.str(p, "goodsId"));
                JsonObject product = Backend.byId(b.group("mall/lightProduct"), Backend.str(p, "proProductPriceId"));
                if (g == null || product == null || !Backend.str(user, "userId").equals(Backend.str(g, "createUserId"))) return Backend.fail("信息不存在");
                Map<String, JsonElement> order = new java.util.HashMap<>();
                order.put("goodsId", g.get("goodsId"));
                order.put("productPriceId", product.get("productPriceId"));
                order.put("orderFee", product.get("discountPrice"));
                JsonObject info = new JsonObject();
                info.add("orderId", b.records("pay/order", "add", order, user).get("data"));
                info.add("paymentTotal", product.get("discountPrice"));
                return Backend.ok(info);
            }
            default:
                return null;
        }
    }

    @Override
    void saved(String group, JsonObject r, JsonObject user) {
        boolean post = group.equals("mall/goods") || group.equals("mall/tender");
        if (post && Backend.str(r, "goodsId") == null) {
            // a new post is on sale at once when free, else it waits to be paid; its photos are its attachments
            r.addProperty("goodsId", Backend.str(r, "id"));
            if (group.equals("mall/tender")) r.addProperty("tenderId", Backend.str(r, "id"));
            r.addProperty("createUserId", Backend.str(user, "userId"));
            r.addProperty("createUserName", Backend.str(user, "userName"));
            r.addProperty("companyName", Backend.str(Backend.byId(b.group("usercent/company/company"), Backend.str(user, "companyId")), "companyName"));
            String fee = Backend.str(r, "feeNewPublish");
            boolean paid = fee != null && !fee.isEmpty() && Double.parseDouble(fee) > 0;
            r.addProperty("state", paid ? 0 : 5);
            r.addProperty("lightFlag", 0);
            r.addProperty("readTimes", 0);
        }
        if (post && r.has("attach") && r.get("attach").isJsonArray()) {
            JsonArray attach = r.getAsJsonArray("attach");
            r.add("attachList", attach);
            r.add("imgUrl", attach.size() == 0 ? null : attach.get(0).getAsJsonObject().get("fileUrl"));
        }
        if (group.equals("mall/personAuthen") || group.equals("mall/companyAuthen")) {
            if (!r.has("state")) r.addProperty("state", 1);
            r.addProperty("createUserId", Backend.str(user, "userId"));
        }
    }

    /**
     * Search by part of the title among the goods on sale (in the area asked for): at a type with child types the children that
     * hold matches with their counts (code 1), at a type without children one page of the matches (code 2).
     */
    private JsonObject search(Map<String, JsonElement> p, List<JsonObject> goods) {
        String keywords = Backend.str(p, "keywords");
        String area = Backend.str(p, "areacode");
        String typeCode = Backend.first(p, "typeCode") == null ? "0" : Backend.str(p, "typeCode");
        JsonArray matches = new JsonArray();
        for (int i = goods.size() - 1; i >= 0; i--) {
            JsonObject g = goods.get(i);
            String title = Backend.str(g, "goodsTitle");
            if (Backend.num(g.asMap(), "state", 0) != 5 || title == null || keywords != null && !title.contains(keywords)) continue;
            if (area != null && !area.equals(Backend.str(g, "cityId")) && !area.equals(Backend.str(g, "provinceId"))
                    && !area.equals(Backend.str(g, "cityName"))) continue;
            if (!"0".equals(typeCode) && !String.valueOf(Backend.str(g, "goodsTypeIndex")).contains("-" + typeCode + "-")) continue;
            matches.add(g);
        }
        JsonObject type = Backend.byId(b.group("mall/goodsType"), typeCode);
        JsonArray children = new JsonArray();
        for (JsonObject t : b.group("mall/goodsType")) {
            if (!typeCode.equals(Backend.str(t, "upGoodsTypeId"))) continue;
            int count = 0;
            for (JsonElement g : matches) {
                if (String.valueOf(Backend.str(g.getAsJsonObject(), "goodsTypeIndex")).contains("-" + Backend.str(t, "id") + "-")) count++;
            }
            if (count == 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("name", Backend.str(t, "typeName"));
            row.addProperty("count", String.valueOf(count));
            row.addProperty("typeCode", Backend.str(t, "id"));
            children.add(row);
            if (type == null) type = t;
        }
        if (children.size() > 0) {
            JsonObject categories = new JsonObject();
            categories.addProperty("count", String.valueOf(matches.size()));
            categories.addProperty("level", Backend.num(p, "level", 0) + 1);
            categories.addProperty("skipType", Backend.str(type, "skipType"));
            categories.addProperty("keywords", keywords);
            categories.add("data", children);
            return Backend.ok(categories);
        }
        JsonObject result = new JsonObject();
        result.addProperty("skipType", type == null ? null : Backend.str(type, "skipType"));
        result.add("data", Backend.page(matches, p));
        return Backend.answer("2", "", result);
    }

    /** The post with its seller as the detail reads them: name, IM account and the publisher's card. */
    private JsonObject withSeller(JsonObject g) {
        JsonObject detail = g.deepCopy();
        JsonObject account = b.account(Backend.str(g, "createUserId"));
        detail.addProperty("createUserName", Backend.str(account, "userName"));
        detail.addProperty("easemobIm", Backend.str(account, "userAccount"));
        detail.add("publishUserVo", seller(Backend.str(g, "createUserId")));
        return detail;
    }

    /** A seller's card: name, account, authentication flags and the number of posts. */
    private JsonObject seller(String userId) {
        JsonObject account = b.account(userId);
        if (account == null) return null;
        JsonObject seller = new JsonObject();
        seller.addProperty("userId", userId);
        seller.addProperty("realName", Backend.str(account, "realName"));
        seller.addProperty("userAccount", Backend.str(account, "userAccount"));
        seller.addProperty("headIcon", Backend.str(account, "headIcon"));
        seller.addProperty("myAuthenFlag", authState("mall/personAuthen", userId) == 2 ? 1 : 0);
        seller.addProperty("companyAuthenFlag", authState("mall/companyAuthen", userId) == 2 ? 1 : 0);
        int posts = 0;
        for (JsonObject g : b.group("mall/goods")) if (userId.equals(Backend.str(g, "createUserId"))) posts++;
        seller.addProperty("publishRec", posts);
        return seller;
    }

    /** The state of the user's latest authentication record in the group, 0 when there is none. */
    private int authState(String group, String userId) {
        int state = 0;
        for (JsonObject r : b.group(group)) if (userId.equals(Backend.str(r, "createUserId"))) state = Backend.num(r.asMap(), "state", 1);
        return state;
    }

    /** Lights a post from now for this many hours. */
    private static void light(JsonObject g, int hours) {
        g.addProperty("lightFlag", 1);
        g.addProperty("lightTime", Backend.now());
        g.addProperty("lightHours", hours);
        g.addProperty("lightFlagTime", hours + "小时");
    }

    /** The hours a post has left lit (0 when it is not lit). */
    private static int hoursLeft(JsonObject g) {
        if (Backend.num(g.asMap(), "lightFlag", 0) != 1) return 0;
        long since = java.time.Duration.between(java.time.LocalDateTime.parse(Backend.str(g, "lightTime").replace(' ', 'T')), java.time.LocalDateTime.now()).toHours();
        return (int) Math.max(0, Backend.num(g.asMap(), "lightHours", 24) - since);
    }

    /** The goods or the purchase or tender post with this id. */
    private JsonObject post(String id) {
        JsonObject g = Backend.byId(b.group("mall/goods"), id);
        return g != null ? g : Backend.byId(b.group("mall/tender"), id);
    }

    /** The name of a seed dictionary's item. */
    private String dictName(String dictType, String value) {
        for (JsonElement item : b.dict(dictType)) {
            if (String.valueOf(value).equals(Backend.str(item.getAsJsonObject(), "dictItemValue"))) return Backend.str(item.getAsJsonObject(), "dictItemName");
        }
        return null;
    }

    /** A post as the seller's own list reads it (on sale is 已发布 there). */
    private static JsonObject shopRow(JsonObject g) {
        JsonObject row = g.deepCopy();
        int state = Backend.num(g.asMap(), "state", 0);
        String[] names = {"待支付", "审核中", "未通过", "已发布", "已下架", "已发布"};
        row.addProperty("state", state == 5 ? 3 : state);
        row.addProperty("stateName", state >= 0 && state < names.length ? names[state] : "");
        return row;
    }

    private static JsonObject setState(JsonObject g, int state) {
        if (g == null) return Backend.fail("信息不存在");
        g.addProperty("state", state);
        return Backend.ok(null);
    }
}
