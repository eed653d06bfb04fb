/*
 * Renders a mixed catalog list whose row layout depends on each item's catalogType: 1 gives a file
 * row, 0 a folder row, and any other value a header that shows only the name. getDefItemViewType
 * returns catalogType, onCreateDefViewHolder inflates the matching layout, and convert fills the
 * ids for that type, so these three must stay in step. hideArrow, fixed at construction, hides the
 * arrow on file and folder rows and leaves it unregistered for clicks.
 */
package com.garleza.datum.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.DatumR;
import com.garleza.datum.bean.DatumCatalogBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * @describe 文件列表适配器
 */
public class FileListAdapter extends BaseEmptyAdapter<DatumCatalogBean> {

    /**
     * When true, rows hide the arrow and no arrow is registered with helper.addOnClickListener.
     */
    private boolean hideArrow;

    public FileListAdapter(boolean hideArrow) {
        // Layout 0 is passed because onCreateDefViewHolder picks the layout for each view type.
        super(0, !hideArrow);
        this.hideArrow = hideArrow;
        setEmptyText("抱歉！暂无资料");
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId ;
        // For example, catalogType 1 inflates the file layout, 0 the folder layout, and 5 or -1
        // the header layout.
        if (viewType == 1) {
            layoutId = DatumR.layout.datum_item_folder_file;
        } else if (viewType == 0) {
            layoutId = DatumR.layout.datum_item_temp_folder;
        } else {
            layoutId = DatumR.layout.datum_item_file_list_header;
        }
        return new BaseViewHolder(mLayoutInflater.inflate(layoutId, parent, false));
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The raw catalogType becomes the view type, which ties each item's type directly to the
        // layout choice above.
        return getData().get(position).catalogType;
    }

    @Override
    protected void convert(BaseViewHolder helper, DatumCatalogBean item) {
        int catalogType = item.catalogType;
        // Header rows set only their title and return before any arrow or icon handling.
        if (catalogType != 1 && catalogType != 0) {
            helper.setText(DatumR.id.tv_header, item.catalogName);
            return;
        }
        helper.getView(DatumR.id.iv_arrow).setVisibility(hideArrow ? View.GONE : View.VISIBLE);
        if (!hideArrow) helper.addOnClickListener(DatumR.id.iv_arrow);
        if (catalogType == 1) {
            int resId;
            // useState 1 gives the preorder icon, 2, 21 or 22 the recipients icon, and any other
            // value, including 0, the can-recipients icon.
            switch (item.useState){
                case 1:resId=DatumR.drawable.datum_ic_by_preorder;break;
                case 2:
                case 21:
                case 22:  resId=DatumR.drawable.datum_ic_by_recipients;break;
                default: resId=DatumR.drawable.datum_ic_can_recipients;break;
            }

            TextView tvFileName = helper.getView(DatumR.id.tv_file_name);
            tvFileName.setCompoundDrawables(null, null, ViewUtils.getDrawableById(resId), null);
            tvFileName.setText(item.catalogName);
            helper.setImageResource(DatumR.id.iv_file_icon, DatumR.drawable.datum_ic_file);
            helper.setText(DatumR.id.tv_file_name, item.catalogName);
            // An empty or null fileNo is shown as "-".
            helper.setText(DatumR.id.tv_file_info, "编号：" + (TextUtils.isEmpty(item.fileNo) ? "-" : item.fileNo));
            // createTime is shown as stored, not passed through DateUtil.
            helper.setText(DatumR.id.tv_upload_info, item.createTime + "  " + item.createUser + "上传");
        } else {
            TextView tvTempName = helper.getView(DatumR.id.tv_temp_name);
            tvTempName.setText(item.catalogName);
            // isLeaf 0 gives the folder icon on the left, and any other value gives the empty-file
            // icon.
            tvTempName.setCompoundDrawables(ViewUtils.getDrawableById(item.isLeaf == 0 ? DatumR.drawable.datum_ic_folder : DatumR.drawable.datum_ic_emptyfile), null, null, null);
        }
    }
}
