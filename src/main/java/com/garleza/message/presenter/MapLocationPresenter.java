package com.garleza.message.presenter;

import com.amap.api.services.core.PoiItem;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.message.contract.MessageView;

import java.util.List;

/**
 * 地图选点: 把附近搜索的一页结果(每页 20 条)交给列表
 */
public class MapLocationPresenter extends BasePresenter<MessageView> {

    public void showPoiList(List<PoiItem> poiList, int pageIndex) {
        if (getView() != null) {
            ViewUtils.applyListResult(getView(), pageIndex, 20, poiList);
        }
    }
}
