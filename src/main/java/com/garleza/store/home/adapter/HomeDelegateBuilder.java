/*
 * Builds, from a HomeData object, the ordered list of vlayout delegate adapters that make up the
 * store home screen: a banner first, then a title and a grid or card block for each module, then a
 * trailing blank space. The constructor builds the list once, and refresh clears and rebuilds it
 * in place; getDelegates hands out that same list. The banner view and its delegate survive
 * refresh and only get new images, until releaseBanner drops them. Category taps go through
 * openCategory or openCategoryDetail. These choose the screen to open from the item's skipType and
 * need the host activity to be a StoreMainActivity.
 */
package com.garleza.store.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.banner.Banner;
import com.garleza.banner.adapter.BannerPageAdapter;
import com.garleza.base.adapter.BaseDelegateAdapter;
import com.garleza.city.CityHelper;
import com.garleza.city.bean.CityAreaBean;
import com.garleza.model.util.StringUtils;
import com.garleza.store.R;
import com.garleza.store.StoreMainActivity;
import com.garleza.store.goods.activity.StoreGoodsListActivity;
import com.garleza.store.home.bean.HomeData;
import com.garleza.store.home.fragment.StoreHomeFragment;
import com.garleza.store.market.StoreTalentMarketActivity;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.GlideUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 构建首页适配器的帮助类，主要构造Banner和分类相关的控件
 */
public class HomeDelegateBuilder {

    /**
     * Raw list kept in insertion order, which is the order the sections appear on screen;
     * getDelegates returns it typed as vlayout adapters.
     */
    private final LinkedList delegates;//嵌套的列表，作为首页适配器的一部分集成到RecyclerView中
    public Banner banner; //轮播，用来轮播区
    /**
     * Integer math multiplies before dividing, so a 1080 px wide screen gives 1080 * 11 / 15 = 792
     * px; the value is computed once, when the class loads.
     */
    public static final int BANNER_HEIGHT = DensityUtils.getScreenWidth() * 11 / 15;//轮播高度为屏幕宽度的11/15
    /**
     * Kept across refresh so that addBanner reuses the existing banner instead of inflating a new
     * one; releaseBanner clears it.
     */
    private BaseDelegateAdapter<Object> bannerDelegate;
    private StoreHomeFragment fragment;
    private Activity activity;

    public HomeDelegateBuilder(StoreHomeFragment fragment, Activity activity, HomeData bean) {
        this.fragment = fragment;
        this.activity = activity;
        delegates = new LinkedList();

        //初始化数据
        buildDelegates(bean);
    }


    /**
     * homeBean must not be null. A null or empty module list leaves just the banner and the
     * spacer. A module whose id is not 1, 2 or 3 adds nothing, since addTypeTitle returns early
     * and the switch has no default.
     */
    private void buildDelegates(HomeData homeBean) {
        //添加轮播区
        addBanner(homeBean.bannerList);

        List<HomeData.HomeModule> categoryList = homeBean.moduleBoList;

        if (categoryList != null && !categoryList.isEmpty()) {
            int titleType = 0;
            for (HomeData.HomeModule category : categoryList) {
                titleType = category.moduleId;

                //分类标题显示建筑材料、产业集采还是商务服务
                addTypeTitle(titleType);

                // Modules 1 and 2 end with a divider, but module 3's cards do not; for example,
                // modules [1, 3] give banner, title, grid, divider, title, cards, spacer.
                switch (titleType) {
                    case 1://建筑材料的分类按照网格显示
                        addCategoryGrid(category.moduleTypeBoList);
                        addDivider();//添加分割线
                        break;
                    case 2://产业集采的分类按照网格显示
                        addIconCategories(category.moduleTypeBoList);
                        addDivider();//添加分割线
                        break;

                    case 3://商务服务的分类按照卡片显示
                        addCategoryCards(category.moduleTypeBoList);
                        break;
                }
            }
        }

        //添加空白区域
        addSpacer();
    }

    /**
     * 添加空白区域
     */
    private void addSpacer() {
        Space spaceView = new Space(activity);
        // Fixed 35dp of blank height at the end of the list.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(35f));
        spaceView.setLayoutParams(lp);

        // The spacer view is passed in ready-made, so bindViewHolder has nothing to set.
        BaseDelegateAdapter<View> spacerDelegate = new BaseDelegateAdapter<View>(activity, new SingleLayoutHelper(), 1, spaceView) {
            @Override
            public void bindViewHolder(BaseViewHolder holder, int position) {

            }

            @Override
            public int getItemViewType(int position) {
                // Each section kind here returns its own type constant (banner 0x1, grid 2, icon
                // grid 4, cards 0x8, divider 0x10, spacer 0x20), so items of different kinds have
                // distinct view types.
                return 0x20;
            }
        };
        delegates.add(spacerDelegate);
    }

    /**
     * 添加一个占满整个屏幕宽度的Item，用来做Item之间的分割线
     */
    private void addDivider() {
        View dividerView = new View(activity);
        dividerView.setBackgroundResource(R.color.bg_Gray);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(8));
        dividerView.setLayoutParams(lp);

        // Like the spacer, the 8dp gray strip is built up front, so binding is empty.
        BaseDelegateAdapter<View> dividerDelegate = new BaseDelegateAdapter<View>(activity, new SingleLayoutHelper(), 1, dividerView) {
            @Override
            public void bindViewHolder(BaseViewHolder holder, int position) {

            }

            @Override
            public int getItemViewType(int position) {
                return 0x10;
            }
        };
        delegates.add(dividerDelegate);
    }


    /**
     * 添加具体的分类标题
     */
    private void addTypeTitle(int type) {
        final int iconRes;
        // Only module ids 1, 2 and 3 have a title icon; any other id returns before a title
        // delegate is added.
        switch (type){
            case 1:
                iconRes = R.mipmap.store_ic_type_building;
                break;

            case 2:
                iconRes = R.mipmap.store_ic_type_industry;
                break;

            case 3:
                iconRes = R.mipmap.store_ic_type_business;
                break;

            default:
                return;
        }
        // iconRes is final so the anonymous delegate can capture it for every bind.
        BaseDelegateAdapter<Object> titleDelegate = new BaseDelegateAdapter<Object>(activity, new SingleLayoutHelper(), 1, R.layout.store_item_home_type_title){
            @Override
            public void bindViewHolder(BaseViewHolder holder, int position) {
                holder.setImageResource(R.id.iv_type, iconRes);
            }
        };
        delegates.add(titleDelegate);
    }

    /*
    * 轮播
    * */
    private void addBanner(List<String> lists) {
        // A null list is replaced by a one-element list holding null, so the banner still gets one
        // page; onBindView then receives null as the image url.
        if (lists == null) {
            lists = new ArrayList<>(1);
            lists.add(null);
        }

        // The first call inflates the banner, sets its height to BANNER_HEIGHT and wraps it in a
        // single-item delegate. Later calls, for example after refresh, only swap the page data
        // and re-add the same delegate.
        if (bannerDelegate == null) {
            //初始化轮播
            banner = (Banner) LayoutInflater.from(activity).inflate(R.layout.store_item_home_banner, null, false);
            banner.setDataSource(new BannerPageAdapter<String>(lists) {

                @Override
                public void onBindView(View itemView, int position, String dataBean) {
                    if (itemView != null) {
                        GlideUtils.loadImageWithPlaceholder(itemView.getContext(), dataBean, (ImageView) itemView, R.mipmap.store_bg_banner_place);
                    }
                }
            }).refresh();
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BANNER_HEIGHT);
            banner.setLayoutParams(lp);
            bannerDelegate = new BaseDelegateAdapter<Object>(activity, new SingleLayoutHelper(), 1, banner) {
                @Override
                public void bindViewHolder(BaseViewHolder holder, int position) {
                    Banner banner = (Banner) holder.getView(R.id.banner);
                    // Re-binding, for example when the banner scrolls back into view, restarts
                    // autoplay if it had stopped.
                    if (!banner.isTurning()) {//如果当前不是在轮播状态
                        banner.resumeTurning();//开始轮播
                    }
                }

                @Override
                public int getItemViewType(int position) {
                    return 0x1;
                }
            };
        } else {
            banner.setBannerPageNewData(lists);
        }
        delegates.add(bannerDelegate);
    }

    /**
     * Replaces the banner pages and restarts turning; does nothing before the banner is built or
     * after releaseBanner.
     */
    public void updateBanner(List<String> lists) {
        if (banner != null) {
            banner.setBannerPageNewData(lists);
            banner.resumeTurning();
        }
    }


    /**
     * 添加建筑材料的分类
     */
    private void addCategoryGrid(List<HomeData.HomeModule.HomeModuleType> categories) {
        if (categories != null && !categories.isEmpty()) {
            // Four columns, with one cell per category. autoExpand is off so that cells in a short
            // last row are not widened to fill it.
            GridLayoutHelper gridHelper = new GridLayoutHelper(4, categories.size());
            gridHelper.setAutoExpand(false);
            //设置间距
            gridHelper.setVGap(DensityUtils.dp2px(20));
            gridHelper.setPaddingTop(DensityUtils.dp2px(18));
            gridHelper.setPaddingBottom(DensityUtils.dp2px(21));
            BaseDelegateAdapter<HomeData.HomeModule.HomeModuleType> categoryDelegate = new BaseDelegateAdapter<HomeData.HomeModule.HomeModuleType>(activity, gridHelper, categories, R.layout.store_item_home_category_1) {
                @Override
                public void bindViewHolder(BaseViewHolder holder, int position) {
                    // Each cell opens its category through openCategory, which needs the activity
                    // to be a StoreMainActivity.
                    final HomeData.HomeModule.HomeModuleType category = data.get(position);
                    holder.setText(R.id.tv_category_name, category.typeName);
                    ImageView iconImg = (ImageView) holder.getView(R.id.iv_category);
                    GlideUtils.loadImage(holder.itemView.getContext(), category.typeUrl, iconImg);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCategory(category);
                        }
                    });
                }

                @Override
                public int getItemViewType(int position) {
                    return 2;
                }
            };
            delegates.add(categoryDelegate);
        }
    }

    /**
     * 广告卡片式显示，每一行显示两个广告
     */
    private void addCategoryCards(final List<HomeData.HomeModule.HomeModuleType> categories) {
        if (categories != null && !categories.isEmpty()) {
            int num = 2;
            int totalCount = categories.size();

            // Two cards per row. The 10dp left and right padding plus the 5dp gap between columns
            // make up the 25dp taken off the screen width below.
            GridLayoutHelper gridHelper = new GridLayoutHelper(num, totalCount);
            gridHelper.setAutoExpand(false);
            //设置间距
            gridHelper.setHGap(DensityUtils.dp2px(5));
            gridHelper.setPaddingLeft(DensityUtils.dp2px(10));
            gridHelper.setPaddingRight(DensityUtils.dp2px(10));
            gridHelper.setPaddingTop(DensityUtils.dp2px(15));


            // If dp2px(25) gives 75 on a 1080 px screen, itemWidth is 1005, and each card image in
            // onCreateHolder is 1005 / 3 = 335 px tall.
            final int itemWidth = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(25)) ; //item的宽度（屏幕宽度减去25dp）

            // Layout id 0 is passed because createItemHolder is overridden to inflate the card
            // layout itself and size its images.
            BaseDelegateAdapter<HomeData.HomeModule.HomeModuleType> categoryDelegate = new BaseDelegateAdapter<HomeData.HomeModule.HomeModuleType>(activity, gridHelper, categories, 0) {

                @Override
                public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
                    return onCreateHolder(parent, viewType);
                }

                @Override
                public void bindViewHolder(BaseViewHolder holder, int position) {
                    final HomeData.HomeModule.HomeModuleType category = data.get(position);
                    List<HomeData.HomeModule.HomeModuleType> subs = category.moduleTypeBoList;
                    // Only the first two sub-categories are shown. A card with one sub-category
                    // clears the second slot's views.
                    if (subs != null && !subs.isEmpty()) {
                        int totalSub = subs.size();
                        if (totalSub > 0) {
                            final HomeData.HomeModule.HomeModuleType sub = subs.get(0);
                            ImageView subIconImg = (ImageView) holder.getView(R.id.iv_category_img1);
                            GlideUtils.loadImage(holder.itemView.getContext(), sub.typeUrl, subIconImg);
                            holder.setText(R.id.tv_category_title1, sub.typeName);
                            holder.setText(R.id.tv_category_desc1, sub.typeSubName);

                            holder.getView(R.id.rl_category1).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The tap passes the sub-category together with its parent
                                    // card's id and name, so openCategoryDetail can build combined
                                    // names and ids.
                                    openCategoryDetail(sub, category.typeId, category.typeName, sub.typeId);
                                }
                            });
                        }

                        // The else branch resets slot 2 because holders are recycled; without it,
                        // a card with one sub-category would show the previous card's second entry
                        // and keep its click listener.
                        if (totalSub > 1) {
                            final HomeData.HomeModule.HomeModuleType sub = subs.get(1);
                            ImageView subIconImg = (ImageView) holder.getView(R.id.iv_category_img2);
                            GlideUtils.loadImage(holder.itemView.getContext(), sub.typeUrl, subIconImg);
                            holder.setText(R.id.tv_category_title2, sub.typeName);
                            holder.setText(R.id.tv_category_desc2, sub.typeSubName);

                            holder.getView(R.id.rl_category2).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openCategoryDetail(sub, category.typeId, category.typeName, sub.typeId);
                                }
                            });
                        } else {
                            ((ImageView) holder.getView(R.id.iv_category_img2)).setImageDrawable(null);
                            holder.setText(R.id.tv_category_title2, "");
                            holder.setText(R.id.tv_category_desc2, "");
                            holder.getView(R.id.rl_category2).setOnClickListener(null);
                        }
                    }
                }

                public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item_home_category_3, parent, false);
                    // Both image slots get the same height, a third of itemWidth. It is set when
                    // the holder is created, so every recycled holder keeps it.
                    int itemHeight = itemWidth / 3;//图片高度为item宽度的三分之一


                    //每个图片的高度
                    ViewGroup.LayoutParams params = itemView.findViewById(R.id.iv_category_img1).getLayoutParams();
                    params.height = itemHeight;

                    params = itemView.findViewById(R.id.iv_category_img2).getLayoutParams();
                    params.height = itemHeight;
                    return new BaseViewHolder(itemView);
                }

                @Override
                public int getItemViewType(int position) {
                    return 0x8;
                }
            };


            delegates.add(categoryDelegate);
        }
    }

    /**
     * 打开具体模块的列表
     */
    private void openCategory(HomeData.HomeModule.HomeModuleType data) {
        // The cast assumes the host activity is a StoreMainActivity; the location may be null and
        // is passed on as is.
        PoiItem poiItem = ((StoreMainActivity) activity).getPoiItem();
        // skipType 40 to 44 open the talent market page at talentMarket/index with the category id
        // and name. Every other value opens the goods list with the location and the fragment's
        // city area, and with no parent category.
        if (data.skipType == 40 || data.skipType == 41
                || data.skipType == 42 || data.skipType == 43 || data.skipType == 44) {
            CityAreaBean cityArea = fragment.getCityArea();
            String areaId;
            String parentId;
            if (cityArea != null){
                areaId = cityArea.cityCode;
                parentId = cityArea.provinceCode;
            }else if (poiItem != null){
                parentId = poiItem.getCityName();
                areaId = CityHelper.toCityCode(poiItem.getAdCode());
            }
            StoreTalentMarketActivity.startActivity(activity, "talentMarket/index", data.typeId, data.typeName);
            return;
        }
        StoreGoodsListActivity.startActivity(activity, data.typeId, data.typeName, data.skipType, poiItem, null, null, fragment.getCityArea());
    }

    /**
     * 打开卡片中的子分类
     */
    private void openCategoryDetail(HomeData.HomeModule.HomeModuleType data, String majorId, String majorName, String subId) {
        // 51 and 52 open the goods list for the sub-category alone, and 61 and 62 open a talent
        // market page. Any other value opens the goods list and also passes the parent card's id
        // and name.
        switch (data.skipType) {
            case 51:
            case 52:
                StoreGoodsListActivity.startActivity(activity, data.typeId, data.typeName, data.skipType, ((StoreMainActivity) activity).getPoiItem(), null, null, fragment.getCityArea());
                break;

            case 61:

            case 62:
                // Example: majorName "Design", typeName "Interior", majorId "7" and typeId "12"
                // give the full name "Design-Interior" and the index "-7-12-".
                String goodsTypeFullName = majorName + "-" + data.typeName;
                String goodsTypeId = data.typeId;
                String goodsTypeIndex = "-" + majorId + "-" + data.typeId + "-";

                String extras = StringUtils.toJsonObject("skipType", String.valueOf(data.skipType),
                        "goodsTypeFullName", goodsTypeFullName, "goodsTypeId", goodsTypeId, "goodsTypeIndex", goodsTypeIndex);
                // 62 selects the project page; 61, the only other value that reaches here, selects
                // the enterprise page.
                String urlType = data.skipType == 62 ? "styleDisplay/projectShow" : "styleDisplay/enterpriseShow";
                StoreTalentMarketActivity.startActivityType(activity, urlType, majorId, majorName, extras, subId);
                break;

            default:
                StoreGoodsListActivity.startActivity(activity, data.typeId, data.typeName, data.skipType, ((StoreMainActivity) activity).getPoiItem(), majorId, majorName, fragment.getCityArea());
        }
    }

    /**
     * 构建产业集采列表，每行4个的网格形式
     */
    private void addIconCategories(List<HomeData.HomeModule.HomeModuleType> categories) {
        if (categories != null && !categories.isEmpty()) {
            final int num = 4; //每行显示的个数
            int totalCount = categories.size();
            // Four icons per row, one cell per category, with 16dp top padding and 12dp bottom
            // padding.
            GridLayoutHelper gridHelper = new GridLayoutHelper(num, totalCount);
            gridHelper.setAutoExpand(false);
            gridHelper.setPadding(0, DensityUtils.dp2px(16), 0, DensityUtils.dp2px(12));

            BaseDelegateAdapter<HomeData.HomeModule.HomeModuleType> categoryDelegate = new BaseDelegateAdapter<HomeData.HomeModule.HomeModuleType>(activity, gridHelper, categories, R.layout.store_item_home_category_2) {
                @Override
                public void bindViewHolder(BaseViewHolder holder, int position) {
                    final HomeData.HomeModule.HomeModuleType category = data.get(position);
                    ((TextView) holder.getView(R.id.tv_category_name)).setText(category.typeName); //分类名
                    GlideUtils.loadImageWithDefault(category.typeUrl, (ImageView) holder.getView(R.id.iv_category)); //分类图片
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCategory(category);
                        }
                    });
                }

                @Override
                public int getItemViewType(int position) {
                    return 4;
                }
            };
            delegates.add(categoryDelegate);
        }
    }


    /**
     * stopBanner and startBanner pause and resume autoplay, and do nothing when no banner exists,
     * such as after releaseBanner.
     */
    public void stopBanner(){
        if (banner != null) {
            banner.stopTurning();
        }
    }

    public void startBanner(){
        if (banner != null) {
            banner.resumeTurning();
        }
    }

    /**
     * Drops the banner and its delegate, so the next addBanner builds them again.
     */
    public void releaseBanner(){
        // The current delegates list still holds the old banner delegate until the next refresh
        // clears it.
        banner = null;
        bannerDelegate = null;
    }


    /**
     * Returns the internal list itself, not a copy, so the caller sees the clear-and-rebuild done
     * by refresh in the same object.
     */
    public List<com.alibaba.android.vlayout.DelegateAdapter.Adapter> getDelegates() {
        return delegates;
    }

    /**
     * 刷新数据之前先要清除之前的所有的内容
     */
    public void refresh(HomeData model) {
        if (delegates != null) {
            delegates.clear();
        }
        // Rebuilding reuses the banner delegate unless releaseBanner ran first, so the banner
        // keeps its view and only gets the new images.
        buildDelegates(model);
    }
}
