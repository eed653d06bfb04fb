/*
 * Shows the user's collected books as a paged list and lets the user cancel selected collections
 * or clear them all. The title bar's right text also serves as the mode flag. "管理" means browsing
 * mode, where tapping a row opens the book's detail page. "清空" means editing mode, where the
 * submit button is visible, child taps toggle selection and the right text opens a clear-all
 * confirmation. The presenter loads pages and performs deletions, then calls
 * batchCancelCollectionSuccess or clearAllCollectionSuccess, and both reload the data and return
 * to browsing through resetToNormal.
 */
package com.garleza.standardlib.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.model.util.StringUtils;
import com.garleza.standardlib.R;
import com.garleza.standardlib.adapter.CollectBookAdapter;
import com.garleza.standardlib.bean.BookInfo;
import com.garleza.standardlib.contract.BookCollectionContract;
import com.garleza.standardlib.presenter.BookCollectPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：收藏目录
 */
public class CollectionActivity extends BaseListActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BookCollectionContract.BookCollectionView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @Override
    protected BookCollectPresenter createPresenter() {
        return new BookCollectPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.standard_activity_collection;
    }

    /**
     * Created lazily by getAdapter and reused afterwards; each BookInfo in its data carries the
     * selected flag that edit mode toggles.
     */
    private CollectBookAdapter adapter;

    @Override
    protected void setupList() {
        // The screen starts in browsing mode, so the submit button stays hidden until the right
        // text is tapped.
        mTvSubmit.setVisibility(View.GONE);
        initLoadData();
        initListeners();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Repeated calls return the same adapter, but the listeners are attached again on every
        // call.
        if (adapter == null) {
            adapter = new CollectBookAdapter();
        }
        // The casts pick which listener interface this activity is registered as, since it
        // implements both.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        return adapter;
    }

    /**
     * Only the page number is passed on; results come back to the base list class through the
     * presenter.
     */
    @Override
    protected void loadPage(int page) {
        ((BookCollectPresenter) presenter).loadCollectedBooks(page);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the selected flag of the tapped row in place and redraws only that row, so other
        // selections are kept.
        List<BookInfo> data = this.adapter.getData();
        data.get(position).selected = !data.get(position).selected;
        this.adapter.notifyItemChanged(position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Detail navigation is allowed only in browsing mode; in edit mode a plain row tap does
        // nothing.
        if (mTitleView.getRightTextView().getText().toString().equals("管理")) {
            BookInfo bookInfo = this.adapter.getData().get(position);
            WebShareDetailActivity.startActivity(this, bookInfo.bookId, bookInfo.bookName);
        }
    }

    @Override
    public void batchCancelCollectionSuccess() {
        // The success text goes through the same message helper that the empty-selection prompt
        // uses.
        showErrorInfo("取消收藏成功");
        resetToNormal();
    }

    @Override
    public void clearAllCollectionSuccess() {
        // Browsing labels are restored here, and resetToNormal then reloads the list and turns
        // edit mode off.
        mTitleView.setRightText("管理");
        mTvSubmit.setVisibility(View.GONE);
        showErrorInfo("清空成功");
        resetToNormal();
    }

    private void initListeners() {
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatches on the visible label: "管理" enters edit mode and "清空" asks to clear
                // all. Any other text is ignored.
                switch (mTitleView.getRightTextView().getText().toString()) {
                    case "管理":
                        mTvSubmit.setVisibility(View.VISIBLE);
                        mTvSubmit.setText("取消收藏");
                        mTitleView.setRightText("清空");
                        // The adapter switches into edit mode only when it has items; with an
                        // empty list, only the button and the label change.
                        if(adapter != null && !adapter.getData().isEmpty()) {
                            adapter.enableEditMode();
                        }
                        break;
                    case "清空":
                        showClearDialog();
                        break;
                }
            }
        });

        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gathers the collectionId (not the bookId) of every selected row. For example,
                // with three rows where rows 2 and 3 are selected, ids becomes [c2, c3]. With
                // nothing selected, a prompt is shown and no request is sent.
                if (mTvSubmit.getText().equals("取消收藏")) {
                    ArrayList<String> ids = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).selected) {
                            ids.add(adapter.getData().get(i).collectionId);
                        }
                    }
                    if (ids.isEmpty()) {
                        showErrorInfo("请先选择取消收藏目录");
                    } else {
                        ((BookCollectPresenter) presenter).batchCancelCollection(ids);
                    }
                }
            }
        });
    }

    /**
     * Reloads the data, hides the submit button, restores "管理" and turns off adapter edit mode,
     * but only if the adapter has items.
     */
    private void resetToNormal() {
        initLoadData();
        mTvSubmit.setVisibility(View.GONE);
        mTitleView.setRightText("管理");
        if(adapter != null && !adapter.getData().isEmpty()) {
            adapter.disableEditMode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the foreground, so changes made on the detail
        // page appear here.
        initLoadData();
    }

    @Override
    public void onBackPressed() {
        // In edit mode, Back leaves edit mode instead of closing the screen.
        if (mTitleView.getRightTextView().getText().toString().equals("清空")) {
            resetToNormal();
        } else {
            super.onBackPressed();
        }
    }

    private void showClearDialog() {
        // The cancel button has no listener. The confirm button dismisses the dialog and asks the
        // presenter to clear everything, and the result arrives in clearAllCollectionSuccess.
        MessageDialog.builder(this)
                .setMessage("确定清空所有收藏？")
                .setNegativeButton(StringUtils.getStringRes(R.string.ui_cancel), null)
                .setPositiveButton(StringUtils.getStringRes(R.string.ui_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((BookCollectPresenter) presenter).clearAllCollection();
                    }
                })
                .create().show();
    }

    /**
     * Launches this screen from any context.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CollectionActivity.class));
    }
}
