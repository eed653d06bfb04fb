/*
 * Collects one name from the user and uses FolderPresenter either to create a folder or data bank
 * or to rename an existing entry. Callers open it for a result through startActivity. initViews
 * reads the same extras back, and a non-empty fileName switches the screen into rename mode. The
 * title bar's right button checks the trimmed name and picks the presenter call. Either success
 * callback shows a toast, returns RESULT_OK and closes the screen.
 */
package com.garleza.datum.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.R;
import com.garleza.datum.catalog.FolderPresenter;
import com.garleza.datum.contract.FolderContract;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ClearEditText;

/**
 * 资料库 添加文件夹
 */

public class DatumAddedFolderActivity extends BaseLoadActivity<FolderPresenter> implements FolderContract.View2 {

    ClearEditText folderEditText;

    TitleView titleView;

    /**
     * catalogId and fileName are only put when non-empty, so the receiving side reads a missing
     * one back as null and the screen stays in create mode.
     */
    public static void startActivity(Activity activity, String projectId, String catalogId, String fileName, int fileType, int requestCode, boolean isAddedDataBank) {
        Intent intent = new Intent(activity, DatumAddedFolderActivity.class);
        intent.putExtra("projectId", projectId);
        if (!TextUtils.isEmpty(catalogId)) {
            intent.putExtra("catalogId", catalogId);
        }
        if (!TextUtils.isEmpty(fileName)) {
            intent.putExtra("fileName", fileName);
        }
        intent.putExtra("isAddedDataBank", isAddedDataBank);
        intent.putExtra("fileType", fileType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected FolderPresenter createPresenter() {
        return new FolderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.datum_activity_added_folder;
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(R.id.titleView);
        folderEditText = (ClearEditText) findViewById(R.id.et_folder);

        Intent intent = getIntent();
        String projectId = intent.getStringExtra("projectId");
        String catalogId = intent.getStringExtra("catalogId");
        boolean isAddedDataBank = intent.getBooleanExtra("isAddedDataBank", false);
        String fileName = intent.getStringExtra("fileName");
        int fileType = intent.getIntExtra("fileType", 0);

        // Rename mode depends on fileName alone. The isAddedDataBank block runs after it, so when
        // both are set its title and hint replace the rename title, but the click still renames.
        if (!TextUtils.isEmpty(fileName)) {
            titleView.setMiddleText("重新命名");
            folderEditText.setText(fileName);
        }
        if (isAddedDataBank) {
            titleView.setMiddleText("新建资料库");
            folderEditText.setHint("请输入资料库名");
        }

        // The debouncing listener keeps a quick double tap from sending two create or rename
        // requests.
        titleView.setRightClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                InputUtils.hideSoftInput(view, view.getContext());
                String folderName = ViewUtils.getTrimmedText(folderEditText);
                // An empty or whitespace-only name stops here with an error, worded for a data
                // bank or a folder.
                if (TextUtils.isEmpty(folderName)) {
                    showErrorInfo(isAddedDataBank ? "请输入资料库名" : "请输入文件夹名");
                } else if (!TextUtils.isEmpty(fileName)) {
                    //重命名
                    presenter.renameFolder(catalogId, folderName, fileType);
                } else {
                    //新建文件夹
                    presenter.createFolder(catalogId, folderName, projectId);
                }
            }
        });
    }

    @Override
    public void folderCreateSuccess() {
        showToast(R.string.ui_save_success);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A rename finishes the same way as a create: toast, RESULT_OK, finish.
     */
    @Override
    public void renameSuccess() {
        folderCreateSuccess();
    }
}
