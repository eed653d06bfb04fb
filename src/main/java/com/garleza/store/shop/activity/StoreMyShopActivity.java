/*
 * Lists the user's published goods page by page and handles the actions on each row. A row's child
 * clicks record that item's goodsId and skipType in fields. Later presenter callbacks reuse those
 * fields: the state check before lightening and the screen shown after payment. The edit sheet
 * offers actions that depend on the goods status. Those actions call the presenter, and each
 * successful change reloads the list from the start. Every screen this one opens uses request code
 * 1, and a RESULT_OK from any of them also reloads the list.
 */
package com.garleza.store.shop.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.store.MaskUtil;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.goods.bean.EmptyGoodsBean;
import com.garleza.store.lighten.activity.StoreLightenProductListActivity;
import com.garleza.store.lighten.activity.StoreLightenTipActivity;
import com.garleza.store.publish.activity.StorePublishActivity;
import com.garleza.store.publish.activity.StorePublishSuccessActivity;
import com.garleza.store.purchase.activity.StorePurchasePublishActivity;
import com.garleza.store.shop.adapter.MyShopAdapter;
import com.garleza.store.shop.bean.GoodsAuditInfo;
import com.garleza.store.shop.contract.GoodsListContract;
import com.garleza.store.shop.dialog.StorePublishRefusedReasonDialog;
import com.garleza.store.shop.presenter.GoodsListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.dialog.MessageDialog;

/**
 *Desc     我的商品
 */
public class StoreMyShopActivity extends BaseListActivity implements BaseQuickAdapter.OnItemChildClickListener,GoodsListContract.GoodsListView{

    /**
     * goodsId and goodsType belong to the item most recently clicked. initCurrentGoodsState and
     * paymentSuccess read them, so they must be set by a click before those callbacks arrive.
     */
    private String goodsId;
    private int goodsType;
    /**
     * Read from the "publishPage" extra, with 0 as the default. A value of 1 makes a successful
     * payment post EmptyGoodsBean and close this screen.
     */
    private int publishPage;

    @Override
    protected MvpPresenter createPresenter() {
        return createShopPresenter();
    }

    /**
     * Subclasses can override this to supply a different presenter; the casts below expect a
     * GoodsListPresenter.
     */
    protected  GoodsListPresenter createShopPresenter(){
        return new GoodsListPresenter();
    }

    @Override
    protected void setupList() {
        // publishPage must be read before the first load because paymentSuccess depends on it.
        publishPage = getIntent().getIntExtra("publishPage", 0);
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter forwards child-view clicks to onItemChildClick.
        MyShopAdapter adapter = new MyShopAdapter();
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        ((GoodsListPresenter)presenter).loadShopInfo(page);
    }

    @Override
    protected int getLayoutId() {
        return StoreResourceIds.layout.store_activity_my_shop;
    }

    /**
     * Deleting, taking off the shelf and putting on the shelf all reload from the first page, so
     * the rows show the server's current state.
     */
    @Override
    public void deleteSuccess() {
        initLoadData();
    }

    @Override
    public void soldOutSuccess() {
        initLoadData();
    }

    public void changeShopDescSuccess() {
        //不用做处理
    }

    // 上架发布成功
    @Override
    public void shelvesSuccess() {
        initLoadData();
    }

    //免费点亮
    @Override
    public void freeLighten(String id, int skipType) {
        // Opens with request code 1, so a RESULT_OK from the tip screen reloads the list through
        // onActivityResult.
        Intent intent = new Intent(StoreMyShopActivity.this, StoreLightenTipActivity.class);
        intent.putExtra("skipType", skipType);
        intent.putExtra("goodsId", id);
        startActivityForResult(intent, 1);
    }

    @Override
    public void noFreeLighten(String id, int skipType) {
        // Same extras and request code as freeLighten, but it opens the product list screen
        // instead.
        Intent intent = new Intent(StoreMyShopActivity.this, StoreLightenProductListActivity.class);
        intent.putExtra("skipType", skipType);
        intent.putExtra("goodsId", id);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The fields below are overwritten on every child click, so they always describe the last
        // row that was touched.
        GoodsAuditInfo item = (GoodsAuditInfo)adapter.getItem(position);
        goodsType = 0;
        String goodsTypeIndex = item.goodsTypeIndex;
        goodsId = item.goodsId;
        int state = item.state;
        goodsType = item.skipType;

        int id = view.getId();
        // The row's overall click area opens the preview. The pay text acts only in states 0 and
        // 2, and every other child view asks the presenter for the goods state.
        if (id == StoreResourceIds.id.view_click) { //预览
            previewGoods(goodsId, goodsType);
        } else if (id == StoreResourceIds.id.tv_pay) { // 支付
            // State 0 starts payment with the item's publish fee. State 2 shows the refusal reason
            // from auditDesc, and any other state does nothing.
            if (state == 0) {
                ((GoodsListPresenter)presenter).payGoods(this, goodsId, goodsType, item.feeNewPublish);
            } else if (state == 2) {
                StorePublishRefusedReasonDialog.newInstance(item.auditDesc).showDialog(StoreMyShopActivity.this);
            }
        } else {
            ((GoodsListPresenter)presenter).loadGoodsState(goodsTypeIndex, goodsId, goodsType, id == StoreResourceIds.id.tv_light);
        }
    }

    /**
     * Maps a goods state that blocks lightening to a hint: 2 asks to edit first, 4 asks to put it
     * on the shelf, and any other value asks to pay and publish.
     */
    private void showStateTip(int goodsState){
        String tipContent="";
        switch (goodsState){
            case 2:
                tipContent="请先修改发布的信息后再使用点亮服务";
                break;
            case 4:
                tipContent="请先上架信息后再使用点亮服务";
                break;
            default:
                tipContent="请先支付并发布信息后再使用点亮服务";
                break;
        }
        MessageDialog.builder(StoreMyShopActivity.this)
                .setMessage(tipContent)
                .setNonCancelable(true)
                .setPositiveButton("我知道了！", null)
                .create().show();
    }

    @Override
    public void showEditDialog(String goodsId, int goodsStauts, int goodsType, int infoType) {
        // The sheet's items depend on the parameters, which shadow the goodsType field. With
        // infoType 3 and status 3 the items are 设置状态, 修改, 下架发布, 删除, 取消. With status 4 they are 修改,
        // 上架发布, 删除, 取消.
        ActionSheetDialog.ActionSheetBuilder builder = new ActionSheetDialog.ActionSheetBuilder(StoreMyShopActivity.this);
        // For infoType 3, the set-state item is offered unless the status is 4 or 0.
        switch (infoType){
            case 3:
                boolean rented = goodsStauts == 4 || goodsStauts == 0;
                if (!rented) {
                    builder.addItem("设置状态");
                }
                break;
        }
        // Statuses other than 1 to 4 get only 删除 and 取消, plus 设置状态 when infoType is 3 and the
        // status is not 0.
        if (goodsStauts == 2) {
            builder.addItem("修改");
        }else if (goodsStauts == 4) {
            //上架
            builder.addItem("修改").addItem("上架发布");
        }else if (goodsStauts == 3 || goodsStauts == 1) {
            //下架
            builder.addItem("修改").addItem("下架发布");
        }
        builder.addItem("删除").addItem("取消").setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
                    @Override
                    public void onItemClick(ActionSheetDialog dialog, View view, int pos, String str) {
                        dialog.dismiss();

                        // Actions are picked by comparing the label text, so these cases must
                        // match the addItem strings exactly. 取消 matches no case and only dismisses
                        // the sheet.
                        switch (str) {
                            case "修改":
                                // 修改 is offered for statuses 3 and 1, but choosing it only shows a
                                // hint until the goods are taken off the shelf.
                                if (goodsStauts == 3 || goodsStauts == 1) {
                                    showErrorInfo("请先下架发布才能修改");
                                    return;
                                }
                                Intent intent = new Intent();
                                // Types 51 and 52 are edited in the purchase publish screen, and
                                // every other type in the general publish screen.
                                if (goodsType == 51 || goodsType == 52) {
                                    intent.setClass(StoreMyShopActivity.this, StorePurchasePublishActivity.class);
                                } else {
                                    intent.setClass(StoreMyShopActivity.this, StorePublishActivity.class);
                                }
                                intent.putExtra("goodsId", goodsId);
                                intent.putExtra("skipType", goodsType);
                                startActivityForResult(intent, 1);
                                break;
                            case "设置状态":
                                Intent intentState = new Intent(StoreMyShopActivity.this, StoreChangeStateActivity.class);
                                intentState.putExtra("goodsId", goodsId);
                                intentState.putExtra("skipType", goodsType);
                                startActivityForResult(intentState, 1);
                                break;
                            case "删除":
                                // Deleting, taking off the shelf and putting on the shelf each
                                // need a second confirmation. The presenter is called only from
                                // the dialog's 是 button.
                                MessageDialog.builder(StoreMyShopActivity.this)
                                        .setMessage("确定删除吗？")
                                        .setNegativeButton("否",null)
                                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                ((GoodsListPresenter)presenter).deleteItem(goodsId,goodsType);
                                            }
                                        }).create().show();
                                break;
                            case "下架发布":
                                MessageDialog.builder(StoreMyShopActivity.this)
                                        .setMessage("确定下架发布吗？")
                                        .setNegativeButton("否",null)
                                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                ((GoodsListPresenter)presenter).offShelf(goodsId,goodsType);
                                            }
                                        }).create().show();
                                break;
                            case "上架发布":
                                MessageDialog.builder(StoreMyShopActivity.this)
                                        .setMessage("确定上架发布吗？")
                                        .setNegativeButton("否",null)
                                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                ((GoodsListPresenter)presenter).putOnShelf(goodsId,goodsType);
                                            }
                                        }).create().show();
                                break;
                        }
                    }
                }).create().show();
    }

    @Override
    public void initCurrentGoodsState(int workstate) {
        // Lightening goes ahead only for states 1 and 3, using the fields from the last click.
        // Every other state shows a tip instead.
        if (workstate == 1 || workstate == 3) {   //调用免费点亮接口
            ((GoodsListPresenter)presenter).checkFreeLighten(goodsId, goodsType);
        } else {
            StoreMyShopActivity.this.showStateTip(workstate);
        }
    }

    // 跳转到商品预览页，预览商品
    private void previewGoods(String goodsId, int publishType){
        MaskUtil.openDetail(StoreMyShopActivity.this, goodsId, publishType, true, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK triggers a reload; a cancelled screen leaves the list
        // as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            initLoadData();
        }
    }

    @Override
    public void paymentSuccess(int errno, String errmsg) {
        // The success screen opens after a short delay. It uses the goodsId and goodsType of the
        // item whose pay text was clicked.
        MainHandler.postDelayedShort(new Runnable() {
            @Override
            public void run() {
                Intent intentSuccess = new Intent(StoreMyShopActivity.this, StorePublishSuccessActivity.class);
                intentSuccess.putExtra("skipType", goodsType);
                intentSuccess.putExtra("goodsId", goodsId);
                startActivityForResult(intentSuccess, 1);
                // When opened with publishPage 1, this screen posts EmptyGoodsBean and then
                // finishes, leaving the success screen on top.
                if (publishPage == 1) {
                    EventBusUtil.post(new EmptyGoodsBean());
                    finish();
                }
            }
        });
    }
}
