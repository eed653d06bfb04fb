package com.garleza.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.supplier.R;
import com.garleza.supplier.fragment.SupplierAddSearchFragment;

/**
 * Hosts SupplierAddSearchFragment in a container built in code, so no layout resource is used.
 */
public class SupplierAddSearchActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // Zero means no layout resource; initViews sets the content view itself.
        return 0;
    }

    @Override
    protected void initViews() {
        FrameLayout fl = new FrameLayout(this);
        // The container must carry the id from getFragmentContainerId before the fragment is started, or
        // it has no place to attach.
        fl.setId(getFragmentContainerId());
        setContentView(fl, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SupplierAddSearchFragment fragment = new SupplierAddSearchFragment();
        startFragment(fragment);
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    /**
     * The type is passed as a string extra under "supplierType".
     */
    public static void startActivity(Context context, String supplierType){
        Intent intent = new Intent(context, SupplierAddSearchActivity.class);
        intent.putExtra("supplierType", supplierType);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back pops the fragment stack instead of finishing directly.
        popBackStack();
    }
}
