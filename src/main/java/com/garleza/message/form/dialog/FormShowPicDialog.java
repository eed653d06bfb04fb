/*
 * Dialog that shows one form image in a zoomable PhotoView under a title chosen from a menu id.
 * newInstance packs the menu id and image URL into the fragment arguments; initViews reads them
 * back, picks the title, loads the image through GlideUtils and makes the title's left button
 * close the dialog.
 */
package com.garleza.message.form.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.garleza.base.dialog.BaseDialog;
import com.garleza.message.R;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.TitleView;

import uk.co.senab.photoview.PhotoView;

public class FormShowPicDialog extends BaseDialog {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.photo_view)
    PhotoView mPhotoView;

    private int menuId;

    /**
     * Argument key shared by newInstance and initViews; both must use the same key for the URL to
     * arrive.
     */
    private static String picUrlKey = "picUrl";


    @Override
    protected int getLayoutId() {
        return R.layout.message_dialog_show_pic;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // 30001 is the fallback when no menuId argument exists; it, like any id besides 30002 and
        // 30003, reaches the default branch, so the title becomes 用工单.
        menuId = bundle.getInt("menuId", 30001);
        String title;
        switch (menuId) {
            case 30002:
                //机械单
                title = "机械单";
                break;
            case 30003:
                //材料预报销单
                title = "材料预报销单";
                break;
            default:
                //用工单
                title = "用工单";
                break;
        }
        mTitleView.setMiddleText(title);
        GlideUtils.loadImage(activity, bundle.getString(picUrlKey), mPhotoView);
        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the close button work even after the host has
                // saved its state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Builds the arguments bundle that initViews reads both values from.
     */
    public static FormShowPicDialog newInstance(int menuId, String picUrl) {
        FormShowPicDialog dialogFragment = new FormShowPicDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("menuId", menuId);
        bundle.putString(picUrlKey, picUrl);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }
}
