/*
 * Lets the user pick a network type from a list of three positions, 0 to 2, with the type from the
 * "type" extra marked as checked. onTypeClick returns a position as "type" with RESULT_OK and
 * closes the screen. NetLinkAddActivity stores that result as its selected type.
 */
package com.garleza.publicnetlink.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseActivity;
import com.garleza.publicnetlink.R;
import com.garleza.publicnetlink.adapter.TypeSelectAdapter;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

public class OwnerSelectActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    private TypeSelectAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.netlink_activity_owner_select;
    }

    @Override
    protected void initViews() {

        int checkedId = getIntent().getIntExtra("type", 0);
        adapter = new TypeSelectAdapter(checkedId);
        List<Integer> ids = new ArrayList<>();
        // The list holds the bare indices 0, 1 and 2, the same values that are returned as the
        // type.
        for (int i = 0; i < 3; i++) {
            ids.add(i);
        }
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that item changes won't resize it; the data is set only once here.
        mRecycler.setHasFixedSize(true);
        adapter.setNewData(ids);
        // Return the chosen position as the selected type
        adapter.setOnItemClickListener(OwnerSelectItemClickListener.create(this));
        mRecycler.setAdapter(adapter);
    }

    /**
     * The tapped position is returned unchanged, so row order decides the type value.
     */
    void onTypeClick(BaseQuickAdapter quickAdapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("type", position);
        setResult(RESULT_OK, intent);
        finish();
    }
}
