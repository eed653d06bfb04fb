package com.garleza.model.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import com.garleza.model.AppContextHolder;
import com.garleza.model.bean.UserInfo;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The paging parameters that list screens send. */
@RunWith(RobolectricTestRunner.class)
public class ApiParamsTest {

    @Test
    public void pageParamsCarryTheUsersCompanyAndOnlyACompleteSearchPair() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        AppContextHolder.init(app);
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
