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
        Request request = chain.a();
        String requestPath = request.a().h();
        Response originalResponse = chain.proceed(request);

        if (TextUtils.isEmpty(request.a("downloadUrl"))) {
            if (!(originalResponse.c() >= 200 && originalResponse.c() <= 299)) {
                return originalResponse;
            } else if (TextUtils.equals(requestPath, "/usercent/user/login")) {
                return originalResponse;
            } else {
                ResponseBody responseBody = originalResponse.h();
                BufferedSource source = responseBody.source();
                source.b(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.b();
                Charset charset = utf8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(utf8);
                }

                String bodyString = buffer.u().readString(charset);
                if (bodyString != null) {
                    String responseCode = parseResponseCode(bodyString);
                    if (responseCode != null && responseCode.equals("1002")) {
                        synchronized (ReLoginInterceptor.class) {
                            if (TextUtils.isEmpty(UserPrefs.getCompanyId())) {
                                UserPrefs.clearUser();
                                EventBus.a().d(new NamedCount(null));
                            } else {
                                UserInfo userInfo = RetrofitClient.autoLogin(null);
                                if (userInfo != null) {
                                    EventBus.a().d(new Stub());
                                    HttpUrl newUrl = request.a().o()
                                            .f("accessToken")
                                            .a("accessToken", userInfo.getAccessToken())
                                            .c();
                                    request = request.e().url(newUrl).a();

                                    originalResponse.h().close();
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

    private String parseResponseCode(String j) {
        String code = null;
        try {
            JSONObject jsonObj = new JSONObject(j);
            code = jsonObj.getString("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }

}
