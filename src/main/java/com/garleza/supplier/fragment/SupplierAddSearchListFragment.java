/*
 * Shows the result of searching a supplier by phone number, and lets the user add the supplier,
 * invite an unregistered number or search again. The number comes from the arguments set by
 * newInstance, and the supplier type comes from the hosting activity's intent. loadData and
 * onSearchClick both pass these to SupplierAddSearchPresenter.searchSupplier, which answers
 * through refresh, showContacts, showName or showErrorInfo. A found user's add button opens
 * SupplierSaveInfoActivity with request code 1, and a RESULT_OK result closes the activity. For an
 * unregistered number, tapping the notice fetches the SMS text once and then opens the messaging
 * app addressed to phone.
 */
package com.garleza.supplier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.AppContext;
import com.garleza.base.fragment.BaseListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.supplier.R;
import com.garleza.supplier.SupplierInputFilters;
import com.garleza.supplier.activity.SupplierSaveInfoActivity;
import com.garleza.supplier.adapter.SupplierAddSearchAdapter;
import com.garleza.supplier.contract.SupplierContract;
import com.garleza.supplier.bean.UserBean;
import com.garleza.supplier.presenter.SupplierAddSearchPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;

/**
 * 添加供应商搜索结果
 */

public class SupplierAddSearchListFragment extends BaseListFragment implements BaseQuickAdapter.OnItemChildClickListener, SupplierContract.SupplierView, SearchView.OnSearchValueListener, SearchView.OnSearchClearListener {


    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.query)
    SearchView mQuery;
    private SupplierAddSearchAdapter searchAdapter;
    /**
     * Empty view shown when the number belongs to no registered user. It is inflated once in
     * initEmptyViews and reused on every such result.
     */
    private View unregisteredView;
    private TextView noticeView;
    private TextView unregisteredContentView;
    /**
     * Empty view shown when the supplier is already added. clearClick also puts it back after the
     * search box is cleared.
     */
    private View addedView;
    private TextView addedContentView;
    /**
     * Number last searched. sendSms also uses it as the recipient, so a new search changes who the
     * invitation goes to.
     */
    private String phone;
    /**
     * Invitation text cached from the first loadTips answer; it stays null until then.
     */
    private String smsContent;
    private String supplierType;

    @Override
    protected MvpPresenter createPresenter() {
        return createSearchPresenter();
    }

    @Override
    protected void initAdapter() {
        // getArguments returns null unless setArguments was called, so the fragment must be built
        // through newInstance or this line throws.
        phone = getArguments().getString("userAccount");
        supplierType = activity.getIntent().getStringExtra("supplierType");
        mQuery.setText(phone);
        mQuery.setFilters(SupplierInputFilters.buildInputFilters());
        mQuery.setInputType(InputType.TYPE_CLASS_NUMBER);
        mQuery.setOnSearchValueListener(this);
        mQuery.setSearchClearClickListener(this);
        mQuery.setHint("输入供应商账号");
        initLoadData();
        initEmptyViews();
    }

    private void initEmptyViews() {
        // Inflates with mRecycler as the parent but not attached, so the view gets RecyclerView
        // layout params while it waits to be set as an empty view.
        unregisteredView = LayoutInflater.from(AppContext.context).inflate(R.layout.supplier_view_unregistered, mRecycler, false);
        noticeView = (TextView) unregisteredView.findViewById(R.id.tv_notice);
        unregisteredContentView = (TextView) unregisteredView.findViewById(R.id.tv_content);
        addedView = LayoutInflater.from(AppContext.context).inflate(R.layout.supplier_view_added, mRecycler, false);
        addedContentView = (TextView) addedView.findViewById(R.id.tv_content);
    }


    @Override
    public BaseEmptyAdapter createAdapter() {
        searchAdapter = new SupplierAddSearchAdapter();
        searchAdapter.setOnItemChildClickListener(this);
        return searchAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean check means a click on a position with no item does nothing.
        UserBean bean = searchAdapter.getItem(position);
        if (bean != null) {
            if (R.id.tv_add == view.getId()) {
                // Request code 1 is matched in onActivityResult, so a successful save also closes
                // this search screen.
                SupplierSaveInfoActivity.startActivity(this, bean.userAccount, bean.userName, supplierType, 1);
            }
        }
    }

    /**
     * The page number is not used, because the search always asks for the single account held in
     * phone.
     */
    @Override
    protected void loadData(int page) {
        ((SupplierAddSearchPresenter) presenter).searchSupplier(phone, supplierType);
    }

    protected SupplierAddSearchPresenter createSearchPresenter() {
        return new SupplierAddSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_layout_base_search_list2;
    }

    public static final SupplierAddSearchListFragment newInstance(String phone) {
        SupplierAddSearchListFragment fragment = new SupplierAddSearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userAccount", phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    //显示已添加视图
    @Override
    public void showContacts(String contacts) {
        // Emptying the data makes the adapter show its empty view, which here is addedView holding
        // the server message.
        searchAdapter.getData().clear();
        addedContentView.setText(contacts);
        searchAdapter.setEmptyView(addedView);
        searchAdapter.notifyDataSetChanged();
    }

    //未注册用户 点击提示后发送短信
    @Override
    public void showName(String name) {
        searchAdapter.getData().clear();
        searchAdapter.setEmptyView(unregisteredView);
        searchAdapter.notifyDataSetChanged();
        unregisteredContentView.setText(name);
        // Each showName call sets a new listener on the same notice view, replacing the previous
        // one.
        noticeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap requests the text, and showSmsContent then sends it. Later taps
                // reuse the cached text and open the SMS app directly.
                if (smsContent != null && !TextUtils.isEmpty(smsContent)) {
                    sendSms();
                } else {
                    ((SupplierAddSearchPresenter) presenter).loadTips();
                }
            }
        });
    }

    @Override
    public void showSmsContent(String content) {
        // Caching the text lets later taps on the notice skip the request. The SMS app then opens
        // right away for this first tap.
        smsContent = content;
        sendSms();
    }

    @Override
    public void onSearchClick(String query) {
        if (TextUtils.isEmpty(query)) {
            showErrorInfo("请输入手机号");
        } else {
            // Uses the same length rule as the entry screen. A valid query replaces phone before
            // searching, so later invitations go to the new number.
            if (query.length() < 11) {
                showErrorInfo("请输入正确的手机号");
            } else {
                phone = query;
                ((SupplierAddSearchPresenter) presenter).searchSupplier(phone, supplierType);
            }
        }
    }

    @Override
    public void clearClick() {
        // Clearing the search box empties the rows and shows addedView with blank text. phone
        // still holds the previous number.
        searchAdapter.clearData();
        addedContentView.setText("");
        searchAdapter.setEmptyView(addedView);
    }

    @OnClick(R.id.tv_cancel)
    public void setTvCancel() {
        InputUtils.hideKeyboard(activity);
        activity.finish();
    }

    private void sendSms() {
        // The smsto: URI sets the recipient, and the sms_body extra pre-fills the message in the
        // user's SMS app.
        Uri uri = Uri.parse("smsto:" + phone);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", smsContent);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the save screen opened with request code 1 closes this
        // activity; cancelling leaves the results in place.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            activity.finish();
        }
    }
}
