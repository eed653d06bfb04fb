package com.garleza.contacts.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.PermissionView;

/**
 * desc: 通讯录新增基类 MVP
 */
public interface ContactsBaseContract extends PermissionView, NetErrorView{
}
