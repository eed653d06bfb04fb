package com.garleza.web.contract.protocol;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.web.bean.ProtocolInfo;

/**
 * 协议页：按协议类型取到协议地址后显示
 */
public interface ProtocolContract extends NetErrorView {

    void initProtocolData(ProtocolInfo info);
}
