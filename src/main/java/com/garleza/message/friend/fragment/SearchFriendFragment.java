/*
 * Screen for adding a contact by mobile number: it sets up the search box for phone-number input,
 * shows the user's own account, and checks what is typed before handing it on. When the search is
 * triggered, the text passes three checks in turn and, if all pass, is posted as an event on the
 * app's event bus.
 */
package com.garleza.message.friend.fragment;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.fragment.BaseFragment;
import com.garleza.base.util.EventBusUtil;
import com.garleza.message.R;
import com.garleza.message.util.InputFilterUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

/**
 * 添加好友
 */

public class SearchFriendFragment extends BaseFragment implements SearchView.OnSearchClickListener {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.query)
    SearchView mQuery;

    @Override
    protected int getLayoutId() {
        return R.layout.message_fragment_search_friend;
    }

    @Override
    protected void initViews() {
        InputUtils.requestEditTextFocus(activity, mQuery);
        // A "type" extra of 4 from the hosting activity's intent changes the title; any other
        // value, or a missing key (default 0), keeps the layout's title.
        int type = getActivity().getIntent().getExtras().getInt("type", 0);
        if (type == 4) {
            mTitleView.setMiddleText("添加联系人");
        }
        mQuery.setHint("手机号搜索添加");
        // The length filter and phone input type limit entry, but onSearchClick still checks the
        // length itself, because the text can come from elsewhere.
        mQuery.setFilters(InputFilterUtils.lengthLimit11Filters());
        mQuery.setInputType(InputType.TYPE_CLASS_PHONE);
        mTvMobile.setText("我的手机号：" + UserPrefs.getUserAccount());
        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputUtils.showKeyboard(v);
                activity.finish();
            }
        });
        mQuery.setOnSearchClickListener(this);
    }

    @Override
    public void onSearchClick(View view) {
        String phone = mQuery.getText().toString();
        // The checks run cheapest first. Empty input gets its own message. For example, the
        // 10-digit "1381234567" fails the length check, and an 11-character string that
        // StringUtils rejects fails the last check with the same message.
        if (TextUtils.isEmpty(phone)) {
            showErrorInfo("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            showErrorInfo("请输入正确手机号");
            return;
        }
        if (!StringUtils.isPhoneNumber(phone)) {
            showErrorInfo("请输入正确手机号");
            return;
        }
        // Only a number that passed all three checks is posted, as a plain String event, so
        // whatever handles it never has to validate again.
        EventBusUtil.post(phone);
    }

}
