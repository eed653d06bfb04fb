/*
 * Shows one warranty-expiry reminder whose id comes from the intent's "ID" extra. initViews reads
 * the id, wires the title bar's right button to an edit/delete/cancel action sheet, and asks
 * RemindDetailPresenter to load the detail. The presenter reports back through initDetail, which
 * caches the bean and fills every view, or through deleteSuccessful after a delete. Edit opens
 * AddRemindActivity with the cached bean under request code 1, and a RESULT_OK reply triggers a
 * reload. Both permission checks read the cached bean, so before the first initDetail only a
 * verified user passes them.
 */
package com.garleza.maintenance.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.maintenance.R;
import com.garleza.maintenance.bean.RemindDetailBean;
import com.garleza.maintenance.contract.RemindDetailContract;
import com.garleza.maintenance.presenter.RemindDetailPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Desc :提醒详情
 */
public class RemindDetailActivity extends BaseLoadActivity implements RemindDetailContract.View2 {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_theme)
    TextView mTvTheme;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_finish_time)
    TextView mTvFinishTime;
    @BindView(R.id.tv_remind_time)
    TextView mTvRemindTime;
    @BindView(R.id.tv_remind_people)
    TextView mTvRemindPeople;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.grid_item_image)
    ExpandGridView mGridItemImage;
    @BindView(R.id.tv_user_detail_time)
    TextView mTvUserDetailTime;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;

    /**
     * Set once in initViews and passed unchanged to every loadDetail and delete call; it is null
     * if the intent has no "ID" extra.
     */
    private String remindId;

    /**
     * When true, the next onResume reloads the detail and then resets the flag.
     */
    private boolean needRefresh;
    /**
     * Latest bean from initDetail and null until the first load returns. It is sent to the edit
     * screen and read by isAdminOrCreator.
     */
    private RemindDetailBean detailBean;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Typed factory behind createPresenter; the casts to RemindDetailPresenter elsewhere in this
     * class expect whatever presenter this produces.
     */
    protected RemindDetailPresenter newPresenter() {
        return new RemindDetailPresenter();
    }

    @Override
    protected void initViews() {
        remindId = getIntent().getStringExtra("ID");
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Item positions follow the addItemRes order: 0 is edit, 1 is delete, and 2
                // (cancel) falls through to default.
                new ActionSheetDialog.ActionSheetBuilder(view.getContext())
                    .addItemRes(R.string.ui_edit)
                    .addItemRes(R.string.ui_delete)
                    .addItemRes(R.string.ui_cancel)
                    .setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
                        @Override
                        public void onItemClick(final ActionSheetDialog dialog, View itemView, int position, String title) {
                            // Dismissing first closes the sheet even when a permission check below
                            // returns early.
                            dialog.dismiss();
                            switch (position) {
                                case 0:
                                    if (!isAdminOrCreator()) {
                                        showErrorInfo("只有系统管理员和数据创建人可编辑");
                                        return;
                                    }
                                    Intent intent = new Intent(RemindDetailActivity.this, AddRemindActivity.class);
                                    // putExtra accepts this bean only because RemindDetailBean is
                                    // Serializable or Parcelable; a null bean is sent if the
                                    // detail has not loaded yet.
                                    intent.putExtra("bean", detailBean);
                                    // Request code 1 is the value onActivityResult checks before
                                    // reloading.
                                    startActivityForResult(intent, 1);
                                    break;
                                case 1:
                                    if (!isAdminOrCreator()) {
                                        showErrorInfo("只有系统管理员和数据创建人可删除");
                                        return;
                                    }
                                    // Deletion needs a second confirmation. The message asks
                                    // whether to delete.
                                    MessageDialog.builder(dialog.getContext())
                                        .setMessage("确定删除吗?")
                                        .setPositiveListener(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // The delete request is made only from the positive
                                                // button, and its outcome arrives in
                                                // deleteSuccessful.
                                                dialogInterface.dismiss();
                                                ((RemindDetailPresenter) presenter).delete(remindId);
                                            }
                                        })
                                        .create()
                                        .show();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).create().show();
            }
        });

        ((RemindDetailPresenter) presenter).loadDetail(remindId);
    }

    /**
     * True for a verified user, or when the current user id equals the bean's createUserId.
     * TextUtils.equals treats two nulls as equal, so a null user id matches a null createUserId.
     */
    private boolean isAdminOrCreator() {
        return UserPrefs.isUserVerified()
            || (detailBean != null && TextUtils.equals(UserPrefs.getUserId(), detailBean.createUserId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maintenance_activity_remind_detail;
    }

    /**
     * Left empty; loading starts in initViews, onResume and onActivityResult instead.
     */
    @Override
    public void initLoadData() {

    }

    @Override
    public void hideErrorLayout() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Not an override; this two-argument overload does nothing.
     */
    public void showEmpty(String msg, int resId) {

    }

    @Override
    public void showError(int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload happens before the flag is cleared, so each true value causes exactly one
        // reload.
        if (needRefresh) {
            ((RemindDetailPresenter) presenter).loadDetail(remindId);
            needRefresh = false;
        }
    }

    /**
     * Passes the label, the value, a 120 dp width, a label color from ui_gray_9a and a value color
     * from ui_black_3f to ViewUtils.createColoredSpan.
     */
    private StyledTextBuilder buildDetailRow(String label, String value) {
        final int color_999 = ViewUtils.getColorById(R.color.ui_gray_9a);
        final int color_f4c = ViewUtils.getColorById(R.color.ui_black_3f);
        return ViewUtils.createColoredSpan(label,
            value,
            DensityUtils.dp2px(120f),
            color_999,
            color_f4c);
    }

    @Override
    public void initDetail(RemindDetailBean detailBean) {
        // Cached before the views are filled, so the edit and delete checks see the latest data
        // even if a later step throws.
        this.detailBean = detailBean;
        mTvTheme.setText(detailBean.maintenanceExpireTitle);

        mTvStartTime.setText(buildDetailRow("质保开始日期", DateUtil.formatDate(detailBean.beginDate)));
        mTvFinishTime.setText(buildDetailRow("质保结束日期", DateUtil.formatDate(detailBean.endDate)));
        mTvRemindTime.setText(buildDetailRow("提醒时间", DateUtil.formatDate(detailBean.warningDate)));

        // isAll picks the recipient text. 1 shows createUser, 2 joins the expireUser names, and 3
        // shows a fixed "all staff" label. Any other value leaves the view's previous text
        // unchanged.
        switch (detailBean.isAll) {
            case 1:
                mTvRemindPeople.setText(buildDetailRow("提醒给", detailBean.createUser));
                break;
            case 2:
                StringBuilder names = new StringBuilder();
                // Names are joined with commas, and none follows the last one: names A, B, C
                // become "A,B,C". An empty list gives an empty value, and a null list throws.
                if (detailBean.expireUser.size() > 0) {
                    for (int i = 0; i < detailBean.expireUser.size(); i++) {
                        names.append(detailBean.expireUser.get(i).expireUserName);
                        if (i != detailBean.expireUser.size() - 1) {
                            names.append(",");
                        }
                    }
                }
                mTvRemindPeople.setText(buildDetailRow("提醒给", names.toString()));
                break;
            case 3:
                mTvRemindPeople.setText(buildDetailRow("提醒给", "全体人员"));
                break;
            default:
        }
        mTvTitle.setText("移交工作准备事项");
        mTvContent.setText(detailBean.prepareMatters);
        // Renders "<creator> 创建 <time>", where createTime is formatted as yyyy-MM-dd HH:mm.
        mTvUserDetailTime.setText(String.format("%s 创建 %s", detailBean.createUser,
            DateUtil.formatDate(detailBean.createTime, "yyyy-MM-dd HH:mm")));

        List<FileBean> imagesLists = new ArrayList<>();
        // Entries that are not Maps are skipped. From each Map only the "fileUrl" value is kept,
        // and it is cast to String, so a non-String value throws ClassCastException.
        for (int i = 0; i < detailBean.imgAttach.size(); i++) {
            Object attachFilesObject = detailBean.imgAttach.get(i);
            if (attachFilesObject instanceof Map) {
                FileBean attachFileBean = new FileBean();
                attachFileBean.setFileUrl((String) ((Map) attachFilesObject).get("fileUrl"));
                imagesLists.add(attachFileBean);
            }
        }
        mGridItemImage.setAdapter(new ImagePreviewAdapter(this, imagesLists));

        mTllRemark.setRightText(detailBean.remarks);
        String warnData = DateUtil.formatDate(detailBean.warningDate, "yyyy-MM-dd");
        // Both dates are formatted as yyyy-MM-dd before comparing, so the time of day is ignored.
        // The menu button is hidden on any day other than the warning day, and nothing here makes
        // it visible again.
        if (!DateUtil.isSameDate(warnData, DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd")) {
            mTitleView.getRightImageView().setVisibility(View.GONE);
        }

        String endTime = detailBean.endDate;
        // The state text and the top compound drawable both follow this one flag, which compares
        // endDate with the current time using the pattern yyyy-MM-dd HH:mm:ss.
        final boolean isUnexpired = DateUtil.isSameDate(endTime,
            DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            "yyyy-MM-dd HH:mm:ss");
        mTvState.setText(isUnexpired ? "未到期" : "已到期");
        mTvState.setCompoundDrawables(null,
            isUnexpired ? ViewUtils.getDrawableById(R.drawable.maintenance_ic_unexpired_checked) :
                ViewUtils.getDrawableById(R.drawable.maintenance_ic_expired_checked),
            null,
            null);
    }

    @Override
    public void deleteSuccessful() {
        // Shows the success message through showErrorInfo, then sets RESULT_OK so the launching
        // screen learns of the change before this one closes.
        showErrorInfo("删除成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to the edit request (code 1) counts. This screen's own result becomes
        // OK, so its caller sees the edit even if the user backs out, and the detail is reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            setResult(Activity.RESULT_OK);
            ((RemindDetailPresenter) presenter).loadDetail(remindId);
        }
    }
}
