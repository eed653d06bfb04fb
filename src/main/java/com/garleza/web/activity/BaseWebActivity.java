/*
 * Hosts one WebView and links the page it shows to native features. initViews attaches a
 * WebPresenter, builds the WebView with its two clients, lays it out under an optional title bar,
 * lets the subclass bind it, and then loads the URL the subclass gives. Every navigation passes
 * through handleUrl, which turns special schemes into phone, SMS, QQ, share, login or upload
 * actions and loads any other URL in place. Results go back to the page through evaluateJs calls
 * to $qdMethod functions. The handler's message codes 1 and 2 hide the loading overlay after a
 * delay and tell the page about a new login.
 */
package com.garleza.web.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.helper.LoadingOverlay;
import com.garleza.base.util.DelayedHandler;
import com.garleza.base.util.PhoneUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.network.ApiUrls;
import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.web.AppWebView;
import com.garleza.web.WebResourceIds;
import com.garleza.web.contract.base.WebContract;
import com.garleza.web.presenter.WebPresenter;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * Webview容器基类，用于显示web页面
 * 主要是实现了与网页交互的接口
 */
public abstract class BaseWebActivity extends BaseActivity implements WebContract {
    public final static int ALBUM_REQUEST_CODE = 1;// 相册
    public final static int CAMERA_REQUEST_CODE = 2;// 相机

    private WebPresenter presenter;
    private AppWebView webView;

    private String uploadCallback;
    /**
     * Number saved by callPhone while the CALL_PHONE permission is requested;
     * requestPermissionCallback dials it once the permission is granted.
     */
    private String pendingPhone;

    private View titleView;
    private LoadingOverlay loadingView;

    /**
     * Message code 1 hides the loading overlay, and hideLoading sends it with a 500 ms delay. Code
     * 2 sends the current user to the page as JSON after loginSuccess.
     */
    private DelayedHandler handler = new DelayedHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {//hide loading
                    if (null != loadingView)
                        loadingView.hideLoading();
                    break;
                }
                case 2: {//登录
                    // Backslashes in the JSON are doubled so that the escapes survive inside the
                    // single-quoted JS string literal; for example a \n in the JSON reaches the
                    // page as \n rather than as a real line break.
                    evaluateJs("$qdMethod.loginAgain('" + GsonUtils.toJson(UserPrefs.getCurrentUser()).replace("\\", "\\\\") + "')");
                    break;
                }
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * Returns 0 because setUpLayout builds the content view in code rather than from a layout
     * resource.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * The order matters: the presenter must be attached before handleUrl or callPhone can use it,
     * and the WebView must exist before setUpLayout adds it. bindWebView runs before the first
     * load so that subclass setup is done before the page starts.
     */
    @Override
    protected void initViews() {
        presenter = new WebPresenter();
        presenter.attach(this);

        String url = getUrl();
        createWebView();
        setUpLayout(webView);
        bindWebView(webView);
        loadUrl(url);
    }

    /**
     * A null or empty URL is ignored, so a subclass with no URL yet can load one later, for
     * example after a network reply.
     */
    protected void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            LogUtils.logJson(url);
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }

        if (webView != null) {
            // The JS interface, the clients and the history are removed first. The view is then
            // taken out of its parent before destroy() is called, and the field is cleared so that
            // later null checks skip it.
            webView.removeJavascriptInterface("Android");
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.clearHistory();
            webView.clearCache(true);
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    protected abstract void bindWebView(AppWebView webView);

    /**
     * Builds a vertical LinearLayout with the title bar, when createTitleView returns one, at the
     * title_height dimension, and the WebView filling the rest.
     */
    protected void setUpLayout(AppWebView webView) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundResource(WebResourceIds.ColorResIds.ui_def_bg);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setFitsSystemWindows(true);
        titleView = createTitleView();
        if (titleView != null) {
            linearLayout.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(WebResourceIds.DimenResIds.title_height)));
        }
        setContentView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected abstract String getUrl();

    /**
     * Returns the WebView that already exists, so calling it again does not replace the clients or
     * settings.
     */
    private AppWebView createWebView() {
        if (webView != null) {
            return webView;
        }

        webView = new AppWebView(this);
        webView.setWebViewClient(new ViewClient(this));
        webView.setWebChromeClient(new ChromeClient());
        webView.setLayoutParams(getWebViewLayoutParams());
        WebSettings webSettings = webView.getSettings();

        // 低版本先不自动加载图片，页面加载完成后再开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        // 在非生产环境中启用远程调试功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(LogUtils.isDebuggable());
        }
        return webView;
    }

    /**
     * 顶部title
     */
    protected View createTitleView() {
        if (titleView != null) {
            return titleView;
        } else {
            TitleView titleView = new TitleView(this);
            titleView.setBackgroundResource(WebResourceIds.ColorResIds.ui_title_bg);
            return titleView;
        }
    }

    /**
     * 返回Webview放置参数..
     */
    public ViewGroup.LayoutParams getWebViewLayoutParams() {
        return new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Static class holding the activity through a WeakReference, so the WebView's client does not
     * keep a destroyed activity alive; each callback does nothing once the activity is gone.
     */
    private static class ViewClient extends WebViewClient {
        private final WeakReference<BaseWebActivity> activityRef;

        /**
         * Only the first onPageStarted shows the loading overlay; later navigations inside the
         * page load without it.
         */
        private boolean firstLoad = true;

        public ViewClient(BaseWebActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Returning true stops the WebView from navigating by itself. handleUrl then chooses
         * between a native action and webView.loadUrl.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            BaseWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleUrl(view, url);
            }
            return true;
        }

        /**
         * This overload reads the URL from the request only on Lollipop and above; on older
         * versions the call still returns true and does nothing.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                BaseWebActivity activity = activityRef.get();
                if (activity != null) {
                    String url = request.getUrl().toString();
                    LogUtils.logJson(url);
                    activity.handleUrl(view, url);
                }
            }
            return true;
        }

        /**
         * A load error first goes to the subclass hook and then hides the overlay, so the spinner
         * does not stay up on a failed page.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            LogUtils.logDebug(error.toString());

            BaseWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.onWebError(view, request, error);
                activity.hideLoading();
            }
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            BaseWebActivity activity = activityRef.get();
            if (activity != null) {
                if (firstLoad)
                    activity.showLoading();
                firstLoad = false;
            }
        }

        /**
         * Turns on image loading if createWebView left it off on versions before KitKat, then runs
         * the subclass hook and hides the overlay.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }

            BaseWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPageFinished(view, url);
                activity.hideLoading();
            }
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }
    }

    /**
     * Inner, non-static class, because it opens dialogs tied to the activity and calls its hooks
     * directly.
     */
    private class ChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            new AlertDialog.Builder(BaseWebActivity.this)
                    .setMessage(origin + " 请求获取您的位置")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The third argument, false, means the choice is not remembered, so
                            // the origin is asked again next time.
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            BaseWebActivity.this.onReceivedTitle(view, title);
        }

        /**
         * Only the Lollipop-style Uri[] callback is passed, with null for the older one; returning
         * true means the subclass must complete filePathCallback.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            BaseWebActivity.this.openFileChooser(null, filePathCallback);
            return true;
        }

        @Override
        public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
            // Raises the quota to twice the space needed; for example 4 MB required gives an 8 MB
            // quota.
            quotaUpdater.updateQuota(requiredStorage * 2);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            LogUtils.logJson(consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }
    }

    /**
     * Back goes one step back in the page history while there is one, and otherwise closes the
     * activity; onBackPressed does the same for the other back path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webView != null) {
            if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        } else {
                            finish();
                            return true;
                        }
                    default:
                        break;
                }
            }
            return super.onKeyDown(keyCode, event);
        } else {
            finish();
            return true;
        }
    }

    /**
     * Pauses and resumes the WebView together with the activity so that page activity stops while
     * the activity is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * Every cookie is set on ApiUrls.baseUrl. Null or empty entries and a null array are skipped,
     * and the four client cookies below are always added before the sync.
     */
    protected void syncCookies(String... cookies) {
        // 同步cookie
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (cookies != null) {
            for (String cookie : cookies) {
                if (!TextUtils.isEmpty(cookie))
                    cookieManager.setCookie(ApiUrls.baseUrl, cookie);
            }
        }
        cookieManager.setCookie(ApiUrls.baseUrl, "clientName" + "=" + Build.MODEL);
        cookieManager.setCookie(ApiUrls.baseUrl, "appVersion=" + AndroidUtils.getVersionName());
        cookieManager.setCookie(ApiUrls.baseUrl, "app_id=" + UserPrefs.getClientTypeString());
        // from_source is 10 when the client type is 1 and 20 for any other value; for example a
        // client type of 2 sends from_source=20.
        int clientType = UserPrefs.getClientType() == 1 ? 10 : 20;
        cookieManager.setCookie(ApiUrls.baseUrl, "from_source=" + clientType);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Loads getUrl() again instead of refreshing the current entry, so the page returns to its
     * starting URL.
     */
    protected void reload() {
        if (webView != null) {
            webView.loadUrl(getUrl());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        finish();
    }

    /**
     * Empty hooks that subclasses override to react to titles, finished pages, errors, file
     * choosing and upload requests.
     */
    protected void onReceivedTitle(WebView view, String title) {
    }

    protected void onPageFinished(WebView view, String url) {
    }

    protected void onWebError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    protected void openFileChooser(ValueCallback<Uri> uploadMsg, ValueCallback<Uri[]> uploadMsg5_0) {
    }

    protected void openUploader() {
    }

    /**
     * Matches prefixes in order and sends all other URLs to the WebView. Any exception, such as an
     * index error from a URL with too few colon parts, is caught and printed.
     */
    protected void handleUrl(WebView webView, String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                if (url.startsWith("rrcc://call")) {
                    Uri uri = Uri.parse(url);
                    String phone = uri.getQueryParameter("phone");
                    callPhone(phone);
                } else if (url.startsWith("sms:")) {
                    // Split on colons: sms:123:hi gives number 123 and body hi, while sms:123
                    // gives a null body.
                    String[] data = url.split(":");
                    PhoneUtils.sendSms(this, data[1], data.length > 2 ? data[2] : null);
                } else if (url.startsWith("qq:")) {
                    // Only the part between the first and second colon is used, so qq: alone has
                    // no index 1 and falls into the catch.
                    String qq = url.split(":")[1];
                    PhoneUtils.openQq(this, qq);
                } else if (url.startsWith("share:")) {
                    String[] data = url.split(":");
                    PhoneUtils.share(this, data[1]);
                } else if (url.startsWith("rrcc://loginExpired")) {
                    presenter.handleLoginExpired();
                } else if (url.startsWith("rrcc://uploader")) {
                    Uri uri = Uri.parse(url);
                    // The callback name is stored before openUploader so that the later upload
                    // result can be sent to that function.
                    uploadCallback = uri.getQueryParameter("functionName");

                    openUploader();
                } else {
                    webView.loadUrl(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dialing waits for the permission result; the number is kept in pendingPhone until
     * requestPermissionCallback runs.
     */
    protected void callPhone(String phone) {
        pendingPhone = phone;

        String[] permissions = {Manifest.permission.CALL_PHONE};
        presenter.requestPermissions(this, permissions);
    }

    /**
     * Below KitKat the script runs as a javascript: URL and its return value is lost; from KitKat
     * on it uses evaluateJavascript and passes the result to an empty handler.
     */
    protected void evaluateJs(String js) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.loadUrl("javascript:" + js);
        } else {
            webView.evaluateJavascript("javascript:" + js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    onValueReceived(s);
                }

                public void onValueReceived(String value) {

                }
            });
        }
    }

    /**
     * Wraps every argument in double quotes, escaping backslashes and quotes, and turns null or
     * empty values into "". For example ("a\"b", null, 5) gives "a\"b","","5". Line breaks are
     * then removed, and no arguments give an empty string.
     */
    protected String buildJsArgs(Object... args) {
        int length = args.length;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            Object arg = args[i];
            if (arg == null || TextUtils.isEmpty(arg.toString())) {
                builder.append("\"\"");
            } else {
                builder.append("\"").append(arg.toString().replace("\\", "\\\\").replace("\"", "\\\"")).append("\"");
            }
            if (i != length - 1) builder.append(",");
        }
        return builder.toString().replaceAll("(\r\n|\r|\n|\n\r)", "");
    }

    /**
     * Sends the whole string as a single-element list to the presenter; an empty or null string
     * sends nothing.
     */
    protected void uploadFiles(String paths) {
        if (!TextUtils.isEmpty(paths)) {
            presenter.uploadStringFiles(true, Arrays.asList(paths));
        }
    }

    /**
     * Only the first list is used. It is wrapped as a ResponseBean with code "1" and sent as JSON
     * to the stored callback, for example $qdMethod["onUp"]({...}). Nothing is sent when no lists
     * arrive.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> strings, List... paths) {
        if (paths != null && paths.length != 0) {
            ResponseBean<List<String>> responseBean = new ResponseBean<>();
            responseBean.code = "1";
            responseBean.data = paths[0];
            String pathString = GsonUtils.toJson(responseBean);

            String js = "$qdMethod[" + GsonUtils.toJson(uploadCallback) + "](" + pathString + ")";
            evaluateJs(js);
        }
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void loginSuccess(UserInfo userInfo) {
        //同步当前信息
        syncCookies("user_info=" + GsonUtils.toJson(userInfo));
        //通知网页重新登录
        handler.sendWhat(2);
    }

    /**
     * Dials the number only when every requested permission is granted and a number was saved.
     */
    @Override
    public void requestPermissionCallback(boolean isAllGranted) {
        if (isAllGranted) {
            if (!TextUtils.isEmpty(pendingPhone))
                PhoneUtils.callPhone(this, pendingPhone);
        }
    }

    /**
     * Creates the overlay once, on the content FrameLayout, with a top margin equal to the title
     * height plus the status bar height so that the title stays uncovered; for example 144 + 72
     * gives 216 px. Later calls reuse it.
     */
    @Override
    public void showLoading() {
        if (loadingView == null) {
            FrameLayout frameLayout = (FrameLayout) getContentView();
            loadingView = new LoadingOverlay(frameLayout);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams
                    .MATCH_PARENT);
            layoutParams.topMargin = ViewUtils.getDimensionPixelSize(WebResourceIds.DimenResIds.ui_title_height) + StatusBarUtils.getStatusBarHeight(this);
            loadingView.updateLayoutParams(layoutParams);
        }
        loadingView.showLoading();
    }

    /**
     * Hiding is delayed 500 ms through message 1, so a very quick load still shows the spinner
     * briefly.
     */
    @Override
    public void hideLoading() {
        handler.sendWhatDelayed(1, 500L);
    }

}
