package com.garleza.store.goods.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.store.MaskUtil;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.store.goods.adapter.ShopDetailAdapter;
import com.garleza.store.goods.bean.ShopDetailBean;
import com.garleza.store.goods.contract.ShopDetailContract;
import com.garleza.store.goods.presenter.ShopDetailPresenter;
import com.garleza.store.shop.bean.GoodsAuditInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.TitleView;

public class StoreShopDetailActivity extends BaseLoadMoreActivity implements BaseQuickAdapter.OnItemClickListener, ShopDetailContract.View {

    @BindView(R.id.iv_publish_head)
    ImageView mIvPublishHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.tv_auth_flag)
    TextView mTvAuthFlag;
    @BindView(R.id.view_header_bg)
    View mViewHeadBg;

    private String shopId;
    /**
     * create {@link ShopDetailPresenter}
     *
     * @return presenter instance
     */
    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        //UI:
        StatusBarUtils.setTranslucentForView(this, 0, mTitleView);
        // The header keeps a 1080:455 ratio to the screen width, e.g. 1080 px wide gives 455 px
        // high; the multiply runs before the divide so integer math keeps precision.
        mViewHeadBg.getLayoutParams().height = DensityUtils.getScreenWidth() * 455 / 1080;
        //DATA:
        // The shop id comes only from the intent; a missing extra gives null for both loads.
        shopId = getIntent().getStringExtra("shopId");
        ((ShopDetailPresenter) presenter).loadShopDetail(shopId);
    }

    /**
     * get RecyclerView.Adapter
     *
     * @return adapter
     */
    @Override
    public BaseEmptyAdapter getAdapter() {
        ShopDetailAdapter mAdapter = new ShopDetailAdapter();
        mAdapter.setOnItemClickListener(this);
        return mAdapter;
    }

    /**
     * load list data
     *
     * @param pageIndex current load page
     */
    @Override
    protected void loadPage(int pageIndex) {
        ((ShopDetailPresenter) presenter).loadShopInfo(pageIndex, shopId);
    }

    /**
     * get LayoutId
     *
     * @return layoutId
     */
    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_shop_detail;
    }

    /**
     * create new instance of presenter
     *
     * @return presenter instance
     */
    protected ShopDetailPresenter newPresenter() {
        return new ShopDetailPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Request code 1 with RESULT_OK reloads the goods list.
            initLoadData();
        }
    }

    /**
     * init shop detail
     */
    @Override
    public void initShopDetail(ShopDetailBean data) {
        // The goods list first loads once the shop detail arrives, not from initView.
        initLoadData();
        GlideUtils.loadTextAvatar(this, data.headIcon, data.realName, mIvPublishHead);
        mTvName.setText(data.realName);
        mTvAuthFlag.setText(MaskUtil.buildAuthLabel(data.myAuthenFlag, data.companyAuthenFlag));
    }

    /**
     * method for invoke list item click listener
     *
     * @param adapter  RecyclerView.Adapter
     * @param view     item view
     * @param position item adapter position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is a GoodsAuditInfo.
        GoodsAuditInfo item = (GoodsAuditInfo) adapter.getItem(position);
        MaskUtil.openDetail(this, item.goodsId, item.skipType, false, 1);
    }
}
