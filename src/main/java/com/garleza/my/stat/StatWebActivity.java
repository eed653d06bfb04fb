package com.garleza.my.stat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.garleza.base.util.RouterUtils;
import com.garleza.model.network.ApiUrls;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.web.AppWebView;
import com.garleza.web.activity.BaseWebActivity;
import com.garleza.workflow.util.ActivityLauncher;
import com.garleza.workflow.util.MenuRouter;

public class StatWebActivity extends BaseWebActivity {

    private String url;
    private String title;

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, StatWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, StatWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Runs after both fields are read, so anything the base class does during creation can
        // already use getUrl and the title.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getUrl() {
        // Anything not starting with "http" counts as a server path: "report/daily" becomes
        // baseUrl + "mobile/report/daily". The cookie is synced only for these pages.
        if (!url.startsWith("http")) {
            syncCookies(new String[]{"user_info=" + UserPrefs.getUserSummary()});
            return ApiUrls.baseUrl + "mobile/" + url;
        }
        return url;
    }


    @Override
    protected void bindWebView(final AppWebView webView) {
        // A title from the intent is set at once. Without one, the header waits for the page title
        // in onReceivedTitle.
        if (!TextUtils.isEmpty(title)) {
            ((TitleView) createTitleView()).setMiddleText(title);
        }
    }


    @Override
    protected void handleUrl(WebView view, String url) {
        if (url.startsWith("rrcc://reportDetails")) {
            Uri uri = Uri.parse(url);
            String menuId = uri.getQueryParameter("menuId");
            String recoId = uri.getQueryParameter("dataPkId");

            Bundle bundle = ActivityLauncher.buildDetailBundle(recoId, Integer.parseInt(menuId), false);
            String routeStr = MenuRouter.getRouteName(Integer.parseInt(menuId), bundle);
            //发票单独跳转详情页
            if (2040701 == Integer.parseInt(menuId)) {
                routeStr = "InvoicesDetailsActivity";
                // IS_DEL is true only when dataFlag is exactly "0"; a missing dataFlag gives
                // false.
                bundle.putBoolean("IS_DEL", TextUtils.equals("0", uri.getQueryParameter("dataFlag")));
            }
            // Set on every detail route, after the route has been chosen from the menu id.
            bundle.putBoolean("showApproveDetail", true);
            putRecordDetailExtras(Integer.parseInt(menuId), bundle, uri);
            RouterUtils.startRoute(this, routeStr, bundle);
        } else {
            super.handleUrl(view, url);
        }
    }

    /**
     * 需要时附加记录详情参数
     */
    private void putRecordDetailExtras(int menuId, Bundle bundle, Uri uri) {
        // Record-detail extras are added only for menu ids 3021002 and 2040600 and only when
        // isRecordDetails is exactly "1". expType is copied as it is, even when absent.
        String isRecordDetails = uri.getQueryParameter("isRecordDetails");
        boolean bRecord = !TextUtils.isEmpty(isRecordDetails) && TextUtils.equals("1", isRecordDetails);

        boolean canRecord = false;
        if (3021002 == menuId) {
            canRecord = true;
        } else if (2040600 == menuId) {
            canRecord = true;
        }

        if (canRecord && bRecord) {
            String expType = uri.getQueryParameter("expType");
            bundle.putBoolean("showRecordDetail", true);
            bundle.putString("expType", expType);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        String newTitle;
        // A title from the intent always wins, so the header stays the same when the page
        // navigates or changes its own title.
        if (!TextUtils.isEmpty(this.title)) {
            newTitle = this.title;
        } else {
            newTitle = title;
        }
        ((TitleView) createTitleView()).setMiddleText(newTitle);
    }

}
