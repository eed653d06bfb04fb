/*
 * Shows a paged list of nursery bases, with pages requested from the presenter by page number. The
 * title's right button opens NurseryAddOrRecordActivity in add mode (type 0). Tapping a row opens
 * the same activity in record mode (type 2) with that row's bean. Both are started with request
 * code 1, and only a RESULT_OK return for that code reloads the list from the start.
 */
package com.garleza.nursery.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.nursery.R;
import com.garleza.nursery.adapter.NurseryBasePageAdapter;
import com.garleza.nursery.bean.NurseryBasePageBean;
import com.garleza.nursery.contract.NurseryListContract;
import com.garleza.nursery.presenter.NurseryBasePagePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.TopPopup;

/**
 * 苗圃基地
 */
public class NurseryListActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, NurseryListContract.NurseryListView {

    private TopPopup dialog;

    @BindView(R.id.titleView)
    TitleView mTitleView;

    private final int listType = 1;

    private NurseryBasePageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.nursery_activity_list;
    }

    @Override
    protected NurseryBasePagePresenter createPresenter() {
        return new NurseryBasePagePresenter();
    }

    @Override
    protected void setupList() {
        // The right title button is wired before initLoadData, which starts the first page load.
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAddNursery();
            }
        });
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Kept in a field and registered for row clicks. Each call makes a new adapter.
        adapter = new NurseryBasePageAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * Called with the page to fetch; the presenter delivers the results through the list view
     * contract.
     */
    @Override
    protected void loadPage(int pageNum) {
        ((NurseryBasePagePresenter) presenter).loadNurseryPage(pageNum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and record screens share request code 1, so a successful return from either one
        // reloads the data.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            initLoadData();
        }
    }

    private void startAddNursery() {
        Intent intent = new Intent(NurseryListActivity.this, NurseryAddOrRecordActivity.class);
        // Type 0 selects add mode. The title text is passed in as an extra instead of being set by
        // the target screen.
        intent.putExtra(NurseryAddOrRecordActivity.ACTIVITY_TYPE, 0);
        intent.putExtra("titleName", "新建苗圃基地");
        startActivityForResult(intent, 1);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // The row item is cast to NurseryBasePageBean, because the list adapter holds those beans.
        NurseryBasePageBean bean = (NurseryBasePageBean) adapter.getItem(position);
        openRecordDetail(bean);

    }

    /**
     * 打开出苗记录
     */
    private void openRecordDetail(NurseryBasePageBean bean) {
        Intent intent = new Intent(NurseryListActivity.this, NurseryAddOrRecordActivity.class);
        // Type 2 selects record mode, and the chosen base bean is passed under the BASE_BEAN key.
        intent.putExtra(NurseryAddOrRecordActivity.ACTIVITY_TYPE, 2);
        intent.putExtra(NurseryAddOrRecordActivity.BASE_BEAN, bean);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

}
