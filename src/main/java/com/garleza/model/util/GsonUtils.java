/*
 * Holds one lazily built, shared Gson whose first factory is ObjectTypeAdapter.FACTORY, so
 * anything declared as Object parses into Lists, LinkedTreeMaps and Strings. Every helper goes
 * through getGson. Most of them convert by round-tripping: a value is serialized to JSON and then
 * parsed into the wanted class, which turns maps into beans and beans into maps.
 */
package com.garleza.model.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.garleza.model.json.ObjectTypeAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson序列化管理，懒加载，单例模式
 */
public class GsonUtils {

    private static volatile Gson gson;

    public static final Gson getGson() {
        // Double-checked locking: the volatile field lets threads see a fully built instance
        // without taking the lock after the first call.
        if (gson == null) {
            synchronized (GsonUtils.class) {
                if (gson == null) {
                    Gson newGson = new GsonBuilder().create();
                    try {
                        // Gson keeps its adapter factories in a private field named factories;
                        // reflection replaces it with a copy that has the extra factory in front.
                        Field factories = newGson.getClass().getDeclaredField("factories");
                        factories.setAccessible(true);
                        @SuppressWarnings("unchecked")
                        List<TypeAdapterFactory> oldList = (List<TypeAdapterFactory>) factories.get(newGson);
                        // 将 ObjectTypeAdapter 放在首位，优先处理 Object 类型
                        List<TypeAdapterFactory> list = new ArrayList<>(oldList);
                        list.add(0, ObjectTypeAdapter.FACTORY);
                        factories.set(newGson, list);
                    } catch (Exception e) {
                        // If reflection fails, the plain Gson is still stored and used, only
                        // without the Object adapter.
                        e.printStackTrace();
                    }
                    gson = newGson;
                }
            }
        }
        return gson;
    }

    private GsonUtils() {
    }

    /**
     * Json转换格式对象
     */
    public static final String toJson(Object src) {
        return getGson().toJson(src);
    }

    /**
     * 对象to Json 再将json to 指定类型，避免多态，Map与JavaBean混淆
     */
    public static final <T> T fromJsonObject(Object src, Class<T> clazz) {
        if (src == null) return null;
        // A String is parsed as JSON text, not converted as a value; anything else is serialized
        // first and then parsed.
        return src instanceof String ? getGson().fromJson((String) src, clazz) : getGson().fromJson(getGson().toJson(src), clazz);
    }

    /**
     * Json转换为对象
     */
    public static final <T> T fromJson(String json, Class<T> clazz) {
        return getGson().fromJson(json, clazz);
    }

    /**
     * 解析单层List
     *
     * @param src  被解析的对象
     * @param clzz List里面的对象类型
     */
    public static final <T> ArrayList<T> parseList(Object src, Class<T> clzz) {
        String list = src instanceof String ? src.toString() : getGson().toJson(src);
        // With the Object adapter in place, each element arrives as a Map, List, String, Boolean
        // or null, and is then re-serialized and parsed as clzz.
        List<Object> userListDTOs = getGson().fromJson(list, List.class);
        ArrayList<T> datas = new ArrayList<>();
        for (int i = 0; i < userListDTOs.size(); i++) {
            T data = getGson().fromJson(getGson().toJson(userListDTOs.get(i)), clzz);
            datas.add(data);
        }
        return datas;
    }

    /**
     * 解析List，列表为空时返回 null
     */
    public static final <T> ArrayList<T> convertList(List list, Class<T> clzz) {
        ArrayList<T> datas = null;
        // Null and empty lists both return null, not an empty list.
        if (list != null && list.size() != 0) {
            datas = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                T data = fromJsonObject(list.get(i), clzz);
                datas.add(data);
            }
        }
        return datas;
    }

    /**
     * Object To Map
     */
    public static final Map<String, Object> toMap(Object src) {
        if (src instanceof Map) {
            // A Map is returned as it is, through an unchecked cast; its keys are not checked to
            // be Strings.
            return (Map<String, Object>) src;
        } else {
            // Other values, including null, go through fromJsonObject, so null yields null.
            return fromJsonObject(src, LinkedTreeMap.class);
        }
    }
}
