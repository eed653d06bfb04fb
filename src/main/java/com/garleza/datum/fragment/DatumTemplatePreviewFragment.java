/*
 * Previews a tree of catalog templates one level at a time and lets the user adopt the template.
 * The arguments carry the child list under "bean", plus catalogId, projectId and projectName. With
 * no list, loadData asks the presenter for the system template of catalogId; otherwise the list
 * goes straight to the presenter. Tapping an entry that has children and is not level 2 pushes
 * another instance with only those children, its id and its name. That deeper instance has no
 * projectId, so the use button appears only on the first level. The use button calls
 * loadTemplates, and onRefresh then returns RESULT_OK and finishes the activity.
 */
package com.garleza.datum.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.R;
import com.garleza.datum.adapter.TemplatePreviewAdapter;
import com.garleza.datum.bean.DatumTemplateListBean;
import com.garleza.datum.catalog.TemplatePresenter;
import com.garleza.datum.contract.RefreshContract;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;

/**
 * 工程目录模板预览、选择
 */

public class DatumTemplatePreviewFragment extends BaseListFragment<TemplatePresenter>
        implements BaseQuickAdapter.OnItemClickListener, RefreshContract.View2 {

    private ArrayList<DatumTemplateListBean> templateBeans;
    private String catalogId, projectId;

    @Override
    protected TemplatePresenter createPresenter() {
        return newPresenter();
    }

    protected TemplatePresenter newPresenter() {
        return new TemplatePresenter();
    }

    @Override
    protected void initAdapter() {
        Bundle args = getArguments();
        // This is null when DatumTemplateSelectFragment opens the preview, since it passes no
        // "bean".
        templateBeans = args.getParcelableArrayList("bean");
        catalogId = args.getString("catalogId");
        projectId = args.getString("projectId");
        ((TitleView) findViewByIdTyped(R.id.titleView)).setMiddleText(args.getString("projectName"));
        // The button is added before the first load, and the load starts here at once rather than
        // waiting for visibility.
        addSelectButton(); //添加使用按钮
        initLoadData();
    }

    /**
     * 添加使用按钮
     */
    private void addSelectButton() {
        // With no projectId the stub stays uninflated. A ViewStub can only be inflated once, and
        // this is the only place that does it.
        if (!TextUtils.isEmpty(projectId)) {
            ViewStub viewStub = findViewByIdTyped(R.id.vs_btn);
            TextView tvUse = (TextView) viewStub.inflate();
            tvUse.setText("选用此模板");
            tvUse.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    useTemplate();
                }
            });
        }
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        TemplatePreviewAdapter adapter = new TemplatePreviewAdapter();
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        return adapter;
    }

    @Override
    protected void loadData(int page) {
        if (templateBeans == null) {
            presenter.loadSysTemplates(catalogId);
        } else {
            presenter.setTemplateList(templateBeans);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.datum_fragment_temp_preview;
    }

    /**
     * 使用此模板
     */
    private void useTemplate() {
        // Sends both the project and the template catalog ids; onRefresh is the callback that
        // closes the screen afterwards.
        presenter.loadTemplates(projectId, catalogId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DatumTemplateListBean item = (DatumTemplateListBean) adapter.getData().get(position);
        // Level 2 entries and entries without children ignore taps.
        if (item.catalogLevel != 2) {
            if (ViewUtils.isNotEmpty(item.childrenList)) {
                DatumTemplatePreviewFragment fragment = new DatumTemplatePreviewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("projectName", item.catalogName);
                bundle.putString("catalogId", item.catalogId);
                bundle.putParcelableArrayList("bean", item.childrenList);
                fragment.setArguments(bundle);
                startFragment(fragment);
            }
        }
    }

    @Override
    public void onRefresh() {
        // RESULT_OK is set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
