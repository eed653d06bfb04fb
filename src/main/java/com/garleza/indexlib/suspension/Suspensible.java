package com.garleza.indexlib.suspension;

/**
 * An item is drawn with a header only when isShowSuspension() is true and, except at index 0, its
 * tag differs from the previous item's tag.
 */
public interface Suspensible {
    /**
     * if isShowSuspension() return true,this method will be effect
     */
    String getSuspensionTag();

    /**
     * whether show suspension or not
     */
    boolean isShowSuspension();
}
