/*
 * First step of role creation. It lists menus under three tabs, and each tab maps to a menu type
 * code that loadPage passes to MenuPresenter. Selecting a tab sets menuType and refreshes the
 * list. Submit collects the selected ids from the adapter and opens CreateRoleActivity with them.
 * When that screen returns RESULT_OK, this one finishes as well.
 */
package com.garleza.contacts.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.contacts.ContactsResources.ContactsIds;
import com.garleza.contacts.ContactsResources.ContactsLayouts;
import com.garleza.contacts.adapter.SelectMenuAdapter;
import com.garleza.contacts.contract.ContactsLoadContract;
import com.garleza.contacts.presenter.MenuPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.ArrayList;
import java.util.Set;

/**
 * @描述 创建角色选菜单
 */

public class SelectMenuActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener, ContactsLoadContract.ContactsLoadView {

    @BindView(ContactsIds.tl_menu_tab)
    TabLayout tlSelect;
    @BindView(ContactsIds.tv_submit)
    TextView mTvSubmit;

    /**
     * Code passed to loadMenu; setupList and onTabSelected set it before each refresh.
     */
    private String menuType;
    private SelectMenuAdapter menuAdapter;

    @Override
    protected int getLayoutId() {
        return ContactsLayouts.contacts_activity_select_menu;
    }


    @Override
    protected void setupList() {
        mTvSubmit.setText("下一步");
        tlSelect.addTab(tlSelect.newTab().setText("办公"));
        tlSelect.addTab(tlSelect.newTab().setText("管控"));
        tlSelect.addTab(tlSelect.newTab().setText("报表"));
        tlSelect.addOnTabSelectedListener(this);
        tlSelect.getTabAt(0).select();
        // setupList sets the first tab's code and calls onRefresh itself rather than waiting for a
        // tab callback, so the first load always uses "2000000".
        menuType = "2000000";
        onRefresh();
    }


    @Override
    public BaseEmptyAdapter getAdapter() {
        // A new adapter is made on each call and stored, because submit reads the selections from
        // menuAdapter.
        menuAdapter = new SelectMenuAdapter();
        return menuAdapter;
    }

    @Override
    protected void loadPage(int page) {
        ((MenuPresenter) presenter).loadMenu(menuType);
    }


    protected MenuPresenter createPresenter() {
        return new MenuPresenter();
    }



    @OnClick(ContactsIds.tv_submit)
    public void submit(){
        Set set = menuAdapter.collectSelectedIds();
        // The raw Set is copied into an ArrayList for the launch; the list order follows the set's
        // iteration order.
        ArrayList<String> list = new ArrayList<String>(set);
        CreateRoleActivity.startActivityForResult(this, list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK closes this screen, whatever the requestCode.
        if(resultCode == RESULT_OK){
            finish();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Tab positions map to codes: 0 gives "2000000", 1 gives "3000000", and any other position
        // falls to the else branch, e.g. the third tab (position 2) gives "5000000".
        if(position == 0){
            menuType = "2000000";
        }else if(position == 1){
            menuType = "3000000";
        }else {
            menuType = "5000000";
        }
        onRefresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
