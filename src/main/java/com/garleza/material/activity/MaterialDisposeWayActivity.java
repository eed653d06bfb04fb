/*
 * Lets the user pick a disposal way from a list. The caller's current choice arrives under
 * SELECT_WAY and is handed to DisposeWayAdapter. Tapping an item returns the item's text and its
 * 1-based position with RESULT_OK, then closes the screen.
 */
package com.garleza.material.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.material.R;
import com.garleza.material.adapter.DisposeWayAdapter;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.views.TitleView;

/**
 * @mTitleView 标题控件
 * @mRecycler 处理方式列表
 */
public class MaterialDisposeWayActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Both keys are shared with MaterialDisposeActivity for the request extra and the result
     * extras.
     */
    public static final String SELECT_WAY = "selectWay";
    public static final String POSITION = "position";

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.titleView)
    TitleView mTitleView;

    @Override
    protected void initViews() {
        mTitleView.setMiddleText(StringUtils.getStringRes(R.string.material_dispose_way));
        String selectWay = getIntent().getStringExtra(SELECT_WAY);
        ViewUtils.initLinearRecyclerView(mRecycler);
        DisposeWayAdapter disposeWayAdapter = new DisposeWayAdapter(selectWay);
        disposeWayAdapter.setOnItemClickListener(this);
        mRecycler.setAdapter(disposeWayAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The adapter's items are Strings; the tapped one becomes the returned way text.
        String s = (String) adapter.getItem(position);
        intent.putExtra(SELECT_WAY, s);
        // Stored 1-based: tapping the first item returns 1, the value sent later as dealType.
        intent.putExtra(POSITION, position + 1);
        setResult(RESULT_OK, intent);
        finish();
    }
}
