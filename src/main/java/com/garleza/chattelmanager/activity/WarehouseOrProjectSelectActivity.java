/*
 * A searchable list screen where the user picks a warehouse or a project, and the choice is
 * returned to the caller. The intent's "type" extra sets the titles and is sent with each search
 * through ChattelSearchPresenter. The "ID" extra goes to the adapter. Tapping a row returns its
 * name and id with RESULT_OK and closes the screen.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.chattelmanager.adapter.ProgramSelectAdapter;
import com.garleza.chattelmanager.bean.ChattelOptionsBean;
import com.garleza.chattelmanager.contract.ChattelBlankContract;
import com.garleza.chattelmanager.presenter.ChattelSearchPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class WarehouseOrProjectSelectActivity extends BaseSearchListActivity implements BaseQuickAdapter.OnItemClickListener, ChattelBlankContract.ChattelBlankView {

    private int selectType;
    private ProgramSelectAdapter adapter;

    @Override
    protected ChattelSearchPresenter createPresenter() {
        return new ChattelSearchPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Defaults to 1 when the extra is absent; values other than 1 or 2 leave the title and
        // hint unchanged but are still sent to each search.
        selectType = getIntent().getIntExtra("type", 1);
        if (selectType == 1) {
            titleView.setMiddleText("选择仓库");
            searchView.setHint("选择仓库");
        } else if (selectType == 2) {
            titleView.setMiddleText("选择项目");
            searchView.setHint("选择项目");
        }
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        String id =  getIntent().getStringExtra("ID");
        // Built only on the first call, so the "ID" extra read above matters only then.
        if (null == adapter) {
            adapter = new ProgramSelectAdapter(id);
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }


    /**
     * The page is ignored; every load runs the same search for the current keyword and type.
     */
    @Override
    protected void loadPage(int page) {
        ((ChattelSearchPresenter) presenter).searchChattel(keyword, selectType);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();

        // Both option kinds use the "projectName" and "projectId" keys, so the caller reads either
        // pick the same way; a row of any other type returns an intent with no extras.
        if (this.adapter.getData().get(position) instanceof ChattelOptionsBean.WarehouseOption) {
            ChattelOptionsBean.WarehouseOption option = (ChattelOptionsBean.WarehouseOption) this.adapter.getData().get(position);
            intent.putExtra("projectName", option.chattelWarehouseName);
            intent.putExtra("projectId", option.chattelWarehouseId);
        }else if (this.adapter.getData().get(position) instanceof ChattelOptionsBean.ProjectOption){
            ChattelOptionsBean.ProjectOption option = (ChattelOptionsBean.ProjectOption) this.adapter.getData().get(position);
            intent.putExtra("projectName", option.projectName);
            intent.putExtra("projectId", option.projectId);
        }

        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
