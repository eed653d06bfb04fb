package com.garleza.imagepickers.impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garleza.imagepickers.ImagePicker;
import com.garleza.imagepickers.loader.ImageDisplayCallback;
import com.garleza.imagepickers.loader.ImagePickerOptions;
import com.garleza.imagepickers.model.config.BoxingConfig;
import com.garleza.imagepickers.model.entity.BaseMedia;
import com.garleza.imagepickers.model.entity.impl.ImageMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册选择页：列出媒体库中的图片（新的在前），单选时点一张即返回，多选时勾选后点“完成”返回
 */
public class BoxingActivity extends Activity {

    private static final int COLUMNS = 4;

    private BoxingConfig config;
    private final List<ImageMedia> medias = new ArrayList<>();
    private final ArrayList<BaseMedia> selected = new ArrayList<>();
    private TextView doneView;
    private MediaAdapter adapter;
    private int itemSize;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (BoxingConfig) getIntent().getSerializableExtra(ImagePicker.EXTRA_CONFIG);
        if (config == null) {
            config = new BoxingConfig(BoxingConfig.MODE_MULTI);
        }
        ArrayList<BaseMedia> preselected = (ArrayList<BaseMedia>) getIntent().getSerializableExtra(ImagePicker.EXTRA_SELECTED_MEDIA);
        if (preselected != null) {
            selected.addAll(preselected);
        }
        itemSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        setContentView(createContent());
        loadImages();
        updateDone();
    }

    private View createContent() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#1E88E5"));
        int padding = dp(12);
        bar.setPadding(padding, 0, padding, 0);
        TextView back = barText("取消");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        TextView title = barText("选择图片");
        title.setGravity(Gravity.CENTER);
        doneView = barText("完成");
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        bar.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        bar.addView(title, new LinearLayout.LayoutParams(0, dp(48), 1));
        bar.addView(doneView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        doneView.setVisibility(config.isSingle() ? View.INVISIBLE : View.VISIBLE);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        adapter = new MediaAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onMediaClick(medias.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * 查询媒体库中的图片，跳过已不存在的文件
     */
    private void loadImages() {
        medias.clear();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String path = cursor.getString(1);
                    if (path != null && new File(path).exists()) {
                        medias.add(new ImageMedia(id, path));
                    }
                }
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        adapter.notifyDataSetChanged();
    }

    void onMediaClick(ImageMedia media) {
        if (config.isSingle()) {
            selected.clear();
            selected.add(media);
            finishWithResult();
            return;
        }
        if (selected.contains(media)) {
            selected.remove(media);
        } else {
            int max = config.getMaxCount();
            if (max > 0 && selected.size() >= max) {
                Toast.makeText(this, String.format("最多只能选择%s张", max), Toast.LENGTH_SHORT).show();
                return;
            }
            selected.add(media);
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        int max = config.getMaxCount();
        doneView.setText(max > 0 ? String.format("完成(%s/%s)", selected.size(), max) : String.format("完成(%s)", selected.size()));
        doneView.setEnabled(!selected.isEmpty());
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT, new ArrayList<>(selected));
        setResult(RESULT_OK, data);
        finish();
    }

    private class MediaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return medias.size();
        }

        @Override
        public ImageMedia getItem(int position) {
            return medias.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout item = (FrameLayout) convertView;
            if (item == null) {
                item = new FrameLayout(BoxingActivity.this);
                item.setLayoutParams(new GridView.LayoutParams(itemSize, itemSize));
                ImageView image = new ImageView(BoxingActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                item.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView check = new TextView(BoxingActivity.this);
                check.setGravity(Gravity.CENTER);
                check.setTextColor(Color.WHITE);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(22), dp(22), Gravity.TOP | Gravity.END);
                lp.setMargins(dp(4), dp(4), dp(4), dp(4));
                item.addView(check, lp);
            }
            ImageMedia media = getItem(position);
            ImageView image = (ImageView) item.getChildAt(0);
            TextView check = (TextView) item.getChildAt(1);
            showImage(image, media.getPath());
            int index = selected.indexOf(media);
            check.setVisibility(config.isSingle() ? View.GONE : View.VISIBLE);
            check.setText(index >= 0 ? String.valueOf(index + 1) : "");
            check.setBackgroundColor(index >= 0 ? Color.parseColor("#1E88E5") : Color.parseColor("#80000000"));
            return item;
        }
    }

    private void showImage(ImageView image, String path) {
        ImageDisplayCallback callback = ImagePicker.getInstance().getDisplayCallback();
        if (callback != null) {
            callback.displayImageWithOptions(image, path, itemSize, itemSize, new ImagePickerOptions());
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= itemSize && options.outHeight / (sample * 2) >= itemSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        image.setImageBitmap(bitmap);
    }
}
