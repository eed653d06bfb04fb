/*
 * A form field that lets the user attach photos by camera or gallery and shows them in a
 * horizontal strip with a count hint. The constructor reads XML attributes, inflates the header
 * row and then builds the strip, whose PhotoAdapter reports taps and delete clicks back to this
 * view. Picking a photo starts another activity, so the host activity must pass its results to
 * setOnActivityResult, which matches the request code, compresses local files and updates the
 * strip. getValue, getFileBeanList and the delete listener hand the chosen items back, and each
 * list change refreshes the hint.
 */
package com.garleza.takephotoview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialcamera.MaterialCamera;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.AppContext;
import com.garleza.base.util.ViewUtils;
import com.garleza.imagepickers.ImagePicker;
import com.garleza.imagepickers.impl.ui.BoxingActivity;
import com.garleza.imagepickers.model.config.BoxingConfig;
import com.garleza.imagepickers.model.entity.BaseMedia;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.ListUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.util.ResUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TakePhotoView extends LinearLayout implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private PhotoAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Request code for camera results, while galleryRequestCode is for picker results; the host
     * must keep both apart from its own codes.
     */
    private int requestCode = 99;
    private int galleryRequestCode = 100;
    private String text = "";
    private boolean showTag = false;
    private ImageView tagImage;
    private ImageView rightImage;
    private TextView rightTv;
    /**
     * Set by the action sheet so that a camera-code result is accepted only after the camera was
     * chosen; it starts true so the camera-only flow works without the sheet.
     */
    private boolean useCamera = true;
    private int position;
    private boolean required;
    private Context context;
    private TextView hintTv;
    private String rightHint;
    private Drawable leftDrawable;
    private boolean showGalleryAndCamera;
    /**
     * Upper bound on photos; zero or less turns the limit off in showChooseImage.
     */
    private int maxSize;
    private int leftPadding;
    private int hintLeftPadding;
    private int leftWidth;
    private OnDelItemClickListener delListener;
    private View.OnClickListener chooseClickListener;

    /**
     * This constructor delegates to the attribute constructor with no attributes, so every
     * attribute takes its default value.
     */
    public TakePhotoView(Context context) {
        this(context, null);
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public ImageView getRightImg() {
        return rightImage;
    }

    /**
     * 在选择文档/图片窗口回调中获取数据/唯一码
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public TakePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 设置方向
        setOrientation(LinearLayout.VERTICAL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, TakePhotoResources.styleable.TakePhotoView);
        text = typedArray.getString(TakePhotoResources.styleable.TakePhotoView_text);
        boolean showCamera = typedArray.getBoolean(TakePhotoResources.styleable.TakePhotoView_show_camera, true);
        rightHint = typedArray.getString(TakePhotoResources.styleable.TakePhotoView_rightHint);
        leftDrawable = typedArray.getDrawable(TakePhotoResources.styleable.TakePhotoView_take_left_pic);
        showGalleryAndCamera = typedArray.getBoolean(TakePhotoResources.styleable.TakePhotoView_gallery_phono, false);
        showTag = typedArray.getBoolean(TakePhotoResources.styleable.TakePhotoView_show_tag, false);
        // Defaults to six photos when the attribute is absent.
        maxSize = typedArray.getInt(TakePhotoResources.styleable.TakePhotoView_max_img_num, 6);
        leftPadding = typedArray.getDimensionPixelSize(TakePhotoResources.styleable.TakePhotoView_left_padding, (int) ResUtil.getResources().getDimension(TakePhotoResources.dimen.def_padding));
        hintLeftPadding = typedArray.getDimensionPixelSize(TakePhotoResources.styleable.TakePhotoView_hint_left_padding, 0);
        // -1 marks an unset width, so setLeftWidth is skipped below and the title keeps its layout
        // width.
        leftWidth = typedArray.getDimensionPixelSize(TakePhotoResources.styleable.TakePhotoView_left_width, -1);
        View view = LayoutInflater.from(context).inflate(TakePhotoResources.layout.take_layout_view, this);
        rightTv = view.findViewById(TakePhotoResources.id.text);
        tagImage = view.findViewById(TakePhotoResources.id.iv_tag);
        rightImage = view.findViewById(TakePhotoResources.id.image);
        recyclerView = view.findViewById(TakePhotoResources.id.recyclerView);
        recyclerView.setBackgroundResource(TakePhotoResources.color.ui_white);
        hintTv = view.findViewById(TakePhotoResources.id.hint);
        hintTv.setPadding(hintLeftPadding, 0, 0, 0);
        // Runs before init creates the adapter, which is why updateHint counts a null adapter as
        // zero photos.
        updateHint();//显示已选数量

        if (showCamera) {
            rightImage.setVisibility(VISIBLE);
            rightImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isFastClick swallows rapid repeat taps so the chooser is not opened twice; a
                    // custom choose listener replaces the default chooser entirely.
                    if (!ViewUtils.isFastClick()) {
                        if (chooseClickListener != null) {
                            chooseClickListener.onClick(v);
                        } else {
                            showChooseImage(v);
                        }
                    }
                }
            });
        }
        rightTv.setPadding(leftPadding, 0, 0, 0);
        //左侧图标
        if (leftDrawable != null) {
            rightTv.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        }

        // A title missing from XML falls back to the default picture label resource.
        if (text != null) {
            //左侧标题
            rightTv.setText(text);
        } else {
            rightTv.setText(TakePhotoResources.string.ui_picture);
        }

        if (showTag) {
            tagImage.setVisibility(VISIBLE);
            tagImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a custom listener this icon only shows a toast saying document
                    // attachments must be uploaded from the PC version.
                    if (chooseClickListener != null) {
                        chooseClickListener.onClick(v);
                    } else {
                        ToastUtils.showToast("如要上传文档类附件请至pc上操作\n(登录pc版系统进行合同审批提交");
                    }
                }
            });
        } else {
            tagImage.setVisibility(GONE);
        }

        if (leftWidth != -1) {
            setLeftWidth(leftWidth);
        }

        // Recycled only after every attribute has been read, since the typed array must not be
        // used afterwards.
        typedArray.recycle();
        // init must come after inflation because setupRecycler uses the recyclerView found above.
        init(context);
    }

    /**
     * 标题文本颜色
     *
     * @param padding   dp
     */
    public void setTitleText(@ColorRes int textColor, int padding) {
        // textColor is a color resource id; padding is in dp, converted to pixels, and replaces
        // the left padding set from XML.
        rightTv.setTextColor(ResUtil.getColor(textColor));
        rightTv.setPadding(DensityUtils.dp2px(padding), 0, 0, 0);
    }

    @Deprecated
    public void setHintText(String text) {
        if (hintTv != null) {
            hintTv.setText(text);
        }
    }

    public void setLeftWidth(int leftWidth) {
        // -2 is WRAP_CONTENT, so the title gets a fixed width and wrapped height, and longer
        // titles are cut to one line with an ellipsis.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(leftWidth, -2);
        rightTv.setLayoutParams(layoutParams);
        rightTv.setSingleLine();
        rightTv.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setRequestCode(int requestCode, int galleryRequestCode) {
        this.requestCode = requestCode;
        this.galleryRequestCode = galleryRequestCode;
    }

    private void init(Context context) {
        this.context = context;
        setupRecycler();
    }

    public void setLeftText(String leftText) {
        if (rightTv != null) {
            rightTv.setText(leftText);
        }
    }

    public void setRightText(String rightText) {
        if (hintTv != null) {
            hintTv.setText(rightText);
        }
    }

    public void setRightHint(String rightHint) {
        this.rightHint = rightHint;
        if (hintTv != null) {
            hintTv.setText(rightHint);
        }
    }

    public TextView getTvHint() {
        return hintTv;
    }

    private void setupRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // The minimum height is 60 raw pixels, not dp.
        recyclerView.setMinimumHeight(60);
        adapter = new PhotoAdapter();
        // This view handles both callbacks: item taps open the gallery, and child clicks come only
        // from the delete icon.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    //最多允许上传图片数量
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    //选择框
    public boolean showChooseImage(View view) {
        // Returns true only when the limit blocked the choice: with maxSize 6, six photos show the
        // limit toast and return true, while five go on to the chooser.
        boolean isBoy = false;
        if (maxSize > 0 && adapter.getItemCount() >= maxSize) {
            ToastUtils.showToast(String.format("最多允许上传%s张图，请调整上传数量", maxSize));
            isBoy = true;
        } else {
            InputUtils.showKeyboard(view);
            if (showGalleryAndCamera) {
                // The sheet is built once and reused; its rows are album at 0, camera at 1 and
                // cancel at 2, and cancel only dismisses.
                if (chooseDialog == null) {
                    chooseDialog = new ActionSheetDialog.ActionSheetBuilder(context)
                            .addItemRes(TakePhotoResources.string.ui_photo_album)
                            .addItemRes(TakePhotoResources.string.ui_take_photos)
                            .addItemRes(TakePhotoResources.string.ui_cancel)
                            .setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
                                @Override
                                public void onItemClick(ActionSheetDialog chooseDialog, View view, int position, String name) {
                                    chooseDialog.dismiss();
                                    if (position == 0) {
                                        useCamera = false;
                                        showChooseGallery();
                                    } else if (position == 1) {
                                        useCamera = true;
                                        showChooseCamera();
                                    }
                                }
                            })
                            .create();
                }
                chooseDialog.show();
            } else {
                // Without the gallery option the camera opens directly, leaving useCamera as it
                // was.
                showChooseCamera();
            }
        }
        return isBoy;
    }

    public void setShowGalleryAndCamera(boolean showGalleryAndCamera) {
        this.showGalleryAndCamera = showGalleryAndCamera;
    }

    private ActionSheetDialog chooseDialog;

    public void showChooseGallery() {
        // The picker is capped at maxSize in total and handed the current items, and its result
        // replaces the whole list in setOnActivityResult. The context must be an Activity because
        // it is cast to one to start the picker.
        BoxingConfig boxingConfig = new BoxingConfig(2).withMaxCount(maxSize);
        List<BaseMedia> datas = adapter.getMediaList();
        ImagePicker.of(boxingConfig).withIntent(context, BoxingActivity.class, (ArrayList<BaseMedia>) datas).start((Activity) context, galleryRequestCode);
    }

    public void showChooseCamera() {
        MaterialCamera mCamera = new MaterialCamera((Activity) context)
                .labelRetry(TakePhotoResources.string.ui_cancel)
                .labelConfirm(TakePhotoResources.string.ui_sure)
                .qualityProfile(0)
                .stillShot();
        mCamera.videoPreferredAspect(16f / 9f);
        // The photo comes back under requestCode and is handled by the camera branch of
        // setOnActivityResult.
        mCamera.start(requestCode);
    }


    /**
     * Returns true when the result was consumed, so the host can skip its own handling; non-OK
     * results and unmatched codes return false.
     */
    public boolean setOnActivityResult(int requestCode, int resultCode, Intent data) {
        boolean acceptedResult = false;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode && useCamera) {
                // The camera result's data URI path is read as a local file.
                addImageByPath(data.getData().getPath());
                acceptedResult = true;
            } else if (requestCode == this.galleryRequestCode) {
                List<BaseMedia> medias = ImagePicker.getResult(data);
                ArrayList<PhotoItem> photoItems = null;
                if (medias != null) {
                    photoItems = new ArrayList<>();
                    for (BaseMedia baseMedia : medias) {
                        PhotoItem photoItem = null;
                        try {
                            String path = baseMedia.getPath();
                            // URLs are kept as they are, while local files are compressed, with
                            // the original kept as path and the compressed copy as url. An item
                            // whose compression throws is logged and dropped, and the rest still
                            // go through.
                            photoItem = new PhotoItem(path,
                                    ListUtils.isUrl(path) ? path :
                                            TakePhotoHelper.compressToPath(AppContext.context,
                                                    new File(baseMedia.getPath())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (photoItem != null) {
                            photoItems.add(photoItem);
                        }
                    }
                }
                recyclerView.setVisibility(VISIBLE);
                // Replaces the adapter data; when medias is null, photoItems is null too.
                adapter.setNewData(photoItems);
                updateHint();
                acceptedResult = true;
            }
        }
        return acceptedResult;
    }

    /**
     * A missing file only shows a toast and changes nothing; if compression throws, the error is
     * logged, nothing is added, and the hint is still refreshed.
     */
    private void addImageByPath(String path) {
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showToast(StringUtils.getStringRes(TakePhotoResources.string.take_image_not_exists_open_permission));
        } else {
            try {
                recyclerView.setVisibility(VISIBLE);
                //压缩图片
                PhotoItem photoItem = new PhotoItem(path, TakePhotoHelper.compressToPath(AppContext.context, file));
                adapter.addData(photoItem);
            } catch (Exception e) {
                e.printStackTrace();
            }
            updateHint();
        }
    }

    public void isRequired(String required) {
        // Only the exact string "1" makes the field required; any other value clears it, and null
        // throws a NullPointerException.
        if (required.equals("1"))
            this.required = true;
        else
            this.required = false;
    }

    public List<String> getValue() {
        List<String> resultList = new ArrayList<>();
        List<PhotoItem> photoItemList = adapter.getData();
        // An empty required field shows a cannot-be-empty toast named after the title and returns
        // an empty list, so callers treat an empty result as a failed check. Otherwise the list
        // holds each item's url, which is the compressed copy for local photos.
        if (photoItemList.size() == 0 && required) {
            Toast.makeText(getContext().getApplicationContext(), (text == null ? rightTv.getText() : text) + "不能为空", Toast.LENGTH_SHORT).show();
        } else if (photoItemList != null) {
            for (PhotoItem item : photoItemList) {
                resultList.add(item.url);
            }
        }
        return resultList;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 显示数据
     */
    public void show(List<String> imageUrls) {
        // Null or empty input leaves the current photos in place, but the hint is refreshed either
        // way.
        if (imageUrls != null && imageUrls.size() > 0) {
            if (recyclerView.getVisibility() != VISIBLE) {
                recyclerView.setVisibility(VISIBLE);
            }
            adapter.setPhotos(imageUrls);
        }
        updateHint();
    }

    /**
     * 增加数据
     */
    public void addImageData(String imageUrls) {
        if (imageUrls != null) {
            if (recyclerView.getVisibility() != VISIBLE) {
                recyclerView.setVisibility(VISIBLE);
            }
            adapter.addPhoto(imageUrls);
        }
        updateHint();
    }

    /**
     * 纯粹显示数据,隐藏添加按钮
     */
    public void justShow(List<String> imageUrls) {
        // Hides the add icon so the strip is read-only; unlike show, it leaves the hint as it is
        // and needs a non-null list.
        if (imageUrls.size() > 0) {
            recyclerView.setVisibility(VISIBLE);
            rightImage.setVisibility(GONE);
            adapter.setPhotos(imageUrls);
        }
    }

    /**
     * 获取fileBean列表
     */
    public List<FileBean> getFileBeanList() {
        List<FileBean> fileBeanList = new ArrayList<>();
        List<PhotoItem> photoItemList = adapter.getData();
        // Only fileUrl is filled in each bean, taken from the item's url.
        for (PhotoItem photoItem : photoItemList) {
            FileBean fileBean = new FileBean();
            fileBean.setFileUrl(photoItem.url);
            fileBeanList.add(fileBean);
        }
        return fileBeanList;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read before removal so the listener gets its position and url; the strip
        // hides once the last photo is gone, and the hint count drops.
        PhotoItem item = this.adapter.getData().get(position);
        if (delListener != null) {
            delListener.onDelItemClick(position, item.url);
        }
        this.adapter.remove(position);
        if (this.adapter.getData().size() == 0) {
            recyclerView.setVisibility(GONE);
        }
        updateHint();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Builds the same url-only beans as getFileBeanList and passes them with the tapped
        // position under the "position" and "datas" extras.
        List<FileBean> fileBeanList = new ArrayList<>();
        List<PhotoItem> photoItemList = this.adapter.getData();
        for (PhotoItem photoItem : photoItemList) {
            FileBean fileBean = new FileBean();
            fileBean.setFileUrl(photoItem.url);
            fileBeanList.add(fileBean);
        }

        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("datas", (ArrayList<FileBean>) fileBeanList);
        context.startActivity(intent);
    }

    private void updateHint() {
        if (hintTv != null) {
            // The hint is a format string given the photo count, so a rightHint of "%d added" with
            // three photos shows "3 added"; without rightHint the default string resource is used.
            hintTv.setText(String.format(rightHint == null ? StringUtils.getStringRes(TakePhotoResources.string.take_sheet_has_bean_added) : rightHint, adapter == null ? 0 : adapter.getData().size()));
        }
    }


    public PhotoAdapter getAdapter() {
        return adapter;
    }

    /**
     * The new adapter is wired to the same two callbacks so taps and deletion keep working; photos
     * in the old adapter are not carried over.
     */
    public void setAdapter(PhotoAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public void setOnDelItemClickListen(OnDelItemClickListener listen) {
        this.delListener = listen;
    }

    public void setOnChooseClickListener(OnClickListener listener) {
        this.chooseClickListener = listener;
    }

    public interface OnDelItemClickListener {

        /**
         * Called before the item is removed, with its position and url.
         */
        void onDelItemClick(int position, String url);
    }
}
