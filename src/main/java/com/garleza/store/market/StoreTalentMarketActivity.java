package com.garleza.store.market;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.network.ApiUrls;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.pay.PayDialog;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.auth.activity.StoreMyAuthenticationActivity;
import com.garleza.store.lighten.activity.StoreLightenProductListActivity;
import com.garleza.store.lighten.activity.StoreLightenTipActivity;
import com.garleza.store.publish.activity.StorePublishSuccessActivity;
import com.garleza.store.publish.bean.FeeInfo;
import com.garleza.store.publish.bean.PublishInfo;
import com.garleza.store.publish.contract.PublishContract;
import com.garleza.store.publish.presenter.PublishPresenter;
import com.garleza.takephotoview.PhotoItem;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.web.AppWebView;
import com.garleza.web.WebResourceIds;
import com.garleza.web.activity.BaseWebActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 *     人才市场
 * </p>
 */

public class StoreTalentMarketActivity extends BaseWebActivity implements PublishContract.PublishView {

    /**
     * Intent extra keys shared with the static start helpers below.
     */
    public static final String URL = "url";
    public static final String USE_HELP = "use_help";
    public static final String POST_INFO = "post_info";
    private static final String baseUrl = ApiUrls.baseUrl;
    private String publishFlag;
    /**
     * Record id from the last pay URL; it is passed to payOrder and later sent to the success
     * screen as goodsId.
     */
    private String publishId;
    /**
     * Numeric form of the skipType query parameter from the last pay URL, passed to payOrder and
     * to the success screen.
     */
    private int skipTypeCode;
    /**
     * String form of skipType, sent as the skip_type cookie whenever it is non-empty. The intent
     * sets it only for the myRecruitment page, and lightUp and the pay handlers can overwrite it.
     */
    private String skipTypeValue;
    private String skipType;
    private String typeId;
    private String typeName;
    private String showData;
    /**
     * Chooses what happens after payment. It comes from the int "publishPage" extra, or is 2 when
     * the same key holds the string "publishPageMessage".
     */
    private int publishPage;
    private String useHelp;
    private PublishPresenter publishPresenter;
    private TitleView titleView;
    private AppWebView webView;
    private String currentUrl;
    private String url;
    private String postInfo;
    /**
     * Page path from the last navButton URL; the shared click listener reads it at click time.
     */
    private String pageUrl;
    /**
     * Created once, on the first navButton that needs a right-hand button, and reused afterwards.
     */
    private View.OnClickListener rightClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // All extras are stored before super.onCreate, so url, useHelp and the cookie fields are
        // already set if the base class asks for them during creation.
        Intent intent = getIntent();

        this.url = intent.getStringExtra(URL);
        this.typeId = intent.getStringExtra("typeId");
        this.typeName = intent.getStringExtra("typeName");
        this.showData = intent.getStringExtra("show_data");
        this.skipType = intent.getStringExtra("skipType");
        this.postInfo = intent.getStringExtra(POST_INFO);
        this.useHelp = intent.getStringExtra(USE_HELP);
        // The key "publishPage" is read as an int and also as a String. A Bundle gives the default
        // (0 or null) when the stored type differs, so whichever type the caller used, only one of
        // the two reads takes effect.
        publishPage = intent.getIntExtra("publishPage", 0);
        String publishPageName = intent.getStringExtra("publishPage");
        if (!TextUtils.isEmpty(publishPageName)) {
            if (publishPageName.equals("publishPageMessage")) {
                publishPage = 2;
            }
        }

        // Only this page takes skip_type from its start intent; on other pages skipTypeValue stays
        // null until a pay or lightUp call sets it.
        if (TextUtils.equals(url, "recruitment/myRecruitment")) {
            this.skipTypeValue = intent.getStringExtra("skipType");
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * 获取url
     *
     * @return url
     */
    @Override
    protected String getUrl() {
        // Example: url "talentMarket/postDetails/7" loads baseUrl +
        // "mobile/talentMarket/postDetails/7".
        return baseUrl + "mobile/" + url;
    }

    /**
     * 同步cookie
     */
    private void createWebView() {

        // Builds "name=value" cookie strings and passes them to syncCookies. Values are appended
        // as they are, with no encoding. This runs again before every reload below, so changed
        // fields such as skipTypeValue reach the page.
        List<String> cookieList = new ArrayList<>();

        cookieList.add("user_info=" + UserPrefs.getUserSummary());

        SharedPreferences preferences = UserPrefs.getPreferences();
        String cityName = preferences.getString("cityName", "");
        String cityId = preferences.getString("cityId", "");
        String provinceId = preferences.getString("provinceId", "");
        String provinceName = preferences.getString("provinceName", "");
        if (!TextUtils.isEmpty(provinceName)) {
            cookieList.add("province_name=" + provinceName );
        }
        if (!TextUtils.isEmpty(provinceId)) {
            cookieList.add("province_id=" + provinceId);
        }
        // city_name is added only when city_id is also present.
        if (!TextUtils.isEmpty(cityId)) {
            cookieList.add("city_id=" + cityId );
            if (!TextUtils.isEmpty(cityName)) {
                cookieList.add("city_name=" + cityName);
            }
        }
        if (!TextUtils.isEmpty(typeId)) {
            cookieList.add("type_id=" + typeId);
        }
        if (!TextUtils.isEmpty(showData)) {
            cookieList.add("show_data=" + showData);
        }
        if (!TextUtils.isEmpty(postInfo)) {
            cookieList.add("resume_info=" + postInfo);
        }
        if (!TextUtils.isEmpty(skipTypeValue)) {
            cookieList.add("skip_type=" + skipTypeValue);
        }

        String[] cookies = cookieList.toArray(new String[cookieList.size()]);
        syncCookies(cookies);
    }


    @Override
    protected View createTitleView() {
        // The use_help page gets the title background colour; every other page uses
        // setWhiteTypeTitle(false).
        if (TextUtils.equals("use_help", this.useHelp)) {
            this.titleView = new TitleView(this);
            this.titleView.setBackgroundResource(WebResourceIds.ColorResIds.ui_title_bg);
        } else {
            this.titleView = new TitleView(this);
            this.titleView.setWhiteTypeTitle(false);
        }

        return titleView;
    }

    @Override
    protected void bindWebView(AppWebView webView) {
        // The presenter is attached here and detached in onDestroy; both pay handlers depend on
        // it.
        publishPresenter = new PublishPresenter();
        publishPresenter.attach(this);

        // Requires the title view to have LinearLayout params when this runs; a 1dp bottom margin
        // separates it from the web view.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        lp.bottomMargin = DensityUtils.dp2px(1.0F);

        this.webView = webView;

        //同步cookie
        createWebView();

        // Page script reaches the bridge as window.Android.
        webView.addJavascriptInterface(new TalentMarketJsBridge(), "Android");
    }

    /**
     * These contract callbacks take no action here; the payment outcome comes through
     * paymentSuccess and the cancel listeners.
     */
    @Override
    public void publishSuccess(String goodsId) {

    }

    @Override
    public void initFeeInfo(FeeInfo feeInfo) {

    }

    @Override
    public void initDetailData(PublishInfo publishInfo) {

    }

    /**
     * 跳转方法
     *
     * @param context
     * @param url     url
     * @param typeId  id
     * @param name    名称
     */
    public static void startActivity(Context context, String url, String typeId, String name) {

        // An empty typeId or name is not put in the intent, so onCreate reads null and no type_id
        // cookie is set.
        Intent intent = new Intent(context, StoreTalentMarketActivity.class);

        intent.putExtra(URL, url);

        if (!TextUtils.isEmpty(typeId)) {
            intent.putExtra("typeId", typeId);
        }

        if (!TextUtils.isEmpty(name)) {
            intent.putExtra("typeName", name);
        }
        context.startActivity(intent);
    }

    /**
     * 根据类型打开详情页
     */
    public static void startActivity(Context context, int type, String dataId) {
        // Types 41/42 and 43/44 map to two detail paths. Example: type 43 with dataId "88" opens
        // "talentMarket/resumeDetails/88". Any other type leaves url null, and nothing starts.
        String url = null;
        switch (type) {
            case 41:
            case 42:
                url = "talentMarket/postDetails/";
                break;
            case 43:
            case 44:
                url = "talentMarket/resumeDetails/";
                break;
        }
        if (!TextUtils.isEmpty(url)) {
            StoreTalentMarketActivity.startActivity(context, url + dataId, null, null);
        }
    }

    /**
     * 跳转方法
     *
     * @param context
     * @param url      url
     * @param typeId   id
     * @param typeName 名称
     * @param showData     showData
     * @param skipType     skipType
     */
    public static void startActivityType(Context context, String url, String typeId, String typeName, String showData,
                                         String skipType) {

        // Only non-empty values are added. onCreate turns the skipType extra into a cookie only
        // when url is "recruitment/myRecruitment".
        Intent intent = new Intent(context, StoreTalentMarketActivity.class);

        intent.putExtra(URL, url);

        if (!TextUtils.isEmpty(typeId)) {
            intent.putExtra("typeId", typeId);
        }

        if (!TextUtils.isEmpty(showData)) {
            intent.putExtra("show_data", showData);
        }

        if (!TextUtils.isEmpty(typeName)) {
            intent.putExtra("typeName", typeName);
        }

        if (!TextUtils.isEmpty(skipType)) {
            intent.putExtra("skipType", skipType);
        }

        context.startActivity(intent);
    }

    @Override
    protected void openUploader() {
        TakePhotoHelper.buildPhotoChooser(this, null, 1, 1, 2).show();
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The web page's own title becomes the middle text of the title bar.
        titleView.setMiddleText(title);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Codes 1 and 2 both upload the picked media's url: code 1 takes the first item of
                // a list, and code 2 takes a single item.
                case 1: {
                    List<PhotoItem> photoList = TakePhotoHelper.extractMedia(data, true);
                    uploadFiles(photoList.get(0).url);
                }
                break;
                case 2: {
                    PhotoItem item = TakePhotoHelper.extractSingleMedia(data, true);
                    uploadFiles(item.url);
                }
                break;
                // Code 3 returns from the screen that lightUp opened. Cookies are rebuilt so the
                // skip_type value lightUp stored is sent, and then the page reloads.
                case 3: {//点亮返回
                    createWebView();
                    webView.reload();
                    break;
                }
                // Code 4 returns from the success screen that paymentSuccess opened; publishPage
                // then decides between closing, a JS call, or a full refresh.
                case 4: {//立即支付返回
                    if (publishPage == 1) {//从详情跳入 finsh
                        this.finish();
                    } else if (publishPage == 0) {//从列表跳入 js方法
                        evaluateJs("$qdMethod.payCompleted()");
                    } else {//从消息中心跳入 刷新页面
                        evaluateJs("$qdMethod.payCompleted(1)");
                        // History is cleared on a posted task, and the right title text is removed
                        // until the reloaded page sends a new navButton URL.
                        MainHandler.post(clearHistoryTask);
                        titleView.setRightText(null);
                        createWebView();
                        reload();
                    }
                }
                break;
            }
        }
    }

    /**
     * Methods marked with JavascriptInterface are called from page script, off the main thread.
     * That is why work that touches the UI is posted through MainHandler.
     */
    public class TalentMarketJsBridge {

        @JavascriptInterface
        public void realName() {

            // The reload is posted to the main thread 100 ms later, and the authentication screen
            // opens straight away.
            MainHandler.postDelayed(refreshTask, 100);

            Intent intent = new Intent(StoreTalentMarketActivity.this, StoreMyAuthenticationActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void lightUp(String goodsId, int skipType, int CodeJumpType) {
            // Storing skipType here means the cookie rebuilt on result code 3 carries it.
            // CodeJumpType 0 opens the tip screen; any other value opens the product list.
            skipTypeValue = String.valueOf(skipType);

            Intent intent = new Intent(
                    StoreTalentMarketActivity.this,
                    (CodeJumpType == 0 ? StoreLightenTipActivity.class : StoreLightenProductListActivity.class)
            );
            intent.putExtra("skipType", skipType);
            intent.putExtra("goodsId", goodsId);
            startActivityForResult(intent, 3);
        }

        @JavascriptInterface
        public void advisory(String sendCardName, String nickName, String avatar, String userId) {
            // Nick and avatar are URI-encoded before going into the route, so for example "A B"
            // becomes "A%20B"; userId is inserted as it is.
            RouterUtils.openUrl(StoreTalentMarketActivity.this,
                    String.format(
                            Locale.getDefault(),
                            "contactsChat?chatUserNick=%s&chatUserId=%s&chatType=1&chatUserPic=%s&hideForm=true",
                            Uri.encode(nickName), userId, Uri.encode(avatar)));
        }
    }

    @Override
    protected void handleUrl(final WebView view, String url) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (url.startsWith("rrcc://")) {
            this.currentUrl = url;
        }

        if (url.startsWith("rrcc://publishPay")) {
            handlePublishPay(url);
        } else if (url.startsWith("rrcc://immediatelyPay")) {
            handleImmediatePay(url);
        } else if (url.startsWith("rrcc://navButton")) {//导航栏按钮,根据url不同,按钮名称不同,文字点击js不同,
            handleNavButton(url);
        } else if (url.startsWith("rrcc://closeWindow")) {//关闭Activity
            this.finish();
        } else if (url.startsWith("rrcc://call")) {
            // The phone value may be absent. The dialog shows it through objectToString, and
            // callPhone gets the raw value.
            final String phoneNum = Uri.parse(url).getQueryParameter("phone");
            View dialogView;
            int dialogLayoutId = StoreResourceIds.layout.store_dialog_call_tip;
            // Both layouts must contain tv_number, iv_close and tv_call, because the code below
            // looks up those ids.
            if (TextUtils.equals("use_help", this.useHelp)) {
                dialogLayoutId = StoreResourceIds.layout.store_dialog_use_help_call_tip;
            }

            dialogView = View.inflate(this, dialogLayoutId, null);
            TextView tvPhoneNum = (TextView) dialogView.findViewById(StoreResourceIds.id.tv_number);
            tvPhoneNum.setText(StringUtils.objectToString(
                    phoneNum
            ));
            MessageDialog.builder(this)
                    .setCustomView(dialogView)
                    .setNegativeButtonId(StoreResourceIds.id.iv_close, null)
                    .setPositiveButtonId(StoreResourceIds.id.tv_call, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            callPhone(phoneNum);
                        }
                    }).create().show();
        } else {
            super.handleUrl(view, url);
        }
    }

    /**
     * 立即支付弹框
     *
     * @param url
     */
    private void handleImmediatePay(String url) {
        // Any parse or payment error is caught and printed, so a malformed URL does not crash the
        // page.
        try {
            Uri uri = Uri.parse(url);
            publishFlag = uri.getQueryParameter("publishFlag");
            // This URL carries the id as dataPkId, while the publishPay URL uses publishId.
            publishId = uri.getQueryParameter("dataPkId");
            skipTypeCode = NumberUtil.parseIntOrZero(uri.getQueryParameter("skipType"));
            skipTypeValue = uri.getQueryParameter("skipType");
            PayDialog.CancelListener callback = new PayDialog.CancelListener() {
                @Override
                public void onCancel() {//页面刷新
                    // On cancel, publishPage 2 calls payCompleted() with no argument, and every
                    // other value calls payCompleted(1).
                    if (publishPage == 2) {
                        evaluateJs("$qdMethod.payCompleted()");
                    } else if (publishPage == 1) {
                        evaluateJs("$qdMethod.payCompleted(1)");
                    } else {
                        evaluateJs("$qdMethod.payCompleted(1)");
                    }
                }
            };
            publishPresenter.payOrder(this, publishId, skipTypeCode, callback);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 发布/续费支付弹框
     *
     * @param url
     */
    private void handlePublishPay(String url) {
        try {
            Uri uri = Uri.parse(url);
            publishFlag = uri.getQueryParameter("publishFlag");
            publishId = uri.getQueryParameter("publishId");
            skipTypeCode = NumberUtil.parseIntOrZero(uri.getQueryParameter("skipType"));
            skipTypeValue = uri.getQueryParameter("skipType");


            // No cancel listener is passed (null) on the myRecruitment page. On other pages,
            // cancelling with publishPage 1 also clears history.
            PayDialog.CancelListener callback = null;
            if (!TextUtils.equals(this.url, "recruitment/myRecruitment")) {
                callback = new PayDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        //页面刷新
                        if (publishPage == 2) {
                            evaluateJs("$qdMethod.payCompleted()");
                        } else if (publishPage == 1) {
                            MainHandler.post(clearHistoryTask);
                            evaluateJs("$qdMethod.payCompleted(1)");
                        } else {
                            evaluateJs("$qdMethod.payCompleted(1)");
                        }
                    }
                };
            }
            publishPresenter.payOrder(this, publishId, skipTypeCode, callback);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 导航栏按钮,根据url不同,按钮名称不同,文字点击js不同,
     *
     * @param url
     */
    private void handleNavButton(String url) {
        Uri uri = Uri.parse(url);
        pageUrl = uri.getQueryParameter("url");

        String rightText = null;
        // Paths must match exactly, including their spelling, or no button text is chosen.
        if (TextUtils.equals(pageUrl, "/talentMarket/recruitmrentFullTime")
                || TextUtils.equals(pageUrl, "/talentMarket/recruitmrentPartTime")) {
            rightText = "发布规则";
        } else if (TextUtils.equals(pageUrl, "/styleDisplay/enterpriseShow")) {
            rightText = "我的企业";
        } else if (TextUtils.equals(pageUrl, "/styleDisplay/projectShow")) {
            rightText = "我的项目部";
        }
        titleView.setRightText(rightText);
        // The listener is installed once. It reads pageUrl when clicked, so it follows later
        // navButton URLs without being replaced.
        if (rightText != null && rightClickListener == null) {
            rightClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals(pageUrl, "/talentMarket/recruitmrentFullTime")
                            || TextUtils.equals(pageUrl, "/talentMarket/recruitmrentPartTime")) {
                        //发布规则
                        evaluateJs("$qdMethod.publishingRule()");

                    } else if (TextUtils.equals(pageUrl, "/styleDisplay/enterpriseShow")
                            || TextUtils.equals(pageUrl, "/styleDisplay/projectShow")) {
                        //我的企业  我的项目部
                        evaluateJs("$qdMethod.myEnterprise()");

                    }
                }
            };

            titleView.setRightClickListener(rightClickListener);
        }
    }

    /**
     * 支付成功后回调
     *
     * @param payChannel
     * @param skipType
     */
    @Override
    public void paymentSuccess(int payChannel, String skipType) {
        // With publishPage 2 on a recruitment list page, the page is refreshed in place. In every
        // other case, the success screen opens with the id and skip type from the last pay URL,
        // and its result comes back as code 4.
        if (publishPage == 2
                && (webView.getUrl().contains("recruitmrentPartTime") || webView.getUrl().contains("recruitmrentFullTime"))) {
            evaluateJs("$qdMethod.payCompleted(1)");
            MainHandler.post(clearHistoryTask);
            titleView.setRightText(null);
            createWebView();
            reload();
        } else {
            // Posted so the success screen is started on the main thread through MainHandler.
            MainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("skipType", skipTypeCode);
                    mBundle.putString("goodsId", publishId);
                    Intent mIntent = new Intent(StoreTalentMarketActivity.this, StorePublishSuccessActivity.class);
                    mBundle.putString("typeId", typeId);
                    mBundle.putString("typeName", typeName);
                    mBundle.putInt("publishPage", publishPage);
                    mIntent.putExtras(mBundle);
                    startActivityForResult(mIntent, 4);
                }
            });
        }

    }


    /**
     * Posted rather than called directly. The null check skips clearing when webView has not been
     * bound yet.
     */
    private Runnable clearHistoryTask = new Runnable() {
        @Override
        public void run() {
            if (webView != null) {
                webView.clearHistory();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pending tasks are removed so they cannot run after destruction, and the presenter is
        // detached from this view.
        super.onDestroy();

        if (clearHistoryTask != null) {
            MainHandler.removeCallbacks(clearHistoryTask);
            clearHistoryTask = null;
        }

        if (refreshTask != null) {
            MainHandler.removeCallbacks(refreshTask);
            refreshTask = null;
        }

        if (publishPresenter != null) {
            publishPresenter.detach();
            publishPresenter = null;
        }
    }

    /**
     * Posted by realName to reload the page on the main thread.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            reload();
        }
    };
}
