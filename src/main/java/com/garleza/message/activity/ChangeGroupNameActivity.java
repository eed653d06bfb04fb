package com.garleza.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RxSchedulers;
import com.garleza.message.R;
import com.garleza.ui.views.TitleView;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

/**
 * 修改群名称: 保存后把新名称以 "groupName" 带回给群设置
 */
public class ChangeGroupNameActivity extends BaseLoadActivity {

    private EditText nameText;
    private String groupId;

    public static void startActivity(Activity context, String groupName, String groupId, int requestCode) {
        Intent intent = new Intent(context, ChangeGroupNameActivity.class);
        intent.putExtra("groupName", groupName);
        intent.putExtra("groupId", groupId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        groupId = getIntent().getStringExtra("groupId");
        nameText = (EditText) findViewById(R.id.et_group_name);
        nameText.setText(getIntent().getStringExtra("groupName"));
        TitleView titleView = (TitleView) findViewById(R.id.titleView);
        titleView.setMiddleText("修改群名称");
        titleView.setRightText("保存");
        titleView.setRightViewEnabled(true);
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        final String name = nameText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showErrorInfo("请输入群名称");
            return;
        }
        Observable.create(new Action1<Emitter<Boolean>>() {
            @Override
            public void call(Emitter<Boolean> emitter) {
                try {
                    EMClient.getInstance().groupManager().changeGroupName(groupId, name);
                    emitter.onNext(true);
                } catch (HyphenateException e) {
                    emitter.onNext(false);
                }
            }
        }, Emitter.BackpressureMode.BUFFER)
                .compose(RxSchedulers.<Boolean>ioToMainTransformer()).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean changed) {
                        if (!changed) {
                            showErrorInfo("修改失败");
                            return;
                        }
                        setResult(Activity.RESULT_OK, new Intent().putExtra("groupName", name));
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_change_group_name;
    }
}
