/*
 * Walks a folder tree depth-first and appends each matching file to the caller's list, which it
 * also returns.
 */
package com.garleza.clouddisk.files;

import com.garleza.takephotoview.TakePhotoHelper;

import java.io.File;
import java.util.List;

/**
 * 搜集文件
 */
public class FileCollector {
    /**
     * 递归收集 root 下的文件：type 为 1 时只收集类型为 1 的文件，否则收集其余类型的文件
     */
    public static List<File> collectFiles(List<File> files,File root,int type) {
        if (root.exists()){
            // listFiles gives null for a non-directory or on a read error, so such a folder adds
            // nothing.
            File[] children = root.listFiles();
            if (children != null) {
                for (File file : children) {
                    if (file.isDirectory()){
                        // The same list is passed to every recursive call, so results pile up in
                        // walk order.
                        collectFiles(files,file,type);
                    }else {
                        int fileType = TakePhotoHelper.mediaTypeForFileName(file.getName());
                        if (type == 1 ? fileType == 1 : fileType != 1){
                            files.add(file);
                        }
                    }
                }
            }
        }
        return files;
    }
}
