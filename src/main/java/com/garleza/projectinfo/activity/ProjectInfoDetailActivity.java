/*
 * Shows one project's header and a paged list of follow-up records, lets the user post a new
 * record, and offers edit and delete through a title-bar popup. The project arrives as a
 * serialized "bean" extra, which setupList reads before the first load is posted. loadPage then
 * asks the presenter for records by projectId. Presenter callbacks update the count label, clear
 * the input after a send, or close the screen after a deletion. EventBus delivers TitleTimeBean
 * updates; the register call in setupList is paired with unregister in onDestroy, and every change
 * the list screen should see sets RESULT_OK.
 */
package com.garleza.projectinfo.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.projectinfo.ProjectInfoResources;
import com.garleza.projectinfo.R;
import com.garleza.projectinfo.adapter.MsgRecordAdapter;
import com.garleza.projectinfo.bean.ReceiptMsgBean;
import com.garleza.projectinfo.bean.ProjectInfoMainListBean;
import com.garleza.projectinfo.bean.ReplyMsgBean;
import com.garleza.projectinfo.bean.TitleTimeBean;
import com.garleza.projectinfo.contract.ProjectInfoMsgContract;
import com.garleza.projectinfo.presenter.ProjectInfoMsgPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.TopPopup;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目信息详情
 */

public class ProjectInfoDetailActivity extends BaseListActivity<ProjectInfoMsgPresenter>
        implements ProjectInfoMsgContract.MsgRecordView,Runnable{
    /**
     * Taken from the bean's bidProjectId in setupList; it keys record loading, sending, editing,
     * deletion and the jump to the full detail screen.
     */
    String projectId;
    /**
     * Starts as the bean's title and is replaced by onEventModify, so the full-detail jump uses
     * the latest title.
     */
    private String projectTitle;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_projecttitle)
    TextView mTvProjecttitle;
    @BindView(R.id.tv_time_user)
    TextView mTvTimeUser;
    @BindView(R.id.et_record)
    EditText mEtRecord;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_record_num)
    TextView mTvRecordNum;
    private MsgRecordAdapter adapter;
    /**
     * The intent's "bean" extra, cast in setupList without a null check, so the screen must be
     * started with it, as ProjectInfoMainActivity.onItemClick does.
     */
    private ProjectInfoMainListBean projectBean;
    /**
     * Built on the first right-title click and reused afterwards; dismissed and cleared in
     * onDestroy.
     */
    TopPopup moreMenu;

    @Override
    protected int getLayoutId() {
        return ProjectInfoResources.layout.projectinfo_activity_detail;
    }

    @Override
    protected void setupList() {
        EventBusUtil.register(this);
        // Styles the detail link directly on its paint: yellow and underlined.
        TextPaint paint=mTvDetail.getPaint();
        paint.setColor(Color.YELLOW);
        // setFlags replaces all paint flags with the underline flag, so anti-aliasing has to be
        // switched on again on the next line.
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        paint.setAntiAlias(true);//抗锯齿
        initRecordInput();
        // Caps a follow-up record at 500 characters; longer typed or pasted input is cut off.
        mEtRecord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        mEtRecord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps the send button in step with the input: gray and unclickable while empty, blue
            // and clickable otherwise. Both send paths also check isClickable.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    mTvSend.setTextColor(ViewUtils.getColorById(ProjectInfoResources.color.ui_gray_9a));
                    mTvSend.setClickable(false);
                }else {
                    mTvSend.setTextColor(ViewUtils.getColorById(ProjectInfoResources.color.ui_blue));
                    mTvSend.setClickable(true);
                }
            }
        });
        // These fields are read before any load is posted, because loadPage needs projectId.
        projectBean= (ProjectInfoMainListBean) getIntent().getSerializableExtra("bean");
        projectId = projectBean.bidProjectId;
        projectTitle=projectBean.bidProjectTitle;
        mTvProjecttitle.setText(projectTitle);
        mTvTimeUser.setText(String.format("%s %s",projectBean.createTime,projectBean.createUser));
        // Posts run() to the main thread instead of loading here, so the first load starts after
        // setupList returns; onDestroy removes it if it is still pending.
        MainHandler.post(this);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreMenu == null) {
                    moreMenu = new TopPopup.Builder(ProjectInfoDetailActivity.this)
                            .addItem(ProjectInfoResources.mipmap.ui_ic_edit, ProjectInfoResources.string.ui_edit)
                            .addItem(ProjectInfoResources.mipmap.ui_ic_delete, ProjectInfoResources.string.ui_delete)
                            .setOnItemClickListener(new TopPopup.OnItemClickListener() {
                                @Override
                                public void onItemClick(PopupWindow popupWindow, BaseQuickAdapter adapter, View view, int position) {
                                    popupWindow.dismiss();
                                   // Positions follow the addItem order: 0 is edit and 1 is
                                   // delete. Both are gated by isEditable.
                                   switch (position){
                                       // 修改
                                       case 0:
                                           if (isEditable()){
                                               // 编辑界面
                                               Intent intent = new Intent(ProjectInfoDetailActivity.this, ProjectInfoAddActivity.class);
                                               intent.putExtra("isedit", true);
                                               intent.putExtra("ID", projectId);
                                               startActivity(intent);
                                            }else {
                                               showErrorInfo("只有系统管理员和信息创建人可编辑");
                                           }
                                           break;
                                          // 删除
                                       case 1:
                                           // Deletion asks for confirmation first. Only the
                                           // positive button calls the presenter, whose success
                                           // ends in deleteProjectInfSuccess.
                                           if (isEditable())
                                               MessageDialog.builder(ProjectInfoDetailActivity.this)
                                                       .setMessageRes(ProjectInfoResources.string.projectinfo_suredelet)
                                                       .setPositiveListener(new DialogInterface.OnClickListener() {
                                                           @Override
                                                           public void onClick(DialogInterface dialog, int which) {
                                                               dialog.dismiss();
                                                               presenter.deleteProjectInfo(projectId);
                                                           }
                                                       })
                                                       .create().show();
                                           else
                                               showErrorInfo("只有系统管理员和信息创建人可删除");
                                           break;
                                   }


                                }
                            })
                            .build();
                }
                moreMenu.showAsDropDown(mTitleView);
            }
        });
    }

    /**
     * True when UserPrefs.isUserVerified returns true or the bean's isOneSelf equals 1. Any other
     * isOneSelf value together with an unverified user blocks both editing and deleting.
     */
    final boolean isEditable(){
       return UserPrefs.isUserVerified() || projectBean.isOneSelf == 1;
    }
    /**
     * Lets the keyboard's send action post a record the same way as tapping the send button.
     */
    private void initRecordInput() {
        mEtRecord.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView mEditText, int actionId, KeyEvent event) {
                // Returning true consumes the send action; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputUtils.showKeyboard(mEditText);
                    if(TextUtils.isEmpty(mEtRecord.getText().toString()))
                        showErrorInfo("请填写跟踪记录");

                    // Sends only when text is present and the button is enabled; an empty input
                    // just shows the prompt above.
                    if (!TextUtils.isEmpty(mEtRecord.getText().toString()) && mTvSend.isClickable()) {
                        presenter.sendMsg(new ReplyMsgBean(projectId, mEtRecord.getText().toString()));
                    }
                    return true;
                }
                return false;

            }
        });
    }

    @Override
    protected ProjectInfoMsgPresenter createPresenter() {
        return new ProjectInfoMsgPresenter();
    }

    @Override
    public void deleteProjectInfSuccess() {
        // RESULT_OK makes ProjectInfoMainActivity reload its list once this screen closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Created lazily once and reused on later calls.
        if (null == adapter)
            adapter = new MsgRecordAdapter();
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        // The page number comes from BaseListActivity's paging; records are always scoped to this
        // projectId.
        presenter.loadMsgRecords(page, projectId);
    }

    @OnClick({R.id.tv_send})
    public void onViewClicked() {
        // Same checks as the keyboard send action in initRecordInput.
        if(TextUtils.isEmpty(mEtRecord.getText().toString()))
            showErrorInfo("请填写跟踪记录");
        if (!TextUtils.isEmpty(mEtRecord.getText().toString()) && mTvSend.isClickable()) {
            presenter.sendMsg(new ReplyMsgBean(projectId, mEtRecord.getText().toString()));
        }
    }

    @OnClick(R.id.ll_jump_detailall)
    public void onJumpDetailClicked(){
        // Passes the current title, which onEventModify may already have replaced.
        ProjectInfoRootDetailActivity.startActivity(this, projectId,projectTitle);
    }

    @Override
    public void onQueryMsgRecordListSuccess(PagedDataView view, int page, int totalCount, List projectBeanList) {
        // The count label is filled with the totalCount argument, not with the size of the returned
        // list.
        mTvRecordNum.setText(String.format("跟踪 (%d)",totalCount));
        ViewUtils.applyListResult(view, page, totalCount, projectBeanList);
    }


    @Override
    public void onSendRecordMsgSuccess() {
        // After a successful send, the keyboard is hidden and the input is emptied, which makes
        // the TextWatcher disable send. Focus is dropped, the list reloads to show the new record,
        // and RESULT_OK lets the list screen refresh on return.
        AndroidUtils.hideKeyboard(mEtRecord);
        mEtRecord.setText("");
        mEtRecord.clearFocus();
        initLoadData();
        setResult(Activity.RESULT_OK);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModify(TitleTimeBean event){
        projectTitle=event.title;
        mTvProjecttitle.setText(event.title);
        mTvTimeUser.setText(String.format("%s %s",event.time, projectBean.createUser));
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed before being cleared so its window does not outlive the activity.
        if (moreMenu != null) {
            moreMenu.dismiss();
            moreMenu = null;
        }
        // Drops a run() still queued from setupList so no load starts after destruction.
        MainHandler.removeCallbacks(this);
        EventBusUtil.unregister(this);
    }
}
