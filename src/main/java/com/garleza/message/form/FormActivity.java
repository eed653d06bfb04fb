/*
 * Hosts the form-assistant web page and hands a chosen form back to whoever started it. onCreate
 * picks the page address from the intent's "type" extra and writes the recipient and user-summary
 * cookies, then lets the base web activity start; getUrl returns that address. The page can call
 * formSend on the JavaScript object registered as "Android", which puts the form fields into the
 * result intent and closes the activity. Photos picked or taken through openUploader are passed to
 * uploadFiles.
 */
package com.garleza.message.form;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.garleza.base.util.NumberUtil;
import com.garleza.model.network.ApiUrls;
import com.garleza.model.util.ListUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.PhotoItem;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.web.AppWebView;
import com.garleza.web.activity.BaseWebActivity;

/**
 * 单据助手主页
 */
public class FormActivity extends BaseWebActivity {

    private TitleView titleView;

    private String webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String toUserId = intent.getStringExtra("toUserId");
        String toUserName = intent.getStringExtra("toUserName");

        // A missing or non-numeric "type" parses to 0 and falls to the default branch, which reads
        // the "url" extra instead.
        int type = NumberUtil.parseIntOrDefault(intent.getStringExtra("type"), 0);
        switch (type) {
            case 1:
                webUrl = ApiUrls.baseUrl + "mobile/formAssistant/index";
                break;
            case 2:
                webUrl = ApiUrls.baseUrl + "mobile/formAssistant/fileBox";
                break;
            default:
                webUrl = intent.getStringExtra("url");
                // A value that ListUtils.isUrl rejects is treated as a path on the API host, e.g.
                // "mobile/x" becomes ApiUrls.baseUrl + "mobile/x".
                if (!ListUtils.isUrl(webUrl)) {
                    webUrl = ApiUrls.baseUrl + webUrl;
                }
                break;
        }

        // webUrl and the cookies are prepared before super.onCreate so they exist when the base
        // activity starts; the to_user cookie carries toUserId and toUserName as one JSON object.
        syncCookies(new String[]{
                "to_user=" + StringUtils.toJsonObject("toUserId", toUserId, "toUserName", toUserName),
                "user_info=" + UserPrefs.getUserSummary()
        });

        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getUrl() {
        return webUrl;
    }

    @Override
    protected View createTitleView() {
        titleView = new TitleView(this);
        titleView.setWhiteTypeTitle(false);
        return titleView;
    }

    @Override
    protected void bindWebView(AppWebView appWebView) {
        ((LinearLayout.LayoutParams) titleView.getLayoutParams()).bottomMargin = DensityUtils.dp2px(1.0F);
        appWebView.addJavascriptInterface(new FormJsBridge(), "Android");
    }

    @Override
    protected void onReceivedTitle(WebView view, String title) {
        titleView.setMiddleText(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                //选择照片
                PhotoItem photoItem = TakePhotoHelper.extractMedia(data, true).get(0);
                // Only the first item of the picked list is uploaded.
                uploadFiles(photoItem.url);
            } else
                if (requestCode == 2) {
                //拍照
                PhotoItem photoItem = TakePhotoHelper.extractSingleMedia(data, true);
                uploadFiles(photoItem.url);
            }
        }
    }

    @Override
    protected void openUploader() {
        TakePhotoHelper.buildPhotoChooser(this, null, 1, 1, 2).show();
    }

    @Override
    protected void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        //页面加载完毕后设置成功结果
        setResult(RESULT_OK);
    }

    public class FormJsBridge {

        @JavascriptInterface
        public void formSend(String formUrl, String formTypeUrl, String formTitle, String formType, String content) {
            Intent intent = new Intent();
            intent.putExtra("formType", formType);
            intent.putExtra("formTypeUrl", formTypeUrl);
            intent.putExtra("formTitle", formTitle);
            intent.putExtra("formUrl", formUrl);
            intent.putExtra("content", content);
            FormActivity.this.setResult(RESULT_OK, intent);
            FormActivity.this.finish();
        }
    }
}
