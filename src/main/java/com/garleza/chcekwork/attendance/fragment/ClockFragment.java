/*
 * Runs the attendance clock screen: a date header and up to four clock rows that the presenter
 * fills through the view callbacks. Tapping an unclocked row's button stores that row's type in
 * clockIndex and asks the presenter for location permission. On grant, startLocate checks the
 * location providers and starts the PoiLocator, whose onSuccess passes the fix to checkLocation.
 * checkLocation compares the fix with the day's fences and sets locationStatus, then submitClock
 * sends the type, position and record ids to the presenter. showCheckRules must have stored
 * attendanceInfo before a fix arrives, because both steps read it without a null check.
 */
package com.garleza.chcekwork.attendance.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.PermissionSettingsUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.attendance.contract.ClockContract;
import com.garleza.chcekwork.attendance.model.bean.AttendanceDayInfo;
import com.garleza.chcekwork.attendance.model.bean.AttendanceRecord;
import com.garleza.chcekwork.attendance.model.bean.CheckLocation;
import com.garleza.chcekwork.attendance.presenter.CheckInPresenter;
import com.garleza.location.GeoFence;
import com.garleza.location.PoiLocator;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 考勤打卡页
 */
public class ClockFragment extends BaseMvpFragment implements PoiLocator.PoiCallback, ClockContract.CheckInView {

	/**
	 * These three fields are filled by ClockFragment_ViewBinding from the fragment layout and set
	 * back to null on unbind.
	 */
	@BindView(CheckworkResources.id.titleView)
	TitleView mTitleView;
	@BindView(CheckworkResources.id.ll_content)
	LinearLayout mLlContent;
	@BindView(CheckworkResources.id.tv_clock_date)
	TextView mTvClockDate;

	private long startMillis, endMillis;
	private LayoutInflater inflater;
	/**
	 * Row views are created on the first call of clockIn, clockInAtTime, clockOut or
	 * clockOutAtTime, and are added to mLlContent in that call order.
	 */
	private View workStartView, workStartRepeatView, workEndView, workEndRepeatView;

	/**
	 * Created in initViews and destroyed and nulled in onDestroyView.
	 */
	private PoiLocator		 locationHelper;
	/**
	 * Holds the last fix passed to checkLocation; submitClock sends it with the clock request.
	 */
	private PoiItem          currentPoi;
	/**
	 * Set by showCheckRules; read by checkLocation and submitClock.
	 */
	private AttendanceDayInfo attendanceInfo;

	/**
	 * 打卡类型，1、3:上班，2、4:下班
	 */
	int clockIndex = 1;
	private boolean    autoLocate = true;
	/**
	 * Comes from the launching intent's "menuName" extra. It is used as the title and is also sent
	 * with each clock submission.
	 */
	private String menuTitle;
	/**
	 * Set only by checkLocation and passed unchanged to submitCheckIn.
	 */
	private int    locationStatus;//定位状态 2，未作范围限制，0，未在范围内，1，在范围内

	@Override protected MvpPresenter createPresenter() {
		// Goes through the protected newPresenter, so a subclass can return a different
		// CheckInPresenter.
		return newPresenter();
	}

	@Override protected void initViews() {
		menuTitle =activity.getIntent().getStringExtra("menuName");
		mTitleView.setMiddleText(menuTitle);
		locationHelper=new PoiLocator(activity.getApplicationContext());
		// Must run before loadCheckStatus, because it sets inflater, which every clock-row method
		// needs when the presenter calls back.
		addStatisticsButton();
		((CheckInPresenter) presenter).loadCheckStatus();
		locationHelper.setCallback(this);
	}

	private void addStatisticsButton() {
		inflater = LayoutInflater.from(activity);
		// Passing mTitleView with attach false gives the view its layout params without attaching
		// it; setRightCustomView then places it.
		View rightView = inflater.inflate(CheckworkResources.layout.checkwork_layout_clock_title, mTitleView, false);
		rightView.findViewById(CheckworkResources.id.tv_statics).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				activity.startFragment(new AttendanceStatisticsFragment());
			}
		});
		mTitleView.setRightCustomView(rightView);
	}

	@Override protected int getLayoutId() {
		return CheckworkResources.layout.checkwork_fragment_clock;
	}

	protected CheckInPresenter newPresenter() {
		return new CheckInPresenter();
	}

	/**
	 * Only stores the range; no shown code reads these fields.
	 */
	@Override public void loadRecordsInRange(long start, long end) {
		startMillis = start;
		endMillis = end;
	}

	/**
	 * 刷新打卡布局
	 *
	 * @param record      打卡记录
	 * @param normalTime  标准打卡时间
	 * @param type        打卡类型
	 * @param isFirstTime true 为上班，false 为下班
	 * @param clockMillis 下班打卡时间
	 */
	private void bindClockItem(View itemView, AttendanceRecord record, String normalTime, int type, boolean isFirstTime, Long clockMillis) {
		((ImageView) itemView.findViewById(CheckworkResources.id.iv_clock_type)).setImageResource(isFirstTime ?
				CheckworkResources.mipmap.checkwork_ic_work : CheckworkResources.mipmap.checkwork_ic_off_work);
		((TextView) itemView.findViewById(CheckworkResources.id.tv_clock_type)).setText(isFirstTime ? "上班" : "下班");
		// The "nonClockTime" marker leaves the layout's default normal-time text in place.
		if (!TextUtils.equals("nonClockTime", normalTime)) {
			((TextView) itemView.findViewById(CheckworkResources.id.tv_normal_time)).setText(normalTime);
		}
		TextView tvClockTime = (TextView) itemView.findViewById(CheckworkResources.id.tv_clock_time);
		TextView tvClockLocation = (TextView) itemView.findViewById(CheckworkResources.id.tv_clock_location);
		TextView tvClock = (TextView) itemView.findViewById(CheckworkResources.id.tv_clock);

		boolean hasClockValue = false;
		Integer checkState = null;
		if (record != null) {
			// isInCheckRange uses the same codes as locationStatus: 1 gives the in-range icon, 2
			// gives no icon, and any other value gives the out-of-range icon.
			Drawable drawable = record.isInCheckRange != 2
					? ViewUtils.getDrawableById(record.isInCheckRange == 1 ? CheckworkResources.mipmap.checkwork_ic_range
					: CheckworkResources.mipmap.checkwork_ic_no_range) : null;
			tvClockTime.setCompoundDrawables(null, null, drawable, null);

			checkState = record.checkState;
			// Only states 1–3 count as clocked, and each picks a label from the array at
			// checkState - 1. For example, state 2 appends element 1 after the formatted time. A
			// null record, a null state or any other value leaves the row showing the clock
			// button.
			if (checkState != null) {
				switch (checkState) {
					case 1:
					case 2:
					case 3:
						hasClockValue = true;
						tvClockTime.setText(DateUtil.formatTime(record.checkTime) + ViewUtils
								.getStringArray2(CheckworkResources.array.checkwork_clock_state)[checkState - 1]);
						tvClockLocation.setText(record.checkAddress);
						break;
				}
			}
		}
		// A clocked row shows its time, address and highlight background. An unclocked row shows
		// only the button.
		tvClock.setVisibility(hasClockValue ? View.GONE : View.VISIBLE);
		tvClockTime.setVisibility(hasClockValue ? View.VISIBLE : View.GONE);
		tvClockLocation.setVisibility(hasClockValue ? View.VISIBLE : View.GONE);
		itemView.setBackgroundResource(hasClockValue ? CheckworkResources.color.checkwork_clock_bg : CheckworkResources.color.ui_color_transparent);

		if (!hasClockValue) {
			tvClock.setOnClickListener(new DebouncingOnClickListener() {
				@Override public void doClick(View v) {
					// On types 2 and 4 with a known time, tapping before that time first asks for
					// confirmation. Cancelling leaves clockIndex unchanged and requests nothing.
					if ((type == 2 || type == 4) && clockMillis != null) {
						if (System.currentTimeMillis() < clockMillis) {
							MessageDialog.builder(getActivity())
									.setMessage("还未到下班打卡时间,确定签退吗?")
									.setPositiveListener(new DialogInterface.OnClickListener() {
										@Override public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
											// clockIndex is set only once the flow goes ahead.
											// submitClock uses it as the clock type and as the
											// index + 1 into the record list.
											clockIndex = type;
											((CheckInPresenter) presenter).requestPermissions(activity,PermissionSettingsUtils.locationPermissions);
										}
									})
									.create().show();
						} else {
							//允许打卡
							clockIndex = type;
							((CheckInPresenter) presenter).requestPermissions(activity,PermissionSettingsUtils.locationPermissions);
						}
					} else {
						clockIndex = type;
						((CheckInPresenter) presenter).requestPermissions(activity,PermissionSettingsUtils.locationPermissions);
					}
				}
			});
		}
	}

	/**
	 * If useRange is not 1, status 2 is submitted at once without checking the fix, and
	 * submitClock does the null check. Otherwise a null fix shows the weak-signal error. A
	 * non-empty range list is checked against the fences, and an empty or null list submits status
	 * 2.
	 */
	private void checkLocation(PoiItem poi) {
		currentPoi = poi;
		final AttendanceDayInfo info = attendanceInfo;
		if (info.getUseRange() != 1) {
			locationStatus =2;
			submitClock();
			return;
		}
		/*定位*/
		if (currentPoi == null) {
			hideLoading();
			showErrorInfo("GPS信号弱，请检查后重试");
			return;
		}

		LatLng current = new LatLng(currentPoi.getLatLonPoint().getLatitude(), currentPoi.getLatLonPoint().getLongitude());
		List<CheckLocation> dateInfos = info.getRangeList();
		if (dateInfos != null && !dateInfos.isEmpty()) {
			List<GeoFence> fences = new ArrayList<>();
			for (CheckLocation dateInfo : dateInfos) {
				GeoFence fence = new GeoFence();
				try {
					// Latitude and longitude come as strings; a parse failure is only logged, and
					// the fence is still added.
					fence.setLatitude(Double.parseDouble(dateInfo.getLatitude()));
					fence.setLongitude(Double.parseDouble(dateInfo.getLongitude()));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				fence.setRange(dateInfo.getCheckRange());
				fences.add(fence);
			}
			// isInRange is given every fence together with the current point.
			if (!locationHelper.isInRange(fences, current)) {
				locationStatus=0;
				// Requesting code 2 accepts either GPS or network. If neither is on, the user is
				// sent back through startLocate's settings prompt.
				if (isLocationEnabled(2)) {
					showOutOfRangeDialog();
				} else {
					startLocate(2);
				}
			} else {
				locationStatus=1;
				submitClock();
			}
		} else {
			locationStatus=2;
			submitClock();
		}

	}

	private void showOutOfRangeDialog() {
		// Hides the spinner that startLocate showed. Confirming submits with status 0; dismissing
		// the dialog submits nothing.
		hideLoading();
		MessageDialog.builder(activity)
				.setMessage("您当前不在打卡范围内，是否继续打卡")
				.setPositiveListener(new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						submitClock();
					}
				})
				.create()
				.show();
	}

	@Override public void clockIn(AttendanceRecord record, String normalTime) {
		if (workStartView == null) {
			workStartView = inflater.inflate(CheckworkResources.layout.checkwork_item_clock, mLlContent, false);
			// Adding at getChildCount appends the row after any rows already present.
			mLlContent.addView(workStartView, mLlContent.getChildCount());
		}
		// Types 1 and 3 are labelled 上班 and types 2 and 4 下班, following the isFirstTime flag
		// passed here.
		bindClockItem(workStartView, record, normalTime, 1, true, null);
	}

	@Override public void clockInAtTime(AttendanceRecord record, String normalTime, Long clockMillis) {

		if (workStartRepeatView == null) {
			workStartRepeatView = inflater.inflate(CheckworkResources.layout.checkwork_item_clock, mLlContent, false);
			mLlContent.addView(workStartRepeatView, mLlContent.getChildCount());
		}
		bindClockItem(workStartRepeatView, record, normalTime, 2, false, clockMillis);
	}

	@Override public void refreshRecords() {
		// Hides the rows made by clockOut and clockOutAtTime if they exist; showEmpty shows them
		// again.
		if (workEndView != null) {
			ViewUtils.setViewVisibility(workEndView, View.GONE);
		}
		if (workEndRepeatView != null) {
			ViewUtils.setViewVisibility(workEndRepeatView, View.GONE);
		}
	}

	@Override public void showEmpty() {
		if (workEndView != null) {
			ViewUtils.setViewVisibility(workEndView, View.VISIBLE);
		}
		if (workEndRepeatView != null) {
			ViewUtils.setViewVisibility(workEndRepeatView, View.VISIBLE);
		}
	}

	@Override public void clockOut(AttendanceRecord record, String normalTime) {
		if (workEndView == null) {
			workEndView = inflater.inflate(CheckworkResources.layout.checkwork_item_clock, mLlContent, false);
			mLlContent.addView(workEndView, mLlContent.getChildCount());
		}
		bindClockItem(workEndView, record, normalTime, 3, true, null);
	}

	@Override public void clockOutAtTime(AttendanceRecord record, String normalTime, Long clockMillis) {
		if (workEndRepeatView == null) {
			workEndRepeatView = inflater.inflate(CheckworkResources.layout.checkwork_item_clock, mLlContent, false);
			mLlContent.addView(workEndRepeatView, mLlContent.getChildCount());
		}
		bindClockItem(workEndRepeatView, record, normalTime, 4, false, clockMillis);
	}

	@Override public void loadRecord(long date) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(date);
		// The instant stays the same, so the fields read next, such as DAY_OF_WEEK, are computed
		// in DateUtil's zone.
		c.setTimeZone(DateUtil.getTimeZone());
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so day - 1 indexes ui_week from 0.
		// For example, Wednesday (4) gives index 3.
		int day = c.get(Calendar.DAY_OF_WEEK);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		dateFormat.setTimeZone(c.getTimeZone());
		String format = dateFormat.format(c.getTime());
		// The weekday is drawn at 24dp, followed by a 17dp spacer line, then the date and account
		// in the default size.
		StyledTextBuilder builder = new StyledTextBuilder("周" + ViewUtils.getStringArray2(CheckworkResources.array.ui_week)[day - 1],
				new AbsoluteSizeSpan(DensityUtils.dp2px(24.0F)))
				.appendWithSpan(" \n", new AbsoluteSizeSpan(DensityUtils.dp2px(17.0F)))
				.append("\n" + format + UserPrefs.getAccount());
		mTvClockDate.setText(builder);
	}

	@Override public void showCheckRules(AttendanceDayInfo info) {
		this.attendanceInfo = info;
	}

	private void submitClock() {

		final List<AttendanceRecord> records = attendanceInfo.getRecordList();
		String checkId = null, checkRuleId = null;
		// A record is used only when the list holds exactly 2 or 4 entries. With 2 records,
		// clockIndex 2 reads index 1, while clockIndex 3 fails the check 2 < 2 and leaves both ids
		// null.
		if (records != null && !records.isEmpty() && (records.size() == 4 || records.size() == 2)
				&& (clockIndex - 1) < records.size()) {
			AttendanceRecord attendanceRecord = records.get(clockIndex - 1);
			checkId = attendanceRecord.checkId;
			checkRuleId = attendanceRecord.checkRuleId;
		}
		// Falls back to the day's rule id when the record gives none.
		if (TextUtils.isEmpty(checkRuleId)) {
			checkRuleId = attendanceInfo.getRuleId();
		}

		// This check is needed because checkLocation's unlimited-range path reaches here without
		// checking the fix.
		if (currentPoi == null) {
			hideLoading();
			showErrorInfo("GPS信号弱，请检查后重试");
			return;
		}

		((CheckInPresenter) presenter).submitCheckIn(
				attendanceInfo.getFirstInTime(),
				null,
				locationStatus,
				clockIndex,
				currentPoi,
				menuTitle,
				checkId,
				checkRuleId);
	}

	@Override
	public void onDestroyView() {
		// The locator is released before the view goes. The row fields are nulled so a recreated
		// view inflates new rows into its new container.
		if (locationHelper != null) {
			locationHelper.destroy();
			locationHelper = null;
		}
		super.onDestroyView();
		workStartView = null;
		workStartRepeatView = null;
		workEndView = null;
		workEndRepeatView = null;
	}

	@Override
	public void requestPermissionCallback(boolean granted) {
		if(granted){
			// Code 2 lets a network fix count as enabled. A denial opens the permission settings
			// page instead.
			startLocate(2);
		}else{
			PermissionSettingsUtils.jumpPermissionPage(activity, 1);
		}
	}

	private void startLocate(final int requestCode) {
		if(isLocationEnabled(requestCode)){
			showLoading();
			locationHelper.start();
		}else{
		    // With no usable provider, a dialog that can't be cancelled opens the system location
		    // settings, using requestCode as the activity request code.
		    MessageDialog.builder(activity)
					.setMessage("当前应用需要打开定位功能。请点击\"设置\"-\"定位服务\"-打开定位功能。")
					.setTitle("定位功能未开启")
					.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							dialogInterface.dismiss();
							Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							startActivityForResult(intent,requestCode);
						}
					})
					.setNonCancelable(true)
					.create()
					.show();
		}
	}

	private boolean isLocationEnabled(int requestCode) {
		LocationManager locationManager = (LocationManager) activity.getApplication().getSystemService(Context.LOCATION_SERVICE);
		boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		// Code 2 needs either provider; any other code needs GPS. Every call in this class passes
		// 2.
		return requestCode == 2 ? gpsEnabled || networkEnabled : gpsEnabled;
	}

	@Override
	public void onSuccess(PoiItem item) {
		// Stopping after the first result means each tap leads to at most one clock check.
		locationHelper.stop();
		checkLocation(item);
	}

	@Override
	public void onFailed() {
		// On failure the locator stops and the spinner hides, with no message shown.
		locationHelper.stop();
		hideLoading();
	}
}
