/*
 * Creates or edits a maintenance-expiry reminder: title, preparation notes, start, end and
 * reminder dates, remark, attachments and who is reminded. A RemindDetailBean in the "bean" extra
 * switches to edit mode, where fillForm copies its values, stored attachments and recipients into
 * the form. The recipient row offers self, some people or everyone; "some people" goes through a
 * multi-select contacts chooser that fills selectedUsers. Submit uploads only new files, then
 * submitRemind merges old and new attachments into a RemindBean sent as JSON. Editing sends it
 * through reject and creating through audit. On success the detail page opens and this screen
 * closes.
 */
package com.garleza.maintenance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.maintenance.R;
import com.garleza.maintenance.R;
import com.garleza.maintenance.contract.MaintenanceDetailView;
import com.garleza.maintenance.bean.ExpireUserBean;
import com.garleza.maintenance.bean.RemindBean;
import com.garleza.maintenance.bean.RemindDetailBean;
import com.garleza.maintenance.presenter.AddRemindPresenter;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements MaintenanceDetailView so the presenter can report upload results and the saved
 * reminder's id back here.
 */
public class AddRemindActivity extends BaseLoadActivity implements MaintenanceDetailView {
	@BindView(R.id.titleView)
	TitleView mTitleView;
	@BindView(R.id.edt_theme)
	ContainsEmojiEditText mEdtTheme;
	@BindView(R.id.edt_description)
	ContainsEmojiEditText mEdtDescription;
	@BindView(R.id.tpv_annex)
	TakePhotoView mTpvAnnex;
	@BindView(R.id.tll_remind_people)
	TableLinearLayout mTllRemindPeople;
	@BindView(R.id.tv_submit)
	TextView mTvSubmit;
	@BindView(R.id.tll_start_time)
	TableLinearLayout mTllStartTime;
	@BindView(R.id.tll_end_time)
	TableLinearLayout mTllEndTime;
	@BindView(R.id.tll_remind_time)
	TableLinearLayout mTllRemindTime;
	@BindView(R.id.tll_remark)
	TableLinearLayout mTllRemark;
	/**
	 * Code for the contacts chooser; any other result goes to the photo view.
	 */
	private int requestCode = 1;
	private String projectId;
	/**
	 * Non-null only in edit mode; submitRemind takes the reminder id and project id from it.
	 */
	private RemindDetailBean remindDetail;
	// 提醒人类型
	int remindType = 1;
	// 选中的人员
	List<ExpireUserBean> selectedUsers = new ArrayList<>();

	@Override
	protected MvpPresenter createPresenter() {
		return createRemindPresenter();
	}

	protected AddRemindPresenter createRemindPresenter() {
		return new AddRemindPresenter();
	}

	@Override
	protected void initViews() {
		setupDateWatchers();
		// 检测是否为编辑
		projectId = getIntent().getStringExtra("ID");
		remindDetail = getIntent().getParcelableExtra("bean");
		if (remindDetail != null) {
			// In edit mode the project id comes from the loaded reminder rather than the "ID"
			// extra.
			projectId = remindDetail.projectId;
			// 传入详情代表编辑
			mTitleView.setMiddleText("编辑");
			fillForm();
		}
		mTllRemindPeople.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new ActionSheetDialog.ActionSheetBuilder(AddRemindActivity.this)
						.addItem("本人").addItem("部分人员").addItem("全体人员").addItem("取消")
						.setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
							@Override
							public void onItemClick(ActionSheetDialog actionSheetDialog, View view, int i, String s) {
								actionSheetDialog.dismiss();
								// Indexes 0 and 2 set remindType to 1 or 3 at once; index 1 leaves
								// the type to onActivityResult, which sets 2 only when people were
								// picked; index 3, cancel, just dismisses.
								switch (i) {
									case 0:
										remindType = 1;
										mTllRemindPeople.setRightText(s);
										// Self and everyone need no named recipients, so earlier
										// picks are dropped.
										selectedUsers.clear();
										break;
									case 1:
										chooseRemindPeople();
										break;
									case 2:
										remindType = 3;
										mTllRemindPeople.setRightText(s);
										selectedUsers.clear();
										break;
								}
							}
						}).create().show();
			}
		});

	}

	/**
	 * 编辑的时候使用
	 * 编辑内容填入表中的
	 */
	private void fillForm() {
		mEdtTheme.setText(remindDetail.maintenanceExpireTitle);
		mEdtDescription.setText(remindDetail.prepareMatters);
		mTllStartTime.setRightText(DateUtil.formatDate(remindDetail.beginDate, "yyyy-MM-dd"));
		mTllEndTime.setRightText(DateUtil.formatDate(remindDetail.endDate, "yyyy-MM-dd"));
		mTllRemindTime.setRightText(DateUtil.formatDate(remindDetail.warningDate, "yyyy-MM-dd"));
		mTllRemark.setRightText(remindDetail.remarks);
		//图片地址
		attachments = remindDetail.imgAttach;
		attachmentUrls = ((AddRemindPresenter) presenter).extractFileUrls(attachments);
		mTpvAnnex.show(attachmentUrls);
		mTpvAnnex.setOnDelItemClickListen(new TakePhotoView.OnDelItemClickListener() {
			@Override
			public void onDelItemClick(int i, String s) {
				// Only stored files are tracked here; the deleted item's index is applied to
				// attachments, so that list must stay in the same order as the photo view shows
				// the URLs.
				if (attachmentUrls.contains(s)) {
					attachmentUrls.remove(s);
					attachments.remove(i);
				}
			}
		});
		// 设置提醒人
		selectedUsers = remindDetail.expireUser;
		remindType = remindDetail.isAll;
		// 本人1，个人2，全体3
		switch (remindDetail.isAll) {
			case 1:
				mTllRemindPeople.setRightText("本人");
				break;
			case 2:
				// Joins names with commas, e.g. users A and B give "A,B"; refreshRemindPeopleText
				// joins with "、" instead.
				StringBuilder builder = new StringBuilder();
				if (remindDetail.expireUser.size() > 0) {
					for (int i = 0; i < remindDetail.expireUser.size(); i++) {
						builder.append(remindDetail.expireUser.get(i).expireUserName);
						if (i != remindDetail.expireUser.size() - 1) {
							builder.append(",");
						}
					}
				}
				mTllRemindPeople.setRightText(builder.toString());
				break;
			case 3:
				mTllRemindPeople.setRightText("全体人员");
				break;
		}
	}

	/**
	 * 添加日期改变监听
	 */
	private void setupDateWatchers() {
		//开始时间
		final TextView starTimeView = mTllStartTime.getRightView();
		starTimeView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// 如果开始日期比结束日期还大，则提示并重新选择
				String endTime = mTllEndTime.getRightText();
				if (!TextUtils.isEmpty(endTime)) {
					// The start date is cleared when it falls after an existing end date.
					if (DateUtil.isAfter(editable.toString(), endTime, "yyyy-MM-dd")) {
						showErrorInfo("开始日期不得迟于结束日期");
						starTimeView.removeTextChangedListener(this);
						starTimeView.setText("");
						starTimeView.addTextChangedListener(this);
					}
				}
			}
		});
		//结束时间
		final TextView endTimeView = mTllEndTime.getRightView();
		endTimeView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

				// 如果结束日期比开始日期还小，则提示并重新选择
				String starTime = mTllStartTime.getRightText();
				if (!TextUtils.isEmpty(starTime)) {
					// Mirror of the start check: an end date before the start date is cleared,
					// using isBefore.
					if (DateUtil.isBefore(editable.toString(), starTime, "yyyy-MM-dd")) {
						showErrorInfo("结束日期不得早于开始日期");
						endTimeView.removeTextChangedListener(this);
						endTimeView.setText("");
						endTimeView.addTextChangedListener(this);
					}
				}

			}
		});
		//提醒时间
		final TextView reminderDateView = mTllRemindTime.getRightView();
		reminderDateView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Checks against today's date: a reminder date is kept only when isAfter reports
				// it later than today, so today itself is cleared.
				String toDay = DateUtil.formatDate(new Date());
				if (!DateUtil.isAfter(editable.toString(), toDay, "yyyy-MM-dd")) {
					showErrorInfo("提醒时间不得早于或等于今天");
					// Detaching during setText("") stops this watcher from reacting to its own
					// clearing.
					reminderDateView.removeTextChangedListener(this);
					reminderDateView.setText("");
					reminderDateView.addTextChangedListener(this);
				}


			}
		});
	}


	@Override
	protected int getLayoutId() {
		return R.layout.maintenance_activity_add_remind;
	}

	@Override
	protected void onActivityResult(int i, int i1, Intent intent) {
		super.onActivityResult(i, i1, intent);
		if (i == requestCode && i1 == Activity.RESULT_OK) {
			// The chooser returns an ArrayList of ContactsPersonBean under "bean"; it replaces
			// selectedUsers, with userId becoming warningUserId and userName becoming
			// expireUserName.
			ArrayList<ContactsPersonBean> beans = (ArrayList<ContactsPersonBean>) intent.getSerializableExtra("bean");
			selectedUsers.clear();
			// An empty pick still clears selectedUsers but leaves remindType as it was.
			if (beans.size() > 0) {
				remindType = 2;
			}
			for (ContactsPersonBean bean : beans) {
				String expireUserName = bean.getUserName();
				String expireUserId = bean.getUserId();
				ExpireUserBean expireUser = new ExpireUserBean();
				expireUser.expireUserName = expireUserName;
				expireUser.warningUserId = expireUserId;
				selectedUsers.add(expireUser);
			}
			refreshRemindPeopleText();
		} else {
			mTpvAnnex.setOnActivityResult(i, i1, intent);
		}
	}

	/**
	 * 选择提醒人
	 */
	final void chooseRemindPeople() {
		Bundle bundle = new Bundle();
		bundle.putString("title", "选择提醒人员");
		ArrayList<ContactsPersonBean> beanList = new ArrayList<>();
		for (ExpireUserBean user : selectedUsers) {
			ContactsPersonBean bean = new ContactsPersonBean();
			bean.setUserId(user.warningUserId);
			bean.setUserName(user.expireUserName);
			beanList.add(bean);
		}
		bundle.putSerializable("bean", beanList);
		// isMulti=true lets several contacts be chosen; the list returns to onActivityResult under
		// requestCode.
		RouterUtils.openForResultWithBundle(
				this, "contactsApproveChoose?isMulti=true",
				bundle, requestCode);
	}

	/**
	 * 刷新提醒人文字
	 */
	private void refreshRemindPeopleText() {
		StringBuilder builder = new StringBuilder();
		int size = selectedUsers.size();
		// The separator goes only between names, so three users A, B, C read "A、B、C".
		for (int i = 0; i < size; i++) {
			ExpireUserBean user = selectedUsers.get(i);
			builder.append(user.expireUserName);
			if (i != size - 1) {
				builder.append("、");
			}
		}
		mTllRemindPeople.setRightText(builder.toString());
	}


	@OnClick(R.id.tv_submit)
	void submit() {
		// Only the title and the three dates are required; the description, remark and recipients
		// are optional, and recipients keep the current remindType.
		if (TextUtils.isEmpty(mEdtTheme.getText())) {
			showErrorInfo("请输入维保到期提醒名目");
			return;
		}
		if (TextUtils.isEmpty(mTllStartTime.getRightText())) {
			showErrorInfo("请选择开始日期");
			return;
		}
		if (TextUtils.isEmpty(mTllEndTime.getRightText())) {
			showErrorInfo("请选择结束日期");
			return;
		}
		if (TextUtils.isEmpty(mTllRemindTime.getRightText())) {
			showErrorInfo("请选择提醒时间");
			return;
		}
		// Everything the photo view holds, including stored URLs shown in edit mode and newly
		// picked files.
		List<String> attachs = mTpvAnnex.getValue();
		if (attachs == null || attachs.isEmpty()) {
			// Nothing to upload, so submitRemind runs with no lists and keeps only the stored
			// attachments.
			submitRemind();
		} else {
			//先上传附件文件，再提交信息
			if (attachmentUrls != null) {
				// 以前的就不传了
				attachs.removeAll(attachmentUrls);
			}
			((AddRemindPresenter) presenter).uploadStringFiles(true, attachs);
		}
	}



	@Override
	public void uploadError() {
	}

	//原有附件信息
	private ArrayList attachments;
	//原有附件路径信息
	private ArrayList<String> attachmentUrls;

	/**
	 * Receives the uploaded file lists; submitRemind uses only lists[0].
	 */
	@Override
	public void uploadFileSuccess(SparseArray<Integer> sparseArray, List... lists) {
		submitRemind(lists);
	}

	private void submitRemind(List... lists) {
		RemindBean remindBean = new RemindBean();
		remindBean.maintenanceExpireTitle = mEdtTheme.getText().toString();
		// An empty description leaves prepareMatters unset rather than sending an empty string.
		if (!TextUtils.isEmpty(mEdtDescription.getText()))
			remindBean.prepareMatters = mEdtDescription.getText().toString();
		remindBean.beginDate = mTllStartTime.getRightText();
		remindBean.endDate = mTllEndTime.getRightText();
		remindBean.projectId = projectId;
		// Starts empty; when stored attachments exist this becomes that same list, so new uploads
		// are appended into attachments itself.
		List attachImg = new ArrayList();
		//原有附件
		if (attachments != null && !attachments.isEmpty()) {
			for (Object attachment : attachments) {
				//如果已添加，则进行路径处理，否则直接用路径就行
				if (attachment instanceof Map) {
					// Stored entries are maps with a "fileUrl"; an absolute http URL is cut down
					// to its path before resending.
					Map attachMap = (Map) attachment;
					String fileUrl = attachMap.get("fileUrl").toString();
					if (fileUrl.startsWith("http")) {
						// Searching for "/" from index 9 skips the "//" after the scheme, so
						// scheme and host are dropped and the path is kept from its leading slash.
						fileUrl = fileUrl.substring(fileUrl.indexOf("/", 9));
						attachMap.put("fileUrl", fileUrl);
					}
				}
			}
			attachImg = attachments;
		}
		//现有附件
		if (lists != null && lists.length > 0) {
			// Only the first uploaded list is appended.
			attachImg.addAll(lists[0]);
		}
		// With no attachments at all, imgAttach stays unset.
		if (attachImg.size() > 0) {
			remindBean.imgAttach = attachImg;
		}
		//录入人
		remindBean.createUser = UserPrefs.getAccount();
		remindBean.createUserId = UserPrefs.getUserId();
		//备注
		remindBean.remarks = mTllRemark.getRightText();
		//提醒人员类型 本人-1
		remindBean.isAll = remindType;
		//提醒时间
		remindBean.warningDate = mTllRemindTime.getRightText();
		if (remindDetail != null) {
			// In edit mode the ids come from the loaded detail. This overrides the projectId set
			// above.
			remindBean.maintenanceExpireId = remindDetail.maintenanceExpireId;
			remindBean.projectId = remindDetail.projectId;
		}
		//提醒人员
		if (selectedUsers.size() > 0) {
			// An empty selection leaves expireUser unset, as it is for the self and everyone
			// types.
			remindBean.expireUser = selectedUsers;
		}
		//编辑走编辑，新建走新建
		if (remindDetail != null)
			((AddRemindPresenter) presenter).reject(GsonUtils.toJson(remindBean));
		else
			((AddRemindPresenter) presenter).audit(GsonUtils.toJson(remindBean));
	}

	@Override
	public void finishActivity() {
		finish();
	}

	@Override
	public void uploadSuccess(Object o) {
		// The shared submit-success string is shown through showErrorInfo.
		showErrorInfo(getResources().getString(R.string.ui_submit_success));
		setResult(Activity.RESULT_OK);
		// Disabled so the form cannot be sent again before the activity closes.
		mTvSubmit.setEnabled(false);
		ResponseBean<String> response = (ResponseBean<String>) o;
		// 跳转到详情页
		Intent intent = new Intent(this, RemindDetailActivity.class);
		// The response data becomes the detail page's "ID", identifying the saved reminder.
		intent.putExtra("ID",response.data);
		startActivity(intent);

		finish();
	}
}
