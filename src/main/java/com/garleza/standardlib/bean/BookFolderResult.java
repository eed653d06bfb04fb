/*
 * Gson model for a child-folder query: the ID of the folder to select by default, plus a list of
 * folders, each an ID and a name.
 */
package com.garleza.standardlib.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookFolderResult {
    @SerializedName("defaultFolderId")
    public String defaultFolderId;

    @SerializedName("bookFolderList")
    public List<FolderItem> bookFolderList;

    public static class FolderItem {
        @SerializedName("folderId")
        public String folderId;

        @SerializedName("folderName")
        public String folderName;
    }
}
