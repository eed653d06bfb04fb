/*
 * Sends cost-related forms to the server and records finished uploads locally. submitForm chooses
 * the endpoint from the runtime type of the form object. It copies the uploaded file lists into
 * that form's signature and attachment fields by the group numbers in key, then sends the whole
 * object as a JSON body. On success it hands the returned form ID to the view. uploadFile starts a
 * one-file upload through the inherited uploadStringFiles, and postRecordEvent stores a record row
 * and posts a bus event once an upload has finished.
 */
package com.garleza.cost.presenter;

import android.util.SparseArray;

import com.garleza.artificial.ArtificialApi;
import com.garleza.artificial.bean.GenerateFormSubmitBean;
import com.garleza.artificial.bean.MachineCheckFormConvertBean;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.util.EventBusUtil;
import com.garleza.cost.contract.TableDetailContract;
import com.garleza.materials.model.api.MaterialApi;
import com.garleza.materials.model.bean.PredictionUploadBean;
import com.garleza.model.bean.RecordBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.database.DaoSessionHolder;
import com.garleza.model.entity.Placeholder;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * <pre>
 *     desc   : 成本模块通用文件上传
 * </pre>
 */


public class CostUploadPresenter extends WorkflowUploadPresenter<TableDetailContract.TableDetailView> {

    /**
     * 提交表单
     *
     * @param object 包含body与附件
     * @param key    每组文件的类型
     * @param data   上传后的文件列表
     */
    public void submitForm(Serializable object, SparseArray<Integer> key, List... data) {
        String userIdentity = UserPrefs.getUserIdentity();
        // This stays null when object is none of the three handled types, in which case nothing is
        // sent and the view gets no callback.
        Observable<ResponseBean<String>> observable = null;
        if (object instanceof PredictionUploadBean) {
            PredictionUploadBean bean = (PredictionUploadBean) object;
            // data may be null to submit without files. When present, data[i] is the list for the
            // group numbered key.get(i), so data needs at least key.size() entries.
            if (data != null) {
                // SparseArray.get looks up by key, not by position, so key must hold entries for 0
                // through size()-1. A missing key returns null, and unboxing that null in the
                // comparison throws NullPointerException.
                for (int index = 0; index < key.size(); index++) {
                    Integer value = key.get(index);
                    List urls = data[index];
                    // Group 2 is the signature here. Only the first item is used; it is turned
                    // into a map and its fileUrl is stored. For example, an item with fileUrl a
                    // and imgUrl b sets autoGraphImg to a. An empty list makes get(0) throw.
                    if (value == 2) {
                        Map<String, Object> map = GsonUtils.toMap(urls.get(0));
                        bean.autoGraphImg = map.get("fileUrl");
                    } else if (value == 1) {
                        bean.detailList.get(0).materialBillImg = urls;
                    } else {
                        bean.detailList.get(0).materialPracticalImg = urls;
                    }
                }
            }
            // object is the same instance as bean, so the JSON includes the file fields set above.
            RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(object));
            // Unlike the other two endpoints, this one receives no user identity.
            observable = createService(MaterialApi.class).uploadPrediction(body);
        } else if (object instanceof GenerateFormSubmitBean) {
            GenerateFormSubmitBean bean = (GenerateFormSubmitBean) object;
            if (data != null) {
                for (int index = 0; index < key.size(); index++) {
                    Integer value = key.get(index);
                    List urls = data[index];
                    // In this branch group 1 is the signature, not group 2, and the first item is
                    // stored whole rather than reduced to its fileUrl.
                    if (value == 1) {
                        //签字
                        bean.autoGraph = urls.get(0);
                    } else {
                        //附件
                        bean.costAttachList = urls;
                    }
                }
            }
            RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(object));
            observable = createService(ArtificialApi.class).submitGenerateForm(body, userIdentity);
        } else if (object instanceof MachineCheckFormConvertBean) {
            MachineCheckFormConvertBean bean = (MachineCheckFormConvertBean) object;
            if (data != null) {
                for (int index = 0; index < key.size(); index++) {
                    Integer value = key.get(index);
                    List urls = data[index];
                    // The mapping matches the generate form: group 1 puts the first item into
                    // signature, and any other group replaces picList with the whole list.
                    if (value == 1) {
                        //签字
                        bean.signature = urls.get(0);
                    } else {
                        //图片
                        bean.picList = urls;
                    }
                }
            }
            RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(object));
            observable = createService(ArtificialApi.class).submitMachineCheckForm(body, userIdentity);
        }
        if (observable != null) {
            // On success the view receives the server's returned data string as the form ID.
            subscribe(observable, new BaseSubscriber<ResponseBean<String>, TableDetailContract.TableDetailView>(getView()) {
                @Override
                public void onSuccess(ResponseBean<String> bean) {
                    //返回的表单ID
                    view.setTableDetailId(bean.data);
                }
            });
        }
    }

    public void uploadFile(Serializable body, File file) {
        showLoading(true);
        // The single path becomes a one-element list placed in one slot of the array given to
        // uploadStringFiles; the other slots are null.
        ArrayList<String> list = new ArrayList<>();
        list.add(file.getPath());
        // A prediction form puts the list at position 2, the number submitForm uses for that
        // type's signature group. The other two types use position 1, their signature number. Any
        // other body type starts no upload.
        if (body instanceof PredictionUploadBean) {
            PredictionUploadBean bean = (PredictionUploadBean) body;
            uploadStringFiles(false, new List[]{null, null, list});
        } else if (body instanceof GenerateFormSubmitBean) {
            uploadStringFiles(false, new List[]{null, list});
        } else if (body instanceof MachineCheckFormConvertBean) {
            uploadStringFiles(false, new List[]{null, list});
        }
    }

    /**
     * @param content        提交内容
     * @param contentType    内容类型
     * @param fileId         文件id
     * @param isUploadFinish 是否完成文件上传
     */
    public void postRecordEvent(String content, int contentType, int fileId, boolean isUploadFinish) {
        // Nothing is stored or posted until the upload has finished.
        if (isUploadFinish) {
            // RecordBean fields are reused as follows: content goes to name, the current user ID
            // to remark, fileId to sortOrder and contentType to status.
            RecordBean bean = new RecordBean();
            bean.setName(content);
            bean.setRemark(UserPrefs.getUserId());
            bean.setSortOrder(fileId);
            bean.setStatus(contentType);
            // insertOrReplace overwrites an existing row with the same key instead of failing.
            DaoSessionHolder.getInstance().getDaoSession().getCostTransferRecordBeanDao().insertOrReplace(bean);
            // The event is posted only after the write returns, so a listener reading the table
            // sees the new row.
            EventBusUtil.post(new Placeholder());
        }
    }
}
