/*
 * Shows a searchable list of chattel categories of one type for the user to pick, and lets the
 * user add temporary categories through a reusable input dialog. The type and the current category
 * arrive as intent extras, and the presenter fills the list through setQueryChattelTypeList and
 * the temporary section through setTempChattelTypeList and addTempCategory. The adapter's footer
 * holds, in this order, an add button, a nested list of temporary categories and a hint text.
 * Every footer rebuild removes all footers and re-adds them in that order, because
 * ensureTempFooter relies on the add button being the only footer child.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.adapter.CategorySelectAdapter;
import com.garleza.chattelmanager.contract.ChattelTypeContract;
import com.garleza.chattelmanager.presenter.ChattelCategoryPresenter;
import com.garleza.model.bean.ChattelCategoryListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

import java.util.List;

/**
 * 功能描述：添加设置分类
 */

public class AddCategoryActivity extends BaseLoadMoreActivity implements ChattelTypeContract.ChattelTypeView, SearchView.OnSearchValueListener {
    @BindView(ChattelResources.id.titleView)
    TitleView mTitleView;
    @BindView(ChattelResources.id.query)
    SearchView mSearchView;

    private CategorySelectAdapter categoryAdapter, tempAdapter;
    /**
     * May be null when the caller passed no bean; it is handed to both the main and the temporary
     * adapter.
     */
    private ChattelCategoryListBean categoryBean;//设置分类上一个activity传过来的对象
    private String searchKeyword;
    private int categoryType;//分类类型 1：机械设备 2：小型非办公工具 3：办公生活设备
    private View addCategoryView;
    private TextView tempHintView;
    private RecyclerView tempRecyclerView;

    @Override
    protected MvpPresenter createPresenter() {
        return createCategoryPresenter();
    }

    protected ChattelCategoryPresenter createCategoryPresenter() {
        return new ChattelCategoryPresenter();
    }

    @Override
    protected void initAfterCreate() {
        Intent intent = getIntent();
        // startActivity leaves out the extra when type is 0, so such callers get the default 1.
        categoryType = intent.getIntExtra("type", 1);
        categoryBean = (ChattelCategoryListBean) intent.getSerializableExtra("bean");
        // The extras are read before the super call, so categoryBean and categoryType are already
        // set when getAdapter and setupList use them.
        super.initAfterCreate();
    }

    @Override
    protected void setupList() {
        mTitleView.setMiddleText("设置分类");
        String prefixWord = "机械设备";
        // Only 2 and 3 change the prefix, and any other value keeps the first name. For example,
        // type 3 gives the hint 按办公生活设备标题搜索.
        switch (categoryType) {
            case 2:
                prefixWord = "小型非办公工具";
                break;
            case 3:
                prefixWord = "办公生活设备";
                break;
        }
        categoryAdapter.setHeaderAndEmpty(true);
        mSearchView.setHint(String.format("按%s标题搜索", prefixWord));
        mSearchView.setInstantSearch(true);
        mSearchView.setOnSearchValueListener(this);
        ensureAddButton();
        // The add button goes in first, so the footer layout exists when its padding is set.
        categoryAdapter.getFooterLayout().setPadding(0, 0, 0, DensityUtils.dp2px(10.0F));
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        categoryAdapter = new CategorySelectAdapter(categoryBean, this);
        return categoryAdapter;
    }

    /**
     * pageNum is ignored, so each request reloads using the current search keyword and category
     * type.
     */
    @Override
    protected void loadPage(int pageNum) {
        ((ChattelCategoryPresenter) presenter).loadCategories(this.searchKeyword, this.categoryType);
    }

    /**
     * The add button is re-added first so that it sits above the temporary list and hint.
     */
    private void refreshFooters() {
        ensureAddButton();
        ensureTempFooter();
    }

    /**
     * 确认有临时分类区域
     */
    private void ensureTempFooter() {
        // A count of 0 or 1 means only the add button is present, so the temporary views are added
        // once and not stacked again on repeated calls.
        if (categoryAdapter.getFooterLayout().getChildCount() <= 1) {
            // The nested list, its adapter and the hint are created once and reused across footer
            // rebuilds.
            if (tempRecyclerView == null) {
                tempRecyclerView = new RecyclerView(this);
                ViewUtils.initLinearRecyclerView(tempRecyclerView);
                tempRecyclerView.setFocusable(false);
                tempAdapter = new CategorySelectAdapter(this.categoryBean, this);
                tempRecyclerView.setAdapter(tempAdapter);
            }
            if (tempHintView == null) {
                tempHintView = new TextView(this);
                final int padding = (int) ViewUtils.getAppResources().getDimension(ChattelResources.dimen.def_padding);
                tempHintView.setPadding(padding, padding, padding, 0);
                tempHintView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tempHintView.setGravity(Gravity.CENTER_VERTICAL);
                tempHintView.setText("以上为您添加的临时分类，通过审核后可成为正式分类");

            }
            categoryAdapter.addFooterView(tempRecyclerView);
            categoryAdapter.addFooterView(tempHintView);
        }
    }

    /**
     * 保证添加分类按钮在列表底部
     */
    private void ensureAddButton() {
        // Clears every footer, temporary views included, so the add button becomes the first
        // footer again.
        if (categoryAdapter.getFooterLayoutCount() > 0) {
            categoryAdapter.removeAllFooterView();
        }
        if (addCategoryView == null) {
            addCategoryView = View.inflate(this, ChattelResources.layout.chattel_include_add_category, null);
            addCategoryView.setOnClickListener(v -> showAddDialog());
        }
        categoryAdapter.addFooterView(addCategoryView);
    }

    private MessageDialog addDialog;

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_set_category;
    }

    /**
     * A type of 0 or a null bean is left out of the intent, so the receiving defaults apply.
     */
    public static void startActivity(Activity activity, ChattelCategoryListBean categoryBean, int type, int requestCode) {
        Intent intent = new Intent(activity, AddCategoryActivity.class);
        if (type != 0) intent.putExtra("type", type);
        if (categoryBean != null) intent.putExtra("bean", categoryBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onSearchClick(String content) {
        // Kept so that later loadPage calls repeat the same search.
        this.searchKeyword = content;
        ((ChattelCategoryPresenter) presenter).searchCategories(content);
    }

    @Override
    public void setQueryChattelTypeList(List<ChattelCategoryListBean> beanList) {
        // Removes all footers, add button included, before showing the search results.
        categoryAdapter.removeAllFooterView();
        categoryAdapter.setNewData(beanList);
    }

    @Override
    public void setTempChattelTypeList(List<ChattelCategoryListBean> beanList) {
        // An empty list leaves the footer untouched. Otherwise the footers are rebuilt first,
        // which also creates tempAdapter before it is filled.
        if (beanList.size() != 0) {
            refreshFooters();
            tempAdapter.setNewData(beanList);
        }
    }

    @Override
    public void addTempCategory(ChattelCategoryListBean categoryListBean) {
        // Must run first because tempAdapter stays null until ensureTempFooter creates it.
        ensureTempFooter();
        tempAdapter.getData().add(categoryListBean);
        tempAdapter.notifyDataSetChanged();
    }

    final void showAddDialog() {
        // The dialog is built once and its EditText is captured by the confirm listener, so later
        // opens reuse the same field.
        if (addDialog == null) {
            View contentView = View.inflate(this, ChattelResources.layout.chattel_dialog_add_category, null);
            EditText editText = contentView.findViewById(ChattelResources.id.et_content);
            addDialog = MessageDialog
                    .builder(this)
                    .setCustomView(contentView)
                    .setPositiveButtonId(ChattelResources.id.tv_dialog_ok, AddCategoryConfirmListener.create(this, editText))
                    .setNegativeButtonId(ChattelResources.id.tv_dialog_cancel, AddCategoryCancelListener.getInstance())
                    .create();
        }
        addDialog.show();
    }

    /**
     * The field is cleared after sending because the same dialog and EditText are shown again next
     * time.
     */
    final void onTransferAccountConfirmed(EditText editText, DialogInterface dialog, int which) {
        dialog.dismiss();
        ((ChattelCategoryPresenter) presenter).addCategory(ViewUtils.getTrimmedText(editText));
        editText.setText("");
    }

    static void onTransferAccountCanceled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
