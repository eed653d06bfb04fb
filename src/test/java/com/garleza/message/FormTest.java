package com.garleza.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.garleza.TestApp;
import com.garleza.home.MainActivity;
import com.garleza.message.form.FormActivity;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.network.ApiUrls;
import com.garleza.model.util.ApiParams;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A form sent from a chat's 表单助手 to the colleague chatted with waits for him in 审批流; agreed, the sender sees it passed. */
@RunWith(RobolectricTestRunner.class)
public class FormTest {

    @Test
    public void formSentFromTheChatIsAgreedByTheColleague() {
        TestApp.signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.settle();
        home.findViewById(R.id.iv_contacts).performClick();
        Activity contacts = TestApp.follow();
        RecyclerView list = contacts.findViewById(com.garleza.contacts.R.id.recycler);
        ArrayList<View> found = new ArrayList<>();
        TestApp.layout(list).findViewsWithText(found, "李明", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        TestApp.follow().findViewById(com.garleza.contacts.R.id.iv_person_message).performClick();
        Activity chat = TestApp.follow();
        // the chat's panel of extra actions opens under its "+"
        TestApp.tap(chat.getWindow().getDecorView(), "+");
        TestApp.tap(chat.getWindow().getDecorView(), "表单助手");
        ShadowActivity.IntentForResult request = shadowOf(chat).peekNextStartedActivityForResult();
        FormActivity page = (FormActivity) TestApp.follow();
        WebView web = TestApp.find(page.getWindow().getDecorView(), WebView.class);
        assertEquals(TestApp.backend().url() + "mobile/formAssistant/index", shadowOf(web).getLastLoadedUrl());

        // the page (no web engine here) posts the form to the colleague its cookie names, and hands it to the chat
        Matcher cookie = Pattern.compile("to_user=(\\{[^}]*})").matcher(CookieManager.getInstance().getCookie(ApiUrls.baseUrl));
        assertTrue(cookie.find());
        JsonObject to = JsonParser.parseString(cookie.group(1)).getAsJsonObject();
        Map<String, Object> form = ApiParams.baseParams();
        form.put("formTitle", "钢筋变更技术审批");
        form.put("formContent", "三层梁配筋由Φ20改为Φ22");
        form.put("toUserName", to.get("toUserName").getAsString());
        ResponseBean saved = RetrofitClient.createService(ApiService.class).postForm(form, "oa/form/addGeneralForm").toBlocking().first();
        ((FormActivity.FormJsBridge) shadowOf(web).getJavascriptInterface("Android")).formSend("form/" + saved.data, "", "钢筋变更技术审批", "20002", "");
        shadowOf(chat).receiveResult(request.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        TestApp.settle();

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        String detail = TestApp.screen(TestApp.agreeFromInbox(20002, "张建国"));
        assertTrue(detail, detail.contains("技术审批详情") && detail.contains("三层梁配筋由Φ20改为Φ22"));

        TestApp.signIn();
        TestApp.menu(2030400, "审批流").findViewById(com.garleza.work.R.id.tv_my_apply_for).performClick();
        Activity mine = TestApp.follow();
        TestApp.tapRow(mine, "钢筋变更技术审批");
        String sent = TestApp.screen(TestApp.follow());
        assertTrue(sent, sent.contains("钢筋变更技术审批") && sent.contains("已通过"));
    }
}
