/*
 * Gson-mapped holder for a single fileUrl JSON value, exposed read-only.
 */
package com.garleza.sharedoc.base.file;

import com.google.gson.annotations.SerializedName;

public class FileLink {

    @SerializedName("fileUrl")
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
