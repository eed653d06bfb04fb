package com.garleza.model.network;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.garleza.model.util.LogUtils;
import com.garleza.model.util.UserPrefs;

public class AuthParamInterceptor implements Interceptor {

    private String lastRequestUrl;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.a();
        String accessToken = UserPrefs.getUserIdentity();
        HttpUrl origUrl = request.a();
        if (TextUtils.isEmpty(request.a("downloadUrl"))) {
            if (!TextUtils.isEmpty(accessToken)) {
                HttpUrl newUrl;
                try {
                    UserPrefs.lock();
                    newUrl = origUrl.o().f("accessToken")
                            .f("appId")
                            .a("accessToken", UserPrefs.getUserIdentity())
                            .a("appId", UserPrefs.getClientTypeString())
                            .a("uid", UserPrefs.getUserId()).c();
                } finally {
                    UserPrefs.unlock();
                }

                request = request.e().url(newUrl).a();
            } else {
                HttpUrl newUrl = origUrl.o().f("appId")
                        .a("appId", UserPrefs.getClientTypeString()).c();
                request = request.e().url(newUrl).a();
            }
        }

        lastRequestUrl = request.a().toString();

        LogUtils.logRequest(chain, request);

        return chain.proceed(request);
    }
}
