/*
 * Mutable holder for a single public int count, starting at zero.
 */
package com.garleza.bidrecord.contract;

public class BidCounter {
  /**
   * 计数器
   */
  public int count;
}
