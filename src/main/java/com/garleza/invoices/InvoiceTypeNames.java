/*
 * Display names for invoice types, with a second table that marks ordinary invoices as deductible
 * or non-deductible.
 */
package com.garleza.invoices;

/**
 * 发票类型显示名称
 */
public interface InvoiceTypeNames {
    String[][] invoiceTypeNames = {{"增值税专用发票", "增值税普通发票"}, {"增值税专用发票", "增值税普通发票", "增值税普通发票"}};

    String[][] deductionTypeNames = {{"增值税专用发票", "增值税普通发票"}, {"增值税专用发票", "增值税普通发票(可抵扣)", "增值税普通发票(不抵扣)"}};
}
