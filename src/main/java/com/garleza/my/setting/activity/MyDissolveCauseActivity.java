/*
 * First step of dissolving the company: the user picks one of six radio reasons and may add up to
 * 200 characters of free text, with a live character count. Tapping the title bar's right text
 * maps the checked button to a type from 1 to 6 and passes it with the text to
 * MyDissolveSmsVerifyActivity. Without a selection it shows a prompt and stays on this screen.
 */
package com.garleza.my.setting.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.my.MyResources.MyIds;
import com.garleza.my.MyResources.MyLayouts;
import com.garleza.my.R;
import com.garleza.ui.views.TitleView;

public class MyDissolveCauseActivity extends BaseActivity {
    @BindView(R.id.et_cause)
    EditText mCause;
    @BindView(R.id.tv_cause_length)
    TextView mCauseLength;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.rg_cause_select)
    RadioGroup mCauseSelect;

    @Override
    protected void initViews() {
        // LengthFilter caps input at 200 characters, pasted text included, and this limit is the
        // denominator shown in the counter.
        mCause.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

        mCause.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter after every change; for example, 37 characters show
                // "37/200". Before the first edit the counter shows whatever the layout sets.
                mCauseLength.setText(String.format("%d/200", s.length()));
            }
        });

        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 marks that no reason was chosen; getCheckedRadioButtonId returns -1 when
                // nothing is checked, so that case falls through every branch.
                int disDescType = -1;
                int select = mCauseSelect.getCheckedRadioButtonId();
                if (select == MyIds.rb_cause_select_1) {
                    disDescType = 1;
                } else if (select == MyIds.rb_cause_select_2) {
                    disDescType = 2;
                } else if (select == MyIds.rb_cause_select_3) {
                    disDescType = 3;
                } else if (select == MyIds.rb_cause_select_4) {
                    disDescType = 4;
                } else if (select == MyIds.rb_cause_select_5) {
                    disDescType = 5;
                } else if (select == MyIds.rb_cause_select_6) {
                    disDescType = 6;
                }
                if (disDescType != -1) {
                    // The free text is passed as typed and may be empty; only the reason choice is
                    // required to continue.
                    MyDissolveSmsVerifyActivity.startActivity(MyDissolveCauseActivity.this, disDescType, mCause.getText().toString());
                } else {
                    showErrorInfo("请选择解散原因");
                }
            }
        });
    }

    @Override
    protected void configureWindow() {
        // Keeps the soft keyboard hidden when the screen opens, so the radio choices are visible
        // first.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected int getLayoutId() {
        return MyLayouts.my_activity_dissolve_cause;
    }
}
