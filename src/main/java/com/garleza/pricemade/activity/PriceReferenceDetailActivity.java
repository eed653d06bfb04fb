/*
 * Shows a grid of image previews for the files passed in the "bean" Intent extra.
 */
package com.garleza.pricemade.activity;

import android.widget.GridView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.pricemade.R;
import com.garleza.pricemade.bean.PriceDetailBean;
import com.garleza.takephotoview.ImagePreviewAdapter;

public class PriceReferenceDetailActivity extends BaseActivity {


    @Override
    protected void initViews() {
        GridView gv = (GridView) findViewById(R.id.expand_grid);
        // Expects the PriceDetailBean that PriceReferenceActivity.setPriceDetail places under
        // "bean". The bean's files feed the grid adapter.
        PriceDetailBean detail = getIntent().getParcelableExtra("bean");
        gv.setAdapter(new ImagePreviewAdapter(this, detail.files));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.price_activity_price_reference_detail;
    }


}
