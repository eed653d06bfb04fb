/*
 * Carries no data; receiving it marks the personal center for reload.
 */
package com.garleza.store.my.info;

public class AuthChangedEvent {
}
