/*
 * Single-method callback that passes an untyped data object to its receiver.
 */
package com.garleza.base.mvp;

/**
 * 数据回调
 */
public interface DataCallback {

    void onData(Object data);
}
