/*
 * Shows a fixed menu of four chattel actions as a list and sends each tap to another screen. In
 * the default mode (type 0) the entries are stock, stock-in, receive and my receipts. When opened
 * through startSelectHandleListActivity (type 1), it shows the four handling choices and passes
 * the given queryGoodsBean on to the goods list. When that screen returns RESULT_OK, this screen
 * returns RESULT_OK too and closes. Menu rows are built in createItems from matching string and
 * color tables.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.helper.RecyclerViewHelper;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.adapter.ChattelMenuAdapter;
import com.garleza.chattelmanager.bean.ChattelQueryGoodsBean;
import com.garleza.chattelmanager.bean.ChattelSimpleInfo;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**动产菜单
 */
public class ChattelMainActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Each row is {badge character, title, description}. Row order must match the positions
     * handled in onItemClick.
     */
    private static String[][] menuItems = {{"库", "库存", "动产库存，负责人可进行管理操作"}// 管理-库存
            ,{"入", "入库", "动产入库操作"}//入库
            ,{"领", "领用", "动产在线领用申请操作"}//领用
            ,{"我", "我的领用", "将我领用的动产进行归还、转移、闲置、处置操作"}};//我的领用

    private static String[][] handleMenuItems = {{"归", "归还", "选择把领用的动产归还到对应领取地点"}//归还
            ,{"转", "转移", "不归还到原领用地，转移到其他存放点"}//转移
            ,{"闲", "就地闲置", "选择把领用物品闲置到当前领用地点并可供别人领取"}//就地闲置
            ,{"处", "处置", "选择把损坏的物品就地处置并从库存中移除"}};//处置

    /**
     * Row i of a menu table takes color i, so each color array needs at least as many entries as
     * its table has rows.
     */
    private static int[] menuColors = {ChattelResources.color.chattel_menu_color_1, ChattelResources.color.chattel_menu_color_2
            , ChattelResources.color.chattel_menu_color_3, ChattelResources.color.chattel_menu_color_4};
    private static int[] selectColors = {ChattelResources.color.chattel_select_color_1, ChattelResources.color.chattel_select_color_2
            , ChattelResources.color.chattel_select_color_3, ChattelResources.color.chattel_select_color_4};

    @BindView(ChattelResources.id.titleView)
    TitleView mTitleView;
    @BindView(ChattelResources.id.refresh)
    LoadPullRefreshLayout mRefreshLayout;

    /**
     * 0 (the default when no extra is given) for the main menu, 1 for choosing a handling mode.
     */
    private int type;//1:动产处理

    ChattelQueryGoodsBean queryGoodsBean;

    public static void startSelectHandleListActivity(Activity activity,
                                                     ChattelQueryGoodsBean queryGoodsBean, int requestCode){
        Intent intent = new Intent(activity, ChattelMainActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("queryGoodsBean", queryGoodsBean);
        // Started for a result so the chosen handling can report back to the caller through
        // onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        type = getIntent().getIntExtra("type", 0);
        // Null in the default mode, because only startSelectHandleListActivity puts this extra.
        queryGoodsBean = getIntent().getParcelableExtra("queryGoodsBean");
        List<ChattelSimpleInfo> beans;
        if (type == 1){
            mTitleView.setMiddleText("选择处理方式");
            beans = createItems(handleMenuItems, selectColors);
        } else {
            beans = createItems(menuItems, menuColors);
        }
        ChattelMenuAdapter adapter = new ChattelMenuAdapter(beans);
        adapter.setOnItemClickListener(this);
        mRefreshLayout.setAdapter(adapter);
        // The list is filled once from the static tables, and the refresh layout is then disabled.
        new RecyclerViewHelper<ChattelSimpleInfo>(mRefreshLayout.getRecyclerView(), true, new LinearLayoutManager(this), adapter, null)
                .refresh(beans, false);
        mRefreshLayout.setEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_main_menu;
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // A tap that follows the previous one too quickly is ignored, so one tap cannot open a
        // screen twice.
        if (ViewUtils.isFastClick()) {
            // 防止重复点击
            return ;
        }

        if (type == 0){
            switch (position){
                case 0:
                    //库存
                    ChattelSelectStockpileActivity.startActivity(this, ChattelSelectStockpileActivity.MODE_REPERTORY);
                    break;
                case 1:
                    //入库
                    ChattelSelectStockpileActivity.startActivity(this, ChattelSelectStockpileActivity.MODE_INPUT);
                    break;
                case 2:
                    //领用
                    ChattelSelectStockpileActivity.startActivity(this, ChattelSelectStockpileActivity.MODE_RECEIVE);
                    break;
                case 3:
                    //我的领用
                    ChattelGoodsListActivity.startActivity(this, ChattelGoodsListActivity.MODE_MY);
                    break;
            }
        } else {
            // Every handling choice uses request code 11, which onActivityResult treats as a
            // finished handling.
            switch (position){
                case 0:
                    //归还
                    ChattelGoodsListActivity.startActivityForResult(this, ChattelGoodsListActivity.MODE_BACK, queryGoodsBean, 11);
                    break;
                case 1:
                    //转移
                    ChattelGoodsListActivity.startActivityForResult(this, ChattelGoodsListActivity.MODE_TRANSFER, queryGoodsBean, 11);
                    break;
                case 2:
                    //就地闲置
                    ChattelGoodsListActivity.startActivityForResult(this, ChattelGoodsListActivity.MODE_IDLE, queryGoodsBean, 11);
                    break;
                case 3:
                    //处置
                    ChattelGoodsListActivity.startActivityForResult(this, ChattelGoodsListActivity.MODE_MY_DISPOSE, queryGoodsBean, 11);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            // For request code 5, the success result is recorded but this screen stays open.
            if (requestCode == 5){
                setResult(RESULT_OK);
            } else if (requestCode == 11){
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    private List<ChattelSimpleInfo> createItems(String[][] menuItems, int[] menuColors){
        List<ChattelSimpleInfo> beans = new ArrayList<ChattelSimpleInfo>();
        for (int i = 0; i < menuItems.length; i++) {
            String[] item = menuItems[i];
            // Example: row 2 of handleMenuItems takes selectColors[2], with name "闲", code "就地闲置"
            // and the description as remark. The color resource id is stored in sortOrder.
            int color = menuColors[i];
            ChattelSimpleInfo bean = new ChattelSimpleInfo();
            bean.name = item[0];
            bean.code = item[1];
            bean.remark = item[2];
            bean.sortOrder = color;
            beans.add(bean);
        }
        return beans;
    }

}
