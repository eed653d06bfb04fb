/*
 * Renders a book's catalog entries as single text rows, coloring the entry whose name equals
 * selectedCatalog blue and every other entry black. Selection is matched by name, so entries that
 * share a name highlight together, and setSelectedCatalog redraws the whole list.
 */
package com.garleza.standardlib.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.standardlib.R;
import com.garleza.standardlib.bean.BookCatalog;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 规范书目录列表适配器
 */
public class CatalogAdapter extends BaseEmptyAdapter<BookCatalog.CatalogItem> {

    private String selectedCatalog;

    public CatalogAdapter() {
        super(R.layout.standard_item_catalog);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookCatalog.CatalogItem item) {
        // Concatenating with an empty string makes a null name display as the text null instead of
        // passing null to setText.
        helper.setText(R.id.tv_catalog, "" + item.catalogName);


        // Like the line above, this tolerates a null catalogName.
        if (item.catalogName != null && item.catalogName.equals(selectedCatalog)) {
            helper.setTextColor(R.id.tv_catalog, ViewUtils.getColorById(R.color.ui_blue));
        } else {
            helper.setTextColor(R.id.tv_catalog, ViewUtils.getColorById(R.color.black));
        }
    }

    public void setSelectedCatalog(String selectedCatalog) {
        this.selectedCatalog = selectedCatalog;
        notifyDataSetChanged();
    }
}
