/*
 * Searches goods within one storage point and opens a details screen chosen by mode. initViews
 * reads the query bean and mode from the intent. loadPage copies the keyword into that bean's
 * itemName before handing the bean to the goods presenter, and the adapter's click listener routes
 * each tapped item. Any successful result from a details screen is passed straight back to the
 * caller, and this screen closes.
 */
package com.garleza.chattelmanager.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.adapter.StockpileGoodsAdapter;
import com.garleza.chattelmanager.bean.ChattelGoodsUiBean;
import com.garleza.chattelmanager.bean.ChattelQueryGoodsBean;
import com.garleza.chattelmanager.bean.ChattelSelectableItem;
import com.garleza.chattelmanager.contract.ChattelGroupListContract;
import com.garleza.chattelmanager.presenter.ChattelGoodsPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.List;

public class ChattelSearchGoodsActivity extends BaseSearchListActivity
    implements ChattelGroupListContract.ChattelGroupListView {

  private StockpileGoodsAdapter goodsAdapter;
  /**
   * Arrives in the "queryGoodsBean" extra and must be present, since loadPage writes into it on
   * every non-empty search.
   */
  private ChattelQueryGoodsBean queryGoodsBean;
  private int mode;

  @Override
  protected MvpPresenter createPresenter() {
    return createSearchGoodsPresenter();
  }

  @Override
  protected int getLayoutId() {
    return ChattelResources.layout.chattel_layout_base_search_list2;
  }

  @Override
  public void run() {

  }

  @Override
  protected void configureWindow() {
    // Opens with the soft keyboard shown, unlike the stockpile picker, which keeps it hidden.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
  }

  @Override
  protected void initViews() {
    super.initViews();
    queryGoodsBean = getIntent().getParcelableExtra("queryGoodsBean");
    mode = getIntent().getIntExtra("mode", 0);
    searchView.setHint("搜索当前存放点动产");
    findViewById(ChattelResources.id.tv_cancel).setOnClickListener(new
        View.OnClickListener() {
          @Override
          public void onClick(View v) {
            finish();
          }
        });
  }

  @Override
  public BaseEmptyAdapter getAdapter() {
    goodsAdapter = new StockpileGoodsAdapter();
    goodsAdapter.setOnGoodsClickListener(new StockpileGoodsAdapter.OnGoodsClickListener() {
      @Override
      public void onGoodsClick(ChattelSelectableItem item) {
        // Every branch casts the item to ChattelGoodsUiBean, so the adapter must only deliver that
        // type.
        switch (mode) {
          // Modes 6 and 7 start details for a result, with request codes 3 and 4, and differ in
          // the GOODS_ constant they pass.
          case 6:
            ChattelGoodsUiBean moveOutGoodsUiBean = (ChattelGoodsUiBean) item;
            ChattelGoodsDetailsActivity.startActivityResult(ChattelSearchGoodsActivity.this, moveOutGoodsUiBean, ChattelGoodsDetailsActivity.GOODS_INPUT,
              3);
            break;
          case 7:
            ChattelGoodsUiBean moveInGoodsUiBean = (ChattelGoodsUiBean) item;
            ChattelGoodsDetailsActivity.startActivityResult(ChattelSearchGoodsActivity.this, moveInGoodsUiBean, ChattelGoodsDetailsActivity.GOODS_RECEIVE,
              4);
            break;
          // These modes share one call that passes 5 and null as extra arguments and expects no
          // result back.
          case 2:
          case 3:
          case 4:
          case 5:
          case 8: {
            ChattelGoodsUiBean chattelGoodsUiBean = (ChattelGoodsUiBean) item;
            ChattelGoodsDetailsActivity.startActivity(ChattelSearchGoodsActivity.this,
                    chattelGoodsUiBean, 5, null);
            break;
          }
          // Any other mode, including the default 0, uses the plain details call.
          default:
            ChattelGoodsDetailsActivity.startActivity(ChattelSearchGoodsActivity.this, (ChattelGoodsUiBean) item);
        }
      }
    });
    return goodsAdapter;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      // The data is forwarded unchanged whatever the request code, so the caller receives exactly
      // what the details screen returned.
      setResult(RESULT_OK, data);
      finish();
    }
  }

  protected ChattelGoodsPresenter createSearchGoodsPresenter() {
    return new ChattelGoodsPresenter();
  }

  @Override
  protected void loadPage(int pageIndex) {
    // With an empty keyword the list is cleared locally instead of being queried.
    if (TextUtils.isEmpty(keyword)) {
      refreshLayout.stopRefreshing();
      goodsAdapter.getData().clear();
      goodsAdapter.notifyDataSetChanged();
    } else {
      // The keyword stays in the bean, so later pages of the same search reuse it.
      queryGoodsBean.itemName = keyword;
      ((ChattelGoodsPresenter) presenter).loadGoods(pageIndex, queryGoodsBean);
    }
  }

  @Override
  public void loadGroupList(List<ChattelSelectableItem> beans, int adapterType, int totalPages, int pageIndex) {

  }
}
