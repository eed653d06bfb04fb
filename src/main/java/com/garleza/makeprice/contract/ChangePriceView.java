package com.garleza.makeprice.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadActivityView;

/**
 * 定价审核（同意/修改定价）；提交完成走上传回调
 */
public interface ChangePriceView extends NetErrorView, UploadActivityView {
}
