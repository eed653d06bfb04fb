package com.garleza.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.message.R;
import com.garleza.message.adapter.CloudSecretary2Adapter;
import com.garleza.ui.views.TitleView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 云秘书及系统通知账号的消息列表(最新的在前),打开即全部已读
 */
public class CloudSecretaryActivity extends BaseActivity {

    /** 不传账号时打开云秘书(当前企业的通知) */
    public static void startActivity(Activity activity, String imUserId) {
        Intent intent = new Intent(activity, CloudSecretaryActivity.class);
        intent.putExtra("imUserId", TextUtils.isEmpty(imUserId) ? "qdtecadmin_user" : imUserId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_cloud_secretary;
    }

    @Override
    protected void initViews() {
        String imUserId = getIntent().getStringExtra("imUserId");
        if (imUserId == null) {
            imUserId = "qdtecadmin_user";
        }
        ((TitleView) findViewById(R.id.titleView)).setMiddleText(getString(R.string.message_cloud_secretary));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        CloudSecretary2Adapter adapter = new CloudSecretary2Adapter(imUserId);
        recyclerView.setAdapter(adapter);
        EMConversation conversation = EMClient.getInstance().chatManager().getAllConversations().get(imUserId);
        List<EMMessage> messages = new ArrayList<>();
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
            conversation.markAllMessagesAsRead();
        }
        Collections.reverse(messages);
        adapter.setNewData(messages);
    }
}
