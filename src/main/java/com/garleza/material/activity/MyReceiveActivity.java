/*
 * Lists the user's received (领用) items page by page and offers give-back or dispose actions for
 * each one. setupList registers for events and posts run, which performs the first load; loadPage
 * passes page numbers to the presenter. A RefreshEvent only sets a flag, and the list reloads at
 * the next onResume. Changes made on screens opened from here therefore appear when the user comes
 * back.
 */
package com.garleza.material.activity;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.material.R;
import com.garleza.material.adapter.MyReceiveAdapter;
import com.garleza.material.bean.MyReceiveResponseBean;
import com.garleza.material.contract.StockContract;
import com.garleza.material.event.RefreshEvent;
import com.garleza.material.presenter.ReceivePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.ActionSheetDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我领用的
 */
public class MyReceiveActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, StockContract.StockView, Runnable {
    /**
     * Package-visible because MyReceiveDialogListener reads the tapped row from it.
     */
    MyReceiveAdapter adapter;
    private boolean needRefresh;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected ReceivePresenter newPresenter() {
        return new ReceivePresenter();
    }

    @Override
    protected void setupList() {
        EventBusUtil.register(this);
        titleView.setMiddleText(getString(R.string.material_myreceive));
        MainHandler.post(this);
    }

    /**
     * The row's deviceType is read at tap time and carried with the position into the sheet
     * listener. In the sheet, item 0 is give back, 1 is dispose and 2 is cancel.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
        final int type = adapter.getData().get(position).deviceType;
        new ActionSheetDialog.ActionSheetBuilder(MyReceiveActivity.this)
                .addItem(getString(R.string.material_giveback), Color.BLACK)
                .addItem(getString(R.string.material_resolve), Color.BLACK)
                .addItem(getString(R.string.ui_cancel), Color.DKGRAY)
                .setListener(MyReceiveDialogListener.create(this, position, type))
                .create().show();
    }

    /**
     * Created once on first call; later calls return the same instance.
     */
    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MyReceiveAdapter();
        }
        return adapter;
    }

    @Override
    protected void loadPage(int p) {
        ((ReceivePresenter) presenter).loadReceivePage(p);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        MainHandler.removeCallbacks(this);
    }

    /**
     * Delivered on the main thread; setting a flag instead of reloading defers the work until the
     * screen resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshEvent event) {
        needRefresh = true;
    }

    @Override
    public void onResume() {
        // Clearing the flag first means one event causes one reload, however many times onResume
        // follows.
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            initLoadData();
        }
    }
}
