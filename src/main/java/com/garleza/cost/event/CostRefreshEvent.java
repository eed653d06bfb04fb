package com.garleza.cost.event;

/**
 * 人工、机械、材料等费用提交后发出，费用台账（CostActivity）收到后重新加载
 */
public class CostRefreshEvent {
}
