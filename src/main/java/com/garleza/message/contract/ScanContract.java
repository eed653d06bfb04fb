package com.garleza.message.contract;

import com.garleza.base.mvp.NetErrorView;

/**
 * 扫码登录电脑版: 扫码成功后确认登录,失败后重新扫描
 */
public interface ScanContract {
    interface ScanView extends NetErrorView {
        void onScanSuccess(String data);

        void onReStart();
    }
}
