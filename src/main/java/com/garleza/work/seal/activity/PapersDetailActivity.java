/*
 * Shows one seal request passed in the "bean" extra, with three photo grids for before, during and
 * after sealing. When signetFlag is 1 the screen is read-only: it asks the presenter for the saved
 * detail, and setPapersDetail fills the grids and the remark. Otherwise a submit button is
 * inflated, camera results reach the grids through onActivityResult, and submitting uploads all
 * three photo lists. uploadFileSuccess turns the uploaded files into a PapersDetail for
 * addPapersSell. On uploadSuccess the remark is locked and the detail is reloaded in read-only
 * form.
 */
package com.garleza.work.seal.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.PhotoItem;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.MyNestScrollView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.work.R;
import com.garleza.work.seal.adapter.ImageAdapter;
import com.garleza.work.seal.bean.PapersDetail;
import com.garleza.work.seal.bean.PapersListBean;
import com.garleza.work.seal.presenter.PapersPresenter;
import com.garleza.work.seal.view.PapersContract;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

public class PapersDetailActivity extends BaseLoadActivity implements PapersContract.PapersView {

    /**
     * 照片最大数量
     */
    public static final int MAX_IMAGE = 6;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.tv_project_date)
    TextView mTvProjectDate;
    @BindView(R.id.scrollView)
    MyNestScrollView mScrollView;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.rv_photo_ago)
    RecyclerView mRvPhotoAgo;
    @BindView(R.id.rv_photo_in)
    RecyclerView mRvPhotoIn;
    @BindView(R.id.rv_photo_after)
    RecyclerView mRvPhotoAfter;

    private PapersListBean papersBean;//盖章申请单据详情
    private View submitView;//盖章完成按钮
    private boolean readOnly;//是否只读(true是只读)
    /**
     * Taken from signetId in initViews and reused to load the detail, to tag the record that is
     * posted, and to open the approval detail.
     */
    private String approvalId;//单据id

    /**
     * Every call in this class casts presenter to PapersPresenter, so an override of newPresenter
     * must still return one.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected PapersPresenter newPresenter() {
        return new PapersPresenter();
    }

    @Override
    protected void initViews() {
        // The caller must put a PapersListBean under "bean"; without it papersBean is null and the
        // next line throws.
        papersBean = getIntent().getParcelableExtra("bean");
        approvalId = papersBean.signetId;
        // A signetFlag of 1 makes the screen read-only; any other value lets the user add photos
        // and submit.
        readOnly = (papersBean.signetFlag == 1);
        mTitleView.setMiddleText("盖章管理详情");
        mTvProjectName.setText(papersBean.signetFile);
        // Shows the formatted use date, two spaces, then the creator's name.
        mTvProjectDate.setText(DateUtil.formatDate(papersBean.useDate) + "  " + papersBean.createUser);

        // The photo types 1, 2 and 3 are the same numbers onActivityResult uses as request codes
        // to pick these grids.
        setupPhotoList(mRvPhotoAgo, 1);
        setupPhotoList(mRvPhotoIn, 2);
        setupPhotoList(mRvPhotoAfter, 3);

        // Read-only path: the remark cannot be edited, and the screen stays empty until
        // setPapersDetail is called with the loaded detail.
        if (readOnly) {
            mTllRemark.getRightView().setEnabled(false);

            ((PapersPresenter) presenter).loadPapersDetail(approvalId);
        } else {
            // The submit bar exists only in edit mode; in read-only mode submitView stays null.
            submitView = ((ViewStub) findViewById(R.id.vs_submit)).inflate();
            TextView submitTV = submitView.findViewById(R.id.tv_submit);
            submitTV.setText("完成盖章");
            submitTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated fast taps are dropped so one press cannot start two uploads.
                    if (ViewUtils.isFastClick()) return;

                    submitPapers();
                }
            });
        }
    }

    /**
     * 提交盖章信息
     */
    private void submitPapers() {
        // The grids are checked in order before, during, after; the first one that gives a null
        // list stops the submit with a prompt to photograph that stage.
        ArrayList<String> listAgo = ((PapersPresenter) presenter).getFileUrls(mRvPhotoAgo);
        if (listAgo == null) {
            showErrorInfo("请拍摄盖章前照片");
            return;
        }
        ArrayList<String> listIn = ((PapersPresenter) presenter).getFileUrls(mRvPhotoIn);
        if (listIn == null) {
            showErrorInfo("请拍摄盖章中照片");
            return;
        }
        ArrayList<String> listAfter = ((PapersPresenter) presenter).getFileUrls(mRvPhotoAfter);
        if (listAfter == null) {
            showErrorInfo("请拍摄盖章后照片");
            return;
        }
        // The array order (before, during, after) gives indexes 0, 1 and 2, which
        // uploadFileSuccess maps back to sellBefore, sellMiddle and sellAfter.
        showLoading();
        ((PapersPresenter) presenter).uploadStringFiles(false, new List[]{listAgo, listIn, listAfter});
    }

    /**
     * 设置照片列表
     *
     * @param rv     照片列表
     * @param photoType 照片类型 1盖章前 2盖章中 3盖章后
     */
    private void setupPhotoList(RecyclerView rv, int photoType) {
        // Each grid gets 18dp left and 10dp right padding and five photos per row, filling
        // downwards.
        rv.setPadding(DensityUtils.dp2px(18), 0, DensityUtils.dp2px(10), 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(gridLayoutManager);

        // The adapter is told whether the screen is read-only, and only an editable grid gets the
        // add button for its photo type.
        ImageAdapter adapter = new ImageAdapter(readOnly);
        rv.setAdapter(adapter);

        if (!readOnly) {
            adapter.addAddButton(rv,photoType);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_papers_detail;
    }

    /**
     * 回显盖章信息
     */
    @Override
    public void setPapersDetail(PapersDetail papersDetail) {
        // Shown after loading: the remark may wrap, the view scrolls back to the top, and the
        // submit bar is hidden, since the record can no longer be submitted.
        mTllRemark.getRightView().setSingleLine(false);
        mScrollView.smoothScrollTo(0, 0);
        ViewUtils.setViewVisibility(submitView, View.GONE);

        fillPhotos(mRvPhotoAgo, papersDetail.sellBefore);
        fillPhotos(mRvPhotoIn, papersDetail.sellMiddle);
        fillPhotos(mRvPhotoAfter, papersDetail.sellAfter);
        mTllRemark.setRightText(papersDetail.signetDesc + " ");
    }

    /**
     * 列表中填充照片
     *
     * @param rv     所属Recycler
     * @param photos 图片路径
     */
    private void fillPhotos(RecyclerView rv, List<FileBean> photos) {
        // Photos already in the grid, including ones just taken, are cleared and delete controls
        // hidden before the server's list replaces them.
        ImageAdapter adapter = (ImageAdapter) rv.getAdapter();
        adapter.clearData();
        adapter.hideDelete();
        adapter.setNewData(photos);
    }

    @Override
    public void uploadSuccess() {
        // RESULT_OK tells PapersMainActivity, which started this screen with request code 2, to
        // refresh its completed tab.
        setResult(RESULT_OK);
        mTllRemark.getRightView().setEnabled(false);
        ((PapersPresenter) presenter).loadPapersDetail(approvalId);
    }

    @Override
    public void uploadError() {

    }

    /**
     * 上传照片成功
     *
     * @param state        请求状态
     * @param uploadedInfo 已上传图片名称
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> state, List... uploadedInfo) {
        // For each key i from 0 to size-1, state holds an index into uploadedInfo, and indexes 0,
        // 1 and 2 are the lists in the order submitPapers passed them. Example: size 2 with
        // entries 0→0 and 1→2 fills sellBefore and sellAfter and leaves sellMiddle unset. An index
        // other than 0 to 2 matches no case.
        int size = state.size();
        PapersDetail papersDetail = new PapersDetail();
        papersDetail.signetId = approvalId;
        // The remark is read when the upload finishes, not when submit was tapped.
        papersDetail.signetDesc = mTllRemark.getRightText();
        //上传成功的状态
        for (int i = 0; i < size; i++) {
            Integer index = state.get(i);
            //成功上传的文件
            List files = uploadedInfo[index];
            switch (index) {
                case 0:
                    papersDetail.sellBefore = files;
                    break;
                case 1:
                    papersDetail.sellMiddle = files;
                    break;
                case 2:
                    papersDetail.sellAfter = files;
                    break;
            }
        }
        ((PapersPresenter) presenter).addPapersSell(papersDetail);
    }

    /**
     * 查看审核详情
     */
    @OnClick(R.id.rl_approve_detail)
    void approveDetailClick() {
        // Opens the approval detail for this record; 2030310 is passed through unchanged.
        ActivityLauncher.startDetail(this, PapersApprovalDetailActivity.class, approvalId, 2030310);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data are ignored; request codes 1 to 3 select the
        // grid.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    addPhotoFromIntent(mRvPhotoAgo, data);
                    break;
                case 2:
                    addPhotoFromIntent(mRvPhotoIn, data);
                    break;
                case 3:
                    addPhotoFromIntent(mRvPhotoAfter, data);
                    break;
            }
        }
    }

    /**
     * 照片添加摄像头回传的图片
     *
     * @param data 回传的Intent
     */
    private void addPhotoFromIntent(RecyclerView rv, Intent data) {
        // One photo is read from the camera result; its url is wrapped in a FileBean and appended
        // to the grid.
        PhotoItem photoItem = TakePhotoHelper.extractSingleMedia(data, true);
        FileBean fileBean = new FileBean();
        fileBean.setFileUrl(photoItem.url);
        ((BaseEmptyAdapter) rv.getAdapter()).addData(fileBean);
    }
}
