/*
 * Shows a schedule's member list and lets the user replace and save it. The starting members
 * ("bean") and schedule id ("ID") arrive in the intent, and their names are shown joined by "、".
 * Tapping the member row opens the contacts chooser with the current members. An OK result there
 * rebuilds the list and re-enables submit. Submit hands the list and id to
 * ScheduleUploadPresenter, and uploadSuccess sets RESULT_OK and disables submit until the next
 * change.
 */
package com.garleza.schedule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.util.StringUtils;
import com.garleza.schedule.R;
import com.garleza.schedule.contract.ScheduleListContract;
import com.garleza.schedule.bean.SchedulePersonListBean;
import com.garleza.schedule.bean.ScheduleUserGroupBean;
import com.garleza.schedule.presenter.ScheduleUploadPresenter;
import com.garleza.ui.views.TableLinearLayout;

import java.util.ArrayList;

public class ScheduleChooseMemberActivity extends BaseLoadActivity implements ScheduleListContract.ScheduleListView {
    @BindView(R.id.tll_member)
    TableLinearLayout mTllMember;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private ArrayList<SchedulePersonListBean> members;
    private String scheduleId;
    /**
     * The chooser is opened with this code, and onActivityResult only reacts to results carrying
     * it.
     */
    private int requestCode = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.schedule_activity_choose_member;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createMemberPresenter();
    }

    /**
     * This is a protected factory that a subclass can override, but submitDataClick casts the
     * presenter to ScheduleUploadPresenter, so any replacement must still be that type.
     */
    protected ScheduleUploadPresenter createMemberPresenter() {
        return new ScheduleUploadPresenter();
    }

    @Override
    protected void initViews() {
        mTvSubmit.setText(R.string.ui_save);
        Intent intent = getIntent();
        members = intent.getParcelableArrayListExtra("bean");
        scheduleId = intent.getStringExtra("ID");
        // The "bean" extra must be present, since size() is called on it directly. For names A, B
        // and C the loop builds "A、B、C", with the separator only between names.
        int size = members.size();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            SchedulePersonListBean personBean = members.get(i);
            builder.append(personBean.userName);
            if (i != size - 1)
                builder.append("、");
        }
        mTllMember.setRightText(builder.toString());
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void uploadSuccess() {
        setResult(RESULT_OK);
        // Submit stays disabled after a save until onActivityResult brings back a new selection
        // and enables it again.
        mTvSubmit.setEnabled(false);
    }

    @OnClick(R.id.tv_submit)
    void submitDataClick() {
        ScheduleUserGroupBean bean = new ScheduleUserGroupBean();
        // The members list itself is sent, so later edits to members change the same object the
        // bean holds.
        bean.personList = members;
        bean.scheduleId = scheduleId;
        ((ScheduleUploadPresenter) presenter).uploadScheduleData(bean);
    }

    @OnClick(R.id.tll_member)
    void chooseMemberClick() {
        if (members != null) {
            Bundle bundle = new Bundle();
            // The chooser gets a title, multi-select, a button label and the current members under
            // "bean". Each member is copied into a ContactsPersonBean holding only id and name.
            bundle.putString("title", StringUtils.getStringRes(R.string.schedule_choose_project_member));
            bundle.putBoolean("isMulti", true);
            bundle.putString("btnName", StringUtils.getStringRes(R.string.ui_save));
            ArrayList<ContactsPersonBean> personList = new ArrayList<>();
            for (SchedulePersonListBean userItem : members) {
                ContactsPersonBean item = new ContactsPersonBean();
                item.setUserId(userItem.userId);
                item.setUserName(userItem.userName);
                personList.add(item);
            }
            bundle.putSerializable("bean", personList);
            RouterUtils.openForResultWithBundle(this, "contactsApproveChoose?isMulti=true&filterFlag=true", bundle, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this screen's chooser request with RESULT_OK is handled; other results leave
        // members unchanged.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            // The chooser returns its selection as a serializable list under the same "bean" key
            // used to send it.
            ArrayList<ContactsPersonBean> result = (ArrayList<ContactsPersonBean>) data.getSerializableExtra("bean");
            /**先将之前已选中的项目成员情况重置*/
            members.clear();
            StringBuilder builder = new StringBuilder();
            int size = result.size();
            for (int i = 0; i < size; i++) {
                ContactsPersonBean personBean = result.get(i);
                String tempName = personBean.getUserName();
                String tempId = personBean.getUserId();
                /**更新每个成员的组成信息*/
                SchedulePersonListBean tempBean = new SchedulePersonListBean();
                tempBean.userId = tempId;
                tempBean.userName = tempName;
                members.add(tempBean);
                builder.append(tempName);
                if (i != size - 1)
                    builder.append("、");
            }
            mTllMember.setRightText(builder.toString());
            mTvSubmit.setEnabled(true);
        }
    }
}
