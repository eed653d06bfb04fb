package com.garleza.cost.event;

/**
 * 费用单发送、撤回后发出，未发送列表（UpdateNoSendActivity）收到后重新加载
 */
public class RefreshEvent {
}
