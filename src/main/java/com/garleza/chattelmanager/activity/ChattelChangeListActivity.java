/*
 * Shows the change history of one inventory entry, identified by listId, split across three tabs.
 * The tab position becomes tabType 1 to 3, which is sent as a string with each list request and
 * passed to the adapter. onQueryFinish fills four count labels from the numbers in the result.
 * Tapping a row opens an in-order, out-order or remove-order detail, depending on the current tab.
 * The annotated view fields are assigned by ChattelChangeListActivity_ViewBinding.
 */
package com.garleza.chattelmanager.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.ChattelUtils;
import com.garleza.chattelmanager.adapter.ChangeListAdapter;
import com.garleza.chattelmanager.bean.ChattelChangeListBean;
import com.garleza.chattelmanager.contract.ChattelChangeContract;
import com.garleza.chattelmanager.presenter.ChattelChangePresenter;

public class ChattelChangeListActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener,
        ChattelChangeContract.ChattelChangeView {
    @BindView(ChattelResources.id.tbl_chattel_type)
    TabLayout mTblChattelType;
    @BindView(ChattelResources.id.tv_name)
    TextView mTvName;
    @BindView(ChattelResources.id.tab)
    TextView mTvTab1;
    @BindView(ChattelResources.id.tab_1)
    TextView mTvTab2;
    @BindView(ChattelResources.id.tab_2)
    TextView mTvTab3;
    @BindView(ChattelResources.id.tab_3)
    TextView mTvTab4;

    private String listId;

    /**
     * Maps tab positions 0, 1 and 2 to 1, 2 and 3; it starts at 1 to match the first tab.
     */
    private int tabType = 1;
    /**
     * Its three entries make the three tabs that onTabSelected handles.
     */
    private static String[] tabTitles = {"", "", ""};

    private ChangeListAdapter adapter;

    public static void startActivity(Context context, String listId, String title) {
        Intent intent = new Intent(context, ChattelChangeListActivity.class);
        // setupList reads listId back under this same extra key.
        intent.putExtra("", listId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void setupList() {
        listId = getIntent().getStringExtra("");
        String title = getIntent().getStringExtra("title");
        mTvName.setText(title);
        for (String name : tabTitles) {
            mTblChattelType.addTab(mTblChattelType.newTab().setText(name));
        }
        // The listener is attached after the tabs are added, so the first load comes from the
        // explicit onRefresh call.
        mTblChattelType.addOnTabSelectedListener(this);
        onRefresh();

    }

    protected ChattelChangePresenter createPresenter() {
        return new ChattelChangePresenter();
    }

    @Override
    public ChangeListAdapter getAdapter() {
        // Kept so that onTabSelected can switch the adapter's row type.
        adapter = new ChangeListAdapter();
        adapter.setShowEmptyIcon(true);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        ((ChattelChangePresenter) presenter).loadChangeList(listId, tabType + "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChattelChangeListBean.ChattelInventoryItem bean = (ChattelChangeListBean.ChattelInventoryItem) adapter.getItem(position);
        // The detail screens get the formatted quantity with the unit appended directly, with no
        // separator.
        String inventoryNum = ChattelUtils.formatNumber(bean.num);

        if (tabType == 1) {
            // Tab 1 opens an in-order, tab 2 an out-order, and tab 3 a remove-order, which gets no
            // docType.
            ChattelInOrderActivity.startActivity(ChattelChangeListActivity.this, bean.docId + "", inventoryNum + bean.unit, bean.docType);
        } else if (tabType == 2) {
            ChattelOutOrderActivity.startActivity(ChattelChangeListActivity.this, bean.docId + "", inventoryNum + bean.unit, bean.docType);
        } else if (tabType == 3) {
            ChattelRemoveOrderActivity.startActivity(ChattelChangeListActivity.this, bean.docId + "", inventoryNum + bean.unit);
        }

    }

    @Override
    public void onQueryFinish(ChattelChangeListBean result) {
        // numType 1 goes to the label bound to tab_1 and 2 to the one bound to tab, so the first
        // two labels are swapped against the type order; 3 goes to tab_2, and any other value to
        // tab_3.
        for (ChattelChangeListBean.ChattelInventoryNum num : result.circulatingInventoryNums) {
            String amount = ChattelUtils.formatNumber(num.amount);
            if (num.numType == 1) {
                mTvTab2.setText(amount);
            } else if (num.numType == 2) {
                mTvTab1.setText(amount);
            } else if (num.numType == 3) {
                mTvTab3.setText(amount);
            } else {
                mTvTab4.setText(amount);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_change_list;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A position outside 0 to 2 leaves tabType as it was, but the list is still refreshed.
        switch (tab.getPosition()) {
            case 0:
                tabType = 1;
                break;

            case 1:
                tabType = 2;
                break;

            case 2:
                tabType = 3;
                break;
        }
        // The row type is set before the refresh, so the new rows are drawn for the selected tab.
        adapter.setType(tabType);
        onRefresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}
