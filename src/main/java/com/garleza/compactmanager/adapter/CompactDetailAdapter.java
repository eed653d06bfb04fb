/*
 * Shows each entry of a contract's detailList as a row with a type label, a description, the
 * author and time, and a nested list of attachments. The contact name and phone number come from
 * the whole contract, not from the row, and they are shown only for type 1 or an unknown type.
 */
package com.garleza.compactmanager.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.compactmanager.CompactResource;
import com.garleza.compactmanager.bean.CompactDetailBean;
import com.garleza.compactmanager.bean.CompactManageItemBean;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.FileListAdapter;

import java.util.List;

public class CompactDetailAdapter extends BaseQuickAdapter<CompactManageItemBean, BaseViewHolder> {

    private CompactDetailBean detailBean;

    public CompactDetailAdapter(@Nullable CompactDetailBean detailBean) {
        // The bean's detailList becomes the adapter's data; the bean is also kept because every
        // row reads its contact and phone fields.
        super(CompactResource.layout.compact_item_detail, detailBean.detailList);
        this.detailBean = detailBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompactManageItemBean item) {
        helper.setText(CompactResource.id.tv_title, item.purchaseContractManageTypeName);

        // Hidden at the start of each bind because rows are recycled; only the default branch
        // shows them again, so a row reused from a type-1 record does not keep them for type 3.
        helper.getView(CompactResource.id.tv_contracter_view).setVisibility(View.GONE);
        helper.getView(CompactResource.id.tv_phonenum_view).setVisibility(View.GONE);

        helper.setText(CompactResource.id.tv_contracter, detailBean.purchaseContractContactor);
        helper.setText(CompactResource.id.tv_phonenum, detailBean.contactNumber);

        String type;
        // Example: type 4 labels the row as needing changes and leaves both contact lines hidden.
        switch (item.purchaseContractManageType) {
            case 3:
                type = "同意:";
                break;
            case 2:
                type = "修改反馈:";
                break;
            case 4:
                type = "需要修改:";
                break;
            case 1:
            default:
                type = "备注:";
                helper.getView(CompactResource.id.tv_contracter_view).setVisibility(View.VISIBLE);
                helper.getView(CompactResource.id.tv_phonenum_view).setVisibility(View.VISIBLE);
                break;

        }
        helper.setText(CompactResource.id.tv_content_label, type);

        helper.setText(CompactResource.id.tv_content, item.contractDescription);
        helper.setText(CompactResource.id.tv_user_detail_time, item.createUser + " " + item.createTime);

        //附件
        RecyclerView recycleView = helper.getView(CompactResource.id.recycleview);
        showFiles(item.imageList, recycleView);
    }


    /**
     * Each bind sets up the nested list and gives it a new FileListAdapter, so attachments from a
     * recycled row are replaced and not added to.
     */
    private void showFiles(List<FileBean> files, RecyclerView mRecycleview) {
        ViewUtils.initLinearRecyclerView(mRecycleview);
        FileListAdapter fileListAdapter = new FileListAdapter(false);
        mRecycleview.setAdapter(fileListAdapter);
        // The raw List cast lets the FileBean list be passed to the file adapter without a
        // matching generic type.
        fileListAdapter.setNewData((List) files);

    }
}
