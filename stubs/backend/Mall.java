/*
 * Stand-in for the backend's mall (store) endpoints that are not plain record calls: the mall home, the
 * goods type tree and the goods pages under a type. Everything is computed from the goods types (group
 * mall/goodsType: id, typeName, upGoodsTypeId, skipType, moduleId, typeSubName) and the goods (group
 * mall/goods, each under its goodsTypeIndex "-typeId-childId-") kept by Backend, seeded or added.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Mall {

    private Mall() {
    }

    /** The answer's data for a mall call, or null when the call is a plain record call. */
    static JsonElement data(String verb, Map<String, JsonElement> p, List<JsonObject> goods, List<JsonObject> types) {
        switch (verb) {
            case "querymallhome":
                return home(types);
            case "querygoodstypechildrenlist":
                return children(types, str(p, "typeId"));
            case "querypublishgoodstypelist":
                return publishGroups(types);
            case "querychildrengoodspagevo":
                JsonObject result = new JsonObject();
                result.add("pageBeanVo", page(goods, p));
                result.add("goodsTypeVoList", children(types, lastId(str(p, "goodsTypeIndex"))));
                return result;
            case "querygoodslistpage":
                return page(goods, p);
            default:
                return null;
        }
    }

    /** Top-level types grouped by their moduleId, in seed order; each type carries its children. */
    private static JsonObject home(List<JsonObject> types) {
        Map<String, JsonArray> modules = new LinkedHashMap<>();
        for (JsonObject t : types) {
            if (!"0".equals(str(t, "upGoodsTypeId"))) continue;
            JsonArray list = modules.get(str(t, "moduleId"));
            if (list == null) modules.put(str(t, "moduleId"), list = new JsonArray());
            JsonObject type = moduleType(t);
            JsonArray subs = new JsonArray();
            for (JsonObject c : types) {
                if (str(t, "id").equals(str(c, "upGoodsTypeId"))) subs.add(moduleType(c));
            }
            type.add("moduleTypeBoList", subs);
            list.add(type);
        }
        JsonArray moduleList = new JsonArray();
        for (Map.Entry<String, JsonArray> m : modules.entrySet()) {
            JsonObject module = new JsonObject();
            module.addProperty("moduleId", Integer.parseInt(m.getKey()));
            module.add("moduleTypeBoList", m.getValue());
            moduleList.add(module);
        }
        JsonObject home = new JsonObject();
        home.add("bannerList", new JsonArray());
        home.add("moduleBoList", moduleList);
        return home;
    }

    private static JsonObject moduleType(JsonObject t) {
        JsonObject type = new JsonObject();
        type.addProperty("typeId", str(t, "id"));
        type.add("skipType", t.get("skipType"));
        type.addProperty("typeName", str(t, "typeName"));
        type.addProperty("typeSubName", str(t, "typeSubName"));
        return type;
    }

    /** The direct children of a type, under both the category and the goods type names the app reads. */
    private static JsonArray children(List<JsonObject> types, String typeId) {
        JsonArray list = new JsonArray();
        for (JsonObject t : types) {
            if (typeId == null || !typeId.equals(str(t, "upGoodsTypeId"))) continue;
            JsonObject c = new JsonObject();
            c.addProperty("id", str(t, "id"));
            c.addProperty("name", str(t, "typeName"));
            c.addProperty("categoryName", str(t, "typeName"));
            c.addProperty("goodsTypeId", str(t, "id"));
            c.addProperty("goodsTypeName", str(t, "typeName"));
            c.add("skipType", t.get("skipType"));
            list.add(c);
        }
        return list;
    }

    /** One group per module, titled by its moduleName, listing its top-level types (a type with children is no leaf). */
    private static JsonArray publishGroups(List<JsonObject> types) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject t : types) {
            if (!"0".equals(str(t, "upGoodsTypeId"))) continue;
            JsonObject group = groups.get(str(t, "moduleId"));
            if (group == null) {
                groups.put(str(t, "moduleId"), group = new JsonObject());
                group.addProperty("pushTitle", str(t, "moduleName"));
                group.add("goodsPushTypeVoList", new JsonArray());
            }
            JsonObject item = new JsonObject();
            item.addProperty("goodsTypeId", str(t, "id"));
            item.addProperty("goodsTypeName", str(t, "typeName"));
            item.addProperty("upGoodsTypeId", str(t, "upGoodsTypeId"));
            item.add("skipType", t.get("skipType"));
            boolean leaf = true;
            for (JsonObject c : types) {
                if (str(t, "id").equals(str(c, "upGoodsTypeId"))) leaf = false;
            }
            item.addProperty("leafFlag", leaf ? 1 : 0);
            group.getAsJsonArray("goodsPushTypeVoList").add(item);
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return list;
    }

    /** Goods under the posted goodsTypeIndex (and in the posted state), newest first, one page of them. */
    private static JsonObject page(List<JsonObject> goods, Map<String, JsonElement> p) {
        String index = str(p, "goodsTypeIndex");
        String state = str(p, "state");
        JsonArray found = new JsonArray();
        for (int i = goods.size() - 1; i >= 0; i--) {
            JsonObject g = goods.get(i);
            String own = str(g, "goodsTypeIndex");
            if (index != null && (own == null || !own.startsWith(index))) continue;
            if (state != null && !state.equals(str(g, "state"))) continue;
            found.add(g);
        }
        return Backend.page(found, p);
    }

    /** "-1-11-" gives "11". */
    private static String lastId(String index) {
        if (index == null) return null;
        String[] ids = index.replaceAll("^-+|-+$", "").split("-");
        return ids[ids.length - 1];
    }

    private static String str(Map<String, JsonElement> p, String key) {
        JsonElement e = p.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String str(JsonObject o, String key) {
        return o == null ? null : str(o.asMap(), key);
    }
}
