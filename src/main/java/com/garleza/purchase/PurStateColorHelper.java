/*
 * Maps a numeric purchase status to a color resource id; some statuses share a color.
 */
package com.garleza.purchase;

import com.garleza.resources.UiResource;

public class PurStateColorHelper {
    public static int statusColor(int status) {
        // Status 1 and any value outside 1 to 7 both yield ui_blue. For example, 3 gives
        // ui_approval_wait and 5 gives ui_approval_pass.
        switch (status) {
            case 1:
                return UiResource.color.ui_blue;
            case 2:
            case 3:
                return UiResource.color.ui_approval_wait;
            case 4:
            case 5:
                return UiResource.color.ui_approval_pass;
            case 6:
                return UiResource.color.ui_gray_9a;
            case 7:
                return UiResource.color.ui_approval_refuse;
            default:
                return UiResource.color.ui_blue;
        }
    }
}
