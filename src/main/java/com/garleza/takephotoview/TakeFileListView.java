/*
 * Provides a form row that lets the user attach files and lists them in a vertical RecyclerView.
 * The constructor reads the label, hint, icon, padding, width and max-count attributes, and the
 * tag icon opens an action sheet offering cloud disk, local files, camera or album. Each choice
 * starts another screen with one of three request codes. The hosting Activity must pass its
 * onActivityResult calls on to this view, which turns results into FileBeans (compressing images
 * first) and appends them to the adapter. The view's context must be an Activity, because the
 * camera, album and router calls cast it to one.
 */
package com.garleza.takephotoview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialcamera.MaterialCamera;
import com.garleza.base.AppContext;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.imagepickers.ImagePicker;
import com.garleza.imagepickers.impl.ui.BoxingActivity;
import com.garleza.imagepickers.model.config.BoxingConfig;
import com.garleza.imagepickers.model.entity.BaseMedia;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.util.ResUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 相机和文件
 */
public class TakeFileListView extends LinearLayout {

    private TextView leftText;
    private ImageView tagView;
    private ImageView rightImage;
    private TextView hintView;
    private RecyclerView recyclerView;
    private FileListAdapter fileAdapter;
    private Context context;
    private String text;
    private String hintText;
    private Drawable leftDrawable;
    private int leftPadding, hintLeftPadding;
    /**
     * The three request codes are matched by equality in onActivityResult, camera first, then
     * album, then cloud, so they must differ from each other and from the host's other codes;
     * setRequestCodes replaces them.
     */
    private int cameraRequestCode = 99;
    private int boxRequestCode = 100;
    private int cloudRequestCode = 101;
    /**
     * Upper limit on attached files, from max_img_num with a default of 6; a value of 0 or below
     * skips the limit check in showAddDialog.
     */
    private int maxCount;
    /**
     * The field starts false, but the constructor overwrites it from show_tag, whose default there
     * is true.
     */
    private boolean showTag = false;

    public TakeFileListView(Context context) {
        this(context, null);

    }

    /**
     * Only this constructor inflates the layout; the one-argument constructor delegates to it.
     */
    public TakeFileListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(LinearLayout.VERTICAL);
        final View view = LayoutInflater.from(context).inflate(R.layout.take_layout_view, this);
        leftText = (TextView) view.findViewById(R.id.text);
        tagView = (ImageView) view.findViewById(R.id.iv_tag);
        rightImage = (ImageView) view.findViewById(R.id.image);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setPadding(0, 0, 0, 0);
        hintView = (TextView) view.findViewById(R.id.hint);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TakePhotoView);
        text = typedArray.getString(R.styleable.TakePhotoView_text);
        hintText = typedArray.getString(R.styleable.TakePhotoView_photo_hint);
        // photo_hint takes precedence; rightHint is read only when photo_hint is empty or absent.
        if (TextUtils.isEmpty(hintText)) {
            hintText = typedArray.getString(R.styleable.TakePhotoView_rightHint);
        }
        leftDrawable = typedArray.getDrawable(R.styleable.TakePhotoView_take_left_pic);
        showTag = typedArray.getBoolean(R.styleable.TakePhotoView_show_tag, true);
        maxCount = typedArray.getInt(R.styleable.TakePhotoView_max_img_num, 6);
        leftPadding = typedArray.getDimensionPixelSize(R.styleable.TakePhotoView_left_padding, (int) ResUtil.getResources().getDimension(R.dimen.def_padding));
        hintLeftPadding = typedArray.getDimensionPixelSize(R.styleable.TakePhotoView_hint_left_padding, 0);
        // -1 means the attribute is absent, so the label keeps the width from the inflated layout.
        int leftWidth = typedArray.getDimensionPixelSize(R.styleable.TakePhotoView_left_width, -1);

        leftText.setPadding(leftPadding, 0, 0, 0);
        if (leftDrawable != null) {
            leftText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        }
        if (text != null) {
            leftText.setText(text);
        } else {
            leftText.setText(R.string.ui_attach);
        }
        // Only a hint from attributes gets hint_left_padding; the fallback text keeps the layout's
        // own padding.
        if (hintText != null) {
            hintView.setText(hintText);
            hintView.setPadding(hintLeftPadding, 0, 0, 0);
        } else {
            hintText = "请上传附件";
            hintView.setText(hintText);
        }
        // The tag icon is the only way this view opens the add dialog; when it is hidden, files
        // can still be supplied through setFiles.
        if (showTag) {
            tagView.setVisibility(View.VISIBLE);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAddDialog(v);
                }
            });
        } else {
            tagView.setVisibility(View.GONE);
        }
        if (leftWidth != -1) {
            setLeftWidth(leftWidth);
        }
        // Recycled after the last attribute read; initView below needs only the context.
        typedArray.recycle();
        initView(context);
    }

    /**
     * Returns the label view leftText.
     */
    public TextView getRightTv() {
        return leftText;
    }

    public ImageView getRightImg() {
        return rightImage;
    }

    public void setHintText(String hintText) {
        if (hintView != null) {
            hintView.setText(hintText);
        }
    }

    private void showAddDialog(View v) {
        // The limit is checked before any picker opens: with maxCount 6 and 6 files attached, a
        // toast is shown and the method returns.
        if (maxCount > 0 && fileAdapter.getItemCount() >= maxCount) {
            ToastUtils.showToast(String.format("最多允许上传%s件，请调整上传数量", maxCount));
            return;
        }
        InputUtils.showKeyboard(v);
        // Example: maxCount 6 with 2 files gives 4, which is passed as fileMaxCount in both
        // cloud-disk routes.
        final int remaining = maxCount - fileAdapter.getData().size();// 剩余可选择数量
        new ActionSheetDialog.ActionSheetBuilder(context)
                .addItem("我的云盘").addItem("本地文件")
                .addItem(StringUtils.getStringRes(R.string.ui_take_photos))
                .addItem(StringUtils.getStringRes(R.string.ui_photo_album))
                .addItem(StringUtils.getStringRes(R.string.ui_cancel))
                .setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
                    @Override
                    public void onItemClick(ActionSheetDialog dialog, View v, int index, String text) {
                        dialog.dismiss();
                        // Indexes follow the order the items were added: 0 cloud disk (type=1), 1
                        // local files (type=2), 2 camera, 3 album; 4 is cancel and falls to
                        // default after the dismiss.
                        switch (index) {
                            case 2:
                                openCamera();
                                break;
                            case 3:
                                openBoxing();
                                break;
                            case 0:
                                RouterUtils.openForResult((Activity) v.getContext(), String.format(Locale.getDefault(), "cloudDiskChooseFile?type=1&fileMaxCount=%d", remaining),
                                        cloudRequestCode);
                                break;
                            case 1:
                                RouterUtils.openForResult((Activity) v.getContext(), String.format(Locale.getDefault(), "cloudDiskChooseFile?type=2&fileMaxCount=%d", remaining),
                                        cloudRequestCode);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create().show();
    }

    /**
     * Gives the label a fixed pixel width on a single line, cut with an ellipsis at the end; the
     * new LayoutParams replace any weight or margins set in XML.
     */
    public void setLeftWidth(int px) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(px, LinearLayout.LayoutParams.WRAP_CONTENT);
        leftText.setLayoutParams(params);
        leftText.setSingleLine();
        leftText.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * 设置RequestCode
     */
    public void setRequestCodes(int cameraRequestCode, int boxRequestCode, int cloudRequestCode) {
        this.cameraRequestCode = cameraRequestCode;
        this.boxRequestCode = boxRequestCode;
        this.cloudRequestCode = cloudRequestCode;
    }

    /**
     * 初始化
     */
    private void initView(Context context) {
        // Stored for openCamera and openBoxing, which cast it to Activity.
        this.context = context;
        initRecyclerView();
    }

    public void setLeftText(String text) {
        if (leftText != null) {
            leftText.setText(text);
        }
    }

    public void setRightText(String text) {
        if (hintView != null) {
            hintView.setText(text);
        }
    }

    public void setRightHint(String hintText) {
        this.hintText = hintText;
        if (hintView != null) {
            hintView.setHint(hintText);
        }
    }

    public TextView getTvHint() {
        return hintView;
    }

    public void setTvHint(TextView tvHint) {
        hintView = tvHint;
    }


    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        fileAdapter = new FileListAdapter(true);
        recyclerView.setAdapter(fileAdapter);
    }

    public void setMaxSize(int maxSize) {
        maxCount = maxSize;
    }

    //调用boxingkit框架相机选择相册图片
    private void openBoxing() {
        // The picker limit is the number of slots left, for example maxCount 6 minus 4 attached
        // gives 2.
        BoxingConfig boxingConfig = new BoxingConfig(2).withMaxCount(maxCount - fileAdapter.getData().size());
        ImagePicker.of(boxingConfig).withIntent(context, BoxingActivity.class, null).start((Activity) context, boxRequestCode);
    }

    //调用相机
    private void openCamera() {
        // Opens the camera for a still photo with custom retry and confirm labels; its result
        // arrives under cameraRequestCode.
        MaterialCamera materialCamera = new MaterialCamera((Activity) context)
                .labelRetry(R.string.ui_cancel)
                .labelConfirm(R.string.ui_sure)
                .qualityProfile(0)
                .stillShot();
        materialCamera.videoPreferredAspect(1.7777778F);// 16:9 宽高比
        materialCamera.start(cameraRequestCode);
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker, are ignored; a request code runs
     * only the first branch it equals.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == cameraRequestCode) {
                handleFileResult(data);
            } else if (requestCode == boxRequestCode) {
                handleMediaResult(data);
            } else if (requestCode == cloudRequestCode) {
                // 我的云盘 回调
                addFiles((ArrayList<FileBean>) data.getSerializableExtra("bean"));
            }
        }
    }

    //调用boxingKit框架处理相册图片的后续操作（如图片压缩）
    private void handleMediaResult(Intent data) {
        ArrayList<FileBean> fileBeans = null;
        // A null result leaves fileBeans null, and nothing is added.
        List<BaseMedia> baseMedia = ImagePicker.getResult(data);
        if (baseMedia != null) {
            fileBeans = new ArrayList<>();
            // Each picked item is compressed by TakePhotoHelper, and the bean takes the compressed
            // file's path, name and size, not the original's.
            for (BaseMedia media : baseMedia) {
                FileBean bean = null;
                try {
                    bean = new FileBean();
                    // A media item whose compression throws is skipped.
                    File file = TakePhotoHelper.compressToFile(AppContext.context, new File(media.getPath()));
                    bean.setFileUrl(file.getPath());
                    bean.setFileName(file.getName());
                    bean.setFileSize(file.length());
                } catch (IOException e) {
                    e.printStackTrace();
                    bean = null;
                }
                if (bean != null) {
                    fileBeans.add(bean);
                }
            }
        }
        if (fileBeans != null) {
            addFiles(fileBeans);
        }
    }

    /**
     * 追加文件
     */
    private void addFiles(ArrayList<FileBean> files) {
        // The list may still be hidden when nothing was attached before, so it is made visible
        // before rows are added.
        ViewUtils.setViewVisibility(recyclerView, View.VISIBLE);
        // The list must be non-null; addAll throws on null.
        fileAdapter.getData().addAll(files);
        fileAdapter.notifyDataSetChanged();
    }

    //处理图片压缩
    private void handleFileResult(Intent data) {
        // The camera result carries the photo location as the Intent data Uri; when no file exists
        // at that path, a toast about permissions is shown and nothing is added.
        String path = data.getData().getPath();
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showToast(StringUtils.getStringRes(R.string.take_image_not_exists_open_permission));
        } else {
            File compressed = null;
            try {
                compressed = TakePhotoHelper.compressToFile(AppContext.context, file);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If compression throws, compressed stays null and the photo is silently not added.
            if (compressed != null) {
                FileBean bean = new FileBean();
                bean.setFileUrl(compressed.getPath());
                bean.setFileName(compressed.getName());
                bean.setFileSize(compressed.length());
                ViewUtils.setViewVisibility(recyclerView, View.VISIBLE);
                fileAdapter.getData().add(bean);
                fileAdapter.notifyDataSetChanged();
            }
        }
    }

    //添加照片
    public void setFiles(List<FileBean> files) {
        // When isNotEmpty is false the list's visibility is left as it was; the data is replaced
        // in either case.
        if (ViewUtils.isNotEmpty(files)) {
            ViewUtils.setViewVisibility(recyclerView, View.VISIBLE);
        }
        fileAdapter.replaceData(files);
    }

    //获取照片
    public List<FileBean> getValue() {
        return fileAdapter.getData();
    }

    /**
     * Shows textError as a toast when no file is attached.
     */
    public boolean validateNotEmpty(String textError) {
        boolean validate = true;
        if (fileAdapter.getData().isEmpty()) {
            ToastUtils.showToast(textError);
            validate = false;
        }
        return !validate;
    }
}
