/*
 * Fetches a DWG drawing to a local copy and shows it in a CAD view with viewing and measuring
 * tools. initViews reads the file path and title, then posts this Runnable to the main handler.
 * run hands the view this activity and has DocumentPresenter open the document, which reports
 * progress and then calls displayFile with the local file. displayFile initialises the CAD view,
 * whose initState callback opens that file, and toolsData then fills the toolbars and binds the
 * button listeners, which call TeighaDWGJni directly. Loading uses an overlay until the file is
 * local and the base class indicator afterwards.
 */
package com.garleza.constructionplans.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltalia.android.TeighaDWGJni;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.constructionplans.ConstructionPlansResources;
import com.garleza.constructionplans.bean.DrawingInfo;
import com.garleza.constructionplans.contract.ToolsContract;
import com.garleza.constructionplans.view.CADViewerDwgTouchView;
import com.garleza.docviewer.contract.FileDisplayContract;
import com.garleza.docviewer.loading.LoadingOverlay;
import com.garleza.docviewer.loading.ProgressView;
import com.garleza.docviewer.presenter.DocumentPresenter;
import com.garleza.model.util.StorageUtils;
import com.garleza.ui.views.TitleView;
import com.yttxsoft.cadview.CADViewerDwgView;

import java.io.File;
import java.util.StringTokenizer;

/**
 * cad
 */
public class ConstructionPlansShowCadActivity extends BaseLoadActivity implements
        ToolsContract.View2,
        FileDisplayContract.FileDisplayView,
        CADViewerDwgView.CadViewListener, Runnable {

    private CADViewerDwgTouchView mCadView;

    private String mFilePath, mFileName;
    private String mLocalPath;
    // UI elements
    private ImageView regenButton, viewModeButton,
            markPenButton, markTextButton, markDelButton,
            calLengthButton, calAreaButton, fullScreenButton, layersButton,
            layoutButton;
    private LinearLayout layersToolbar;
    private ListView layersList;
    /**
     * Index of the chosen render mode, preselected in the view mode dialog; 0 checks the first
     * entry until the user picks another.
     */
    private int renderMode = 0;
    private ProgressView loadingDialog;
    /**
     * Set once the local file is available; it switches showLoading and hideLoading from the
     * download overlay to the base class indicator.
     */
    private boolean isFileLoaded = false;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    public static void startActivity(Context context, String title, String filePath) {
        // The title travels as the fileName extra and becomes the title bar text in initViews.
        Intent intent = new Intent(context, ConstructionPlansShowCadActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileName", title);
        context.startActivity(intent);
    }

    /**
     * The presenter caches documents in the CAD directory from StorageUtils.
     */
    protected DocumentPresenter newPresenter() {
        DocumentPresenter documentPresenter = new DocumentPresenter<>();
        documentPresenter.setCacheDir(StorageUtils.getCadDirectory());
        return documentPresenter;
    }

    @Override
    protected void initViews() {
        mFilePath = getIntent().getStringExtra("filePath");
        mFileName = getIntent().getStringExtra("fileName");
        mCadView = (CADViewerDwgTouchView) findViewById(ConstructionPlansResources.id.cvdtv_show_cad);
        markTextButton = (ImageView) findViewById(ConstructionPlansResources.id.markTextButton);
        markDelButton = (ImageView) findViewById(ConstructionPlansResources.id.markDelButton);
        markPenButton = (ImageView) findViewById(ConstructionPlansResources.id.markPenButton);

        markTextButton = (ImageView) findViewById(ConstructionPlansResources.id.markTextButton);
        markDelButton = (ImageView) findViewById(ConstructionPlansResources.id.markDelButton);

        calLengthButton = (ImageView) findViewById(ConstructionPlansResources.id.full_calLength);
        calAreaButton = (ImageView) findViewById(ConstructionPlansResources.id.full_calArea);
        layersToolbar = (LinearLayout) findViewById(ConstructionPlansResources.id.toolbar_layers);
        layersList = (ListView) findViewById(ConstructionPlansResources.id.lvLayers);
        fullScreenButton = (ImageView) findViewById(ConstructionPlansResources.id.full_screenButton);
        regenButton = (ImageView) findViewById(ConstructionPlansResources.id.mainRegenButton);
        layersButton = (ImageView) findViewById(ConstructionPlansResources.id.mainLayersButton);
        layoutButton = (ImageView) findViewById(ConstructionPlansResources.id.mainLayoutButton);
        viewModeButton = (ImageView) findViewById(ConstructionPlansResources.id.mainViewModeButton);
        ((TitleView) findViewById(ConstructionPlansResources.id.titleView)).setMiddleText(mFileName);
        // Opening is deferred to run through the main handler instead of being done inline in
        // initViews.
        MainHandler.post(this);
    }

    @Override
    protected int getLayoutId() {
        return ConstructionPlansResources.layout.constructionplans_activity_showcad;
    }

    @Override
    public void displayFile(File localFile) {
        // hideLoading runs while isFileLoaded is still false, so it closes the download overlay;
        // once the flag flips, showLoading uses the base class indicator for the opening stage.
        hideLoading();
        isFileLoaded = true;
        mCadView.init(this, this);
        mLocalPath = localFile.getAbsolutePath();
        showLoading();
    }

    @Override
    public void downloadComplete() {

    }

    @Override
    public void openFileState(boolean state) {
        if (state) {
            // A successful open clears the view's layer list; a failure only shows an error.
            mCadView.clearLayers();
        } else {
            showErrorInfo("文件打开失败");
        }
    }


    @Override
    public void initState(int state) {
        // State 1 means the view initialised, so the stored local path is opened; any other code
        // is shown in the error message.
        if (state == 1) {
            mCadView.openFile(mLocalPath);
            showLoading();
        } else {
            hideLoading();
            showErrorInfo("控件初始化失败！code:" + state);
        }
    }

    @Override
    public void toolsData(DrawingInfo data) {
        // Toolbars are reset before being filled from the drawing info, and the button listeners
        // are bound only at this point, after tools data has arrived.
        mCadView.resetToolbars();
        mCadView.setToolbars(data);
        bindListeners();
    }

    @Override
    public void closeWaitDlg() {
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending open request is removed so run cannot fire after destruction, then the
        // drawing is closed before System.exit ends the whole process.
        MainHandler.removeCallbacks(this);
        mCadView.closeDrawing();
        System.exit(0);
    }

    @Override
    public void run() {
        // Gives the CAD view this activity before the presenter starts fetching the file at
        // mFilePath.
        mCadView.setDwgView(this);
        ((DocumentPresenter) presenter).openDocument(mFilePath);
    }

    private void bindListeners() {

        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick())
                    TeighaDWGJni.viewExtent();
            }
        });
        regenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeighaDWGJni.viewRegen();
            }
        });
        layersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's selected state records whether the layers panel is open, so each
                // tap flips both together.
                if (layersButton.isSelected()) {
                    layersToolbar.setVisibility(View.GONE);
                    layersButton.setSelected(false);
                } else {
                    layersToolbar.setVisibility(View.VISIBLE);
                    layersButton.setSelected(true);
                }
            }
        });
        // The layer list shows the CAD view's layer adapter, attached here once tools data has
        // arrived.
        layersList.setAdapter(mCadView.getAdapterLayer());
        layersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The layer name is read from the tapped row's label, and the row's state icon
                // carries the on or off selection.
                String name = ((TextView) view
                        .findViewById(ConstructionPlansResources.id.layerNameLbl)).getText().toString();
                ImageView img = (ImageView) view
                        .findViewById(ConstructionPlansResources.id.layerState);
                // A selected icon is cleared and 0 is sent for that layer; otherwise it is
                // selected and 1 is sent.
                if (img.isSelected()) {
                    img.setSelected(false);
                    TeighaDWGJni.viewSetLayer(name, 0);
                } else {
                    img.setSelected(true);
                    TeighaDWGJni.viewSetLayer(name, 1);
                }
            }
        });

        layoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean's file name string is split on '|' into the dialog entries, so
                // 'Model|Layout1' gives two items; StringTokenizer skips empty pieces, so 'A||B'
                // also gives two.
                StringTokenizer tokenizer = new StringTokenizer(mCadView.getCadToolsBean().getFileName(),
                        "|");
                String[] items = new String[tokenizer.countTokens()];
                int i = 0;
                while (tokenizer.hasMoreTokens()) {
                    items[i++] = tokenizer.nextToken();
                }
                new AlertDialog.Builder(ConstructionPlansShowCadActivity.this)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setSingleChoiceItems(items, mCadView.getCadToolsBean().getCurrentLayout(),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The chosen index is stored in the bean first, so the
                                        // native call and updateLayout both read the new layout.
                                        mCadView.getCadToolsBean().setCurrentLayout(which);
                                        dialog.dismiss();
                                        TeighaDWGJni.viewSetLayout(mCadView.getCadToolsBean().getCurrentLayout());
                                        mCadView.updateLayout();
                                    }
                                })
                        .setNegativeButton(ConstructionPlansResources.string.ui_cancel, null).show();
            }
        });

        viewModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String[] viewModes = getResources().getStringArray(
                        ConstructionPlansResources.array.constructionplans_viewmode_items);

                new AlertDialog.Builder(ConstructionPlansShowCadActivity.this)
                        .setSingleChoiceItems(viewModes, renderMode,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        // The choice is stored so the dialog preselects it next
                                        // time, and the same index goes to the native renderer.
                                        renderMode = which;
                                        dialog.dismiss();

                                        TeighaDWGJni.viewSetRenderMode(renderMode);
                                    }
                                })
                        .setNegativeButton(ConstructionPlansResources.string.ui_cancel, null).show();
            }
        });

        calLengthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each measurement starts from zero picked points; the length tool uses touch mode
                // 7 and the area tool mode 8, and both prompt for the first point.
                mCadView.mCrossPointCount = 0;
                mCadView.setmTouchMode(7);
                Toast.makeText(getApplicationContext(), "请指定第一点位置", Toast.LENGTH_SHORT)
                        .show();
            }
        });
        calAreaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCadView.setmTouchMode(8);
                mCadView.mCrossPointCount = 0;
                Toast.makeText(getApplicationContext(), "请指定第一点位置", Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }


    @Override
    public void setDownLoadProgress(int progress) {
        // Progress is shown only if the download overlay already exists; otherwise it is dropped.
        if (loadingDialog != null) {
            loadingDialog.setProgress(progress);
        }
    }

    @Override
    public void showLoading() {
        if (isFileLoaded) {
            super.showLoading();
        } else {
            // The overlay is created on first use over the content view and reused afterwards.
            if (loadingDialog == null) {
                loadingDialog = new LoadingOverlay(getContentView());
            }

            loadingDialog.showLoading();
        }

    }

    @Override
    public void hideLoading() {
        if (isFileLoaded) {
            super.hideLoading();
        } else {
            if (loadingDialog != null) {
                loadingDialog.hideLoading();
            }
        }
    }
}
