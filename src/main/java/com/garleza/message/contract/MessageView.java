package com.garleza.message.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.PagedDataView;

/**
 * 地图选点: 附近地点按页显示
 */
public interface MessageView extends PagedDataView, NetErrorView {
}
