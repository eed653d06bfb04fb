/*
 * Renames a file either locally through FileUtils.renameFile or on the cloud disk through
 * updateFileName, and reports the result to a RenameView. The cloud path reads the response code
 * itself rather than relying on the base subscriber's success handling.
 */
package com.garleza.clouddisk.presenter;

import android.text.TextUtils;

import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.clouddisk.CloudDiskApi;
import com.garleza.clouddisk.contract.RenameContract.RenameView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.ToastUtils;
import com.garleza.ui.util.FileUtils;

import java.util.Map;

public class RenamePresenter extends BasePresenter<RenameView> {

    public void rename(String fileUrl, String fileName) {

        // Local rename; the view hears only of success.
        if (FileUtils.renameFile(fileUrl, fileName)) {
            getView().onRenameSuccessful();
        }
    }

    public void renameFile(String fileId, final String fileName) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("fileId", fileId);
        params.put("fileName", fileName);
        subscribe(createService(CloudDiskApi.class).updateFileName(params), new BaseSubscriber(getView()) {
            @Override
            public void onNext(Object o) {
                handleResult((ResponseBean) o);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
            }

            @Override
            public void handleResult(ResponseBean responseBean) {
                // Code "0" goes to cloudNameAlready and "1" to onRenameSuccessful; any other code
                // shows the server message as a toast.
                if (TextUtils.equals(responseBean.code, "0")) {
                    ((RenameView) view).cloudNameAlready();
                } else {
                    if (TextUtils.equals(responseBean.code, "1")) {
                        ((RenameView) view).onRenameSuccessful();
                    } else {
                        ToastUtils.showToast(responseBean.message);
                    }
                }
            }
        }, true);

    }
}
