/*
 * Shows the lighten price options for one goods item in a four-column grid, lets the user pick
 * one, and pays for it through LightenPayPresenter. setupList reads goodsId and skipType from the
 * launching Intent, and every presenter call passes them on. initHeaderAndFooter is the contract
 * callback for the view, and it also runs on each item click. The first time it runs, it adds a
 * tip header, a label header and a summary footer; after that it only rewrites their text and the
 * payment total. selectedProduct holds the last item passed there, confirmClick pays for it, and
 * paymentSuccess swaps in a success fragment.
 */
package com.garleza.store.lighten.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.store.lighten.contract.LightenContract;
import com.garleza.store.lighten.fragment.StoreTipFragment;
import com.garleza.store.lighten.presenter.LightenPayPresenter;
import com.garleza.store.my.adapter.GoodsTypeAdapter;
import com.garleza.store.my.info.GoodsTypeItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.text.StyledTextBuilder;

public class StoreLightenProductListActivity extends BaseLoadMoreActivity
        implements BaseQuickAdapter.OnItemClickListener, LightenContract.View2, Runnable {

    @BindView(R.id.tv_payment_money)
    TextView mTvPaymentMoney;
    private GoodsTypeAdapter adapter;

    /**
     * Read from the "goodsId" extra, so it is null when the launching Intent lacks it.
     */
    private String goodsId;

    /**
     * Read from the "skipType" extra, with -1 when missing; it goes unchanged to both load and pay
     * calls.
     */
    private int skipType;
    private TextView tipView;
    private TextView summaryView;
    /**
     * The last item given to initHeaderAndFooter; it stays null until then, which keeps
     * confirmClick from starting a payment.
     */
    private GoodsTypeItem selectedProduct;

    @Override
    protected MvpPresenter createPresenter() {
        return createLightenPresenter();
    }

    /**
     * loadPage and confirmClick cast presenter to LightenPayPresenter, so an override of this
     * factory must return that type or a subclass.
     */
    protected LightenPayPresenter createLightenPresenter() {
        return new LightenPayPresenter();
    }

    @Override
    protected void setupList() {
        Intent intent = getIntent();
        this.goodsId = intent.getStringExtra("goodsId");
        this.skipType = intent.getIntExtra("skipType", -1);
        // Spacing is worked out per data item from its column in the four-span grid; header and
        // footer views get no offset.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                // Headers come before the data, so the layout position is shifted back by the
                // header count to get a data index; headers then fall below 0 and the footer at or
                // past the data size.
                int itemPosition = position - adapter.getHeaderLayoutCount();
                if (itemPosition < 0 || itemPosition >= adapter.getData().size()) {
                    outRect.set(0, 0, 0, 0);
                } else if ((itemPosition + 1) % 4 == 0) {
                    outRect.set(0, 0, DensityUtils.dp2px(10f), 0);
                } else if (itemPosition % 4 == 0) {
                    outRect.set(DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(8f), 0);
                } else if (itemPosition == 0 || itemPosition == adapter.getData().size() - 1) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, DensityUtils.dp2px(8f), 0);
                }
            }
        });
        // Loading is posted rather than run here, so it starts after the current main-thread work
        // finishes; onDestroy removes the post if it is still pending.
        MainHandler.post(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is kept in the field because the item decoration, the click handler and
        // initHeaderAndFooter all read it from there.
        adapter = new GoodsTypeAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        ((LightenPayPresenter) presenter).loadLightenInfo(goodsId, skipType);
    }

    @Override
    public void initHeaderAndFooter(GoodsTypeItem item) {
        selectedProduct = item;
        // A header count of zero means the headers and footer are not attached yet, so repeated
        // calls do not stack duplicate views; tipView and summaryView are created once and reused.
        if (adapter.getHeaderLayoutCount() == 0) {
            if (tipView == null) {
                tipView = (TextView) View.inflate(this, R.layout.store_include_tip_text_view, null);
            }
            adapter.addHeaderView(tipView);

            int padding = ViewUtils.getDimensionPixelSize(R.dimen.def_padding);
            TextView textView = new TextView(this);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(padding, DensityUtils.dp2px(20f), padding, 0);
            textView.setBackgroundColor(ViewUtils.getColorById(R.color.ui_white));
            textView.setTextColor(ViewUtils.getColorById(R.color.ui_black_3f));
            textView.setText("点亮天数");
            adapter.addHeaderView(textView);

            // Footer
            if (summaryView == null) {
                summaryView = new TextView(this);
                summaryView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                summaryView.setTextColor(ViewUtils.getColorById(R.color.ui_blue));
                summaryView.setBackgroundColor(ViewUtils.getColorById(R.color.ui_white));
                summaryView.setPadding(padding, 0, padding, DensityUtils.dp2px(20f));
                summaryView.setTextSize(12);
            }
            adapter.addFooterView(summaryView);
        }

        // Amounts go through formatAmountSafe; lightTime, lightTimeTypeName and discount are put in as they
        // are.
        summaryView.setText(String.format("已选%s%s，原价%s元，折扣价%s元（%s）",
                item.lightTime, item.lightTimeTypeName, NumberUtil.formatAmountSafe(item.originalPrice),
                NumberUtil.formatAmountSafe(item.discountPrice), item.discount));
        // The tip, summary and total are rewritten on every call, so they always reflect the last
        // item passed in.
        tipView.setText(String.format("当前信息的点亮剩余时间：%s小时，请购买或续费", item.endHour));
        // The total shows the discount price, not the original price, in blue after a dark label.
        mTvPaymentMoney.setText(new StyledTextBuilder("总需支付  ", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_black_3f)))
                .appendWithSpan(String.format("%s元", NumberUtil.formatAmountSafe(item.discountPrice)), new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_blue))));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_lighten_product_list;
    }

    @OnClick(R.id.tv_confirm_payment)
    void confirmClick() {
        // Without a selection, the click does nothing.
        if (selectedProduct != null) {
            ((LightenPayPresenter) presenter).startPay(this, skipType, goodsId, selectedProduct.productPriceId);
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The span count of 4 must match the mod-4 column rule in the item decoration.
        return new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // A null item is ignored, which leaves the current selection and texts unchanged.
        GoodsTypeItem item = adapter.getItem(position);
        if (item != null) {
            initHeaderAndFooter(item);
            adapter.setSelectedPosition(position);
        }
    }

    @Override
    public void run() {
        // Runs the initial load posted from setupList.
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a still-pending post so that no load starts after the activity is gone.
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void paymentSuccess(int payType, String outTradeNo) {
        // RESULT_OK tells the caller that the lighten was paid; payType and outTradeNo are not
        // used here.
        setResult(RESULT_OK);
        replaceFragment(StoreTipFragment.newInstance("点亮成功", "您的帖子曝光量将大增！", "返回"));
    }
}
