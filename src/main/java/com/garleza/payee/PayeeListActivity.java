/*
 * Lists the current user's payees page by page and lets the user pick, add or delete one. Picking
 * a row returns it to the caller as the "bean" extra and finishes. Adding opens PayeeAddActivity
 * with request 257 and reloads when it reports RESULT_OK. A long press asks for confirmation, then
 * deletes through the presenter and reloads. mPayeeId, read from the "ID" extra, marks the payee
 * the caller already had, and mDeleted records whether it was deleted, so that going back still
 * returns RESULT_OK.
 */
package com.garleza.payee;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.InputUtils;

import java.util.List;

/**
 * 收款人管理首页
 */
public class PayeeListActivity extends BaseListActivity implements BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener, PayeeListContract.PayeeListView, Runnable {

    /** 当前的收款人 */
    private String mPayeeId;
    /**
     * Set once the payee in mPayeeId is deleted and never cleared, so several deletes keep it
     * true.
     */
    private boolean mDeleted;
    private PayeeAdapter mAdapter;

    @Override
    protected MvpPresenter createPresenter() {
        return createListPresenter();
    }

    protected PayeeListPresenter createListPresenter() {
        return new PayeeListPresenter();
    }

    @Override
    protected void setupList() {
        // May be null when the caller passed no id.
        mPayeeId = getIntent().getStringExtra("ID");
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        mAdapter = new PayeeAdapter();
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnItemClickListener(this);
        return mAdapter;
    }

    @Override
    protected void loadPage(int page) {
        if (presenter != null) {
            ((PayeeListPresenter) presenter).loadPage(page);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.payee_activity_list;
    }

    @Override
    public void run() {
        initLoadData();
    }

    @OnClick(R.id.fl_add_payee)
    void addPayee(View v) {
        InputUtils.showKeyboard(v);
        // 257 is matched again in onActivityResult to tell this request from others.
        startActivityForResult(new Intent(this, PayeeAddActivity.class), 257);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 257 && resultCode == RESULT_OK) {
            initLoadData();
        }
    }

    @Override
    public void onDeleteSuccess(String id) {
        // TextUtils.equals also counts two nulls as equal.
        mDeleted = mDeleted || TextUtils.equals(id, mPayeeId);
        initLoadData();
    }

    @Override
    public boolean onItemLongClick(final BaseQuickAdapter adapter, View view, final int position) {
        MessageDialog.builder(this)
                .setMessage("是否删除收款人")
                .setPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The item is fetched at the position captured when the long press
                        // happened, but it is read only after confirmation.
                        PayeeListBean data = (PayeeListBean) adapter.getItem(position);
                        ((PayeeListPresenter) presenter).deletePayee(data.id);
                    }
                })
                .create()
                .show();
        // Returning true marks the long press as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        if (mDeleted) {
            // Back returns RESULT_OK with an empty intent, so the caller sees a result with no
            // "bean" extra.
            setResult(RESULT_OK, new Intent());
        }
        super.onBackPressed();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PayeeListBean data = (PayeeListBean) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("bean", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void refresh(List list, boolean isRefresh) {
        super.refresh(list, isRefresh);
        // The check is negated, so the hint is added when the list loaded empty.
        if (!ViewUtils.isNotEmpty(list)) {
            updateEmptyView();
        }
    }

    /**
     * 添加长按删除的提示
     */
    private void updateEmptyView() {
        // The header count check keeps repeated empty loads from stacking more than one hint.
        if (mAdapter.getHeaderLayoutCount() == 0) {
            TextView textView = new TextView(this);
            textView.setText("长按可以删除收款人");
            textView.setTextSize(13);
            final int pading = ViewUtils.getDimensionPixelSize(R.dimen.ui_def_padding);
            textView.setPadding(pading, pading, pading, pading);
            mAdapter.addHeaderView(textView);
        }
    }
}
