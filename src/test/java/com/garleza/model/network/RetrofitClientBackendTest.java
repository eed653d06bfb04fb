package com.garleza.model.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.garleza.TestApp;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own RetrofitClient and ApiService against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientBackendTest {

    private static ResponseBean post(String path, Object... fields) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            params.put((String) fields[i], fields[i + 1]);
        }
        return RetrofitClient.createService(ApiService.class).postForm(params, path)
                .subscribeOn(Schedulers.io()).toBlocking().first(); // off the main thread, as the app's presenters call
    }

    private static JsonObject json(Object data) {
        return GsonUtils.getGson().toJsonTree(data).getAsJsonObject();
    }

    @Test
    public void recordIsPostedListedPagedFetchedAndDeleted() {
        TestApp.signIn();
        String id = String.valueOf(post("common/memo/addMemo", "title", "周例会").data);
        post("common/memo/addMemo", "title", "安全检查");

        JsonObject page = json(post("common/memo/queryMemoList", "currentPage", 2, "pageSize", 1).data);
        assertEquals(2, page.get("pageCount").getAsInt());
        assertEquals(id, page.getAsJsonArray("recordList").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("周例会", json(post("common/memo/getMemoById", "id", id).data).get("title").getAsString());
        assertEquals("1", post("common/memo/deleteMemo", "id", id).code);
        assertEquals("0", post("common/memo/getMemoById", "id", id).code);
    }

    @Test
    public void staleTokenIsRecoveredByTheAppsReLogin() throws Exception {
        TestApp.signIn();
        String before = UserPrefs.getUserIdentity();
        // the account signs in again on this phone outside the app, so the token the app holds goes stale
        new OkHttpClient().newCall(new Request.Builder().url(TestApp.backend().url() + "usercent/user/login")
                .post(new FormBody.Builder().add("userAccount", TestApp.ACCOUNT).add("userPassword", TestApp.PASSWORD)
                        .add("deviceId", ApiParams.getDeviceId()).build()).build()).execute().close();

        assertEquals("1", post("common/memo/queryMemoList").code);
        assertNotEquals(before, UserPrefs.getUserIdentity());
    }

    @Test
    public void billingIsUnpaidUntilTheTestSetsItPaid() {
        TestApp.signIn();
        String company = UserPrefs.getCompanyId();
        assertEquals("0", String.valueOf(post("pay/order/getCompanyOrderState", "companyId", company).data).replace(".0", ""));
        post("pay/order/createOrder", "companyId", company, "orderMoney", 100);
        assertEquals("0", String.valueOf(post("pay/order/getCompanyOrderState", "companyId", company).data).replace(".0", ""));
        TestApp.backend().setCompanyPaid(company, true);
        try {
            assertEquals("1", String.valueOf(post("pay/order/getCompanyOrderState", "companyId", company).data).replace(".0", ""));
        } finally {
            TestApp.backend().setCompanyPaid(company, false);
        }
    }
}
