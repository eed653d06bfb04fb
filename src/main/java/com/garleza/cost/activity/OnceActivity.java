/*
 * Shows a one-time reimbursement screen with two tabs, one per bill type, each backed by its own
 * OneReimburseFragment. The launching intent's extras (the optional "bean" and the "isApprove"
 * flag) are handed to the pager adapter, which copies them into each fragment's arguments. The
 * save button only posts a SubmitEvent on the event bus, so the save itself is left to whoever
 * subscribes. Activity results are forwarded to the fragment on the visible tab.
 */
package com.garleza.cost.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.adapter.TitledFragmentPagerAdapter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.R;
import com.garleza.cost.bean.InvoiceDetailBean;
import com.garleza.cost.fragment.OneReimburseFragment;
import com.garleza.ui.views.TitleView;

/**
 * 一次性报销
 */
public class OnceActivity extends BaseActivity{

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tbl_bill_type)
    TabLayout mTabLayout;

    private String[] tabTitles = new String[]{"纸质票据", "电子发票"};

    private TicketPagerAdapter pagerAdapter;

    @Override
    protected void initViews() {
        // A missing extra counts as true, the same default the adapter uses, so the title and the
        // fragments agree when the flag is absent.
        boolean isApprove = getIntent().getBooleanExtra("isApprove", true);
        mTitleView.setMiddleText(isApprove ? "一次性报销":"报销详情");
        mTvSubmit.setText(CostResources.CostStringResource.ui_save);
        // Passing the whole extras bundle lets the adapter read "bean" and "isApprove" itself; it
        // may be null if the activity was started without extras.
        pagerAdapter = new TicketPagerAdapter(getSupportFragmentManager(), tabTitles, getIntent().getExtras());
        mViewPager.setAdapter(pagerAdapter);
        // The tabs are built from the adapter's pages, so the adapter must be set on the pager
        // before this call.
        mTabLayout.setupWithViewPager(mViewPager);

        ViewUtils.setupTabDividers(mTabLayout);
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_m_activity_once;
    }

    @OnClick({R.id.tv_submit})
    void submitData(){
        // The activity holds no form data; it only broadcasts the event.
        EventBusUtil.post(new OneReimburseFragment.SubmitEvent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment on the visible tab gets the result, so a result that returns after a
        // tab switch goes to the other tab. instantiateItem returns the fragment already held by
        // the fragment manager, also after the activity is recreated.
        pagerAdapter.startUpdate(mViewPager);
        Fragment current = (Fragment) pagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
        pagerAdapter.finishUpdate(mViewPager);
        current.onActivityResult(requestCode, resultCode, data);
    }

    public static void startActivity(Activity activity, InvoiceDetailBean bean, boolean isApprove, int requestCode) {
        Intent intent = new Intent(activity, OnceActivity.class);
        // A null bean is left out, so the adapter's detailBean stays null and no tab gets
        // prefilled detail.
        if(bean != null) intent.putExtra("bean", bean);
        intent.putExtra("isApprove", isApprove);
        activity.startActivityForResult(intent, requestCode);
    }

    private static class TicketPagerAdapter extends TitledFragmentPagerAdapter {

        /**
         * Keeps one fragment per position, so repeated getItem calls return the same instance with
         * the same arguments.
         */
        private SparseArray<Fragment> fragmentCache = new SparseArray<>();
        private InvoiceDetailBean detailBean;
        private boolean approveFlag;

        public TicketPagerAdapter(FragmentManager fm, String[] titles, Bundle bundle) {
            super(fm, titles);
            if(bundle != null) {
                detailBean = bundle.getParcelable("bean");
                approveFlag = bundle.getBoolean("isApprove", true);
            }
        }

        @Override
        public Fragment getItem(int position) {
            Fragment f = fragmentCache.get(position);
            if (f == null) {
                f = new OneReimburseFragment();
                Bundle args = new Bundle();
                // The invoice type is the position plus one: tab 0 gets type 1 and tab 1 gets type
                // 2.
                args.putInt("invoiceType", position + 1);
                // Only the tab whose index matches the bean's invoice type receives the detail;
                // for example, invoiceType 2 prefills position 1 only.
                if(detailBean != null && detailBean.invoiceType - 1 == position)
                    args.putParcelable("apply_detail", detailBean);
                // A feeTotal of -1 counts as no amount. Any other total is given to both tabs, not
                // just the matching one.
                if(detailBean != null && detailBean.feeTotal != -1) args.putDouble("price", detailBean.feeTotal);
                args.putBoolean("isApprove", approveFlag);
                f.setArguments(args);
                fragmentCache.put(position, f);
            }
            return f;
        }
    }
}
