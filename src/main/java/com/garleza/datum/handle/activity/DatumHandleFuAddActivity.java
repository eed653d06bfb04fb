/*
 * Hosts either the add fragment or the follow-up fragment, chosen by the "handleType" extra,
 * inside a request started for a result. The follow screen enters through startActivity with types
 * 1 to 3. The record screen builds its own intent with type 0 and a projectId.
 */
package com.garleza.datum.handle.activity;

import android.app.Activity;
import android.content.Intent;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.datum.handle.fragment.DatumHandleAddFragment;
import com.garleza.datum.handle.fragment.DatumHandleFollowUpFragment;

/**
 * 资料办理。
 */
public class DatumHandleFuAddActivity extends BaseActivity {

    private BaseMvpFragment fragment;

    public static void startActivity(Activity activity, String datumId, int handleType, int requestCode) {
        Intent intent = new Intent(activity, DatumHandleFuAddActivity.class);
        intent.putExtra("handleType", handleType);
        // The ID extra is added only when an id is given.
        if (datumId != null) {
            intent.putExtra("ID", datumId);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        // A value of 0, which is also the default when the extra is absent, selects adding. Any
        // other value, such as 1 to 3 from the follow popup, selects follow-up.
        switch (getIntent().getIntExtra("handleType", 0)) {
            case 0:
                fragment = new DatumHandleAddFragment();
                break;
            default:
                fragment = new DatumHandleFollowUpFragment();
                break;
        }

        replaceFragment(fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the hosted fragment so it receives results of screens it
        // starts.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
