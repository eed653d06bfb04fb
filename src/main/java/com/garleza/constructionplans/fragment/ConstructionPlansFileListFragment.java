/*
 * Shows one level of a construction-plan catalog tree as a list and drills into it. Each level is
 * a new instance of this fragment that carries the folder's catalogId and name as arguments.
 * projectId, projectName and search mode come from the host activity's intent, so every level
 * shares them. Loading goes through CatalogPresenter.loadCatalogs and is triggered by posting this
 * Runnable on MainHandler once the fragment resumes or becomes visible with needsReload set.
 * Tapping a file row opens it with CadFileOpener, and tapping a folder row pushes the next level.
 */
package com.garleza.constructionplans.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.constructionplans.CadFileOpener;
import com.garleza.constructionplans.R;
import com.garleza.constructionplans.adapter.CatalogAdapter;
import com.garleza.constructionplans.activity.ConstructionPlansSearchActivity;
import com.garleza.constructionplans.bean.CatalogFile;
import com.garleza.constructionplans.contract.CatalogListContract;
import com.garleza.constructionplans.presenter.CatalogPresenter;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

/**
 * 施工图
 */
public class ConstructionPlansFileListFragment extends BaseListFragment
        implements BaseQuickAdapter.OnItemClickListener, CatalogListContract.View2, Runnable {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.query)
    SearchView mSearchView;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;

    private String catalogId;
    private CatalogAdapter catalogAdapter;

    public boolean needsReload;
    private boolean reloadOnResume;

    private String projectId;

    private String title;

    private String projectName;
    private boolean searchMode;


    @Override
    protected MvpPresenter createPresenter() {
        return createCatalogPresenter();
    }

    protected CatalogPresenter createCatalogPresenter() {
        return new CatalogPresenter();
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        // getArguments is filled only when the fragment was built through newInstance or given
        // arguments elsewhere; at the root level catalogId is null.
        catalogId = arguments.getString("catalogId");
        title = arguments.getString("title");

        // Client type 2 is the same branch that drops projectId in the presenters; with no title
        // argument it gets a fixed default title.
        if (TextUtils.isEmpty(title) && UserPrefs.getClientType() == 2) {
            title = "施工图";
        }

        Intent intent = activity.getIntent();
        projectId = intent.getStringExtra("projectId");
        projectName = intent.getStringExtra("projectName");
        searchMode = intent.getBooleanExtra("isSearch", false);//搜索模式

        // title and searchMode are read before handing off to the base class because initAdapter
        // reads both of them.
        super.initViews();
    }

    @Override
    protected void initAdapter() {
        // Arms the first load; onResume or onUserVisible consumes this flag and posts the reload.
        needsReload = true;
        mTitleView.setMiddleText(title);
        mLlSearch.setVisibility(searchMode ? View.GONE : View.VISIBLE);

        // The search box acts only as a button: it cannot be typed into, and its click opens the
        // search activity scoped to the current project and catalog.
        ViewUtils.setEditable(mSearchView, false);
    }

    @OnClick(R.id.query)
    void search() {
        ConstructionPlansSearchActivity.startActivity(activity, projectId, catalogId, projectName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while visible to the user. Both flags are cleared after posting, so one
        // resume triggers one load, which is posted through MainHandler rather than run inline.
        if ((needsReload || reloadOnResume) && userVisible) {
            MainHandler.postDelayedShort(this);
            needsReload = false;
            reloadOnResume = false;
        }
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        catalogAdapter = new CatalogAdapter(this, false);
        return catalogAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.constructionplans_fragment_file_list;
    }


    @Override
    protected void onUserVisible() {
        // Covers the case where onResume skipped the load because userVisible was false, leaving
        // needsReload still set.
        if (needsReload) {
            MainHandler.postDelayedShort(this);
            needsReload = false;
        }
    }

    /**
     * Runnable entry point for the posted reload, so this fragment instance itself is the
     * callback.
     */
    @Override
    public void run() {
        initLoadData();
    }

    /**
     * The page number is ignored: the whole level is fetched in one call with an empty
     * catalogName.
     */
    @Override
    protected void loadData(int page) {
        ((CatalogPresenter) presenter).loadCatalogs(catalogId, projectId, "");
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows come from the presenter's merged list, so type 2 header rows fall through both
        // branches and do nothing on tap.
        CatalogFile bean = catalogAdapter.getData().get(position);
        if (bean.catalogType == 1) {
            // isFastClick keeps a quick double tap from opening the same file twice.
            if (!ViewUtils.isFastClick()) {
                CadFileOpener.openFile(getActivity(), bean.fileUrl, bean.fileName);
            }
        } else if (bean.catalogType == 0) {
            // A folder opens a new level titled with the folder name, and its catalogId becomes
            // the upCatalogId of the next request.
            startFragment(newInstance(bean.catalogName, bean.catalogId));
        }
    }

    public static final ConstructionPlansFileListFragment newInstance(String title, String catalogId) {
        ConstructionPlansFileListFragment fragment = new ConstructionPlansFileListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        // An empty id is left out, so the child reads null for catalogId, the same as the root
        // level.
        if (!TextUtils.isEmpty(catalogId)) arguments.putString("catalogId", catalogId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
