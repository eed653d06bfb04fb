/*
 * An OkHttp interceptor that adds session parameters to each request's query string, then logs the
 * request and forwards it. A request that carries a downloadUrl header is forwarded without any
 * URL change.
 */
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
        Request request = chain.request();
        // The token read here only chooses the branch. It is read again under the lock when the
        // URL is built.
        String accessToken = UserPrefs.getUserIdentity();
        HttpUrl origUrl = request.url();
        if (TextUtils.isEmpty(request.header("downloadUrl"))) {
            if (!TextUtils.isEmpty(accessToken)) {
                HttpUrl newUrl;
                try {
                    // Holding the lock makes token, client type and user id come from one
                    // consistent read. The finally block releases the lock even if building the
                    // URL throws.
                    UserPrefs.lock();
                    // Existing accessToken and appId values are removed before the fresh ones are
                    // added, so each name appears once. uid is added alongside them.
                    newUrl = origUrl.newBuilder().removeAllQueryParameters("accessToken")
                            .removeAllQueryParameters("appId")
                            .addQueryParameter("accessToken", UserPrefs.getUserIdentity())
                            .addQueryParameter("appId", UserPrefs.getClientTypeString())
                            .addQueryParameter("uid", UserPrefs.getUserId()).build();
                } finally {
                    UserPrefs.unlock();
                }

                request = request.newBuilder().url(newUrl).build();
            } else {
                // With no stored token, only appId is replaced. For example, "?appId=old" becomes
                // "?appId=" followed by the current client type string.
                HttpUrl newUrl = origUrl.newBuilder().removeAllQueryParameters("appId")
                        .addQueryParameter("appId", UserPrefs.getClientTypeString()).build();
                request = request.newBuilder().url(newUrl).build();
            }
        }

        // lastRequestUrl records the final URL, with the added parameters included.
        lastRequestUrl = request.url().toString();

        LogUtils.logRequest(chain, request);

        return chain.proceed(request);
    }
}
