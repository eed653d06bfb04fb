/*
 * Builds the OkHttp clients and Retrofit instances that API services run on, caches services, and
 * performs the blocking re-login used by ReLoginInterceptor. buildClient starts from the shared
 * timeouts in newClientBuilder. It can add TLS trust based on the bundled certificate, the auth
 * and re-login interceptors, and a disk cache. buildRetrofitWithInterceptors wraps that client
 * with the Gson converter and the RxJava call adapter. The default Retrofit is built lazily
 * against ApiUrls.protocolPrefix, and createService caches the services made from it per interface
 * class. autoLogin posts stored credentials as a form, stores or clears the user in UserPrefs, and
 * reports the outcome through EventBus and an optional callback.
 */
package com.garleza.model.network;

import android.os.Looper;
import android.text.TextUtils;

import com.garleza.model.AppContextHolder;
import com.garleza.model.ResourceIds;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.entity.NamedCount;
import com.garleza.model.entity.Stub;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.ListUtils;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.StorageUtils;
import com.garleza.model.util.UserPrefs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitClient {

    /**
     * Holds services built from the default Retrofit, keyed by interface class. A
     * ConcurrentHashMap allows lookups from any thread.
     */
    private final static Map<Class, Object> serviceCache = new ConcurrentHashMap<>();

    private final static Map<Class, Object> secondaryServiceCache = new ConcurrentHashMap<>();

    /**
     * Created on first need and then reused by every client built with interceptors on. Its
     * lastRequestUrl therefore reflects the latest request across those clients.
     */
    private static AuthParamInterceptor authInterceptor;

    /**
     * createSessionService sets this to true, and the other create methods set it to false.
     */
    private static boolean sessionAware;

    private RetrofitClient() {
    }

    /**
     * When httpsOrHttp is true, the hostname check and the SSL socket factory built from the
     * bundled certificate are added. When interceptor is true, AuthParamInterceptor is added
     * before ReLoginInterceptor, so the re-login check sees the rewritten URL.
     */
    public static OkHttpClient buildClient(boolean enableCache, final boolean httpsOrHttp, boolean interceptor) {
        OkHttpClient.Builder okHttpBuilder = newClientBuilder();
        if (httpsOrHttp) {
            final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            okHttpBuilder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // Accepts a host that the platform verifier accepts. Otherwise it accepts one
                    // whose presented certificates equal the bundled certificate or are signed by
                    // its key.
                    return defaultVerifier.verify(hostname, session) || isIssuedByBundledCertificate(session);
                }
            });
            // The raw certificate stream is parsed and closed inside SslSocketFactories. The
            // key-store stream and password are null, so no key managers are loaded.
            SslSocketFactories.SslContextResult sslResult = SslSocketFactories.createSslContext(
                    new InputStream[]{AppContextHolder.appContext.getResources().openRawResource(ResourceIds.RawIds.garleza)}, null, null);

            okHttpBuilder.sslSocketFactory(sslResult.sslSocketFactory, sslResult.trustManager);
        }

        if (interceptor) {
            if (authInterceptor == null) {
                authInterceptor = new AuthParamInterceptor();
            }
            okHttpBuilder.addInterceptor(authInterceptor);
            okHttpBuilder.addInterceptor(new ReLoginInterceptor());
        }
        // A cache is added only when caching is requested and StorageUtils returns a non-empty
        // directory path. The directory is created if it is missing.
        if (enableCache && !TextUtils.isEmpty(StorageUtils.getCacheDirectory())) {
            File httpCacheDir = new File(StorageUtils.getCacheDirectory());
            if (!httpCacheDir.exists())
                httpCacheDir.mkdirs();
            long cacheSize = 200000000L;//200 MB
            Cache cache = new Cache(httpCacheDir, cacheSize);
            okHttpBuilder.cache(cache);
        }
        return okHttpBuilder.build();
    }

    /**
     * Reopens and parses the bundled certificate on every call. It returns true as soon as a peer
     * certificate equals it or verifies against its public key. Any failure to read it or to get
     * the peer certificates gives false. The stream is closed on every path.
     */
    private static boolean isIssuedByBundledCertificate(SSLSession session) {
        InputStream in = null;
        try {
            in = AppContextHolder.appContext.getResources().openRawResource(ResourceIds.RawIds.garleza);
            Certificate bundled = CertificateFactory.getInstance("X.509").generateCertificate(in);
            for (Certificate peer : session.getPeerCertificates()) {
                if (peer.equals(bundled)) {
                    return true;
                }
                try {
                    // verify throws when this peer was not signed by the bundled key. The
                    // exception is ignored so that the next certificate in the chain gets its
                    // turn.
                    peer.verify(bundled.getPublicKey());
                    return true;
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }

    /**
     * Sets the shared defaults: a 20 s connect timeout, 60 s each for read and write, and retry on
     * connection failure. The builder is returned unbuilt so that callers can add to it.
     */
    public static OkHttpClient.Builder newClientBuilder() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.connectTimeout(20000, TimeUnit.MILLISECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        return okHttpBuilder;
    }

    public static Retrofit buildRetrofit(String domain, boolean enableCache, boolean httpsOrHttp) {
        // Always installs both interceptors.
        return buildRetrofitWithInterceptors(domain, enableCache, httpsOrHttp, true);
    }

    public static Retrofit buildRetrofitWithInterceptors(String domain, boolean enableCache, boolean httpsOrHttp, boolean interceptor) {
        Retrofit.Builder builder = new Retrofit.Builder();

        return builder.baseUrl(domain)
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(buildClient(enableCache, httpsOrHttp, interceptor))
                .build();
    }

    /**
     * volatile lets the double-checked lock in getDefaultRetrofit hand a fully built instance to
     * other threads.
     */
    private static volatile Retrofit retrofit;

    /**
     * The second null check, inside the lock, stops two threads from both building it. It is built
     * with caching off, without the bundled-certificate TLS setup, and with both interceptors.
     */
    private static Retrofit getDefaultRetrofit() {
        if (retrofit == null) {
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    retrofit = buildRetrofit(ApiUrls.protocolPrefix, false, false);
                }
                return retrofit;
            }
        }
        return retrofit;
    }

    /**
     * Off the main thread, this runs the login in place and returns the new UserInfo, or null if
     * the login failed. Results always come through the callback and EventBus as well.
     */
    public static UserInfo autoLogin(final LoginCallback callback) {
        LogUtils.logDebug("开始执行重新登录");
        // A one-element array lets the anonymous Runnable hand its result back, because captured
        // locals must be effectively final.
        final UserInfo[] userInfo = {null};
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ResponseBean bean;
                boolean loginSuccess;
                UserInfo loginUser = null;
                try {
                    // The lock is held from reading the stored credentials until the user is
                    // stored or cleared. AuthParamInterceptor takes the same lock when it reads
                    // these values.
                    UserPrefs.lock();
                    FormBody formBody = new FormBody.Builder()
                            .add("deviceId", ApiParams.getDeviceId())
                            .add("secretKey", UserPrefs.getCompanyId())
                            .add("userAccount", UserPrefs.getUserAccount())
                            .add("appId", UserPrefs.getClientTypeString())
                            .add("appVersion", AndroidUtils.getVersionName())
                            .build();
                    Request request = new Request.Builder().url(ApiUrls.protocolPrefix + "usercent/user/login")
                            .post(formBody).build();
                    // A fresh OkHttpClient without interceptors is used, so the login call is
                    // neither rewritten nor checked again for expiry.
                    Response response = new OkHttpClient().newCall(request).execute();
                    String result = response.body().string();
                    LogUtils.logDebug("auto login -->> " + result);

                    bean = GsonUtils.fromJsonObject(result, ResponseBean.class);

                    // ListUtils.isSuccess judges bean.code. On success, data is parsed into
                    // UserInfo and stored; otherwise the stored user is cleared.
                    loginSuccess = ListUtils.isSuccess(bean.code);
                    if (loginSuccess) {
                        //登录成功
                        loginUser = GsonUtils.fromJsonObject(bean.data, UserInfo.class);
                        UserPrefs.setCurrentUser(loginUser);
                    } else {
                        //重新登录失败
                        UserPrefs.clearUser();
                    }
                    UserPrefs.unlock();
                } catch (Throwable e) {
                    // 出错时锁可能仍被持有，处理完后释放
                    try {
                        // Any exception, including a missing body or bean, ends here. The result
                        // stays null and onLoginError is called.
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onLoginError();
                        }
                    } finally {
                        UserPrefs.unlock();
                    }
                    return;
                }

                // The success path runs after the lock is released. It posts Stub, calls
                // onLoginSuccess, and only then records the result. If the callback throws, the
                // method still returns null.
                if (loginSuccess) {
                    try {
                        //重新登录成功
                        EventBus.getDefault().post(new Stub());
                        if (callback != null) {
                            callback.onLoginSuccess(loginUser);
                        }
                        userInfo[0] = loginUser;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onLoginError();
                        }
                    }
                    return;
                }

                // On a rejected login, onLoginResponse is called first. Code "1003" then posts
                // NamedCount(msg, 5) for client type 2, or NamedCount(null) for any other type.
                // Any other code posts NamedCount(msg). For example, "1003" with client type 1
                // posts NamedCount(null).
                try {
                    if (callback != null) {
                        callback.onLoginResponse();
                    }

                    if (TextUtils.equals(bean.code, "1003")) {
                        if (UserPrefs.getClientType() == 2) {
                            EventBus.getDefault().post(new NamedCount(bean.msg, 5));
                        } else {
                            EventBus.getDefault().post(new NamedCount(null));
                        }
                    } else {
                        EventBus.getDefault().post(new NamedCount(bean.msg));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onLoginError();
                    }
                }
            }
        };
        // 在主线程中调用时另起线程执行，此时返回null
        if (Looper.getMainLooper() == Looper.myLooper()) {
            new Thread(runnable).start();
        } else {
            runnable.run();
        }
        return userInfo[0];
    }

    /**
     * onLoginSuccess follows a stored login, onLoginResponse follows a rejected login, and
     * onLoginError follows any exception.
     */
    public static interface LoginCallback {

        void onLoginError();

        void onLoginSuccess(UserInfo userInfo);

        void onLoginResponse();

    }

    @SuppressWarnings("unchecked")
    public final static <T> T createService(Class<T> clz) {
        sessionAware = false;
        // Returns the cached service for clz, or creates one from the default Retrofit and caches
        // it.
        Object service = serviceCache.get(clz);
        if (service == null) {
            service = getDefaultRetrofit().create(clz);
            serviceCache.put(clz, service);
        }
        return (T) service;
    }


    @SuppressWarnings("unchecked")
    public final static <T> T createServiceWithBackupUrl(Class<T> clz) {
        sessionAware = false;

        // Builds a new Retrofit and OkHttpClient on every call, against ApiUrls.backupBaseUrl,
        // with the bundled-certificate TLS setup. The result is not cached.
        Retrofit bakRetrofit = buildRetrofit(ApiUrls.backupBaseUrl, false, true);

        return bakRetrofit.create(clz);
    }

    /**
     * 标记为会话调用，并由默认Retrofit创建服务
     */
    @SuppressWarnings("unchecked")
    public final static <T> T createSessionService(Class<T> clz) {
        sessionAware = true;
        // Unlike createService, this does not consult serviceCache, so each call creates a new
        // service proxy.
        return getRetrofit().create(clz);
    }

    private static Retrofit getRetrofit() {
        return getDefaultRetrofit();
    }
}
