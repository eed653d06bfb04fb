/*
 * Shows the details of one circular letter, whose id comes from the intent extra "ID". initViews
 * reads the id, sets up the attachment list and calls initLoadData, which asks the
 * LetterDetailPresenter to load the detail. The result arrives in onGetDetailSuccess, which fills
 * the text fields, inflates the photo grid on first use and refreshes the attachment adapter. When
 * the current user created the letter, the title bar gets a revoke action. After confirmation,
 * that action calls backOut on the presenter, and backOutSuccess then closes the screen.
 */
package com.garleza.sharedoc.letters.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseErrorActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.FileOpener;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.sharedoc.SharedocResources;
import com.garleza.sharedoc.base.adapter.DocListAdapter;
import com.garleza.sharedoc.base.file.FileInfo;
import com.garleza.sharedoc.letters.bean.LetterDetail;
import com.garleza.sharedoc.letters.contract.LetterDetailContract;
import com.garleza.sharedoc.letters.request.LetterDetailPresenter;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通函详情
 */
public class LettersDetailActivity extends BaseErrorActivity implements BaseQuickAdapter.OnItemClickListener, LetterDetailContract.View2 {
    @BindView(SharedocResources.id.titleView)
    TitleView mTitleView;
    @BindView(SharedocResources.id.tv_commit_people)
    TextView mTvCommitPeople;
    @BindView(SharedocResources.id.tv_send_time)
    TextView mTvSendTime;
    @BindView(SharedocResources.id.tv_other_unit)
    TextView mTvOtherUnit;
    @BindView(SharedocResources.id.tv_main_content)
    TextView mTvMainContent;
    @BindView(SharedocResources.id.tv_formtitle)
    TextView mTvFormTitle;
    @BindView(SharedocResources.id.rv_doc)
    RecyclerView mRcDoc;
    @BindView(SharedocResources.id.tv_remark)
    TextView mTvRemark;

    /**
     * Stays null until a detail with at least one image arrives, and is set only once after that.
     */
    private GridView photoGrid;

    /**
     * Read from the "ID" extra in initViews, where startActivity puts it. It is null if the screen
     * was opened without that extra.
     */
    private String letterId;

    /**
     * Created lazily on the first successful load, so a later load only replaces its data.
     */
    private DocListAdapter docAdapter;

    /**
     * Delegates to createPresenter. The casts of presenter in this class assume the presenter is a
     * LetterDetailPresenter.
     */
    protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return SharedocResources.layout.doc_activity_letters_detail;
    }

    @Override
    protected void initViews() {
        // Must be read before initLoadData runs, because the load request uses it.
        letterId = getIntent().getStringExtra("ID");

        ViewUtils.initLinearRecyclerView(mRcDoc);

        initLoadData();
    }

    @Override
    public void onGetDetailSuccess(LetterDetail data) {
        // only the creator of the letter may revoke it
        if (TextUtils.equals(data.getCreateUserId(), UserPrefs.getUserId())) {
            mTitleView.setRightText("撤销");
            mTitleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRevokeConfirm();
                }
            });
        }
        mTvFormTitle.setText(data.getLetterTitle());
        mTvCommitPeople.setText(data.getCreateUser());
        mTvSendTime.setText(data.getLetterTime());
        mTvOtherUnit.setText(data.getFromCompany());
        mTvMainContent.setText(data.getLetterContent());
        mTvRemark.setText(data.getRemark());

        List<FileBean> imageList = data.getLetterImg();
        // Images are shown only for a non-null, non-empty list. The photoGrid check makes the stub
        // inflate at most once, since a ViewStub can be inflated only once and leaves the layout
        // when it is.
        if (imageList != null && !imageList.isEmpty() && photoGrid == null) {
            photoGrid = (GridView) ((ViewStub) findViewById(SharedocResources.id.vs_photo)).inflate().findViewById(SharedocResources.id.gv_photo);
            final ImagePreviewAdapter adapter = new ImagePreviewAdapter(this, imageList);
            photoGrid.setAdapter(adapter);
        }

        if (docAdapter == null) {
            docAdapter = new DocListAdapter(SharedocResources.layout.doc_item_doclist);
            mRcDoc.setAdapter(docAdapter);
            docAdapter.setOnItemClickListener(this);
        }
        // setNewData replaces the whole attachment list, so repeated loads do not append duplicate
        // rows.
        docAdapter.setNewData(data.getLetterAttach());
    }

    /**
     * Only the "是" button has a listener. It dismisses the dialog and then sends the revoke
     * request for letterId, and "否" has no listener attached.
     */
    private void showRevokeConfirm() {
        MessageDialog.builder(this).setMessage("您确定要撤销吗？")
                .setPositiveButton("否", null)
                .setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        ((LetterDetailPresenter) presenter).backOut(letterId);
                    }
                }).create().show();
    }

    /**
     * Shows the revocation-success text through showErrorInfo, then finishes the activity so the
     * user leaves the revoked letter's screen.
     */
    @Override
    public void backOutSuccess(String result) {
        showErrorInfo(StringUtils.getStringRes(SharedocResources.string.ui_revocation_success));
        finish();
    }

    protected LetterDetailPresenter createPresenter() {
        return new LetterDetailPresenter();
    }

    /**
     * Entry point for opening this screen; the id is stored under the same "ID" key that initViews
     * reads back.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, LettersDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * A FileBean item opens a gallery over the adapter's whole data list, starting at the tapped
     * position. Any other item is cast to FileInfo and opened as a shared document by its URL and
     * file name.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof FileBean) {
            FileOpener.openGalleryWithDefaultDownload(this, position, (ArrayList<FileBean>) adapter.getData());
        } else {
            FileInfo info = (FileInfo) item;
            FileOpener.openShareDocument(this, info.getFileUrl(), info.getFileName());
        }
    }

    /**
     * Sends the load request for letterId, and the answer comes back through onGetDetailSuccess.
     */
    @Override
    public void initLoadData() {
        ((LetterDetailPresenter) presenter).loadDetail(letterId);
    }
}
