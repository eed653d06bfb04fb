/*
 * An OkHttp interceptor that checks successful responses for a session-expiry code in the JSON
 * body. On code "1002", one of two things happens. If no company id is stored, it clears the user
 * and posts a NamedCount event. Otherwise it calls RetrofitClient.autoLogin, posts a Stub event
 * and resends the request with the new accessToken. Error statuses, the login path and downloadUrl
 * requests come back unchanged.
 */
package com.garleza.model.network;

import android.text.TextUtils;

import com.garleza.model.bean.UserInfo;
import com.garleza.model.entity.NamedCount;
import com.garleza.model.entity.Stub;
import com.garleza.model.util.UserPrefs;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ReLoginInterceptor implements Interceptor {
    public ReLoginInterceptor() {
    }

    private static final Charset utf8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String requestPath = request.url().encodedPath();
        // The request is sent first. Every branch below either inspects this response or returns
        // it.
        Response originalResponse = chain.proceed(request);

        if (TextUtils.isEmpty(request.header("downloadUrl"))) {
            // Only 2xx responses are examined. The login endpoint is skipped so that its own
            // response is never treated as an expiry.
            if (!(originalResponse.code() >= 200 && originalResponse.code() <= 299)) {
                return originalResponse;
            } else if (TextUtils.equals(requestPath, "/usercent/user/login")) {
                return originalResponse;
            } else {
                ResponseBody responseBody = originalResponse.body();
                BufferedSource source = responseBody.source();
                // Requesting Long.MAX_VALUE bytes buffers the whole body. Reading a clone of the
                // buffer leaves the original bytes in place for whoever consumes the response
                // later.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.getBuffer();
                Charset charset = utf8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    // The charset from the Content-Type header wins, and UTF-8 is used when none
                    // is declared.
                    charset = contentType.charset(utf8);
                }

                String bodyString = buffer.clone().readString(charset);
                if (bodyString != null) {
                    String responseCode = parseResponseCode(bodyString);
                    if (responseCode != null && responseCode.equals("1002")) {
                        // The class-level lock makes concurrent expired responses run
                        // clear-or-relogin one at a time.
                        synchronized (ReLoginInterceptor.class) {
                            if (TextUtils.isEmpty(UserPrefs.getCompanyId())) {
                                UserPrefs.clearUser();
                                EventBus.getDefault().post(new NamedCount(null));
                            } else {
                                UserInfo userInfo = RetrofitClient.autoLogin(null);
                                // If autoLogin yields no user, the original response is returned.
                                // That happens when login fails, or when autoLogin ran on a
                                // separate thread because it was called from the main thread.
                                if (userInfo != null) {
                                    EventBus.getDefault().post(new Stub());
                                    // The URL already carries the parameters from
                                    // AuthParamInterceptor, which is added first, so only
                                    // accessToken needs replacing.
                                    HttpUrl newUrl = request.url().newBuilder()
                                            .removeAllQueryParameters("accessToken")
                                            .addQueryParameter("accessToken", userInfo.getAccessToken())
                                            .build();
                                    request = request.newBuilder().url(newUrl).build();

                                    // The first response's body is closed before the retry,
                                    // because only the retried response is returned.
                                    originalResponse.body().close();
                                    return chain.proceed(request);
                                }
                            }
                        }

                    }
                }
            }
        }

        return originalResponse;
    }

    /**
     * Returns the "code" field as a string, or null when the body is not a JSON object or has no
     * such field. For example, {"code":"1002"} gives "1002". getString converts a numeric value to
     * its string form, so {"code":1002} also gives "1002".
     */
    private String parseResponseCode(String json) {
        String code = null;
        try {
            JSONObject jsonObj = new JSONObject(json);
            code = jsonObj.getString("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }

}
