package com.garleza;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.model.bean.ResponseBean;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.ListUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.qdt.MyApp;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

/**
 * The one shared test helper. It is the Application of every Robolectric test (robolectric.properties):
 * before the app starts it starts one backend stand-in per JVM and points the app's address setting
 * (system property app.server) at it. It signs a user in through the app's own login call, and drives the
 * main looper until the app's calls have come back.
 */
public class TestApp extends MyApp {

    /** The seeded account (stubs/backend/seed.json). */
    public static final String ACCOUNT = "13800000001";
    public static final String PASSWORD = "123456";

    private static BackendServer backend;

    /** The app's work handed to Rx's io threads and not done yet (settle waits for it too). */
    private static final Set<Object> IO_WORK = ConcurrentHashMap.newKeySet();

    static {
        // the app's calls run on Rx's io threads and post their answers to the main looper: counted from the moment
        // each is handed on, a call that has not reached the stand-in yet, or whose answer is not posted yet, is seen
        RxJavaHooks.setOnIOScheduler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                return new CountedWorker(io.createWorker());
            }
        });
    }

    /** The stand-in, started on first use; the app's address setting points at it. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.server", backend.url());
        }
        return backend;
    }

    @Override
    public void onCreate() {
        backend();
        // an installed app is signed; the app keys its database with its signature
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[]{new Signature("qidiantec-test".getBytes())};
        // the user allows what the app asks at its start
        shadowOf(this).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        super.onCreate();
        // each test is a fresh install: no settings, no signed-in user (the test before may have left them in memory)
        UserPrefs.getPreferences().edit().clear().commit();
        UserPrefs.clearUser();
        com.hyphenate.chat.EMClient.getInstance().logout(false, null);
        // nor file roots that FileProvider keeps from an earlier test's directories
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(android.support.v4.content.FileProvider.class, "sCache")).clear();
        // nor ButterKnife's one click guard shut: a test that ended right after a click took the post reopening it
        // along with its looper, and the next test's first click would be dropped
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // nor io work that the test before left behind
        IO_WORK.clear();
        // nor a day that ends while it runs: the app dates a record by the day that its screen opened on and lists one day's
        // records (成本管理's calendar, check-ins, day logs), so a test that would begin in the last two minutes of a day
        // waits for the next
        long toMidnight = java.time.Duration.between(java.time.LocalDateTime.now(), java.time.LocalDate.now().plusDays(1).atStartOfDay()).toMillis();
        if (toMidnight < 120000) {
            try {
                Thread.sleep(toMidnight + 1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Signs in through the app's login call and saves the user as the app does; returns the user. */
    public static UserInfo signIn(String account, String password) {
        ResponseBean bean = RetrofitClient.createService(ApiService.class)
                .postForm(ApiParams.loginParams(account, password, null), "usercent/user/login")
                .toBlocking().first();
        if (!ListUtils.isSuccess(bean.code)) {
            throw new AssertionError("sign-in failed: " + bean.msg);
        }
        UserInfo user = GsonUtils.fromJsonObject(bean.data, UserInfo.class);
        UserPrefs.saveCurrentUser(user);
        return user;
    }

    public static UserInfo signIn() {
        return signIn(ACCOUNT, PASSWORD);
    }

    /** The page at this address as the stand-in serves it (what the app's web view loads there). */
    public static String page(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(url, e);
        }
    }

    /** Runs the main looper until the app's io work is done, the stand-in has answered every call and the looper stays idle. */
    public static void settle() {
        int quiet = 0;
        for (long end = System.currentTimeMillis() + 10000; quiet < 10 && System.currentTimeMillis() < end; ) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle() && backend().busy() == 0 && IO_WORK.isEmpty();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = idle ? quiet + 1 : 0;
            sleep();
        }
    }

    /** Runs the main looper until done holds (at most 10 s); returns whether it does. */
    public static boolean waitFor(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; sleep()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return done.getAsBoolean();
    }

    /** Opens the screen the app starts next (as the system would), and runs it until its calls came back. */
    public static Activity follow() {
        final Intent[] next = new Intent[1];
        if (!waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)) {
            return null;
        }
        try {
            Class<? extends Activity> screen = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next[0]).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view under root that shows text (or null). */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view of this type under root (or null). */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the view under root that shows text (a check or radio button itself, else the row holding it that takes the tap), once the screen is laid out on the device; fails if it has no size there. */
    public static void tap(View root, String text) {
        fit(root.getRootView());
        View view = find(root, text);
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError(text + (view == null ? " is not shown" : " has no size on the screen"));
        while (!view.hasOnClickListeners() && !(view instanceof android.widget.CompoundButton)) view = (View) view.getParent();
        view.performClick();
    }

    /** Waits until the form shows its approver (name) with a size on the device's screen; fails showing the form if not. */
    public static void approverShows(Activity form, String name) {
        if (!waitFor(() -> {
            View approver = find(fit(form.getWindow().getDecorView()), name);
            return approver != null && approver.getHeight() > 0;
        })) throw new AssertionError(screen(form));
    }

    /** Scrolls the screen to the view showing text, as a user does, and fails showing the screen unless it then lies whole on the device's screen; returns it. */
    public static View reach(Activity screen, String text) {
        View page = fit(screen.getWindow().getDecorView());
        View view = find(page, text);
        if (view != null) view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect shown = new Rect();
        if (view == null || view.getHeight() == 0 || !fit(page).isShown() || !view.getGlobalVisibleRect(shown) || shown.height() < view.getHeight() || squeezed(view)) throw new AssertionError(text + " can't be reached\n" + screen(screen));
        return view;
    }

    /** Whether view is laid out lower than it measures at its width (a LinearLayout squeezes a row that runs past its bottom). */
    private static boolean squeezed(View view) {
        int height = view.getHeight();
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.requestLayout();
        return view.getMeasuredHeight() > height;
    }

    /** Lays a view out on the device's own screen (what shows is what falls on it); returns it. */
    public static View fit(View view) {
        android.util.DisplayMetrics device = view.getResources().getDisplayMetrics();
        view.measure(View.MeasureSpec.makeMeasureSpec(device.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(device.heightPixels, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, device.widthPixels, device.heightPixels);
        return view;
    }

    /** Lays a view out on a phone-sized area (a popup's or a list's rows exist only once laid out); returns it. */
    public static View layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        return view;
    }

    /** The device's album (its image store, "media") holds a picture (200x200, as the watermarking forms need room for their words) under each of these names; returns their files. */
    public static java.io.File[] album(String... names) throws IOException {
        java.io.File dir = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM");
        dir.mkdirs();
        java.io.File[] images = new java.io.File[names.length];
        for (int i = 0; i < names.length; i++) {
            java.nio.file.Files.write((images[i] = new java.io.File(dir, names[i])).toPath(), java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAMgAAADICAIAAAAiOjnJAAABeElEQVR42u3SMQ0AAAgEsZeDRCQiCxMMDE2q4HKZLjgXCTAWxsJYYCyMhbHAWBgLY4GxMBbGAmNhLIwFxsJYGAuMhbEwFhgLY2EsMBbGwlhgLIyFscBYGAtjgbEwFsYCY2EsjAXGwlgYC4yFsTAWGAtjYSwwFsbCWGAsjIWxwFgYC2OBsTAWxgJjYSyMBcbCWBgLjIWxMBYYC2NhLDAWxsJYYCyMhbHAWBgLY4GxMBbGAmNhLIyFsVTAWBgLY4GxMBbGAmNhLIwFxsJYGAuMhbEwFhgLY2EsMBbGwlhgLIyFscBYGAtjgbEwFsYCY2EsjAXGwlgYC4yFsTAWGAtjYSwwFsbCWGAsjIWxwFgYC2OBsTAWxgJjYSyMBcbCWBgLjIWxMBYYC2NhLDAWxsJYYCyMhbHAWBgLY4GxMBbGAmNhLIwFxsJYGAtjqYCxMBbGAmNhLIwFxsJYGAuMhbEwFhgLY2EsMBbGwlhgLIyFscBYGAtjgbH4ZgEgJ8bWFPsV7wAAAABJRU5ErkJggg=="));
        }
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new android.content.ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
                android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{
                        android.provider.MediaStore.Images.Media._ID, android.provider.MediaStore.Images.Media.DATA});
                for (int i = 0; i < images.length; i++) cursor.addRow(new Object[]{String.valueOf(i + 1), images[i].getAbsolutePath()});
                return cursor;
            }

            @Override
            public String getType(android.net.Uri uri) {
                return null;
            }

            @Override
            public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
                return null;
            }

            @Override
            public int delete(android.net.Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        return images;
    }

    /** A detail's photo grid shows one picture, the one the form sent (its address the stand-in's, not the phone's). */
    public static void showsOneSentPhoto(android.widget.GridView photos) {
        org.junit.Assert.assertTrue(photos.getAdapter().getCount() == 1 && ((com.garleza.model.bean.FileBean) photos.getAdapter().getItem(0)).getFileUrl().startsWith("http"));
    }

    /** Taps a form's photo view's camera; the camera app writes its picture (an album one named name) where it is told, and the shot comes back to the form. */
    public static void takePhoto(Activity form, View photos, String name) throws Exception {
        Thread.sleep(600); // past the quick-tap guard (ViewUtils.isFastClick, the real clock)
        photos.findViewById(com.garleza.takephotoview.R.id.image).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        Activity capture = Robolectric.buildActivity(com.afollestad.materialcamera.CaptureActivity.class, request.intent).setup().get();
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(capture).getNextStartedActivityForResult();
        android.net.Uri output = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.write(new java.io.File(capture.getExternalFilesDir(null), output.getLastPathSegment()).toPath(), java.nio.file.Files.readAllBytes(album(name)[0].toPath()));
        shadowOf(capture).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(form).receiveResult(request.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        settle();
    }

    /** Picks on the picker a tap on a time field opens: the time it shows, or that time years on (its first wheel); then 确定. */
    public static void pickTime(Activity screen, int field, int yearsOn) {
        screen.findViewById(field).performClick();
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        com.garleza.ui.views.pickerview.lib.WheelView year = find(picker, com.garleza.ui.views.pickerview.lib.WheelView.class);
        year.setCurrentItem(year.getCurrentItem() + yearsOn);
        settle();
        java.util.ArrayList<View> ok = new java.util.ArrayList<>();
        picker.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(ok.size() - 1).performClick();
    }

    /** Picks on the picker a tap on a time field opens the day days after the one it shows (at the time of day it shows); then 确定. */
    private static void pickDaysOn(Activity screen, int field, int days) {
        screen.findViewById(field).performClick();
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewGroup wheels = (ViewGroup) find(picker, com.garleza.ui.views.pickerview.lib.WheelView.class).getParent();
        com.garleza.ui.views.pickerview.lib.WheelView year = (com.garleza.ui.views.pickerview.lib.WheelView) wheels.getChildAt(0);
        com.garleza.ui.views.pickerview.lib.WheelView month = (com.garleza.ui.views.pickerview.lib.WheelView) wheels.getChildAt(1);
        com.garleza.ui.views.pickerview.lib.WheelView day = (com.garleza.ui.views.pickerview.lib.WheelView) wheels.getChildAt(2);
        java.time.LocalDate shown = java.time.LocalDate.of(Integer.parseInt(year.getSelect()), month.getCurrentItem() + 1, day.getCurrentItem() + 1);
        java.time.LocalDate end = shown.plusDays(days);
        year.setCurrentItem(year.getCurrentItem() + end.getYear() - shown.getYear());
        month.setCurrentItem(end.getMonthValue() - 1);
        day.setCurrentItem(end.getDayOfMonth() - 1);
        settle();
        find(picker, "确定").performClick();
    }

    /** Opens a route as a home menu does (with its menuName) and returns the screen it starts. */
    public static Activity route(String key, String menuName) {
        android.os.Bundle menu = new android.os.Bundle();
        menu.putString("menuName", menuName);
        com.garleza.base.util.RouterUtils.startRoute(Robolectric.buildActivity(Activity.class).setup().get(), key, menu);
        return follow();
    }

    /** Opens a menu of the home screen as its menu list does (MenuPresenter.openMenu) and returns the screen it starts. */
    public static Activity menu(int menuId, String menuName) {
        com.garleza.home.bean.MenuListBean menu = new com.garleza.home.bean.MenuListBean();
        menu.menuId = menuId;
        menu.menuName = menuName;
        new com.garleza.home.presenter.MenuPresenter().openMenu(menu, Robolectric.buildActivity(Activity.class).setup().get());
        return follow();
    }

    /** Taps field and, in the popup it shows, the row showing item; then settles. */
    public static void pick(View field, String item) {
        field.performClick();
        settle();
        tap(layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), item);
        settle();
    }

    /** Taps the row of a list on screen that shows text, once the list has laid it out; then settles. */
    public static void tapRow(Activity screen, String text) {
        View[] row = new View[1];
        if (!waitFor(() -> (row[0] = find(fit(screen.getWindow().getDecorView()), text)) != null || scrollDown(screen.getWindow().getDecorView()))) throw new AssertionError(screen(screen));
        while (!(row[0].getParent() instanceof android.support.v7.widget.RecyclerView)) row[0] = (View) row[0].getParent();
        if (row[0].getWidth() == 0 || row[0].getHeight() == 0) throw new AssertionError(text + " has no size on the screen");
        row[0].performClick();
        settle();
    }

    /** Scrolls each list under root down a little, as the user does to reach a row below (a list loads more at its end); false. */
    public static boolean scrollDown(View root) {
        if (root instanceof android.support.v7.widget.RecyclerView) ((android.support.v7.widget.RecyclerView) root).scrollBy(0, 300);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) scrollDown(((ViewGroup) root).getChildAt(i));
        return false;
    }

    /** 请假 (menu 2010200): the leave form, its type picked from its list, its times on the pickers, days and reason typed; not sent yet. */
    public static Activity leaveForm(String type, String days, String reason) {
        Activity leave = menu(2010200, "请假");
        leave.findViewById(com.garleza.chcekwork.R.id.leaveType).performClick();
        Intent request = shadowOf(leave).peekNextStartedActivityForResult().intent;
        Activity types = follow();
        tap(layout(types.getWindow().getDecorView()), type);
        shadowOf(leave).receiveResult(request, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        pickTime(leave, com.garleza.chcekwork.R.id.sv_go_out_start_time, 0);
        pickDaysOn(leave, com.garleza.chcekwork.R.id.sv_go_out_end_time, Integer.parseInt(days));
        ((TextView) leave.findViewById(com.garleza.chcekwork.R.id.tv_time)).setText(days);
        ((TextView) leave.findViewById(com.garleza.chcekwork.R.id.et_reason)).setText(reason);
        return leave;
    }

    /** 出差 (route check_work_act_travel_submit): the trip form, its destination, times on the pickers, days and reason typed; not sent yet. */
    public static Activity travelForm(String destination, String days, String reason) {
        Activity travel = route("check_work_act_travel_submit", "出差");
        ((TextView) travel.findViewById(com.garleza.chcekwork.R.id.et_end_address)).setText(destination);
        pickTime(travel, com.garleza.chcekwork.R.id.sv_go_out_start_time, 0);
        pickDaysOn(travel, com.garleza.chcekwork.R.id.sv_go_out_end_time, Integer.parseInt(days));
        ((TextView) travel.findViewById(com.garleza.chcekwork.R.id.tv_time)).setText(days);
        ((TextView) travel.findViewById(com.garleza.chcekwork.R.id.et_reason)).setText(reason);
        return travel;
    }

    /**
     * On the small funds' 记一笔 form (opened from list): its kind picked, its money typed, a receipt attached; sent, the form
     * closes and hands its result back to list.
     */
    public static void sendSmallFundRecord(Activity list, Activity form, String kind, String money) throws IOException {
        pick(form.findViewById(com.garleza.finance.R.id.tll_category), kind);
        ((com.garleza.ui.views.TableLinearLayout) form.findViewById(com.garleza.finance.R.id.tll_money)).setRightText(money);
        java.io.File receipt = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "票据" + money + ".jpg");
        java.nio.file.Files.write(receipt.toPath(), new byte[512]);
        ((com.garleza.takephotoview.TakePhotoView) form.findViewById(com.garleza.finance.R.id.tpv_paper_entity_upload)).addImageData(receipt.getAbsolutePath());
        settle();
        form.findViewById(com.garleza.finance.R.id.tv_submit).performClick();
        settle();
        if (!form.isFinishing()) throw new AssertionError(screen(form));
        shadowOf(list).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), null);
        settle();
    }

    /**
     * 增补合同审批 (menu 2030200): the contract form, its name and parties typed, its type and 其他 (its owner) picked, its
     * amount typed, its text attached; not sent yet.
     */
    public static Activity contractForm(String name, String firstParty, String secondParty, String type, String amount) throws IOException {
        Activity add = menu(2030200, "增补合同审批");
        ((TextView) add.findViewById(com.garleza.work.R.id.et_contract_name)).setText(name);
        ((TextView) add.findViewById(com.garleza.work.R.id.et_company_name1)).setText(firstParty);
        ((TextView) add.findViewById(com.garleza.work.R.id.et_company_name2)).setText(secondParty);
        pick(add.findViewById(com.garleza.work.R.id.tll_contract_type), type);
        pick(add.findViewById(com.garleza.work.R.id.tll_belong_object), "其他");
        ((com.garleza.ui.views.TableLinearLayout) add.findViewById(com.garleza.work.R.id.tll_payment_amount)).setRightText(amount);
        java.io.File file = java.io.File.createTempFile("contract", ".pdf");
        java.nio.file.Files.write(file.toPath(), "合同正文".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        ((com.garleza.takephotoview.TakeFileListView) add.findViewById(com.garleza.work.R.id.take_photo_view)).setFiles(java.util.Collections.singletonList(
                new com.garleza.model.bean.FileBean(null, file.getName(), file.length(), "pdf", file.getPath())));
        return add;
    }

    /** 其他审批 → 通用审批: a general application, its title and content typed, sent; returns the screen it opens. */
    public static Activity sendGeneralApplication(String title, String content) {
        tapRow(route("work_act_other_approval", "用印申请"), "通用审批");
        Activity form = follow();
        ((com.garleza.ui.views.TableLinearLayout) form.findViewById(com.garleza.work.R.id.approval_title)).setRightText(title);
        ((com.garleza.ui.views.TableLinearLayout) form.findViewById(com.garleza.work.R.id.approval_content)).setRightText(content);
        settle();
        form.findViewById(com.garleza.work.R.id.tv_submit).performClick();
        settle();
        return follow();
    }

    /**
     * 付款 (menu 2040500): a receipt typed in, its part picked, its proof attached, sent to its approver 李明 and signed;
     * returns the screen it opens.
     */
    public static Activity sendReceipt(String title, String payer, String money) throws IOException {
        Activity form = menu(2040500, "付款");
        ((com.garleza.ui.views.TableLinearLayout) form.findViewById(com.garleza.finance.R.id.tll_title)).setRightText(title);
        pick(form.findViewById(com.garleza.finance.R.id.tll_part), "其他");
        ((com.garleza.ui.views.TableLinearLayout) form.findViewById(com.garleza.finance.R.id.tll_payer)).setRightText(payer);
        ((com.garleza.ui.views.TableLinearLayout) form.findViewById(com.garleza.finance.R.id.tll_money)).setRightText(money);
        java.io.File proof = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "收款凭证.jpg");
        java.nio.file.Files.write(proof.toPath(), new byte[512]);
        ((com.garleza.takephotoview.TakePhotoView) form.findViewById(com.garleza.finance.R.id.take_photo_prove)).addImageData(proof.getAbsolutePath());
        if (!waitFor(() -> find(layout(form.getWindow().getDecorView()), "李明") != null)) throw new AssertionError(screen(form));
        reach(form, "李明");
        reach(form, "提交").performClick();
        sign(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        return follow();
    }

    /** Taps field (the payee) of form; on the payee screen adds a payee (name, account, bank, branch) and picks it for form. */
    public static void addPayee(Activity form, int field, String name, String account, String bank, String branch) {
        form.findViewById(field).performClick();
        Activity payees = follow();
        payees.findViewById(com.garleza.finance.R.id.fl_add_payee).performClick();
        Activity add = follow();
        ((com.garleza.ui.views.TableLinearLayout) add.findViewById(com.garleza.finance.R.id.tll_payee_name)).setRightText(name);
        ((com.garleza.ui.views.TableLinearLayout) add.findViewById(com.garleza.finance.R.id.tll_account_id)).setRightText(account);
        ((com.garleza.ui.views.TableLinearLayout) add.findViewById(com.garleza.finance.R.id.tll_account_bank_name)).setRightText(bank);
        ((com.garleza.ui.views.TableLinearLayout) add.findViewById(com.garleza.finance.R.id.tll_account_sub_bank_name)).setRightText(branch);
        ((com.garleza.ui.views.TitleView) add.findViewById(com.garleza.finance.R.id.titleView)).getRightTextView().performClick();
        settle();
        shadowOf(payees).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        settle();
        ViewGroup rows = (ViewGroup) layout(payees.findViewById(com.garleza.finance.R.id.recycler));
        View payee = find(rows, name);
        while (payee.getParent() != rows) payee = (View) payee.getParent();
        payee.performClick();
        shadowOf(form).receiveResult(payees.getIntent(), shadowOf(payees).getResultCode(), shadowOf(payees).getResultIntent());
    }

    /** A project the user adds from the project list (its title's add image), led by the user. */
    public static void addProject(String name) {
        com.garleza.base.util.RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_project_list_act", null);
        ((com.garleza.ui.views.TitleView) follow().findViewById(com.garleza.projectlist.R.id.titleView)).getRightImageView().performClick();
        Activity add = follow();
        ((com.garleza.ui.views.TableLinearLayout) add.findViewById(com.garleza.projectlist.R.id.tll_project_name)).setRightText(name);
        add.findViewById(com.garleza.projectlist.R.id.tv_submit).performClick();
        settle();
    }

    /**
     * The signed-in approver opens creator's request of menuId from his 审批流 inbox, agrees with an opinion and signs
     * (where the kind asks no signature, confirms the opinion with 确定); returns the request's screen.
     */
    public static Activity agreeFromInbox(int menuId, String creator) {
        return decideFromInbox(menuId, creator, true);
    }

    /** As agreeFromInbox, but the approver refuses the request (拒绝) with a reason. */
    public static Activity refuseFromInbox(int menuId, String creator) {
        return decideFromInbox(menuId, creator, false);
    }

    private static Activity decideFromInbox(int menuId, String creator, boolean agree) {
        Activity detail = fromInbox(menuId, creator);
        detail.findViewById(agree ? com.garleza.workflow.R.id.tv_agree : com.garleza.workflow.R.id.tv_refuse).performClick();
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog.findViewById(com.garleza.workflow.R.id.signView) == null) {
            ((TextView) dialog.findViewById(com.garleza.workflow.R.id.et_opinion)).setText(agree ? "同意" : "不同意");
            find(dialog.getWindow().getDecorView(), "确定").performClick();
            settle();
            return detail;
        }
        ((TextView) dialog.findViewById(com.garleza.workflow.R.id.et_content)).setText(agree ? "同意" : "不同意");
        sign(dialog);
        return detail;
    }

    /** The approver opens the waiting request of menuId from creator in 审批流; returns its detail once 同意 shows. */
    public static Activity fromInbox(int menuId, String creator) {
        com.garleza.work.activity.MyNeedApproveActivity inbox = (com.garleza.work.activity.MyNeedApproveActivity) route("work_act_approval_flow", "审批流");
        java.util.List<com.garleza.work.model.bean.MyNeedApproveBean> waiting = inbox.getAdapter().getData();
        int row = 0;
        while (waiting.get(row).getMenuId() != menuId || !creator.equals(waiting.get(row).getCreateUserName())) row++;
        tapItem(find(inbox.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class), row);
        Activity detail = follow();
        // (some details load a moment after they open, MainHandler.postDelayedShort)
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            View button = detail.findViewById(com.garleza.workflow.R.id.tv_agree);
            return button != null && button.isShown();
        });
        return detail;
    }

    /** The signed-in applicant opens his request of menuId with this id (dataPkId) from 审批流's 我的申请; returns its screen. */
    public static Activity fromMyApplications(int menuId, String id) {
        menu(2030400, "审批流").findViewById(com.garleza.work.R.id.tv_my_apply_for).performClick();
        com.garleza.work.activity.MyApplyForListActivity mine = (com.garleza.work.activity.MyApplyForListActivity) follow();
        com.chad.library.adapter.base.BaseQuickAdapter rows = (com.chad.library.adapter.base.BaseQuickAdapter) mine.refreshLayout.getRecyclerView().getAdapter();
        int[] row = {-1};
        waitFor(() -> {
            for (int i = 0; i < rows.getData().size(); i++) {
                com.garleza.work.model.bean.MyNeedApproveBean r = (com.garleza.work.model.bean.MyNeedApproveBean) rows.getData().get(i);
                if (r.getMenuId() == menuId && id.equals(r.getDataPkId())) row[0] = i;
            }
            return row[0] >= 0;
        });
        tapItem(mine.refreshLayout.getRecyclerView(), row[0]);
        return follow();
    }

    /** Taps the row of list that shows the item at position (past the adapter's headers), scrolled to as the user scrolls, then settles. */
    public static void tapItem(android.support.v7.widget.RecyclerView list, int position) {
        int at = position + (list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getHeaderLayoutCount() : 0);
        list.scrollToPosition(at);
        layout(list.getRootView());
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        settle();
    }

    /** Scrolls list down (loading more pages, as the user does) until one of its items holds item; returns its data position (or -1). */
    public static int scrollTo(android.support.v7.widget.RecyclerView list, java.util.function.Predicate<Object> item) {
        int[] at = {-1};
        waitFor(() -> {
            java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            for (int i = 0; i < data.size() && at[0] < 0; i++) if (item.test(data.get(i))) at[0] = i;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            layout(list.getRootView());
            return at[0] >= 0;
        });
        return at[0];
    }

    /**
     * Signs the signature pad of dialog with one stroke and taps its 确定 (past the pad's quick-tap guard and the
     * dialog's, ViewUtils.isFastClick, which reads the real clock), then settles.
     */
    public static void sign(Dialog dialog) {
        View pad = dialog.findViewById(com.garleza.workflow.R.id.signView);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        SystemClock.sleep(600);
        for (long end = System.currentTimeMillis() + 600; System.currentTimeMillis() < end; ) sleep();
        dialog.findViewById(com.garleza.workflow.R.id.tv_sure).performClick();
        settle();
    }

    /**
     * Waits until the screen shows every one of texts, laid out (a list's rows exist only once laid out) and, for the
     * last rows of its first list (a detail's approval flow), scrolled to its end; fails showing the screen if not.
     */
    public static void shows(Activity screen, String... texts) {
        View page = screen.getWindow().getDecorView();
        BooleanSupplier all = () -> {
            String shown = screen(screen);
            for (String text : texts) if (!shown.contains(text)) return false;
            return true;
        };
        BooleanSupplier end = () -> {
            android.support.v7.widget.RecyclerView list = find(layout(page), android.support.v7.widget.RecyclerView.class);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return fit(page) != null && all.getAsBoolean();
        };
        if (!waitFor(() -> all.getAsBoolean() || layout(page) != null && all.getAsBoolean() || end.getAsBoolean())) throw new AssertionError(screen(screen));
    }

    /** What the screen shows: its title, then each visible text, one a line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("[" + activity.getClass().getSimpleName() + "] " + activity.getTitle() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() > 0 && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                out.append('(').append(hint).append(")\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Signs in on the login screen and opens the mine tab. */
    public static Activity signInToMine(String account) {
        com.garleza.account.activity.LoginActivity login = Robolectric.buildActivity(com.garleza.account.activity.LoginActivity.class).setup().get();
        ((TextView) login.findViewById(com.garleza.account.R.id.et_phoneNumber)).setText(account);
        ((TextView) login.findViewById(com.garleza.account.R.id.et_loginPasword)).setText(PASSWORD);
        login.findViewById(com.garleza.account.R.id.button_login).performClick();
        settle();
        Activity home = follow();
        ((android.support.design.widget.TabLayout) home.findViewById(com.garleza.home.R.id.sliding_tabs)).getTabAt(com.garleza.home.MainActivity.PAGE_ACCOUNT).select();
        settle();
        return home;
    }

    /** An io worker whose undelayed work is in IO_WORK from the moment it is handed on until it is done or dropped. */
    private static final class CountedWorker extends Scheduler.Worker {
        private final Scheduler.Worker worker;
        private final Set<Object> pending = ConcurrentHashMap.newKeySet();

        CountedWorker(Scheduler.Worker worker) {
            this.worker = worker;
        }

        @Override
        public Subscription schedule(Action0 action) {
            Object work = new Object();
            IO_WORK.add(work);
            pending.add(work);
            Subscription scheduled = worker.schedule(() -> {
                try {
                    action.call();
                } finally {
                    done(work);
                }
            });
            if (worker.isUnsubscribed()) {
                done(work);
            }
            return Subscriptions.create(() -> {
                scheduled.unsubscribe();
                done(work);
            });
        }

        @Override
        public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
            if (delayTime <= 0) {
                return schedule(action);
            }
            // delayed work (a timer) counts only while it runs
            return worker.schedule(() -> {
                Object work = new Object();
                IO_WORK.add(work);
                try {
                    action.call();
                } finally {
                    IO_WORK.remove(work);
                }
            }, delayTime, unit);
        }

        private void done(Object work) {
            IO_WORK.remove(work);
            pending.remove(work);
        }

        @Override
        public void unsubscribe() {
            worker.unsubscribe();
            for (Object work : pending) done(work);
        }

        @Override
        public boolean isUnsubscribed() {
            return worker.isUnsubscribed();
        }
    }
}
