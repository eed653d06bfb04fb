/*
 * Lets the user pick one photo: an ID photo when picType is 1, which is the default, or a business
 * license for any other value. The screen shows a sample image until a path exists. Tapping the
 * image opens a chooser that returns through onActivityResult; an album pick (request 1) or a
 * camera shot (request 2) updates picPath and the preview. Submitting sends picPath back as
 * RESULT_OK and closes the screen, or shows an error when nothing has been picked yet.
 */
package com.garleza.store.auth.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.store.StoreResourceIds;
import com.garleza.takephotoview.PhotoItem;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.TitleView;

/**
 * Description: 添加执照或证件照页面
 */

public class StoreChoosePicActivity extends BaseActivity {

    @BindView(StoreResourceIds.id.titleView)
    TitleView mTitleView;
    @BindView(StoreResourceIds.id.iv_img)
    ImageView mIvImg;
    @BindView(StoreResourceIds.id.tv_content)
    TextView mTvContent;
    //图片类型
    private int picType;
    private String picPath;

    @Override
    protected int getLayoutId() {
        return StoreResourceIds.layout.store_activity_choose_pic;
    }

    @Override
    protected void initViews() {
        // A missing extra falls back to 1, so the screen opens in ID photo mode.
        picType = getIntent().getIntExtra("picType" , 1);
        // A path from the caller redisplays an earlier pick and already counts as a valid
        // submission.
        picPath = getIntent().getStringExtra("picPath");
        if(1 == picType ){
            //证件照
            mTitleView.setMiddleText("上传证件照");
            // The sample is a drawable id boxed as Integer so that it and a path string can both
            // be passed as the Object load source.
            Object loadSource = TextUtils.isEmpty(picPath) ?
                    Integer.valueOf(StoreResourceIds.drawable.store_ic_sample_personal) : picPath;
            GlideUtils.loadImage(this , loadSource , mIvImg);
            mTvContent.setText("1.请务必按示例展示您本人的身份证人像页。\n2.请确保您本人和身份证信息清楚可见。");
        }else {
            //执照
            mTitleView.setMiddleText("上传营业执照");
            Object loadSource = TextUtils.isEmpty(picPath) ?
                    Integer.valueOf(StoreResourceIds.drawable.store_ic_sample_company) : picPath;
            GlideUtils.loadImage(this, loadSource, mIvImg);
            mTvContent.setText("1.请确保执照照片清楚可见。\n2.请务必核对照片信息和前一页填写的执照信息匹配。");
        }
    }

    @OnClick(StoreResourceIds.id.iv_img)
    void imgClick(){
        showPhotoPicker();
    }

    // 相册选择请求码为1，拍照请求码为2
    private void showPhotoPicker(){
        // The album request code is 1 and the camera request code is 2; onActivityResult branches
        // on these same two numbers.
        ActionSheetDialog helper = TakePhotoHelper.buildPhotoChooser(this ,
                null,
                1,
                1,
                2);
        helper.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns before the switch, so the earlier path and preview remain.
        if(resultCode != RESULT_OK){
            return;
        }
        switch (requestCode) {
            case 2:
                // The camera gives a single item, read directly.
                picPath =  TakePhotoHelper.extractSingleMedia(data, true).url;
                if(!TextUtils.isEmpty(picPath))
                    GlideUtils.loadImage(this , picPath , mIvImg);
                break;
            case 1:
                final List<PhotoItem> list = TakePhotoHelper.extractMedia(data, true);
                // Only the first item of the album result is used, so at least one item is
                // expected.
                picPath  = list.get(0).url;
                if(!TextUtils.isEmpty(picPath))
                    GlideUtils.loadImage(this , picPath , mIvImg);
                break;
            default:
                break;
        }
    }

    @OnClick(StoreResourceIds.id.tv_submit)
    void submitClick(){
        // With no path, submit shows an error for the current mode and stays on screen.
        if(TextUtils.isEmpty(picPath)){
            showErrorInfo(picType  == 1 ? "请上传证件照" : "请上传营业执照");
            return;
        }
        Intent data = new Intent();
        // The caller reads the chosen photo from the picPath extra on RESULT_OK.
        data.putExtra("picPath" , picPath);
        setResult(RESULT_OK , data);
        this.finish();
    }

}
