/*
 * Lists the templates for the project named by the intent's projectId, shows a hint line above the
 * list, and opens a preview when the user picks a template not already in use. The hint TextView
 * is built in code, inserted as the second child of ll_content, and hidden by showError. A pick
 * pushes DatumTemplatePreviewFragment with projectId, the template name and its catalogId but no
 * "bean", so the preview loads the template's content itself.
 */
package com.garleza.datum.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.R;
import com.garleza.datum.adapter.TemplateAdapter;
import com.garleza.datum.bean.DatumTemplateListBean;
import com.garleza.datum.catalog.TemplateListPresenter;
import com.garleza.datum.contract.PlainContract;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;

/**
 * 查看模板
 */

public class DatumTemplateSelectFragment extends BaseListFragment<TemplateListPresenter>
        implements BaseQuickAdapter.OnItemClickListener, PlainContract.View2 {

    private TemplateAdapter templateAdapter;
    private String projectId; //工程id
    private TextView emptyView;
    private LinearLayout contentLayout;

    @Override
    protected TemplateListPresenter createPresenter() {
        return newPresenter();
    }

    protected TemplateListPresenter newPresenter() {
        return new TemplateListPresenter();
    }

    @Override
    protected void initAdapter() {
        projectId = activity.getIntent().getStringExtra("projectId");
        contentLayout = findViewByIdTyped(R.id.ll_content);
        TitleView titleView = findViewByIdTyped(R.id.titleView);
        titleView.setMiddleText("选择模板");
        addEmptyView();
        initLoadData();
    }

    private void addEmptyView() {
        // The hint is created only once. Later calls only make it visible again after showError
        // has hidden it.
        if (emptyView == null) {
            emptyView = new TextView(activity);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 20 dp top and bottom padding, converted to pixels for the current screen density.
            int padding = DensityUtils.dp2px(20.0F);
            emptyView.setPadding(0, padding, 0, padding);
            emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
            emptyView.setText("请选择一个工程目录模板后进行管理");
            emptyView.setTextColor(ViewUtils.getColorById(R.color.ui_black_3f));
            emptyView.setLayoutParams(lp);
            // Index 1 puts the hint right after the first child of ll_content.
            contentLayout.addView(emptyView, 1);
        }
        if (emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(int res) {
        super.showError(res);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        templateAdapter = new TemplateAdapter();
        templateAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        templateAdapter.setUseEmpty(true);
        return templateAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }

    /**
     * The page number is ignored; the whole template list is loaded in one call.
     */
    @Override
    protected void loadData(int page) {
        presenter.loadTemplateList(projectId, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DatumTemplateListBean item = templateAdapter.getData().get(position);
        // isUse 1 means the template is already applied to this project, so only a message is
        // shown and nothing opens.
        if (item.isUse == 1) {
            showErrorInfo("此模板已在使用，无需重复选择");
        } else {
            DatumTemplatePreviewFragment fragment = new DatumTemplatePreviewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("projectId", projectId);
            bundle.putString("projectName", item.catalogName);
            bundle.putString("catalogId", item.catalogId);
            fragment.setArguments(bundle);
            startFragment(fragment);
        }
    }
}
