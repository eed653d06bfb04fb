package com.qdtect.project;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

/**
 * 公司的项目列表(分页)，点击项目回调 OnProjectClickListener
 */
public class ProjectListFragment extends BaseLoadListFragment<ProjectListPresenter> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * 点击项目
     */
    public interface OnProjectClickListener {
        void onItemClick(BaseQuickAdapter adapter, ProjectBean bean, int position);
    }

    private OnProjectClickListener onProjectClickListener;
    private ProjectAdapter adapter;
    private String searchName;

    /**
     * @param title      标题
     * @param selectedId 已选择的项目id，可为空
     * @param searchable 是否可按名称搜索
     */
    static ProjectListFragment newInstance(String title, String selectedId, boolean searchable) {
        ProjectListFragment fragment = new ProjectListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("ID", selectedId);
        bundle.putBoolean("searchable", searchable);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnProjectClickListener(OnProjectClickListener onProjectClickListener) {
        this.onProjectClickListener = onProjectClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.project_fragment_list;
    }

    @Override
    protected ProjectListPresenter createPresenter() {
        return new ProjectListPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle args = getArguments();
        TitleView titleView = findViewByIdTyped(R.id.titleView);
        titleView.setMiddleText(args == null ? null : args.getString("title"));
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        SearchView searchView = findViewByIdTyped(R.id.query);
        if (args != null && args.getBoolean("searchable")) {
            searchView.setVisibility(View.VISIBLE);
            searchView.setOnSearchValueListener(new SearchView.OnSearchValueListener() {
                @Override
                public void onSearchClick(String keyword) {
                    searchName = keyword;
                    initLoadData();
                }
            });
        } else {
            searchView.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        Bundle args = getArguments();
        adapter = new ProjectAdapter(args == null ? null : args.getString("ID"));
        return adapter;
    }

    @Override
    protected void initAdapter() {
        adapter.setOnItemClickListener(this);
        initLoadData();
    }

    @Override
    protected void loadData(int pageIndex) {
        presenter.loadProjects(pageIndex, searchName);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (onProjectClickListener != null) {
            onProjectClickListener.onItemClick(adapter, (ProjectBean) adapter.getItem(position), position);
        }
    }
}
