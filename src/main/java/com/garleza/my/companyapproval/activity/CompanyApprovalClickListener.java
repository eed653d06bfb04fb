/*
 * Opens the phone dialer with a fixed number already filled in, for whichever view this listener
 * is attached to.
 */
package com.garleza.my.companyapproval.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class CompanyApprovalClickListener implements View.OnClickListener {
    private final CompanyApprovalActivity activity;

    private CompanyApprovalClickListener(CompanyApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // ACTION_DIAL only shows the number; the user must still place the call, so no call
        // permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:055112345678")));
    }

    public static View.OnClickListener create(CompanyApprovalActivity activity) {
        return new CompanyApprovalClickListener(activity);
    }
}
