package com.garleza.notice.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.notice.NoticeResources;
import com.garleza.notice.adapter.NoticeImageAdapter;
import com.garleza.notice.contract.NoticeDetailContract;
import com.garleza.notice.bean.NoticeDetailBean;
import com.garleza.notice.presenter.NoticeDetailPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TitleView;

/**
 * Implements Runnable so the first load can be posted to the main handler and cancelled in
 * onDestroy.
 */
public class NoticeDetailActivity extends BaseLoadMoreActivity implements NoticeDetailContract.View2, Runnable {

    @Override
    protected int getLayoutId() {
        return NoticeResources.layout.notice_activity_notice_detail;
    }

    @Override
    protected NoticeDetailPresenter createPresenter() {
        return new NoticeDetailPresenter();
    }

    @Override
    protected void setupList() {
        // Missing extra yields -1, which is still sent to the presenter as the notice id.
        noticeId = getIntent().getLongExtra("noticeId", -1L);
        getRecyclerView().setBackgroundResource(NoticeResources.color.ui_white);
        // Deferred by one main-loop pass so the first load starts after view setup finishes.
        MainHandler.post(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        imageAdapter = new NoticeImageAdapter(NoticeResources.layout.notice_item_detail_img);
        return imageAdapter;
    }

    @Override
    protected void loadPage(int page) {
        ((NoticeDetailPresenter) presenter).loadNoticeDetail(noticeId);
    }

    @BindView(NoticeResources.id.titleView)
    TitleView mTitleView;
    @BindView(NoticeResources.id.tv_notice_title)
    TextView mTvNoticeTitle;
    @BindView(NoticeResources.id.tv_notice_name_date)
    TextView mTvNoticeNameDate;

    private long noticeId;
    private BaseEmptyAdapter<FileBean> imageAdapter;

    @Override
    public void setNoticeDetail(NoticeDetailBean bean) {
        // Marks the result OK as soon as the detail is shown, so the caller can refresh the read
        // state.
        setResult(RESULT_OK);

        mTvNoticeTitle.setText(bean.noticeTitle);
        mTvNoticeNameDate.setText(bean.createUser + " " + StringUtils.objectToString(bean.createTime));
        // Footer text is attached before the image list is set.
        addFooter(bean);
        imageAdapter.setNewData(bean.noticeImg);

        // The delete action appears only when the creator id equals the signed-in user id.
        if (TextUtils.equals(bean.createUserId, UserPrefs.getUserId())) {
            //添加删除
            mTitleView.setRightImageRes(NoticeResources.drawable.notice_ic_del);
            mTitleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageDialog.builder(NoticeDetailActivity.this)
                            .setPositiveListener(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ((NoticeDetailPresenter) presenter).deleteNotice(noticeId);
                                    dialog.dismiss();
                                }
                            })
                            .setMessageRes(NoticeResources.string.notice_Sure_delete_notice)
                            .create()
                            .show();
                }
            });
        }
    }

    @Override
    public void deleteNoticeSuccess() {
        // Passes an empty Intent so the caller gets a non-null data value.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * The view is named header but is attached through imageAdapter.addHeaderView.
     */
    private void addFooter(NoticeDetailBean bean) {
        View header = View.inflate(this, NoticeResources.layout.notice_item_detail_footer, null);
        ((TextView) header.findViewById(NoticeResources.id.tv_notice_content)).setText(bean.noticeContents);
        imageAdapter.addHeaderView(header);
    }

    public static void startActivity(Fragment context, long noticeId, int requestId) {
        // Started from a Fragment so the result goes back to that fragment's onActivityResult with
        // requestId.
        Intent intent = new Intent(context.getContext(), NoticeDetailActivity.class);
        intent.putExtra("noticeId", noticeId);
        context.startActivityForResult(intent, requestId);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the posted first load if the activity is destroyed before it runs.
        MainHandler.removeCallbacks(this);
    }
}
