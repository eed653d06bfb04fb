/*
 * Lists the subcategories under a parent category given in a ChattelSmallCategoryParam, then
 * either returns the tapped one to the caller or opens it for editing, depending on the param's
 * action. getAdapter reads the param and action before setupList uses them, so that order is
 * required. For any action other than 0 or 1, the search box and an add control are shown. Adding
 * goes through CategoryNameDialog, whose callback submits the name and reloads the list on
 * onSubmitFinish. Every load runs loadPage with the current param and search keyword.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.BaseResources;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.adapter.SmallCategoryAdapter;
import com.garleza.chattelmanager.bean.ChattelSmallCategoryBean;
import com.garleza.chattelmanager.bean.ChattelSmallCategoryParam;
import com.garleza.chattelmanager.contract.ChattelCountContract;
import com.garleza.chattelmanager.presenter.ChattelSmallCategoryPresenter;
import com.garleza.chattelmanager.ui.CategoryNameDialog;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;

public class ChattelSmallCategoryActivity extends BaseSearchListActivity implements BaseQuickAdapter.OnItemClickListener,
        ChattelCountContract.ChattelCountView, CategoryNameDialog.CategoryListener, SearchView.OnSearchValueListener {

    /**
     * The add control is hidden for actions 0 and 1.
     */
    @BindView(ChattelResources.id.tv_added)
    RelativeLayout mRlAdded;
    /**
     * The content and empty panels are swapped by onQueryFinish and btAdd.
     */
    @BindView(ChattelResources.id.ll_content)
    LinearLayout mLlContent;
    @BindView(ChattelResources.id.ui_ll_empty)
    LinearLayout mLlEmpty;

    /**
     * Read from the "bean" extra in getAdapter and used by setupList, loadPage and
     * onCategoryClick.
     */
    private ChattelSmallCategoryParam param;

    // 0 and 2 return the picked category, 1 opens it for editing
    private int action = 0;
    private CategoryNameDialog categoryDialog;
    /**
     * Stays empty until the user searches, and is passed to every page load.
     */
    private String searchKeyword = "";

    @Override
    protected MvpPresenter createPresenter() {
        return createSmallCategoryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_small_category;
    }

    public static void startActivityForResult(Activity context, ChattelSmallCategoryParam param) {
        Intent intent = new Intent(context, ChattelSmallCategoryActivity.class);
        intent.putExtra("bean", param);
        // Request code 1 is fixed, so callers cannot choose their own.
        context.startActivityForResult(intent, 1);
    }

    protected ChattelSmallCategoryPresenter createSmallCategoryPresenter() {
        return new ChattelSmallCategoryPresenter();
    }

    @Override
    protected void setupList() {
        searchView = (SearchView) findViewById(BaseResources.IdRes2.query);
        searchView.setHint("按名称搜索");
        String parentName = param.parentName;
        // Actions 0 and 1 browse a known parent, so its name becomes the title and the search and
        // add controls are hidden.
        if (action == 0 || action == 1) {
            titleView.setMiddleText(parentName);
            searchView.setVisibility(View.GONE);
            mRlAdded.setVisibility(View.GONE);
        } else {
            titleView.setMiddleText("选择小类");
        }
        searchView.setOnSearchValueListener(this);
        // Pull-to-refresh is disabled, so the first load comes from this onRefresh, and later
        // reloads happen only after a search, a submit or a successful child result.
        refreshLayout.setEnabled(false);
        onRefresh();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        param = (ChattelSmallCategoryParam) getIntent().getSerializableExtra("bean");
        action = param.action;
        SmallCategoryAdapter adapter = new SmallCategoryAdapter(action, param.checkedId, this);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int pageIndex) {
        ((ChattelSmallCategoryPresenter) presenter).loadSmallCategories(pageIndex, param, searchKeyword);
    }

    @OnClick(ChattelResources.id.tv_added)
    public void add() {
        // The dialog is created once and reused on later taps.
        if (categoryDialog == null)
            categoryDialog = new CategoryNameDialog(this, this);
        categoryDialog.show();
    }

    @OnClick(ChattelResources.id.bt_add)
    public void btAdd() {
        // Switches back to the content panel before opening the same dialog that add uses.
        mLlContent.setVisibility(View.VISIBLE);
        mLlEmpty.setVisibility(View.GONE);
        add();
    }

    @Override
    public void onCategoryClick(String categoryName) {
        ((ChattelSmallCategoryPresenter) presenter).submitCategory(
                "1",
                "",
                param.warehouseId,
                param.parentCode,
                categoryName);
    }

    @Override
    public void onSubmitFinish() {
        onRefresh();
    }

    @Override
    public void onQueryFinish(int total) {
        // Only action 2 switches to the empty panel. A later query with results, or btAdd,
        // switches it back.
        if (action == 2 && total <= 0) {
            mLlContent.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        } else if (action == 2) {
            mLlContent.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchClick(String keyword) {
        // The keyword is kept for all later loads, including refreshes after a submit or an edit.
        searchKeyword = keyword;
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChattelSmallCategoryBean item = (ChattelSmallCategoryBean) adapter.getItem(position);
        // Actions 0 and 2 return the category id and name under projectId and projectName, the
        // same keys the stockpile picker returns.
        if (action == 0 || action == 2) {
            Intent intent = new Intent();
            intent.putExtra("projectId", item.categoryId);
            intent.putExtra("projectName", item.cateGoryName);
            setResult(RESULT_OK, intent);
            finish();
        } else if (action == 1) {
            ChattelEditSmallCategoryActivity.startActivityForResult(this,
                    item.categoryId, item.cateGoryName, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful child result reloads the list, so edits show up right away.
        if (resultCode == RESULT_OK) {
            onRefresh();
        }
    }
}
