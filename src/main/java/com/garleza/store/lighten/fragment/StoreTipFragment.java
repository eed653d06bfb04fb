/*
 * Shows a result screen built from three string arguments that newInstance packs into the
 * fragment's Bundle. initViews always sets the title, reveals the two divider views and the
 * content text only when a description is present, and replaces the confirm button's label only
 * when one is given. Both the back view and the confirm button finish the hosting activity.
 * Arguments must be set before initViews runs, because getArguments() is used without a null
 * check.
 */
package com.garleza.store.lighten.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseFragment;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.ui.util.StatusBarUtils;

public class StoreTipFragment extends BaseFragment {


    @BindView(R.id.tv_tip_result)
    TextView mTvTipResult;
    @BindView(R.id.tv_tip_content)
    TextView mTvTipContent;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.iv_back)
    View mIvBack;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    @Override
    protected void initViews() {
        //侵入状态栏
        StatusBarUtils.addStatusBarPadding(mIvBack);
        Bundle argument = getArguments();
        String title = argument.getString("title");
        mTvTipResult.setText(title);
        String desc = argument.getString("desc");
        // A null or empty description leaves the dividers at the visibility the layout gives them
        // and leaves the content text untouched.
        if (!TextUtils.isEmpty(desc)) {
            mLine1.setVisibility(View.VISIBLE);
            mLine2.setVisibility(View.VISIBLE);
            mTvTipContent.setText(desc);
        }
        String btnText = argument.getString("btnText");
        // When btnText is null or empty, the button keeps the text it has in the layout.
        if (!TextUtils.isEmpty(btnText)) {
            mTvConfirm.setText(btnText);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_fragment_tip;
    }

    /**
     * Both ids route to one handler, so back and confirm behave identically.
     */
    @OnClick({R.id.iv_back, R.id.tv_confirm})
    void backClick() {
        // This closes the whole host activity, not just this fragment.
        activity.finish();
    }

    /**
     * The keys here must match the ones read in initViews; desc and btnText may be null, and
     * initViews then skips them.
     */
    public static Fragment newInstance(String title, String desc, String btnText) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        bundle.putString("btnText", btnText);
        StoreTipFragment fragment = new StoreTipFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
