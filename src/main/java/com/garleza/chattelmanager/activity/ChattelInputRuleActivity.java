/*
 * Lets the user switch a single inbound setting on or off for the order whose id is passed in,
 * save it through the presenter, and return the new value. The radio group keeps inPower in step
 * with the selection, submit sends it, and onSuccess returns it to the caller.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.contract.ChattelSuccessContract;
import com.garleza.chattelmanager.presenter.ChattelWarehousePowerPresenter;

public class ChattelInputRuleActivity extends BaseLoadActivity implements RadioGroup.OnCheckedChangeListener, ChattelSuccessContract.ChattelSuccessView {


    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private String orderId;

    /**
     * 0 when rb_open is selected, 1 for any other selection; the same value comes in through the
     * intent and goes back in the result.
     */
    private int inPower = 0;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Always uses request code 1, so the caller checks for 1 in its onActivityResult.
     */
    public static void startActivityForResult(Activity activity, String orderId, int inPower) {
        Intent intent = new Intent(activity, ChattelInputRuleActivity.class);
        intent.putExtra("ID", orderId);
        intent.putExtra("inPower", inPower);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void initViews() {
        orderId = getIntent().getStringExtra("ID");
        inPower = getIntent().getIntExtra("inPower",0);
        tvSubmit.setText("保存");
        // The listener is registered before check(), so the initial selection also passes through
        // onCheckedChanged.
        mRadioGroup.setOnCheckedChangeListener(this);
        if(inPower == 0){
            mRadioGroup.check(ChattelResources.id.rb_open);
        }else{
            mRadioGroup.check(ChattelResources.id.rb_close);
        }
    }

    protected ChattelWarehousePowerPresenter newPresenter() {
        return new ChattelWarehousePowerPresenter();
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_input_rule;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if(checkedId == ChattelResources.id.rb_open){
            inPower = 0;
        }else{
            inPower = 1;
        }
    }

    /**
     * Called by the presenter after the save succeeds; the saved value goes back under "inPower"
     * with RESULT_OK.
     */
    @Override
    public void onSuccess() {
        Intent intent = new Intent();
        intent.putExtra("inPower", inPower);
        setResult(RESULT_OK,intent);
        finish();
    }

    @OnClick({R.id.tv_submit})
    public void submit(){
        ((ChattelWarehousePowerPresenter) presenter).submitWarehousePower(orderId,inPower);
    }
}
