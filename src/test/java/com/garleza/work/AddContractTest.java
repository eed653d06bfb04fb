package com.garleza.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.work.activity.ContractDetailActivity;
import com.garleza.work.model.bean.ContractListBean;
import com.garleza.work.model.bean.MyNeedApproveBean;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 增补合同: a contract sent from its add screen opens in its detail and is listed under 合同统计 and under 审批流 - 我的申请. */
@RunWith(RobolectricTestRunner.class)
public class AddContractTest {

    @Test
    public void addedContractIsShownAndListed() throws Exception {
        TestApp.signIn();
        Activity add = TestApp.contractForm("绿化养护合同", "城建公司", "园林公司", "付款合同", "5000");
        assertTrue(TestApp.find(add.getWindow().getDecorView(), "签订日期") != null); // 签订日期, lower down the form
        // a name of spaces only is refused
        TextView name = add.findViewById(R.id.et_contract_name);
        name.setText("   ");
        TestApp.tap(add.getWindow().getDecorView(), "提交");
        TestApp.settle();
        assertTrue(!add.isFinishing() && "请输入合同名称".equals(ShadowToast.getTextOfLatestToast()));
        name.setText("绿化养护合同");
        TestApp.tap(add.getWindow().getDecorView(), "提交");
        TestApp.settle();
        assertTrue(add.isFinishing());

        Activity detail = TestApp.follow();
        assertTrue(detail instanceof ContractDetailActivity);
        TestApp.settle();
        assertEquals("绿化养护合同", ((TextView) detail.findViewById(R.id.tv_contract_name)).getText().toString());

        ((TitleView) add.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity list = TestApp.follow();
        TestApp.settle();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        ContractListBean item = (ContractListBean) ((BaseQuickAdapter) recycler.getAdapter()).getData().get(0);
        assertEquals("绿化养护合同", item.contractName);

        RouterUtils.startRoute(list, "work_act_approval_flow", null);
        TestApp.follow().findViewById(R.id.tv_my_apply_for).performClick();
        BaseListActivity mine = (BaseListActivity) TestApp.follow();
        TestApp.settle();
        boolean sent = false;
        for (Object row : ((BaseQuickAdapter) mine.refreshLayout.getRecyclerView().getAdapter()).getData()) {
            sent |= "绿化养护合同".equals(((MyNeedApproveBean) row).getFlowSubTitle());
        }
        assertTrue(sent);
    }
}
