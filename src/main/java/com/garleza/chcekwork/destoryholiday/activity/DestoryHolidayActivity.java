/*
 * Lists leave records that can be revoked, page by page, and sends each tap either to an error
 * message or to the revocation form. setupList wires the title's right button to the statistics
 * screen and posts this activity as a Runnable. Its run() calls initLoadData, and the base list
 * class then calls loadPage, which asks the ListPresenter for that page. When the form comes back
 * with RESULT_OK for REQUEST_CODE, run() loads the list again.
 */
package com.garleza.chcekwork.destoryholiday.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.destoryholiday.adapter.DestroyHolidayAdapter;
import com.garleza.chcekwork.destoryholiday.contract.ListContract;
import com.garleza.chcekwork.destoryholiday.presenter.ListPresenter;
import com.garleza.chcekwork.destoryholiday.model.bean.DestroyHolidayListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

public class DestoryHolidayActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, ListContract.ListView2, Runnable {
    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    //业务相关的
    @Override
    protected int getLayoutId() {
        return R.layout.checkwork_activity_destory_holiday;
    }

    /**
     * The cast in loadPage relies on this returning a ListPresenter, and the return type enforces
     * that for any override.
     */
    protected ListPresenter newPresenter() {
        return new ListPresenter();
    }


    @Override
    protected void setupList() {
        TitleView titleView = findViewById(R.id.titleView);
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), MyDestroyHolidayStatisticsActivity.class);
                startActivity(intent);
            }
        });

        // The first load is posted rather than run inline. onDestroy removes the callback, so a
        // load that is still queued is dropped once the screen is gone.
        MainHandler.post(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        DestroyHolidayAdapter adapter = new DestroyHolidayAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int pageNum) {
        ((ListPresenter) presenter).loadList(pageNum);
    }
    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DestroyHolidayListBean holidayListBean = (DestroyHolidayListBean) adapter.getItem(position);
        // A record whose status name is 销假中 is already in revocation, so it gets a waiting message
        // instead of the form.
        if (TextUtils.equals(holidayListBean.getStatusName(),"销假中")){
            showErrorInfo("销假中，请耐心等待");
            return;
        }
        DestroyHolidaySolveActivity.startActivity(this,holidayListBean);
    }


    /**
     * DestroyHolidaySolveActivity.startActivity launches the form for result with this same code,
     * and onActivityResult reloads only when both the code and RESULT_OK match.
     */
    public static final int REQUEST_CODE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            run();
        }
    }
}
