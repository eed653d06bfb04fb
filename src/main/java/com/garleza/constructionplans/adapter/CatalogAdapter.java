package com.garleza.constructionplans.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.constructionplans.R;
import com.garleza.constructionplans.bean.CatalogFile;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * Shows a drawing catalog in one list with three row kinds, chosen by each item's catalogType.
 * Type 1 is a CAD file row with icon, name and formatted size, type 0 is an intermediate folder
 * row, and any other value is a section header. The same type picks the inflated layout and the
 * branch in convert.
 */
public class CatalogAdapter extends BaseEmptyAdapter<CatalogFile> {

    public CatalogAdapter(BaseQuickAdapter.OnItemClickListener listener, boolean searchState) {
        // Layout id 0 is passed because onCreateDefViewHolder supplies the layout for each view
        // type.
        super(0);
        setOnItemClickListener(listener);
        // Search results get a generic empty text; otherwise the text tells the user to upload
        // drawings on the web side.
        setEmptyText(searchState ? "暂无数据" : "暂无图纸，请至web端上传");

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutRes;
        switch (viewType) {
            case 1:   //cad文件类型
                layoutRes = R.layout.constructionplans_item_folder_file;
                break;
            case 0:
                layoutRes = R.layout.constructionplans_item_temp_folder;
                break;
            default:
                layoutRes = R.layout.constructionplans_item_file_list_header;
                break;
        }
        return new BaseViewHolder(mLayoutInflater.inflate(layoutRes, parent, false));
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The catalog type is used as the view type, so the switch in onCreateDefViewHolder and
        // the branches in convert must keep the same codes.
        CatalogFile catalog = getData().get(position);
        return catalog.catalogType;
    }

    @Override
    protected void convert(BaseViewHolder holder, CatalogFile item) {
        int catalogType = item.catalogType;
        // The header check comes first, so any code other than 0 and 1 is shown as a header row.
        if (catalogType != 1 && catalogType != 0) { //标题
            holder.setText(R.id.tv_header, item.catalogName);

        } else if (catalogType == 1) {  //cad图纸
            holder.setImageDrawable(R.id.iv_file_icon, mContext.getResources().getDrawable(TakePhotoHelper.drawableForFileName(item.fileUrl)));
            holder.setText(R.id.tv_file_name, item.catalogName);
            // fileSize arrives as a string and is parsed to a long before formatting; a null or
            // non-numeric value makes Long.parseLong throw.
            holder.setText(R.id.tv_file_length, NumberUtil.formatFileSize(Long.parseLong(item.fileSize)));
        } else {  //中间层级文件信息
            TextView textView = holder.getView(R.id.tv_temp_name);
            // setCompoundDrawables uses the drawable's existing bounds as given, unlike the
            // WithIntrinsicBounds variant.
            textView.setCompoundDrawables(ViewUtils.getDrawableById(R.mipmap.constructionplans_ic_folder), null, null, null);
            textView.setText(item.catalogName);
        }
    }

}
