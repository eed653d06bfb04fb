/*
 * Static helpers for local files: they save a Bitmap as JPEG, read an extension, rename, copy
 * single files or whole trees, copy and then ask the media scanner to index the result, pick a
 * free file name, and sort by modification time. copyPath walks directories recursively and hands
 * each plain file to copyFile. The stream helpers print exceptions instead of throwing them and
 * report failure through a boolean. Paths are built by joining strings, so directory arguments to
 * copyPath are expected to end with '/'.
 */
package com.garleza.ui.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileUtils {


    /**
     * Saves into the directory named by path, creating it with its parents when missing, under a
     * name taken from the current time in milliseconds. The File is returned even when writing
     * failed and only a stack trace was printed.
     */
    public static File saveBitmap(String path,Bitmap bmp){

        File appDir = new File(path);

        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName =System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        BufferedOutputStream  stream = null;
        try {

            stream = new BufferedOutputStream (new FileOutputStream(file));
            // Quality 80 on the 0–100 JPEG scale; flushing before close pushes all buffered bytes
            // to the file.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            stream.flush();

        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (stream!=null){
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return file;
    }

    /**
     * Returns the text after the last dot, e.g. "photo.v2.jpg" gives "jpg". A name with no dot or
     * ending in a dot, such as "README" or "file.", comes back unchanged, as do null and empty
     * input.
     */
    public static String getFileExtension(String name) {
        if (!TextUtils.isEmpty(name)) {
            int index = name.lastIndexOf('.');
            if (index > -1 && index < name.length() - 1) {
                name = name.substring(index + 1);
            }
        }
        return name;
    }




    /**
     * 文件重命名
     */
    public static boolean renameFile(String resFilePath, String newFilePath) {
        File resFile =new File(resFilePath);
        File newFile = new File(newFilePath);
        // Returns File.renameTo's result, which is false when the platform cannot move the file,
        // for example when the source does not exist.
        return resFile.renameTo(newFile);
    }


    /**
     * 复制文件或目录
     * @param srcDir   源目录文件路径
     * @param destDir  目标目录文件路径
     * @return boolean  源路径不存在或目录无法读取时返回false,单个文件时返回复制结果,否则true
     */
    public static boolean copyPath(String srcDir, String destDir) {
        // The result reflects only a single-file copy. For a directory, nested copy results are
        // ignored and true is returned unless the directory cannot be listed.
        boolean isok = true;
        File srcFile =new File(srcDir);
        if(!srcFile.exists())
            return false;

        if (!srcFile.isDirectory()) {
            // destDir is joined straight to the name: copyPath("/a/b.txt", "/c/") writes
            // "/c/b.txt", while "/c" would give "/cb.txt".
            isok = copyFile(srcDir,destDir+srcFile.getName());
        }else{
            File[] files=srcFile.listFiles();
            File destFile = new File(destDir);
            if (!destFile.exists()) {// 如果文件夹不存在 则建立新文件夹
                destFile.mkdirs();
            }
            // listFiles returns null when the directory cannot be read; the copy then reports false.
            if (files == null)
                return false;
            for (int i = 0; i < files.length; i++) {
                if(files[i].isDirectory()){
                    // Recursion adds a trailing '/' to both paths so the joins one level down
                    // still form valid paths.
                    copyPath(files[i].getPath()+"/", destDir+ files[i].getName()+"/");
                }else{
                    copyFile(files[i].getPath(),destDir+files[i].getName());
                }
            }
        }

        return isok;
    }

    /**
     * 文件拷贝
     * 要复制的目录下的所有非子目录(文件夹)文件拷贝
     */
    @SuppressWarnings("resource")
    public static boolean copyFile(String oldPath, String newPath) {
        boolean isok = true;
        InputStream inStream = null;
        OutputStream fs = null;
        // The parent directory is cut at the last '/', so newPath must contain one;
        // "/sdcard/out/a.txt" creates "/sdcard/out" if absent.
        String dirPath=newPath.substring(0,newPath.lastIndexOf ("/"));
        File dir= new File(dirPath);
        if(!dir.exists())
            dir.mkdirs();
        try {
            int byteRead = 0;
            inStream = new FileInputStream(oldPath);
            fs = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            // Copies up to 1024 bytes per pass until read returns -1 at end of stream; a shorter
            // last chunk writes only byteRead bytes.
            while ( (byteRead = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, byteRead);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a missing source, makes the result false; both streams are
            // still closed in finally.
            isok = false;
        }finally{
            if (inStream!=null){
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fs!=null){
                try {
                    fs.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
        return isok;
    }

    /***
     *
     * @param context
     * @param srcDir 源文件路径
     * @param destDir 目标文件路径
     * @return  是否复制成功
     */

    public static boolean copyFileAndScan(Context context,String srcDir, String destDir) {
        boolean isok = true;
        InputStream inStream = null;
        OutputStream fs = null;
        // Follows copyFile's parent-directory rule: destDir must contain a '/'.
        String dirPath=destDir.substring(0,destDir.lastIndexOf ("/"));
        File dir= new File(dirPath);
        if(!dir.exists())
            dir.mkdirs();
        try {
            inStream = new FileInputStream(srcDir);
            fs = new FileOutputStream(destDir);
            byte[] buffer = new byte[1024];
            int byteRead = 0;
            while ( (byteRead = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, byteRead);
            }
            File newFile = new File(destDir);
            Uri uri = Uri.fromFile(newFile);
            // The scan broadcast carries a file Uri for the copy and goes out only after the copy
            // loop ran without an exception.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri);
            context.sendBroadcast(intent);
        }
        catch (Exception e) {
            e.printStackTrace();
            isok = false;
        }finally {
            if (inStream!=null){
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fs!=null){
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isok;
    }

    /**
     * 解决文件重名的问题
     *
     * @param path
     * 文件保存的路径
     * @param name
     * 初始的文件名
     */
    public static final File createUniqueFile(String path, String name) {
        // Splits at the last dot, so "a.tar.gz" yields base "a.tar" and extension "gz".
        String nameNoExt = name;
        String ext = "";
        int pos = name.lastIndexOf(".");
        if (pos != -1) {
            nameNoExt = name.substring(0, pos);
            ext = name.substring(pos + 1);
        }

        int index = 1;
        File file = new File(path, name);
        // Counts up until a name is free: if "a.jpg" and "a(1).jpg" exist, the result is
        // "a(2).jpg", and "a" gives "a(1)". The file is only named here, not created.
        while (file.exists()) {
            if (ext == null || ext.length() == 0) {
                name = String.format("%s(%d)", nameNoExt, index++);
            } else {
                name = String.format("%s(%d).%s", nameNoExt, index++, ext);
            }
            file = new File(path, name);
        }
        return file;
    }

    /**
     * 根据文件的最后修改时间进行排序
     */
    public static void sortByModifiedTime(List<File> files) {
        // Sorts the given list in place, newest first.
        Collections.sort(files, new FileTimeComparator());
    }

    private static class FileTimeComparator implements Comparator<File> {
        public int compare(File file, File newFile) {
            return compareLastModified(file, newFile);
        }

        public int compareLastModified(File file, File newFile) {
            Long aLong = file.lastModified();
            // Compares the second file's time against the first, so the order is descending: times
            // 200 and 100 put the 200 file first.
            return Long.valueOf(newFile.lastModified()).compareTo(aLong);
        }
    }
}
