/*
 * Holds the Gson-mapped reply for one organization: its name, an optional main user, the staff
 * list and the child organizations, with each JSON key matching its field name.
 * DepartmentItemBuilder reads these public fields directly to build the rows.
 */
package com.garleza.contacts.department;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentInfo {

    /**
     * The main user may be null or have an empty name; in either case no main user section is
     * shown.
     */
    @SerializedName("mainUser")
    public MainUserBean mainUser;
    @SerializedName("orgName")
    public String orgName;
    @SerializedName("orgUserList")
    public List<OrgUserBean> orgUserList;
    @SerializedName("childrenList")
    public List<ChildOrgBean> childrenList;

    public static class MainUserBean {
        @SerializedName("easemobIm")
        public String easemobIm;
        @SerializedName("headIcon")
        public String headIcon;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("postName")
        public String postName;
        @SerializedName("userId")
        public String userId;
        @SerializedName("userName")
        public String userName;
    }

    public static class OrgUserBean {
        @SerializedName("easemobIm")
        public String easemobIm;
        @SerializedName("headIcon")
        public String headIcon;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("postName")
        public String postName;
        @SerializedName("userId")
        public String userId;
        @SerializedName("userName")
        public String userName;
    }

    public static class ChildOrgBean {
        @SerializedName("companyId")
        public String companyId;
        @SerializedName("orgId")
        public String orgId;
        @SerializedName("orgName")
        public String orgName;
        /**
         * A child organization without userCount in the JSON keeps the default 0, which is shown
         * as (0).
         */
        @SerializedName("userCount")
        public int userCount;
    }
}
