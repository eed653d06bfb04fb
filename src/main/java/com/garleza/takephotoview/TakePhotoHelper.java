/*
 * Static helpers that tie together picture picking, camera capture, compression, watermarking and
 * gallery preview. Picking goes through ImagePicker with a single or multi mode derived from
 * maxCount, and capture goes through MaterialCamera. Each returns to the caller's onActivityResult
 * under the request code it was given, where extractMedia or extractSingleMedia turn the result
 * Intent into PhotoItem objects, optionally compressed into the temp directory. The preview
 * methods wrap URLs in FileBean lists and start GalleryActivity with them as extras. The remaining
 * helpers map file names to a numeric media type or an icon, and addWatermark stamps the time and
 * a POI onto a captured photo before handing it to a TakePhotoView.
 */
package com.garleza.takephotoview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialcamera.MaterialCamera;
import com.amap.api.services.core.PoiItem;
import com.garleza.base.AppContext;
import com.garleza.base.BaseResources;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.imagepickers.ImagePicker;
import com.garleza.imagepickers.impl.ui.BoxingActivity;
import com.garleza.imagepickers.model.config.BoxingConfig;
import com.garleza.imagepickers.model.entity.BaseMedia;
import com.garleza.imagepickers.model.entity.impl.ImageMedia;
import com.garleza.location.PoiLocator;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.ListUtils;
import com.garleza.model.util.StorageUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.takephotoview.compress.ImageCompressor;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 照片选择器，拍照选择等通用
 */
public class TakePhotoHelper {
  /**
   * Opens MaterialCamera in still-shot mode with cancel and confirm labels and quality profile 0;
   * the photo comes back to the activity under cameraRequestCode.
   */
  public static void showCropDialog(final Activity activity, final int cameraRequestCode) {

    MaterialCamera builder = new MaterialCamera(activity)
        .labelRetry(BaseResources.strings.ui_cancel)
        .labelConfirm(BaseResources.strings.ui_sure)
        .qualityProfile(0);

    MaterialCamera appContextCameraConfig = builder.stillShot();
    appContextCameraConfig.videoPreferredAspect(1.7777778F);//设置16:9
    // start comes last because it launches the camera with the settings already applied to the
    // builder.
    appContextCameraConfig.start(cameraRequestCode);
  }

  /**
   * 打开图片预览
   */
  public static final void openGallery(Context context, int position,
      ArrayList<FileBean> beens, boolean showDownload) {
    // Starts GalleryActivity with the list, the index to show first and whether a download action
    // is offered, all passed as Intent extras.
    Bundle bundle = new Bundle();
    bundle.putInt("position", position);
    bundle.putSerializable("datas", beens);
    bundle.putBoolean("isDownload", showDownload);
    Intent intent = new Intent(context, GalleryActivity.class);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  /**
   * 打开图片预览
   */
  public static final void openGalleryWithDownload(Context context, int position,
      ArrayList<FileBean> beens) {
    // Same as openGallery, with downloading always enabled.
    openGallery(
        context,
        position,
        beens,
        true);
  }


  /**
   * 打开图片预览
   */
  public static final void openGalleryFromUrls(Context context, ArrayList<String> urls, int position) {
    // A null or empty list returns before any Intent is built, so no gallery opens with zero
    // items.
    if (urls == null || urls.size() == 0) {//url为空
      return;
    }
    ArrayList<FileBean> fileList = new ArrayList<>(urls.size());
    // Each URL becomes a FileBean holding only its URL, in the same order, so position still
    // points at the same image.
    for (String u : urls){
      FileBean fileBean=new FileBean();
      fileBean.setFileUrl(u);
      fileList.add(fileBean);
    }
    TakePhotoHelper.openGallery(
        context,
        position,
        fileList,
        true
    );
  }

  /**
   * 打开图片预览
   */
  public static final void openGalleryFromPhotos(Context context, List<PhotoItem> items, int position) {
    if (items == null || items.size() == 0) {//url为空
      return;
    }
    ArrayList<FileBean> fileList = new ArrayList<>(items.size());
    for (PhotoItem item : items){
      FileBean fileBean = new FileBean();
      // Uses each item's url field, not its local path.
      fileBean.setFileUrl(item.url);
      fileList.add(fileBean);
    }
    TakePhotoHelper.openGallery(
        context,
        position,
        fileList,
        true
    );
  }

  /**
   * Single-image variant that puts no position extra and sets headIcon to false; openGalleryNamed
   * is the same but adds headName and sets headIcon to true.
   */
  public static final void openGallerySingle(Context context, String url, boolean isDown) {
    ArrayList<FileBean> fileList = new ArrayList<>(1);
    FileBean fileBean=new FileBean();
    fileBean.setFileUrl(url);
    fileList.add(fileBean);
    Bundle bundle = new Bundle();
    bundle.putSerializable("datas", fileList);
    bundle.putBoolean("isDownload", isDown);
    bundle.putBoolean("headIcon", false);
    Intent intent = new Intent(context, GalleryActivity.class);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  public static final void openGalleryNamed(Context context, String url, String name, boolean isDown) {
    ArrayList<FileBean> fileList = new ArrayList<>(1);
    FileBean fileBean=new FileBean();
    fileBean.setFileUrl(url);
    fileList.add(fileBean);
    Bundle bundle = new Bundle();
    bundle.putString("headName", name);
    bundle.putSerializable("datas", fileList);
    bundle.putBoolean("isDownload", isDown);
    bundle.putBoolean("headIcon", true);
    Intent intent = new Intent(context, GalleryActivity.class);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  /**
   * Activity调用，选择图片，附件
   */
  public static final void pickMedia(Activity activity, ArrayList<? extends BaseMedia> oldMedias,
      int maxCount, int originalRequestCode) {
    // 单选为1，多选为2
    int mode = maxCount == 1 ? 1 : 2;
    // With maxCount 1 this gives mode 1 (single); with maxCount 9 it gives mode 2 with up to 9
    // picks.
    BoxingConfig boxingConfig = new BoxingConfig(mode).withMaxCount(maxCount);
    // oldMedias are handed to the picker as earlier choices, and the result returns under
    // originalRequestCode for extractMedia to parse.
    ImagePicker.of(boxingConfig).withIntent(activity, BoxingActivity.class, oldMedias)
        .start(activity, originalRequestCode);
  }

  public static final void pickMediaItems(Activity activity, final List<PhotoItem> oldItems,
      int maxCount, int originalRequestCode) {
    int mode = maxCount == 1 ? 1 : 2;
    BoxingConfig boxingConfig = new BoxingConfig(mode).withMaxCount(maxCount);
    ArrayList<BaseMedia> medias = null;
    // Earlier PhotoItems are rebuilt as ImageMedia from their local path with a null id; a null or
    // empty list passes null instead.
    if (oldItems != null && !oldItems.isEmpty()) {
      medias = new ArrayList<>();
      for (PhotoItem item : oldItems) {
        medias.add(new ImageMedia(null, item.path));
      }
    }
    ImagePicker.of(boxingConfig).withIntent(activity, BoxingActivity.class, medias)
        .start(activity, originalRequestCode);
  }

  /**
   * Fragment调用，选择图片，附件
   */
  public static final void pickMediaInFragment(BaseFragment fragment, ArrayList<? extends BaseMedia> oldMedias,
      int maxCount, int originalRequestCode) {
    Context context = fragment.getContext();
    // A fragment without a context makes this call do nothing; otherwise the result is delivered
    // to the fragment rather than its activity.
    if (context != null) {
      int mode = maxCount == 1 ? 1 : 2;
      BoxingConfig boxingConfig = new BoxingConfig(mode).withMaxCount(maxCount);
      ImagePicker.of(boxingConfig).withIntent(context, BoxingActivity.class, oldMedias)
          .start(fragment, originalRequestCode);
    }
  }

  /**
   * 压缩路径
   */
  public static String compressToPath(Context context, File original) throws IOException {
    // Compresses through compressToBitmap, then writes the bitmap as a new file in the temp
    // directory and returns its path; an IOException from either step propagates.
    Bitmap bitmap = compressToBitmap(context, original);
    File file = FileUtils.saveBitmap(StorageUtils.getTempDirectory(), bitmap);
    return file.getPath();
  }

  /**
   * 压缩图片
   *
   * @param original 文件
   */
  public static Bitmap compressToBitmap(Context context, File original) throws IOException {
    ImageCompressor imageCompressor = new ImageCompressor(context);
    // Bounds given to ImageCompressor: at most 480 wide and 800 high.
    imageCompressor.setMaxWidth(480);
    imageCompressor.setMaxHeight(800);
    return imageCompressor.compress(original);
  }

  /**
   * 压缩文件
   */
  public static File compressToFile(Context context, File original) throws IOException {
    // Does the same work as compressToPath but returns the File itself.
    ImageCompressor imageCompressor = new ImageCompressor(context);
    imageCompressor.setMaxWidth(480);
    imageCompressor.setMaxHeight(800);
    Bitmap bitmap = imageCompressor.compress(original);
    return FileUtils.saveBitmap(StorageUtils.getTempDirectory(), bitmap);
  }

  /**
   * 解析图片及附件
   */
  public static ArrayList<PhotoItem> extractMedia(Intent data, boolean compress) {
    // 解析选择的结果,单张和多张的path都可提取到
    ArrayList<BaseMedia> medias = ImagePicker.getResult(data);
    ArrayList<PhotoItem> items = new ArrayList<>();
    String resultPath;
    // A null or empty picker result gives an empty list, never null.
    if (medias != null && !medias.isEmpty()) {
      for (BaseMedia media : medias) {
        String path = media.getPath();
        // 原图
        if (!TextUtils.isEmpty(path) && !ListUtils.isUrl(media.getPath())) {
          // Only non-empty local paths reach this branch; URLs and empty paths skip compression
          // entirely.
          if (compress) {
            try {
              // The application context is used because this method receives no caller context.
              resultPath = TakePhotoHelper.compressToPath(AppContext.context, new File(path));
            } catch (IOException e) {
              e.printStackTrace();
              // If compression fails the original path is kept, so one bad file does not drop its
              // item.
              resultPath = path;
            }
          } else {
            resultPath = path;
          }
        } else {
          // 其它类型附件就不压缩了
          resultPath = path;
        }
        // Each media yields one item pairing its original path with the result path, which equals
        // the original when nothing was compressed.
        items.add(new PhotoItem(path, resultPath));
      }
    }
    return items;
  }

  /**
   * 解析图片或拍照
   */
  public static PhotoItem extractSingleMedia(Intent data, boolean compress) {
    // data and its Uri must be non-null; the Uri's path is used directly as a file path.
    String path = data.getData().getPath();
    File imageFile = new File(path);
    String resultPath = null;
    if (imageFile.exists()) {
      if (compress) {
        try {
          resultPath = TakePhotoHelper.compressToPath(AppContext.context, imageFile);
        } catch (IOException e) {
          e.printStackTrace();
          resultPath = path;
        }
      } else {
        resultPath = path;
      }
    } else {
      // A missing file only shows the take_image_not_exists_open_permission toast, and the item is
      // still returned with a null result path, so callers must check it.
      ToastUtils.showToastRes(R.string.take_image_not_exists_open_permission);
    }
    return new PhotoItem(path, resultPath);
  }

  public static ActionSheetDialog buildPhotoChooser(Activity activity, List<PhotoItem> cameraItems,
                                                    int maxCount, int originalRequestCode, int cameraRequestCode) {
    // Item positions 0, 1 and 2 are album, camera and cancel; every click dismisses first, and
    // cancel does nothing more.
    return new ActionSheetDialog.ActionSheetBuilder(activity)
        .addItem(StringUtils.getStringRes(R.string.ui_photo_album))
        .addItem(StringUtils.getStringRes(R.string.ui_take_photos))
        .addItem(StringUtils.getStringRes(R.string.ui_cancel))
        .setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
          @Override
          public void onItemClick(ActionSheetDialog dialog, View view, int position, String title) {
            dialog.dismiss();
            if (position == 0) {
              // cameraItems are passed to the picker as earlier picks.
              pickMediaItems(activity, cameraItems, maxCount, originalRequestCode);
            } else if (position == 1) {
              showCropDialog(activity, cameraRequestCode);
            }
          }
        }).create();
  }

  /**
   * 根据类型获取icon
   */
  @DrawableRes
  public static int drawableForMediaType(int type) {
    int res;
    // Codes match mediaTypeForFileName: "a.docx" gives 2 and so the word icon, while 5 and any
    // unlisted code give the generic icon.
    switch (type) {
      case 1:
        res = R.drawable.take_ic_photo;
        break;
      case 2:
        res = R.drawable.take_ic_word;
        break;
      case 3:
        res = R.drawable.take_ic_pdf;
        break;
      case 4:
        res = R.drawable.take_ic_xls;
        break;
      case 6:
        res = R.drawable.take_ic_ppt;
        break;
      default:
        res = R.drawable.take_ic_else;
        break;
    }
    return res;
  }

  @DrawableRes
  public static int drawableForFileName(String name) {
    if (TextUtils.isEmpty(name)) {
      return R.drawable.take_ic_else;
    } else {
      // Takes the text after the last dot and lower-cases it, so "Plan.DOCX" gives "docx"; a name
      // with no dot yields the whole name, which falls to the generic icon.
      String suffix = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase(Locale.getDefault());
      int drawableId;
      // 图片
      if (suffix.equals("png") || suffix.equals("jpg") || suffix.equals("jpeg")) {
        drawableId = R.drawable.take_ic_photo;
        // word
      } else if (suffix.equals("doc") || suffix.equals("docx")) {
        drawableId = R.drawable.take_ic_word;
        // pdf
      } else if (suffix.equals("pdf")) {
        drawableId = R.drawable.take_ic_pdf;
        // Excel
      } else if (suffix.equals("xls") || suffix.equals("xlsx")) {
        drawableId = R.drawable.take_ic_xls;
        // ppt
      } else if (suffix.equals("ppt") || suffix.equals("pptx")) {
        drawableId = R.drawable.take_ic_ppt;
      } else if (suffix.equals("dwg")) {
        drawableId = R.drawable.take_ic_cad;
      } else {
        drawableId = R.drawable.take_ic_else;
      }
      return drawableId;
    }
  }

  public static int mediaTypeForFileName(String name) {
    // 5 is the result for empty names and unknown suffixes; codes 1 to 4 and 6 match the cases in
    // drawableForMediaType.
    int type = 5;
    if (!TextUtils.isEmpty(name)) {
      String suffix = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase(Locale.getDefault());
      // 图片
      if (suffix.equals("png") || suffix.equals("jpg") || suffix.equals("jpeg")) {
        type = 1;
        // doc
      } else if (suffix.equals("doc") || suffix.equals("docx")) {
        type = 2;
        // pdf
      } else if (suffix.equals("pdf")) {
        type = 3;
        // Excel
      } else if (suffix.equals("xls") || suffix.equals("xlsx")) {
        type = 4;
        // ppt
      } else if (suffix.equals("ppt") || suffix.equals("pptx")) {
        type = 6;
      }
    }
    return type;
  }

  public static void addWatermark(final TakePhotoView photoView, Intent data, PoiItem item) {
    // As in extractSingleMedia, data and its Uri must be non-null.
    String path = data.getData().getPath();
    if (!TextUtils.isEmpty(path)) {
      File imageFile = new File(path);
      if (imageFile.exists()) {
        try {
          // The photo is scaled through compressToBitmap first, so the watermark is sized against
          // the compressed bitmap.
          Bitmap bitmap = compressToBitmap(photoView.getContext().getApplicationContext(), new File(path));
          int width = bitmap.getWidth();
          int height = bitmap.getHeight();
          TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
          textPaint.setColor(Color.WHITE);
          int paddingLeft = DensityUtils.dp2px(10.0F);
          // Text size is 1/30 of the usable width; a 480 px bitmap with 20 px padding gives 440 /
          // 30 = 14 px after integer division.
          int textSize = (width - paddingLeft * 2) / 30;
          textPaint.setTextSize(textSize);
          Bitmap.Config bitmapConfig = bitmap.getConfig();

          textPaint.setDither(true);
          textPaint.setFilterBitmap(true);
          // getConfig can return null, in which case RGB_565 is used for the copy.
          if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.RGB_565;
          }
          // A mutable copy is needed because Canvas can only draw into a mutable bitmap.
          bitmap = bitmap.copy(bitmapConfig, true);
          Canvas canvas = new Canvas(bitmap);

          String timeDate = DateUtil.getCurrentDate("yyyy-MM-dd HH:mm");
          String timeWeek = DateUtil.getWeek(System.currentTimeMillis());
          String time = timeDate + " " + timeWeek;
          String watermark;
          // The blank line produced by the two newlines separates the time from the POI text.
          watermark = time + "\n\n" + PoiLocator.formatPoi(item);

          // StaticLayout wraps the text to the width left between the two paddings.
          StaticLayout staticLayout = new StaticLayout(watermark, textPaint, width - paddingLeft * 2,
              Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
          canvas.save();
          // Starts the block (line count + 2) text sizes above the bottom edge; for example, 3
          // lines at 14 px start 70 px above the bottom.
          canvas.translate(paddingLeft, height - (staticLayout.getLineCount() + 2) * textSize);
          staticLayout.draw(canvas);
          canvas.restore();

          File resultFile = FileUtils.saveBitmap(StorageUtils.getTempDirectory(), bitmap);
          // The original capture is deleted only after the watermarked copy is saved; on
          // IOException nothing is added and the original stays in place.
          imageFile.delete();
          photoView.addImageData(resultFile.getPath());
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
