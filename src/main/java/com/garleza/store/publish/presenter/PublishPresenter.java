/*
 * Drives the publish screen for store listings of several kinds, all keyed by an integer skipType
 * that picks the bean class, the publish endpoint and the detail query. A typical flow is
 * loadFeeInfo to fetch and remember the fee price, then publishGoods, which uploads any local
 * photos, merges their attachments with existing files, posts the listing as JSON and then either
 * reports success straight away or creates a publish order and opens the pay dialog. Payment goes
 * through a separate PayPresenter that lives as long as the attachment to the view, and
 * loadDetailData fills the screen when an existing listing is edited.
 */
package com.garleza.store.publish.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.util.EventBusUtil;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.ListUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.pay.PayContract;
import com.garleza.pay.PayDialog;
import com.garleza.pay.PayPresenter;
import com.garleza.store.StoreApi;
import com.garleza.store.profession.ProfessionBean;
import com.garleza.store.goods.bean.EmptyGoodsBean;
import com.garleza.store.logistics.bean.PublishInfoBean;
import com.garleza.store.logistics.bean.PublishTransportBean;
import com.garleza.store.publish.bean.FeeInfo;
import com.garleza.store.publish.bean.GoodsInfo;
import com.garleza.store.publish.bean.PublishInfo;
import com.garleza.store.publish.contract.PublishContract;
import com.garleza.store.publish.fragment.StorePublishSuccessFragment;
import com.garleza.store.purchase.bean.PurchaseTenderBean;
import com.garleza.store.shop.activity.StoreMyShopActivity;
import com.garleza.takephotoview.PhotoItem;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class PublishPresenter extends WorkflowUploadPresenter<PublishContract.PublishView> {

    /**
     * 费用价格
     */
    private String price;

    /**
     * Second presenter that performs the payment on the same view; created in attach and detached
     * and cleared in detach, so it exists only while this presenter is attached.
     */
    private PayPresenter payHelper;

    @Override
    public void attach(PublishContract.PublishView view) {
        // Built before the base attach; if a helper already exists it is kept, still bound to the
        // view it was first given.
        initPayHelper(view);
        super.attach(view);
    }

    /**
     * 发布信息,包括上传图片
     */
    public void publishGoods(Activity activity, List<PhotoItem> pros, PublishInfo params, List<FileBean> files, String extra, boolean doLogin) {
        doPublish(activity, pros, params, files, extra, doLogin);
    }

    /**
     * 执行发布过程
     */
    private void doPublish(Activity activity, List<PhotoItem> pros, final PublishInfo params, final List<FileBean> files, final String extra, final boolean doLogin) {
        uploadStringFiles(true);
        //过滤掉空路径
        final ArrayList<String> paths = new ArrayList<>();
        // Items with an empty url are dropped and only the remaining urls are uploaded; a null
        // list counts as no photos.
        if (pros != null) {
            for (PhotoItem item : pros) {
                if (!ListUtils.isEmpty(item.url)) {
                    paths.add(item.url);
                }
            }
        }
        // Existing files are rewritten in place to the path part of their url, so the caller's
        // FileBean objects change before they are sent as attachments.
        if (files != null && !files.isEmpty()) {
            for (FileBean fileBean : files) {
                fileBean.setFileUrl(StringUtils.getUrlPathPart(fileBean.getFileUrl()));
            }
        }
        // Read once here so the success callback routes payment with the type the publish started
        // with.
        final int skipType = params.skipType;
        final BaseSubscriber<ResponseBean<String>, PublishContract.PublishView> subscriber = new BaseSubscriber<ResponseBean<String>, PublishContract.PublishView>(getView(), false) {

            @Override
            public void onSuccess(ResponseBean<String> bean) {
                String id = bean.data;
                PublishContract.PublishView view = PublishPresenter.this.getView();
                view.publishSuccess(id);
                // With doLogin the view is told payment succeeded with way 0 and no order is
                // created; otherwise a publish order is paid for, and cancelling that payment
                // sends the user to the shop page.
                if (doLogin) {
                    view.hideLoading();
                    view.paymentSuccess(0, id);
                } else {
                    payOrderWithCancel(activity, id, skipType, extra);
                }
            }
        };
        // No photos to upload: the existing files, possibly null, are the whole attachment list
        // and the publish request goes out directly.
        if (paths.isEmpty()) {
            params.attach = files;
            Observable<ResponseBean<String>> observable = requestPublish(params, skipType);
            subscribe(observable, subscriber, true);
        } else {
            // 图片上传后，将返回的附件与已有文件合并再发布
            requestUpload(new Func1() {
                @Override
                public Object call(Object o) {
                    return handleAttach((ResponseBean) o);
                }

                public Observable<ResponseBean<String>> handleAttach(ResponseBean<List> result) {
                    List attach = result.data;
                    if (attach != null && files != null) {
                        // Existing files go in at index 0, so two files and three uploaded photos
                        // are sent as file, file, photo, photo, photo.
                        attach.addAll(0, files);
                    }
                    params.attach = attach;
                    return requestPublish(params, params.skipType);
                }
            }, subscriber, paths, false);
        }
    }

    /**
     * 按照不同类型选择不同的接口
     */
    private Observable<ResponseBean<String>> requestPublish(PublishInfo params, int skipType) {
        String url;
        // Endpoint by type: for example 51 falls into the tender group and posts to
        // mall/tender/publishGoods, and any unlisted type, such as 10, posts to
        // mall/goods/publishGoods. The groups match those in createPublishInfo.
        switch (skipType) {
            case 20:
                url = "mall/info/publishGoods";
                break;
            case 30:
                url = "mall/transport/publishGoods";
                break;
            case 50:
            case 51:
            case 52:
                url = "mall/tender/publishGoods";
                break;
            case 70:
            case 80:
            case 90:
                url = "mall/financial/publishGoods";
                break;
            default:
                url = "mall/goods/publishGoods";
        }
        // Stamps the price remembered from the latest loadFeeInfo reply onto the request; it is
        // null if no fee reply has arrived yet.
        params.feeNewPublish = price;
        // The whole bean is serialized to JSON with Gson and posted as the request body to the
        // chosen endpoint.
        return createService(StoreApi.class).postJsonToUrl(ApiParams.jsonBody(GsonUtils.toJson(params)), url);
    }

    /**
     * 加载详情页面的数据
     */
    public void loadDetailData(String id, int skipType) {
        uploadStringFiles(true);
        // Same type groups as requestPublish, except that the 70/80/90 group splits into two
        // queries; each loader sends the id under its own key and hands the reply data to
        // initDetailData.
        switch (skipType) {
            case 20:
                loadInfoDetail(id);
                break;
            case 30:
                loadTransportDetail(id);
                break;
            case 50:
            case 51:
            case 52:
                loadTenderDetail(id);
                break;
            case 70:
                loadProfessionDetail(id);
                break;
            case 80:
            case 90:
                // 80 and 90 use a different detail query from 70, though both yield
                // ProfessionBean.
                loadProfessionList(id);
                break;
            default:
                // Any unlisted type ends here, matching the GoodsInfo default in
                // createPublishInfo.
                loadGoodsDetail(id);
        }
    }

    private void loadProfessionDetail(String id) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("professionId", id);
        subscribe(createService(StoreApi.class).queryMyFinancialDetailById(map), new BaseSubscriber<ResponseBean<ProfessionBean>, PublishContract.PublishView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<ProfessionBean> bean) {
                view.initDetailData(bean.data);
            }
        });
    }

    private void loadProfessionList(String id) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("professionId", id);
        subscribe(createService(StoreApi.class).queryFinancialById(map), new BaseSubscriber<ResponseBean<ProfessionBean>, PublishContract.PublishView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<ProfessionBean> bean) {
                view.initDetailData(bean.data);
            }
        });
    }

    private void loadGoodsDetail(String id) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("goodsId", id);
        subscribe(createService(StoreApi.class).getGoodsEditById(map), new BaseSubscriber<ResponseBean<GoodsInfo>, PublishContract.PublishView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<GoodsInfo> bean) {
                view.initDetailData(bean.data);
            }
        });
    }

    /**
     * 加载物流详情
     *
     * @param id id
     */
    private void loadTransportDetail(String id) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("transportId", id);
        subscribe(createService(StoreApi.class).getMyTransportDetail(map), new BaseSubscriber<ResponseBean<PublishTransportBean>, PublishContract.PublishView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<PublishTransportBean> bean) {
                view.initDetailData(bean.data);
            }
        });
    }

    /**
     * 加载招标详情
     *
     * @param id id
     */
    private void loadTenderDetail(String id) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("tenderId", id);
        subscribe(createService(StoreApi.class).getTenderById(map), new BaseSubscriber<ResponseBean<PurchaseTenderBean>, PublishContract.PublishView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<PurchaseTenderBean> bean) {
                view.initDetailData(bean.data);
            }
        });
    }

    private void loadInfoDetail(String id) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("infoId", id);
        subscribe(createService(StoreApi.class).getMyInfoDetail(map), new BaseSubscriber<ResponseBean<PublishTransportBean>, PublishContract.PublishView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<PublishTransportBean> bean) {
                view.initDetailData(bean.data);
            }
        });
    }


    /**
     * 是否需要发布收费
     */
    public void loadFeeInfo(String goodsClassTag, String goodsClassId, int accessType) {
        Map params = ApiParams.baseParams();
        // goodsTypeIndex is the tag wrapped in dashes when goodsClassId is empty and the bare tag
        // otherwise; dataPkId is sent only when goodsClassId is present.
        params.put("goodsTypeIndex", formatTypeIndex(goodsClassId, goodsClassTag));
        if (!TextUtils.isEmpty(goodsClassId)) {
            params.put("dataPkId", goodsClassId);
        }
        params.put("skipType", accessType);
        subscribe(createService(StoreApi.class).queryIsFee(params), new BaseSubscriber<ResponseBean<FeeInfo>, PublishContract.PublishView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<FeeInfo> bean) {
                FeeInfo feeInfo = bean.data;
                // Kept for requestPublish, so the fee shown to the user is the one sent with the
                // next publish; a later fee reply overwrites it.
                price = feeInfo.price;
                view.initFeeInfo(feeInfo);
            }
        }, true);
    }

    public PublishInfo createPublishInfo(int skipType) {
        PublishInfo publishInfo;
        // The bean class must match the endpoint requestPublish picks for the same type; for
        // example 80 gives ProfessionBean, which posts to mall/financial/publishGoods.
        switch (skipType) {
            case 20:
                publishInfo = new PublishInfoBean();
                break;
            case 30:
                publishInfo = new PublishTransportBean();
                break;
            case 50:
            case 51:
            case 52:
                publishInfo = new PurchaseTenderBean();
                break;
            case 70:
            case 80:
            case 90:
                publishInfo = new ProfessionBean();
                break;
            default:
                publishInfo = new GoodsInfo();
        }
        return publishInfo;
    }

    /**
     * 返回时提示
     */
    public void confirmExit(final Activity activity, boolean canSuperBack) {
        // When true the activity closes at once; otherwise a confirmation dialog is shown, only
        // its positive button finishes the activity, and the negative button has no listener and
        // only closes the dialog.
        if (canSuperBack) {
            activity.finish();
        } else {
            MessageDialog.builder(activity)
                    .setMessage("\u4fe1\u606f\u672a\u7f16\u8f91\u5b8c\uff0c\u786e\u5b9a\u8fd4\u56de\u5417\uff1f")
                    .setNegativeButton("\u53d6\u6d88", null)
                    .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            activity.finish();
                        }
                    })
                    .create()
                    .show();
        }
    }

    public void payOrderWithCancel(final Activity activity, String goodsId, int accessType, String extra) {
        // Cancelling the pay dialog opens the shop screen with publishPage 1, then returns
        // RESULT_OK and closes this activity; when called from doPublish the listing has already
        // been posted by then.
        payOrder(activity, goodsId, accessType, new PayDialog.CancelListener() {
            @Override
            public void onCancel() {
                Intent intent = new Intent(activity, StoreMyShopActivity.class);
                intent.putExtra("publishPage", 1);
                activity.startActivity(intent);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    /**
     * 支付订单
     */
    public void payOrder(final Activity activity, final String goodsId, int accessType, PayDialog.CancelListener cancelListener) {
        Map<String, Object> params = ApiParams.baseParams();
        // An empty goodsId is left out of the request rather than sent blank; the type is always
        // sent.
        if (!TextUtils.isEmpty(goodsId)) {
            params.put("goodsId", goodsId);
        }
        params.put("skipType", accessType);
        subscribe(createService(StoreApi.class).createPublishOrder(params), new BaseSubscriber<ResponseBean<Map<String, String>>, PublishContract.PublishView>(getView()) {

            @Override
            protected void onInfoMessage(String message) {
                view.paymentSuccess(0, goodsId);
            }

            @Override
            public void onSuccess(ResponseBean<Map<String, String>> mapResponseBean) {
                Map<String, String> result = mapResponseBean.data;
                // The order reply is a string map; orderId and orderFee are read from it, and the
                // fee is both shown in the dialog and passed on to the payment.
                final String orderId = result.get("orderId");
                final String orderPrice = result.get("orderFee");
                payHelper.showPayDialog(activity, new PayDialog.PayListener() {
                    @Override
                    public void onPayClick(PayDialog payDialog, int payWay) {
                        // Payment runs on the dialog's own activity and is made by payHelper,
                        // which reports back through the same view.
                        PublishPresenter.this.getView().showProgressDialog();
                        payHelper.pay(payDialog.getActivity(), orderId, orderPrice, payWay);
                    }
                }, orderPrice, cancelListener);
            }
        });
    }

    private void initPayHelper(PayContract.View2 view) {
        // The guard keeps one helper per attachment; detach clears it so the next attach builds a
        // fresh one.
        if (payHelper == null) {
            payHelper = new PayPresenter();
            payHelper.attach(view);
        }
    }

    public String formatTypeIndex(String infoId, String tag) {
        // Example: an empty or null infoId with tag 5 gives -5-, while a non-empty id returns 5
        // unchanged.
        if (TextUtils.isEmpty(infoId)) {
            return "-" + tag + "-";
        }
        return tag;
    }

    @Override
    public void detach() {
        // The pay helper is detached and dropped after the base detach, so a later attach
        // recreates it through initPayHelper.
        super.detach();
        if (payHelper != null) {
            payHelper.detach();
            payHelper = null;
        }
    }

    /**
     * 显示发布成功界面
     */
    public void showPublishSuccess(BaseActivity activity, int payType, String id, int type, boolean newPublish) {
        // For a new publish the success page replaces the current fragment and an empty-goods
        // event is posted; otherwise the activity returns RESULT_OK to its caller.
        if (newPublish) {
            EventBusUtil.post(new EmptyGoodsBean());
            StorePublishSuccessFragment successFragment = new StorePublishSuccessFragment();
            // The fragment gets the listing id under goodsId and the listing type under skipType;
            // payType is not passed on.
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", id);
            bundle.putInt("skipType", type);
            successFragment.setArguments(bundle);
            activity.replaceFragment(successFragment);
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
