package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {

    private BackendServer server;
    private String token;

    @Before
    public void setUp() throws IOException {
        server = BackendServer.start();
        token = post("usercent/user/login", "userAccount", "13800000001", "userPassword", "123456", "deviceId", "d1")
                .getAsJsonObject("data").get("accessToken").getAsString();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(server.url() + path + "?accessToken=" + token).post(form.build()).build();
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    @Test
    public void recordIsStoredListedPagedFetchedAndDeleted() throws IOException {
        String id = post("common/memo/addMemo", "title", "周例会").get("data").getAsString();
        post("common/memo/addMemo", "title", "安全检查");
        JsonObject page = post("common/memo/queryMemoList", "currentPage", "2", "pageSize", "1").getAsJsonObject("data");
        assertEquals(2, page.get("pageCount").getAsInt());
        assertEquals(id, page.getAsJsonArray("recordList").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(1, post("common/memo/queryMemoList", "title", "安全检查").getAsJsonArray("data").size());
        assertEquals("周例会", post("common/memo/getMemoById", "id", id).getAsJsonObject("data").get("title").getAsString());
        assertEquals("1", post("common/memo/deleteMemo", "id", id).get("code").getAsString());
        assertEquals("0", post("common/memo/getMemoById", "id", id).get("code").getAsString());
    }

    @Test
    public void staleTokenGets1002AndDeviceReLoginRecovers() throws IOException {
        token = "stale";
        assertEquals("1002", post("common/memo/queryMemoList").get("code").getAsString());
        JsonObject user = post("usercent/user/login", "userAccount", "13800000001", "secretKey", "1", "deviceId", "d1")
                .getAsJsonObject("data");
        token = user.get("accessToken").getAsString();
        assertEquals("1", post("common/memo/queryMemoList").get("code").getAsString());
        assertEquals("0", post("usercent/user/login", "userAccount", "13800000001", "secretKey", "1", "deviceId", "d2")
                .get("code").getAsString());
    }

    @Test
    public void billingStaysUnpaidUntilTheTestSetsItPaid() throws IOException {
        post("pay/order/createOrder", "orderName", "管控服务");
        assertEquals(0, post("pay/order/getCompanyOrderState").get("data").getAsInt());
        server.setCompanyPaid("1", true);
        assertEquals(1, post("pay/order/getCompanyOrderState").get("data").getAsInt());
    }
}
