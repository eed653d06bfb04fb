/*
 * Screen with a photo attachment view, a description box and a submit button. It uses the same
 * layout as TaskFeedBackActivity and has no presenter. Submitting posts a MaintenanceEmptyBean
 * event through EventBusUtil and closes the screen. Activity results are passed on to the photo
 * view.
 */
package com.garleza.maintenance.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.maintenance.R;
import com.garleza.maintenance.bean.MaintenanceEmptyBean;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class TaskCheckActivity extends BaseLoadActivity {

    @BindView(R.id.tpv_annex)
    TakePhotoView mTpvAnnex;
    @BindView(R.id.edt_description)
    ContainsEmojiEditText mEdtDescription;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @Override
    protected MvpPresenter createPresenter() {
        // This screen has no presenter; nothing in this class calls one.
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.maintenance_activity_task_feed_back;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes camera and picker results on to the TakePhotoView so it can update its
        // attachments.
        mTpvAnnex.setOnActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_submit)
    void feedBack() {
        // The event is posted before finish so subscribers are notified while this screen is still
        // open.
        EventBusUtil.post(new MaintenanceEmptyBean());
        finish();
    }
}
