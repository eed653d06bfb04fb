/*
 * Gson model reporting registration state for a person and for a company, each as a single int.
 */
package com.garleza.store.auth.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 注册信息
 */

public class RegisterInfoBean {
    /**
     * Either nested object is null when its key is absent from the JSON.
     */
    @SerializedName("personRegisterVo")
    public PersonRegister personRegisterVo;
    @SerializedName("companyRegisterVo")
    public CompanyRegister2 companyRegisterVo;

    public static class PersonRegister {
        /**
         * An absent or null value leaves the int at 0.
         */
        @SerializedName("checkState")
        public int checkState;
    }

    public static class CompanyRegister2 {
        @SerializedName("state")
        public int state;
    }

}
