/*
 * Shows a list of strings passed in the intent and returns the tapped row's index and text to the
 * caller through setResult. When a verification bean is supplied, a choice goes back only for the
 * first row, or for any row if the bean's secondaryText is "1". Other rows show the bean's
 * primaryText in a non-cancelable dialog and keep the screen open. Callers launch it with
 * startBidSelectActivity and a request code, then read "index" and "name" from the result.
 */
package com.garleza.bidrecord.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidVerificationBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TitleView;

import java.util.Arrays;

public class BidSelectActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private BidVerificationBean verificationBean;

    /**
     * datas must not be null, because createAdapter wraps it with Arrays.asList.
     */
    public static void startBidSelectActivity(Activity activity, String title, String[] datas, int requestCode, BidVerificationBean verificationBean) {
        Intent intent = new Intent(activity, BidSelectActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("datas", datas);
        intent.putExtra("bean", verificationBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        String[] datas = getIntent().getStringArrayExtra("datas");
        // Null when no bean was passed, which turns off the check in onItemClick.
        verificationBean = (BidVerificationBean) getIntent().getParcelableExtra("bean");
        ((TitleView) findViewById(R.id.titleView)).setMiddleText(title);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        recyclerView.setAdapter(createAdapter(datas));
    }

    private BaseEmptyAdapter createAdapter(String[] datas) {
        // The list is fixed at creation, and each row shows its string in tv_text.
        BaseEmptyAdapter<String> adapter = new BaseEmptyAdapter<String>(R.layout.bid_item_select_list, Arrays.asList(datas)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_text, item);
            }
        };
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getData().get(position);
        if (verificationBean != null) {
            boolean showDialog = TextUtils.equals("1", verificationBean.secondaryText);
            //第一项或校验通过时直接返回，否则弹出提示
            if (position + 1 == 1 || showDialog) {
                finishWithResult(item, position);
            } else {
                // The activity stays open behind the dialog, so another row can still be chosen.
                MessageDialog.builder(this).setMessage(verificationBean.primaryText).setNonCancelable(true).create().show();
            }
        } else {
            finishWithResult(item, position);
        }
    }

    private void finishWithResult(Object item, int index) {
        Intent intent = new Intent();
        // "index" is zero-based and "name" is the row's text. RESULT_OK is set only here, so
        // backing out gives the caller RESULT_CANCELED.
        intent.putExtra("index", index);
        intent.putExtra("name", item.toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
