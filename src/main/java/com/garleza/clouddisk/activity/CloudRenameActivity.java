/*
 * Renames a file whose bean arrives in the "bean" extra, either on local storage or in the cloud
 * depending on the "type" extra. The edit box is pre-filled with the name minus its extension, and
 * the title's right button checks the input and then hands the rename to RenamePresenter. The
 * presenter reports back through onRenameSuccessful, which posts a CloudValueBean with the rename
 * type on the event bus and closes the screen, or through cloudNameAlready, which shows a
 * name-taken dialog.
 */
package com.garleza.clouddisk.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.clouddisk.R;
import com.garleza.clouddisk.R;
import com.garleza.clouddisk.bean.CloudLocalFileBean;
import com.garleza.clouddisk.bean.CloudValueBean;
import com.garleza.clouddisk.contract.RenameContract;
import com.garleza.clouddisk.presenter.RenamePresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.text.ClearEditText;

import java.io.File;

/**
 * 云盘重命名 Activity
 */

public class CloudRenameActivity extends BaseLoadActivity implements RenameContract.RenameView {

    @BindView(R.id.cet_new_name)
    ClearEditText mCetNewName;

    @BindView(R.id.titleView)
    TitleView mTitleView;

    /**
     * 0：本地文件重命名
     * 1:云盘文件重命名
     */
    private int renameType = 0;

    /**
     * Read from the intent in initViews; when it is absent, no right-click listener is installed.
     */
    private CloudLocalFileBean cloudFile;

    @Override
    protected MvpPresenter createPresenter() {
        return createCloudPresenter();
    }

    /**
     * Overridable factory; the click handler casts the presenter back to RenamePresenter.
     */
    protected RenamePresenter createCloudPresenter() {
        return new RenamePresenter();
    }

    @Override
    protected void initViews() {
        cloudFile = (CloudLocalFileBean) getIntent().getSerializableExtra("bean");
        if (cloudFile != null) {
           final String fileUrl = cloudFile.getFileUrl();
           renameType = getIntent().getIntExtra("type", 0);
            String fileName = cloudFile.getFileName();
            String suffix = "";
            String baseName = "";
            if (fileName != null) {
                // The name is split at its last dot: "report.v2.pdf" gives base "report.v2" and
                // suffix ".pdf". A name without a dot keeps the whole name as base and an empty
                // suffix, and a null name leaves both empty and the edit box unfilled.
                int index = fileName.lastIndexOf(".");
                suffix = index == -1 ? "" : fileName.substring(index);
                baseName = index == -1 ? fileName : fileName.substring(0, index);
                mCetNewName.setText(baseName);
            }
            InputUtils.showKeyboard(mCetNewName);
            final String finalBaseName = baseName;
            // The suffix is appended only for cloud renames; local renames take the extension from
            // fileUrl instead.
            final String finalSuffix = suffix;
            mTitleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String newFileName = mCetNewName.getText().toString();
                    if (TextUtils.isEmpty(newFileName)) {
                        showErrorInfo("文件名不能为空");
                        return;
                    }
                    // Only the base name is compared, so entering the unchanged base closes the
                    // screen without calling the presenter, whatever the rename type.
                    if (TextUtils.equals(finalBaseName, newFileName)) {
                        finish();
                        return;
                    }
                    // A local rename builds the new path from fileUrl: the text up to the last
                    // "/", then the new name, then the text from the last "." after it, if any. For example,
                    // "/sd/a/old.txt" with "new" gives "/sd/a/new.txt". The rename is attempted
                    // only if no file exists at that path.
                    if (renameType == 0) {
                        int slashIndex = fileUrl.lastIndexOf("/");
                        int dotIndex = fileUrl.lastIndexOf(".");
                        String newUrl = fileUrl.substring(0, slashIndex + 1) + newFileName + (dotIndex > slashIndex ? fileUrl.substring(dotIndex) : "");
                        File file = new File(newUrl);
                        if (file.exists()) {
                            MessageDialog.builder(CloudRenameActivity.this)
                                    .setNonCancelable(true)
                                    .setMessage("此文件名已存在，请输入其他名称")
                                    .setPositiveButton("我知道了", null)
                                    .create().show();
                        } else {
                            ((RenamePresenter) presenter).rename(fileUrl, newUrl);
                        }
                    } else {
                       ((RenamePresenter)presenter).renameFile(cloudFile.getFileId(),newFileName+ finalSuffix);
                    }
                }
            });
        }
    }

    /**
     * Passes the bean and type under the keys initViews reads; type 0 selects a local rename and
     * any other value a cloud rename.
     */
    public static void startActivity(Activity activity, FileBean fileBean, int type) {
        Intent intent = new Intent(activity, CloudRenameActivity.class);
        intent.putExtra("bean", fileBean);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_activity_rename;
    }

    @Override
    public void onRenameSuccessful() {
        // Subscribers receive renameType, so they can tell a local rename from a cloud one.
        EventBusUtil.post(new CloudValueBean(renameType));
        showErrorInfo("重命名成功");
        finish();
    }

    /**
     * RenameContract.RenameView callback for a name clash reported by the presenter; the dialog
     * can only be closed with its button.
     */
    @Override
    public void cloudNameAlready() {
        MessageDialog.builder(this)
                .setNonCancelable(true)
                .setMessage("此文件已存在，请输入其他名称")
                .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss())
                .create().show();
    }
}
