/*
 * Shows any web page passed in the intent, using the url, title and type extras. The title extra
 * sets the title bar; without one, the page's own title is shown. When a type is given, a
 * DefaultWebPresenter looks up the protocol, and initProtocolData loads the returned protocolUrl.
 */
package com.garleza.web.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.web.AppWebView;
import com.garleza.web.bean.ProtocolInfo;
import com.garleza.web.contract.protocol.ProtocolContract;
import com.garleza.web.presenter.DefaultWebPresenter;

/**
 * 默认的webview
 * 显示网页使用这个
 */
public class WebDefaultActivity extends BaseWebActivity implements ProtocolContract {

    private String url, title, type;
    private TitleView titleView;
    private DefaultWebPresenter presenter;

    /**
     * The extras are read before super.onCreate so that the fields are already set if the base
     * class builds the views during that call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getUrl() {
        return url;
    }

    /**
     * With no type, only the url extra is loaded. With a type, the protocol lookup runs and its
     * URL is loaded later.
     */
    @Override
    protected void bindWebView(AppWebView webView) {
        if (type != null) {
            presenter = new DefaultWebPresenter();
            presenter.attach(this);
            presenter.load(type);
        }
    }

    /**
     * The page title is used only when no title extra was given.
     */
    @Override
    protected void onReceivedTitle(WebView view, String title) {
        if (TextUtils.isEmpty(this.title) && titleView != null) {
            titleView.setMiddleText(title);
        }
    }

    /**
     * Reuses one TitleView and reapplies the title extra on every call; this field hides the base
     * class's own titleView.
     */
    @Override
    protected View createTitleView() {
        if (titleView == null) {
            titleView = new TitleView(this);
            titleView.setWhiteTypeTitle(false);
        }
        if (title != null) {
            titleView.setMiddleText(title);
        }
        return titleView;
    }

    @Override
    public void initProtocolData(ProtocolInfo info) {
        loadUrl(info.protocolUrl);
    }
}
