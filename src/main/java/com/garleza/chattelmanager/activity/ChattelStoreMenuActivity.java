/*
 * Shows a three-tab menu for one warehouse, built from the ChattelQueryGoodsBean that
 * startActivity passes under the "queryGoodsBean" key. Tab 1 opens the goods list in dispose mode,
 * tab 2 opens the big-category screen with the warehouse id and action 1, and tab 3 opens the
 * input-rule screen. A RESULT_OK from any child updates inPower on the held bean, and the same
 * intent is passed back to this screen's caller.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.bean.ChattelQueryGoodsBean;
import com.garleza.chattelmanager.bean.ChattelSmallCategoryParam;

public class ChattelStoreMenuActivity extends BaseActivity
{
    private ChattelQueryGoodsBean queryGoodsBean;

    @Override
    protected void initViews()
    {
        // Kept for tab 3 and onActivityResult; tabs 1 and 2 read the extra from the intent again.
        queryGoodsBean = getIntent().getParcelableExtra("queryGoodsBean");
    }

    public static void startActivity(Activity activity, ChattelQueryGoodsBean queryGoodsBean, int requestCode)
    {
        Intent intent = new Intent(activity, ChattelStoreMenuActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("queryGoodsBean", queryGoodsBean);
        // Started for a result so the caller receives the intent that onActivityResult forwards.
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected int getLayoutId()
    {
        return R.layout.chattel_activity_store_menu;
    }

    @OnClick(R.id.tab_1)
    public void clickTab1()
    {
        ChattelQueryGoodsBean bean = getIntent().getParcelableExtra("queryGoodsBean");
        ChattelGoodsListActivity.startActivity(this, ChattelGoodsListActivity.MODE_DISPOSE, bean);
    }

    @OnClick(R.id.tab_2)
    public void clickTab2()
    {
        ChattelQueryGoodsBean bean = getIntent().getParcelableExtra("queryGoodsBean");

        ChattelSmallCategoryParam param = new ChattelSmallCategoryParam();
        param.warehouseId = bean.warehouseId;
        param.action = 1;
        // Request code 1 is not checked in onActivityResult, so this result is handled like any
        // other RESULT_OK.
        ChattelBigCategoryActivity.startActivityForResult(this, param, 1);
    }

    @OnClick(R.id.tab_3)
    public void clickTab3()
    {
        ChattelInputRuleActivity.startActivityForResult(this, queryGoodsBean.warehouseId, queryGoodsBean.inPower);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode)
        {
            // Defaults to 0 when the returned intent has no inPower extra. The same intent is then
            // handed on unchanged as this screen's own result.
            queryGoodsBean.inPower = data.getIntExtra("inPower", 0);
            setResult(RESULT_OK, data);
        }
    }
}
