/*
 * Lists the publish groups and routes a tapped item type to the right publish flow. The first load
 * is queued on MainHandler when the page first becomes visible, and it runs through run and
 * initLoadData to StorePublishPresenter, which answers in showPublishList or showEmpty. A tap
 * records the item in fields that the later auth answer reads. Types 40–42 and 50–52 first ask for
 * the auth state, 43 and 44 open the posting tips page, and any other type goes to
 * openCategoryList. showAuthFlag continues only when the state is 2 and otherwise shows the
 * certification dialog.
 */
package com.garleza.store.category.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.services.core.PoiItem;
import com.garleza.base.fragment.BaseStateFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.store.MaskUtil;
import com.garleza.store.StoreMainActivity;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.auth.activity.StoreMyAuthenticationActivity;
import com.garleza.store.category.activity.StoreCategoryListActivity;
import com.garleza.store.category.adapter.StorePublishSectionAdapter;
import com.garleza.store.category.bean.StorePublishGroupBean;
import com.garleza.store.category.presenter.StorePublishPresenter;
import com.garleza.store.category.view.StorePublishContract;
import com.garleza.store.market.StoreTalentMarketActivity;
import com.garleza.store.market.model.GoodsType;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.TitleView;

import java.util.List;

public class StorePublishListFragment extends BaseStateFragment implements StorePublishContract.StorePublishView, Runnable {

    @BindView(StoreResourceIds.id.recycler)
    RecyclerView mRecycler;
    @BindView(StoreResourceIds.id.titleView)
    TitleView mTitleView;
    /**
     * Created in initViews and shared with the DelegateAdapter made on the first showPublishList.
     */
    private VirtualLayoutManager layoutManager;
    private StorePublishSectionAdapter categoryAdapter;
    private DelegateAdapter delegateAdapter;
    /**
     * Selection state set on each tap and read by the asynchronous auth callback and the open
     * helpers, so they act on the last tapped item; typeName is the label MaskUtil gives for the
     * skipType, or the item's own name when there is none.
     */
    private String typeName;
    private String goodsTypeId;
    private int publishType;
    private String postKey;
    /**
     * Stays 0 until showAuthFlag receives 2; openCategoryList passes on whichever value it holds.
     */
    private int authFlag;
    private String goodsTypeName;
    private int leafFlag;

    @Override
    protected MvpPresenter createPresenter() {
        return createPublishPresenter();
    }

    protected StorePublishPresenter createPublishPresenter() {
        return new StorePublishPresenter();
    }

    @Override
    protected void initViews() {
        StatusBarUtils.addStatusBarPadding(mTitleView);
        layoutManager = new VirtualLayoutManager(activity);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(layoutManager);
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Queues the first load on the main handler instead of running it inline; onDestroyView
        // removes it if it is still pending.
        MainHandler.post(this);
    }

    @Override
    protected int getLayoutId() {
        return StoreResourceIds.layout.store_fragment_publish_list;
    }

    @Override
    public void initLoadData() {
        ((StorePublishPresenter) presenter).loadPublishList();
    }

    @Override
    public void showPublishList(List<StorePublishGroupBean> data) {
        // The first answer builds the sections, the listener and the DelegateAdapter; later
        // answers rebuild the sections in place.
        if (categoryAdapter == null) {
            categoryAdapter = new StorePublishSectionAdapter(activity, data);
            categoryAdapter.setOnCategoryClickListener(new StorePublishSectionAdapter.OnCategoryClickListener() {
                @Override
                public void onCategoryClick(StorePublishGroupBean.StorePublishGoodsBean bean) {
                    onCategorySelected(bean);
                }
            });
            delegateAdapter = new DelegateAdapter(layoutManager);
            delegateAdapter.setAdapters(categoryAdapter.getSections());
            mRecycler.setAdapter(delegateAdapter);
        } else {
            categoryAdapter.refreshSections(data);
            // refreshSections refills the list, so it is handed to the DelegateAdapter again
            // before the full redraw.
            delegateAdapter.setAdapters(categoryAdapter.getSections());
            delegateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAuthFlag(int authFlag) {
        if (authFlag == 2) { //认证成功
            this.authFlag = authFlag;
            // Routes on the publishType stored by the last tap; other types fall through, as
            // onCategorySelected asks for auth only for 40–42 and 50–52.
            switch (publishType) {
                case 40:
                case 41:
                case 42:
                    // Types 40, 41 and 42 open the talent market page in publish mode.
                    openTalentMarket("talentMarket/postSelectionSingle?isPublish=1");
                    break;
                case 50:
                case 51:
                case 52:
                    openCategoryList();
                    break;
                default:
                    break;
            }
        } else {
            showAuthDialog();
        }
    }

    private void openTalentMarket(String url) {
        String title = "人才市场";
        GoodsType goodsType = new GoodsType();
        // With typeName "X" the full name becomes the fixed title, then "-", then "X".
        goodsType.goodsTypeFullName = title + "-" + typeName;
        goodsType.goodsTypeId = goodsTypeId;
        goodsType.goodsTypeIndex = postKey;
        goodsType.skipType = publishType;
        Intent intent = new Intent(activity, StoreTalentMarketActivity.class);
        intent.putExtra("post_info", GsonUtils.toJson(goodsType));
        intent.putExtra("url", url);
        intent.putExtra("publishPage", 1);
        startActivity(intent);
    }

    private void openCategoryList() {
        // Requires the host to be StoreMainActivity, which supplies the current location.
        PoiItem poiItem = ((StoreMainActivity) activity).getPoiItem();
        // A leaf type publishes at once; otherwise the category picker opens with typeName as its
        // title, goodsTypeName and goodsTypeId as the starting path, and messageLimit 0.
        if (leafFlag == 1) {
            MaskUtil.startPublish(activity, publishType, authFlag, goodsTypeName, goodsTypeId, poiItem);
        } else {
            StoreCategoryListActivity.startActivity(activity, null, goodsTypeId, typeName,
                    goodsTypeName, goodsTypeId, authFlag, 0, poiItem);
        }
    }

    private void showAuthDialog() {
        MessageDialog.builder(activity)
                .setTitle("认证要求")
                .setTitleTextColor(ViewUtils.getColorById(StoreResourceIds.color.ui_blue))
                .setMessage("发布招聘信息需要您先进行商家认证，请前往“我的认证”进行认证操作。")
                .setNegativeButton("暂不发布", null)
                .setPositiveButton("立即认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(activity, StoreMyAuthenticationActivity.class);
                        startActivity(intent);
                    }
                })
                .create()
                .show();
    }

    private void onCategorySelected(StorePublishGroupBean.StorePublishGoodsBean bean) {
        leafFlag = bean.leafFlag;
        goodsTypeId = bean.goodsTypeId;
        // With upGoodsTypeId "3" and goodsTypeId "12", postKey is "-3-12-".
        postKey = "-" + bean.upGoodsTypeId + "-" + bean.goodsTypeId + "-";
        goodsTypeName = bean.goodsTypeName;
        publishType = bean.skipType;
        String subjectName = MaskUtil.getTypeLabel(publishType);
        typeName = subjectName == null ? goodsTypeName : subjectName;
        switch (publishType) {
            case 40:
            case 41:
            case 42:
                ((StorePublishPresenter) presenter).loadAuthFlag();
                break;
            case 43:
            case 44:
                openTalentMarket("talentMarket/postingTips");
                break;
            case 50:
            case 51:
            case 52:
                ((StorePublishPresenter) presenter).loadAuthFlag();
                break;
            default:
                // Any other skipType skips the auth check.
                openCategoryList();
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a first load that is still queued, so run does not fire after the views are gone.
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Entry point for the first load posted by onFirstUserVisible.
        initLoadData();
    }
}
