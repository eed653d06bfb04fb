package com.garleza.model.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garleza.model.bean.UserInfo;
import com.garleza.model.util.UserPrefs;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The re-login that ReLoginInterceptor does when the server answers code "1002". */
@RunWith(RobolectricTestRunner.class)
public class ReLoginInterceptorTest {

    private HttpServer server;
    private final Map<String, String> login = new ConcurrentHashMap<>();
    private volatile String loginAnswer;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/usercent/user/login", exchange -> {
            for (String pair : read(exchange.getRequestBody()).split("&")) {
                String[] kv = pair.split("=", 2);
                login.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            answer(exchange, loginAnswer);
        });
        server.createContext("/work/list", exchange -> answer(exchange,
                exchange.getRequestURI().getQuery().contains("accessToken=fresh")
                        ? "{\"code\":\"1\",\"data\":\"list\"}" : "{\"code\":\"1002\",\"msg\":\"登录失效\"}"));
        server.start();
        ApiUrls.protocolPrefix = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        UserInfo user = new UserInfo();
        user.setUserId("7");
        user.setUserAccount("13800000000");
        user.setCompanyId("company-1");
        user.setAccessToken("stale");
        UserPrefs.setCurrentUser(user);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void expiredSessionLogsInAgainAndRetriesWithTheNewToken() throws Exception {
        loginAnswer = "{\"code\":\"1\",\"data\":{\"userId\":\"7\",\"userAccount\":\"13800000000\","
                + "\"companyId\":\"company-1\",\"accessToken\":\"fresh\"}}";

        assertEquals("{\"code\":\"1\",\"data\":\"list\"}", callOffMainThread());
        assertEquals("13800000000", login.get("userAccount"));
        assertEquals("company-1", login.get("secretKey"));
        assertEquals("fresh", UserPrefs.getUserIdentity());
    }

    @Test
    public void refusedReLoginSignsOutAndPassesTheExpiredAnswerOn() throws Exception {
        loginAnswer = "{\"code\":\"1003\",\"msg\":\"账号已停用\"}";

        assertTrue(callOffMainThread().contains("\"1002\""));
        assertNull(UserPrefs.getUserIdentity());
    }

    /** Re-login runs inline only off the main thread, as the app's Retrofit calls do. */
    private String callOffMainThread() throws Exception {
        OkHttpClient client = RetrofitClient.buildClient(false, false, true);
        Request request = new Request.Builder().url(ApiUrls.protocolPrefix + "work/list").build();
        return Executors.newSingleThreadExecutor()
                .submit(() -> client.newCall(request).execute().body().string()).get();
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void answer(com.sun.net.httpserver.HttpExchange exchange, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
