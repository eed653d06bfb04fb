/*
 * Binds each file record to a row showing its name, number, formatted upload time and uploader,
 * with a checkbox that mirrors the item's selected flag.
 */
package com.garleza.datum.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.DatumR;
import com.garleza.datum.bean.DatumFileRecordBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

public class CarReceiveAdapter extends BaseEmptyAdapter<DatumFileRecordBean> {

    /**
     * When this is 1, file names show a trailing returnable icon; any other value shows none.
     */
    private final int type;

    public CarReceiveAdapter(int type) {
        super(DatumR.layout.datum_item_car_receive);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DatumFileRecordBean item) {
        TextView tvFileName = helper.getView(DatumR.id.tv_file_name);
        tvFileName.setText(item.fileName);
        // Passing null when type is not 1 also clears an icon left on a recycled row.
        tvFileName.setCompoundDrawables(null, null, type == 1 ? ViewUtils.getDrawableById(DatumR.drawable.datum_ic_return_able) : null, null);
        helper.setText(DatumR.id.tv_number, String.format("编号：%s", item.fileNo));
        String time = DateUtil.formatTime(item.createTime);
        helper.setText(DatumR.id.tv_time_user, String.format("%s %s上传", time, item.createUser));
        helper.setChecked(DatumR.id.cb_choose, item.selected);
        // Checkbox taps go to the child-click listener. The adapter never changes item.selected
        // itself, so the listener must update it, or the next bind resets the box.
        helper.addOnClickListener(DatumR.id.cb_choose);
    }
}
