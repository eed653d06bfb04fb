/*
 * Shows BuildDetailBean records as rows holding the content, weather, creator/time and a nested
 * image list. One RecycledViewPool, owned by this adapter, is shared by every nested RecyclerView,
 * so image item views can be reused across rows. Row views come from onCreateDefViewHolder, which
 * inflates the record layout and sets the header's bottom margin once per created view. The
 * gallery caption depends on both the row position and the recordType given to the constructor.
 */
package com.garleza.greencure.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.greencure.GreenResource;
import com.garleza.greencure.bean.BuildDetailBean;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.Collection;

/**
 * 记录and日志
 */
public class LogRecordAdapter extends BaseEmptyAdapter<BuildDetailBean> {

    /**
     * Created once per adapter and attached to each nested list in convert(), so all rows draw
     * from the same pool.
     */
    private final RecyclerView.RecycledViewPool recycledPool;
    /**
     * Only the value 1 changes the output. It selects the care-site caption for the first row.
     */
    private int recordType;

    public LogRecordAdapter(int recordType) {
        // The layout id passed here is replaced by the custom holder creation in
        // onCreateDefViewHolder(), which inflates green_item_record_list itself.
        super(defaultIconRes);
        this.recordType = recordType;
        recycledPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildDetailBean item) {
        helper.setText(GreenResource.id.tv_content, item.buildDetail);
        helper.setText(GreenResource.id.tv_weather, item.weather);

        RecyclerView recyclerView = helper.getView(GreenResource.id.recycler);
        // A recycled row's nested list is set up again and given a new FileListAdapter on every
        // bind, so it never shows the images of the record it held before.
        ViewUtils.initLinearRecyclerView(recyclerView);
        recyclerView.setRecycledViewPool(recycledPool);
        FileListAdapter adapter = new FileListAdapter(false);
        // The raw Collection cast lets imgList be added without its element type matching
        // FileListAdapter's generic type.
        adapter.addData((Collection) item.imgList);
        recyclerView.setAdapter(adapter);
        helper.setText(GreenResource.id.tv_user_detail_time, String.format("%s %s", item.createUser, item.createTime));

        TextView textView = helper.getView(GreenResource.id.tv_gallery);
        // The caption shows only when imgList is non-empty, and GONE removes its space otherwise.
        // For example, with recordType 2, position 0 reads "现场照片" and every later row reads "附件".
        boolean exists = ViewUtils.isNotEmpty(item.imgList);
        ViewUtils.setViewVisibility((View) textView, exists ? View.VISIBLE : View.GONE);
        if (exists) {
            textView.setText(helper.getLayoutPosition() == 0 ? (recordType == 1 ? "养护现场照片" : "现场照片") : "附件");
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(GreenResource.layout.green_item_record_list, parent, false);
        // 包含头部的
        View headView = view.findViewById(GreenResource.id.ll_head_info);
        // The cast requires ll_head_info's parent in green_item_record_list to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headView.getLayoutParams();
        // The divider-sized margin is the same for every row, so it is applied once when the view
        // is created rather than on each bind.
        layoutParams.bottomMargin = ViewUtils.getDimensionPixelSize(GreenResource.dimen.ui_def_line_size);
        return new BaseViewHolder(view);
    }
}
