package com.garleza.base.mvp;

import android.util.SparseArray;

import java.util.List;

/**
 * 文件上传View接口
 */
public interface FileUploadView {

    //文件上传成功返回
    void uploadFileSuccess(SparseArray<Integer> typeArray,List... listArrays);

    //文件上传失败
    void uploadError();

}
