/*
 * Shows a list of FileBean images as swipeable full-screen pages, loading each one with Glide into
 * a zoomable PhotoView. initViews reads the list, the start position, the download flag and the
 * optional head-icon settings from the launching Intent, then builds the GalleryAdapter. Tapping a
 * photo closes the screen. The download button passes its item to the SavePresenter from
 * createPresenter, and once the presenter calls back saveSuccess, the saved file is sent to the
 * media scanner. Each page shows its loading view until Glide either finishes or fails.
 */
package com.garleza.takephotoview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.ToastUtils;
import com.garleza.takephotoview.contract.SaveContract;
import com.garleza.takephotoview.presenter.SavePresenter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.util.TextAvatarDrawable;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.ViewPagerFixed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片浏览页
 */
public class GalleryActivity extends BaseLoadActivity implements SaveContract.SaveView {

    /**
     * Intent extra key for a boolean that makes pages use a text-avatar placeholder; initViews
     * reads it with false as the default.
     */
    public static final String PARAMS_HEAD_ICON = "headIcon";

    /**
     * Intent extra key for the name drawn by the text avatar when head-icon mode is on.
     */
    public static final String PARAMS_HEAD_NAME = "headName";

    private GalleryAdapter adapter;

    private ViewPagerFixed viewPager;

    private boolean headIcon;

    private String headName;

    @Override
    protected MvpPresenter createPresenter() {
        // The download click casts presenter to SavePresenter, so whatever newPresenter returns
        // must be a SavePresenter.
        return newPresenter();
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setTranslucentForView(this, 0, null);
        viewPager = (ViewPagerFixed) findViewById(R.id.photogallery01);
        Intent intent = getIntent();
        headIcon = intent.getBooleanExtra(PARAMS_HEAD_ICON, false);
        headName = intent.getStringExtra(PARAMS_HEAD_NAME);
        // The cast is unchecked; a missing "datas" extra gives null, which the adapter counts as
        // zero pages.
        List<FileBean> datas = (List<FileBean>) getIntent().getSerializableExtra("datas");
        // isDownload defaults to true, so callers that leave it unset, such as startActivity
        // below, get the download button.
        adapter = new GalleryAdapter(datas, intent.getBooleanExtra("isDownload", true));
        viewPager.setAdapter(adapter);
        // The page shown first; 0 when the extra is absent.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.take_activity_gallery;
    }

    /**
     * Puts only position and the list into the Intent, so head-icon mode stays off and the
     * download button shows because isDownload is absent.
     */
    public static void startActivity(Context context, int position, ArrayList<FileBean> datas) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("datas", datas);
        context.startActivity(intent);
    }

    /**
     * Builds one page view per FileBean when the pager asks for it; the page count is fixed in the
     * constructor from the list size at that moment, with 0 for a null list.
     */
    class GalleryAdapter extends PagerAdapter {

        private List<FileBean> files;
        private boolean showDownload;
        private int count;

        public GalleryAdapter(List<FileBean> files, boolean showDownload) {
            this.files = files;
            this.count = this.files == null ? 0 : this.files.size();
            this.showDownload = showDownload;
        }

        @Override
        public int getCount() {
            return this.count;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every existing page as gone on
            // notifyDataSetChanged, so pages are rebuilt instead of kept.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object object) {
            // The object is the root view that instantiateItem added and returned, so removing it
            // undoes that add.
            viewGroup.removeView((View) object);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            final FileBean bean = files.get(position);
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.take_item_gallery, container, false);
            FrameLayout fl_content = view.findViewById(R.id.fl_content);
            Context context = container.getContext();
            String url = bean.getFileUrl();
            PhotoView photoView = view.findViewById(R.id.photoView);
            final View loadView = view.findViewById(R.id.loadView);
            // The loading view is shown before each request and hidden by the listener on success
            // or failure; returning false from both callbacks lets Glide still apply the image or
            // its error drawable.
            loadView.setVisibility(View.VISIBLE);
            RequestOptions options;
            // Head-icon mode renders through a TextAvatarDrawable built from the passed name, in
            // place of the default placeholder options.
            if (headIcon) {
                TextAvatarDrawable target = new TextAvatarDrawable(headName, true, photoView);
                target.setTextSize(14);
                options = new RequestOptions().placeholder(target);
            } else {
                options = GlideUtils.defaultRequestOptions(R.drawable.bg_default_image);
            }
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            loadView.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            loadView.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(photoView);
            // A tap on the photo finishes the activity; taps outside it do nothing.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    GalleryActivity.this.finish();
                }

                public void onOutsidePhotoTap() {

                }
            });
            // The download button sits bottom-right with 50dp margins on every side; it is added
            // at index 1, so it is drawn over the first child of fl_content, and that child must
            // exist for the index to be valid.
            if (showDownload) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                int margin = DensityUtils.dp2px(50.0F);
                params.setMargins(margin, margin, margin, margin);
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.drawable.take_ic_download);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast("准备下载");
                        // TODO 一次点击的时候防止 多次 下载 可以优化
                        ((SavePresenter) presenter).saveImage(v.getContext(), bean);
                    }
                });
                fl_content.addView(imageView, 1, params);
            }
            // The same inflated view is added and returned, which lets isViewFromObject match
            // pages by identity.
            container.addView(view, 0);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    protected SavePresenter newPresenter() {
        return new SavePresenter();
    }

    @Override
    public void saveSuccess(File file) {
        // Asks the media scanner to index the newly saved file so other apps can see it.
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scannerIntent.setData(Uri.fromFile(file));
        sendBroadcast(scannerIntent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            GalleryActivity.this.finish();
        }
        return true;
    }

}
