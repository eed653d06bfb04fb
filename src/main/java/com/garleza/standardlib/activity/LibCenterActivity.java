/*
 * Shows the library center with a count of collected items and a row that opens
 * CollectionActivity. The count is requested when views are set up and again on each resume, so
 * returning from the collection screen refreshes it. The presenter delivers the count to
 * getCollectCountSuccess.
 */
package com.garleza.standardlib.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.standardlib.R;
import com.garleza.standardlib.contract.CollectCountContract;
import com.garleza.standardlib.presenter.CollectCountPresenter;

public class LibCenterActivity extends BaseLoadActivity implements CollectCountContract.CollectCountView {

    @BindView(R.id.rl_collection)
    RelativeLayout mRlCollection;
    @BindView(R.id.tv_collectcount)
    TextView mTvCollectCount;

    @Override
    protected CollectCountPresenter createPresenter() {
        return new CollectCountPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.standard_activity_libcenter;
    }

    @Override
    protected void initViews() {
        ((CollectCountPresenter) presenter).loadCollectCount();
    }

    /**
     * Row clicks reach this method through the view binding.
     */
    @OnClick(R.id.rl_collection)
    void collect() {
        CollectionActivity.startActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CollectCountPresenter) presenter).loadCollectCount();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LibCenterActivity.class));
    }

    @Override
    public void getCollectCountSuccess(String count) {
        // The count arrives as a string and gets a unit suffix appended; for example, "12" becomes
        // "12篇".
        mTvCollectCount.setText(String.format("%s篇", count));
    }

}
