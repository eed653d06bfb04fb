/*
 * Shows the operations of one menu as a two-column grid and opens a tapped operation as a web
 * route. The menu id comes from the launching intent. Each page load asks MenuOperationPresenter
 * for that menu's list, and the presenter sends the result back through the paged view this screen
 * implements.
 */
package com.garleza.home.activity;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.home.ResourceIds;
import com.garleza.home.adapter.MenuOperationAdapter;
import com.garleza.home.bean.MenuOperationBean;
import com.garleza.home.contract.MenuOperationContract;
import com.garleza.home.presenter.MenuOperationPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.decoration.GridSpaceDecoration;

public class MenuOperationListActivity extends BaseLoadMoreActivity implements BaseQuickAdapter.OnItemClickListener,
        MenuOperationContract.MenuOperationView {

    /**
     * Menu whose operations are listed. It is set in setupList and sent on every load.
     */
    private int menuId;

    protected MvpPresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.app_activity_menu_operation;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    @Override
    protected void setupList() {
        // Falls back to 2000000 when the intent has no menuId extra. It is read before
        // initLoadData so that any load this screen starts already sends the passed id.
        menuId = getIntent().getIntExtra("menuId", 2000000);
        getRecyclerView().addItemDecoration(new GridSpaceDecoration(this));
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        MenuOperationAdapter adapter = new MenuOperationAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * pageIndex is ignored. Each call fetches the whole list for menuId, and the presenter always
     * applies it as page 1.
     */
    @Override
    protected void loadPage(int pageIndex) {
        ((MenuOperationPresenter) presenter).loadOperations(menuId);
    }

    protected MenuOperationPresenter createPresenter() {
        return new MenuOperationPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item is skipped without opening anything.
        MenuOperationBean bean = (MenuOperationBean) adapter.getItem(position);
        if (bean != null) {
            // Values are percent-encoded, so an '&' or '=' inside menuName or operateUrl
            // does not change how the route query is split.
            RouterUtils.openUrl(this, String.format("qdDefH5?title=%s&url=%s", Uri.encode(bean.menuName), Uri.encode(bean.operateUrl)));
        }
    }
}
