/*
 * Empty parent type for audit payloads such as AuditSubmitBean; it declares no fields or methods.
 */
package com.garleza.workflow.bean;

public class BaseAuditBean {
}
