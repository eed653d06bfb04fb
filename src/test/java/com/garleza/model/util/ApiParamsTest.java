package com.garleza.model.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garleza.model.bean.UserInfo;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The paging parameters that list screens send. */
@RunWith(RobolectricTestRunner.class)
public class ApiParamsTest {

    @Test
    public void pageParamsCarryTheUsersCompanyAndOnlyACompleteSearchPair() {
        UserInfo user = new UserInfo();
        user.setUserId("7");
        user.setCompanyId("company-1");
        UserPrefs.setCurrentUser(user);

        Map<String, Object> params = ApiParams.pageParams("projectName", "桥梁", 3);
        assertEquals(3, params.get("currentPage"));
        assertEquals(20, params.get("pageSize"));
        assertEquals("company-1", params.get("companyId"));
        assertEquals("7", params.get("userId"));
        assertEquals("桥梁", params.get("projectName"));

        assertFalse(ApiParams.pageParams("projectName", "", 1).containsKey("projectName"));
    }
}
