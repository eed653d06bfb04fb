/*
 * Static view helpers for an Android UI layer. They read and lock text fields, set badges, and
 * feed paged list results into a PagedDataView. They build colored label/value spans and set up
 * tabs with dividers. They also filter text input, throttle clicks and check whether the current
 * process is the main one. Resource lookups go through the app-wide AppContext.context, which must
 * be set before any of them are called. The click throttle keeps one static timestamp shared by
 * every caller.
 */
package com.garleza.base.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.ArrayRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garleza.base.AppContext;
import com.garleza.base.BaseResources;
import com.garleza.base.mvp.PagedDataView;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.text.StyledTextBuilder;
import com.garleza.ui.views.text.TextAlignSpan;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * view工具类,比如当前文本框中的值是否为空
 */
public class ViewUtils {

    /**
     * Trimming here is why isTextEmpty treats text that is only whitespace as empty.
     */
    public static String getTrimmedText(@NonNull TextView textView) {
        return textView.getText().toString().trim();
    }

    public static boolean isTextEmpty(@NonNull TextView editText) {
        return TextUtils.isEmpty(getTrimmedText(editText));
    }

    /**
     * 设置忽略电池优化白名单
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestIgnoreBatteryOptimization(Activity activity) {
        // TargetApi only silences lint. This runtime check is what keeps older devices from
        // calling the API, and on those devices the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            boolean mIsIgnoring = powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());

            if (!mIsIgnoring) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                // Without an activity that handles the intent, startActivity would throw
                // ActivityNotFoundException, so the request is skipped instead.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            }
        }
    }


    public static void initLinearRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /**
     * An input that is not to be typed into (enabled false) still takes taps: it gets no focus and
     * no cursor, so a tap reaches its click listener.
     */
    public static void setViewEnabled(EditText editText, boolean enabled) {
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
        editText.setCursorVisible(enabled);
    }

    public static void setupLinkMovement(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colored flash that LinkMovementMethod shows on a
        // pressed link.
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    public static void setBadgeCount(@Nullable TextView tvBadge, int msgCount) {
        if (tvBadge != null) {
            // 显示未读数
            tvBadge.setVisibility(msgCount == 0 ? View.GONE : View.VISIBLE);
            // Only a count of exactly 0 hides the badge. Counts above 99 are capped in the text,
            // so 150 shows "99+" and 42 shows "42".
            tvBadge.setText(msgCount <= 99 ? String.valueOf(msgCount) : "99+");
        }
    }

    public static boolean isNotEmpty(List list) {
        return list != null && !list.isEmpty();
    }

    public static final void applyListResult(PagedDataView view, int pageNum, int pageSize, List data) {
        if (pageNum == 1) {
            // isLast is true when the first page is short, so 7 items with pageSize 20 gives true.
            // Null data gives false but still shows the empty state.
            boolean isLast = data != null && data.size() < pageSize;
            view.refresh(data, isLast);
            if (data == null || data.isEmpty()) {
                view.showEmpty();
            }
        } else {
            // Later pages pass the data and the page size straight on, with no empty check.
            view.loadMore(data, pageSize);
        }
    }



    public static final void applyListResultSized(PagedDataView view, int pageNum, List data, int pageSize) {
        if (pageNum == 1) {
            // This flag has the opposite sense to applyListResult's: it is true only for an
            // exactly full page, so 20 of 20 gives true and 7 of 20 gives false. Note that the
            // argument order puts data before pageSize.
            boolean isFullPage = data != null && data.size() == pageSize;
            view.refresh(data, isFullPage);
            if (data == null || data.size() == 0) {
                view.showEmpty();
            }
        } else {
            // Later pages pass -1 instead of the page size.
            view.loadMore(data, -1);
        }
    }

    public static final void applyListResultDefault(PagedDataView view, int pageNum, List data) {
        // The default page size is 20.
        applyListResultSized(view, pageNum, data, 20);
    }

    /**
     * 输入框能否输入：不能输入时不取焦点，点击仍然有效
     */
    public static void setViewEnabled(TextView view, boolean enabled) {
        // Same three flags as the EditText overload. Java picks that overload when the argument's
        // static type is EditText, and this one for any other TextView.
        view.setFocusable(enabled);
        view.setFocusableInTouchMode(enabled);
        view.setCursorVisible(enabled);
    }

    public static Resources getAppResources() {
        return AppContext.context.getResources();
    }

    public static int getDimensionPixelSize(@DimenRes int id) {
        // getDimension returns a float and the cast truncates, so 10.7px becomes 10.
        return (int) getAppResources().getDimension(id);
    }


    public static String[] getStringArray2(@ArrayRes int id) {
        return getAppResources().getStringArray(id);
    }

    public static Drawable getDrawableById(@DrawableRes int id) {
        return ResUtil.getDrawable(id);
    }

    public static final int getColorById(@ColorRes int colorId) {
        return ContextCompat.getColor(AppContext.context, colorId);
    }

    public static final StyledTextBuilder buildTextSpan(@StringRes int labelRes, String value, int maxWidth) {
        return createColoredSpan(StringUtils.getStringRes(labelRes),
                value, maxWidth, getColorById(BaseResources.color.ui_black_3f), getColorById(BaseResources.color.ui_gray_9a));
    }

    public static final StyledTextBuilder buildDetailSpan(String label, String value) {
        return createColoredSpan(label,
                value, (int) getAppResources().getDimension(BaseResources.dimen.ui_table_left_text_width), getColorById(BaseResources.color.ui_detail_left_color),
                getColorById(BaseResources.color.ui_detail_right_color));
    }

    public static final StyledTextBuilder buildLeftTextSpan(@StringRes int labelRes, String value) {
        return createColoredSpan(StringUtils.getStringRes(labelRes),
                value, (int) getAppResources().getDimension(BaseResources.dimen.ui_table_left_text_width), getColorById(BaseResources.color.ui_detail_left_color),
                getColorById(BaseResources.color.ui_detail_right_color));
    }

    public static final StyledTextBuilder createColoredSpan(String label,
                                                            String value, int maxWidth, int labelColor, int valueColor) {
        // The label is tinted with a ForegroundColorSpan. The value goes through objectToString
        // and then gets a TextAlignSpan built from valueColor and maxWidth.
        return new StyledTextBuilder(label, new ForegroundColorSpan(labelColor))
                .appendWithSpan(StringUtils.objectToString(value),
                        new TextAlignSpan(0, valueColor, maxWidth));
    }

    public static final StyledTextBuilder createTableSpan(String label, String value, int labelColorId, int valueColorId) {
        // Unlike createColoredSpan, this takes color resource ids and resolves them here. The
        // width always comes from the table left-column dimension.
        return createColoredSpan(label, value, (int) getAppResources().getDimension(BaseResources.dimen.ui_table_left_text_width),
                getColorById(labelColorId), getColorById(valueColorId));
    }

    /**
     * 截屏
     */
    public static Bitmap captureWebViewBitmap(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This is a process-wide WebView switch that asks for the whole document to be drawn,
            // not only the visible part.
            WebView.enableSlowWholeDocumentDraw();
        }
        Picture picture = webView.capturePicture();
        // RGB_565 stores 2 bytes per pixel and no alpha. A 1080×5000 picture therefore needs about
        // 10.8 MB.
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.RGB_565);
        picture.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static final void setupTabDividers(TabLayout tabLayout) {
        // The cast assumes the TabLayout's first child is a LinearLayout holding the tab views.
        // Any other type throws ClassCastException.
        LinearLayout firstChild = (LinearLayout) tabLayout.getChildAt(0);
        firstChild.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // 12dp is converted to pixels for the divider padding.
        firstChild.setDividerPadding(DensityUtils.dp2px(12.0F));
        firstChild.setDividerDrawable(
                getDrawableById(BaseResources.drawable.ui_sp_vertical_gray_line)
        );
    }

    public static final void setupTabs(TabLayout tabLayout, String[] titles) {
        // Null or empty titles add no tabs, but the dividers are still set up.
        if (titles != null && titles.length != 0) {
            for (String title : titles) {
                tabLayout.addTab(tabLayout.newTab().setText(title));
            }
        }
        setupTabDividers(tabLayout);
    }

    public static void addInputFilters(EditText editText) {
        if (editText!=null){
            // setFilters replaces every filter already on the field, including any length limit
            // set in layout XML.
            editText.setFilters(new InputFilter[]{
                    //不让输入表情
                    new InputFilter() {
                        // The pattern is compiled once per filter instance and reused on each
                        // edit.
                        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end,
                                                   Spanned dest, int dstart, int dend) {
                            Matcher emojiMatcher = pattern.matcher(source);
                            if (emojiMatcher.find()) {
                                // Returning "" drops the whole inserted chunk, so a paste with one
                                // match inserts nothing. Returning null keeps the source
                                // unchanged.
                                return "";
                            }
                            return null;
                        }
                    },

                    //不让输入特殊符号
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start,
                                                   int end, Spanned dest, int dstart, int dend) {
                            //允许数字，字母，汉字
                            String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                            // This pattern is compiled anew on every edit.
                            Pattern p = Pattern.compile(regEx);
                            Matcher m = p.matcher(source.toString());
                            // find() rejects the entire inserted chunk if any character in it
                            // is a listed symbol; returning null keeps the input as typed.
                            if (m.find()) {
                                return "";
                            } else {
                                return null;
                            }
                        }
                    }

            });
        }
    }

    /**
     * 设置文本框   是否可以编辑，
     * 本质是是否可获得焦点
     */
    public static final void setEditable(TextView textView, boolean canEdit) {
        // A SearchView has its centered hint turned off first. After that, the same three flags as
        // setViewEnabled are applied.
        if (textView instanceof SearchView) {
            ((SearchView) textView).disableCenteredHint();
        }
        textView.setFocusable(canEdit);
        textView.setFocusableInTouchMode(canEdit);
        textView.setCursorVisible(canEdit);
    }


    /**
     * 状态栏用标题栏的蓝色
     */
    public static void initStatusBar(Activity activity) {
        StatusBarUtils.setColor(activity, Color.parseColor("#2876f7"), 0);
    }

    /**
     * 提示文字的样式: 14sp, 深灰色
     */
    public static void applyTextStyle(TextView textView) {
        // setTextSize(float) reads the value as sp.
        textView.setTextSize(14);
        textView.setTextColor(getColorById(BaseResources.color.ui_black_3f));
    }

    /**
     * Keeps the text on one line and ends it with an ellipsis when it does not fit.
     */
    public static void setSingleLine(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(android.text.TextUtils.TruncateAt.END);
    }

    /**
     * Helper method to ensure a view's visibility.
     *
     * @param view       view.
     * @param visibility target visibility.
     */
    public static void setViewVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }

        // Skipping an unchanged visibility avoids a needless setVisibility call. A null view is
        // simply ignored.
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * This timestamp is shared by every caller in the process, so taps on different views throttle
     * each other.
     */
    private static long lastClickTime = 0;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // The window is inclusive. Calls at 1000 and 1400 give 400 ≤ 500, which is fast. Because
        // lastClickTime starts at 0, the first call is never fast. The timestamp is updated even
        // on a fast click, so taps every 400ms all stay fast.
        boolean flag = time - lastClickTime <= 500;
        lastClickTime = time;
        return flag;
    }

    public static FrameLayout createFrameLayout(Context context, @IdRes int id) {
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setId(id);
        // These are plain ViewGroup.LayoutParams, with MATCH_PARENT in both directions.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean isMainProcess(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String currentProcessName = null;
        // Each running process of this app is checked against our pid, and the last matching entry
        // wins.
        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                currentProcessName = processInfo.processName;
            }
        }
        // TextUtils.equals accepts null, so if no entry matched, the result is false. Only the
        // process named exactly after the package counts as main. A process with a suffix such as
        // ":remote" does not.
        return TextUtils.equals(currentProcessName, context.getPackageName());
    }
}
