/*
 * Builds the ordered vLayout delegate adapters for the statistics screen and handles taps on menu
 * entries. populate always adds a banner first and a footer image last. Between them, each group
 * with items adds a header and a 4-column grid of its items' children. update clears the shared
 * list and fills it again, so the object returned by getDelegates keeps the same identity while
 * its contents change. Taps go through openMenu, which opens a route, starts StatWebActivity with
 * a report path, or asks the presenter to check payment first.
 */
package com.garleza.my.stat;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.adapter.BaseDelegateAdapter;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.util.AndroidUtils;
import com.garleza.my.MyResources.MyDrawables;
import com.garleza.my.MyResources.MyIds;
import com.garleza.my.MyResources.MyLayouts;
import com.garleza.ui.util.GlideUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class StatisticAdapter {
    /**
     * Raw list of DelegateAdapter.Adapter instances in display order. getDelegates hands out this
     * same list, so whoever holds it sees the changes made by update.
     */
    private final LinkedList delegates;
    private Activity activity;
    private StatisticPresenter presenter;


    public StatisticAdapter(final Activity context, MenuGroupList menuGroupList, StatisticPresenter presenter) {
        activity = context;
        this.presenter = presenter;
        delegates = new LinkedList();
        populate(menuGroupList);
    }

    /**
     * A null or empty group list still yields the banner and footer. Example: two groups where the
     * second has no items give banner, header, grid and footer, four delegates in all.
     */
    private void populate(MenuGroupList menuGroupList) {
        addBanner();
        List<MenuGroupList.MenuGroup> menuGroups = menuGroupList.menuGroups;
        if (menuGroups != null && !menuGroups.isEmpty()) {
            for (MenuGroupList.MenuGroup menuGroup : menuGroups) {
                addGroup(menuGroup);
            }
        }
        addFooter();
    }

    private void addFooter() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        ImageView imageView = new ImageView(activity);
        int width = AndroidUtils.getScreenWidth();
        // Keeps a 75:28 width-to-height ratio. On a 1080 px wide screen the height is 1080*28/75 =
        // 403 px, because integer division drops the .2.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 28 / 75));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(MyDrawables.my_ic_stat_footer);
        // Takes the ready-built ImageView instead of a layout id and a count of 1, so binding has
        // nothing left to do.
        BaseDelegateAdapter<View> adapter = new BaseDelegateAdapter<View>(activity, layoutHelper, 1, imageView) {

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bindItem((BaseViewHolder) holder, position);
            }

            public void bindItem(BaseViewHolder holder, int position) {

            }

            @Override
            public int getItemViewType(int position) {
                // View types 1 to 4 separate banner, header, grid item and footer. Views from one
                // section are then never recycled into another.
                return 4;
            }
        };
        delegates.add(adapter);
    }

    private void addHeader(final String headerTitle) {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter<String> adapter = new BaseDelegateAdapter<String>(activity, layoutHelper, 1, MyLayouts.my_item_statistic_header) {

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bindItem((BaseViewHolder) holder, position);
            }

            public void bindItem(BaseViewHolder holder, int position) {
                // headerTitle is captured when the delegate is created, so each header shows the
                // name of the group it was built for.
                holder.setText(MyIds.tv_header, headerTitle);
            }

            @Override
            public int getItemViewType(int position) {
                return 2;
            }
        };
        delegates.add(adapter);
    }

    private void addBanner() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter<View> adapter = new BaseDelegateAdapter<View>(activity, layoutHelper, 1, MyLayouts.my_item_statistic_banner) {

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bindItem((BaseViewHolder) holder, position);
            }

            public void bindItem(BaseViewHolder holder, int position) {

            }

            @Override
            public int getItemViewType(int position) {
                return 1;
            }
        };
        delegates.add(adapter);
    }


    private void addGroup(MenuGroupList.MenuGroup group) {
        List<MenuItem> list = group.menuItems;
        // A group with null or empty menuItems adds neither a header nor a grid. If every item has
        // null children, the group still gets a header followed by an empty grid.
        if (list == null || list.isEmpty()) {
            return;
        }

        addHeader(group.groupName);

        // Only the children of each item are shown, flattened into one grid; an item with null
        // children adds nothing.
        List<MenuItem> dataList = new ArrayList<>();
        for (MenuItem item : list) {
            if (item.children != null) {
                dataList.addAll(item.children);
            }
        }
        // Four columns with the item count set to the flattened size. With auto-expand off, 6
        // children give a full row of 4 and a last row of 2 at normal width, not stretched.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4, dataList.size());
        gridLayoutHelper.setAutoExpand(false);

        BaseDelegateAdapter<MenuItem> adapter = new BaseDelegateAdapter<MenuItem>(activity, gridLayoutHelper, dataList, MyLayouts.my_item_statistic) {

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bindItem((BaseViewHolder) holder, position);
            }

            public void bindItem(BaseViewHolder holder, int position) {
                // data is the dataList given to the constructor, indexed directly by position.
                final MenuItem menuItem = data.get(position);
                holder.setText(MyIds.tv_program_name, menuItem.menuName);

                ImageView iv = (ImageView) holder.getView(MyIds.iv_program);
                GlideUtils.loadImage(holder.itemView.getContext(), menuItem.icon, iv);

                // The listener is set again on every bind, so a recycled view always opens the
                // item currently bound to it.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openMenu(menuItem);
                    }
                });
            }

            @Override
            public int getItemViewType(int position) {
                return 3;
            }
        };
        delegates.add(adapter);
    }

    /**
     * 打开菜单对应页面
     */
    private void openMenu(MenuItem item) {
        // Only the ids listed here act; any other id is ignored. 5000101, 5000102 and 5000105 open
        // a route at once. 5000103 and 5000104 go through the presenter's purchase check, which
        // opens the route only for a nonzero state. 5000201 to 5000211 open StatWebActivity with a
        // relative report path.
        switch (item.menuId) {
            case 5000101:
                RouterUtils.openUrl(activity, "statistics_act_analyce_attendance");
                break;
            case 5000102:
                RouterUtils.openUrl(activity, "statisticsBusinessSpend");
                break;
            case 5000103:
                presenter.loadPaymentState("projectCostMain");
                break;
            case 5000104:
                presenter.loadPaymentState("laborMain");
                break;
            case 5000105:
                RouterUtils.openUrl(activity, "purchaseActReport");
                break;
            case 5000201:
                StatWebActivity.startActivity(activity, "report/daily");
                break;
            case 5000202:
                StatWebActivity.startActivity(activity, "report/weekly");
                break;
            case 5000203:
                StatWebActivity.startActivity(activity, "report/monthlyReport");
                break;
            case 5000204:
                StatWebActivity.startActivity(activity, "report/workInstructions");
                break;
            case 5000205:
                StatWebActivity.startActivity(activity, "report/examineStatis");
                break;
            case 5000206:
                StatWebActivity.startActivity(activity, "report/conStatis");
                break;
            case 5000207:
                StatWebActivity.startActivity(activity, "report/contractSigning");
                break;
            case 5000208:
                StatWebActivity.startActivity(activity, "report/smallForecast");
                break;
            case 5000209:
                StatWebActivity.startActivity(activity, "report/projectSmallForecast");
                break;
            case 5000210:
                StatWebActivity.startActivity(activity, "report/realTimePricing");
                break;
            case 5000211:
                StatWebActivity.startActivity(activity, "report/InvoiceStatistics");
                break;
            default:
                break;
        }
    }

    public List<DelegateAdapter.Adapter> getDelegates() {
        return delegates;
    }

    /**
     * Clears and rebuilds the same list. The caller must pass it to the DelegateAdapter again and
     * notify, as StatisticActivity does.
     */
    public void update(MenuGroupList menuGroupList) {
        if (delegates != null) {
            delegates.clear();
        }
        populate(menuGroupList);
    }
}
