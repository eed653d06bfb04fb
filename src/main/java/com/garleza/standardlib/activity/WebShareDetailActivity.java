/*
 * Shows a book chapter by chapter in a web view, with a side drawer listing the catalog and bars
 * for moving between chapters. startActivity puts the book id and title into the intent, and
 * bindWebView reads them and asks a CatalogPresenter for the catalog. When the catalog arrives,
 * queryBookCatalogListSuccess builds the top and bottom bars, loads the first chapter and fills
 * the drawer list. Catalog taps and the arrow buttons load other chapters and move currentPage,
 * while the collect icon sends add or cancel requests whose success callbacks update collectState
 * and the icon. After each page finishes loading, injected script limits image width.
 */
package com.garleza.standardlib.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.util.ViewUtils;
import com.garleza.standardlib.R;
import com.garleza.standardlib.adapter.CatalogAdapter;
import com.garleza.standardlib.bean.BookCatalog;
import com.garleza.standardlib.contract.CatalogContract;
import com.garleza.standardlib.presenter.CatalogPresenter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.web.AppWebView;
import com.garleza.web.activity.BaseWebActivity;

public class WebShareDetailActivity extends BaseWebActivity implements BaseQuickAdapter.OnItemClickListener, CatalogContract.CatalogView {
    /**
     * Intent extra keys: startActivity writes them and bindWebView reads them, so both sides must
     * use the same constants.
     */
    private static final String ID = "ID";
    private static final String TITL = "title";

    private boolean loaded = true;

    @BindView(R.id.fl_content)
    FrameLayout mContentFrameLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.dl_drawerlayout)
    DrawerLayout mDlDrawerLayout;

    @BindView(R.id.tv_titlename)
    TextView mTvBookName;

    /**
     * Taken from the catalog result in queryBookCatalogListSuccess.
     */
    private String pdfUrl;
    /**
     * Returned by getUrl and set only to the first chapter's contentUrl when the catalog arrives;
     * loadChapter and onItemClick load their URLs directly without changing it.
     */
    private String currentUrl;
    private String bookTitle;
    private String bookId;
    /**
     * Set from a catalog item's bookId, while catalogId below takes the item's catalogId;
     * catalogId is what addCollection sends.
     */
    private String chapterId;
    private String catalogId;
    /**
     * 0 means not collected and 1 means collected; the icon is white for 0 and red otherwise, and
     * a click sends add for 0, cancel for 1, and nothing for any other value.
     */
    private int collectState;
    /**
     * Created in queryBookCatalogListSuccess after the bars are built; arrow clicks are handled
     * only after that method has returned.
     */
    private CatalogAdapter catalogAdapter;
    private ImageView collectIcon;
    /**
     * Base spacing in pixels for bar icons, which use multiples of it: at density 2.0 it is 16px,
     * so the directory icon gets 32px on each side.
     */
    private int iconPadding = DensityUtils.dp2px(8f);
    private CatalogPresenter catalogPresenter;
    /**
     * Kept from bindWebView, so it stays null until then, which is why the catalog callback checks
     * it.
     */
    private AppWebView webView;
    /**
     * Zero-based index into the catalog list that the arrow buttons move through. Item clicks
     * set it to the tapped item's list position.
     */
    private int currentPage = 0;

    @Override
    protected int getLayoutId() {
        // The layout must contain the four views bound in the view-binding class.
        return R.layout.standard_activity_share_detail;
    }

    @Override
    protected String getUrl() {
        // Null until the catalog has loaded and has at least one chapter.
        return currentUrl;
    }

    /**
     * Callers keep pager within 0..size-1, since List.get throws otherwise; the method does not
     * touch currentPage, so callers update it after the call.
     */
    private void loadChapter(int pager) {
        BookCatalog.CatalogItem catalogItem = catalogAdapter.getData().get(pager);
        chapterId = catalogItem.bookId;
        catalogId = catalogItem.catalogId;
        webView.loadUrl(catalogItem.contentUrl);
        catalogAdapter.setSelectedCatalog(catalogItem.catalogName);
    }

    @Override
    protected void bindWebView(AppWebView webView) {
        //沉浸式状态栏
        StatusBarUtils.setColor(this, Color.WHITE);
        this.webView = webView;
        // A missing extra leaves the value null, and a null bookId is passed on unchanged to
        // loadCatalog.
        bookId = getIntent().getStringExtra(ID);
        bookTitle = getIntent().getStringExtra(TITL);
        mTvBookName.setText(bookTitle);
        catalogPresenter = new CatalogPresenter();
        // The view is attached before loadCatalog, and the result returns through
        // queryBookCatalogListSuccess.
        catalogPresenter.attach(this);
        catalogPresenter.loadCatalog(bookId);
    }

    @Override
    protected void setUpLayout(AppWebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);//启用内置缩放
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setDisplayZoomControls(false);//不显示缩放按钮
        mContentFrameLayout.setBackgroundResource(R.color.ui_white);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both margins equal title_height, leaving room for the title bar at the top and the
        // navigation bar at the bottom, each of that height, added to this same frame later.
        layoutParams.topMargin = ViewUtils.getDimensionPixelSize(R.dimen.title_height);
        layoutParams.bottomMargin = ViewUtils.getDimensionPixelSize(R.dimen.title_height);
        mContentFrameLayout.addView(webView, layoutParams);
    }

    @Override
    public void queryBookCatalogListSuccess(BookCatalog bookCatalog) {
        // Set before buildTitleBar so the collect icon is created with the matching drawable.
        collectState = bookCatalog.collectionFlag;
        buildTitleBar(iconPadding);
        buildNavBar(iconPadding);
        pdfUrl = bookCatalog.pdfUrl;
        // An empty catalog loads nothing and leaves currentUrl as it was.
        if (!bookCatalog.catalogSet.isEmpty() && webView != null) {
            currentUrl = bookCatalog.catalogSet.get(0).contentUrl;
            webView.loadUrl(currentUrl);
        }
        //填充目录
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        catalogAdapter = new CatalogAdapter();
        catalogAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(catalogAdapter);
        catalogAdapter.setOnItemClickListener(this);
        // List positions match catalogSet indexes, which is what currentPage counts in;
        // currentPage itself is not reset here.
        catalogAdapter.setNewData(bookCatalog.catalogSet);
        //默认选中第一章
        if (!bookCatalog.catalogSet.isEmpty()) {
            // Same selection steps as loadChapter, but without loading the URL, because the first
            // chapter was already loaded above.
            BookCatalog.CatalogItem item = catalogAdapter.getData().get(0);
            chapterId = item.bookId;
            catalogId = item.catalogId;
            catalogAdapter.setSelectedCatalog(item.catalogName);
        }
    }

    @Override
    public void addCollectionSuccess() {
        showErrorInfo("收藏成功");
        // With collectState now 1, the expression picks the red icon; collectIcon is null only
        // before buildTitleBar has run.
        collectState = 1;
        if (collectIcon != null) {
            collectIcon.setImageResource(collectState == 0 ? R.drawable.standard_ic_white_collect : R.drawable.standard_ic_collect_red);
        }
    }

    @Override
    public void cancleCollectionSuccess() {
        showErrorInfo("取消了收藏");
        // With collectState now 0, the expression picks the white icon.
        collectState = 0;
        if (collectIcon != null) {
            collectIcon.setImageResource(collectState == 0 ? R.drawable.standard_ic_white_collect : R.drawable.standard_ic_collect_red);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // currentPage follows the tapped item's position in the list, so the arrows move from there.
        BookCatalog.CatalogItem catalogItem = catalogAdapter.getItem(position);
        currentPage = position;
        chapterId = catalogItem.bookId;
        catalogId = catalogItem.catalogId;
        // Loads the URL directly, so currentUrl is not changed.
        webView.loadUrl(catalogItem.contentUrl);
        catalogAdapter.setSelectedCatalog(catalogItem.catalogName);
        // Closes the drawer so the chosen chapter is visible.
        mDlDrawerLayout.closeDrawers();
    }

    /**
     * 构建底部导航条
     *
     * @param iconPadding 字体图标间隙
     */
    private void buildNavBar(int iconPadding) {
        //目录布局
        final LinearLayout directory = new LinearLayout(this);
        directory.setGravity(Gravity.CENTER_VERTICAL);
        directory.setOrientation(LinearLayout.HORIZONTAL);
        directory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens from the START edge only when the drawer is not already open there.
                if (!mDlDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDlDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        ImageView ivDirectory = new ImageView(this);
        ivDirectory.setImageResource(R.drawable.standard_ic_dire);
        ivDirectory.setPadding(iconPadding * 2, 0, iconPadding * 2, 0);
        TextView directName = new TextView(this);
        directName.setTextColor(ViewUtils.getColorById(R.color.black));
        directName.setText("目录");
        directory.addView(ivDirectory);
        directory.addView(directName);
        //左箭头 右箭头布局
        LinearLayout changeChapterButton = new LinearLayout(this);
        changeChapterButton.setGravity(Gravity.CENTER_VERTICAL);
        changeChapterButton.setOrientation(LinearLayout.HORIZONTAL);
        ImageView left = new ImageView(this);
        ImageView right = new ImageView(this);
        //左箭头
        left.setImageResource(R.drawable.standard_ic_left);
        left.setPadding(iconPadding, 0, iconPadding * 2, 0);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At index 0 only a message is shown; otherwise, for example from 3,
                // loadChapter(2) runs and then currentPage becomes 2.
                if (currentPage == 0) {
                    showErrorInfo("这是第一页");
                } else {
                    loadChapter(currentPage - 1);
                    currentPage--;
                }
            }
        });
        //右箭头
        right.setImageResource(R.drawable.standard_ic_right);
        // With a base of 16px this gives 8px left and 16px right padding.
        right.setPadding(iconPadding / 2, 0, iconPadding, 0);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = catalogAdapter.getData().size();
                // With 5 chapters, index 4 shows the last-page message, while index 2 loads
                // chapter 3 and sets currentPage to 3; an empty list is caught here before any get
                // call.
                if (count == 0 || count == 1 || currentPage == count - 1) {
                    showErrorInfo("这是最后一页");
                } else {
                    loadChapter(currentPage + 1);
                    currentPage++;
                }
            }
        });
        //左右箭头父布局
        changeChapterButton.addView(left);
        changeChapterButton.addView(right);
        TitleView tb = new TitleView(this);
        tb.setLeftButtonVisibility(false);
        tb.setBackgroundResource(R.drawable.ui_bg_btn_normal);
        tb.setLeftCustomView(directory);
        tb.setRightCustomView(changeChapterButton);
        // Anchored to the bottom of the frame, with the same height as the bottom margin given to
        // the web view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.getDimensionPixelSize(R.dimen.title_height), Gravity.BOTTOM | Gravity.RIGHT);
        mContentFrameLayout.addView(tb, params);
    }

    /**
     * 构建头部标题栏
     *
     * @param iconPadding 字体图标间隙
     */
    private void buildTitleBar(int iconPadding) {
        //标题栏
        final TitleView title = new TitleView(this);
        title.setBackgroundResource(R.drawable.standard_bg_btn_normal);
        //右边收藏
        LinearLayout collectItem = new LinearLayout(this);
        collectItem.setGravity(Gravity.CENTER_VERTICAL);
        collectItem.setOrientation(LinearLayout.HORIZONTAL);
        collectIcon = new ImageView(this);
        // Uses the same expression as the collection success callbacks, so the icon matches
        // collectState when the bar is built.
        collectIcon.setImageResource(collectState == 0 ? R.drawable.standard_ic_white_collect : R.drawable.standard_ic_collect_red);
        collectIcon.setPadding(iconPadding, 0, iconPadding, 0);
        collectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click only sends a request; collectState and the icon change only in
                // addCollectionSuccess or cancleCollectionSuccess.
                if (collectState == 0) {
                    // Saves the current catalogId with the book, so it follows the last chapter
                    // that was selected.
                    catalogPresenter.addCollection(bookId, catalogId);
                } else if (collectState == 1) {
                    catalogPresenter.cancelCollection(bookId);
                }
            }
        });
        collectItem.addView(collectIcon);
        title.setRightCustomView(collectItem);
        //左边返回
        LinearLayout backLayout = new LinearLayout(this);
        backLayout.setGravity(Gravity.CENTER_VERTICAL);
        backLayout.setOrientation(LinearLayout.HORIZONTAL);
        ImageView ivBack = new ImageView(this);
        ivBack.setImageResource(R.drawable.ui_ic_black_back);
        ivBack.setPadding(iconPadding * 2, 0, iconPadding, 0);
        TextView tvBack = new TextView(this);
        tvBack.setTextColor(ViewUtils.getColorById(R.color.black));
        tvBack.setText("返回");
        backLayout.addView(ivBack);
        backLayout.addView(tvBack);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous one.
                WebShareDetailActivity.this.finish();
            }
        });
        title.setLeftButtonVisibility(false);
        title.setLeftCustomView(backLayout);
        //添加
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewUtils.getDimensionPixelSize(R.dimen.title_height));
        // No gravity is given, so the bar sits at the frame's top, over the web view's top margin.
        mContentFrameLayout.addView(title, params);
    }

    public static void startActivity(Context context, String id, String title) {
        // The extras are read back in bindWebView under the same keys.
        Intent starter = new Intent(context, WebShareDetailActivity.class);
        starter.putExtra(ID, id);
        starter.putExtra(TITL, title);
        context.startActivity(starter);
    }

    @Override
    protected void onPageFinished(WebView webView, String s) {
        // The superclass handling runs first, then the script is injected.
        super.onPageFinished(webView, s);
        //防止内容过宽
        String js = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i];   " +
                "    img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()";
        // A javascript: URL runs inside the loaded page instead of navigating away, setting each
        // img to max-width 100% with auto height so the aspect ratio is kept.
        webView.loadUrl(js);
    }

}
