package com.garleza.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.message.form.FormActivity;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The form assistant page a chat opens, and the detail of a form it sent, read from the form endpoints. */
@RunWith(RobolectricTestRunner.class)
public class FormTest {

    @Test
    public void formSentFromTheAssistantPageShowsItsDetail() {
        TestApp.signIn();
        Activity chat = Robolectric.setupActivity(Activity.class);
        RouterUtils.openForResult(chat, "qdDefH5Form?type=1&toUserId=13800000002&toUserName=李明", 5);
        FormActivity page = (FormActivity) TestApp.follow();
        WebView web = TestApp.find(page.getWindow().getDecorView(), WebView.class);
        assertEquals(TestApp.backend().url() + "mobile/formAssistant/index", shadowOf(web).getLastLoadedUrl());
        assertTrue(TestApp.page(shadowOf(web).getLastLoadedUrl()).contains("表单助手"));

        // the page saves the general form the user filled in and hands it to the chat
        Map<String, Object> form = ApiParams.baseParams();
        form.put("formTitle", "钢筋变更技术审批");
        form.put("formContent", "三层梁配筋由Φ20改为Φ22");
        form.put("toUserName", "李明");
        ResponseBean saved = RetrofitClient.createService(ApiService.class).postForm(form, "oa/form/addGeneralForm").toBlocking().first();
        ((FormActivity.FormJsBridge) shadowOf(web).getJavascriptInterface("Android")).formSend("form/" + saved.data, "", "钢筋变更技术审批", "20002", "");
        assertEquals("20002", shadowOf(page).getResultIntent().getStringExtra("formType"));

        Bundle bundle = new Bundle();
        bundle.putString("ID", String.valueOf(saved.data));
        bundle.putInt("menuId", 20002);
        RouterUtils.startRoute(chat, "formApproveDetail", bundle);
        String detail = TestApp.screen(TestApp.follow());
        assertTrue(detail, detail.contains("技术审批详情") && detail.contains("钢筋变更技术审批") && detail.contains("三层梁配筋由Φ20改为Φ22"));
    }
}
