/*
 * Builds a RecyclerView page laid out by VirtualLayoutManager from a list of single-section
 * adapters. A HomeDataBean is turned by addContent into banners, group titles, notices, menu
 * grids, operation blocks and spacers, in the order its groups are listed. A list of MenuListBean
 * is turned by addMenus into a title row and a menu list. All sections collect in the items list,
 * which one DelegateAdapter shows; reload rebuilds that list and binds it again. Nested adapters
 * share one RecycledViewPool, and the fixed sections report distinct view type numbers so the
 * shared pool does not hand one section's view to another.
 */
package com.garleza.home.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.extend.InnerRecycledViewPool;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.banner.Banner;
import com.garleza.banner.adapter.BannerPageAdapter;
import com.garleza.banner.listener.OnBannerItemClickListener;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.adapter.BaseDelegateAdapter;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.home.R;
import com.garleza.home.bean.BannerBean;
import com.garleza.home.bean.HomeDataBean;
import com.garleza.home.bean.MenuGroupBean;
import com.garleza.home.bean.MenuListBean;
import com.garleza.home.bean.NoticeBean;
import com.garleza.home.dialog.AppCenterDialog;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.AdvTextSwitcher;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 应用管理 适配器
 */
public class MenuAdapterHelper {

    /**
     * Public so callers can query it or add and remove section adapters. It receives items here in
     * the constructor and again in reload.
     */
    public final DelegateAdapter delegateAdapter;


    /**
     * 要展示的条目
     */
    private final LinkedList items;


    /**
     * The fragment must be attached to a BaseActivity at construction; otherwise getActivity
     * returns null or the cast throws.
     */
    private BaseActivity activity; //上下文
    private final BaseFragment fragment;
    private RecyclerView recyclerView;


    /**
     * Passed on to the menu group and operation block adapters. This class itself checks only the
     * value 3000000, to decide whether to add the empty view.
     */
    private int pageType; //页面类型


    /**
     * 复用池对象
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();


    /**
     * Any object that is not a HomeDataBean, null included, is cast and treated as a List of
     * MenuListBean.
     */
    public MenuAdapterHelper(BaseFragment fragment, RecyclerView rvMenu, Object object, int pageType) {
        activity = (BaseActivity) fragment.getActivity();
        this.fragment = fragment;
        this.recyclerView = rvMenu;
        this.pageType = pageType;

        items = new LinkedList<>();

        // Items are filled before the DelegateAdapter is built, so the first setAdapters(items) call
        // already sees every section.
        if (object instanceof HomeDataBean) {
            addContent((HomeDataBean) object);
        } else {
            addMenus((List<MenuListBean>) object);
        }

        // The same manager goes to the DelegateAdapter, which lays out each section with that
        // section's LayoutHelper.
        VirtualLayoutManager manager = new VirtualLayoutManager(activity);
        rvMenu.setLayoutManager(manager);

        // This pool is also passed into the menu group, operation block and banner adapters, so
        // their nested views come from it too.
        rvMenu.setRecycledViewPool(recycledViewPool);

        /*
         * 初始化绑定LayoutHelpers
         * 可以通过delegateAdapter添加或者移除Adapter
         */
        delegateAdapter = new DelegateAdapter(manager, true);
        // The DelegateAdapter was built with consistent item types (true), so each section's view
        // type is used as is. Keeping 16, 32, 128, 512, 1024 and 2048 distinct stops unlike
        // sections from sharing holders.
        delegateAdapter.setAdapters(items);
        rvMenu.setAdapter(delegateAdapter);

    }


    /**
     * 推荐应用列表
     */
    private void addMenus(List<MenuListBean> menus) {
        //添加标题
        TextView textView = new TextView(activity);
        int padding = ViewUtils.getDimensionPixelSize(R.dimen.dp_12);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(ViewUtils.getColorById(R.color.ui_black_3f));
        textView.setText("推荐应用-建筑管控专业包");
        textView.setPadding(padding, 0, padding, 0);
        textView.setCompoundDrawables(ViewUtils.getDrawableById(R.drawable.app_sp_blue_block), null, null, null);
        textView.setCompoundDrawablePadding(DensityUtils.dp2px(8));
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(45)));
        // A one-item section wrapping the prebuilt TextView. Its content is fixed at creation, so
        // bindViewHolder has nothing to do.
        items.add(new BaseDelegateAdapter(activity, new LinearLayoutHelper(), 1, textView) {

            @Override
            public void bindViewHolder(BaseViewHolder holder, int position) {

            }

            @Override
            public int getItemViewType(int position) {
                return 2048;
            }
        });


        // The menu list is added after its title row, so it is shown below it.
        items.add(new MenuListAdapter(activity, new LinearLayoutHelper(), menus));
    }

    private void addContent(HomeDataBean value) {
        final List<BannerBean> beans = value.banners;
        boolean hasBanner = false;

        /**
         * 页面上方的banner
         */
        if (ViewUtils.isNotEmpty(beans)) {
            // Used only to shorten the empty view by the top banner's height.
            hasBanner = true;
            addBanner(beans, true);
        }

        List<MenuGroupBean> datas = value.menuGroups;
        if (ViewUtils.isNotEmpty(datas)) { //菜单数据
            for (MenuGroupBean data : datas) {
                final String type = data.type;
                // A group with no children is skipped completely, including a type "3" title.
                if (!ViewUtils.isNotEmpty(data.children)) {
                    continue;
                }

                // Switching on a String throws NullPointerException if type is null. Unknown type
                // values add nothing.
                switch (type) {
                    case "1":
                        addGroupTitle(data);
                        // Notices are added only inside a type "1" group, so they appear once for
                        // each such group and never without one.
                        addNotice(value.notices);
                        addMenuGroup(data, "#8bb591");
                        List<String> moduleImages = data.moduleImages;
                        if (ViewUtils.isNotEmpty(moduleImages)) {
                            // Module image URLs are wrapped as BannerBeans so that the secondary
                            // banner (first = false) can be reused for them.
                            ArrayList<BannerBean> bannerBeens = new ArrayList<>(moduleImages.size());
                            for (String url : moduleImages) {
                                bannerBeens.add(new BannerBean(url));
                            }

                            addBanner(bannerBeens, false);
                        }
                        addSpace();
                        break;
                    case "2":
                        addGroupTitle(data);
                        addMenuGroup(data, "#e8a043");
                        addSpace();
                        break;
                    // A type "3" group gets only a title. addGroupTitle makes that title clickable
                    // to open the app-center dialog.
                    case "3":
                        addGroupTitle(data);
                        addSpace();
                        break;
                    case "4":
                        addGroupTitle(data);
                        addMenuGroup(data, "#6882e3");
                        addSpace();
                        break;
                    // Types "5" and "6" build the same operation block followed by a spacer.
                    case "5":
                        addOperationBlock(data);
                        addSpace();
                        break;
                    case "6":
                        addOperationBlock(data);
                        addSpace();
                        break;
                }
            }
        } else if (pageType == 3000000) { //无数据
            addEmptyView(hasBanner);
        }
    }

    /**
     * 无数据时 展示内容
     */
    private void addEmptyView(boolean haveBanner) {
        // The page height minus the top banner's height, which uses the same 32/75 ratio as in
        // createItemHolder. Example: screen width 1080 gives a banner of 1080*32/75 = 460, so a
        // 1600 px RecyclerView leaves 1140.
        int height = recyclerView.getMeasuredHeight() - (haveBanner ? DensityUtils.getScreenWidth() * 32 / 75 : 0);
        FrameLayout layout = new FrameLayout(activity);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = height;

        TextView textView = new TextView(activity);
        textView.setCompoundDrawablePadding(DensityUtils.dp2px(5));
        textView.setCompoundDrawables(null, ViewUtils.getDrawableById(R.mipmap.app_ic_no_permission), null, null);
        textView.setTextSize(12);
        textView.setText("无菜单，请联系管理员分配...");
        FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.gravity = Gravity.CENTER;
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView, llp);

        layout.setLayoutParams(layoutParams);
        BaseDelegateAdapter adapter = new BaseDelegateAdapter(activity, new LinearLayoutHelper(), 1, layout);
        // 1024 keeps the empty view from sharing holders with other one-item sections.
        adapter.setItemViewType(1024);

        items.add(adapter);
    }

    /**
     * 添加菜单列表
     */
    private void addMenuGroup(MenuGroupBean data, String bgColor) {
        // The page type and the shared pool go to the group adapter so its nested items can reuse
        // views.
        MenuGroupAdapter adapter = new MenuGroupAdapter(activity, new LinearLayoutHelper(), data.children, pageType,
                recycledViewPool);
        items.add(adapter);
    }

    /**
     * 添加操作菜单块
     */
    private void addOperationBlock(MenuGroupBean data) {
        // OperationBlockAdapter takes a list, so the single group is wrapped in a one-element
        // list.
        ArrayList<MenuGroupBean> menus = new ArrayList<>(1);
        menus.add(data);
        OperationBlockAdapter adapter = new OperationBlockAdapter(activity, new LinearLayoutHelper(), menus, pageType,
                recycledViewPool);
        items.add(adapter);
    }

    /**
     * 添加分组标题
     */
    private void addGroupTitle(MenuGroupBean data) {
        // Only type "3" titles show the right arrow and respond to clicks.
        final boolean enable = TextUtils.equals(data.type, "3");
        final String title = data.title;
        final String iconUrl = data.iconUrl;
        // Passed to the dialog through putParcelableArrayList, so its elements must be Parcelable.
        final ArrayList children = data.children;
        BaseDelegateAdapter adapter = new BaseDelegateAdapter(activity, new LinearLayoutHelper(), 1, R.layout.app_item_menu_title) {

            @Override
            public void bindViewHolder(BaseViewHolder holder, int position) {
                TextView tvTitle = (TextView) holder.getView(R.id.tv_menu_group_title);
                tvTitle.setText(title);
                tvTitle.setCompoundDrawables(null, null, enable ? ViewUtils.getDrawableById(R.mipmap
                        .ui_ic_gray_right_arrow) : null, null);

                GlideUtils.loadImageWithPlaceholder(holder.itemView.getContext(), iconUrl, (ImageView) holder.getView(R.id
                        .iv_menu_group), R.mipmap.ic_children_placeholder);

                // Every group title shares view type 16, so a holder may be rebound to a different
                // group. Setting or clearing the listener on each bind stops a click from a
                // previous group carrying over.
                if (enable) {

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("data", children);
                            AppCenterDialog dialog = new AppCenterDialog();
                            dialog.setArguments(bundle);
                            dialog.showDialog(activity);
                        }


                    });


                } else holder.itemView.setOnClickListener(null);
            }

            @Override
            public int getItemViewType(int position) {
                return 16;
            }
        };
        items.add(adapter);
    }

    /**
     * 添加一个较大间隔
     */
    private void addSpace() {
        // A 7 dp gap, the same as the top margin of the secondary banner.
        Space space = new Space(activity);
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(7)));
        BaseDelegateAdapter adapter = new BaseDelegateAdapter(activity, new LinearLayoutHelper(), 1, space) {

            @Override
            public void bindViewHolder(BaseViewHolder holder, int position) {

            }

            @Override
            public int getItemViewType(int position) {
                return 128;
            }
        };
        items.add(adapter);
    }

    /**
     * 添加公告
     */
    private void addNotice(List<NoticeBean> data) {
        // The texts are computed once, when the section is added. Each bind only restarts the
        // switcher with them.
        final String[] texts = noticeTexts(data);
        BaseDelegateAdapter textAdapter = new BaseDelegateAdapter(activity, new LinearLayoutHelper(), 1, R.layout.app_item_notice) {
            // Each bind sets the texts, sets a 3000 ms interval and starts the switcher;
            // onViewRecycled stops it again.
            @Override
            public void bindViewHolder(BaseViewHolder holder, int position) {
                ((AdvTextSwitcher) holder.getView(R.id.advTextSwitcher))
                        .setTexts(texts)
                        .setInterval(3000)
                        .start();
            }

            @Override
            public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
                // The "all" click depends on neither position nor data, so it is set once when the
                // holder is created.
                BaseViewHolder holder = super.createItemHolder(parent, viewType);
                //设置公告点击
                holder.getView(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtils.openFragmentForResult(fragment, "noticeMain", 1);
                    }
                });
                return holder;
            }

            @Override
            public int getItemViewType(int position) {
                return 32;
            }

            @Override
            public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                AdvTextSwitcher advTextSwitcher = (AdvTextSwitcher) holder.getView(R.id
                        .advTextSwitcher);
                if (advTextSwitcher != null) {
                    advTextSwitcher.stop();
                }
            }
        };

        items.add(textAdapter);

    }


    private String[] noticeTexts(List<NoticeBean> data) {
        // With no notices, a single placeholder line scrolls instead. With two notices, the result
        // is an array of their two titles.
        if (data == null || data.isEmpty()) {
            return new String[]{"有新的公告会在这里滚动展示，请注意查看"};
        }
        int number = data.size();
        String[] texts = new String[number];
        for (int i = 0; i < number; i++) {
            texts[i] = data.get(i).noticeTitle;
        }
        return texts;
    }

    /**
     * 添加banner
     *
     * @param first 是否为页面上方的banner
     */
    private void addBanner(final List<BannerBean> beans, final boolean first) {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // The top banner gets no margin. Module banners get 7 dp to separate them from the menu
        // grid.
        layoutHelper.setMarginTop(!first ? DensityUtils.dp2px(7) : 0);
        BaseDelegateAdapter adapter = new BaseDelegateAdapter(activity, layoutHelper, 1, R.layout.app_item_banner) {

            @Override
            public int getItemViewType(int position) {
                // The two kinds need different types because their heights (32/75 against 20/75 of
                // screen width) are fixed only when the holder is created.
                return first ? 1 : 512;
            }

            @Override
            public void bindViewHolder(BaseViewHolder holder, int position) {
                View itemView = holder.itemView;
                if (itemView instanceof Banner) {
                    Banner banner = (Banner) itemView;
                    // The banner's pages use view type 2, drawn from an InnerRecycledViewPool over
                    // the shared pool. Passing this adapter lets its own createItemHolder build
                    // those pages as FIT_XY ImageViews.
                    banner.setDataSource(new BannerPageAdapter<BannerBean>(beans, new InnerRecycledViewPool(recycledViewPool), this) {
                        @Override
                        protected int getViewType(int position) {
                            return 2;
                        }

                        @Override
                        public void onBindView(View view, int position, BannerBean item) {
                            GlideUtils.loadImageWithPlaceholder(activity, item.picUrl, (ImageView) view, R.mipmap.app_bg_banner_place_2);
                        }
                    }).refresh();

                    // Auto-turning is resumed only if it is not already running, so a rebind does
                    // not restart it.
                    if (!banner.isTurning()) {
                        banner.resumeTurning();
                    }
                }
            }

            @Override
            public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
                View view;
                // Type 2 is the inner banner page requested through the BannerPageAdapter above.
                if (viewType == 2) {
                    view = new ImageView(parent.getContext());
                    ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    // The inflated root must itself be the Banner for the instanceof checks in
                    // bind and recycle to pass.
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_banner, parent, false);
                    Banner rvBanner = (Banner) view.findViewById(R.id.banner);
                    int width = DensityUtils.getScreenWidth();
                    // Example: a screen width of 1080 gives 460 px for the top banner and
                    // 1080*20/75 = 288 px for a module banner.
                    int height = width * (first ? 32 : 20) / 75;


                    rvBanner.setOnItemClickListener(new OnBannerItemClickListener<BannerBean>() {
                        @Override
                        public void onItemClick(BannerBean item, int position) {
                            // A click opens the route only when the item has a non-empty linkUrl;
                            // otherwise it does nothing.
                            if (item != null) {
                                String url = item.linkUrl;
                                if (!TextUtils.isEmpty(url)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", url);
                                    RouterUtils.startRoute(activity, "qdDefH5", bundle);
                                }
                            }

                        }
                    });

                    // The layout params exist because the view was inflated against the parent
                    // with attachToRoot false.
                    view.getLayoutParams().height = height;
                }

                return new BaseViewHolder(view);
            }

            @Override
            public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                View v = holder.itemView;
                // Each Banner is released when its holder is recycled, and bindViewHolder starts
                // it again later.
                if (v instanceof Banner) {
                    ((Banner) v).release();
                }
            }
        };
        items.add(adapter);
    }


    /**
     * 刷新
     */
    public void refresh(Object object) {
        // Only the items list is rebuilt here. The DelegateAdapter keeps its previous sections
        // until setAdapters is called, as reload does.
        if (items != null)
            items.clear();
        if (object instanceof HomeDataBean) {
            addContent((HomeDataBean) object);
        } else {
            addMenus((List<MenuListBean>) object);
        }
    }


    /**
     * 包含adapter的清空和数据的刷新
     */
    public void reload(Object object) {
        // The order matters: clear the old sections, rebuild items, hand them over, then notify so
        // the RecyclerView redraws everything.
        delegateAdapter.clear();
        refresh(object);
        delegateAdapter.setAdapters(items);
        delegateAdapter.notifyDataSetChanged();
    }

    public void refreshIfNotEmpty() {
        // All shown sections are dropped, but items stays filled, so a later reload can show
        // content again.
        if (delegateAdapter.getItemCount() != 0) {
            delegateAdapter.clear();
            delegateAdapter.notifyDataSetChanged();
        }
    }
}
