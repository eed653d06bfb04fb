/*
 * Edits the user's nickname. initViews shows the current nickname from the launching intent's
 * NICK_NAME extra, installs a character filter on the row, and locks editing when a nickname
 * already exists. Tapping submit sends non-empty text to the presenter. When the presenter calls
 * updateSuccess, the new nickname goes back to the caller as a RESULT_OK result and the screen
 * closes.
 */
package com.garleza.store.setting.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.setting.view.SettingNameContract;
import com.garleza.store.setting.presenter.StoreChangeNamePresenter;
import com.garleza.ui.views.TableLinearLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StoreChangeNameActivity extends BaseLoadActivity<StoreChangeNamePresenter> implements SettingNameContract.NameView {

    /**
     * 昵称
     */
    public static final String NICK_NAME = "nickName";

    /**
     * 原来的昵称
     */
    private String oldNickName;

    @BindView(StoreResourceIds.id.tll_nike_name)
    TableLinearLayout mTllNikeName;
    @BindView(StoreResourceIds.id.tv_submit)
    TextView mTvSubmit;

    @Override
    protected StoreChangeNamePresenter createPresenter() {
        return new StoreChangeNamePresenter();
    }

    @Override
    protected int getLayoutId() {
        return StoreResourceIds.layout.store_activity_change_name;
    }

    @Override
    protected void initViews() {
        mTvSubmit.setText("保存");
        //设置原来的昵称
        oldNickName = getIntent().getStringExtra(NICK_NAME);
        mTllNikeName.setRightText(oldNickName);
        //设置输入过滤（用于过滤非法字符）
        mTllNikeName.addFilter(new InputFilter() {
            Pattern pattern = Pattern.compile("^[A-Za-z0-9\\u4e00-\\u9fa5]+$");//确定模式
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The matcher runs over the whole source, not just start..end. An empty source, as
                // in a deletion, fails the "+" quantifier and returns "", which is the same as
                // what a deletion inserts, so deleting still works.
                Matcher matcher = pattern.matcher(source);
                //正则表达式验证不通过，过滤掉输入的字符
                String result = "";
                if (matcher.matches()) {
                    //合法字符保留输入
                    // The returned text replaces the source span and the selected dest text, so
                    // only the typed text is returned; typing "b" over a selected "a" yields "b".
                    result = source.toString();
                }
                return result;
            }
        });
        // Only a null or empty old nickname leaves the row editable.
        if (!TextUtils.isEmpty(oldNickName)) {
            //有原来的昵称则屏蔽编辑功能
            mTllNikeName.setRightViewEnabled(false);
        }
    }

    @OnClick(StoreResourceIds.id.tv_submit)
    void setTvSubmit() {
        //提交修改
        String nick = mTllNikeName.getRightText();
        if (TextUtils.isEmpty(nick)) {
            showErrorInfo("请输入昵称");
        } else {
            // The first two arguments are the gender and birthday slots (see
            // StoreSettingActivity), so null changes only the nickname.
            presenter.updateUserInfo(null, null, nick);
        }
    }

    @Override
    public void updateSuccess(String nickName) {
        Intent dataResult = new Intent();
        // Uses the same NICK_NAME key that StoreSettingActivity reads back under request code 3.
        dataResult.putExtra(NICK_NAME, nickName);
        setResult(RESULT_OK, dataResult);
        finish();
    }
}
