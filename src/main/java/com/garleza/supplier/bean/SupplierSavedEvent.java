package com.garleza.supplier.bean;

/**
 * 供应商保存成功
 */
public class SupplierSavedEvent {
}
