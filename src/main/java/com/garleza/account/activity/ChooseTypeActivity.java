/*
 * Shows dictionary entries as a three-column grid and returns the one the user taps. initViews
 * reads the CHOOSE_TYPE extra and asks the presenter to load the list. The presenter's onSuccess
 * callback builds the grid. A tap puts the item's value and name into a RESULT_OK intent and
 * finishes. Callers must start this activity for a result to read DICT_ITEM_VALUE and
 * DICT_ITEM_NAME.
 */
package com.garleza.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.account.AccountResources;
import com.garleza.account.R;
import com.garleza.account.adapter.AccountTypeAdapter;
import com.garleza.account.model.bean.DictBean;
import com.garleza.account.presenter.DictPresenter;
import com.garleza.account.view.DictContract;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.decoration.GridSpaceDecoration;

import java.util.List;

public class ChooseTypeActivity extends BaseLoadActivity implements BaseQuickAdapter.OnItemClickListener,
        DictContract.DictView {

    /**
     * Result extra keys read by the caller. CHOOSE_TYPE is the incoming extra, which is handed to
     * the adapter.
     */
    public static final String DICT_ITEM_VALUE = "dictItemValue";
    public static final String DICT_ITEM_NAME = "dictItemName";
    public static final String CHOOSE_TYPE = "chooseType";

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.rv_RecyclerView)
    RecyclerView mRecycler;

    private AccountTypeAdapter adapter;
    private String chooseType;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The cast in initViews relies on this returning a DictPresenter, so a subclass that overrides
     * it must keep that type.
     */
    protected DictPresenter newPresenter() {
        return new DictPresenter();
    }

    @Override
    protected int getLayoutId() {
        return AccountResources.layout.account_activity_choose_industrytype;
    }

    @Override
    protected void initViews() {
        // This is null when the caller omits the extra, and it reaches the adapter unchanged
        // either way.
        chooseType = getIntent().getStringExtra(CHOOSE_TYPE);

        initTitleView();
        ((DictPresenter) presenter).loadDictList();
    }

    /**
     * The grid is built only when data arrives, so the recycler has no adapter until onSuccess
     * runs.
     */
    private void showTypes(List<DictBean> list) {
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setHasFixedSize(true);
        mRecycler.setBackgroundColor(Color.WHITE);

        adapter = new AccountTypeAdapter(AccountResources.layout.account_item_choosetype, chooseType, list);
        adapter.bindToRecyclerView(mRecycler);
        mRecycler.addItemDecoration(new GridSpaceDecoration(this));
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void initTitleView() {
        mTitleView.setOnLeftAndRightClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }


    @Override
    public void onSuccess(List<DictBean> list) {

        showTypes(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // This reads from the adapter field, not from the callback parameter of the same name. The
        // position indexes the list that was delivered to onSuccess.
        String selectCode = this.adapter.getData().get(position).getDictItemValue();
        String selectName = this.adapter.getData().get(position).getDictItemName();

        Intent intent = new Intent();
        intent.putExtra(DICT_ITEM_VALUE, selectCode);
        intent.putExtra(DICT_ITEM_NAME, selectName);

        // Finishing right after setResult hands RESULT_OK and both extras to the caller's
        // onActivityResult.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
