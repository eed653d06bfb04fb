package com.garleza.message;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 李明 finds 张建国 by his phone number and applies to be his friend; 张建国 agrees; 李明 then finds him a friend. */
@RunWith(RobolectricTestRunner.class)
public class FriendTest {

    private Activity search(String account) {
        TestApp.signIn(account, TestApp.PASSWORD);
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "msgSearchFriend", new Bundle());
        Activity search = TestApp.follow();
        EditText query = search.findViewById(R.id.query);
        query.setText(TestApp.ACCOUNT);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
        return search;
    }

    @Test
    public void applicationSentToAFoundUserIsAgreedAndTheyAreFriends() {
        Activity search = search("13800000002");
        assertTrue(TestApp.screen(search), TestApp.screen(search).contains("可添加TA为好友"));
        TestApp.tapRow(search, "张建国");
        Activity apply = TestApp.follow();
        ((EditText) apply.findViewById(R.id.et_content)).setText("我是李明");
        apply.findViewById(R.id.btn_submit).performClick();
        TestApp.settle();
        assertTrue(apply.isFinishing());

        // the backend's notice of the application reaches 张建国's message tab over the chat service
        TestApp.signIn();
        Activity home = Robolectric.setupActivity(MainActivity.class);
        TestApp.settle();
        View notice = TestApp.find(home.getWindow().getDecorView(), "李明申请添加您为好友");
        while (!notice.hasOnClickListeners()) notice = (View) notice.getParent();
        notice.performClick();
        Activity applications2 = TestApp.follow();
        TestApp.tapRow(applications2, "李明");
        Activity detail = TestApp.follow();
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("验证消息：我是李明"));
        detail.findViewById(R.id.btn_agree).performClick();
        Activity remark = TestApp.follow();
        ((EditText) remark.findViewById(R.id.et_remark_content)).setText("李总");
        remark.findViewById(R.id.btn_ok).performClick();
        TestApp.settle();
        assertTrue(remark.isFinishing());

        String after = TestApp.screen(search("13800000002"));
        assertTrue(after, after.contains("TA已是您的好友"));
    }
}
