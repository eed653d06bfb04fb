/*
 * Checks for a newer app version and opens UpdateActivity only when the server's answer applies to
 * this user, this client and the installed build. The constructor creates an UpdatePresenter and
 * attaches itself as its view, so checkUpdate can be called right away. The presenter reports back
 * through showUpdateDialog or showErrorInfo. onDestroy must be called to detach the presenter. The
 * download-related view callbacks do nothing here.
 */
package com.garleza.update;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.model.util.UserPrefs;

import java.io.File;

public class UpdateManager implements UpdateContract.UpdateView {

    private final UpdatePresenter presenter;
    private Context context;

    /**
     * False by default, so failed checks stay silent unless setShowErrorToast(true) is called
     * first.
     */
    private boolean showErrorToast;

    public UpdateManager(Context context) {
        this.context = context;
        presenter = new UpdatePresenter();
        presenter.attach(this);
    }

    public void checkUpdate() {
        presenter.checkVersion();
    }

    public void setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    @Override
    public void fileDownloadError() {

    }

    @Override
    public void showUpdateDialog(UpdateVersionInfoBean bean) {
        // policyCid is a comma-separated list of user codes: e.g. "A,B" with user code "B" grants
        // access, while an empty policyCid grants it to everyone.
        boolean hasAuth = false;
        if (!TextUtils.isEmpty(bean.policyCid)) {
            for (String cid: bean.policyCid.split(",")) {
                if (TextUtils.equals(cid, UserPrefs.getUserCode())) {
                    hasAuth = true;
                    break;
                }
            }
        } else {
            hasAuth = true;
        }
        // 需要更新
        if (hasAuth && bean.proType == 1 && TextUtils.equals(bean.appId, UserPrefs.getClientTypeString())
                && bean.versionNo > AndroidUtils.getVersionCode()) {
            // The whole bean goes as the "bean" extra; proType other than 1, another appId, or a
            // versionNo not above the installed code opens nothing.
            Intent intent = new Intent(context, UpdateActivity.class);
            intent.putExtra("bean", bean);
            context.startActivity(intent);
        }
    }

    @Override
    public void showErrorInfo(String msg) {
        if (showErrorToast) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void showNetErrorDialog(boolean show) {

    }

    @Override
    public void updateProgress(int progress) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void downloadCompleter(File localFile) {

    }

    public void onDestroy() {
        presenter.detach();
    }
}
