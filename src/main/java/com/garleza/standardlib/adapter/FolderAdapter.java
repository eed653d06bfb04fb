/*
 * Renders folder names for the paged folder strip, coloring the folder whose name matches
 * selectedFolder blue and the rest black. Because the match is by name, setSelectedFolder takes a
 * name rather than a position or ID, and each call redraws every row.
 */
package com.garleza.standardlib.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.standardlib.R;
import com.garleza.standardlib.bean.BookFolderResult.FolderItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 规范库文件夹适配器
 */
public class FolderAdapter extends BaseEmptyAdapter<FolderItem> {

    String selectedFolder;
    public FolderAdapter() {
        super(R.layout.standard_item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, FolderItem item) {
        helper.setText(R.id.tv_folder, item.folderName);

        // item.folderName is the receiver of equals, so each folder must have a non-null name.
        if (item.folderName.equals(selectedFolder)) {
            helper.setTextColor(R.id.tv_folder, ViewUtils.getColorById(R.color.ui_blue));
        } else {
            helper.setTextColor(R.id.tv_folder, ViewUtils.getColorById(R.color.black));
        }
    }

    public void setSelectedFolder(String selectedFolder) {
        this.selectedFolder = selectedFolder;
        notifyDataSetChanged();
    }
}
