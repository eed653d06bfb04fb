/*
 * Holds runtime permission names grouped by category, and sends the user to a screen where the
 * app's permissions can be changed. jumpPermissionPage picks a handler from Build.MANUFACTURER.
 * Each handler tries a maker-specific settings, security or launcher activity, and several of them
 * fall back to jumpAppDetails, the system app details page, when that activity cannot be started.
 * jumpAppDetails is also the default for unrecognized makers. Each launch uses
 * startActivityForResult with the caller's requestCode. showLocationPermissionDialog puts a
 * confirmation dialog in front of this flow.
 */
package com.garleza.base.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.garleza.model.util.LogUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.ui.dialog.MessageDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class PermissionSettingsUtils {

    public static String[] calendarPermissions;
    public static String[] cameraPermissions;
    public static String[] contactsPermissions;
    public static String[] locationPermissions;
    public static String[] audioPermissions;
    public static String[] phonePermissions;
    public static String[] sensorsPermissions;
    public static String[] smsPermissions;
    public static String[] storagePermissions;

    static {
        // Below API 23 (M) permissions are granted at install time, so every group is an empty
        // array and a request over a group asks for nothing. From M on, each group lists its
        // Manifest constants. The block runs once, when the class is loaded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            /* 日历*/
            calendarPermissions = new String[]{};
            /* 相机*/
            cameraPermissions = new String[]{};
            /* 通讯录*/
            contactsPermissions = new String[]{};
            /* 位置*/
            locationPermissions = new String[]{};
            /* 录音*/
            audioPermissions = new String[]{};
            /* 电话*/
            phonePermissions = new String[]{};
            /* 身体传感器*/
            sensorsPermissions = new String[]{};
            /* 短信*/
            smsPermissions = new String[]{};
            /* 存储空间*/
            storagePermissions = new String[]{};
        } else {
            /* 日历*/
            calendarPermissions = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
            /* 相机*/
            cameraPermissions = new String[]{Manifest.permission.CAMERA};
            /* 通讯录*/
            contactsPermissions = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.GET_ACCOUNTS};
            /* 位置*/
            locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            /* 录音*/
            audioPermissions = new String[]{Manifest.permission.RECORD_AUDIO};
            /* 电话*/
            phonePermissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
                    Manifest.permission.USE_SIP, Manifest.permission.PROCESS_OUTGOING_CALLS};
            sensorsPermissions = new String[]{Manifest.permission.BODY_SENSORS};
            smsPermissions = new String[]{Manifest.permission.SEND_SMS,
                    Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS,
                    Manifest.permission.RECEIVE_WAP_PUSH, Manifest.permission.RECEIVE_MMS};
            storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    public static void jumpPermissionPage(Activity activity, int requestCode) {
        // MANUFACTURER is matched exactly, including letter case. Any value not listed, or listed
        // with different case, opens the app details page.
        String name = Build.MANUFACTURER;
        LogUtils.logJson("jumpPermissionPage --- name : " +name);
        switch (name) {
            case "HUAWEI":
                jumpHuaweiSettings(activity, requestCode);
                break;
            case "vivo":
                jumpVivoSettings(activity, requestCode);
                break;
            case "OPPO":
                jumpOppoSettings(activity, requestCode);
                break;
            case "Coolpad":
                jumpCoolpadSettings(activity, requestCode);
                break;
            case "Meizu":
                jumpMeizuSettings(activity, requestCode);
                break;
            case "Xiaomi":
                jumpMiuiSettings(activity, requestCode);
                break;
            case "samsung":
                jumpSamsungSettings(activity, requestCode);
                break;
            case "Sony":
                jumpSonyCta(activity, requestCode);
                break;
            case "LG":
                jumpLgSettings(activity, requestCode);
                break;
            default:
                jumpAppDetails(activity, requestCode);
                break;
        }
    }

    /**
     * The action string is the app's package name, but the explicit component decides which
     * activity opens. Any failure to start it, such as a missing activity, shows a toast, logs the
     * exception and falls back to the app details page.
     */
    private static void jumpLgSettings(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent(activity.getPackageName());
            ComponentName comp = new ComponentName("com.android.settings",
                    "com.android.settings.Settings$AccessLockSummaryActivity");
            intent.setComponent(comp);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            ToastUtils.showToast("跳转失败");
            e.printStackTrace();
            jumpAppDetails(activity, requestCode);
        }
    }

    /**
     * Same pattern as jumpLgSettings with a different explicit component.
     */
    private static void jumpSonyCta(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent(activity.getPackageName());
            ComponentName cn = new ComponentName("com.sonymobile.cta",
                    "com.sonymobile.cta.SomcCTAMainActivity");
            intent.setComponent(cn);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            ToastUtils.showToast("跳转失败");
            e.printStackTrace();
            jumpAppDetails(activity, requestCode);
        }
    }

    /**
     * Same pattern as jumpLgSettings, with FLAG_ACTIVITY_NEW_TASK added to the intent.
     */
    private static void jumpHuaweiSettings(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent(activity.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(comp);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            ToastUtils.showToast("跳转失败");
            e.printStackTrace();
            jumpAppDetails(activity, requestCode);
        }
    }

    /**
     * Runs the getprop command for one system property and returns the first line of its output.
     * It returns null if the command fails with IOException or prints nothing.
     */
    private static String getMiuiRomVersion() {
        String versionCode = null;
        BufferedReader bufferedReader = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop " + "ro.miui.ui.version.name");
            bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            versionCode = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the reader when readLine threw before the close in the try.
            // Closing an already closed BufferedReader has no effect.
            if (null != bufferedReader) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return versionCode;
    }

    /**
     * Only the strings V6 to V9 get a dedicated editor, with two activity names split by version.
     * Any other value, including null from getMiuiRomVersion, goes to the app details page.
     */
    private static void jumpMiuiSettings(Activity activity, int requestCode) {
        String rom = getMiuiRomVersion();
        LogUtils.logJson("goMiaoMiMainager --- rom : " +rom);
        Intent localIntent = new Intent();
        if ("V6".equals(rom) || "V7".equals(rom)) {
            localIntent.setAction("miui.intent.action.APP_PERM_EDITOR");
            localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            // The target activity receives this app's package name as an extra.
            localIntent.putExtra("extra_pkgname", activity.getPackageName());
        } else if ("V8".equals(rom) || "V9".equals(rom)) {
            localIntent.setAction("miui.intent.action.APP_PERM_EDITOR");
            localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            localIntent.putExtra("extra_pkgname", activity.getPackageName());
        } else {
            jumpAppDetails(activity, requestCode);
            return;
        }
        activity.startActivityForResult(localIntent, requestCode);
    }

    /**
     * Uses an implicit action with the default category. Only ActivityNotFoundException is caught,
     * and it leads to the app details page.
     */
    private static void jumpMeizuSettings(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", activity.getPackageName());
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            localActivityNotFoundException.printStackTrace();
            jumpAppDetails(activity, requestCode);
        }
    }

    private static void jumpSamsungSettings(Activity activity, int requestCode) {
        // This maker has no dedicated page, so it goes straight to the app details page.
        jumpAppDetails(activity, requestCode);
    }

    /**
     * Each of the other handlers reaches this method in some case. A package: URI for this app
     * opens the system app details screen. If this start fails too, the exception is only logged
     * and the user stays on the current screen.
     */
    private static void jumpAppDetails(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * These three makers open another installed app's launcher screen through jumpByPackage, not a
     * settings activity.
     */
    private static void jumpOppoSettings(Activity activity, int requestCode) {
        jumpByPackage(activity, "com.coloros.safecenter", requestCode);
    }

    private static void jumpCoolpadSettings(Activity activity, int requestCode) {
        jumpByPackage(activity, "com.yulong.android.security:remote", requestCode);
    }

    private static void jumpVivoSettings(Activity activity, int requestCode) {
        jumpByPackage(activity, "com.bairenkeji.icaller", requestCode);
    }

    /**
     * Launches the named package's launcher activity. If the package is absent the method falls
     * back to the app details page.
     */
    private static void jumpByPackage(Activity activity, String appPackageName, int requestCode) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed.
            // packageInfo then stays null and the app details page opens instead.
            packageInfo = activity.getPackageManager().getPackageInfo(appPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            jumpAppDetails(activity, requestCode);
            return;
        }

        // 创建要启动应用的的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        // ACTION_MAIN with CATEGORY_LAUNCHER, restricted to that package, lists the package's
        // launcher activities.
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageInfo.packageName);

        // 找出应用入口Activity，即需要启动的Activity
        List<ResolveInfo> resolveinfoList = activity.getPackageManager().queryIntentActivities(resolveIntent, 0);
        LogUtils.logJson("resolveinfoList" + resolveinfoList.size());
        for (int i = 0; i < resolveinfoList.size(); i++) {
            LogUtils.logJson(resolveinfoList.get(i).activityInfo.packageName + resolveinfoList.get(i).activityInfo.name);
        }
        // A package with no launcher activity falls back to the app details page before
        // iterator().next() is reached.
        if (resolveinfoList.isEmpty()) {
            jumpAppDetails(activity, requestCode);
            return;
        }
        // The first launcher activity is taken. Its package and class form an explicit component,
        // so exactly that activity is started.
        ResolveInfo resolveinfo = resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            // 设置ComponentName参数1为需要启动的应用的包名，参数2为需要启动的Activity的全名
            ComponentName cn = new ComponentName(resolveinfo.activityInfo.packageName, className);
            intent.setComponent(cn);
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception ex) {
                // Start failures, such as a missing or non-exported activity, fall back to the app
                // details page.
                jumpAppDetails(activity, requestCode);
                ex.printStackTrace();
            }
        }
    }

    /**
     * 弹出引导开启定位权限的弹窗
     */
    public static DialogInterface showLocationPermissionDialog(
            final Activity activity, int partnerBarId, final int requestCode) {

        // partnerBarId 1 selects one label for the message, and any other value selects the other.
        String partnerName = partnerBarId == 1 ? "工作台" : "助手";
        // The builder sets only a positive button. Tapping it dismisses the dialog and then calls
        // jumpPermissionPage with the caller's requestCode.
        MessageDialog dialog = MessageDialog.builder(activity)
                .setMessage(String.format("请打开“定位权限”来允许“示例%s”确定您的位置 ", partnerName))
                .setTitle("定位权限未开启")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        jumpPermissionPage(activity, requestCode);
                    }
                })
                .setNonCancelable(true)
                .create();
        dialog.show();

        // The dialog is returned after it is shown, so the caller keeps a handle to it.
        return dialog;
    }

}
