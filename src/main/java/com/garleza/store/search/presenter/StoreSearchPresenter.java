/*
 * Runs store searches and decides how their results are typed and shown. search sends the keyword,
 * page, area, type and level parameters. StoreSearchResponseMapper then retypes the generic
 * response by its code on the I/O thread, and StoreSearchSubscriber passes category results or
 * counted, paged records to the view on the main thread. createAdapter picks the list adapter that
 * matches a result's skip type, using the same skip-type groups as the mapper.
 */
package com.garleza.store.search.presenter;

import android.text.TextUtils;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.store.StoreApi;
import com.garleza.store.goods.adapter.GoodsListAdapter;
import com.garleza.store.goods.bean.GoodsListBean;
import com.garleza.store.market.adapter.FullJobAdapter;
import com.garleza.store.market.adapter.FullPersonalAdapter;
import com.garleza.store.market.adapter.PartJobAdapter;
import com.garleza.store.market.adapter.PartPersonalAdapter;
import com.garleza.store.market.model.FullJobInfo;
import com.garleza.store.market.model.FullPersonalInfo;
import com.garleza.store.market.model.PartJobInfo;
import com.garleza.store.market.model.PartPersonalInfo;
import com.garleza.store.purchase.adapter.PurchaseListAdapter;
import com.garleza.store.search.adapter.StoreSearchCategoryAdapter;
import com.garleza.store.search.bean.StoreSearchCategoryBean;
import com.garleza.store.search.bean.StoreSearchResultBean;
import com.garleza.store.search.contract.StoreSearchContract;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Func1;

import static com.garleza.store.search.activity.StoreSearchActivity.AREA_CODE;
import static com.garleza.store.search.activity.StoreSearchActivity.KEY_WORDS;
import static com.garleza.store.search.activity.StoreSearchActivity.LEVEL;
import static com.garleza.store.search.activity.StoreSearchActivity.TYPE_CODE;

public class StoreSearchPresenter extends BasePresenter<StoreSearchContract.StoreSearchView> {

    /**
     * fromCategory is not sent to the server; it travels to the subscriber and from there to
     * showCategoryList.
     */
    public void search(int page, String areaCode, int level, String typeCode, String keyWords, boolean fromCategory) {
        showLoading(true);
        // Builds paging parameters with the keywords under the same key the activity uses for its
        // keywords extra.
        Map<String, Object> params = ApiParams.pageParams(KEY_WORDS, keyWords, page);
        if (!TextUtils.isEmpty(areaCode)) {
            params.put(AREA_CODE, areaCode);
        }
        if (!TextUtils.isEmpty(typeCode)) {
            params.put(TYPE_CODE, typeCode);
        }
        // level is always sent, even when the area and type codes are left out.
        params.put(LEVEL, level);
        // Passes true for page 1 and false for page 2 and up.
        showLoading(page == 1);
        Subscription subscription =
                createService(StoreApi.class).
                        searchGoods(params).
                        subscribeOn(rx.schedulers.Schedulers.io()).
                        map(new StoreSearchResponseMapper()).
                        observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                        subscribe(new StoreSearchSubscriber(getView(), page, fromCategory));
        getSubscriptions().add(subscription);
    }

    /**
     * 根据类型 创建适配器
     */
    public BaseEmptyAdapter createAdapter(int skipType, boolean fromCategory) {
        // With fromCategory false, a category list adapter is returned whatever the skip type.
        if (!fromCategory) {
            return new StoreSearchCategoryAdapter();
        }
        // The groups match the mapper's switch; for example, skip type 42 gives PartJobAdapter
        // here and PartJobInfo records there. Any other value, such as 0 from an empty skip type,
        // returns null.
        switch (skipType) {
            case 10:
            case 20:
            case 30:
            case 70:
            case 80:
            case 90:
                return new GoodsListAdapter();
            case 41:
                // 全职招聘
                return new FullJobAdapter();
            case 42:
                // 兼职招聘
                return new PartJobAdapter();
            case 43:
                // 全职求职
                return new FullPersonalAdapter();
            case 44:
                // 兼职求职
                return new PartPersonalAdapter();
            case 50:
            case 51:
            case 52:
                return new PurchaseListAdapter();
        }
        return null;
    }

    /**
     * Raw Func1 over the generic response that replaces data in place with a typed object chosen
     * by the response code.
     */
    private static class StoreSearchResponseMapper implements Func1 {

        @Override
        public Object call(Object o) {
            ResponseBean responeBean = (ResponseBean) o;
            String code = responeBean.code;
            // Code 1 turns data into a category bean and code 2 into a result page; any other code
            // passes through unchanged.
            if (TextUtils.equals(code, "1")) {//成功返回分类
                responeBean.data = GsonUtils.fromJsonObject(responeBean.data, StoreSearchCategoryBean.class);
            } else if (TextUtils.equals(code, "2")) {//相关搜索
                StoreSearchResultBean data = GsonUtils.fromJsonObject(responeBean.data, StoreSearchResultBean.class);
                // An empty or null skip type becomes 0, which falls to the default branch; a
                // non-numeric string makes Integer.parseInt throw.
                int skipType = TextUtils.isEmpty(data.skipType) ? 0 : Integer.parseInt(data.skipType);
                List recordList = data.data.recordList;
                // A null or empty record list is left untouched, so no conversion is attempted for
                // it.
                if (recordList != null && !recordList.isEmpty()) {
                    switch (skipType) {
                        case 10:
                        case 20:
                        case 30:
                        case 70:
                        case 80:
                        case 90:
                            data.data.recordList = GsonUtils.convertList(recordList, GoodsListBean.class);
                            break;
                        case 41:
                            // 全职招聘
                            data.data.recordList = GsonUtils.convertList(recordList, FullJobInfo.class);
                            break;
                        case 42:
                            // 兼职招聘
                            data.data.recordList = GsonUtils.convertList(recordList, PartJobInfo.class);
                            break;
                        case 43:
                            // 全职求职
                            data.data.recordList = GsonUtils.convertList(recordList, FullPersonalInfo.class);
                            break;
                        case 44:
                            // 兼职求职
                            data.data.recordList = GsonUtils.convertList(recordList, PartPersonalInfo.class);
                            break;
                        case 50:
                        case 51:
                        case 52:
                            data.data.recordList = GsonUtils.convertList(recordList, GoodsListBean.class);
                            break;
                        // Unknown skip types, including 0, get an empty list, so untyped records
                        // are dropped.
                        default:
                            data.data.recordList = new ArrayList(0);
                            break;
                    }
                }
                responeBean.data = data;
            }
            return responeBean;
        }

    }

    /**
     * Raw subscriber that keeps the page and fromCategory of its own request, so results are
     * applied to the page that asked for them.
     */
    private static class StoreSearchSubscriber extends BeanSubscriber {
        private final int page;
        private final boolean fromCategory;

        StoreSearchSubscriber(StoreSearchContract.StoreSearchView view, int page, boolean fromCategory) {
            super(view);
            this.page = page;
            this.fromCategory = fromCategory;
        }

        /**
         * Casts data to the category bean, the type the mapper places there for code 1.
         */
        @Override
        public void onSuccess(ResponseBean responeBean) {
            ((StoreSearchContract.StoreSearchView) view).showCategoryList((StoreSearchCategoryBean) responeBean.data, fromCategory);
        }

        @Override
        public void handleResult(ResponseBean responeBean) {
            // The base handling runs first, and the code 2 result page is then applied after it.
            super.handleResult(responeBean);
            String code = responeBean.code;
            // Only code 2 carries a result page: the view gets the total and skip type first, then
            // this page's records.
            if (TextUtils.equals(code, "2")) {
                StoreSearchResultBean data = ((StoreSearchResultBean) responeBean.data);
                ((StoreSearchContract.StoreSearchView) view).showCount(data.data.totalCount, TextUtils.isEmpty(data.skipType) ? 0 : NumberUtil.parseIntOrZero(data.skipType));
                // The paged view gets this request's page number together with the total and the
                // records typed by the mapper.
                ViewUtils.applyListResult((PagedDataView) view, page, data.data.totalCount, data.data.recordList);
            }
        }

    }
}
