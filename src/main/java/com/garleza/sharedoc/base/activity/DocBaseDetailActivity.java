/*
 * Base for shared-document detail screens that show attachments in two lists: a vertical list of
 * documents and a four-column grid of pictures. Subclasses pass their two RecyclerViews to
 * setupRecyclerViews, which creates both adapters and registers this activity as their click
 * listener. One onItemClick therefore serves both lists. A tapped document opens alone by name and
 * URL, while a tapped picture opens a gallery of every grid URL starting at that picture.
 */
package com.garleza.sharedoc.base.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.FileOpener;
import com.garleza.base.util.ViewUtils;
import com.garleza.sharedoc.SharedocResources;
import com.garleza.sharedoc.base.adapter.DocListAdapter;
import com.garleza.sharedoc.base.adapter.DocPicAdapter;
import com.garleza.sharedoc.base.detail.DetailContract;
import com.garleza.sharedoc.base.file.FileInfo;
import com.garleza.sharedoc.base.file.FileLink;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础文档类型详情界面
 */

public abstract class DocBaseDetailActivity<P extends BasePresenter> extends BaseLoadActivity<P> implements BaseQuickAdapter.OnItemClickListener,
        DetailContract.DetailView {

    /**
     * Both adapters stay null until setupRecyclerViews runs.
     */
    protected DocListAdapter docListAdapter;
    protected DocPicAdapter docPicAdapter;

    /**
     * 初始化recyclerView
     */
    protected void setupRecyclerViews(RecyclerView rvDoc, RecyclerView rvPic) {
        // 文件显示列表
        ViewUtils.initLinearRecyclerView(rvDoc);
        docListAdapter = new DocListAdapter(SharedocResources.layout.doc_item_doclist);
        rvDoc.setAdapter(docListAdapter);
        docListAdapter.setOnItemClickListener(this);

        // 四列的文件网格列表
        rvPic.setLayoutManager(new GridLayoutManager(this, 4));
        rvPic.setHasFixedSize(true);
        docPicAdapter = new DocPicAdapter(SharedocResources.layout.doc_item_detail_pic);
        rvPic.setAdapter(docPicAdapter);
        docPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any adapter other than the document list is treated as the picture grid, whose items are
        // FileLink.
        if (adapter instanceof DocListAdapter) {
            FileInfo mFileInfo = (FileInfo) adapter.getItem(position);
            //如果是文本类型，直接打开
            FileOpener.openShareDocument(this, mFileInfo.getFileName(), mFileInfo.getFileUrl());
        } else {
            //图片类型，打开图片浏览器
            List<FileLink> links = adapter.getData();
            ArrayList<String> urls = new ArrayList<>();
            // URLs keep the grid's order so the tapped position still points at the same picture;
            // for example, tapping the second of three pictures opens a three-URL gallery at index
            // 1.
            for (int i = 0; i < links.size(); i++) {
                urls.add(links.get(i).getFileUrl());
            }
            FileOpener.openGalleryWithUrls(this, urls, position);
        }
    }
}
