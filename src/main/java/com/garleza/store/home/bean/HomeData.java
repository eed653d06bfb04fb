/*
 * Gson-mapped payload for the store home screen: a list of banner strings plus modules, each
 * holding typed entries that can nest further entries of the same type.
 */
package com.garleza.store.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeData {
    /**
     * StoreHomeFragment.showHomeData overwrites this with the separately loaded banner list,
     * replacing whatever the home response carried.
     */
    @SerializedName("bannerList")
    public List<String> bannerList;
    @SerializedName("moduleBoList")
    public List<HomeModule> moduleBoList;

    public static class HomeModule {
        @SerializedName("moduleId")
        public int moduleId;
        @SerializedName("moduleTypeBoList")
        public List<HomeModuleType> moduleTypeBoList;

        public static class HomeModuleType {
            @SerializedName("typeId")
            public String typeId;
            @SerializedName("skipType")
            public int skipType;
            @SerializedName("typeName")
            public String typeName;
            @SerializedName("typeSubName")
            public String typeSubName;
            @SerializedName("typeUrl")
            public String typeUrl;
            /**
             * Same type as the enclosing entry, so entries form a tree of any depth; Gson leaves
             * it null when the key is absent.
             */
            @SerializedName("moduleTypeBoList")
            public List<HomeModuleType> moduleTypeBoList;
        }
    }
}
