/*
 * Gson-mapped file record with a name and a URL, read from the JSON keys fileName and fileUrl and
 * exposed through getters only.
 */
package com.garleza.sharedoc.base.file;

import com.google.gson.annotations.SerializedName;

public class FileInfo {

    @SerializedName("fileName")
    private String fileName;
    @SerializedName("fileUrl")
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
