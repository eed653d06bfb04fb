/*
 * Shows a checkable list of file records that the user either takes out (type 2) or returns (type
 * 1), and passes the selected ones to DatumFileHandleActivity. getAdapter reads the type from the
 * intent, and it drives the adapter, the title, the submit label and the page request to
 * FileListPresenter. Row toggles and the select-all box keep each other in step through
 * suppressCheckChange. The submit button is enabled only while something is selected. A successful
 * submit returns with request code 1 and reloads the list.
 */
package com.garleza.datum.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.R;
import com.garleza.datum.R;
import com.garleza.datum.adapter.CarReceiveAdapter;
import com.garleza.datum.bean.DatumFileRecordBean;
import com.garleza.datum.bean.DatumReturnUploadBean;
import com.garleza.datum.catalog.FileListPresenter;
import com.garleza.datum.contract.DatumSimpleContract;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 资料车
 */
public class DatumFileCarListActivity extends BaseLoadMoreActivity<FileListPresenter> implements
        CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, DatumSimpleContract.View2, Runnable {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.cb_select_all)
    CheckBox mCbSelectAll;
    /**
     * 为true时不处理全选框的选中事件
     */
    private boolean suppressCheckChange = false;
    /**
     * 领用车和归还车  2 领用车  1 归还车
     */
    private int type;
    private CarReceiveAdapter adapter;

    @Override
    protected FileListPresenter createPresenter() {
        return new FileListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.datum_activity_car_receive;
    }

    @Override
    protected void setupList() {

        // The button starts disabled because nothing is selected before data arrives.
        updateSubmitButton(false);
        // type is read from the intent in getAdapter, which must run before setupList for this
        // check to see it.
        if (type == 2) {
            mTitleView.setMiddleText("资料车");
            mTvSubmit.setText("领用");

        } else {
            mTitleView.setMiddleText("我的领用");
            mTvSubmit.setText("归还");
        }

        // A real touch on the select-all box clears the suppression flag, so only user taps on it
        // mark or unmark every row. Returning false lets the box still toggle as usual.
        mCbSelectAll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                suppressCheckChange = false;
                return false;
            }
        });

        mCbSelectAll.setOnCheckedChangeListener(this);

        //通过Handler延迟加载数据
        MainHandler.post(this);
    }

    /**
     * Posted from setupList, so the first load starts after setup returns. onDestroy removes the
     * post so it cannot run on a destroyed screen.
     */
    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is built once, but type is read again on each call. It defaults to 1, the
        // return car, when the intent has no type.
        type = getIntent().getIntExtra("type", 1);
        if (adapter == null) {
            adapter = new CarReceiveAdapter(type);
        }
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        presenter.loadFileList(page, type);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DatumFileRecordBean bean = this.adapter.getItem(position);
        // The record's catalogId is passed to the detail screen as the file id.
        DatumFileDetailActivity.start(this, bean.catalogId, bean.fileName, -1, -1);
    }

    @OnClick(R.id.tv_submit)
    void takeOrReturn(){
        // Only selected rows are sent. Taking out sends their catalogId values. Returning sends
        // FileUseListBeans that pair catalogId as fileId with recordId as useId. Both use request
        // code 1, so a success reloads this list.
        List<DatumFileRecordBean> data = adapter.getData();
        if (type == 2) {
            //领取
            ArrayList<String> fileIds = new ArrayList<>();
            for (DatumFileRecordBean bean : data) {
                if (bean.selected) {
                    fileIds.add(bean.catalogId);
                }
            }
            DatumFileHandleActivity.startActivity(DatumFileCarListActivity.this, fileIds, null, 3020601, null, null, 1);
        } else {
            //归还
            ArrayList<DatumReturnUploadBean.FileUseListBean> fileBeans = new ArrayList<>();
            for (DatumFileRecordBean bean : data) {
                if (bean.selected) {
                    DatumReturnUploadBean.FileUseListBean fileUseListBean = new DatumReturnUploadBean.FileUseListBean();
                    fileUseListBean.fileId = bean.catalogId;
                    fileUseListBean.useId = bean.recordId;
                    fileBeans.add(fileUseListBean);
                }
            }
            DatumFileHandleActivity.startActivity(DatumFileCarListActivity.this, null, fileBeans, 3020602, null, null, 1);
        }
    }

    /**
     * Example: with three rows all selected, unchecking one makes allSelect false.
     * setChecked(false) then fires onCheckedChanged, and without the flag the other two rows would
     * be cleared as well.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //如果不设置为true，那么就会影响全选多选
        suppressCheckChange = true;

        List<DatumFileRecordBean> data = this.adapter.getData();

        DatumFileRecordBean bean = data.get(position);
        bean.selected = !bean.selected;
        this.adapter.notifyItemChanged(position);

        // allSelect would stay true on an empty list, but a row was just toggled, so the list has
        // at least one entry here.
        boolean allSelect = true;
        boolean anySelect = false;
        for (DatumFileRecordBean record : data) {
            if (!record.selected) {
                allSelect = false;
            } else {
                anySelect = true;
            }
        }

        updateSubmitButton(anySelect);
        mCbSelectAll.setChecked(allSelect);
    }

    private void updateSubmitButton(boolean enabled) {
        mTvSubmit.setTextColor(enabled ? ViewUtils.getColorById(R.color.ui_btn_color) : ViewUtils.getColorById(R.color.ui_gray_9a));
        mTvSubmit.setEnabled(enabled);
    }

    /**
     * Ignored while suppressed, so setChecked calls made from row toggles or loadMore leave single
     * selections alone. An empty list just keeps submit disabled.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!suppressCheckChange) {
            final List<DatumFileRecordBean> data = adapter.getData();
            if (data.isEmpty()) {
                updateSubmitButton(false);
                return;
            }

            for (DatumFileRecordBean datumFileRecordBean : data) {
                datumFileRecordBean.selected = isChecked;
            }
            adapter.notifyDataSetChanged();
            updateSubmitButton(isChecked);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //提交成功后刷新
            initLoadData();
        }
    }

    @Override
    public void showEmpty() {
        super.showEmpty();

        // With nothing to select, the select-all box is hidden; refresh shows it again once a
        // non-empty page arrives.
        ViewUtils.setViewVisibility(mCbSelectAll, View.GONE);
    }

    @Override
    public void refresh(List list, boolean more) {
        // A first page resets the select-all box and disables submit before the new rows are
        // shown.
        mCbSelectAll.setChecked(false);
        updateSubmitButton(false);
        super.refresh(list, more);
        if (ViewUtils.isNotEmpty(list)) {
            ViewUtils.setViewVisibility(mCbSelectAll, View.VISIBLE);
        }
    }

    @Override
    public void loadMore(List data, int morePage) {
        // Appended rows make a checked select-all box wrong, so it is unchecked with suppression
        // set, which keeps the rows already selected.
        if (mCbSelectAll.isChecked() && ViewUtils.isNotEmpty(data)) {
            suppressCheckChange = true;
            mCbSelectAll.setChecked(false);
        }
        super.loadMore(data, morePage);
    }
}
