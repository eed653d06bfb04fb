/*
 * Collects a new maintenance record (theme, description, report time, required finish time, a
 * responsible person and optional photos) and hands it to AddRecordPresenter as JSON.
 * Initialization reads the project id from the "ID" extra. It also installs watchers that blank
 * either time whenever it breaks the report-before-finish order. The responsible person comes back
 * from a contacts chooser through onActivityResult and is kept in mainUserId. Submitting validates
 * fields in order, uploads any photos first and continues through uploadFileSuccess into
 * submitRecord. On success it opens the detail page for the returned id and closes.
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
import com.garleza.maintenance.contract.MaintenanceView;
import com.garleza.maintenance.bean.MaintenanceManageBean;
import com.garleza.maintenance.presenter.AddRecordPresenter;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.text.ContainsEmojiEditText;

import java.util.List;

/**
 * Implements MaintenanceView so the presenter can call back into uploadFileSuccess, uploadSuccess
 * and finishActivity.
 */
public class AddRecordActivity extends BaseLoadActivity implements MaintenanceView {
	@BindView(R.id.edt_theme)
	ContainsEmojiEditText mEdtTheme;
	@BindView(R.id.edt_description)
	ContainsEmojiEditText mEdtDescription;
	@BindView(R.id.tll_receiver_time)
	TableLinearLayout mTllReceiverTime;
	@BindView(R.id.tll_finish_time)
	TableLinearLayout mTllFinishTime;
	@BindView(R.id.tpv_annex)
	TakePhotoView mTpvAnnex;
	@BindView(R.id.tll_response)
	TableLinearLayout mTllResponse;
	@BindView(R.id.tv_submit)
	TextView mTvSubmit;
	/**
	 * Code for the contacts chooser; every other activity result is passed to the photo view, so
	 * the photo view's own results must not arrive with code 1 and RESULT_OK.
	 */
	private int requestCode = 1;
	private String projectId;
	/**
	 * Id of the chosen responsible person; it stays null until the chooser returns, and submit
	 * stops while it is empty.
	 */
	private String mainUserId;


	@Override
	protected MvpPresenter createPresenter() {
		// Delegates to createRecordPresenter so a subclass can supply another AddRecordPresenter;
		// the casts to AddRecordPresenter elsewhere rely on this type.
		return createRecordPresenter();
	}

	protected AddRecordPresenter createRecordPresenter() {
		return new AddRecordPresenter();
	}

	@Override
	protected void initViews() {
		projectId = getIntent().getStringExtra("ID");
		// Both rows use the minute-precision pattern, which the watchers compare with and
		// submitRecord extends with seconds.
		mTllReceiverTime.setDateType("yyyy-MM-dd HH:mm");
		mTllFinishTime.setDateType("yyyy-MM-dd HH:mm");

		setupDateWatchers();
		// 选择负责人
		mTllResponse.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				chooseApprover();
			}
		});
	}

	/**
	 * 添加日期改变监听
	 */
	private void setupDateWatchers() {
		// 接报时间
		final TextView receiverTimeView = mTllReceiverTime.getRightView();
		receiverTimeView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			// Runs after the report time changes; when a finish time exists and the new report
			// time is later, the report time is cleared.
			@Override
			public void afterTextChanged(Editable editable) {
				// 如果接报时间比完成时间还大，则提示并重新选择
				String finishTime = mTllFinishTime.getRightText();
				if (!TextUtils.isEmpty(finishTime)) {
					if (DateUtil.isAfter(editable.toString(), finishTime, "yyyy-MM-dd HH:mm")) {
						showErrorInfo("接报时间不得迟于完成时间");
						// The listener is detached around setText("") so clearing does not
						// re-enter this callback with an empty string.
						receiverTimeView.removeTextChangedListener(this);
						receiverTimeView.setText("");
						receiverTimeView.addTextChangedListener(this);
					}
				}
			}
		});

		// 要求完成时间
		final TextView finishTimeView = mTllFinishTime.getRightView();
		finishTimeView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// 如果完成时间不晚于接报时间，则提示并重新选择
				String receiverTime = mTllReceiverTime.getRightText();
				if (!TextUtils.isEmpty(receiverTime)) {
					// The finish time is kept only when isAfter reports it later than the report
					// time; otherwise it is cleared.
					if (!DateUtil.isAfter(editable.toString(), receiverTime, "yyyy-MM-dd HH:mm")) {
						showErrorInfo("完成时间不得早于接报时间");
						finishTimeView.removeTextChangedListener(this);
						finishTimeView.setText("");
						finishTimeView.addTextChangedListener(this);
					}
				}

			}
		});
	}


	@Override
	protected int getLayoutId() {
		return R.layout.maintenance_activity_add_record;
	}

	private void chooseApprover() {
		Bundle bundle = new Bundle();
		bundle.putString("title", "选择负责人");
		// The current mainUserId goes into the route's query string, and the pick returns to
		// onActivityResult under requestCode.
		RouterUtils.openForResultWithBundle(
				this, String.format("contactsApproveChoose?mainUserId=%s", mainUserId),
				bundle, requestCode);
	}

	@OnClick(R.id.tv_submit)
	void submit() {
		// Checks run in form order and stop at the first missing value, so each tap shows a single
		// message.
		if (TextUtils.isEmpty(mEdtTheme.getText())) {
			showErrorInfo("请输入维保主题");
			return;
		}
		if (TextUtils.isEmpty(mEdtDescription.getText())) {
			showErrorInfo("请输入维保的问题描述");
			return;
		}
		if (TextUtils.isEmpty(mTllReceiverTime.getRightText())) {
			showErrorInfo("请选择维修接报时间");
			return;
		}
		if (TextUtils.isEmpty(mTllFinishTime.getRightText())) {
			showErrorInfo("请选择要求完成时间");
			return;
		}
		if (TextUtils.isEmpty(mainUserId)) {
			showErrorInfo("请选择维保负责");
			return;
		}
		// With photos, the record is sent only after the presenter reports the upload through
		// uploadFileSuccess; loading is shown for that wait.
		if (mTpvAnnex.getValue() != null && mTpvAnnex.getValue().size() > 0) {
			showLoading();
			((AddRecordPresenter) presenter).uploadStringFiles(false, mTpvAnnex.getValue());
		} else {
			// No photos, so the record is submitted at once with an empty varargs array.
			submitRecord();
		}
	}

	@Override
	protected void onActivityResult(int i, int i1, Intent intent) {
		super.onActivityResult(i, i1, intent);
		// A chooser result with RESULT_OK sets the responsible person from the serializable "bean"
		// extra; any other result, including a cancelled chooser, goes to the photo view.
		if (i == requestCode && i1 == Activity.RESULT_OK) {
			ContactsPersonBean bean = (ContactsPersonBean) intent.getSerializableExtra("bean");
			mainUserId = bean.getUserId();
			mTllResponse.setRightText(bean.getUserName());
		} else {
			mTpvAnnex.setOnActivityResult(i, i1, intent);
		}
	}


	@Override
	public void uploadError() {
	}

	/**
	 * Called by the presenter after the upload; the file lists pass straight on and the
	 * SparseArray is not used here.
	 */
	@Override
	public void uploadFileSuccess(SparseArray<Integer> sparseArray, List... lists) {
		submitRecord(lists);
	}

	private void submitRecord(List... lists) {
		MaintenanceManageBean bean = new MaintenanceManageBean();
		bean.description = mEdtDescription.getText().toString();
		bean.manageTitle = mEdtTheme.getText().toString();
		// The rows hold minutes only, so ":00" adds seconds; a value ending 14:30 is sent ending
		// 14:30:00.
		bean.manageDate = mTllReceiverTime.getRightText() + ":00";
		bean.requestDate = mTllFinishTime.getRightText() + ":00";
		bean.projectId = projectId;
		// Only the first uploaded list is sent. Without an upload, imgAttach stays unset.
		if (lists != null && lists.length > 0) {
			bean.imgAttach = lists[0];
		}
		// The shown name is sent as the responsible user next to the id kept from the chooser.
		bean.responsibleUser = mTllResponse.getRightText();
		bean.responsibleUserId = mainUserId;
		((AddRecordPresenter) presenter).submit(GsonUtils.toJson(bean));
	}

	@Override
	public void finishActivity() {
		finish();
	}

	@Override
	public void uploadSuccess(Object o) {
		showToast(R.string.ui_submit_success);
		setResult(Activity.RESULT_OK);
		// Disabled so the form cannot be sent again before the activity closes.
		mTvSubmit.setEnabled(false);
		// The result is cast to a ResponseBean whose data string becomes the detail page's "ID"
		// extra.
		ResponseBean<String> response = (ResponseBean<String>) o;
		// 跳转到详情页
		Intent intent = new Intent(this, MaintenanceDetailActivity.class);
		intent.putExtra("ID", response.data);
		intent.putExtra("addAction", 1);
		startActivity(intent);


		finish();
	}
}
