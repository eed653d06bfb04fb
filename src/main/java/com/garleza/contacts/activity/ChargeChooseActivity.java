/*
 * Searchable, paged person picker that runs in single-select mode unless the "isMulti" extra
 * parses as true. initViews stores all extras before delegating to the base setup. getAdapter
 * chooses a multi- or single-select adapter and keeps it for later. setupList sets the title and,
 * in multi mode only, inflates a submit button that returns the chosen people as the "bean"
 * result. loadPage chooses the presenter query based on whether a filter user ID was given.
 */
package com.garleza.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.util.NumberUtil;
import com.garleza.contacts.ContactsResources;
import com.garleza.contacts.adapter.ContactsMultiSelectAdapter;
import com.garleza.contacts.adapter.ContactsSingleSelectAdapter;
import com.garleza.contacts.presenter.SearchHistoryPresenter;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.ArrayList;

/**
 * 默认是查询的单选
 */
public class ChargeChooseActivity extends BaseSearchListActivity<SearchHistoryPresenter> {
	private boolean isMulti;
	private ArrayList<ContactsPersonBean> selectedBeans;
	private String mainUserId;
	private String title;
	private boolean filterFlag;
	private String filterUserId;//筛选用户ID
	private BaseEmptyAdapter adapter;
	private String btnName;

	/**
	 * Extras are stored before super.initViews() so that overridden hooks such as getAdapter and
	 * setupList find them set if the base setup calls them.
	 */
	@Override
	protected void initViews() {
		Intent intent = getIntent();
		// Parsed from a string extra with false as the default; the static startActivity below
		// never sets it, so that entry point opens single-select mode.
		isMulti = NumberUtil.parseBooleanOrDefault(intent.getStringExtra("isMulti"), false);
		btnName = intent.getStringExtra("btnName");
		// Only one of selectedBeans and mainUserId is read, depending on the mode.
		if (isMulti) {
			selectedBeans = (ArrayList<ContactsPersonBean>) intent.getSerializableExtra("bean");
		} else {
			mainUserId = intent.getStringExtra("mainUserId");
		}
		title = intent.getStringExtra("title");
		filterFlag = NumberUtil.parseBooleanOrDefault(intent.getStringExtra("filterFlag"), false);
		filterUserId = intent.getStringExtra("filterUserId");
		super.initViews();
	}

	@Override
	protected int getLayoutId() {
		return ContactsResources.ContactsLayouts.contacts_activity_choose_list;
	}

	@Override
	protected void setupList() {
		super.setupList();
		titleView.setMiddleText(TextUtils.isEmpty(title) ? StringUtils.getStringRes(ContactsResources.String.contacts_dept_charge) : title);
		// The submit bar exists only in multi mode; single mode has no submit button.
		if (isMulti) {
			ViewStub vsSubmit = findViewById(ContactsResources.ContactsIds.vs_submit);
			View submit = vsSubmit.inflate();
			TextView tvSubmit = submit.findViewById(ContactsResources.ContactsIds.tv_submit);
			if (!TextUtils.isEmpty(btnName)) {
				tvSubmit.setText(btnName);
			}
			tvSubmit.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					submitSelection();
				}
			});
		}
	}

	private void submitSelection() {
		// The cast holds because submit is reachable only in multi mode, where getAdapter created
		// a ContactsMultiSelectAdapter.
		ArrayList<ContactsPersonBean> adapterSelectedPersons = ((ContactsMultiSelectAdapter) adapter).getSelectedPersons();
		setResult(Activity.RESULT_OK, new Intent().putExtra("bean", adapterSelectedPersons));
		finish();
	}

	@Override
	public BaseEmptyAdapter getAdapter() {
		// The adapter is kept in a field so submitSelection can read the selection later.
		if (isMulti) {
			adapter = new ContactsMultiSelectAdapter(selectedBeans);
		} else {
			adapter = new ContactsSingleSelectAdapter(ContactsResources.ContactsLayouts.contacts_item_contacts_person2, mainUserId);
		}
		return adapter;
	}

	@Override
	protected void loadPage(int page) {
		// A non-empty filterUserId switches to the per-user query; otherwise filterFlag is passed
		// to the flag-based query.
		if (TextUtils.isEmpty(filterUserId)) {
			presenter.loadUsersByFlag(page, keyword, filterFlag);
		} else {
			presenter.loadUsers(page, keyword, filterUserId);
		}
	}

	@Override
	protected SearchHistoryPresenter createPresenter() {
		return new SearchHistoryPresenter();
	}

	/**
	 * Opens the picker for a result in single-select mode, passing the current person in charge
	 * only when one is given.
	 */
	public static final void startActivity(Activity from, String chargePersonUserId, int requestCode) {
		Intent intent = new Intent(from, ChargeChooseActivity.class);
		if (!TextUtils.isEmpty(chargePersonUserId)) {
			intent.putExtra("mainUserId", chargePersonUserId);
		}
		from.startActivityForResult(intent, requestCode);
	}
}
