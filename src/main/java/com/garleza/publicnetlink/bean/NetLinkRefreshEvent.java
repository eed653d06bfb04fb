/*
 * Empty marker event the search dialog posts after a successful detail result.
 */
package com.garleza.publicnetlink.bean;

public class NetLinkRefreshEvent {
}
