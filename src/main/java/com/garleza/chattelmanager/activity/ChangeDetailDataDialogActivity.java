/*
 * Shows a dialog-styled screen for correcting the name and category of a registered item, passed
 * in as the AddedChangeBean extra "bean". The bean's chattelMoldName supplies the noun used in
 * every label. The first time the category field gains focus, the presenter is asked for
 * categories, and setTempChattelTypeList then builds and shows the popup; later focus reshows that
 * popup. A category chosen elsewhere arrives as a ChattelCategoryListBean event, only between
 * onStart and onStop, and is written into the field. Confirming returns a new bean as RESULT_OK,
 * while cancel or a touch outside the box closes without setting a result.
 */
package com.garleza.chattelmanager.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.bean.AddedChangeBean;
import com.garleza.chattelmanager.contract.ChattelTypeSelectContract;
import com.garleza.chattelmanager.popup.ChattelTypePopup;
import com.garleza.chattelmanager.presenter.ChattelCategoryEditPresenter;
import com.garleza.model.bean.ChattelCategoryListBean;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：信息确认弹窗
 */

public class ChangeDetailDataDialogActivity extends BaseActivity implements ChattelTypeSelectContract.ChattelTypeSelectView {

    @BindView(R.id.tv_dialog_title)
    TextView mTvDialogTitle;  //标题
    @BindView(R.id.tv_tip)
    TextView mTvTip;  //提示
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;  //内容容器
    @BindView(R.id.tll_name)
    TableLinearLayout mTllName;
    @BindView(R.id.tll_category)
    TableLinearLayout mTllCategory;

    /**
     * Built once from the first category list and reused after that; null means the list has not
     * been loaded yet.
     */
    ChattelTypePopup categoryDialog;
    ChattelCategoryEditPresenter presenter;

    /**
     * Noun from the incoming bean, reused in the error messages of confirm.
     */
    private String typeName;

    @Override
    protected void initViews() {
        // Sets the content box to the dialog width; onTouch treats any touch outside this box as a
        // request to close.
        mFlContent.getLayoutParams().width = DensityUtils.getDialogWidth();

        // The bean extra must be present, because its fields fill the whole form.
        AddedChangeBean bean = getIntent().getParcelableExtra("bean");
        typeName = bean.chattelMoldName;
        mTvDialogTitle.setText(String.format("修改%s信息", typeName));
        mTllName.setLeftText(String.format("%s名", typeName));
        mTllName.setRightText(bean.chattelName);
        mTllCategory.setLeftText(String.format("%s分类", typeName));
        mTllCategory.setRightText(bean.chattelTypeName);
        mTvTip.setText(String.format("如觉得提交人新增的%s数据有不妥，可直接修改", typeName));
        // 分类输入框获得焦点时弹出分类列表，列表未加载时先请求
        mTllCategory.getRightView().setOnFocusChangeListener(ChangeDetailDataFocusListener.create(this));

        presenter = new ChattelCategoryEditPresenter(this);
    }

    /**
     * Reacts only when focus is gained. With no popup yet, it requests categories and leaves the
     * showing to setTempChattelTypeList. With a popup, it shows it again if it is hidden.
     */
    final void onViewFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (categoryDialog == null) {
                presenter.loadTempCategories();
            } else if (!categoryDialog.isShowing()) {
                categoryDialog.showAtLocation(mTvDialogTitle, Gravity.TOP, 0, 0);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chattel_dialog_added_detail_change;
    }

    @OnTouch
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (v.getId() == android.R.id.content) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The strict comparisons make the box edges count as outside. For example, a box
                // at x 40 with width 600 covers 40 < x < 640, so a touch at x 20 or at x 640
                // closes the screen.
                boolean outX = !(mFlContent.getX() + mFlContent.getWidth() > x && x > mFlContent.getX());
                boolean outY = !(mFlContent.getY() + mFlContent.getHeight() > y && y > mFlContent.getY());
                if (outX || outY) {
                    finish();
                }
            }
        }
        // Returns true for every event, so the content root consumes all touches it receives.
        return true;
    }

    @OnClick(R.id.tv_dialog_cancel)
    void cancel(View v) {
        InputUtils.showKeyboard(v);
        finish();
    }

    @OnClick(R.id.tv_dialog_ok)
    void confirm(View v) {
        InputUtils.showKeyboard(v);

        // The name is checked before the category, so only the first missing value is reported.
        String name = mTllName.getRightText();
        String category = mTllCategory.getRightText();
        if (TextUtils.isEmpty(name)) {
            showErrorInfo(String.format("请输入%s名", typeName));
        } else if (TextUtils.isEmpty(category)) {
            showErrorInfo(String.format("请输入%s分类", typeName));
        } else {
            // The returned bean carries only the name and the category name; its other fields keep
            // their defaults.
            AddedChangeBean bean = new AddedChangeBean();
            bean.chattelName = name;
            bean.chattelTypeName = category;

            //加载修改的分类
            presenter.addCategory(category);

            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            // The result is set before finish so the caller receives the edited bean.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void setTempChattelTypeList(List<ChattelCategoryListBean> data) {
        // Once the popup exists, data from later calls is ignored and the popup keeps its first
        // list.
        if (categoryDialog == null) {
            categoryDialog = new ChattelTypePopup(this, data);
        }
        if (!categoryDialog.isShowing()) {
            categoryDialog.showAtLocation(mTvDialogTitle, Gravity.TOP, 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that is still visible before dropping it, then detaches the presenter
        // from this view.
        if (categoryDialog != null) {
            if (categoryDialog.isShowing()) {
                categoryDialog.dismiss();
            }
            categoryDialog = null;
        }
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with onStop, so category events arrive only while the screen is
        // started.
        EventBusUtil.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChattyType(ChattelCategoryListBean event) {
        // Guards against an event arriving after the views have been unbound.
        if (mTllCategory != null) {
            mTllCategory.setRightText(event.getChattelTypeName());
        }
    }
}
