package com.garleza.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.home.bean.CompanyBean;
import com.garleza.home.contract.CompanyContract;
import com.garleza.home.presenter.CompanyPresenter;
import com.garleza.message.R;
import com.garleza.message.adapter.CompanyAdapter;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.util.UserPrefs;

import java.util.List;

/**
 * 切换企业: 列出我所属的企业,选中后以该企业身份重新进入首页
 */
public class ChangeCompanyActivity extends BaseLoadActivity<CompanyPresenter> implements CompanyContract.CompanyView,
        BaseQuickAdapter.OnItemClickListener {

    private CompanyAdapter adapter;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ChangeCompanyActivity.class));
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_change_company;
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new CompanyAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        presenter.loadCompanies();
    }

    @Override
    public void showCompanies(List<CompanyBean> companies) {
        adapter.setNewData(companies);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CompanyBean company = (CompanyBean) adapter.getItem(position);
        if (company != null) {
            presenter.loadUserInfo(company.companyId);
        }
    }

    @Override
    public void showUserInfo(UserInfo user) {
        UserPrefs.saveCurrentUser(user);
        EventBusUtil.post(user);
        RouterUtils.openUrl(this, "main?flag=1");
        finish();
    }
}
