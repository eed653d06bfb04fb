package com.garleza.bidrecord.adapter;

/**
 * 投标记录列表（按跟进阶段分页签）的适配器，行与搜索结果相同
 */
public class BidListAdapterFactory extends BidRecordListAdapter {
}
