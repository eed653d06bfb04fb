/*
 * Contact picker for adding group members or starting a chat, hosting a ContactsFragment created
 * with the preselected people. The fragment's selection reaches this activity as an EventBus
 * event, which replaces selectedPersons and refreshes the member and department summary. The
 * confirm button either returns the list as the "bean" result or, for a new group, opens a
 * one-to-one chat for a single person or asks the presenter to create a chat room. The presenter's
 * callbacks toast and finish, or show an error. EventBus delivery is active only between onStart
 * and onStop.
 */
package com.garleza.contacts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.contacts.ContactsResources;
import com.garleza.contacts.R;
import com.garleza.contacts.contract.ChatRoomContract;
import com.garleza.contacts.fragment.ContactsFragment;
import com.garleza.contacts.presenter.ChatRoomPresenter;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * IM单独停用
 */
@Deprecated
public class ContactsChooseActivity extends BaseLoadActivity<ChatRoomPresenter> implements ChatRoomContract.ChatRoomView {
	@BindView(R.id.tv_select_info)
	TextView tvSelectInfo;
	ContactsFragment contactsFragment;
	List<ContactsPersonBean> selectedPersons;
	@BindView(R.id.titleView)
	TitleView mTitleView;
	/**是否新增群成员*/
	boolean isAddMember;
	boolean isCreateGroup;
	@Override
	protected void initViews() {
		mTitleView.setDefaultBackListener();
		Intent intent = getIntent();
		selectedPersons = (List<ContactsPersonBean>) intent.getSerializableExtra("bean");
		isAddMember = intent.getBooleanExtra("isAddMember", false);
		mTitleView.setMiddleTextRes(ContactsResources.String.contacts_choose);
		isCreateGroup = intent.getBooleanExtra("isCreateGroup", false);
		contactsFragment = ContactsFragment.newInstance(selectedPersons, true);
		// The fragment goes into the layout's container view, seeded with the preselected list.
		getSupportFragmentManager().beginTransaction().add(ContactsResources.ContactsIds.container, contactsFragment).commit();
		contactsFragment.setUserVisibleHint(true);
	}

	@Override
	protected int getLayoutId() {
		return ContactsResources.ContactsLayouts.contacts_activity_contacts_choose;
	}

	@OnClick(ContactsResources.ContactsIds.tv_confirm)
	void createGroup() {
		// Returns the current selection to the caller; if isCreateGroup is also set, the group
		// branch below still runs after finish().
		if (isAddMember) {
			Intent intent = new Intent();
			intent.putExtra("bean", (ArrayList<ContactsPersonBean>) selectedPersons);
			setResult(RESULT_OK, intent);
			finish();
		}
		if (isCreateGroup) {
			// Selecting nobody shows a prompt and does nothing else.
			if (selectedPersons == null || selectedPersons.size() == 0) {
				showToast(ContactsResources.String.contacts_please_select_contacts);
				return;
			}
			// A single person opens a direct chat through the router, keyed by that person's IM
			// user name, instead of creating a room.
			if (selectedPersons.size() == 1) {
				ContactsPersonBean bean = selectedPersons.get(0);
				Bundle bundle = new Bundle();
				bundle.putString("userId", bean.getImUserName());
				bundle.putString("title", bean.getUserName());
				bundle.putString("headIcon", bean.getHeadIcon());
				bundle.putBoolean("isextField", true);
				bundle.putInt("chatType", 1);
				RouterUtils.startRoute(this, "contactsChat", bundle);
			} else
				presenter.createChatRoom(selectedPersons, null, null);
		}
	}

	@Override
	public void createChatRoomSuccess() {
		showToast(ContactsResources.String.contacts_create_success);
		finish();
	}

	@Override
	public void createChatRoomFailed() {
		showErrorInfo(StringUtils.getStringRes(ContactsResources.String.contacts_create_error));
	}

	@Override
	public void onMemberEmpty() {
		showToast(ContactsResources.String.contacts_please_select_contacts);
	}

	@Override
	public void onMemberJustMe() {
		showErrorInfo(StringUtils.getStringRes(ContactsResources.String.contacts_cant_build_own_group));
	}

	@Override
	protected ChatRoomPresenter createPresenter() {
		return new ChatRoomPresenter();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registering in onStart and unregistering in onStop limits selection events to while the
		// screen is visible.
		EventBusUtil.register(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EventBusUtil.unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventSelectContacts(List<ContactsPersonBean> selectedPersons) {
		this.selectedPersons = selectedPersons;
		int members = 0;
		int groups = 0;
		long lastId = 0;
		if (selectedPersons != null && selectedPersons.size() != 0) {
			members = selectedPersons.size();
			//相邻成员的部门不同时计为新的部门
			for (ContactsPersonBean bean : selectedPersons) {
				long currentId = bean.getOrgId();
				if (lastId != currentId) {
					groups++;
					lastId = currentId;
				}
			}
		}
		// The localized format receives the member count first and the department count second.
		tvSelectInfo.setText(String.format(StringUtils.getStringRes(ContactsResources.String.contacts_select_info), members, groups));
	}
}
