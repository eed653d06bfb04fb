package com.garleza.chattelmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.chattelmanager.activity.AddedRegisterActivity;
import com.garleza.chattelmanager.activity.ChattelListActivity;
import com.garleza.chattelmanager.activity.ChattelManagerActivity;
import com.garleza.chattelmanager.bean.ChattelListBean;
import com.garleza.chattelmanager.bean.ChattelTypeStock;
import com.garleza.model.bean.ChattelCategoryListBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The asset screen opened through its route; an asset registered on the add screen is listed once approved. */
@RunWith(RobolectricTestRunner.class)
public class ChattelManagerTest {

    @Test
    public void approvedRegistrationIsListed() throws Exception {
        TestApp.signIn();
        Application app = RuntimeEnvironment.getApplication();
        RouterUtils.startRoute(app, "cost_act_chattel_manager", null);
        ChattelManagerActivity types = (ChattelManagerActivity) TestApp.follow();
        BaseQuickAdapter adapter = (BaseQuickAdapter) types.refreshLayout.getRecyclerView().getAdapter();
        assertEquals(0, adapter.getData().size());

        AddedRegisterActivity add = Robolectric.buildActivity(AddedRegisterActivity.class,
                new Intent(app, AddedRegisterActivity.class).putExtra("type", 1)).setup().get();
        fill(add, R.id.tll_name, "挖掘机");
        fill(add, R.id.tll_model, "PC200");
        fill(add, R.id.tll_number, "2");
        ChattelCategoryListBean category = new ChattelCategoryListBean();
        category.setChattelTypeId("7");
        category.setChattelTypeName("土方机械");
        pick(add, R.id.tll_category, new Intent().putExtra("bean", category));
        pick(add, R.id.tll_location, new Intent().putExtra("ID", "9").putExtra("type", 1).putExtra("projectName", "一号仓库"));
        File photo = File.createTempFile("digger", ".jpg");
        ((TakePhotoView) add.findViewById(R.id.tpv_photo)).addImageData(photo.getPath());
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        String id = shadowOf(add).getNextStartedActivity().getStringExtra("ID");

        // not listed before its approver (李明, the head office) agrees
        types.initLoadData();
        TestApp.settle();
        assertEquals(0, adapter.getData().size());
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        Map<String, Object> agree = ApiParams.baseParams();
        agree.put("dataPkId", id);
        agree.put("auditResult", 1);
        RetrofitClient.createService(ApiService.class)
                .postForm(agree, "mc/resourcesManage/chattelManage/chattelRegister/auditWokFlow").toBlocking().first();

        types.initLoadData();
        TestApp.settle();
        ChattelTypeStock type = (ChattelTypeStock) adapter.getItem(0);
        assertEquals("土方机械", type.chattelTypeName);
        assertEquals(2, type.useNum);
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        ChattelListActivity list = (ChattelListActivity) TestApp.follow();
        // the in-use tab lists the asset registered for direct use
        ((TabLayout) list.findViewById(R.id.tbl_using_type)).getTabAt(1).select();
        TestApp.settle();
        ChattelListBean asset = (ChattelListBean) ((BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter()).getItem(0);
        assertEquals("挖掘机", asset.name);
        assertEquals("一号仓库", asset.currentAddress);
    }

    private static void fill(Activity screen, int id, String text) {
        ((TableLinearLayout) screen.findViewById(id)).setRightText(text);
    }

    private static void pick(Activity screen, int id, Intent result) {
        screen.findViewById(id).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        TestApp.settle();
    }
}
