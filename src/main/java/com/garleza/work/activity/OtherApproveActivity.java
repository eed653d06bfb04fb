/*
 * Shows a three-column grid of approval menus, using the menuName intent extra as its title.
 * setupList triggers the first menu load, and loadPage ignores its page index and reloads the same
 * full menu list. Tapping a menu maps its fixed menuId to one of seven approval activities and
 * starts it with the menu name, so each screen receives its title the same way this one does.
 */
package com.garleza.work.activity;

import com.garleza.work.R;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;
import com.garleza.work.adapter.MenuAdapter;
import com.garleza.work.model.bean.MenuBean;
import com.garleza.work.presenter.MenuListPresenter;
import com.garleza.work.seal.activity.PapersApprovalActivity;
import com.garleza.work.view2.MenuListContract;

public class OtherApproveActivity extends BaseLoadMoreActivity
        implements BaseQuickAdapter.OnItemClickListener, MenuListContract.MenuListView {

    @BindView(R.id.titleView)TitleView mTitleView;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected MenuListPresenter newPresenter() {
        return new MenuListPresenter();
    }

    @Override
    protected void setupList() {
        // getStringExtra gives null if the extra is absent, and that null is passed straight to
        // the title view.
        String menuName = getIntent().getStringExtra("menuName");
        mTitleView.setMiddleText(menuName);
        ((MenuListPresenter) presenter).loadMenus();
        // The white background is set after the layout is built, when getRecyclerView is already
        // available.
        getRecyclerView().setBackgroundColor(Color.WHITE);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        MenuAdapter menuAdapter = new MenuAdapter();
        menuAdapter.setOnItemClickListener(this);
        return menuAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Three columns: menus fill rows left to right, for example seven menus fill two full rows
        // plus one.
        return new GridLayoutManager(this, 3);
    }

    @Override
    protected void loadPage(int index) {
        ((MenuListPresenter) presenter).loadMenus();
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
        MenuBean bean = (MenuBean)adapter.getItem(position);
        String menuName = bean.menuName;
        // Only these seven ids open a screen; a menu with any other id does nothing on tap.
        switch (bean.menuId) {
            case 2030310: {
                startApprovalActivity(PapersApprovalActivity.class, menuName);
            }
            break;
            case 2030320: {
                startApprovalActivity(BuyApprovalActivity.class, menuName);
            }
            break;
            case 2030330: {
                startApprovalActivity(UseCarApprovalActivity.class, menuName);
            }
            break;
            case 2030340: {
                startApprovalActivity(GetGoodsActivity.class, menuName);
            }
            break;
            case 2030350: {
                startApprovalActivity(AllUseActivity.class, menuName);
            }
            break;
            case 2030360: {
                startApprovalActivity(ConversionActivity.class, menuName);
            }
            break;
            case 2030370: {
                startApprovalActivity(RecruitActivity.class, menuName);
            }
            break;
        }
    }

    /**
     * 跳转审批界面
     *
     * @param cls  activity类
     * @param name 审批名
     */
    private void startApprovalActivity(Class cls, String name) {
        // The intent carries only menuName, under the same key this activity reads for its own
        // title.
        Intent intent = new Intent();
        intent.setClass(this, cls);
        intent.putExtra("menuName", name);
        startActivity(intent);
    }
}
