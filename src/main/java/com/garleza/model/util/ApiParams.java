/*
 * Builds the parameter maps and OkHttp request bodies sent with API calls. Most maps start from
 * baseParams, which carries a random serialid, the device model and the app version name. Paging
 * and audit variants add fields on top, with user data read from UserPrefs. Multipart builders
 * start with the same serialid form field, and the file helpers append one part per file.
 */
package com.garleza.model.util;

import android.text.TextUtils;

import com.garleza.model.AppContextHolder;

import deviceid.DeviceIds;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 网络请求参数
 */
public class ApiParams {
    /**
     * Null until the first getSerialId call, then fixed for as long as the class stays loaded.
     */
    private static String serialId = null;

    /**
     * 获取基础参数 [ serialid, clientName, appVersion ]
     */
    public static Map<String, Object> baseParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("serialid", ApiParams.getSerialId());

        map.put("clientName", android.os.Build.MODEL);

        map.put("appVersion", AndroidUtils.getVersionName());
        return map;
    }

    public static MultipartBody.Builder newMultipartBuilder() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Every multipart request built here carries the serialid form field before any file
        // parts.
        builder.addFormDataPart("serialid", ApiParams.getSerialId());
        return builder;
    }

    public static MultipartBody.Builder multipartBuilderWithFiles(List<String> filePath) {
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        addFileParts(filePath, "files", builder);
        return builder;
    }

    public static String getSerialId() {
        if (serialId == null) {
            // A random UUID is created on first use, and later calls return that same value.
            serialId = UUID.randomUUID().toString();
        }
        return serialId;
    }

    public static Map<String, Object> pageParams(String searchKey, String searchStr, int page) {
        Map<String, Object> map = baseParams();
        map.put("currentPage", page);
        // Page size is fixed at 20 for every paged request.
        map.put("pageSize", 20);
        map.put("companyId", UserPrefs.getCompanyId());
        map.put("userId", UserPrefs.getUserId());
        // The term is added under the caller's key only when both key and term are non-empty; e.g.
        // ("name", "abc") adds name=abc, while ("name", "") adds nothing.
        if (!TextUtils.isEmpty(searchStr) && !TextUtils.isEmpty(searchKey))
            map.put(searchKey, searchStr);
        return map;
    }

    public static Map<String, Object> loginParams(String phone, String pwd, String clientId) {
        // Login does not start from baseParams, so it sends no serialid or clientName.
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", getDeviceId());
        // Null arguments are left out of the map rather than sent as null.
        if (phone != null) {
            map.put("userAccount", phone);
        }
        if (pwd != null) {
            map.put("userPassword", pwd);
        }
        if (clientId != null) {
            map.put("secretKey", clientId);
        }
        map.put("appId", UserPrefs.getClientTypeString());
        map.put("appVersion", AndroidUtils.getVersionName());
        return map;
    }

    public static Map<String, Object> pageOnlyParams(int page) {
        Map<String, Object> map = baseParams();
        map.put("currentPage", page);
        map.put("pageSize", 20);
        return map;
    }

    /**
     * 添加审批参数
     */
    public static Map<String, Object> auditParams(String nodeId, int auditType, String auditDesc) {
        Map<String, Object> params = baseParams();
        params.put("auditUserId", UserPrefs.getUserId());
        // A null or empty node id is sent as "0".
        params.put("nodeInstanceId", TextUtils.isEmpty(nodeId) ? "0" : nodeId);
        params.put("auditResult", auditType);
        params.put("auditDesc", auditDesc);
        return params;
    }

    public static void addFileParts(List<String> filePaths, String partKey, MultipartBody.Builder builder) {
        // A null or empty list leaves the builder unchanged.
        if (filePaths == null || filePaths.isEmpty()) {
            return;
        }
        for (String filePath : filePaths) {
            File file = new File(filePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // All files share the same part key and keep their own file names, so two paths give
            // two parts under partKey.
            builder.addFormDataPart(partKey, file.getName(), requestBody);
        }
    }

    public static void addFilePart(String partKey, MultipartBody.Builder builder, File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart(partKey, file.getName(), requestBody);
    }

    public static RequestBody jsonBody(String body) {
        // Wraps a JSON string that is already built; no serialization happens here.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }

    public static String getDeviceId() {
        // Client type 2 gets a fixed id; every other type uses the DeviceIds value for the app
        // context.
        return UserPrefs.getClientType() == 2 ? "bb" : DeviceIds.getDeviceId(AppContextHolder.appContext);
    }
}
