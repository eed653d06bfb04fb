package com.garleza.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.work.activity.ContractDetailActivity;
import com.garleza.work.model.bean.ContractListBean;
import com.garleza.work.model.bean.MyNeedApproveBean;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 增补合同: a contract sent from its add screen opens in its detail and is listed under 合同统计 and under 审批流 - 我的申请. */
@RunWith(RobolectricTestRunner.class)
public class AddContractTest {

    @Test
    public void addedContractIsShownAndListed() throws Exception {
        TestApp.signIn();
        Activity add = TestApp.menu(2030200, "增补合同审批");
        TestApp.settle();
        ((EditText) add.findViewById(R.id.et_contract_name)).setText("绿化养护合同");
        ((EditText) add.findViewById(R.id.et_company_name1)).setText("城建公司");
        ((EditText) add.findViewById(R.id.et_company_name2)).setText("园林公司");
        ((TableLinearLayout) add.findViewById(R.id.tll_contract_type)).setRightText("付款合同");
        ((TableLinearLayout) add.findViewById(R.id.tll_belong_object)).setRightText("其他");
        ((TableLinearLayout) add.findViewById(R.id.tll_payment_amount)).setRightText("5000");
        File file = File.createTempFile("contract", ".pdf");
        Files.write(file.toPath(), "合同正文".getBytes("UTF-8"));
        ((TakeFileListView) add.findViewById(R.id.take_photo_view)).setFiles(Collections.singletonList(
                new FileBean(null, file.getName(), file.length(), "pdf", file.getPath())));
        add.findViewById(R.id.tv_submit).performClick();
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
